/*
 * Records wallet-screen user actions as analytics events. Each method builds the same payload
 * twice, once as a MoEngage Properties object and once as a plain HashMap, and passes both with a
 * fixed event name to Analytics.trackMoe. Several methods first notify UserExperiorEventHandler.
 * City and mobile number are read from the application's settings on every call, and the object
 * itself keeps no state. Every tracking body sits in a try/catch that only prints the stack trace,
 * so a failing event never reaches the calling screen.
 */
package app.velronia.`in`.countrydelight.new_wallet.utils

import android.content.Context

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import app.velronia.`in`.countrydelight.utils.Analytics
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler

import com.moengage.core.Properties

object WalletEventHandler {
    /**
     * The UserExperior call comes first inside the try, so if it throws, the MoEngage event for
     * this landing is not sent either.
     */
    fun onWalletLand(balance: String?, context: Context, screenType: String?) {
        try {
            UserExperiorEventHandler.walletScreenLoad()
            val attributes =
                Properties()
            // Properties receives balance and screen type even when they are null, while the
            // HashMap below drops those keys; with balance null and screenType "home", the map
            // holds only City, Mobile Number and screen type.
            attributes.addAttribute("Wallet Balance", balance)
            attributes.addAttribute(
                "City",
                CountryDelightApplication.getAppInstance().getAppSettings().tempCityId
            )
            attributes.addAttribute(
                "Mobile Number",
                CountryDelightApplication.getAppInstance().getAppSettings().primaryContactNumber
            )
            attributes.addAttribute("screen type", screenType)

            val properties =
                HashMap<String, Any?>()
            if (balance != null) {
                properties["Wallet Balance"] = balance
            }
            properties["City"] =
                CountryDelightApplication.getAppInstance().getAppSettings().tempCityId
            properties["Mobile Number"] =
                CountryDelightApplication.getAppInstance().getAppSettings()
                    .primaryContactNumber
            if (screenType != null) {
                properties["screen type"] = screenType
            }
            Analytics.trackMoe(context, "Wallet - Click", attributes, properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Context is nullable here but forced with !! below, so a null context throws inside the try,
     * the exception is printed, and no Quick Tile event is recorded.
     */
    fun onTileClick(amount: String, context: Context?) {
        try {
            val attributes =
                Properties()
            attributes.addAttribute("amount", amount)

            val properties =
                HashMap<String, Any?>()
            properties["amount"] = amount
            Analytics.trackMoe(
                context!!,
                "Wallet - Quick Tile Click",
                attributes,
                properties
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onWalletOfferClick(offerId: String, context: Context, applied: Boolean, amount: String) {
        try {
            val attributes =
                Properties()
            attributes.addAttribute("offerId", offerId)
            attributes.addAttribute("amount", amount)
            attributes.addAttribute(
                "City",
                CountryDelightApplication.getAppInstance().getAppSettings().tempCityId
            )
            attributes.addAttribute(
                "Mobile Number",
                CountryDelightApplication.getAppInstance().getAppSettings().primaryContactNumber
            )
            val properties =
                HashMap<String, Any?>()
            properties["offerId"] = offerId
            properties["amount"] = amount
            properties["City"] =
                CountryDelightApplication.getAppInstance().getAppSettings().tempCityId
            properties["Mobile Number"] =
                CountryDelightApplication.getAppInstance().getAppSettings()
                    .primaryContactNumber
            // Both branches send the identical payload and differ only in event name: Offer Apply
            // Click when applied is true, Offer Remove Click when it is false.
            if (applied) {
                Analytics.trackMoe(
                    context,
                    "Wallet - Offer Apply Click",
                    attributes,
                    properties
                )
            } else {
                Analytics.trackMoe(
                    context,
                    "Wallet - Offer Remove Click",
                    attributes,
                    properties
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onProceedClick(
        appliedModel: RechargeOnceTileItem?,
        pay: String,
        context: Context
    ) {
        // cd stays empty unless the tile is present and active. The check active == true treats a
        // null active flag as inactive, and a null coupon code also yields an empty string, so an
        // inactive tile carrying code SAVE50 still reports Coupon Code as "".
        var cd = ""
        if (appliedModel != null) {
            try {
                if (appliedModel!!.active == true) {
                    cd = appliedModel.couponCode ?: ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            // The UserExperior event receives the raw tile, which may be null, rather than the
            // filtered coupon code.
            UserExperiorEventHandler.walletScreenAddMoneyClick(appliedModel, pay)
            val attributes =
                Properties()
            attributes.addAttribute("Proceed to Pay Click Status", true)
            attributes.addAttribute("Amount", pay)
            attributes.addAttribute(
                "City",
                CountryDelightApplication.getAppInstance().getAppSettings().tempCityId
            )
            attributes.addAttribute(
                "Mobile Number",
                CountryDelightApplication.getAppInstance().getAppSettings().primaryContactNumber
            )
            // Coupon Code is included in both payloads on every call, as an empty string when no
            // active offer applies.
            attributes.addAttribute(
                "Coupon Code",
                cd
            )
            val properties =
                HashMap<String, Any?>()
            properties["Proceed to Pay Click Status"] = true
            properties["Amount"] = pay
            properties["City"] =
                CountryDelightApplication.getAppInstance().getAppSettings().tempCityId
            properties["Mobile Number"] =
                CountryDelightApplication.getAppInstance().getAppSettings()
                    .primaryContactNumber
            properties["Coupon Code"] = cd
            Analytics.trackMoe(
                context,
                "Wallet - Proceed To Pay Click",
                attributes,
                properties
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the amount-field event with empty attribute and property collections, so only the
     * event name identifies it.
     */
    fun onEtClick(context: Context) {
        try {
            UserExperiorEventHandler.walletScreenAmountClick()
            val attributes =
                Properties()
            val properties =
                HashMap<String, Any?>()
            Analytics.trackMoe(
                context,
                "Wallet - Amount Text Field Click",
                attributes,
                properties
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same empty-payload pattern as the amount-field event, after the UserExperior
     * back-click notification.
     */
    fun onBackClick(context: Context) {
        try {
            UserExperiorEventHandler.walletScreenBackClick()
            val attributes =
                Properties()
            val properties =
                HashMap<String, Any?>()
            Analytics.trackMoe(
                context,
                "Wallet - Back Click",
                attributes,
                properties
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Screen is passed unchanged to UserExperior and stored under the key Screen in both payloads.
     */
    fun onWalletClick(screen: String, context: Context) {
        try {
            UserExperiorEventHandler.walletScreenClick(screen)
            val attributes =
                Properties()
            attributes.addAttribute("Screen", screen)
            val properties =
                HashMap<String, Any?>()
            properties["Screen"] = screen
            Analytics.trackMoe(
                context,
                "Wallet - Action Click",
                attributes,
                properties
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
