package synonia.sdk.rust

import com.sun.jna.Callback

/**
 * What Rust calls when it drops the Kotlin object behind a handle.
 */
internal interface UniffiCallbackInterfaceFree : Callback {
    fun callback(handle: Long)
}
