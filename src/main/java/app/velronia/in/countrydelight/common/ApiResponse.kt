/*
 * Turns what Retrofit hands the call adapter into one of three results. A thrown error becomes
 * ApiErrorResponse with a zero or negative ErrorType code. An unsuccessful response keeps its HTTP
 * code. A successful one becomes ApiEmptyResponse or ApiSuccessResponse, depending on the body.
 */
package app.velronia.`in`.countrydelight.common

import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * What a Retrofit call delivered through LiveDataCallAdapterFactory: a body, an empty answer, or
 * an error with its status code (an ErrorType value when the server was never reached).
 */
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            // UnknownHostException and SocketTimeoutException are both IOExceptions, so they must
            // be tested before the IOException branch or they would land there.
            val statusCode = when (error) {
                is UnknownHostException -> ErrorType.NO_INTERNET.value
                is SocketTimeoutException -> ErrorType.TIMEOUT.value
                is IOException -> ErrorType.NETWORK_IO_ERROR.value
                else -> ErrorType.UNKNOWN_ERROR.value
            }
            return ApiErrorResponse(error.message ?: "unknown error", statusCode)
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                val errorBody = response.errorBody()?.string()
                // An empty error body falls back to the status text. If that is empty too, the
                // message becomes "unknown error".
                val message = if (errorBody.isNullOrEmpty()) response.message() else errorBody
                ApiErrorResponse(message.ifEmpty { "unknown error" }, response.code())
            }
        }
    }
}

class ApiEmptyResponse<T> : ApiResponse<T>()

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

data class ApiErrorResponse<T>(val errorMessage: String, val statusCode: Int) : ApiResponse<T>()
