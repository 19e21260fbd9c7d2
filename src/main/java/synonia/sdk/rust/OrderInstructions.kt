package synonia.sdk.rust

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a Rust-side object held by pointer. callCounter starts at 1 for the owner, and each
 * in-flight call adds one. The Rust object is freed once the count reaches zero.
 */
open class OrderInstructions: Disposable, AutoCloseable, OrderInstructionsInterface
{

    /**
     * @suppress
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // Registering with the cleaner frees the Rust object when this wrapper becomes
        // unreachable, even if close is never called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The pointer is already null here, so the clean action frees nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Zero means freed. Any call made after that throws instead of touching the pointer.
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If a call is still running, the count stays above zero, and that call's finally
                // block frees the object instead.
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The counter is raised before cloning, so the stored pointer cannot be freed while
            // the clone is made.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer, from the NoPointer constructor, makes this a no-op.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_free_orderinstructions(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        // Throws NullPointerException for objects built with NoPointer.
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_clone_orderinstructions(pointer!!, status)
        }
    }

    @Throws(SynoniaException::class) override fun `getData`(): OrderInstructionsData = 
        callWithPointer {
    FfiConverterTypeOrderInstructionsData.lift(        uniffiRustCallWithError(SynoniaException) { _status ->
    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_method_orderinstructions_get_data(it,  _status)
}
    )}
    

    // A signing failure reported by Rust is raised as SynoniaException.
    @Throws(SynoniaException::class) override fun `sign`(`bearerDid`: BearerDid) =
        callWithPointer {
    uniffiRustCallWithError(SynoniaException) { _status ->
    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_method_orderinstructions_sign(it, FfiConverterTypeBearerDid.lower(`bearerDid`),  _status)
}
}
    

    @Throws(SynoniaException::class) override fun `toJsonString`(): String =
        callWithPointer {
    FfiConverterString.lift(        uniffiRustCallWithError(SynoniaException) { _status ->
    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_method_orderinstructions_to_json_string(it,  _status)
}
    )}
    

    @Throws(SynoniaException::class) override fun `verify`() =
        callWithPointer {
    uniffiRustCallWithError(SynoniaException) { _status ->
    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_method_orderinstructions_verify(it,  _status)
}
}
    

    
    companion object {
        @Throws(SynoniaException::class)
        fun `create`(`to`: kotlin.String, `from`: kotlin.String, `exchangeId`: kotlin.String, `data`: OrderInstructionsDataData, `protocol`: kotlin.String?, `externalId`: kotlin.String?): OrderInstructions {
            // protocol and externalId may be null and are passed as optional strings. The result
            // owns a new Rust object and should be closed.
            return FfiConverterTypeOrderInstructions.lift(uniffiRustCallWithError(SynoniaException) { _status ->
    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_constructor_orderinstructions_create(FfiConverterString.lower(`to`),FfiConverterString.lower(`from`),FfiConverterString.lower(`exchangeId`),FfiConverterTypeOrderInstructionsDataData.lower(`data`),FfiConverterOptionalString.lower(`protocol`),FfiConverterOptionalString.lower(`externalId`),_status)
})
        }
        
        @Throws(SynoniaException::class)
        fun `fromJsonString`(`json`: kotlin.String): OrderInstructions {
            // Parse failures reported by Rust are raised as SynoniaException. The result must be
            // closed like any other instance.
            return FfiConverterTypeOrderInstructions.lift(uniffiRustCallWithError(SynoniaException) { _status ->
    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_constructor_orderinstructions_from_json_string(FfiConverterString.lower(`json`),_status)
})
        }
        

    }

}
