/*
 * Checks what OrderInstructions.create fills in, signing and verifying with a Kotlin key manager,
 * and each way a message is refused: unsigned, tampered, malformed, an unusable DID, a failing key
 * manager, and a call after close.
 */
package synonia.sdk.rust

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OrderInstructionsTest {
    private val data = OrderInstructionsDataData(
        PaymentInstructionData("https://pay.example/in", null),
        PaymentInstructionData(null, "send to account 42"),
    )

    /**
     * Each call builds a new message with a fresh id.
     */
    private fun create() = OrderInstructions.create("did:example:customer", TestKeys.DID, "exchange_1", data, null, null)

    @Test
    fun `create fills the metadata and keeps the data`() {
        val read = create().getData()
        assertEquals("did:example:customer", read.metadata.to)
        assertEquals(TestKeys.DID, read.metadata.from)
        assertEquals("exchange_1", read.metadata.exchangeId)
        assertEquals(MessageKind.ORDER_INSTRUCTIONS, read.metadata.kind)
        // Ids carry a kind prefix and differ between two creates.
        assertTrue(read.metadata.id.startsWith("orderinstructions_"))
        assertNotEquals(read.metadata.id, create().getData().metadata.id)
        // createdAt is whole seconds in UTC, with no fraction.
        assertTrue(read.metadata.createdAt.matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\dZ""")))
        // With protocol and externalId null, create uses 1.0 and leaves externalId unset.
        assertEquals("1.0", read.metadata.protocol)
        assertEquals(null, read.metadata.externalId)
        assertEquals(data, read.data)
        // Before sign, the signature is an empty string.
        assertEquals("", read.signature)

        val given = OrderInstructions.create("to", "from", "exchange_2", data, "2.0", "external_7").getData()
        assertEquals("2.0", given.metadata.protocol)
        assertEquals("external_7", given.metadata.externalId)
    }

    @Test
    fun `signed by a Kotlin key manager, it verifies, also after a JSON round trip`() {
        val message = create()
        message.sign(BearerDid(TestKeys.DID, TestKeys))
        message.verify()

        val parsed = OrderInstructions.fromJsonString(message.toJsonString())
        assertEquals(message.getData(), parsed.getData())
        parsed.verify()
    }

    @Test
    fun `unsigned, tampered, malformed and badly signed messages fail`() {
        assertThrows<SynoniaException> { create().verify() }

        val message = create()
        message.sign(BearerDid(TestKeys.DID, TestKeys))
        // Changes a signed field after signing, so verify must see a mismatch.
        val tampered = message.toJsonString().replace("exchange_1", "exchange_9")
        assertThrows<SynoniaException> { OrderInstructions.fromJsonString(tampered).verify() }

        assertThrows<SynoniaException> { OrderInstructions.fromJsonString("{\"metadata\":") }
        // BearerDid construction itself fails for this URI with these keys.
        assertThrows<SynoniaException> { BearerDid("did:web:example.com", TestKeys) }

        val failing = object : KeyManager {
            override fun getPrivateJwk(publicJwk: JwkData): JwkData = throw IllegalStateException("key store locked")
        }
        // The key manager's exception crosses back to Rust and comes out inside the
        // SynoniaException message.
        val error = assertThrows<SynoniaException> { create().sign(BearerDid(TestKeys.DID, failing)) }
        assertTrue(error.message!!.contains("key store locked"))
    }

    @Test
    fun `a closed message refuses calls`() {
        val message = create()
        message.close()
        assertThrows<IllegalStateException> { message.getData() }
    }
}
