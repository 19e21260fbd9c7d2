package synonia.sdk.rust

/**
 * The terms of a quote. Rates and amounts are decimal strings.
 */
data class QuoteDataData (
    var `expiresAt`: kotlin.String,
    var `payoutUnitsPerPayinUnit`: kotlin.String,
    var `payin`: QuoteDetailsData,
    var `payout`: QuoteDetailsData
) {
    companion object
}
