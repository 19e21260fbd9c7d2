/*
 * An OrderStatus as plain values: metadata, status data and signature.
 */
package synonia.sdk.rust

data class OrderStatusData (
    var `metadata`: MessageMetadataData,
    var `data`: OrderStatusDataData,
    var `signature`: kotlin.String
) {
    companion object
}
