/*
 * Serializes OrderInstructionsData as three consecutive fields: metadata, then the nested data,
 * then the signature string, each delegated to its own converter.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeOrderInstructionsData: FfiConverterRustBuffer<OrderInstructionsData> {
    override fun read(buf: ByteBuffer): OrderInstructionsData {
        return OrderInstructionsData(
            FfiConverterTypeMessageMetadataData.read(buf),
            FfiConverterTypeOrderInstructionsDataData.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The size is the sum of the three field sizes, so a buffer sized with it fits exactly what
     * write emits.
     */
    override fun allocationSize(value: OrderInstructionsData) = (
            FfiConverterTypeMessageMetadataData.allocationSize(value.metadata) +
            FfiConverterTypeOrderInstructionsDataData.allocationSize(value.data) +
            FfiConverterString.allocationSize(value.signature)
    )

    /**
     * Fields carry no tags and are told apart only by position, so this order must match the order
     * in read.
     */
    override fun write(value: OrderInstructionsData, buf: ByteBuffer) {
        FfiConverterTypeMessageMetadataData.write(value.metadata, buf)
        FfiConverterTypeOrderInstructionsDataData.write(value.data, buf)
        FfiConverterString.write(value.signature, buf)
    }
}
