/*
 * Carries CreateExchangeRequestBody objects across the native boundary as pointers, and stores
 * them in buffers as 64-bit addresses.
 */
package synonia.sdk.rust

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeCreateExchangeRequestBody: FfiConverter<CreateExchangeRequestBody, Pointer> {

    override fun lower(value: CreateExchangeRequestBody): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): CreateExchangeRequestBody {
        return CreateExchangeRequestBody(value)
    }

    /**
     * read and write are symmetric: write stores lower's pointer with putLong, and the value
     * getLong returns here becomes the address that lift wraps.
     */
    override fun read(buf: ByteBuffer): CreateExchangeRequestBody {
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: CreateExchangeRequestBody) = 8UL

    override fun write(value: CreateExchangeRequestBody, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
