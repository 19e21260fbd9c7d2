/*
 * Serializes CancelData as message metadata, then its CancelDataData payload, then the signature
 * string, with read, write and allocationSize all walking the fields in that same order.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeCancelData: FfiConverterRustBuffer<CancelData> {
    override fun read(buf: ByteBuffer): CancelData {
        return CancelData(
            FfiConverterTypeMessageMetadataData.read(buf),
            FfiConverterTypeCancelDataData.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Summing the three field sizes gives the exact byte count that write produces.
     */
    override fun allocationSize(value: CancelData): ULong {
            return (
                FfiConverterTypeMessageMetadataData.allocationSize(value.`metadata`) +
                FfiConverterTypeCancelDataData.allocationSize(value.`data`) +
                FfiConverterString.allocationSize(value.`signature`)
            )
    }

    override fun write(value: CancelData, buf: ByteBuffer) {
            FfiConverterTypeMessageMetadataData.write(value.`metadata`, buf)
            FfiConverterTypeCancelDataData.write(value.`data`, buf)
            FfiConverterString.write(value.`signature`, buf)
    }
}
