package synonia.sdk.rust

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Passes ReplyToRequestBody as an opaque pointer handle, one 8-byte long in the buffer.
 */
public object FfiConverterTypeReplyToRequestBody : FfiConverter<ReplyToRequestBody, Pointer> {
    override fun lower(value: ReplyToRequestBody): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): ReplyToRequestBody {
        return ReplyToRequestBody(value)
    }

    override fun read(buf: ByteBuffer): ReplyToRequestBody {
        // The Rust code always writes pointers as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Must stay 8 to match the long written and read.
     */
    override fun allocationSize(value: ReplyToRequestBody) = 8UL

    override fun write(value: ReplyToRequestBody, buf: ByteBuffer) {
        // The Rust code always expects pointers written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
