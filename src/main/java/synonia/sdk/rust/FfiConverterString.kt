/*
 * Converts strings to and from UTF-8 in two layouts. lift frees the RustBuffer it is given, while
 * lower returns a new buffer whose ownership passes to the caller.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

/**
 * UTF-8 bytes: alone in a RustBuffer when lifted or lowered, after an Int length when read or
 * written.
 */
object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            // A buffer with null data lifts to the empty string.
            return String(value.data?.getByteArray(0, value.len.toInt()) ?: ByteArray(0), Charsets.UTF_8)
        } finally {
            // The buffer is freed even when decoding throws.
            RustBuffer.free(value)
        }
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(bytes.size.toULong())
        rbuf.data!!.write(0, bytes, 0, bytes.size)
        return rbuf
    }

    override fun read(buf: ByteBuffer): String {
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Counts bytes, not chars: "héllo" has 5 chars but 6 bytes, so it needs 4 + 6 = 10.
     */
    override fun allocationSize(value: String) = 4UL + value.toByteArray(Charsets.UTF_8).size.toULong()

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}
