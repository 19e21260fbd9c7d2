package synonia.sdk.rust

/**
 * The kinds of message. Declaration order fixes the wire values, which the Rust core shares.
 */
enum class MessageKind {
    
    QUOTE,
    ORDER,
    ORDER_INSTRUCTIONS,
    CANCEL,
    ORDER_STATUS,
    CLOSE;
    companion object
}
