package synonia.sdk.rust

/**
 * Runs a Rust call and throws what it reports: its declared error through errorHandler, anything
 * else as InternalException.
 */
internal inline fun <U, E : kotlin.Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    val status = UniffiRustCallStatus()
    val returnValue = callback(status)
    when (status.code) {
        UniffiRustCallStatus.SUCCESS -> return returnValue
        UniffiRustCallStatus.ERROR -> throw errorHandler.lift(status.error_buf)
        else -> throw InternalException(
            if (status.error_buf.len > 0) FfiConverterString.lift(status.error_buf) else "Rust panic"
        )
    }
}

/**
 * A Rust call that declares no error.
 */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    uniffiRustCallWithError({ InternalException("Unexpected CALL_ERROR") }, callback)
