package synonia.sdk.rust

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class ReplyToRequestBody : Disposable, AutoCloseable, ReplyToRequestBodyInterface
{

    /**
     * @suppress
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Instantiates a fake object with no connected Rust object. Any
     * attempt to actually use an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The pointer is null here, so the clean action has nothing to free.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    constructor(`kind`: MessageKind, `jsonSerializedMessage`: kotlin.String) :
        this(
    uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_constructor_replytorequestbody_new(
        FfiConverterTypeMessageKind.lower(`kind`),FfiConverterString.lower(`jsonSerializedMessage`),status)
})


    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the object's own reference. Each call adds one while it runs, and destroy
    // removes the initial one. The Rust object is freed when the count reaches 0.
    private val callCounter = AtomicLong(1L)

    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A fake object has no pointer and nothing to free.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_free_replytorequestbody(ptr, status)
                }
            }
        }
    }

    /**
     * @suppress
     */
    fun uniffiClonePointer(): Pointer {
        // The `!!` throws on a fake object, before any Rust call is made.
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_clone_replytorequestbody(pointer!!, status)
        }
    }

    @Throws(SynoniaException::class)
    override fun `toJsonString`(): kotlin.String {
            return FfiConverterString.lift(
    callWithPointer {
    uniffiRustCallWithError(SynoniaException) { _status ->
    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_method_replytorequestbody_to_json_string(it, _status)
}
}
    )
    }
    
    // Unlike toJsonString, this uses no error type, so it declares no SynoniaException.
    override fun `getData`(): ReplyToRequestBodyData {
            return FfiConverterTypeReplyToRequestBodyData.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_method_replytorequestbody_get_data(it, _status)
}
}
    )
    }
    



    /**
     * @suppress
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement aligns with the AtomicLong initializer in our constructor.
            if (callCounter.decrementAndGet() == 0L) {
                // This cleans only if no call is in flight. Otherwise the last call to finish
                // frees the object.
                cleanable.clean()
            }
        }
    }

    /**
     * @suppress
     */
    @Synchronized
    override fun close() {
        destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment at Long.MAX_VALUE so the count cannot wrap to a negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // Each call receives a cloned pointer. The raised counter keeps the original from
            // being freed during the call.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement matches the increment performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }
    
    
    
    companion object {
        /**
         * Builds a new object from JSON. Errors from Rust come back as SynoniaException.
         */
        @Throws(SynoniaException::class) fun `fromJsonString`(`json`: kotlin.String) : ReplyToRequestBody {
            return FfiConverterTypeReplyToRequestBody.lift(
    uniffiRustCallWithError(SynoniaException) { _status ->
    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_constructor_replytorequestbody_from_json_string(
        FfiConverterString.lower(`json`),_status)
}
    )
        }
        
    }
    
    

    
}
