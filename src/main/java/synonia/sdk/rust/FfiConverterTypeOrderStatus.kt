/*
 * Passes OrderStatus across the boundary as a native handle: lower hands out the pointer from
 * uniffiClonePointer, lift wraps a pointer in a new object, and read/write carry it in a buffer.
 */
package synonia.sdk.rust

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeOrderStatus: FfiConverter<OrderStatus, Pointer> {

    override fun lower(value: OrderStatus): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): OrderStatus {
        return OrderStatus(value)
    }

    override fun read(buf: ByteBuffer): OrderStatus {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Eight bytes matches the single getLong and putLong in read and write.
     */
    override fun allocationSize(value: OrderStatus) = 8UL

    override fun write(value: OrderStatus, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
