/*
 * GetExchangeIdsQueryParamsData has no fields, so it encodes as zero bytes: write is empty, and
 * read builds a new instance without reading.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeGetExchangeIdsQueryParamsData: FfiConverterRustBuffer<GetExchangeIdsQueryParamsData> {
    override fun read(buf: ByteBuffer): GetExchangeIdsQueryParamsData {
        return GetExchangeIdsQueryParamsData(
        )
    }

    override fun allocationSize(value: GetExchangeIdsQueryParamsData) = 0UL

    override fun write(value: GetExchangeIdsQueryParamsData, buf: ByteBuffer) {
    }
}
