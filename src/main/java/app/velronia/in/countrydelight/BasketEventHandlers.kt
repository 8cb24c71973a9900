/*
 * Reports basket screen interactions to MoEHelper as analytics events, each with an empty
 * Properties set. Any Exception from building or sending an event is caught and printed, so it
 * does not reach the caller.
 */
package app.velronia.`in`.countrydelight

import android.content.Context
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

object BasketEventHandlers {
    fun trackSavedClick(context: Context) {
        try {
            val properties = Properties()
            MoEHelper.getInstance(context).trackEvent(
                "Basket - Saved Order Clicked",
                properties
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackBasketChoose(
        context: Context,
        past: Boolean
    ) {
        try {
            val properties = Properties()
            // past picks the event name: true sends "Past Item Selected" and false sends "Future
            // Item Selected", with the same empty properties.
            if (past) {
                MoEHelper.getInstance(context).trackEvent(
                    "Basket - Past Item Selected",
                    properties
                )
            } else {
                MoEHelper.getInstance(context).trackEvent(
                    "Basket - Future Item Selected",
                    properties
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
