/*
 * Converts order data as three consecutive parts: the message metadata record, the nested order
 * data record and the signature string, each encoded by its own converter.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

object FfiConverterTypeOrderData: FfiConverterRustBuffer<OrderData> {
    override fun read(buf: ByteBuffer): OrderData {
        return OrderData(
            FfiConverterTypeMessageMetadataData.read(buf),
            FfiConverterTypeOrderDataData.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The size is the sum of the three parts, so it changes whenever either nested record gains or
     * loses fields.
     */
    override fun allocationSize(value: OrderData) = (
            FfiConverterTypeMessageMetadataData.allocationSize(value.`metadata`) +
            FfiConverterTypeOrderDataData.allocationSize(value.`data`) +
            FfiConverterString.allocationSize(value.`signature`)
    )

    /**
     * Must follow read's order; swapping metadata and data here would make both misparse when read
     * back.
     */
    override fun write(value: OrderData, buf: ByteBuffer) {
        FfiConverterTypeMessageMetadataData.write(value.`metadata`, buf)
        FfiConverterTypeOrderDataData.write(value.`data`, buf)
        FfiConverterString.write(value.`signature`, buf)
    }
}
