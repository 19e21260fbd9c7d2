/*
 * Encodes a nullable Quote as a one-byte tag, 0 for null and 1 for present, followed by the
 * Quote's own bytes only when present.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeQuote: FfiConverterRustBuffer<Quote?> {
    override fun read(buf: ByteBuffer): Quote? {
        // Any nonzero tag is read as present; a zero tag returns null without consuming more
        // bytes.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeQuote.read(buf)
    }

    override fun allocationSize(value: Quote?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The tag byte is added to the payload, so a Quote needing 20 bytes totals 21.
            return 1UL + FfiConverterTypeQuote.allocationSize(value)
        }
    }

    override fun write(value: Quote?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeQuote.write(value, buf)
        }
    }
}
