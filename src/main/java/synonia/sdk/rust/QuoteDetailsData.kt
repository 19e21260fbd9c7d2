/*
 * Holds a quote's currency code, subtotal, total and fee as strings; only the fee may be null.
 */
package synonia.sdk.rust

data class QuoteDetailsData (
    var `currencyCode`: kotlin.String, 
    var `subtotal`: kotlin.String, 
    var `total`: kotlin.String, 
    var `fee`: kotlin.String?
) {
    companion object
}
