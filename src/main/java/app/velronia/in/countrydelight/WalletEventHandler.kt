/*
 * Records user actions on the wallet screen. Most methods first notify UserExperiorEventHandler,
 * then send a named event through Analytics.trackMoe. Each trackMoe call gets a MoEngage
 * Properties object and a HashMap carrying the same keys. Several events add the city and mobile
 * number from app settings. Every method catches and prints its own exceptions, so callers from
 * the UI are never interrupted by analytics failures.
 */
package app.velronia.`in`.countrydelight

import android.content.Context

import app.velronia.`in`.countrydelight.CountryDelightApplication.getAppInstance
import app.velronia.`in`.countrydelight.UserExperiorEventHandler.walletScreenAddMoneyClick
import app.velronia.`in`.countrydelight.UserExperiorEventHandler.walletScreenAmountClick
import app.velronia.`in`.countrydelight.UserExperiorEventHandler.walletScreenBackClick
import app.velronia.`in`.countrydelight.UserExperiorEventHandler.walletScreenClick
import app.velronia.`in`.countrydelight.UserExperiorEventHandler.walletScreenLoad
import app.velronia.`in`.countrydelight.new_wallet.RechargeOfferModel
import app.velronia.`in`.countrydelight.utils.Analytics

import com.moengage.core.Properties

object WalletEventHandler {
    /**
     * walletScreenLoad runs first. A null balance is still added to properties, but it is left out
     * of the map, because the map's values are non-null.
     */
    fun onWalletLand(wallet_balance: String?, context: Context) {
        try {
            walletScreenLoad()
            val properties = Properties()
            properties.addAttribute("Wallet Balance", wallet_balance)
            properties.addAttribute("City", getAppInstance().appSettings.tempCityId)
            properties.addAttribute("Mobile Number", getAppInstance().appSettings.primaryContactNumber)
            val map = HashMap<String, Any>()
            if (wallet_balance != null) {
                map["Wallet Balance"] = wallet_balance
            }
            map["City"] = getAppInstance().appSettings.tempCityId
            map["Mobile Number"] = getAppInstance().appSettings.primaryContactNumber
            Analytics.trackMoe(context, "Wallet - Click", properties, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Context is nullable here. When it is null, the assertion below throws inside the try, the
     * exception is caught, and no event is sent.
     */
    fun onTileClick(amount: String, context: Context?) {
        try {
            val properties = Properties()
            properties.addAttribute("amount", amount)
            val map = HashMap<String, Any>()
            map["amount"] = amount
            Analytics.trackMoe(context!!, "Wallet - Quick Tile Click", properties, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isSelected picks the event name: true sends "Offer Apply Click" and false sends "Offer
     * Remove Click". Both carry the same offer id, city and mobile number.
     */
    fun onWalletOfferClick(offerId: String, context: Context, isSelected: Boolean) {
        try {
            val properties = Properties()
            properties.addAttribute("offerId", offerId)
            properties.addAttribute("City", getAppInstance().appSettings.tempCityId)
            properties.addAttribute("Mobile Number", getAppInstance().appSettings.primaryContactNumber)
            val map = HashMap<String, Any>()
            map["offerId"] = offerId
            map["City"] = getAppInstance().appSettings.tempCityId
            map["Mobile Number"] = getAppInstance().appSettings.primaryContactNumber
            if (isSelected) {
                Analytics.trackMoe(context, "Wallet - Offer Apply Click", properties, map)
            } else {
                Analytics.trackMoe(context, "Wallet - Offer Remove Click", properties, map)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The coupon code is worked out in its own try, so a failure there leaves code as "" and the
     * proceed event is still sent. Example: an offer with active false gives "", as does no offer
     * at all. Only an active offer contributes its coupon_code.
     */
    fun onProceedClick(selectedOfferTag: RechargeOfferModel?, pay: String, context: Context) {
        var code = ""
        try {
            code = if (selectedOfferTag != null) {
                if (selectedOfferTag.active) {
                    selectedOfferTag.coupon_code
                } else {
                    ""
                }
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // UserExperior receives the selected offer whether or not it is active; only the
            // MoEngage event uses the active check.
            walletScreenAddMoneyClick(selectedOfferTag, pay)
            val properties = Properties()
            properties.addAttribute("Proceed to Pay Click Status", true)
            properties.addAttribute("Amount", pay)
            properties.addAttribute("City", getAppInstance().appSettings.tempCityId)
            properties.addAttribute("Mobile Number", getAppInstance().appSettings.primaryContactNumber)
            properties.addAttribute("Coupon Code", code)
            val map = HashMap<String, Any>()
            map["Proceed to Pay Click Status"] = true
            map["Amount"] = pay
            map["City"] = getAppInstance().appSettings.tempCityId
            map["Mobile Number"] = getAppInstance().appSettings.primaryContactNumber
            map["Coupon Code"] = code
            Analytics.trackMoe(context, "Wallet - Proceed To Pay Click", properties, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the event with empty properties and an empty map; only the event name records the tap
     * on the amount field.
     */
    fun onEtClick(context: Context) {
        try {
            walletScreenAmountClick()
            val properties = Properties()
            val map = HashMap<String, Any>()
            Analytics.trackMoe(context, "Wallet - Amount Text Field Click", properties, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onBackClick(context: Context) {
        try {
            walletScreenBackClick()
            val properties = Properties()
            val map = HashMap<String, Any>()
            Analytics.trackMoe(context, "Wallet - Back Click", properties, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same screen string goes to both UserExperior and the "Screen" attribute, so the two
     * tools record matching values.
     */
    fun onWalletClick(screen: String, context: Context) {
        try {
            walletScreenClick(screen)
            val properties = Properties()
            properties.addAttribute("Screen", screen)
            val map = HashMap<String, Any>()
            map["Screen"] = screen
            Analytics.trackMoe(context, "Wallet - Action Click", properties, map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
