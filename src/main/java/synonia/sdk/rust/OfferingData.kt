/*
 * Signed offering resource whose data stays a JSON string alongside its metadata and signature.
 */
package synonia.sdk.rust

data class OfferingData (
    var `metadata`: ResourceMetadataData,
    var `jsonSerializedData`: kotlin.String,
    var `signature`: kotlin.String
) {
    companion object
}
