/*
 * Reports viewed and clicked events for the freebie bottom sheet. Each call creates a new
 * AnalyticsEngine and passes a fixed event name with an empty attribute map, so MoEngage and
 * UserExperior get the name alone.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.analytics

import android.content.Context

object FreebieAnalytics {

    fun freebieViewed(context: Context) {
        try {
            var metaData = HashMap<String, Any?>()

            // logMoe already catches its own exceptions, so this outer catch only sees failures
            // raised outside that call.
            AnalyticsEngine().logMoe(
                context = context, message = "Freebie Bottom Sheet Viewed",
                hashMap = metaData
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun freebieClicked(context: Context) {
        try {
            var metaData = HashMap<String, Any?>()

            AnalyticsEngine().logMoe(
                context = context, message = "Freebie Bottom Sheet Clicked",
                hashMap = metaData
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
