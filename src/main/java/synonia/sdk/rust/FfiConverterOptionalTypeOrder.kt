/*
 * Encodes a nullable Order in a byte buffer as a presence tag byte, 0 for null and 1 otherwise,
 * followed by FfiConverterTypeOrder's encoding.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

object FfiConverterOptionalTypeOrder: FfiConverterRustBuffer<Order?> {
    override fun read(buf: ByteBuffer): Order? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeOrder.read(buf)
    }

    override fun allocationSize(value: Order?): ULong {
        // A null Order takes exactly one byte, the 0 tag.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeOrder.allocationSize(value)
        }
    }

    override fun write(value: Order?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeOrder.write(value, buf)
        }
    }
}
