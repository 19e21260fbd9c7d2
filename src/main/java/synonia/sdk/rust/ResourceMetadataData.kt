package synonia.sdk.rust

/**
 * The metadata of a resource, such as an offering or a balance.
 */
data class ResourceMetadataData (
    var `kind`: ResourceKind,
    var `from`: kotlin.String,
    var `id`: kotlin.String,
    var `protocol`: kotlin.String,
    var `createdAt`: kotlin.String,
    var `updatedAt`: kotlin.String?
) {
    companion object
}
