/*
 * Runs Order and Quote through create, sign, verify and JSON parsing against the native library,
 * and checks that a message of the wrong kind or without a signature is refused.
 */
package synonia.sdk.rust

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OrderAndQuoteTest {
    private val quoteData = QuoteDataData(
        "2026-12-22T00:00:00Z", "0.92", QuoteDetailsData("USD", "100", "101", "1"), QuoteDetailsData("EUR", "92", "92", null),
    )

    @Test
    fun `an order is created, signed, verified and read back from JSON`() {
        val order = Order.create("did:example:pfi", TestKeys.DID, "exchange_1", OrderDataData(), null, null)
        assertEquals(MessageKind.ORDER, order.getData().metadata.kind)
        // OrderDataData equals any other instance, so this checks only the type.
        assertEquals(OrderDataData(), order.getData().data)

        // TestKeys serves both as the DID source and as the Kotlin key manager that Rust calls
        // while signing.
        order.sign(BearerDid(TestKeys.DID, TestKeys))
        order.verify()
        val parsed = Order.fromJsonString(order.toJsonString())
        // Equal data includes the signature, so serializing keeps it intact.
        assertEquals(order.getData(), parsed.getData())
        parsed.verify()
    }

    @Test
    fun `a quote is created, signed, verified and read back from JSON`() {
        val quote = Quote.create("did:example:customer", TestKeys.DID, "exchange_1", quoteData, null, null)
        assertEquals(MessageKind.QUOTE, quote.getData().metadata.kind)
        assertEquals(quoteData, quote.getData().data)
        // The null fee of the payout must survive the trip through Rust.
        assertNull(quote.getData().data.payout.fee)

        quote.sign(BearerDid(TestKeys.DID, TestKeys))
        quote.verify()
        val parsed = Quote.fromJsonString(quote.toJsonString())
        assertEquals(quote.getData(), parsed.getData())
        parsed.verify()
    }

    @Test
    fun `a message of another kind and an unsigned quote fail`() {
        val quote = Quote.create("did:example:customer", TestKeys.DID, "exchange_1", quoteData, null, null)
        // Order.fromJsonString must reject the JSON of a quote.
        assertThrows<SynoniaException> { Order.fromJsonString(quote.toJsonString()) }
        assertThrows<SynoniaException> { quote.verify() }
    }
}
