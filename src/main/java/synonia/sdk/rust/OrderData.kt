package synonia.sdk.rust

/**
 * An Order as plain values.
 */
data class OrderData (
    var `metadata`: MessageMetadataData,
    var `data`: OrderDataData,
    var `signature`: kotlin.String
) {
    companion object
}
