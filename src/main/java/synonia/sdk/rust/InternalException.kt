package synonia.sdk.rust

/**
 * A Rust call that failed in a way its signature does not declare, such as a panic.
 */
class InternalException(message: String) : kotlin.Exception(message)
