/*
 * Converts message metadata to and from a byte buffer as eight fields in a fixed order: from, to,
 * kind, id, exchangeId, externalId, protocol, createdAt. String fields use the string converter,
 * and the optional externalId uses the optional-string converter. Kind is a 4-byte int from the
 * MessageKind converter.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

object FfiConverterTypeMessageMetadataData: FfiConverterRustBuffer<MessageMetadataData> {
    override fun read(buf: ByteBuffer): MessageMetadataData {
        // Arguments are positional, so this read order must follow both the constructor's
        // parameter order and the write order below.
        return MessageMetadataData(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeMessageKind.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Must equal the bytes that write emits; kind adds a fixed 4 bytes, and each string field adds
     * whatever its converter reports.
     */
    override fun allocationSize(value: MessageMetadataData) = (
            FfiConverterString.allocationSize(value.`from`) +
            FfiConverterString.allocationSize(value.`to`) +
            FfiConverterTypeMessageKind.allocationSize(value.`kind`) +
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterString.allocationSize(value.`exchangeId`) +
            FfiConverterOptionalString.allocationSize(value.`externalId`) +
            FfiConverterString.allocationSize(value.`protocol`) +
            FfiConverterString.allocationSize(value.`createdAt`)
    )

    override fun write(value: MessageMetadataData, buf: ByteBuffer) {
        FfiConverterString.write(value.`from`, buf)
        FfiConverterString.write(value.`to`, buf)
        FfiConverterTypeMessageKind.write(value.`kind`, buf)
        FfiConverterString.write(value.`id`, buf)
        FfiConverterString.write(value.`exchangeId`, buf)
        FfiConverterOptionalString.write(value.`externalId`, buf)
        FfiConverterString.write(value.`protocol`, buf)
        FfiConverterString.write(value.`createdAt`, buf)
    }
}
