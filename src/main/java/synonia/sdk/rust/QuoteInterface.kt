/*
 * Declares how a quote is signed with a BearerDid, verified, read as data and serialized to JSON.
 */
package synonia.sdk.rust

interface QuoteInterface {
    fun `sign`(`bearerDid`: BearerDid)
    
    fun `verify`()
    
    fun `getData`(): QuoteData
    
    fun `toJsonString`(): kotlin.String
    
    companion object
    
}
