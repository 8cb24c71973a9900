/*
 * Records payment-screen analytics. Each public method builds the same attributes twice, as a
 * MoEngage Properties and a HashMap, and passes both to Analytics.trackMoe. Some methods also
 * report to UserExperiorEventHandler, Firebase Analytics and AppsFlyer. City is read from
 * appSettings.tempCityId in every method that sends it. Every method wraps its work in try/catch
 * and only prints the stack trace, so a failure such as a null confirmModel reaching a !! silently
 * drops the events not yet sent and never reaches the caller. onPaymentSuccess is the only caller
 * of the private helpers, which share getRemovedAmount's result, a Double or a String.
 */
package app.velronia.`in`.countrydelight.payment.helpers

import android.content.Context
import android.os.Bundle

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.payment.data.models.RechargeConfirmationModel
import app.velronia.`in`.countrydelight.utils.Analytics
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.moengage.core.Properties

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

object PaymentEventHandler {

    /**
     * Every entry of the caller's map is copied into Properties, so both arguments carry identical
     * keys. The map itself is passed on unchanged.
     */
    fun onUpiHandleSelection(context: Context, map: HashMap<String, Any>) {
        try {
            val properties = Properties()
            for (key in map.keys) {
                properties.addAttribute(key, map[key])
            }
            Analytics.trackMoe(
                context,
                map = map, eventName = "VPA_Handle_Selection", builder = properties

            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onPaymentLand(context: Context, amount: String) {
        try {
            // This runs before anything is built, so if it throws, the MoEngage landing event is
            // skipped.
            UserExperiorEventHandler.paymentScreenLoad()

            val properties = Properties()
            properties.addAttribute("City", CountryDelightApplication.getAppInstance().appSettings.tempCityId)
            properties.addAttribute("Amount", amount)



            val map = HashMap<String, Any>()
            map["City"] = CountryDelightApplication.getAppInstance().appSettings.tempCityId
            map["Amount"] = amount




            Analytics.trackMoe(
                context,
                map = map, eventName = "Payment - Landing", builder = properties

            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * type2 is sent as the Type2 attribute. amount is used only when confirmModel gives none, and
     * defaults to an empty string.
     */
    fun onPaymentMethodSelect(
        context: Context, type: String, mode: String, confirmModel: RechargeConfirmationModel?, type2: String, amount: String = ""
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("City", CountryDelightApplication.getAppInstance().appSettings.tempCityId)
            // With a null confirmModel, Amount falls back to the amount argument and Cashback
            // becomes an empty string, so this method still sends its event where the back, fail
            // and QR methods would stop at their !!.
            properties.addAttribute("Amount", confirmModel?.amount ?: amount)
            properties.addAttribute("Cashback", confirmModel?.cashback ?: "")
            properties.addAttribute("Name", mode)
            properties.addAttribute("Type", type)
            properties.addAttribute("Type2", type2)

            val map = HashMap<String, Any>()
            map["City"] = CountryDelightApplication.getAppInstance().appSettings.tempCityId
            map["Amount"] = confirmModel?.amount ?: amount
            map["Cashback"] = confirmModel?.cashback ?: ""
            map["Name"] = mode
            map["Type"] = type
            map["Type2"] = type2

            Analytics.trackMoe(
                context,
                map = map, eventName = "Payment - Method Select", builder = properties

            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onPaymentBackClick(context: Context, confirmModel: RechargeConfirmationModel?) {
        try {
            // The back click reaches UserExperior before the !! below, so a null confirmModel
            // still records it and loses only the MoEngage event.
            UserExperiorEventHandler.paymentScreenBackClick()
            val properties = Properties()
            properties.addAttribute("City", CountryDelightApplication.getAppInstance().appSettings.tempCityId)
            properties.addAttribute("Amount", confirmModel!!.amount)
            properties.addAttribute("Cashback", confirmModel.cashback)

            val map = HashMap<String, Any>()
            map["City"] = CountryDelightApplication.getAppInstance().appSettings.tempCityId
            map["Amount"] = confirmModel.amount
            map["Cashback"] = confirmModel.cashback

            Analytics.trackMoe(
                context,
                map = map, eventName = "Payment - Back Click", builder = properties

            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onPaymentFail(context: Context, confirmModel: RechargeConfirmationModel?, status: String) {
        try {
            // Order matters here: UserExperior, then the Firebase Payment_Fail, then AppsFlyer
            // events fire before confirmModel is dereferenced. A null model therefore leaves these
            // three sent and only the MoEngage "Wallet - Recharge Failed" event missing.
            UserExperiorEventHandler.paymentFailure(confirmModel, status)
            val mFireBaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            mFireBaseAnalytics.logEvent("Payment_Fail", null)
            AppsFlyerLib.getInstance().logEvent(context, "Payment Fail", null)
            val properties = Properties()
            properties.addAttribute("City", CountryDelightApplication.getAppInstance().appSettings.tempCityId)
            properties.addAttribute("Amount", confirmModel!!.amount)
            properties.addAttribute("Cashback", confirmModel.cashback)
            properties.addAttribute("status", status)

            val map = HashMap<String, Any>()
            map["City"] = CountryDelightApplication.getAppInstance().appSettings.tempCityId
            map["Amount"] = confirmModel.amount
            map["Cashback"] = confirmModel.cashback
            map["status"] = status

            Analytics.trackMoe(
                context,
                map = map, eventName = "Wallet - Recharge Failed", builder = properties

            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onPaymentSuccess(context: Context, confirmModel: RechargeConfirmationModel?) {
        try {
            // purchaseEvent catches its own errors and accepts null, so the purchase event is
            // logged even when the !! on the next lines stops the remaining success events.
            purchaseEvent(confirmModel)
            UserExperiorEventHandler.paymentSuccess(confirmModel)
            trackFirebase(context, confirmModel!!.amount)
            val mFireBaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            mFireBaseAnalytics.logEvent("Payment_Success", null)
            val amount: String = confirmModel.amount.replace("₹", "")
            val cashback: String = confirmModel.cashback.replace("₹", "")
            val properties = Properties()
            properties.addAttribute("City", CountryDelightApplication.getAppInstance().appSettings.tempCityId)
            // getRemovedAmount yields a Double when parsing works and the raw string otherwise, so
            // the attribute's type can differ between events.
            properties.addAttribute("Amount", getRemovedAmount(confirmModel.amount))
            properties.addAttribute("Cashback", getRemovedAmount(confirmModel.cashback))
            // The balance adds the stored walletValue to amount and cashback: for example "₹500",
            // "₹50" and a walletValue of 100 give 650.0.
            properties.addAttribute(
                "Updated Wallet balance",
                amount.toDouble() + cashback.toDouble() + CountryDelightApplication.getAppInstance().appSettings.walletValue
            )

            val map = HashMap<String, Any>()
            map["City"] = CountryDelightApplication.getAppInstance().appSettings.tempCityId
            map["Amount"] = getRemovedAmount(confirmModel.amount)
            map["Cashback"] = getRemovedAmount(confirmModel.cashback)
            map["Updated Wallet balance"] = amount.toDouble() + cashback.toDouble() + CountryDelightApplication.getAppInstance().appSettings.walletValue

            Analytics.trackMoe(
                context,
                map = map, eventName = "Wallet - Recharge Successful", builder = properties

            )

            AppsFlyerLib.getInstance().logEvent(context, "Payment Success", null)

            // walletRecharge gets the same Double-or-String value, which decides the type of its
            // "value" parameter.
            walletRecharge(context, getRemovedAmount(confirmModel.amount))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*DATA_ANALYTICS*/
    private fun purchaseEvent(confirmModel: RechargeConfirmationModel?) {
        // The fixed affiliation, zero tax and shipping, "NONE" coupon and INR currency are sent
        // for every success.
        try {
            val bundle = Bundle()
            bundle.putString("affiliation", "Country Delight")
            bundle.putDouble("tax", 0.0)
            bundle.putDouble("shipping", 0.0)
            bundle.putString("coupon", "NONE")
            bundle.putString("currency", "INR")
            // value is null for a null confirmModel and a String when parsing fails. Only a parsed
            // number adds "value": "₹250" puts 250.0, while "abc" leaves the key out, and the
            // event is still logged either way.
            val value = confirmModel?.let { getRemovedAmount(it.amount) }
            if (value is Double) {
                bundle.putDouble("value", value)
            }

            Firebase.analytics.logEvent("purchase", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getRemovedAmount(amount: String): Any {
        return try {
            amount.replace("₹", "").toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            amount
        }
    }

    /*DATA_ANALYTICS*/
    private fun trackFirebase(context: Context, amount: Any) {
        // onPaymentSuccess passes confirmModel.amount here as the unparsed string, so the String
        // branch below is the one taken, with any ₹ sign kept.
        try {
            val mFireBaseAnalytics = FirebaseAnalytics.getInstance(context)
            val c = Calendar.getInstance()
            // Locale.ENGLISH fixes the day-month-year text format whatever the device language.
            // Calendar.getInstance uses the device's default time zone.
            val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val formattedDate = dateFormat.format(c.time)
            val bundle = Bundle()
            // The exact class check sends Amount as a double only for a Double argument. Anything
            // else goes through the String cast.
            if (amount::class == Double::class) {
                bundle.putDouble("Amount", amount as Double)
            } else {
                bundle.putString("Amount", amount as String)
            }

            bundle.putString("Date", formattedDate)
            mFireBaseAnalytics.logEvent("Recharge_Success", bundle)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun walletRecharge(context: Context, amount: Any) {
        try {
            // A numberSubscription of zero marks the first recharge. Only that branch also
            // notifies UserExperior, and both branches send the same currency and value bundle
            // under different event names.
            if (CountryDelightApplication.getAppInstance().appSettings.numberSubscription == 0) {

                val bundle = Bundle()
                bundle.putString("currency", "INR")
                // A parsed amount is sent as a double, and a failed parse is sent as its text, so
                // "value" can hold either type.
                if (amount::class == Double::class) {
                    bundle.putDouble("value", amount as Double)
                } else {
                    bundle.putString("value", amount.toString())
                }
                val mFireBaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
                mFireBaseAnalytics.logEvent("First_Wallet_Recharge", bundle)
                AppsFlyerLib.getInstance().logEvent(context, "First Wallet Recharge", null)
                UserExperiorEventHandler.firstwalletRechargeClicked()
            } else {
                val bundle = Bundle()
                bundle.putString("currency", "INR")
                if (amount::class == Double::class) {
                    bundle.putDouble("value", amount as Double)
                } else {
                    bundle.putString("value", amount.toString())
                }
                val mFireBaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
                mFireBaseAnalytics.logEvent("Subsequent_Wallet_Recharge", bundle)
                AppsFlyerLib.getInstance().logEvent(context, "Subsequent Wallet Recharge", null)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike onPaymentMethodSelect there is no Type2 and no fallback amount. A null confirmModel
     * throws at the !! before anything is sent.
     */
    fun onPaymentMethodQRSelect(context: Context, type: String, mode: String, confirmModel: RechargeConfirmationModel?) {
        try {
            val properties = Properties()
            properties.addAttribute("City", CountryDelightApplication.getAppInstance().appSettings.tempCityId)
            properties.addAttribute("Amount", confirmModel!!.amount)
            properties.addAttribute("Cashback", confirmModel.cashback)
            properties.addAttribute("Name", mode)
            properties.addAttribute("Type", type)

            val map = HashMap<String, Any>()
            map["City"] = CountryDelightApplication.getAppInstance().appSettings.tempCityId
            map["Amount"] = confirmModel.amount
            map["Cashback"] = confirmModel.cashback
            map["Name"] = mode
            map["Type"] = type

            Analytics.trackMoe(
                context,
                map = map, eventName = "Payment Method QR Code", builder = properties

            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
