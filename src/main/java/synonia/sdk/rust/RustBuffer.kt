/*
 * Describes the native buffer struct that carries serialized values across the FFI, with
 * allocation and release done on the Rust side through UniffiLib.
 */
package synonia.sdk.rust

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Bytes owned by Rust. Values cross the FFI in it, big-endian, and Rust frees it.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    /**
     * Bytes in use; asByteBuffer exposes only these, while capacity may be larger.
     */
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    /**
     * Copies the fields into this struct, so an out parameter that Rust passed in receives the
     * value.
     */
    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.order(ByteOrder.BIG_ENDIAN)

    companion object {
        internal fun alloc(size: ULong) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_synonia_uniffi_rustbuffer_alloc(size.toLong(), status)
        }

        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_synonia_uniffi_rustbuffer_free(buf, status)
        }
    }
}
