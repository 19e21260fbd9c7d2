/*
 * Serializes the offerings response body, whose only field is a sequence of offerings, by passing
 * each step to the offering-sequence converter, so its byte layout is exactly that sequence's
 * layout.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

object FfiConverterTypeGetOfferingsResponseBodyData: FfiConverterRustBuffer<GetOfferingsResponseBodyData> {
    override fun read(buf: ByteBuffer): GetOfferingsResponseBodyData {
        return GetOfferingsResponseBodyData(
            FfiConverterSequenceTypeOffering.read(buf),
        )
    }

    override fun allocationSize(value: GetOfferingsResponseBodyData) = (
            FfiConverterSequenceTypeOffering.allocationSize(value.`data`)
    )

    override fun write(value: GetOfferingsResponseBodyData, buf: ByteBuffer) {
        FfiConverterSequenceTypeOffering.write(value.`data`, buf)
    }
}
