/*
 * Encodes a nullable OrderInstructions in a byte buffer as a presence tag byte, 0 for null and 1
 * otherwise, followed by FfiConverterTypeOrderInstructions's encoding.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

object FfiConverterOptionalTypeOrderInstructions: FfiConverterRustBuffer<OrderInstructions?> {
    override fun read(buf: ByteBuffer): OrderInstructions? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeOrderInstructions.read(buf)
    }

    override fun allocationSize(value: OrderInstructions?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeOrderInstructions.allocationSize(value)
        }
    }

    override fun write(value: OrderInstructions?, buf: ByteBuffer) {
        // Null writes only the 0 tag, matching the size of 1 reported by allocationSize.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeOrderInstructions.write(value, buf)
        }
    }
}
