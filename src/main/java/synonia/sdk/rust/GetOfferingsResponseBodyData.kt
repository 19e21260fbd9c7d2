/*
 * Holds a mutable list of Offering objects as a response's data.
 */
package synonia.sdk.rust

data class GetOfferingsResponseBodyData (
    var `data`: List<Offering>
) {
    companion object
}
