package app.velronia.`in`.countrydelight.utils

/**
 * All three methods discard their arguments, so calls have no effect.
 */
object LoggerUtils {
    private const val TAG: String = "LoggerUtils"

    fun logMessage(msg: String?, tag: String = TAG) {
        // Logging is disabled; this is a no-op.
    }

    fun logMessageTag(tag: String? = TAG, msg: String?) {
        // Logging is disabled; this is a no-op.
    }

    fun logException(e: Throwable) {
        // Logging is disabled; this is a no-op.
    }


}
