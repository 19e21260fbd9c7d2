/*
 * ErrorDetailData takes zero bytes: write puts nothing, and read returns a new empty instance
 * without touching the buffer.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeErrorDetailData: FfiConverterRustBuffer<ErrorDetailData> {
    override fun read(buf: ByteBuffer): ErrorDetailData {
        return ErrorDetailData(
        )
    }

    override fun allocationSize(value: ErrorDetailData) = 0UL

    override fun write(value: ErrorDetailData, buf: ByteBuffer) {
    }
}
