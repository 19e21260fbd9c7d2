/*
 * Encodes a list of ErrorDetailData as a 4-byte count then each element's encoding, so read must
 * consume exactly what write produced.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeErrorDetailData: FfiConverterRustBuffer<List<ErrorDetailData>> {
    override fun read(buf: ByteBuffer): List<ErrorDetailData> {
        val len = buf.getInt()
        return List<ErrorDetailData>(len) {
            FfiConverterTypeErrorDetailData.read(buf)
        }
    }

    override fun allocationSize(value: List<ErrorDetailData>): ULong {
        val sizeForLength = 4UL
        // The element sizes are summed; an empty list needs only the 4 count bytes.
        val sizeForItems = value.map { FfiConverterTypeErrorDetailData.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ErrorDetailData>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeErrorDetailData.write(it, buf)
        }
    }
}
