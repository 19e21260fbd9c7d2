/*
 * Serializes PaymentInstructionData as two optional strings in a fixed order: link first, then
 * instruction.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypePaymentInstructionData: FfiConverterRustBuffer<PaymentInstructionData> {
    override fun read(buf: ByteBuffer): PaymentInstructionData {
        return PaymentInstructionData(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: PaymentInstructionData) = (
            FfiConverterOptionalString.allocationSize(value.link) +
            FfiConverterOptionalString.allocationSize(value.instruction)
    )

    /**
     * Both fields share one encoding, so this order must match read, or link and instruction would
     * be swapped without error.
     */
    override fun write(value: PaymentInstructionData, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.link, buf)
        FfiConverterOptionalString.write(value.instruction, buf)
    }
}
