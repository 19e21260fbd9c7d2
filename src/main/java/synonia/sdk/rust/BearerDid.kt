/*
 * Wraps a Rust BearerDid pointer. The URI constructor builds one in Rust, and the other
 * constructors adopt a pointer or none. destroy or close frees it at most once, and
 * uniffiClonePointer yields the handles that lowering passes to Rust, such as when a message is
 * signed.
 */
package synonia.sdk.rust

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A did:jwk whose private key a KeyManager holds. Messages are signed with it.
 */
open class BearerDid: Disposable, AutoCloseable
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

    // Lowers the URI and key manager, creates the DID in Rust, and adopts the returned pointer
    // through the pointer constructor; a Rust error surfaces as SynoniaException.
    @Throws(SynoniaException::class)
    constructor(`uri`: kotlin.String, `keyManager`: KeyManager) :
        this(uniffiRustCallWithError(SynoniaException) { _status ->
            UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_constructor_bearerdid_new(
                FfiConverterString.lower(`uri`), FfiConverterTypeKeyManager.lower(`keyManager`), _status)
        })

    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)

    override fun destroy() {
        // compareAndSet lets only the first destroy run clean, so the Rust object is freed once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            cleanable.clean()
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_free_bearerdid(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_clone_bearerdid(pointer!!, status)
        }
    }
}
