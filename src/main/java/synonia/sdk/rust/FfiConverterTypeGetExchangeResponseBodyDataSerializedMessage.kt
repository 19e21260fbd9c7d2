/*
 * GetExchangeResponseBodyDataSerializedMessage has no fields, so it takes zero bytes: write puts
 * nothing, allocationSize is 0, and read returns a fresh instance without touching the buffer.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeGetExchangeResponseBodyDataSerializedMessage: FfiConverterRustBuffer<GetExchangeResponseBodyDataSerializedMessage> {
    override fun read(buf: ByteBuffer): GetExchangeResponseBodyDataSerializedMessage {
        return GetExchangeResponseBodyDataSerializedMessage(
        )
    }

    override fun allocationSize(value: GetExchangeResponseBodyDataSerializedMessage) = 0UL

    override fun write(value: GetExchangeResponseBodyDataSerializedMessage, buf: ByteBuffer) {
    }
}
