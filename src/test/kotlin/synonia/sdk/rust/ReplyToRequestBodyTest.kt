/*
 * Wraps a signed Quote and a signed OrderInstructions in a ReplyToRequestBody, reads them back
 * through its JSON and checks that the inner message still verifies. It also checks that bodies
 * without a message or with broken JSON are refused.
 */
package synonia.sdk.rust

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ReplyToRequestBodyTest {
    @Test
    fun `a signed quote or order instructions goes through a reply body and still verifies`() {
        val did = BearerDid(TestKeys.DID, TestKeys)
        val quote = Quote.create(
            "did:example:customer", TestKeys.DID, "exchange_1",
            QuoteDataData("2026-12-22T00:00:00Z", "0.92", QuoteDetailsData("USD", "100", "100", null), QuoteDetailsData("EUR", "92", "92", null)),
            null, null,
        )
        quote.sign(did)
        val json = ReplyToRequestBody(MessageKind.QUOTE, quote.toJsonString()).toJsonString()
        // The message is embedded as a JSON object, not as a quoted string.
        assertTrue(json.startsWith("{\"message\":{"))

        val read = ReplyToRequestBody.fromJsonString(json).getData()
        assertEquals(MessageKind.QUOTE, read.kind)
        // jsonSerializedMessage gives the inner message back as JSON text for the matching parser.
        val parsed = Quote.fromJsonString(read.jsonSerializedMessage)
        assertEquals(quote.getData(), parsed.getData())
        // The signature still verifies, so the body keeps every signed field.
        parsed.verify()

        val instructions = OrderInstructions.create(
            "did:example:customer", TestKeys.DID, "exchange_1",
            OrderInstructionsDataData(PaymentInstructionData("https://pay", null), PaymentInstructionData(null, "iban")),
            null, null,
        )
        instructions.sign(did)
        val body = ReplyToRequestBody(MessageKind.ORDER_INSTRUCTIONS, instructions.toJsonString()).toJsonString()
        val readInstructions = ReplyToRequestBody.fromJsonString(body).getData()
        assertEquals(MessageKind.ORDER_INSTRUCTIONS, readInstructions.kind)
        OrderInstructions.fromJsonString(readInstructions.jsonSerializedMessage).verify()
    }

    @Test
    fun `a body without a message, malformed JSON and a message that is no JSON fail`() {
        assertThrows<SynoniaException> { ReplyToRequestBody.fromJsonString("{}") }
        assertThrows<SynoniaException> { ReplyToRequestBody.fromJsonString("{\"message\"") }
        // A message that is not JSON is accepted by the constructor and fails only at
        // toJsonString.
        assertThrows<SynoniaException> { ReplyToRequestBody(MessageKind.QUOTE, "not json").toJsonString() }
    }
}
