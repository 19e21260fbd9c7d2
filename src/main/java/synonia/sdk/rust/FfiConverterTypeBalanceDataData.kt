/*
 * Encodes BalanceDataData as two strings, currencyCode then available, each handled by the string
 * converter; BalanceData's converter delegates its data field here.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeBalanceDataData: FfiConverterRustBuffer<BalanceDataData> {
    override fun read(buf: ByteBuffer): BalanceDataData {
        return BalanceDataData(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The sum of both string sizes matches exactly what write emits.
     */
    override fun allocationSize(value: BalanceDataData): ULong {
            return (
                FfiConverterString.allocationSize(value.`currencyCode`) +
                FfiConverterString.allocationSize(value.`available`)
            )
    }

    override fun write(value: BalanceDataData, buf: ByteBuffer) {
            FfiConverterString.write(value.`currencyCode`, buf)
            FfiConverterString.write(value.`available`, buf)
    }
}
