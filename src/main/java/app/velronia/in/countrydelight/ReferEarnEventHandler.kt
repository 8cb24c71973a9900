/*
 * Sends refer-and-earn analytics events to MoEHelper, and each function then calls a matching
 * UserExperiorEventHandler method. Each function builds a fresh Properties, adds its attributes,
 * tracks one event and then makes its extra calls, in that order. Any Exception along the way is
 * printed and swallowed. If trackEvent throws, the UserExperiorEventHandler calls after it are
 * skipped.
 */
package app.velronia.`in`.countrydelight

import android.content.Context
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

object ReferEarnEventHandler {


    fun trackMoEngage(
        context: Context,
        mode: String,
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("mode", mode)
            // The click status is fixed to true; only mode changes from call to call.
            properties.addAttribute("Send Invites Click Status", true)
            MoEHelper.getInstance(context).trackEvent("Refer - Send Invites", properties)
            // The two share handlers pass a label naming the channel: this one passes the "_More"
            // label, and trackWhatsappMoEngage passes the "_Whatsapp" one.
            UserExperiorEventHandler.onReferralShareClick("Referral Shared_More")
            UserExperiorEventHandler.onSendInviteClick()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun trackMoEngageLoad(
        context: Context,
        source: String = "",
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Refer - Click Status", true)
            // city is read from appSettings.tempCityId on the application's appInstance. If that
            // read throws, the catch below runs and no event is sent.
            properties.addAttribute(
                "city",
                CountryDelightApplication.appInstance.appSettings.tempCityId
            )
            properties.addAttribute("source", source)
            MoEHelper.getInstance(context).trackEvent("Refer - Click", properties)
            UserExperiorEventHandler.onReferLand()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun trackHowItWorkMoEngage(
        context: Context,
    ) {
        try {
            val properties = Properties()
            MoEHelper.getInstance(context).trackEvent("Refer - How It works", properties)
            UserExperiorEventHandler.onHiwClick()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun trackTnCMoEngage(
        context: Context,
    ) {
        try {
            val properties = Properties()
            MoEHelper.getInstance(context).trackEvent("Refer - TnC", properties)
            UserExperiorEventHandler.onTnCClick()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun trackViewReferralMoEngage(
        context: Context,
        subTab: String = "",
        count: Int = 0,
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Sub Tab", subTab)
            // With the defaults, the event reports an empty Sub Tab and 0 referrals.
            properties.addAttribute("Number of Referrals", count)
            MoEHelper.getInstance(context).trackEvent("Refer - View Referral", properties)
            UserExperiorEventHandler.onViewReferralClick()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun trackWhatsappMoEngage(context: Context, mode: String) {
        try {
            val properties = Properties()
            properties.addAttribute("mode", mode)
            MoEHelper.getInstance(context).trackEvent("Refer - Share Via Whatsapp", properties)
            UserExperiorEventHandler.onReferralShareClick("Referral Shared_Whatsapp")
            UserExperiorEventHandler.onShareWhatsappClick()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
