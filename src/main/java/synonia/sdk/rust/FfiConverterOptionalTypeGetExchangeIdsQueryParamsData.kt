/*
 * Encodes a nullable GetExchangeIdsQueryParamsData in a byte buffer as a presence tag byte, 0 for
 * null and 1 otherwise, followed by the encoding from
 * FfiConverterTypeGetExchangeIdsQueryParamsData.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

object FfiConverterOptionalTypeGetExchangeIdsQueryParamsData: FfiConverterRustBuffer<GetExchangeIdsQueryParamsData?> {
    override fun read(buf: ByteBuffer): GetExchangeIdsQueryParamsData? {
        // Any nonzero tag leads to decoding a value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGetExchangeIdsQueryParamsData.read(buf)
    }

    override fun allocationSize(value: GetExchangeIdsQueryParamsData?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is one tag byte plus the payload size.
            return 1UL + FfiConverterTypeGetExchangeIdsQueryParamsData.allocationSize(value)
        }
    }

    override fun write(value: GetExchangeIdsQueryParamsData?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGetExchangeIdsQueryParamsData.write(value, buf)
        }
    }
}
