/*
 * Encodes a nullable list of ServiceData in a byte buffer as a presence tag byte, 0 for null and 1
 * otherwise, followed by FfiConverterSequenceTypeServiceData's list encoding.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

object FfiConverterOptionalSequenceTypeServiceData: FfiConverterRustBuffer<List<ServiceData>?> {
    override fun read(buf: ByteBuffer): List<ServiceData>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeServiceData.read(buf)
    }

    override fun allocationSize(value: List<ServiceData>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeServiceData.allocationSize(value)
        }
    }

    override fun write(value: List<ServiceData>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag is written before the payload because read consumes the tag first and only
            // then decodes the list.
            buf.put(1)
            FfiConverterSequenceTypeServiceData.write(value, buf)
        }
    }
}
