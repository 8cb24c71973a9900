package app.velronia.`in`.countrydelight.utils

import android.util.Log

/**
 * Reports API failures for the team's alert channel. No channel address is configured in this
 * build, so each report is written to the log under the tag "SlackUtils", one report per call.
 */
object SlackUtils {

    enum class SlackMessageTypes {
        ERROR
    }

    fun sendMessage(
        type: SlackMessageTypes,
        message: String,
        request: String? = null,
        exception: Exception? = null,
        body: String? = null,
        responseCode: String? = null,
        api_error: String? = null
    ) {
        val report = buildString {
            append("[").append(type.name).append("] ").append(message)
            request?.let { append("\nrequest: ").append(it) }
            responseCode?.let { append("\nresponse code: ").append(it) }
            body?.let { append("\nbody: ").append(it) }
            api_error?.let { append("\napi error: ").append(it) }
            exception?.let { append("\nexception: ").append(Log.getStackTraceString(it)) }
        }
        Log.e("SlackUtils", report)
    }
}
