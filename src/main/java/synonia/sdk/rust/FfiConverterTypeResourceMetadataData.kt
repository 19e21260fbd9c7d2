/*
 * Encodes ResourceMetadataData as its resource kind, then four strings (from, id, protocol and
 * creation time), then an optional update time, and decodes them in exactly that sequence.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeResourceMetadataData: FfiConverterRustBuffer<ResourceMetadataData> {
    /**
     * The kind is read first through the ResourceKind converter, which throws on an unknown tag
     * before any string is read.
     */
    override fun read(buf: ByteBuffer): ResourceMetadataData {
        return ResourceMetadataData(
            FfiConverterTypeResourceKind.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The total is 4 bytes for the kind plus the sizes of the five string fields, one of them
     * optional.
     */
    override fun allocationSize(value: ResourceMetadataData): ULong = (
            FfiConverterTypeResourceKind.allocationSize(value.`kind`)
            + FfiConverterString.allocationSize(value.`from`)
            + FfiConverterString.allocationSize(value.`id`)
            + FfiConverterString.allocationSize(value.`protocol`)
            + FfiConverterString.allocationSize(value.`createdAt`)
            + FfiConverterOptionalString.allocationSize(value.`updatedAt`)
    )

    override fun write(value: ResourceMetadataData, buf: ByteBuffer) {
        FfiConverterTypeResourceKind.write(value.`kind`, buf)
        FfiConverterString.write(value.`from`, buf)
        FfiConverterString.write(value.`id`, buf)
        FfiConverterString.write(value.`protocol`, buf)
        FfiConverterString.write(value.`createdAt`, buf)
        FfiConverterOptionalString.write(value.`updatedAt`, buf)
    }
}
