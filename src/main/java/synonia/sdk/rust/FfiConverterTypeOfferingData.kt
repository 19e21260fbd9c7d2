/*
 * Converts offering data to and from a byte buffer: a resource metadata record, then the
 * JSON-serialized data string and the signature string. The metadata is written inline through its
 * own converter, so its whole encoding comes before the two strings.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

object FfiConverterTypeOfferingData: FfiConverterRustBuffer<OfferingData> {
    override fun read(buf: ByteBuffer): OfferingData {
        return OfferingData(
            FfiConverterTypeResourceMetadataData.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: OfferingData) = (
            FfiConverterTypeResourceMetadataData.allocationSize(value.`metadata`) +
            FfiConverterString.allocationSize(value.`jsonSerializedData`) +
            FfiConverterString.allocationSize(value.`signature`)
    )

    /**
     * Must keep the same order as read, because fields are read back by position only.
     */
    override fun write(value: OfferingData, buf: ByteBuffer) {
        FfiConverterTypeResourceMetadataData.write(value.`metadata`, buf)
        FfiConverterString.write(value.`jsonSerializedData`, buf)
        FfiConverterString.write(value.`signature`, buf)
    }
}
