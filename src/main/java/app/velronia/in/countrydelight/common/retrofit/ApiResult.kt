/*
 * Wraps a suspending Retrofit call in a Flow that emits Loading first and then at most one Success
 * or Error, running the call, the body reading and the error mapping on the IO dispatcher. Non-2xx
 * responses and thrown exceptions both pass through processErrorBody, which turns an exception
 * type or a status code into a CDApiException subclass. Every error message carries a network
 * label from getNetworkTypeWithSpeed, read from the ConnectivityManager at the moment of failure.
 * processErrorBody is file-private, so it is reached only through the application instance inside
 * toResponse.
 */
package app.velronia.`in`.countrydelight.common.retrofit

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.common.ErrorType

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.HttpException
import retrofit2.Response

/**
 * Each collection invokes call again, so collecting twice sends two requests. Exceptions thrown
 * upstream end as an Error emission, but catch does not see exceptions thrown by the collector
 * itself.
 */
fun <T> toResponse(call: suspend () -> Response<T>): Flow<Result<T>> {
    return flow {
        // Loading goes out before the request starts, so a collector can show progress while call
        // suspends.
        emit(Result.Loading)
        // An exception thrown here skips the rest of the block and lands in the catch stage below.
        val response = call()
        if (response.isSuccessful) {
            // A 2xx response with a null body emits nothing more, so the collector sees only
            // Loading before completion.
            response.body()?.let {
                emit(Result.Success(it))
            }
        } else {
            // In the same way, an error response with no error body emits no Error.
            response.errorBody()?.let { errorBody ->
                val string = errorBody.string()
                // The text is read once beforehand because a response body stream can be consumed
                // only once; use then closes the body whether the mapping succeeds or throws.
                errorBody.use {
                    try {
                        // The raw HTTP code is passed, so it selects a branch of
                        // processErrorBody's status-code when, with the body text becoming
                        // errorInfo.
                        val processedError = CountryDelightApplication.getAppInstance().processErrorBody(
                            errorBody = string,
                            statusCode = response.code()
                        )
                        emit(Result.Error(processedError))
                    } catch (e: Exception) {
                        // If the mapping itself throws, this fallback still ends the flow with an
                        // Error instead of an exception.
                        e.printStackTrace()
                        // statusCode is the HTTP code as text, e.g. "500"; errorInfo is the unparsed
                        // body.
                        val unexpectedException = CDApiException.UnexpectedError(
                            message = "Error parsing response body",
                            statusCode = response.code().toString(),
                            errorInfo = string
                        )
                        emit(Result.Error(unexpectedException))
                    }
                }
            }
        }
    }.catch { throwable ->
        // Map the failure to a status code understood by processErrorBody
        val statusCode = when (throwable) {
            is HttpException -> throwable.code()
            is UnknownHostException -> 0
            is SocketTimeoutException -> -2
            is IOException -> -3
            else -> -1
        }
        // Because throwable is passed, processErrorBody classifies by exception type; for example,
        // a SocketTimeoutException becomes a NetworkError whose statusCode is the TIMEOUT value as
        // text.
        val processedError = CountryDelightApplication.getAppInstance().processErrorBody(
            errorBody = throwable.message.toString(),
            statusCode = statusCode,
            throwable = throwable
        )
        // This emission also runs on the IO dispatcher, since catch sits before flowOn, and the
        // flow completes after it.
        emit(Result.Error(processedError))
    }.flowOn(Dispatchers.IO)
}

/**
 * Turns either a thrown exception or an HTTP status code into a CDApiException; when throwable is
 * non-null, its type alone decides the result.
 */
private fun Context.processErrorBody(
    errorBody: String?,
    statusCode: Int,
    throwable: Throwable? = null
): CDApiException {
    // Read once and placed into every message, whichever branch is taken.
    val networkInfo = getNetworkTypeWithSpeed()

    if (throwable != null) {
        // UnknownHostException and SocketTimeoutException are both IOException subclasses, so they
        // must come before the IOException branch, or they would be reported as generic I/O
        // errors; anything else gets its full stack trace in the message.
        return when (throwable) {
            is UnknownHostException -> CDApiException.NetworkError(
                message = "No internet connection detected. Network type: $networkInfo",
                statusCode = ErrorType.NO_INTERNET.value.toString(),
                errorInfo = throwable.message ?: ""
            )
            is SocketTimeoutException -> CDApiException.NetworkError(
                message = "Request timed out. Network type: $networkInfo",
                statusCode = ErrorType.TIMEOUT.value.toString(),
                errorInfo = throwable.message ?: ""
            )
            is IOException -> CDApiException.NetworkError(
                message = "Network I/O issue detected. Network type: $networkInfo",
                statusCode = ErrorType.NETWORK_IO_ERROR.value.toString(),
                errorInfo = throwable.message ?: ""
            )
            else -> CDApiException.UnexpectedError(
                message = "An unexpected error occurred. Network type: $networkInfo  " + """
        Exception Type: ${throwable::class.java.name}
        Message: ${throwable.message ?: "No message"}
        Cause: ${throwable.cause?.message ?: "No cause"}
        StackTrace: ${Log.getStackTraceString(throwable)}
    """.trimIndent(),
                statusCode = "-1",
                errorInfo = throwable.message ?: ""
            )
        }
    }

    // statusCode is the status code as text, e.g. "404", and errorInfo is the body, or "" when null. Any
    // code not listed becomes UnexpectedError with statusCode "-1".
    return when (statusCode) {
        // Kotlin's when takes the first matching branch, so if two ErrorType entries shared a
        // value, the earlier one would decide the result.
        ErrorType.NO_INTERNET.value -> CDApiException.NetworkError(
            message = "No internet connection detected. Network type: $networkInfo",
            statusCode = statusCode.toString(),
            errorInfo = errorBody ?: ""
        )
        // TIMEOUT yields a NetworkError while REQUEST_TIME_OUT below yields an HttpError, so the
        // two timeout codes differ in exception type, not only in message.
        ErrorType.TIMEOUT.value -> CDApiException.NetworkError(
            message = "Request timed out. Network type: $networkInfo",
            statusCode = statusCode.toString(),
            errorInfo = errorBody ?: ""
        )
        ErrorType.NETWORK_IO_ERROR.value -> CDApiException.NetworkError(
            message = "Network I/O issue detected. Network type: $networkInfo",
            statusCode = statusCode.toString(),
            errorInfo = errorBody ?: ""
        )
        // Each HTTP code listed from here on becomes an HttpError with a fixed description, except
        // the auth pair.
        ErrorType.BAD_REQUEST.value -> CDApiException.HttpError(
            message = "Bad Request – The server could not understand the request. | Network: $networkInfo",
            statusCode = statusCode.toString(),
            errorInfo = errorBody ?: ""
        )
        // UNAUTHORIZED and FORBIDDEN share one UnAuthorizedError; only the statusCode text tells
        // them apart.
        ErrorType.UNAUTHORIZED.value, ErrorType.FORBIDDEN.value -> CDApiException.UnAuthorizedError(
            message = "Unauthorized or Forbidden – You don't have permission. | Network: $networkInfo",
            statusCode = statusCode.toString(),
            errorInfo = errorBody ?: ""
        )
        ErrorType.NOT_FOUND.value -> CDApiException.HttpError(
            message = "Not Found – The requested resource could not be located. | Network: $networkInfo",
            statusCode = statusCode.toString(),
            errorInfo = errorBody ?: ""
        )
        ErrorType.REQUEST_TIME_OUT.value -> CDApiException.HttpError(
            message = "Request Timeout – The server took too long to respond. | Network: $networkInfo",
            statusCode = statusCode.toString(),
            errorInfo = errorBody ?: ""
        )
        ErrorType.CONFLICT.value -> CDApiException.HttpError(
            message = "Conflict – Request could not be completed due to a conflict. | Network: $networkInfo",
            statusCode = statusCode.toString(),
            errorInfo = errorBody ?: ""
        )
        ErrorType.UNPROCESSABLE_ENTITY.value -> CDApiException.HttpError(
            message = "Unprocessable Entity – The request was well-formed but invalid. | Network: $networkInfo",
            statusCode = statusCode.toString(),
            errorInfo = errorBody ?: ""
        )
        ErrorType.TOO_MANY_REQUESTS.value -> CDApiException.HttpError(
            message = "Too Many Requests – You have sent too many requests in a short time. | Network: $networkInfo",
            statusCode = statusCode.toString(),
            errorInfo = errorBody ?: ""
        )
        ErrorType.SERVER_ERROR.value -> CDApiException.HttpError(
            message = "Internal Server Error – Something went wrong on our side. | Network: $networkInfo",
            statusCode = statusCode.toString(),
            errorInfo = errorBody ?: ""
        )
        ErrorType.BAD_GATEWAY.value -> CDApiException.HttpError(
            message = "Bad Gateway – Invalid response from the upstream server. | Network: $networkInfo",
            statusCode = statusCode.toString(),
            errorInfo = errorBody ?: ""
        )
        ErrorType.SERVICE_UNAVAILABLE.value -> CDApiException.HttpError(
            message = "Service Unavailable – The server is currently unavailable. | Network: $networkInfo",
            statusCode = statusCode.toString(),
            errorInfo = errorBody ?: ""
        )
        ErrorType.GATEWAY_TIMEOUT.value -> CDApiException.HttpError(
            message = "Gateway Timeout – The server took too long to respond. | Network: $networkInfo",
            statusCode = statusCode.toString(),
            errorInfo = errorBody ?: ""
        )
        else -> CDApiException.UnexpectedError(
            message = "Unexpected error occurred: ${errorBody ?: "No details"} | Network: $networkInfo | Status Code: $statusCode",
            statusCode = "-1",
            errorInfo = errorBody ?: ""
        )
    }
}

/**
 * Builds the label from the active network's transport only; the speed words are fixed per
 * transport, not measured.
 */
fun Context.getNetworkTypeWithSpeed(): String {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network gives "No Connection", while a network whose capabilities can't be read
    // gives "Unknown".
    val activeNetwork = connectivityManager.activeNetwork ?: return "No Connection"
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return "Unknown"

    // Checks run in order, so a network reporting both WiFi and cellular is labeled WiFi; any
    // other transport falls to "Unknown".
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi (Fast)"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile Data (Medium/Fast)"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet (Fast)"

        else -> "Unknown"
    }
}
