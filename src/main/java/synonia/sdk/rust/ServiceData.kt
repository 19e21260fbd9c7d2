/*
 * A type without fields; its companion object lets extensions attach.
 */
package synonia.sdk.rust

class ServiceData {
    companion object
}
