/*
 * Serializes OrderStatusDataData as the status enum followed by an optional details string, each
 * delegated to its own converter.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeOrderStatusDataData: FfiConverterRustBuffer<OrderStatusDataData> {
    override fun read(buf: ByteBuffer): OrderStatusDataData {
        return OrderStatusDataData(
            FfiConverterTypeOrderStatusStatus.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The status always adds 4 bytes; the details size varies with whether the optional string is
     * present and its length.
     */
    override fun allocationSize(value: OrderStatusDataData) = (
            FfiConverterTypeOrderStatusStatus.allocationSize(value.status) +
            FfiConverterOptionalString.allocationSize(value.details)
    )

    override fun write(value: OrderStatusDataData, buf: ByteBuffer) {
        FfiConverterTypeOrderStatusStatus.write(value.status, buf)
        FfiConverterOptionalString.write(value.details, buf)
    }
}
