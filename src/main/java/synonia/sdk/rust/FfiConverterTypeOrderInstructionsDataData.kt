/*
 * Serializes OrderInstructionsDataData as two PaymentInstructionData values back to back, payin
 * first and payout second, reusing one converter for both.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeOrderInstructionsDataData: FfiConverterRustBuffer<OrderInstructionsDataData> {
    override fun read(buf: ByteBuffer): OrderInstructionsDataData {
        return OrderInstructionsDataData(
            FfiConverterTypePaymentInstructionData.read(buf),
            FfiConverterTypePaymentInstructionData.read(buf),
        )
    }

    override fun allocationSize(value: OrderInstructionsDataData) = (
            FfiConverterTypePaymentInstructionData.allocationSize(value.payin) +
            FfiConverterTypePaymentInstructionData.allocationSize(value.payout)
    )

    /**
     * Both fields have the same encoding, so swapping these calls or the reads would silently
     * exchange payin and payout rather than fail.
     */
    override fun write(value: OrderInstructionsDataData, buf: ByteBuffer) {
        FfiConverterTypePaymentInstructionData.write(value.payin, buf)
        FfiConverterTypePaymentInstructionData.write(value.payout, buf)
    }
}
