package synonia.sdk.rust

/**
 * Turns the error that a Rust call reports into the exception that the call throws.
 */
fun interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}
