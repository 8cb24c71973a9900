/*
 * Sends a named event with its properties to MoEngage, printing and swallowing any exception so
 * tracking failures never reach callers.
 */
package app.velronia.`in`.countrydelight.utils

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper

object Analytics {

    fun trackMoe(context: Context, eventName: String, builder: Properties, map: Map<String, Any?>? = null) {
        try {
            MoEAnalyticsHelper.trackEvent(context, eventName, builder)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
