/*
 * Gives each type two transfer paths: lift and lower for values passed directly, and read, write
 * and allocationSize for values packed in a buffer. The defaults wrap a whole value in a
 * RustBuffer.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Moves a Kotlin value across the FFI as FfiType, or inside a RustBuffer by read and write.
 */
interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): ULong

    fun write(value: KotlinType, buf: ByteBuffer)

    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            val buf = rbuf.asByteBuffer()!!
            write(value, buf)
            // len comes from how far write moved, which can be less than the allocation.
            rbuf.len = buf.position().toLong()
            return rbuf
        } catch (e: Throwable) {
            RustBuffer.free(rbuf)
            throw e
        }
    }

    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val buf = rbuf.asByteBuffer() ?: ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN)
        try {
            val item = read(buf)
            // Every byte must be consumed, since leftovers mean reader and writer disagree; the
            // buffer is freed either way.
            if (buf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }
}
