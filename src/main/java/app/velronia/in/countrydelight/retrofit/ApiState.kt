package app.velronia.`in`.countrydelight.retrofit

/**
 * A sealed class to represent the states of an API call (Loading, Success, Failure).
 */
sealed class ApiState<out T> {
    /** State when data is being fetched. */
    object Loading : ApiState<Nothing>()

    /**
     * State when the API call was successful and data is available.
     * @param data The resulting data payload of type [T].
     */
    data class Success<out T>(val data: T) : ApiState<T>()

    /**
     * State when the API call failed.
     * @param msg A descriptive error message (e.g., from server or caught exception).
     */
    data class Failure(val msg: String) : ApiState<Nothing>()
}
