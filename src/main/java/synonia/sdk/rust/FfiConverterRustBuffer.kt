/*
 * Makes lift and lower delegate to the liftFromRustBuffer and lowerIntoRustBuffer helpers.
 */
package synonia.sdk.rust

public interface FfiConverterRustBuffer<KotlinType>: FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}
