package synonia.sdk.rust

/**
 * sign and verify return nothing, so failure shows only as SynoniaException.
 */
interface OrderInstructionsInterface {
    
    fun `getData`(): OrderInstructionsData
    
    @Throws(SynoniaException::class)
    fun `sign`(`bearerDid`: BearerDid)
    
    @Throws(SynoniaException::class)
    fun `toJsonString`(): kotlin.String
    
    @Throws(SynoniaException::class)
    fun `verify`()
    
    companion object
}
