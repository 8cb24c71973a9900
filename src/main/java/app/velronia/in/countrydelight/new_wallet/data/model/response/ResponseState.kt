package app.velronia.`in`.countrydelight.new_wallet.data.model.response

/**
 * The state of a use-case call: Loading, then Success with its data or Error with a message.
 * isError may be set afterwards, when a combined answer marks one of its parts as failed.
 */
sealed class ResponseState<out T>(
    val data: T? = null,
    @get:JvmName("getIsError") var isError: Boolean? = null,
    val errorMessage: String? = null
) {
    /**
     * Same value as the isError property, for callers that ask for it as a call.
     */
    fun isError(): Boolean? = isError

    class Loading<T> : ResponseState<T>()

    class Success<T>(data: T) : ResponseState<T>(data)

    /**
     * The message may come as message, errorMessage or error. A data value given with an error is
     * not the answer's data, so it is not kept as data.
     */
    class Error<T>(
        @Suppress("UNUSED_PARAMETER") data: Any? = null,
        isError: Boolean? = true,
        message: String? = null,
        val showToast: Boolean = false,
        val isPaymentError: Boolean = false,
        error: String? = null,
        errorMessage: String? = null
    ) : ResponseState<T>(null, isError, errorMessage ?: message ?: error)
}
