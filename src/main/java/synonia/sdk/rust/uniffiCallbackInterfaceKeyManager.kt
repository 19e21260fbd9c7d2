package synonia.sdk.rust

/**
 * Serves Rust's calls to the KeyManager objects that FfiConverterTypeKeyManager handed it.
 */
internal object uniffiCallbackInterfaceKeyManager {
    internal object getPrivateJwk : UniffiCallbackInterfaceKeyManagerMethod0 {
        override fun callback(uniffiHandle: Long, publicJwk: RustBuffer.ByValue, uniffiOutReturn: RustBuffer, uniffiCallStatus: UniffiRustCallStatus) {
            val uniffiObj = FfiConverterTypeKeyManager.handleMap.get(uniffiHandle)
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                { uniffiObj.getPrivateJwk(FfiConverterTypeJwkData.lift(publicJwk)) },
                { value: JwkData -> uniffiOutReturn.setValue(FfiConverterTypeJwkData.lower(value)) },
            )
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeKeyManager.handleMap.remove(handle)
        }
    }

    // Rust keeps a pointer to this table, so it lives as long as this object.
    internal val vtable = UniffiVTableCallbackInterfaceKeyManager(getPrivateJwk, uniffiFree)

    internal fun register(lib: UniffiLib) {
        lib.uniffi_synonia_uniffi_fn_init_callback_vtable_keymanager(vtable)
    }
}
