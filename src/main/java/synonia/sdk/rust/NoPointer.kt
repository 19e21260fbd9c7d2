package synonia.sdk.rust

/**
 * Passed to the constructor of a class to make an instance with no Rust object behind it.
 */
object NoPointer
