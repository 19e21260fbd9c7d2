/*
 * Declares GetExchangeIdsQueryParamsData with no fields, only an empty companion object.
 */
package synonia.sdk.rust

class GetExchangeIdsQueryParamsData {
    companion object
}
