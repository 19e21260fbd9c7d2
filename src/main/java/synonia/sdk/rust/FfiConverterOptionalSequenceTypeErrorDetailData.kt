/*
 * Encodes a nullable list of ErrorDetailData in a byte buffer as a one-byte presence tag, 0 for
 * null and 1 for present, followed by the encoding that FfiConverterSequenceTypeErrorDetailData
 * produces.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

object FfiConverterOptionalSequenceTypeErrorDetailData: FfiConverterRustBuffer<List<ErrorDetailData>?> {
    override fun read(buf: ByteBuffer): List<ErrorDetailData>? {
        // The tag byte is always consumed, and any value other than 0 counts as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeErrorDetailData.read(buf)
    }

    override fun allocationSize(value: List<ErrorDetailData>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeErrorDetailData.allocationSize(value)
        }
    }

    override fun write(value: List<ErrorDetailData>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeErrorDetailData.write(value, buf)
        }
    }
}
