package synonia.sdk.rust

/**
 * An order carries no data of its own. All instances are equal.
 */
class OrderDataData {
    override fun equals(other: Any?) = other is OrderDataData

    override fun hashCode() = javaClass.hashCode()

    companion object
}
