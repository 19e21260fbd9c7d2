/*
 * Encodes QuoteDataData as two strings, the expiry time and then the rate, followed by the payin
 * and payout details. Both sets of details go through the shared QuoteDetailsData converter, and
 * read decodes everything in the same order.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeQuoteDataData: FfiConverterRustBuffer<QuoteDataData> {
    override fun read(buf: ByteBuffer): QuoteDataData {
        return QuoteDataData(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeQuoteDetailsData.read(buf),
            FfiConverterTypeQuoteDetailsData.read(buf),
        )
    }

    /**
     * The total is the sum of the four field sizes, one for each field that write emits.
     */
    override fun allocationSize(value: QuoteDataData): ULong = (
            FfiConverterString.allocationSize(value.`expiresAt`)
            + FfiConverterString.allocationSize(value.`payoutUnitsPerPayinUnit`)
            + FfiConverterTypeQuoteDetailsData.allocationSize(value.`payin`)
            + FfiConverterTypeQuoteDetailsData.allocationSize(value.`payout`)
    )

    override fun write(value: QuoteDataData, buf: ByteBuffer) {
        FfiConverterString.write(value.`expiresAt`, buf)
        FfiConverterString.write(value.`payoutUnitsPerPayinUnit`, buf)
        // Payin is written before payout, so swapping these two lines would make read give each
        // side the other's details.
        FfiConverterTypeQuoteDetailsData.write(value.`payin`, buf)
        FfiConverterTypeQuoteDetailsData.write(value.`payout`, buf)
    }
}
