package synonia.sdk.rust

import java.lang.ref.Cleaner

/**
 * Runs a clean-up task once, when clean is called or when the registered object becomes
 * unreachable, whichever comes first.
 */
class UniffiCleaner {
    private val cleaner = Cleaner.create()

    fun interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable) = Cleanable(cleaner.register(value, cleanUpTask)::clean)
}
