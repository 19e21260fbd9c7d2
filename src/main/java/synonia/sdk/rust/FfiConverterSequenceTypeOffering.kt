/*
 * Encodes a list of Offering as an Int count followed by each element through
 * FfiConverterTypeOffering, and read takes the count first to build a list of that size.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeOffering: FfiConverterRustBuffer<List<Offering>> {
    override fun read(buf: ByteBuffer): List<Offering> {
        // A negative count makes List(len) throw, so a corrupt length fails before any element is
        // read.
        val len = buf.getInt()
        return List<Offering>(len) {
            FfiConverterTypeOffering.read(buf)
        }
    }

    override fun allocationSize(value: List<Offering>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeOffering.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Offering>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeOffering.write(it, buf)
        }
    }
}
