/*
 * Wraps a native Quote message: companion functions create or parse one, and methods read its
 * data, sign, serialize and verify it. Every method runs through callWithPointer, which counts
 * running calls so that destroy frees the native object only after the last one ends. Results come
 * back as RustBuffers that FfiConverter types lift, and errors that Rust reports are thrown as
 * SynoniaException.
 */
package synonia.sdk.rust

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class Quote: Disposable, AutoCloseable, QuoteInterface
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
    // Starts at 1 for the object's own reference, and each running call adds 1. Example: one call
    // in flight makes 2, destroy drops it to 1, and the end of the call reaches 0 and frees.
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Retries the increment until no other thread has changed the counter between the read and
        // compareAndSet.
        do {
            val c = this.callCounter.get()
            // 0 means destroy ran with no call left running, so the native object may already be
            // freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            // Rust receives a fresh clone of the pointer, not the held one.
            return block(this.uniffiClonePointer())
        } finally {
            // If destroy happened during this call, this last decrement frees the native object.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_free_quote(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_clone_quote(pointer!!, status)
        }
    }

    // Rust hands back the message as a RustBuffer, which FfiConverterTypeQuoteData reads into a
    // QuoteData.
    @Throws(SynoniaException::class) override fun `getData`(): QuoteData = 
        callWithPointer {
    FfiConverterTypeQuoteData.lift(        uniffiRustCallWithError(SynoniaException) { _status ->
    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_method_quote_get_data(it,  _status)
}
    )}
    

    @Throws(SynoniaException::class) override fun `sign`(`bearerDid`: BearerDid) =
        callWithPointer {
    uniffiRustCallWithError(SynoniaException) { _status ->
    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_method_quote_sign(it, FfiConverterTypeBearerDid.lower(`bearerDid`),  _status)
}
}
    

    @Throws(SynoniaException::class) override fun `toJsonString`(): String =
        callWithPointer {
    FfiConverterString.lift(        uniffiRustCallWithError(SynoniaException) { _status ->
    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_method_quote_to_json_string(it,  _status)
}
    )}
    

    // Returns nothing, and a failure is thrown as SynoniaException, which the tests show for an
    // unsigned quote.
    @Throws(SynoniaException::class) override fun `verify`() =
        callWithPointer {
    uniffiRustCallWithError(SynoniaException) { _status ->
    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_method_quote_verify(it,  _status)
}
}
    

    
    companion object {
        @Throws(SynoniaException::class)
        fun `create`(`to`: kotlin.String, `from`: kotlin.String, `exchangeId`: kotlin.String, `data`: QuoteDataData, `protocol`: kotlin.String?, `externalId`: kotlin.String?): Quote {
            // Optional protocol and externalId are lowered with FfiConverterOptionalString, so
            // null can be passed, and the returned pointer is lifted into a new Quote.
            return FfiConverterTypeQuote.lift(uniffiRustCallWithError(SynoniaException) { _status ->
    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_constructor_quote_create(FfiConverterString.lower(`to`),FfiConverterString.lower(`from`),FfiConverterString.lower(`exchangeId`),FfiConverterTypeQuoteDataData.lower(`data`),FfiConverterOptionalString.lower(`protocol`),FfiConverterOptionalString.lower(`externalId`),_status)
})
        }
        
        @Throws(SynoniaException::class)
        fun `fromJsonString`(`json`: kotlin.String): Quote {
            return FfiConverterTypeQuote.lift(uniffiRustCallWithError(SynoniaException) { _status ->
    UniffiLib.INSTANCE.uniffi_synonia_uniffi_fn_constructor_quote_from_json_string(FfiConverterString.lower(`json`),_status)
})
        }
        

    }

}
