package synonia.sdk.rust

import com.sun.jna.Structure

/**
 * The functions through which Rust calls a KeyManager written in Kotlin.
 */
@Structure.FieldOrder("getPrivateJwk", "uniffiFree")
internal class UniffiVTableCallbackInterfaceKeyManager(
    @JvmField internal var getPrivateJwk: UniffiCallbackInterfaceKeyManagerMethod0? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure()
