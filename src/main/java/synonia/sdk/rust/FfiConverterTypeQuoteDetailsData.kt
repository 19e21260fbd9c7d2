/*
 * Converts QuoteDetailsData to and from a byte buffer as three strings (currency code, subtotal
 * and total) followed by an optional fee, read back in the same positional order.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeQuoteDetailsData: FfiConverterRustBuffer<QuoteDetailsData> {
    override fun read(buf: ByteBuffer): QuoteDetailsData {
        return QuoteDetailsData(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: QuoteDetailsData): ULong = (
            FfiConverterString.allocationSize(value.`currencyCode`)
            + FfiConverterString.allocationSize(value.`subtotal`)
            + FfiConverterString.allocationSize(value.`total`)
            + FfiConverterOptionalString.allocationSize(value.`fee`)
    )

    override fun write(value: QuoteDetailsData, buf: ByteBuffer) {
        FfiConverterString.write(value.`currencyCode`, buf)
        FfiConverterString.write(value.`subtotal`, buf)
        FfiConverterString.write(value.`total`, buf)
        // The fee is the only optional field and uses its own converter. It stays last to match
        // its position in read.
        FfiConverterOptionalString.write(value.`fee`, buf)
    }
}
