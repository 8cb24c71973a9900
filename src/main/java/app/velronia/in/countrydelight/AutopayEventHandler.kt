/*
 * Reports each step of the autopay flow to two analytics back ends: checkbox, offer, review,
 * profile view, edit and delete, success and failure. Each event method builds a fresh MoEngage
 * Properties object and a parallel HashMap, passes both to Analytics.trackMoe under a fixed event
 * name, and then calls its UE twin, which logs the same event name to UserExperior. The object
 * keeps no state between calls, so the methods can be called in any order. Every method catches
 * and prints its own exceptions, so an exception thrown while tracking does not reach the caller.
 */
package app.velronia.`in`.countrydelight

import android.content.Context

import app.velronia.`in`.countrydelight.utils.Analytics

import com.moengage.core.Properties
import com.userexperior.UserExperior

import java.util.HashMap

object AutopayEventHandler {

    /**
     * Sends an event with empty payloads. The MoEngage call runs first, so if it throws, the catch
     * also skips the UserExperior call below it.
     */
    fun onAutopayCheck(context: Context) {
        try {
            val properties = Properties()
            val moengageMap = HashMap<String, Any>()

            Analytics.trackMoe(context, "Autopay - Checkbox Clicked", properties, moengageMap)
            onAutopayCheckUE()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Can be called alone to log only to UserExperior. Its own catch keeps a UserExperior
     * exception from reaching onAutopayCheck, so the MoEngage event already sent is unaffected.
     */
    fun onAutopayCheckUE() {
        try {
            val eventAtrrMap = HashMap<String, Any>()
            UserExperior.logEvent("Autopay - Checkbox Clicked", eventAtrrMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same two-step pattern as onAutopayCheck for the offer tap: MoEngage first, then
     * the UserExperior twin.
     */
    fun onAutopayOfferClick(context: Context) {
        try {
            val properties = Properties()
            val moengageMap = HashMap<String, Any>()

            Analytics.trackMoe(context, "Autopay - Offer Clicked", properties, moengageMap)
            onAutopayOfferUE()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAutopayOfferUE() {
        try {
            val eventAtrrMap = HashMap<String, Any>()
            UserExperior.logEvent("Autopay - Offer Clicked", eventAtrrMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The two amounts travel as the caller's strings, unparsed. For example, walletAmount "120"
     * and rechargeAmount "500" reach MoEngage unchanged, and reach UserExperior through
     * onAutopayOnPaymentUE.
     */
    fun onAutopayOnPayment(context: Context, walletAmount: String, rechargeAmount: String) {
        try {
            val properties = Properties()
            // The Properties object and the map get identical keys and values, because trackMoe
            // receives both payloads.
            properties.addAttribute("walletAmount", walletAmount)
            properties.addAttribute("rechargeAmount", rechargeAmount)

            val moengageMap = HashMap<String, Any>()
            moengageMap["walletAmount"] = walletAmount
            moengageMap["rechargeAmount"] = rechargeAmount

            Analytics.trackMoe(context, "Autopay - Review", properties, moengageMap)
            onAutopayOnPaymentUE(walletAmount,rechargeAmount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds its own attribute map from the two strings instead of reusing the caller's, so it
     * also works when called on its own.
     */
    fun onAutopayOnPaymentUE(walletAmount: String, rechargeAmount: String) {
        try {
            val eventAtrrMap = HashMap<String, Any>()
            eventAtrrMap["walletAmount"] = walletAmount
            eventAtrrMap["rechargeAmount"] = rechargeAmount
            UserExperior.logEvent("Autopay - Review", eventAtrrMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Carries no attributes; only the event name tells a profile view apart from the other
     * empty-payload events.
     */
    fun onAutopayProfileView(context: Context) {
        try {
            val properties = Properties()
            val moengageMap = HashMap<String, Any>()

            Analytics.trackMoe(context, "Autopay - Profile Clicked", properties, moengageMap)
            onAutopayProfileViewUE()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAutopayProfileViewUE() {
        try {
            val eventAtrrMap = HashMap<String, Any>()
            UserExperior.logEvent("Autopay - Profile Clicked", eventAtrrMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same payload shape and keys as onAutopayOnPayment, under the profile-edit event
     * name.
     */
    fun onAutopayProfileEdit(context: Context,  walletAmount: String, rechargeAmount: String) {
        try {
            val properties = Properties()
            properties.addAttribute("walletAmount", walletAmount)
            properties.addAttribute("rechargeAmount", rechargeAmount)

            val moengageMap = HashMap<String, Any>()
            moengageMap["walletAmount"] = walletAmount
            moengageMap["rechargeAmount"] = rechargeAmount

            Analytics.trackMoe(context, "Autopay - Profile Edited", properties, moengageMap)
            onAutopayProfileEditUE(walletAmount,rechargeAmount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAutopayProfileEditUE(walletAmount: String, rechargeAmount: String) {
        try {
            val eventAtrrMap = HashMap<String, Any>()
            eventAtrrMap["walletAmount"] = walletAmount
            eventAtrrMap["rechargeAmount"] = rechargeAmount
            UserExperior.logEvent("Autopay - Profile Edited", eventAtrrMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports a deletion with no attributes, so no amounts are recorded for the removed profile.
     */
    fun onAutopayProfileDelete(context: Context) {
        try {
            val properties = Properties()
            val moengageMap = HashMap<String, Any>()

            Analytics.trackMoe(context, "Autopay - Profile Deleted", properties, moengageMap)
            onAutopayProfileDeleteUE()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAutopayProfileDeleteUE() {
        try {
            val eventAtrrMap = HashMap<String, Any>()
            UserExperior.logEvent("Autopay - Profile Deleted", eventAtrrMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Success and failure both send empty payloads, so the event name is the only difference
     * between them.
     */
    fun onAutopaySuccess(context: Context) {
        try {
            val properties = Properties()
            val moengageMap = HashMap<String, Any>()

            Analytics.trackMoe(context, "Autopay - Successful", properties, moengageMap)
            onAutopaySuccessUE()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAutopaySuccessUE() {
        try {
            val eventAtrrMap = HashMap<String, Any>()
            UserExperior.logEvent("Autopay - Successful", eventAtrrMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAutopayFailure(context: Context) {
        try {
            val properties = Properties()
            val moengageMap = HashMap<String, Any>()

            Analytics.trackMoe(context, "Autopay - Failure", properties, moengageMap)
            onAutopayFailureUE()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAutopayFailureUE() {
        try {
            val eventAtrrMap = HashMap<String, Any>()
            UserExperior.logEvent("Autopay - Failure", eventAtrrMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
