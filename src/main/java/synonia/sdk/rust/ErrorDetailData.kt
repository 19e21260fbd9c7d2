/*
 * Declares ErrorDetailData with no fields, only an empty companion object.
 */
package synonia.sdk.rust

class ErrorDetailData {
    companion object
}
