/*
 * Serializes BalanceData into and out of a byte buffer by handing each of its three fields
 * (metadata, data and signature) to that field's own converter, always in the same order.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeBalanceData: FfiConverterRustBuffer<BalanceData> {
    override fun read(buf: ByteBuffer): BalanceData {
        // Fields are read in the same order that write emits them. Swapping any pair would misread
        // the bytes that follow.
        return BalanceData(
            FfiConverterTypeResourceMetadataData.read(buf),
            FfiConverterTypeBalanceDataData.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: BalanceData): ULong {
            return (
                FfiConverterTypeResourceMetadataData.allocationSize(value.`metadata`) +
                FfiConverterTypeBalanceDataData.allocationSize(value.`data`) +
                FfiConverterString.allocationSize(value.`signature`)
            )
    }

    override fun write(value: BalanceData, buf: ByteBuffer) {
            FfiConverterTypeResourceMetadataData.write(value.`metadata`, buf)
            FfiConverterTypeBalanceDataData.write(value.`data`, buf)
            FfiConverterString.write(value.`signature`, buf)
    }
}
