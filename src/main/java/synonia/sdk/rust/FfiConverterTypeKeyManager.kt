/*
 * Passes key managers across the native boundary as 8-byte values. Lowering registers the Kotlin
 * object in the handle map and wraps the result in a pointer, while lifting wraps an incoming
 * pointer in KeyManagerImpl.
 */
package synonia.sdk.rust

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeKeyManager: FfiConverter<KeyManager, Pointer> {
    /**
     * Holds the Kotlin-side objects whose handles have been handed out through lower.
     */
    internal val handleMap = UniffiHandleMap<KeyManager>()

    override fun lower(value: KeyManager): Pointer {
        return Pointer(handleMap.insert(value))
    }

    override fun lift(value: Pointer): KeyManager {
        return KeyManagerImpl(value)
    }

    override fun read(buf: ByteBuffer): KeyManager {
        // Pointers are stored as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: KeyManager): ULong = 8UL

    override fun write(value: KeyManager, buf: ByteBuffer) {
        // Pointers are stored as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
