/*
 * Stores a ResourceKind as a 4-byte int holding its ordinal plus one.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeResourceKind : FfiConverterRustBuffer<ResourceKind> {
    override fun read(buf: ByteBuffer): ResourceKind =
        try {
            // A stored 1 maps to the first constant, while 0 or an out-of-range value fails the
            // indexing and is rethrown.
            ResourceKind.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: ResourceKind) = 4UL

    override fun write(value: ResourceKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
