package synonia.sdk.rust

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Passes Quote as an opaque pointer handle, one 8-byte long in the buffer.
 */
public object FfiConverterTypeQuote : FfiConverter<Quote, Pointer> {
    override fun lower(value: Quote): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): Quote {
        return Quote(value)
    }

    override fun read(buf: ByteBuffer): Quote {
        // The Rust code always writes pointers as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Must stay 8, matching the long written and read below.
     */
    override fun allocationSize(value: Quote) = 8UL

    override fun write(value: Quote, buf: ByteBuffer) {
        // The Rust code always expects pointers written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
