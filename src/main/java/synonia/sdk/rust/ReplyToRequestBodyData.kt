package synonia.sdk.rust

/**
 * The value returned by ReplyToRequestBody.getData. Its fields are mutable.
 */
data class ReplyToRequestBodyData (
    var `kind`: MessageKind, 
    /**
     * The json-serialized contents, ready to be de-serialized into the expected type
     */
    var `jsonSerializedMessage`: kotlin.String
) {
    companion object
}
