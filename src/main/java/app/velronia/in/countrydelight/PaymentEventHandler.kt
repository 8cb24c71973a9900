/*
 * Reports payment-screen events to several analytics SDKs. Each public method is called at one
 * payment step (landing, method choice, QR, UPI handle, back, failure, success). It copies the
 * city id from app settings and fields of a RechargeConfirmationModel into a MoEngage Properties
 * object and a parallel map with the same keys, then hands both to Analytics.trackMoe; some
 * methods also notify UserExperiorEventHandler, Singular, Firebase and AppsFlyer directly. Success
 * goes furthest: it logs a Firebase purchase, a dated recharge event, a computed new wallet
 * balance, and a first-or-subsequent recharge event chosen from stored settings. Every method
 * catches any exception and only prints it, so a failure drops the rest of that event but never
 * reaches the caller.
 */
package app.velronia.`in`.countrydelight

import android.content.Context
import android.os.Bundle

import app.velronia.`in`.countrydelight.modules.payment.models.RechargeConfirmationModel
import app.velronia.`in`.countrydelight.utils.Analytics

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.moengage.core.Properties
import com.singular.sdk.Singular

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

object PaymentEventHandler {
    /**
     * Copies every entry of the given map into Properties one at a time, null values included, and
     * also passes the same map on, so both payloads carry identical keys and values.
     */
    fun onUpiHandleSelection(context: Context, map: Map<String, Any?>) {
        try {
            val properties = Properties()
            val keySetIterator: Iterator<String> = map.keys.iterator()
            while (keySetIterator.hasNext()) {
                val key = keySetIterator.next()
                properties.addAttribute(key, map[key])
            }
            Analytics.trackMoe(context, "VPA_Handle_Selection", properties, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Calls UserExperiorEventHandler before building the payload, then sends the city id and the
     * amount text exactly as received, with no rupee-sign stripping or parsing.
     */
    fun onPaymentLand(context: Context, amount: String) {
        try {
            UserExperiorEventHandler.paymentScreenLoad()
            val properties = Properties()
            properties.addAttribute("City", CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId())
            properties.addAttribute("Amount", amount)
            val map = HashMap<String, Any>()
            map["City"] = CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            map["Amount"] = amount
            Analytics.trackMoe(context, "Payment - Landing", properties, map)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A non-null model is required: the first model!! throws on null, and the catch drops the
     * whole event. Amount and cashback go out as the model's raw strings, with mode sent under
     * "Name" and type under "Type".
     */
    fun onPaymentMethodSelect(
        context: Context,
        type: String,
        mode: String,
        model: RechargeConfirmationModel?
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("City", CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId())
            properties.addAttribute("Amount", model!!.amount)
            properties.addAttribute("Cashback", model!!.cashback)
            properties.addAttribute("Name", mode)
            properties.addAttribute("Type", type)
            val map = HashMap<String, Any>()
            map["City"] = CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            map["Amount"] = model!!.amount
            map["Cashback"] = model!!.cashback
            map["Name"] = mode
            map["Type"] = type
            Analytics.trackMoe(context, "Payment - Method Select", properties, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The UserExperiorEventHandler call runs before the model is read, so a null model still
     * produces that call but no MoEngage event.
     */
    fun onPaymentBackClick(context: Context, model: RechargeConfirmationModel?) {
        try {
            UserExperiorEventHandler.paymentScreenBackClick()
            val properties = Properties()
            properties.addAttribute("City", CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId())
            properties.addAttribute("Amount", model!!.amount)
            properties.addAttribute("Cashback", model!!.cashback)
            val map = HashMap<String, Any>()
            map["City"] = CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            map["Amount"] = model!!.amount
            map["Cashback"] = model!!.cashback
            Analytics.trackMoe(context, "Payment - Back Click", properties, map)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The four SDK calls before the first model!! run whatever the model is. A null model then
     * throws there, and the catch drops only the MoEngage "Wallet - Recharge Failed" event, which
     * is also the only event carrying the status string.
     */
    fun onPaymentFail(context: Context, model: RechargeConfirmationModel?, status: String) {
        try {
            UserExperiorEventHandler.paymentFailure(model, status)
            Singular.event("Payment Fail")
            FirebaseAnalytics.getInstance(context).logEvent("Payment_Fail", null)
            AppsFlyerLib.getInstance().logEvent(context, "Payment Fail", null)
            val properties = Properties()
            properties.addAttribute("City", CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId())
            properties.addAttribute("Amount", model!!.amount)
            properties.addAttribute("Cashback", model!!.cashback)
            properties.addAttribute("status", status)
            val map = HashMap<String, Any?>()
            map["City"] = CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            map["Amount"] = model!!.amount
            map["Cashback"] = model!!.cashback
            map["status"] = status
            Analytics.trackMoe(context, "Wallet - Recharge Failed", properties, map)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * purchaseEvent runs first inside its own try, so its failure never stops the rest. Any later
     * throw skips every step after it, including the AppsFlyer success event and walletRecharge at
     * the end. Such a throw comes from a null model at model!! or from amount or cashback text
     * that is still not a number once the rupee sign is removed.
     */
    fun onPaymentSuccess(context: Context, model: RechargeConfirmationModel?) {
        try {
            purchaseEvent(model)
            UserExperiorEventHandler.paymentSuccess(model)
            trackFirebase(context, getRemovedAmount(model!!.amount))
            Singular.event("Payment Success")
            FirebaseAnalytics.getInstance(context).logEvent("Payment_Success", null)
            val amount: String = model!!.amount.replace("₹", "")
            val cashback: String = model!!.cashback.replace("₹", "")
            val properties = Properties()
            properties.addAttribute("City", CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId())
            properties.addAttribute("Amount", getRemovedAmount(model!!.amount))
            properties.addAttribute("Cashback", getRemovedAmount(model!!.cashback))
            properties.addAttribute("Updated Wallet balance",
                amount.toDouble() + cashback.toDouble() + CountryDelightApplication.getAppInstance().getAppSettings().getWalletValue())
            val map = HashMap<String, Any?>()
            map["City"] = CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            map["Amount"] = getRemovedAmount(model!!.amount)
            map["Cashback"] = getRemovedAmount(model!!.cashback)
            // The same sum is recomputed for the map so the MoEngage Properties and map report
            // equal balances.
            map["Updated Wallet balance"] = amount.toDouble() + cashback.toDouble() + CountryDelightApplication.getAppInstance().getAppSettings().getWalletValue()
            Analytics.trackMoe(context, "Wallet - Recharge Successful", properties, map)
            AppsFlyerLib.getInstance().logEvent(context, "Payment Success", null)
            // Receives whatever getRemovedAmount returns, either a Double or the unparsed text.
            walletRecharge(context, getRemovedAmount(model!!.amount))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a Firebase standard purchase event. The transaction id is the model's id, the
     * currency is INR, tax and shipping are 0.0, and the coupon is "NONE".
     */
    private fun purchaseEvent(model: RechargeConfirmationModel?) {
        try {
            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, model!!.id)
            params.putString(FirebaseAnalytics.Param.AFFILIATION, "Country Delight")
            params.putString(FirebaseAnalytics.Param.CURRENCY, "INR")
            // The cast needs the parsed Double; when getRemovedAmount returns text instead, the
            // cast throws and this method's catch drops the purchase event.
            params.putDouble(FirebaseAnalytics.Param.VALUE, getRemovedAmount(model!!.amount) as Double)
            params.putDouble(FirebaseAnalytics.Param.TAX, 0.0)
            params.putDouble(FirebaseAnalytics.Param.SHIPPING, 0.0)
            params.putString(FirebaseAnalytics.Param.COUPON, "NONE")
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // Strips the rupee sign and parses the amount; falls back to the original text if parsing fails.
    private fun getRemovedAmount(s: String): Any {
        // For example, "₹250" gives 250.0 as a Double, while "₹1,250" fails to parse and comes
        // back unchanged as a String. Callers therefore test `is Double` before choosing putDouble
        // or putString.
        return try {
            s.replace("₹", "").toDouble()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            s
        }
    }

    /**
     * Logs "Recharge_Success" with the amount and the current date, formatted day-month-year with
     * dashes using Locale.ENGLISH regardless of device locale.
     */
    private fun trackFirebase(context: Context, amount: Any) {
        try {
            val firebase = FirebaseAnalytics.getInstance(context)
            val c: Calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val formattedDate: String = sdf.format(c.getTime())
            val firebaseBundleRecharge = Bundle()
            // The amount keeps its type: a parsed Double goes in with putDouble, and fallback text
            // goes in with putString.
            if (amount is Double) firebaseBundleRecharge.putDouble("Amount", amount as Double) else firebaseBundleRecharge.putString("Amount", amount as String?)
            firebaseBundleRecharge.putString("Date", formattedDate)
            firebase.logEvent("Recharge_Success", firebaseBundleRecharge)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks one of two event sets from the value getNumberSubscription() returns at call time.
     * Exactly 0 sends the "First Wallet Recharge" events to Singular, Firebase and AppsFlyer plus
     * UserExperiorEventHandler.firstwalletRechargeClicked. Any other value sends the "Subsequent"
     * trio with no UserExperior call.
     */
    private fun walletRecharge(context: Context, amount: Any) {
        try {
            val firebase = FirebaseAnalytics.getInstance(context)
            if (CountryDelightApplication.getAppInstance().getAppSettings().getNumberSubscription() == 0) {
                Singular.event("First Wallet Recharge")
                val firebaseBundle = Bundle()
                firebaseBundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR")
                // VALUE is a double when parsing succeeded; otherwise the text is stored via
                // toString(), in the same key.
                if (amount is Double) firebaseBundle.putDouble(FirebaseAnalytics.Param.VALUE, amount as Double) else firebaseBundle.putString(FirebaseAnalytics.Param.VALUE, amount.toString())
                firebase.logEvent("First_Wallet_Recharge", firebaseBundle)
                AppsFlyerLib.getInstance().logEvent(context, "First Wallet Recharge", null)
                UserExperiorEventHandler.firstwalletRechargeClicked()
            } else {
                Singular.event("Subsequent Wallet Recharge")
                val firebaseBundle = Bundle()
                firebaseBundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR")
                if (amount is Double) firebaseBundle.putDouble(FirebaseAnalytics.Param.VALUE, amount as Double) else firebaseBundle.putString(FirebaseAnalytics.Param.VALUE, amount.toString())
                firebase.logEvent("Subsequent_Wallet_Recharge", firebaseBundle)
                AppsFlyerLib.getInstance().logEvent(context, "Subsequent Wallet Recharge", null)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same payload as onPaymentMethodSelect under its own event name, so any field
     * change must be made in both methods to keep the events comparable.
     */
    fun onPaymentMethodQRSelect(
        context: Context,
        type: String,
        mode: String,
        model: RechargeConfirmationModel?
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("City", CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId())
            properties.addAttribute("Amount", model!!.amount)
            properties.addAttribute("Cashback", model!!.cashback)
            properties.addAttribute("Name", mode)
            properties.addAttribute("Type", type)
            val map = HashMap<String, Any>()
            map["City"] = CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            map["Amount"] = model!!.amount
            map["Cashback"] = model!!.cashback
            map["Name"] = mode
            map["Type"] = type
            Analytics.trackMoe(context, "Payment Method QR Code", properties, map)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
