/*
 * Sends a named event with an attribute map to MoEngage, then the same event to UserExperior.
 * Exceptions from either service are caught and printed, not thrown.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.userexperior.UserExperior

class AnalyticsEngine {


    fun logMoe(context: Context, message: String, hashMap: HashMap<String, Any?>) {
        try {
            val properties = Properties()
            // Each map entry becomes a MoEngage attribute, including entries whose value is null.
            for (s in hashMap.keys) {
                properties.addAttribute(s, hashMap[s])
            }
            MoEAnalyticsHelper.trackEvent(context, message, properties)
            // Runs only if MoEngage tracking did not throw.
            logUE(message, hashMap)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun logUE(eventName: String, map: HashMap<String, Any?>) {
        try {
            // The name gets a "CD " prefix, so "Freebie Bottom Sheet Viewed" is logged as "CD
            // Freebie Bottom Sheet Viewed".
            UserExperior.logEvent("CD $eventName", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
