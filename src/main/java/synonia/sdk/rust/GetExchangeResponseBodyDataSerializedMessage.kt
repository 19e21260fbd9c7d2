/*
 * Declares GetExchangeResponseBodyDataSerializedMessage with no fields, only an empty companion
 * object.
 */
package synonia.sdk.rust

class GetExchangeResponseBodyDataSerializedMessage {
    companion object
}
