/*
 * Signs the user out by logging an analytics event, wiping stored settings and resetting in-memory
 * flags held in several singletons, then opening the welcome screen as a fresh task.
 */
package app.velronia.`in`.countrydelight.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants
import app.velronia.`in`.countrydelight.vip_interstitial.utils.ExperimentSettings

import com.moengage.core.Properties

object UserLoginLogoutUtils {

    @JvmStatic
    fun logoutUser(context: Context){
        val appSettings = CountryDelightApplication.getAppInstance().appSettings
        // This must stay ahead of clearSharedPreferences, because it reads tempCityId from
        // appSettings.
        trackLogoutMoEngage(context)
        appSettings.setIsFiveStarGiven(false)
        appSettings.feedBackSubmitTimePref = 0
        appSettings.tokenValue = ""
        appSettings.isUSerLoggedIn = false
        appSettings.clearSharedPreferences()
        // These statics and singleton fields live in memory, so clearing preferences alone would
        // carry them into the next user's session.
        AppConstants.instance.hasSubs = true
        AppConstants.instance.profile = null
        appSettings.cartProduct = null
        ExperimentSettings.setIsUserSkipsVIPMembership(false)
        HomeLoadingActivity.REDIRECTED = false
        RapidConstants.FREE_PRODUCT_ADDED = null
        RapidConstants.showOfferPopUp = true
        RapidConstants.membershipPlanDetail = null
        RapidConstants.membershipSelected = false
        RapidConstants.vipInterstitialResponse = null
        RapidConstants.extraChargesDialogShown = false
        RapidConstants.chargesAppliedDialogShown = false
        RapidConstants.rapidLaunchFrom = 1
        RapidConstants.hiddenOfferProductMap = mutableMapOf()
        appSettings.setLastInterval(5)
        appSettings.clearTimestamp()
        appSettings.clearHomeBannersCache()
        ExperimentNewSettings.removeAllPreferences()

        val intent = Intent(context, WelcomeActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes the old back stack, so Back cannot return to signed-in
        // screens; NEW_TASK also lets a non-Activity context start the activity.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        if (context is Activity) {
            context.finish()
        }
    }

    private fun trackLogoutMoEngage(context: Context) {
        try {
            val properties = Properties()
            // The same two attributes go into both Properties and a plain map for
            // Analytics.trackMoe, and any exception is only printed, so logout still continues.
            properties.addAttribute("Logout - Click Status", true)
            properties.addAttribute("city", CountryDelightApplication.getAppInstance().appSettings.tempCityId)

            val map = HashMap<String, Any>()

            map["Logout - Click Status"] = true
            map["city"] = CountryDelightApplication.getAppInstance().appSettings.tempCityId

            Analytics.trackMoe(context, "Logout", properties, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
