/*
 * Writes a ReplyToRequestBodyData as its message kind followed by the JSON-serialized message
 * string, and reads the two back in that order into a new instance.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeReplyToRequestBodyData: FfiConverterRustBuffer<ReplyToRequestBodyData> {
    override fun read(buf: ByteBuffer): ReplyToRequestBodyData {
        return ReplyToRequestBodyData(
            FfiConverterTypeMessageKind.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ReplyToRequestBodyData): ULong = (
            FfiConverterTypeMessageKind.allocationSize(value.`kind`)
            + FfiConverterString.allocationSize(value.`jsonSerializedMessage`)
    )

    override fun write(value: ReplyToRequestBodyData, buf: ByteBuffer) {
        // The kind is written before the message so that read can take it first.
        FfiConverterTypeMessageKind.write(value.`kind`, buf)
        FfiConverterString.write(value.`jsonSerializedMessage`, buf)
    }
}
