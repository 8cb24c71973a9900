package app.velronia.`in`.countrydelight.utils

import android.content.Context
import com.moengage.core.Properties
import com.userexperior.UserExperior

/**
 * Sends autopay analytics events to two services. Each method that takes a context builds MoEngage
 * Properties and a matching HashMap, passes both to Analytics.trackMoe, and then calls its UE
 * counterpart, which logs the same event name to UserExperior. The UE methods are public and can
 * also be called alone to log only to UserExperior. Every method catches Exception and prints the
 * stack trace, so a tracking failure never reaches the caller. Both halves of a pair must use the
 * same event string for the two services to line up.
 */
object AutopayEventHandler {

    /**
     * Sends an event with no attributes, yet still passes an empty Properties and an empty map
     * because trackMoe takes both.
     */
    fun onAutopayOfferClick(context: Context) {
        try {
            // MoEngage
            val properties = Properties()
            val map = HashMap<String, Any>()
            Analytics.trackMoe(context, "Autopay - Offer Clicked", properties, map)

            // UserExperior
            onAutopayOfferUE()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAutopayOfferUE() {
        try {
            UserExperior.logEvent("Autopay - Offer Clicked", HashMap<String, Any>())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The amounts arrive as strings and are recorded as given, without parsing, so empty or
     * non-numeric text is logged unchanged.
     */
    fun onAutopayOnPayment(context: Context, walletAmount: String, rechargeAmount: String) {
        try {
            // MoEngage
            val properties = Properties()
            // The same two keys go into both Properties and the map, so both carry identical
            // attributes.
            properties.addAttribute("walletAmount", walletAmount)
            properties.addAttribute("rechargeAmount", rechargeAmount)
            val map = HashMap<String, Any>()
            map["walletAmount"] = walletAmount
            map["rechargeAmount"] = rechargeAmount
            // This call runs before the UserExperior call, so if trackMoe throws, the catch below
            // skips the UserExperior event as well.
            Analytics.trackMoe(context, "Autopay - Review", properties, map)

            // UserExperior
            onAutopayOnPaymentUE(walletAmount, rechargeAmount)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds its own map instead of reusing the one from onAutopayOnPayment, so it also works when
     * called directly.
     */
    fun onAutopayOnPaymentUE(walletAmount: String, rechargeAmount: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["walletAmount"] = walletAmount
            eventProperties["rechargeAmount"] = rechargeAmount
            UserExperior.logEvent("Autopay - Review", eventProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Like the other events without attributes, this sends an empty Properties and an empty map.
     */
    fun onAutopayProfileView(context: Context) {
        try {
            // MoEngage
            val properties = Properties()
            val map = HashMap<String, Any>()
            Analytics.trackMoe(context, "Autopay - Profile Clicked", properties, map)

            // UserExperior
            onAutopayProfileViewUE()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAutopayProfileViewUE() {
        try {
            UserExperior.logEvent("Autopay - Profile Clicked", HashMap<String, Any>())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows onAutopayOnPayment, with the same two attributes under a different event name.
     */
    fun onAutopayProfileEdit(context: Context, walletAmount: String, rechargeAmount: String) {
        try {
            // MoEngage
            val properties = Properties()
            properties.addAttribute("walletAmount", walletAmount)
            properties.addAttribute("rechargeAmount", rechargeAmount)
            val map = HashMap<String, Any>()
            map["walletAmount"] = walletAmount
            map["rechargeAmount"] = rechargeAmount
            Analytics.trackMoe(context, "Autopay - Profile Edited", properties, map)

            // UserExperior
            onAutopayProfileEditUE(walletAmount, rechargeAmount)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAutopayProfileEditUE(walletAmount: String, rechargeAmount: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["walletAmount"] = walletAmount
            eventProperties["rechargeAmount"] = rechargeAmount
            UserExperior.logEvent("Autopay - Profile Edited", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports a deletion with no attributes, in the same order of MoEngage first and then
     * UserExperior.
     */
    fun onAutopayProfileDelete(context: Context) {
        try {
            // MoEngage
            val properties = Properties()
            val map = HashMap<String, Any>()
            Analytics.trackMoe(context, "Autopay - Profile Deleted", properties, map)

            // UserExperior
            onAutopayProfileDeleteUE()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAutopayProfileDeleteUE() {
        try {
            UserExperior.logEvent("Autopay - Profile Deleted", HashMap<String, Any>())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Success and failure use separate event names rather than one event with a status attribute.
     */
    fun onAutopaySuccess(context: Context) {
        try {
            // MoEngage
            val properties = Properties()
            val map = HashMap<String, Any>()
            Analytics.trackMoe(context, "Autopay - Successful", properties, map)

            // UserExperior
            onAutopaySuccessUE()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAutopaySuccessUE() {
        try {
            UserExperior.logEvent("Autopay - Successful", HashMap<String, Any>())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAutopayFailure(context: Context) {
        try {
            // MoEngage
            val properties = Properties()
            val map = HashMap<String, Any>()
            Analytics.trackMoe(context, "Autopay - Failure", properties, map)

            // UserExperior
            onAutopayFailureUE()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Within this object it is reached from onAutopayFailure only after trackMoe returns normally.
     */
    fun onAutopayFailureUE() {
        try {
            UserExperior.logEvent("Autopay - Failure", HashMap<String, Any>())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
