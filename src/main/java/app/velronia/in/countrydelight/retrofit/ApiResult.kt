package app.velronia.`in`.countrydelight.retrofit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Response

/**
 * Executes a Retrofit API call and handles the server response.
 * It wraps the result in a [Flow] of [ApiState] for status tracking.
 *
 * @param Element The type of data expected in the successful response body.
 * @param call A suspendable lambda function that executes the Retrofit API call.
 * @return A Flow emitting the status of the network operation (Loading, Success, or Failure).
 */
fun <Element : Any> toResultFlow(
    call: suspend () -> Response<Element>
): Flow<ApiState<Element>> = flow {
    // 1. Start with the Loading state
    emit(ApiState.Loading)

    // Loading is emitted before this block, so every collector sees Loading first, even when the
    // call then throws.
    try {
        // Perform the network call
        val response = call()

        // Only a 2xx status reaches here. Other codes fall to the error branch and are not thrown.
        if (response.isSuccessful) {
            // 2. Handle successful response (HTTP status 2xx)
            val body = response.body()
            // A 2xx with a null body, such as a 204, emits a Failure so collectors leave Loading.
            if (body != null) {
                // Success state holds the non-null response data
                emit(ApiState.Success(body))
            } else {
                emit(ApiState.Failure("Empty response body"))
            }
        } else {
            // 3. Handle API error (non-2xx HTTP status)
            val errorBody = response.errorBody()
            // A non-2xx response without an error body also emits nothing after Loading.
            errorBody?.let {
                // The error body is a one-shot stream, so it is read into a String once here and
                // cannot be read again.
                val message = it.string()
                it.close()
                // The raw error body text becomes the message, unparsed. A JSON error payload
                // therefore reaches the UI as JSON text.
                emit(ApiState.Failure(message))
            }
        }
    } catch (exception: Exception) {
        // Any Exception from call(), including conversion failures, ends here and produces one
        // Failure. The fallback text is used when the exception has no message.
        exception.printStackTrace()
        // 4. Handle network, IO, or conversion errors
        emit(
            ApiState.Failure(
                // Provides a meaningful error message from the exception
                exception.message ?: "Could not find the message"
            )
        )
    }
}
    .catch { exception ->
        // Handles exceptions thrown upstream outside the main try block
        emit(
            ApiState.Failure(
                exception.message ?: "Could not find the message"
            )
        )
    }
    .flowOn(Dispatchers.IO) // Ensures the network operation is performed on the I/O thread
