/*
 * Passes OrderInstructions across the boundary as a native handle: lower hands out the pointer
 * from uniffiClonePointer, lift wraps a pointer in a new object, and read/write carry that pointer
 * in a buffer.
 */
package synonia.sdk.rust

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeOrderInstructions: FfiConverter<OrderInstructions, Pointer> {

    override fun lower(value: OrderInstructions): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): OrderInstructions {
        return OrderInstructions(value)
    }

    override fun read(buf: ByteBuffer): OrderInstructions {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Eight bytes matches the single getLong and putLong that read and write use for the pointer.
     */
    override fun allocationSize(value: OrderInstructions) = 8UL

    override fun write(value: OrderInstructions, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
