/*
 * Order contract where getData declares no exception, while sign, toJsonString and verify may
 * throw SynoniaException.
 */
package synonia.sdk.rust

interface OrderInterface {
    
    fun `getData`(): OrderData
    
    @Throws(SynoniaException::class)
    fun `sign`(`bearerDid`: BearerDid)
    
    @Throws(SynoniaException::class)
    fun `toJsonString`(): kotlin.String
    
    @Throws(SynoniaException::class)
    fun `verify`()
    
    companion object
}
