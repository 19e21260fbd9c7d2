/*
 * Encodes OrderStatusStatus as a 4-byte int holding its one-based ordinal.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeOrderStatusStatus: FfiConverterRustBuffer<OrderStatusStatus> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting 1 maps wire value 1 to the first constant; 0, a negative value, or one past
        // the last constant is rethrown as RuntimeException.
        OrderStatusStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: OrderStatusStatus) = 4UL

    override fun write(value: OrderStatusStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
