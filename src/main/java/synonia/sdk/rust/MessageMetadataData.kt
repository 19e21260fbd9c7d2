package synonia.sdk.rust

/**
 * The metadata of every message: who sends it to whom, its kind, id and exchange, when it was made.
 */
data class MessageMetadataData (
    var `from`: kotlin.String,
    var `to`: kotlin.String,
    var `kind`: MessageKind,
    var `id`: kotlin.String,
    var `exchangeId`: kotlin.String,
    var `externalId`: kotlin.String?,
    var `protocol`: kotlin.String,
    var `createdAt`: kotlin.String
) {
    companion object
}
