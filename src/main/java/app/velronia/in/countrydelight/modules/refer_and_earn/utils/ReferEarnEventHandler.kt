/*
 * Sends refer-and-earn analytics events. Each function builds a MoEngage Properties object and a
 * HashMap holding the same keys and values, then passes both to Analytics.trackMoe under a fixed
 * event name. It then calls one or two UserExperiorEventHandler hooks. Every function wraps its
 * work in try/catch and only prints the stack trace, so a failure never reaches the calling
 * screen. A throw inside trackMoe also skips the hook calls after it. No state is kept between
 * calls.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.utils

import android.content.Context
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.utils.Analytics
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import com.moengage.core.Properties
import java.util.HashMap

object ReferEarnEventHandler {
    @JvmStatic
    fun trackMoEngageLoad(context: Context, source: String = "") {
        try {
            val attributes = Properties()
            val dataMap: HashMap<String, Any> = HashMap()
            attributes.addAttribute("Refer - Click Status", true)
            dataMap["Refer - Click Status"] = true
            // The city is read from the app settings twice, once for each map, and both reads come
            // from tempCityId.
            attributes.addAttribute(
                "city",
                CountryDelightApplication.getAppInstance().appSettings.tempCityId
            )
            dataMap["city"] = CountryDelightApplication.getAppInstance().appSettings.tempCityId
            attributes.addAttribute("source", source)
            dataMap["source"] = source
            Analytics.trackMoe(context, "Refer - Click", attributes, dataMap)
            UserExperiorEventHandler.onReferLand()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends an event with an empty Properties object and an empty map. Only the event name and the
     * hook call carry information.
     */
    fun trackHowItWorkMoEngage(context: Context) {
        try {
            val attributes = Properties()
            val dataMap: HashMap<String, Any> = HashMap()
            Analytics.trackMoe(context, "Refer - How It works", attributes, dataMap)
            UserExperiorEventHandler.onHiwClick()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * With the defaults, Sub Tab is sent as an empty string and Number of Referrals as 0, so a
     * call with no extra arguments still records the event.
     */
    fun trackViewReferralMoEngage(context: Context, subTab: String = "", count: Int = 0) {
        try {
            val attributes = Properties()
            val dataMap: HashMap<String, Any> = HashMap()
            attributes.addAttribute("Sub Tab", subTab)
            dataMap["Sub Tab"] = subTab
            attributes.addAttribute("Number of Referrals", count)
            dataMap["Number of Referrals"] = count
            Analytics.trackMoe(context, "Refer - View Referral", attributes, dataMap)
            UserExperiorEventHandler.onViewReferralClick()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun trackTnCMoEngage(context: Context) {
        try {
            val attributes = Properties()
            val dataMap: HashMap<String, Any> = HashMap()
            Analytics.trackMoe(context, "Refer - TnC", attributes, dataMap)
            UserExperiorEventHandler.onTnCClick()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Reached from openAndroidShare with mode "Referral". The share is reported to the hook as
     * "Referral Shared_More" before the send-invite hook runs.
     */
    fun trackMoEngage(context: Context, mode: String) {
        try {
            val attributes = Properties()
            val dataMap: HashMap<String, Any> = HashMap()
            attributes.addAttribute("mode", mode)
            dataMap["mode"] = mode
            attributes.addAttribute("Send Invites Click Status", true)
            dataMap["Send Invites Click Status"] = true
            Analytics.trackMoe(context, "Refer - Send Invites", attributes, dataMap)
            UserExperiorEventHandler.onReferralShareClick("Referral Shared_More")
            UserExperiorEventHandler.onSendInviteClick()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same shape as trackMoEngage but without the click-status attribute, and the share is
     * labelled "Referral Shared_Whatsapp".
     */
    fun trackWhatsappMoEngage(context: Context, mode: String) {
        try {
            val attributes = Properties()
            val dataMap: HashMap<String, Any> = HashMap()
            attributes.addAttribute("mode", mode)
            dataMap["mode"] = mode
            Analytics.trackMoe(context, "Refer - Share Via Whatsapp", attributes, dataMap)
            UserExperiorEventHandler.onReferralShareClick("Referral Shared_Whatsapp")
            UserExperiorEventHandler.onShareWhatsappClick()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
