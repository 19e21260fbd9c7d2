/*
 * Passes BearerDid objects across the native boundary as raw pointers, and stores them inside
 * buffers as 64-bit addresses.
 */
package synonia.sdk.rust

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeBearerDid: FfiConverter<BearerDid, Pointer> {

    override fun lower(value: BearerDid): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): BearerDid {
        return BearerDid(value)
    }

    override fun read(buf: ByteBuffer): BearerDid {
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Eight bytes, because write stores the pointer as one long, which read then takes back.
     */
    override fun allocationSize(value: BearerDid) = 8UL

    override fun write(value: BearerDid, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
