package synonia.sdk.rust

/**
 * How to pay in or out: a link, an instruction, or both.
 */
data class PaymentInstructionData (
    var `link`: kotlin.String?,
    var `instruction`: kotlin.String?
) {
    companion object
}
