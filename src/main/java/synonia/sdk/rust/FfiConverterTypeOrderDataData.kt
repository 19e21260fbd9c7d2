/*
 * Converts the field-less OrderDataData: reading consumes no bytes from the buffer, writing emits
 * none, and its encoded size is zero.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeOrderDataData: FfiConverterRustBuffer<OrderDataData> {
    override fun read(buf: ByteBuffer): OrderDataData {
        return OrderDataData(
        )
    }

    override fun allocationSize(value: OrderDataData) = 0UL

    override fun write(value: OrderDataData, buf: ByteBuffer) {
    }
}
