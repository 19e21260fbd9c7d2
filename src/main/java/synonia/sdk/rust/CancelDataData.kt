/*
 * Cancel data holding only a reason string, which may be null.
 */
package synonia.sdk.rust

data class CancelDataData (
    var `reason`: kotlin.String?
) {
    companion object
}
