/*
 * Builds did:jwk URIs from ExampleKeyManager's public keys and wraps them as BearerDid. Each
 * message then goes through create, sign, verify, toJsonString and fromJsonString in that order,
 * so its JSON is taken only after signing. All three messages share one exchange id. The quote
 * JSON is then nested in a reply body and verified again, and an edited copy is verified with a
 * SynoniaException expected.
 */
package example

import synonia.sdk.rust.*
import java.util.Base64

// The SDK's jobs from Kotlin: a customer orders, a payment provider quotes and gives order
// instructions, each message signed and verified, sent as JSON and read back.

private val base64url = Base64.getUrlEncoder().withoutPadding()

/** Holds two Ed25519 keys, the first two test keys of RFC 8032, by their public key x. */
object ExampleKeyManager : KeyManager {
    // Lookups in getPrivateJwk match publicJwk.x against these strings exactly, so a JWK whose x
    // differs by any character finds no key.
    const val CUSTOMER_X = "11qYAYKxCrfVS_7TyWQHOg7hcvPapiMlrwIaaPcHURo"
    const val PROVIDER_X = "PUAXw-hDiVqStwqnTRt-vJyYLM8uxJaMwM1V8Sr0Zgw"
    private val privateKeys = mapOf(
        CUSTOMER_X to "nWGxne_9WmC6hEr0kuwsxERJxWl7MmkZcDusAxyuf2A",
        PROVIDER_X to "TM0Imyj_ltqdtsNG7BFOD1uKMZ81q6Yk2oz27U-4pvs",
    )

    // Returns the given JWK with d filled in and every other field kept; an unknown x throws
    // IllegalArgumentException, not SynoniaException.
    override fun getPrivateJwk(publicJwk: JwkData) =
        publicJwk.copy(d = privateKeys[publicJwk.x] ?: throw IllegalArgumentException("no key for ${publicJwk.x}"))
}

/**
 * The JWK text, key order included, is fixed by this literal and encoded base64url without
 * padding, so any change to the literal changes the URI.
 */
fun didJwk(x: String) = "did:jwk:" + base64url.encodeToString("""{"kty":"OKP","crv":"Ed25519","x":"$x"}""".toByteArray())

fun main() {
    val customerUri = didJwk(ExampleKeyManager.CUSTOMER_X)
    val providerUri = didJwk(ExampleKeyManager.PROVIDER_X)
    val customer = BearerDid(customerUri, ExampleKeyManager)
    val provider = BearerDid(providerUri, ExampleKeyManager)
    // One id ties the quote, order and instructions to the same exchange.
    val exchangeId = "exchange_example"

    val quote = Quote.create(
        customerUri, providerUri, exchangeId,
        QuoteDataData(
            "2027-01-01T00:00:00Z", "0.92",
            QuoteDetailsData("USD", "100.00", "101.00", "1.00"),
            QuoteDetailsData("EUR", "92.00", "92.00", null),
        ),
        null, null,
    )
    quote.sign(provider)
    quote.verify()
    // Kept because the same text is reused for the reply body and for the tampered copy.
    val quoteJson = quote.toJsonString()
    val quoteData = Quote.fromJsonString(quoteJson).getData()
    println("quote ${quoteData.metadata.id}: ${quoteData.data.payin.total} ${quoteData.data.payin.currencyCode} for ${quoteData.data.payout.total} ${quoteData.data.payout.currencyCode}, signed by the provider and verified")

    // OrderDataData takes no arguments; the order goes to the provider from the customer and is
    // signed by the customer below.
    val order = Order.create(providerUri, customerUri, exchangeId, OrderDataData(), null, null)
    order.sign(customer)
    order.verify()
    val orderData = Order.fromJsonString(order.toJsonString()).getData()
    println("order ${orderData.metadata.id}: signed by the customer and verified")

    val instructions = OrderInstructions.create(
        customerUri, providerUri, exchangeId,
        OrderInstructionsDataData(
            PaymentInstructionData("https://pay.example/checkout/42", null),
            PaymentInstructionData(null, "Paid out to the account on file"),
        ),
        null, null,
    )
    instructions.sign(provider)
    instructions.verify()
    val instructionsData = OrderInstructions.fromJsonString(instructions.toJsonString()).getData()
    println("order instructions ${instructionsData.metadata.id}: pay in at ${instructionsData.data.payin.link}, signed by the provider and verified")

    // The quote travels as a JSON string inside the body; reading that inner string back and
    // verifying it shows the signature survives nesting.
    val body = ReplyToRequestBody(MessageKind.QUOTE, quoteJson).toJsonString()
    val reply = ReplyToRequestBody.fromJsonString(body).getData()
    Quote.fromJsonString(reply.jsonSerializedMessage).verify()
    println("reply body of ${body.length} characters read back: a ${reply.kind} that still verifies")

    // Edits the signed JSON without signing again; if the quoted text is absent, replace returns
    // the JSON unchanged and the verify below passes.
    val tampered = quoteJson.replace("\"0.92\"", "\"0.99\"")
    try {
        Quote.fromJsonString(tampered).verify()
        println("the tampered quote verified, which it must not")
    } catch (e: SynoniaException) {
        println("tampered quote refused: ${e.message}")
    }
}
