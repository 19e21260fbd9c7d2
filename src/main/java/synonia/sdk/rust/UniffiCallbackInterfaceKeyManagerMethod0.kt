package synonia.sdk.rust

import com.sun.jna.Callback

/**
 * What Rust calls for KeyManager.getPrivateJwk on a Kotlin key manager.
 */
internal interface UniffiCallbackInterfaceKeyManagerMethod0 : Callback {
    fun callback(uniffiHandle: Long, publicJwk: RustBuffer.ByValue, uniffiOutReturn: RustBuffer, uniffiCallStatus: UniffiRustCallStatus)
}
