/*
 * Serializes a QuoteData into a byte buffer as its metadata, then its quote data, then its
 * signature string, and reads it back in that same order, with each part handled by its own
 * converter.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeQuoteData: FfiConverterRustBuffer<QuoteData> {
    override fun read(buf: ByteBuffer): QuoteData {
        return QuoteData(
            FfiConverterTypeMessageMetadataData.read(buf),
            FfiConverterTypeQuoteDataData.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: QuoteData): ULong = (
            FfiConverterTypeMessageMetadataData.allocationSize(value.`metadata`)
            + FfiConverterTypeQuoteDataData.allocationSize(value.`data`)
            + FfiConverterString.allocationSize(value.`signature`)
    )

    /**
     * The field order must match read, because the buffer holds the fields by position only and
     * carries no field tags.
     */
    override fun write(value: QuoteData, buf: ByteBuffer) {
        FfiConverterTypeMessageMetadataData.write(value.`metadata`, buf)
        FfiConverterTypeQuoteDataData.write(value.`data`, buf)
        FfiConverterString.write(value.`signature`, buf)
    }
}
