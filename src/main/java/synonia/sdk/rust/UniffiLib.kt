/*
 * Declares the C functions of the native library as a JNA interface and holds the loaded library
 * and the cleaner that the wrappers share. Objects cross as opaque Pointers and values as
 * RustBuffers. Each function takes a UniffiRustCallStatus last, which Rust fills with the outcome
 * that uniffiRustCall or uniffiRustCallWithError then checks. Object types come with a clone and a
 * free function; constructors return a new Pointer and methods take the object's pointer first.
 */
package synonia.sdk.rust

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * The native core, libsynonia_uniffi, as JNA loads it from the classpath or jna.library.path.
 */
internal interface UniffiLib : Library {
    companion object {
        /**
         * Loaded on first use only. The KeyManager callback table is registered before any caller
         * gets the instance, so Rust can reach Kotlin key managers from the first call on; a
         * failed load is retried on the next access.
         */
        internal val INSTANCE: UniffiLib by lazy {
            Native.load("synonia_uniffi", UniffiLib::class.java).also { lib ->
                uniffiCallbackInterfaceKeyManager.register(lib)
            }
        }

        /**
         * One cleaner, and with it one cleaner thread, serves the object wrappers.
         */
        internal val CLEANER = UniffiCleaner()
    }

    /**
     * Clone returns another pointer to the same Rust object, and free releases one pointer; the
     * wrappers' clean actions call the free functions and their methods pass clones.
     */
    fun uniffi_synonia_uniffi_fn_clone_balance(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_free_balance(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_synonia_uniffi_fn_clone_bearerdid(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_free_bearerdid(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Takes the DID URI as a lowered string and the key manager as a pointer.
     */
    fun uniffi_synonia_uniffi_fn_constructor_bearerdid_new(uri: RustBuffer.ByValue, keyManager: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_clone_cancel(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_free_cancel(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_synonia_uniffi_fn_clone_close(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_free_close(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_synonia_uniffi_fn_clone_createexchangerequestbody(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_free_createexchangerequestbody(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_synonia_uniffi_fn_clone_keymanager(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_free_keymanager(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Hands Rust the table of Kotlin callbacks for KeyManager; INSTANCE's initializer calls it.
     */
    fun uniffi_synonia_uniffi_fn_init_callback_vtable_keymanager(vtable: UniffiVTableCallbackInterfaceKeyManager): Unit
    /**
     * The public JWK goes in and the private JWK comes out, both as serialized buffers.
     */
    fun uniffi_synonia_uniffi_fn_method_keymanager_get_private_jwk(ptr: Pointer, publicJwk: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_synonia_uniffi_fn_clone_offering(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_free_offering(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_synonia_uniffi_fn_clone_order(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_free_order(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Strings and records go in as RustBuffers; protocol and externalId are optional strings in
     * the same form.
     */
    fun uniffi_synonia_uniffi_fn_constructor_order_create(to: RustBuffer.ByValue, from: RustBuffer.ByValue, exchangeId: RustBuffer.ByValue, data: RustBuffer.ByValue, protocol: RustBuffer.ByValue, externalId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer
    /**
     * A parse failure comes back as an error in the status.
     */
    fun uniffi_synonia_uniffi_fn_constructor_order_from_json_string(json: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer
    /**
     * Returns the message's data serialized into a RustBuffer for the converter to read.
     */
    fun uniffi_synonia_uniffi_fn_method_order_get_data(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Signs the message in place with the BearerDid passed as a pointer.
     */
    fun uniffi_synonia_uniffi_fn_method_order_sign(ptr: Pointer, bearerDid: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_synonia_uniffi_fn_method_order_to_json_string(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Returns nothing; a failed verification is reported only through the status.
     */
    fun uniffi_synonia_uniffi_fn_method_order_verify(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_synonia_uniffi_fn_clone_orderinstructions(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_free_orderinstructions(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Same shapes as the Order functions above, for OrderInstructions.
     */
    fun uniffi_synonia_uniffi_fn_constructor_orderinstructions_create(to: RustBuffer.ByValue, from: RustBuffer.ByValue, exchangeId: RustBuffer.ByValue, data: RustBuffer.ByValue, protocol: RustBuffer.ByValue, externalId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_constructor_orderinstructions_from_json_string(json: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_method_orderinstructions_get_data(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_synonia_uniffi_fn_method_orderinstructions_sign(ptr: Pointer, bearerDid: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_synonia_uniffi_fn_method_orderinstructions_to_json_string(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_synonia_uniffi_fn_method_orderinstructions_verify(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * OrderStatus and PresentationDefinition have only clone and free, matching their wrappers.
     */
    fun uniffi_synonia_uniffi_fn_clone_orderstatus(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_free_orderstatus(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_synonia_uniffi_fn_clone_presentationdefinition(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_free_presentationdefinition(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_synonia_uniffi_fn_clone_quote(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_free_quote(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Quote's functions mirror Order's: create, parse, read data, sign, serialize, verify.
     */
    fun uniffi_synonia_uniffi_fn_constructor_quote_create(to: RustBuffer.ByValue, from: RustBuffer.ByValue, exchangeId: RustBuffer.ByValue, data: RustBuffer.ByValue, protocol: RustBuffer.ByValue, externalId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_constructor_quote_from_json_string(json: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_method_quote_get_data(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_synonia_uniffi_fn_method_quote_sign(ptr: Pointer, bearerDid: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_synonia_uniffi_fn_method_quote_to_json_string(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_synonia_uniffi_fn_method_quote_verify(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_synonia_uniffi_fn_clone_replytorequestbody(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_free_replytorequestbody(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * ReplyToRequestBody has no sign or verify: it is built from a kind and a message already
     * serialized as JSON, then read back or serialized.
     */
    fun uniffi_synonia_uniffi_fn_constructor_replytorequestbody_from_json_string(json: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_constructor_replytorequestbody_new(kind: RustBuffer.ByValue, jsonSerializedMessage: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_synonia_uniffi_fn_method_replytorequestbody_get_data(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_synonia_uniffi_fn_method_replytorequestbody_to_json_string(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Allocates a RustBuffer of the given size on the Rust side; rustbuffer_free returns a buffer
     * to Rust instead of leaving it to the JVM.
     */
    fun ffi_synonia_uniffi_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_synonia_uniffi_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
}
