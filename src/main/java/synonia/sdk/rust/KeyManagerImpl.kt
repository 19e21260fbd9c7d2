/*
 * Calls a Rust key manager through a pointer while guarding its lifetime. callCounter counts the
 * object's own reference plus each call in flight. Every method goes through callWithPointer,
 * which raises the count, passes a cloned pointer and lowers the count afterwards. The Rust object
 * is freed when the count reaches zero, whether destroy or the last running call takes it there.
 */
package synonia.sdk.rust

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * A KeyManager that Rust implements, called through the core.
 */
open class KeyManagerImpl: Disposable, AutoCloseable, KeyManager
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
    // Starts at 1 for the object's own reference; destroy removes it.
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Frees now only if no call is running; otherwise the last call to finish frees it.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Example: the count is 1, a call starts and it becomes 2, destroy drops it to 1, and when the
    // call ends it reaches 0 and clean runs.
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        do {
            val c = this.callCounter.get()
            // A count of 0 means the object is already freed, so the call refuses to start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.uniffiClonePointer())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_free_keymanager(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_clone_keymanager(pointer!!, status)
        }
    }

    // Lowers the public JWK, asks Rust for the private one and lifts the result. Failures are
    // declared as SynoniaException.
    @Throws(SynoniaException::class) override fun `getPrivateJwk`(`publicJwk`: JwkData): JwkData =
        callWithPointer {
    FfiConverterTypeJwkData.lift(        uniffiRustCallWithError(SynoniaException) { _status ->
    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_method_keymanager_get_private_jwk(it, FfiConverterTypeJwkData.lower(`publicJwk`),  _status)
}
    )}
}
