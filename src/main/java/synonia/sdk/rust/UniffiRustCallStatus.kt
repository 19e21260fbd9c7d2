package synonia.sdk.rust

import com.sun.jna.Structure

/**
 * How a Rust call ended: SUCCESS, ERROR with the error in errorBuf, or UNEXPECTED_ERROR (a
 * panic) with its message there.
 */
@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = SUCCESS
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    companion object {
        const val SUCCESS: Byte = 0
        const val ERROR: Byte = 1
        const val UNEXPECTED_ERROR: Byte = 2
    }
}
