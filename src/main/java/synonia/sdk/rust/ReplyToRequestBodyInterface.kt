/*
 * Declares reading the body's kind and serialized message as data, and rendering the body as JSON.
 */
package synonia.sdk.rust

interface ReplyToRequestBodyInterface {
    fun `getData`(): ReplyToRequestBodyData
    
    fun `toJsonString`(): kotlin.String
    
    companion object
    
}
