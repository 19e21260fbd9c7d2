/*
 * Encodes a list of OrderStatus as an Int count followed by each element through
 * FfiConverterTypeOrderStatus; read takes the count first, then that many elements.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeOrderStatus: FfiConverterRustBuffer<List<OrderStatus>> {
    override fun read(buf: ByteBuffer): List<OrderStatus> {
        val len = buf.getInt()
        return List<OrderStatus>(len) {
            FfiConverterTypeOrderStatus.read(buf)
        }
    }

    override fun allocationSize(value: List<OrderStatus>): ULong {
        val sizeForLength = 4UL
        // The total is 4 bytes for the count plus the sum of each element's own size.
        val sizeForItems = value.map { FfiConverterTypeOrderStatus.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<OrderStatus>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeOrderStatus.write(it, buf)
        }
    }
}
