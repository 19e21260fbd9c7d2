/*
 * Close data: an optional reason and an optional success flag, both nullable.
 */
package synonia.sdk.rust

data class CloseDataData (
    var `reason`: kotlin.String?,
    var `success`: kotlin.Boolean?
) {
    companion object
}
