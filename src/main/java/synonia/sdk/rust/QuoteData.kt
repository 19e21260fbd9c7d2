package synonia.sdk.rust

/**
 * A Quote as plain values.
 */
data class QuoteData (
    var `metadata`: MessageMetadataData,
    var `data`: QuoteDataData,
    var `signature`: kotlin.String
) {
    companion object
}
