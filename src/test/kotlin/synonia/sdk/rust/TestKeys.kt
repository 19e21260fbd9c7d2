package synonia.sdk.rust

import java.util.Base64

/**
 * A key manager written in Kotlin that holds one Ed25519 key, the first test key of RFC 8032.
 */
object TestKeys : KeyManager {
    const val X = "11qYAYKxCrfVS_7TyWQHOg7hcvPapiMlrwIaaPcHURo"
    private const val D = "nWGxne_9WmC6hEr0kuwsxERJxWl7MmkZcDusAxyuf2A"

    val DID = "did:jwk:" + Base64.getUrlEncoder().withoutPadding()
        .encodeToString("""{"kty":"OKP","crv":"Ed25519","x":"$X"}""".toByteArray())

    override fun getPrivateJwk(publicJwk: JwkData): JwkData {
        check(publicJwk.x == X) { "no private key for ${publicJwk.x}" }
        return publicJwk.copy(d = D)
    }
}
