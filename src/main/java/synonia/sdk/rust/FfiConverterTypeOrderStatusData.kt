/*
 * Serializes OrderStatusData in the same three-part layout as the instructions message: metadata,
 * then the status data, then the signature string.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeOrderStatusData: FfiConverterRustBuffer<OrderStatusData> {
    override fun read(buf: ByteBuffer): OrderStatusData {
        return OrderStatusData(
            FfiConverterTypeMessageMetadataData.read(buf),
            FfiConverterTypeOrderStatusDataData.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Summing the three field sizes gives exactly the bytes write emits.
     */
    override fun allocationSize(value: OrderStatusData) = (
            FfiConverterTypeMessageMetadataData.allocationSize(value.metadata) +
            FfiConverterTypeOrderStatusDataData.allocationSize(value.data) +
            FfiConverterString.allocationSize(value.signature)
    )

    /**
     * The order must match read, since the fields are positional with no tags.
     */
    override fun write(value: OrderStatusData, buf: ByteBuffer) {
        FfiConverterTypeMessageMetadataData.write(value.metadata, buf)
        FfiConverterTypeOrderStatusDataData.write(value.data, buf)
        FfiConverterString.write(value.signature, buf)
    }
}
