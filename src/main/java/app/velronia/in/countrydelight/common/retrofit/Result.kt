/*
 * Wraps a call outcome as data, a CDApiException error or loading; statusApiCall defaults to true.
 */
package app.velronia.`in`.countrydelight.common.retrofit

sealed class Result<out T> {
    data class Success<out T>(
        val data: T
    ) : Result<T>()

    data class Error(
        val error: CDApiException,
        var statusApiCall: Boolean = true
    ) : Result<Nothing>()

    object Loading : Result<Nothing>()
}
