/*
 * Encodes MessageKind as a 4-byte int holding its ordinal plus one, so the first constant is
 * written as 1.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

object FfiConverterTypeMessageKind: FfiConverterRustBuffer<MessageKind> {
    /**
     * Reading 0, or a value past the last constant, fails the array index and is rethrown as a
     * RuntimeException.
     */
    override fun read(buf: ByteBuffer) = try {
        MessageKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MessageKind) = 4UL

    override fun write(value: MessageKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
