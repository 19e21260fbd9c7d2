package synonia.sdk.rust

/**
 * An object that holds a Rust object until destroy frees it.
 */
interface Disposable {
    fun destroy()
}
