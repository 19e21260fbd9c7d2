package synonia.sdk.rust

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Passes PresentationDefinition as an opaque 8-byte pointer handle rather than copying its fields
 * into the buffer.
 */
public object FfiConverterTypePresentationDefinition : FfiConverter<PresentationDefinition, Pointer> {
    override fun lower(value: PresentationDefinition): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): PresentationDefinition {
        return PresentationDefinition(value)
    }

    override fun read(buf: ByteBuffer): PresentationDefinition {
        // The Rust code always writes pointers as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed at 8 to match the single long that write puts and read takes.
     */
    override fun allocationSize(value: PresentationDefinition) = 8UL

    override fun write(value: PresentationDefinition, buf: ByteBuffer) {
        // The Rust code always expects pointers written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
