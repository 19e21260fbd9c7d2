/*
 * The status an order reports, with optional free-text details.
 */
package synonia.sdk.rust

data class OrderStatusDataData (
    var `status`: OrderStatusStatus,
    var `details`: kotlin.String?
) {
    companion object
}
