/*
 * Holds a balance resource: resource metadata, balance data and a signature string.
 */
package synonia.sdk.rust

data class BalanceData (
    var `metadata`: ResourceMetadataData,
    var `data`: BalanceDataData,
    var `signature`: kotlin.String
) {
    companion object
}
