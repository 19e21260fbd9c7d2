/*
 * Offers two resource kinds; their declaration order sets each constant's ordinal.
 */
package synonia.sdk.rust

enum class ResourceKind {
    
    OFFERING,
    BALANCE;
    companion object
}
