package synonia.sdk.rust

/**
 * A failure that the Rust core reports, with its message.
 */
open class SynoniaException(message: String) : kotlin.Exception(message) {
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SynoniaException> {
        override fun lift(error_buf: RustBuffer.ByValue): SynoniaException {
            val buf = error_buf.asByteBuffer()!!
            try {
                // The Rust error has one variant: its number, then its message.
                buf.getInt()
                return SynoniaException(FfiConverterString.read(buf))
            } finally {
                RustBuffer.free(error_buf)
            }
        }
    }
}
