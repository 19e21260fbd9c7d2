/*
 * Mutable holder for an order-instructions message's metadata, order data and signature string.
 */
package synonia.sdk.rust

data class OrderInstructionsData (
    var `metadata`: MessageMetadataData, 
    var `data`: OrderInstructionsDataData, 
    var `signature`: kotlin.String
) {
    companion object
}
