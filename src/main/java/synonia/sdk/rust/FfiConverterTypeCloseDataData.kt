/*
 * Encodes CloseDataData as an optional reason string followed by an optional success flag, each
 * through its own optional converter.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeCloseDataData: FfiConverterRustBuffer<CloseDataData> {
    override fun read(buf: ByteBuffer): CloseDataData {
        return CloseDataData(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalBoolean.read(buf),
        )
    }

    /**
     * Both fields are optional, so their sizes are summed from the optional converters whether or
     * not a value is present.
     */
    override fun allocationSize(value: CloseDataData): ULong {
            return (
                FfiConverterOptionalString.allocationSize(value.`reason`) +
                FfiConverterOptionalBoolean.allocationSize(value.`success`)
            )
    }

    override fun write(value: CloseDataData, buf: ByteBuffer) {
            FfiConverterOptionalString.write(value.`reason`, buf)
            FfiConverterOptionalBoolean.write(value.`success`, buf)
    }
}
