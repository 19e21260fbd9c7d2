/*
 * A signed cancel message: message metadata, cancel data and a signature.
 */
package synonia.sdk.rust

data class CancelData (
    var `metadata`: MessageMetadataData,
    var `data`: CancelDataData,
    var `signature`: kotlin.String
) {
    companion object
}
