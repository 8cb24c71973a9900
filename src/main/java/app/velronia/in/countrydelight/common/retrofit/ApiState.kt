/*
 * Represents an API call as loaded data, a failure carrying a message and numeric status code, or
 * still loading.
 */
package app.velronia.`in`.countrydelight.common.retrofit

import app.velronia.`in`.countrydelight.common.ErrorType

sealed class ApiState<out R> {
    data class Success<out R>(val data: R) : ApiState<R>()
    data class Failure(
        val msg: String,
        val statusCode: Int = ErrorType.UNKNOWN_ERROR.value
    ) : ApiState<Nothing>()

    object Loading : ApiState<Nothing>()
}
