/*
 * Encodes a nullable Cancel in a byte buffer as a presence tag byte, 0 for null and 1 otherwise,
 * followed by FfiConverterTypeCancel's encoding.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

object FfiConverterOptionalTypeCancel: FfiConverterRustBuffer<Cancel?> {
    override fun read(buf: ByteBuffer): Cancel? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCancel.read(buf)
    }

    override fun allocationSize(value: Cancel?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra 1 accounts for the tag byte that write puts before the Cancel payload.
            return 1UL + FfiConverterTypeCancel.allocationSize(value)
        }
    }

    override fun write(value: Cancel?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeCancel.write(value, buf)
        }
    }
}
