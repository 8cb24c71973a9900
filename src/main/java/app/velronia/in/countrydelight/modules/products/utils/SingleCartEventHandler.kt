/*
 * Sends product-flow analytics to Firebase Analytics and AppsFlyer under matching event names.
 * productClick logs a plan product click. orderPlace reads the stored subscription count from app
 * settings to choose between a first-order event and a subsequent-order event. After a first order
 * it sets that count to 1, so later calls take the subsequent branch.
 */
package app.velronia.`in`.countrydelight.modules.products.utils

import android.content.Context

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.utils.NewSubsEventHandler

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

object SingleCartEventHandler {
    fun productClick(context: Context) {
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.logEvent("My_Plan_Product_Click", null)
        AppsFlyerLib.getInstance().logEvent(
            context,
            "My Plan - Product Click",
            null
        )
    }

    fun orderPlace(context: Context) {
        try {
            // Only a count of exactly 0 is treated as a first order; any other value, negative
            // included, logs a subsequent order.
            if (CountryDelightApplication.getAppInstance().appSettings.numberSubscription == 0) {
                val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
                firebaseAnalytics.logEvent("First_Order_Placed", null)
                NewSubsEventHandler.trackFirstOrderMoEngage(context)
                AppsFlyerLib.getInstance().logEvent(context, "First Order Placed", null)
                // This is set after all three events are logged, so if one of them throws, the
                // count stays 0 and the next call logs a first order again.
                CountryDelightApplication.getAppInstance().appSettings.numberSubscription = 1
            } else {
                val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
                firebaseAnalytics.logEvent("Subsequent_Order_Placed", null)
                AppsFlyerLib.getInstance().logEvent(context, "Subsequent Order Placed", null)
            }
        } catch (e: Exception) {
            // An Exception here is only printed and does not reach the caller.
            e.printStackTrace()
        }
    }
}
