/*
 * ServiceData takes zero bytes here: write does nothing, and read builds ServiceData() without
 * consuming bytes.
 */
package synonia.sdk.rust

import java.nio.ByteBuffer

public object FfiConverterTypeServiceData: FfiConverterRustBuffer<ServiceData> {
    override fun read(buf: ByteBuffer): ServiceData {
        return ServiceData(
        )
    }

    override fun allocationSize(value: ServiceData) = 0UL

    override fun write(value: ServiceData, buf: ByteBuffer) {
    }
}
