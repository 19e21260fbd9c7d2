/*
 * Encodes a list of GetExchangeResponseBodyDataSerializedMessage values as a 4-byte count followed
 * by each element's encoding, and sizes it as the count plus every element's size.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGetExchangeResponseBodyDataSerializedMessage: FfiConverterRustBuffer<List<GetExchangeResponseBodyDataSerializedMessage>> {
    override fun read(buf: ByteBuffer): List<GetExchangeResponseBodyDataSerializedMessage> {
        val len = buf.getInt()
        // Each element is read from the buffer's current position, so an element that reads too
        // many or too few bytes misaligns every later one.
        return List<GetExchangeResponseBodyDataSerializedMessage>(len) {
            FfiConverterTypeGetExchangeResponseBodyDataSerializedMessage.read(buf)
        }
    }

    override fun allocationSize(value: List<GetExchangeResponseBodyDataSerializedMessage>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGetExchangeResponseBodyDataSerializedMessage.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GetExchangeResponseBodyDataSerializedMessage>, buf: ByteBuffer) {
        // The count goes first because read takes it before any element.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGetExchangeResponseBodyDataSerializedMessage.write(it, buf)
        }
    }
}
