/*
 * Encodes a list of Balance values as a 4-byte signed count, then each Balance's bytes, in the
 * same order for write and read.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeBalance: FfiConverterRustBuffer<List<Balance>> {
    override fun read(buf: ByteBuffer): List<Balance> {
        val len = buf.getInt()
        // A negative count makes the List constructor throw instead of returning an empty list.
        return List<Balance>(len) {
            FfiConverterTypeBalance.read(buf)
        }
    }

    override fun allocationSize(value: List<Balance>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeBalance.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Balance>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeBalance.write(it, buf)
        }
    }
}
