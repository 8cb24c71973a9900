package app.velronia.`in`.countrydelight.common

/**
 * Status codes the app tells apart. The HTTP ones are the server's status codes; the negative
 * ones and NO_INTERNET stand for failures that never reached the server.
 */
enum class ErrorType(val value: Int) {
    NO_INTERNET(0),
    UNKNOWN_ERROR(-1),
    TIMEOUT(-2),
    NETWORK_IO_ERROR(-3),
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    REQUEST_TIME_OUT(408),
    CONFLICT(409),
    UNPROCESSABLE_ENTITY(422),
    TOO_MANY_REQUESTS(429),
    SERVER_ERROR(500),
    BAD_GATEWAY(502),
    SERVICE_UNAVAILABLE(503),
    GATEWAY_TIMEOUT(504)
}
