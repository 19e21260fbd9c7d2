/*
 * Converts JWK key data to and from a byte buffer as six fields laid end to end. The optional
 * fields use the optional-string converter and the rest use the plain string converter.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

object FfiConverterTypeJwkData: FfiConverterRustBuffer<JwkData> {
    /**
     * Fields are read by position in the order write emits them (alg, kty, crv, d, x, y), so
     * reordering either side shifts every later field.
     */
    override fun read(buf: ByteBuffer): JwkData {
        return JwkData(
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The total must match, field for field, the bytes that write emits.
     */
    override fun allocationSize(value: JwkData) = (
            FfiConverterOptionalString.allocationSize(value.`alg`) +
            FfiConverterString.allocationSize(value.`kty`) +
            FfiConverterString.allocationSize(value.`crv`) +
            FfiConverterOptionalString.allocationSize(value.`d`) +
            FfiConverterString.allocationSize(value.`x`) +
            FfiConverterOptionalString.allocationSize(value.`y`)
    )

    override fun write(value: JwkData, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`alg`, buf)
        FfiConverterString.write(value.`kty`, buf)
        FfiConverterString.write(value.`crv`, buf)
        FfiConverterOptionalString.write(value.`d`, buf)
        FfiConverterString.write(value.`x`, buf)
        FfiConverterOptionalString.write(value.`y`, buf)
    }
}
