package synonia.sdk.rust

/**
 * A JSON Web Key. An Ed25519 key has kty OKP, crv Ed25519 and the public key in x; d is the private key.
 */
data class JwkData (
    var `alg`: kotlin.String?,
    var `kty`: kotlin.String,
    var `crv`: kotlin.String,
    var `d`: kotlin.String?,
    var `x`: kotlin.String,
    var `y`: kotlin.String?
) {
    companion object
}
