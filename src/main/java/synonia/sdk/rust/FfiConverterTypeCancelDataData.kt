/*
 * Encodes CancelDataData, which holds only the optional reason, so reading, writing and sizing all
 * reduce to the optional-string converter.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeCancelDataData: FfiConverterRustBuffer<CancelDataData> {
    override fun read(buf: ByteBuffer): CancelDataData {
        return CancelDataData(
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: CancelDataData): ULong {
            return (
                FfiConverterOptionalString.allocationSize(value.`reason`)
            )
    }

    override fun write(value: CancelDataData, buf: ByteBuffer) {
            // No other bytes are written here, so read must consume just this one field.
            FfiConverterOptionalString.write(value.`reason`, buf)
    }
}
