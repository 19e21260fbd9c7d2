package synonia.sdk.rust

/**
 * Holds the private keys of a BearerDid. The core asks it for the private JWK of a public one
 * when it signs.
 */
interface KeyManager {
    @Throws(SynoniaException::class)
    fun `getPrivateJwk`(`publicJwk`: JwkData): JwkData

    companion object
}
