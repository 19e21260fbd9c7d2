/*
 * Encodes a nullable Close in a byte buffer as a presence tag byte, 0 for null and 1 otherwise,
 * followed by FfiConverterTypeClose's encoding.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

object FfiConverterOptionalTypeClose: FfiConverterRustBuffer<Close?> {
    override fun read(buf: ByteBuffer): Close? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeClose.read(buf)
    }

    override fun allocationSize(value: Close?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeClose.allocationSize(value)
        }
    }

    override fun write(value: Close?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag 1 marks a present value, so read knows to decode a Close next.
            buf.put(1)
            FfiConverterTypeClose.write(value, buf)
        }
    }
}
