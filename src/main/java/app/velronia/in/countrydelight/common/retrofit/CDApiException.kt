/*
 * Defines a typed hierarchy of API errors: each subclass passes its fixed Type, its message, a
 * text status code and extra error info to the base class. The base class stores the type and
 * hands the message to Exception.
 */
package app.velronia.`in`.countrydelight.common.retrofit

sealed class CDApiException(type: Type, val errorMessage: String, open val statusCode: String, open val errorInfo: String) : Exception(errorMessage) {
    /**
     * Set only in init from the constructor argument, so each subclass's type always matches its
     * class.
     */
    val type: Type

    enum class Type {
        UN_AUTHORIZED,
        NETWORK, //No Internet
        HTTP, //HTTP Issue
        UNEXPECTED, //Unknown issue
        INVALID_DATA
    }

    /**
     * Data-class properties override the base's message, statusCode and errorInfo, so equality and
     * copy cover these three fields.
     */
    data class NetworkError(override val message: String, override val statusCode: String, override val errorInfo: String) :
        CDApiException(Type.NETWORK, message, statusCode,errorInfo)

    data class HttpError(override val message: String, override val statusCode: String, override val errorInfo: String) :
        CDApiException(Type.HTTP, message, statusCode,errorInfo)

    data class InvalidData(override val message: String,override val statusCode: String,override val errorInfo: String) :
        CDApiException(Type.INVALID_DATA, message, statusCode,errorInfo)

    data class UnexpectedError(override val message: String,override val statusCode: String,override val errorInfo: String) :
        CDApiException(Type.UNEXPECTED, message, statusCode,errorInfo)

    data class UnAuthorizedError(override val message: String,override val statusCode: String,override val errorInfo: String) :
        CDApiException(Type.UN_AUTHORIZED, message, statusCode,errorInfo)

    init {
        this.type = type
    }
}
