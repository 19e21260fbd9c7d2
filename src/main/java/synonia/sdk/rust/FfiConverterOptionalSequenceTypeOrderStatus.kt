/*
 * Encodes a nullable list of OrderStatus in a byte buffer as a presence tag byte, 0 for null and 1
 * otherwise, followed by the list encoding from FfiConverterSequenceTypeOrderStatus.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

object FfiConverterOptionalSequenceTypeOrderStatus: FfiConverterRustBuffer<List<OrderStatus>?> {
    override fun read(buf: ByteBuffer): List<OrderStatus>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeOrderStatus.read(buf)
    }

    override fun allocationSize(value: List<OrderStatus>?): ULong {
        // Null needs only the tag byte, so the size is 1; a list adds that byte to the sequence
        // converter's size.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeOrderStatus.allocationSize(value)
        }
    }

    override fun write(value: List<OrderStatus>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeOrderStatus.write(value, buf)
        }
    }
}
