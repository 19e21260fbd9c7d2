/*
 * Wraps a pointer to a native PresentationDefinition and frees it at most once. Each constructor
 * registers a UniffiCleanAction with UniffiLib.CLEANER. Destroy, close or the object becoming
 * unreachable triggers it, whichever happens first, and later triggers do nothing.
 */
package synonia.sdk.rust

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A PresentationDefinition object of the Rust core. The SDK offers no call on it yet, only its lifetime.
 */
open class PresentationDefinition: Disposable, AutoCloseable
{

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)

    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            cleanable.clean()
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Holds only the pointer, not the owner, so the cleaner can still run it after the
    // PresentationDefinition becomes unreachable.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_free_presentationdefinition(ptr, status)
                }
            }
        }
    }

    // Each call returns a new pointer from Rust's clone function and leaves the held pointer as it
    // is. pointer!! throws NullPointerException when the object was built from NoPointer.
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_clone_presentationdefinition(pointer!!, status)
        }
    }
}
