/*
 * Checks that FfiConverter types turn records into native buffers and back without change,
 * including null fields, a non-ASCII string and an empty string.
 */
package synonia.sdk.rust

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ConvertersTest {
    private val metadata = MessageMetadataData(
        "did:example:pfi", "did:example:customer", MessageKind.QUOTE, "quote_1", "exchange_1", null, "1.0",
        "2026-12-21T10:00:00Z",
    )

    /**
     * Lowers into a RustBuffer and lifts back; assertEquals compares data class fields.
     */
    private fun <T> roundTrip(converter: FfiConverterRustBuffer<T>, value: T) =
        assertEquals(value, converter.lift(converter.lower(value)))

    @Test
    fun `records lowered into a native buffer lift back unchanged`() {
        // ext_ü holds a two-byte UTF-8 character, so its string length and byte count differ.
        roundTrip(
            FfiConverterTypeOrderInstructionsData,
            OrderInstructionsData(
                metadata.copy(kind = MessageKind.ORDER_INSTRUCTIONS, externalId = "ext_ü"),
                OrderInstructionsDataData(PaymentInstructionData("https://pay", null), PaymentInstructionData(null, "iban")),
                "signature",
            ),
        )
        // An empty signature string must survive as well.
        roundTrip(
            FfiConverterTypeQuoteData,
            QuoteData(
                metadata,
                QuoteDataData(
                    "2026-12-22T00:00:00Z", "0.92",
                    QuoteDetailsData("USD", "100", "101", "1"), QuoteDetailsData("EUR", "92", "92", null),
                ),
                "",
            ),
        )
        // Each nullable field is null in one case and set in the other.
        roundTrip(FfiConverterTypeCloseDataData, CloseDataData(null, true))
        roundTrip(FfiConverterTypeCloseDataData, CloseDataData("done", null))
    }
}
