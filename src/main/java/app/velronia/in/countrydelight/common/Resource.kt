package app.velronia.`in`.countrydelight.common

/**
 * The state of a load: Loading, then Success with the data or Error with a message and, where the
 * server answered, its status code (see ErrorType).
 */
sealed class Resource<T>(
    val data: T? = null,
    val message: String? = null,
    val statusCode: Int? = null
) {
    class Success<T>(data: T? = null) : Resource<T>(data)

    class Loading<T>(data: T? = null) : Resource<T>(data)

    class Error<T>(message: String, data: T? = null, statusCode: Int? = null) :
        Resource<T>(data, message, statusCode)
}
