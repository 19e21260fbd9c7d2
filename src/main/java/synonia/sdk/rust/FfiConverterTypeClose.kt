/*
 * Moves Close objects across the native boundary as pointers, each taking a long's eight bytes in
 * a buffer.
 */
package synonia.sdk.rust

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeClose: FfiConverter<Close, Pointer> {

    override fun lower(value: Close): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): Close {
        return Close(value)
    }

    /**
     * The long is read back as the native address and wrapped by lift.
     */
    override fun read(buf: ByteBuffer): Close {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Close) = 8UL

    override fun write(value: Close, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
