/*
 * Passes Order objects across the native boundary as 8-byte pointers. Lowering uses
 * uniffiClonePointer and lifting wraps the pointer in a new Order, while the buffer form is that
 * pointer's raw value stored as a long.
 */
package synonia.sdk.rust

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeOrder: FfiConverter<Order, Pointer> {
    override fun lower(value: Order): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): Order {
        return Order(value)
    }

    override fun read(buf: ByteBuffer): Order {
        // Pointers are stored as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Order) = 8UL

    override fun write(value: Order, buf: ByteBuffer) {
        // Pointers are stored as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
