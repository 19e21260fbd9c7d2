/*
 * Serializes CloseData by chaining three converters: message metadata, then the CloseDataData
 * payload, then the signature string. This is the same layout as CancelData with a different
 * payload type.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeCloseData: FfiConverterRustBuffer<CloseData> {
    override fun read(buf: ByteBuffer): CloseData {
        return CloseData(
            FfiConverterTypeMessageMetadataData.read(buf),
            FfiConverterTypeCloseDataData.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: CloseData): ULong {
            return (
                FfiConverterTypeMessageMetadataData.allocationSize(value.`metadata`) +
                FfiConverterTypeCloseDataData.allocationSize(value.`data`) +
                FfiConverterString.allocationSize(value.`signature`)
            )
    }

    /**
     * Write order must mirror read order exactly, because the buffer carries no field tags.
     */
    override fun write(value: CloseData, buf: ByteBuffer) {
            FfiConverterTypeMessageMetadataData.write(value.`metadata`, buf)
            FfiConverterTypeCloseDataData.write(value.`data`, buf)
            FfiConverterString.write(value.`signature`, buf)
    }
}
