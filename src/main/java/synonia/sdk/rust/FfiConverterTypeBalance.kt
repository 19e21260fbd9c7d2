/*
 * Passes a Balance as a pointer. lower hands Rust a cloned handle, so this object keeps its own,
 * and lift wraps a received pointer in a new Balance that owns it. In buffers the pointer is an
 * 8-byte long.
 */
package synonia.sdk.rust

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeBalance: FfiConverter<Balance, Pointer> {
    override fun lower(value: Balance): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): Balance {
        return Balance(value)
    }

    override fun read(buf: ByteBuffer): Balance {
        // Pointers are stored as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Balance) = 8UL

    override fun write(value: Balance, buf: ByteBuffer) {
        // Pointers are stored as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
