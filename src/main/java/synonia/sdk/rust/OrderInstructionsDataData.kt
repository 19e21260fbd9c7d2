/*
 * Mutable pair of payin and payout payment instructions, passed to create.
 */
package synonia.sdk.rust

data class OrderInstructionsDataData (
    var `payin`: PaymentInstructionData, 
    var `payout`: PaymentInstructionData
) {
    companion object
}
