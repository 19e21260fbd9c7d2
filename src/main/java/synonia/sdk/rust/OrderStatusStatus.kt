/*
 * Values for OrderStatusDataData.status; the companion object lets extensions attach to the type.
 */
package synonia.sdk.rust

enum class OrderStatusStatus {
    ;
    companion object
}
