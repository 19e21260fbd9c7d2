/*
 * A signed close message: message metadata, close data and a signature.
 */
package synonia.sdk.rust

data class CloseData (
    var `metadata`: MessageMetadataData,
    var `data`: CloseDataData,
    var `signature`: kotlin.String
) {
    companion object
}
