/*
 * Balance figures: a currency code and the available amount, both as strings.
 */
package synonia.sdk.rust

data class BalanceDataData (
    var `currencyCode`: kotlin.String,
    var `available`: kotlin.String
) {
    companion object
}
