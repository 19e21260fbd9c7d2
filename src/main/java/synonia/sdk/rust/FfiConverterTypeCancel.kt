/*
 * Converts Cancel objects to and from native pointers, storing them in buffers as a 64-bit address
 * through putLong and getLong.
 */
package synonia.sdk.rust

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeCancel: FfiConverter<Cancel, Pointer> {

    /**
     * Lowering, including the lowering inside write, returns the pointer from uniffiClonePointer.
     */
    override fun lower(value: Cancel): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): Cancel {
        return Cancel(value)
    }

    override fun read(buf: ByteBuffer): Cancel {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Cancel) = 8UL

    override fun write(value: Cancel, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
