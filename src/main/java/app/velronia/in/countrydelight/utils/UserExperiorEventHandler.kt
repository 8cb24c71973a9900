/*
 * Sends user-analytics events to the UserExperior SDK for login, location, home, wallet, payment,
 * membership, referral, rating and subscription flows. Each method stands alone: it fills a fresh
 * HashMap from its arguments, sometimes adding the current date, a fixed endpoint path or a First
 * Recharge flag read from the application settings, and hands it with a fixed or caller-given
 * event name to UserExperior.logEvent. The object keeps no fields, so callers may invoke methods
 * in any order. startTimerOnApiCall and endTimerOnApiCall pass their name straight to
 * UserExperior's startTimer and endTimer, so a matching pair needs the same string. Exceptions
 * raised while building or sending are caught and printed, except in newUserProperties.
 */
package app.velronia.`in`.countrydelight.utils

import android.content.Context

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ReferralStats
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import app.velronia.`in`.countrydelight.payment.data.models.RechargeConfirmationModel

import com.userexperior.UserExperior

/**
 * A Kotlin object with no fields: each function builds its own local map, so separate calls share
 * nothing through this object. The maps are typed HashMap<String, Any>, which cannot hold null
 * values, which is why nullable inputs are replaced with defaults before insertion throughout.
 */
object UserExperiorEventHandler {
    /**
     * Always logs under "CD OTP Success", whatever value holds; value goes in as Status. The
     * nullable type picks User Type: true gives "New", false gives "Existing", and null leaves the
     * key out. The event also carries the current date and a fixed endpoint path.
     */
    fun onOTPverify(value: String, type: Boolean?) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Status"] = value
            // Null skips the User Type key entirely instead of sending a placeholder, because the
            // map's value type does not allow null.
            if (type != null) {
                if (type) {
                    eventProperties["User Type"] = "New"
                } else {
                    eventProperties["User Type"] = "Existing"
                }
            }
            eventProperties["date"] = DateTimeUtils.getCurrentDate()
            // The link value is a constant path string, not built from any argument or response.
            eventProperties["link"] = "auth/new_verify_otp/?format=json"
            UserExperior.logEvent("CD OTP Success", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records the chosen city and locality names plus the caller-supplied from string, stored
     * under previousScreen, together with the current date and a fixed endpoint path, under the
     * event "CD Select Locality".
     */
    fun onSelectCity(city: String, locality: String, from: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["selectedCityName"] = city
            eventProperties["selectedLocalityName"] = locality
            eventProperties["previousScreen"] = from
            eventProperties["date"] = DateTimeUtils.getCurrentDate()
            eventProperties["link"] = "master/new_cities/?format=json"
            UserExperior.logEvent("CD Select Locality", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Despite the is-prefix this returns nothing; it logs "CD Home Screen Viewed" with the boolean
     * under isFirstTime and the current date. It is a different event name from the "CD Home
     * Screen" sent by homePageScreenViewed.
     */
    fun isHomeScreenViewedFirstTime(value: Boolean) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["isFirstTime"] = value
            eventProperties["date"] = DateTimeUtils.getCurrentDate()
            UserExperior.logEvent("CD Home Screen Viewed", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Here the date key holds the caller's date string, not DateTimeUtils' current date as
     * elsewhere, along with the numeric day difference and its text form. The map is filled
     * outside the try, so only the logging call is guarded.
     */
    fun onCalenderDateClick(date: String, dayDiff: Int, dayDiffString: String) {
        val eventProperties = HashMap<String, Any>()
        eventProperties["date"] = date
        eventProperties["dayDiff"] = dayDiff
        eventProperties["dayDiffString"] = dayDiffString

        try {
            // The event name is sent exactly as written, trailing space included, so any report
            // filtering on it must match that string.
            UserExperior.logEvent("CD Calendar Click ", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the tapped bottom-navigation type under "Nav bar type"; no date is attached to this
     * event.
     */
    fun onNavBarItemClick(type: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Nav bar type"] = type
            UserExperior.logEvent("CD Bottom Nav Click", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs "CD Address Saved" with the boolean under "Has profile" and the current date.
     */
    fun onAddressSaved(value: Boolean) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Has profile"] = value
            eventProperties["date"] = DateTimeUtils.getCurrentDate()
            UserExperior.logEvent("CD Address Saved", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Success and failure share the one event name; the outcome is told apart only by the Apply
     * Status boolean, with the code stored beside it.
     */
    fun onPromoCodeApplied(code: String, status: Boolean) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Apply Status"] = status
            eventProperties["Promo Code"] = code
            UserExperior.logEvent("CD Promo Applied", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the event with an empty property map rather than the no-map overload.
     */
    fun onCouponNotApplicable() {
        try {
            val eventProperties = HashMap<String, Any>()
            UserExperior.logEvent("CD Coupon not applicable", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The caller chooses the event name; the map is empty and typed to allow null values, unlike
     * the other maps here.
     */
    fun appUpdateEvent(eventName: String) {
        try {
            val eventProperties = HashMap<String, Any?>()
            UserExperior.logEvent(eventName, eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The amount is passed through as the caller's string, not parsed. Besides the coupon and
     * date, First Recharge is added only under the settings check below.
     */
    fun addMoneyToWallet(amount: String, code: String?) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Amount"] = amount
            // A null code (no coupon applied) is sent as an empty string, so the event still goes out.
            eventProperties["Coupon Code"] = code ?: ""
            eventProperties["date"] = DateTimeUtils.getCurrentDate()
            // Read at call time: when numberSubscription is 0 the key is added as true; for any
            // other value it is left out, so the event never carries First Recharge false.
            if (CountryDelightApplication.getAppInstance().appSettings.numberSubscription == 0) {
                eventProperties["First Recharge"] = true
            }
            UserExperior.logEvent("CD Add Money Clicked", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always logs under "CD Transaction Success"; a failed payment is still sent under that name
     * with Transaction Status false, alongside the payment method and current date.
     */
    fun walletRecharge(modeOfPayment: String, status: Boolean) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Transaction Status"] = status
            eventProperties["Method Type"] = modeOfPayment
            eventProperties["date"] = DateTimeUtils.getCurrentDate()
            // Same First Recharge rule as addMoneyToWallet: true when the settings count is 0,
            // otherwise absent.
            if (CountryDelightApplication.getAppInstance().appSettings.numberSubscription == 0) {
                eventProperties["First Recharge"] = true
            }
            UserExperior.logEvent("CD Transaction Success", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The product id stays an Int in the map, so it is sent as a number while name and plan type
     * are strings.
     */
    fun onPlanTypeClick(id: Int, type: String, name: String) {
        try {
            val eventProperties = HashMap<String, Any>()

            eventProperties["Product name"] = name
            eventProperties["Product id"] = id
            eventProperties["Plan type"] = type

            // The inner try catches failures from the SDK call; the outer one only covers building
            // the map, so either failure ends in a printed trace and no exception reaches the
            // caller.
            try {
                UserExperior.logEvent("CD Plan Type Clicked", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event name is built by prefixing "CD " to sharevia, so sharevia "Copy Link" logs as "CD
     * Copy Link"; only the current date is attached.
     */
    fun onReferralShareClick(sharevia: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["date"] = DateTimeUtils.getCurrentDate()
            try {
                UserExperior.logEvent("CD " + sharevia, eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fixed event name with an empty map; same nested try layout as onPlanTypeClick.
     */
    fun onShareWhatsappClick() {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Refer - Share via Whatsapp", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs "CD Refer - Click" with no properties.
     */
    fun onReferLand() {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Refer - Click", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs "CD Refer - Nav Tap" with no properties.
     */
    fun onReferNavClick() {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Refer - Nav Tap", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the single-argument logEvent overload, so no property map is sent at all.
     */
    fun onSendInviteClick() {
        try {
            UserExperior.logEvent("CD Refer - Send Invites")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * No-property event for the referral terms link, through the single-argument overload.
     */
    fun onTnCClick() {
        try {
            UserExperior.logEvent("CD Refer - TnC")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * No-property event for viewing referrals, through the single-argument overload.
     */
    fun onViewReferralClick() {
        try {
            UserExperior.logEvent("CD Refer - View Referral")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * No-property event for the how-it-works link, through the single-argument overload.
     */
    fun onHiwClick() {
        try {
            UserExperior.logEvent("CD Refer - How it Works")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * apiName is the only key handed to UserExperior.startTimer; the closing call in
     * endTimerOnApiCall has to use the identical string.
     */
    fun startTimerOnApiCall(apiName: String) {
        try {
            UserExperior.startTimer(apiName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands apiName to UserExperior.endTimer; a mismatched or unstarted name is left to the SDK,
     * and any exception it throws is printed.
     */
    fun endTimerOnApiCall(apiName: String) {
        try {
            UserExperior.endTimer(apiName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * event is used as a property key, not the event name: every call logs under "Android App
     * Event". trackEvent("Cart", "opened") sends {Cart: "opened"}. A null text sends nothing and
     * raises nothing. Since event comes first, the "Common" default applies only when text is
     * passed by name, as trackEvent(text = "opened").
     */
    fun trackEvent(event: String = "Common", text: String?) {
        if (text != null) {
            try {
                val eventProperties = HashMap<String, Any>()
                eventProperties[event] = text
                UserExperior.logEvent("Android App Event", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Logs "CD Membership Screen Viewed" with the membership flag under isMember.
     */
    fun membershipScreenViewed(value: Boolean) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["isMember"] = value
            try {
                UserExperior.logEvent("CD Membership Screen Viewed", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The whole plan detail object is placed in the map as Plan Type; no field of it is pulled out
     * here, so what gets recorded depends on how the SDK handles that object.
     */
    fun membershipPlanSelected(model: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Plan Type"] = model
            try {
                UserExperior.logEvent("CD Membership Plan Selected", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * No-property event for the membership FAQ link.
     */
    fun membershipFAQClicked() {
        try {
            UserExperior.logEvent("CD Membership FAQ Clicked")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    /**
     * No-property event for the membership terms link.
     */
    fun membershipTCClicked() {
        try {
            UserExperior.logEvent("CD Membership T&Cs Clicked")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * No-property event for the buy-membership button.
     */
    fun buyMembershipCTAClicked() {
        try {
            UserExperior.logEvent("CD Buy Membership CTA Clicked")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * No-property event for the payments screen; paymentScreenLoad sends a differently named event
     * "CD Payment Screen Viewed".
     */
    fun paymentsScreenViewed() {
        try {
            UserExperior.logEvent("CD Payments Screen Viewed")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * No-property event marking membership success.
     */
    fun membershipSuccess() {
        try {
            UserExperior.logEvent("CD Membership Success")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * No-property event for the balance-deduction pop-up being shown;
     * membershipBalanceDeductionConfirmed covers the confirm step.
     */
    fun membershipBalanceDeductionPopUpViewed() {
        try {
            UserExperior.logEvent("CD Membership Balance Deduction Pop Up Viewed")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * No-property event for confirming the balance deduction.
     */
    fun membershipBalanceDeductionConfirmed() {
        try {
            UserExperior.logEvent("CD Membership Balance Deduction Confirmed")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Stores the screen under "Screen Name", with a space and capitals, while most screen events
     * below use the key screenName; reports must query each key separately.
     */
    fun loginScreenViewed(screenName : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Screen Name"] = screenName

            try {
                UserExperior.logEvent("CD Mobile Sign Up Screen", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Empty-map event for tapping Get OTP; onOTPverify reports the verification result separately.
     */
    fun getOTPClicked() {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Get OTP Clicked", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Empty-map event for submitting the OTP.
     */
    fun submitOTPClicked() {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Submit OTP Clicked", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty-map event for the delivery location screen.
     */
    fun deliveryLocationViewed() {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Delivery Location Viewed", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty-map event for an address search; the search text itself is not sent.
     */
    fun addressSearched() {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Address Searched", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty-map event for the GPS location button.
     */
    fun onGPSLocationClicked() {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD GPS Location Clicked", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty-map event for confirming the delivery location.
     */
    fun deliveryLocationConfirmed() {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Delivery Location Confirmed", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The confirmed address string is sent under "Locality Address".
     */
    fun fullAddressConfirmed(address : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Locality Address"] = address
            try {
                UserExperior.logEvent("CD Full Address Confirmed", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same "Locality Address" key as fullAddressConfirmed, under the non-serviceable screen event.
     */
    fun nonServiceScreenViewed(address : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Locality Address"] = address
            try {
                UserExperior.logEvent("CD Non Serviceable Screen Viewed", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Empty-map event for the wallet and offers screen.
     */
    fun walletScreenLoad() {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Wallet & Offer Screen Viewed", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty-map event for the view-all-offers link.
     */
    fun walletViewAllOffersClicked() {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Wallet View All Offers Clicked", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty-map event for a first wallet recharge tap.
     */
    fun firstwalletRechargeClicked() {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD First wallet recharge", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty-map event for tapping an amount on the wallet screen; amountSelected carries the
     * amount itself.
     */
    fun walletScreenAmountClick() {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Wallet Amount Clicked", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The amount is sent as the caller's string under "Amount".
     */
    fun amountSelected(value : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Amount"] = value
            try {
                UserExperior.logEvent("CD Amount Selected", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty-map event for leaving the wallet screen.
     */
    fun walletScreenBackClick() {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Wallet Back Click", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the pay string as amount and the coupon code of the applied tile, if any. The map is
     * created outside the try blocks, and the coupon lookup has its own try so that a failure
     * there still logs the event, just with an empty coupon.
     */
    fun walletScreenAddMoneyClick(appliedModel: RechargeOnceTileItem?, pay: String) {
        val eventProperties = HashMap<String, Any>()

        var autoApplyCode = ""
        try {
            // active == true treats a null active flag as inactive. With an active tile whose
            // couponCode is null, or with no tile at all, coupon is sent as "".
            if (appliedModel != null && appliedModel.active == true) {
                autoApplyCode = appliedModel.couponCode ?: ""
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            eventProperties["amount"] = pay
            eventProperties["coupon"] = autoApplyCode

            try {
                UserExperior.logEvent("CD Wallet Add Money Click", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty-map event for the payment screen.
     */
    fun paymentScreenLoad() {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Payment Screen Viewed", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty-map event for leaving the payment screen.
     */
    fun paymentScreenBackClick() {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Payment Back Click", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs "CD Payment Success" with an empty map.
     */
    fun paymentSuccess(confirmModel: RechargeConfirmationModel?) {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Payment Success", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The failure status string is sent under "status"; the put sits inside the inner try with the
     * logging call.
     */
    fun paymentFailure(confirmModel: RechargeConfirmationModel?, status : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                eventProperties["status"] = status
                UserExperior.logEvent("CD Payment Failed", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the screen string under "screen" for any wallet action tap.
     */
    fun walletScreenClick(screen: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            try {
                eventProperties["screen"] = screen
                UserExperior.logEvent("CD Wallet Action Click", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty-map event; ratingScreenViewed logs the same event name through the no-map overload.
     */
    fun ratingAndReviewScreenViewed() {
        try {
            val eventProperties = HashMap<String, Any>()

            try {
                UserExperior.logEvent("CD Ratings & Reviews Screen", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty-map event for dismissing the rating screen.
     */
    fun ratingScreenDismissed() {
        try {
            val eventProperties = HashMap<String, Any>()

            try {
                UserExperior.logEvent("CD Rating Screen Dismissed", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the star value as a Float under "Stars".
     */
    fun ratingSubmitted(value : Float?) {
        try {
            val eventProperties = HashMap<String, Any>()
            // A null value throws at !!, the outer catch prints it, and no event is logged for
            // that call.
            eventProperties["Stars"] = value!!

            try {
                UserExperior.logEvent("CD Rating Submitted", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event name holds two spaces after "CD" and is sent exactly so; the chosen reason goes
     * under "Reason".
     */
    fun reviewReasonSelected(reason : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Reason"] = reason

            try {
                UserExperior.logEvent("CD  Review Screen Selected", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The review text is sent under "Review feedback".
     */
    fun reviewSubmitted(value : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Review feedback"] = value

            try {
                UserExperior.logEvent("CD Review Submitted", eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets user-level properties through setUserProperties instead of logging an event. true sends
     * User Type "New" plus an onboarding date from getCurrentDateForUserExperior, false sends
     * "Existing", null sends nothing. There is no try here, so an exception from either call
     * reaches the caller.
     */
    fun newUserProperties(type : Boolean?) {
        val eventProperties = HashMap<String, Any>()
        if (type != null) {
            if (type) {
                eventProperties["User Type"] = "New"
                eventProperties["Onboarding Date"] = DateTimeUtils.getCurrentDateForUserExperior()
            } else {
                eventProperties["User Type"] = "Existing"
            }
            UserExperior.setUserProperties(eventProperties)
        }
    }

    /**
     * The caller picks the event name; only screenName is attached.
     */
    fun onboardingScreenViewed(screenName : String, event_name : String){
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent(event_name, eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The eight renewMembership methods share this shape: screenName under screenName, with the
     * action fixed by the event name, here the floater being shown.
     */
    fun renewMembershipFloaterViewed(screenName : String){
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Renew Membership Floater Viewed", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Floater tapped; same screenName-only shape.
     */
    fun renewMembershipFloaterClicked(screenName : String){
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Renew Membership Floater Clicked", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One-time renewal option shown.
     */
    fun renewMembershipOneTimeViewed(screenName : String){
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Renew Membership One Time Viewed", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Auto-renew option shown.
     */
    fun renewMembershipAutoRenewViewed(screenName : String){
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Renew Membership Auto Renew Viewed", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Change-plan option shown.
     */
    fun renewMembershipChangePlanViewed(screenName : String){
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Renew Membership Change Plan Viewed", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One-time renewal option tapped.
     */
    fun renewMembershipOneTimeClicked(screenName : String){
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Renew Membership One Time Clicked", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Auto-renew option tapped.
     */
    fun renewMembershipAutoRenewClicked(screenName : String){
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Renew Membership Auto Renew Clicked", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Change-plan option tapped.
     */
    fun renewMembershipChangePlanClicked(screenName : String){
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Renew Membership Change Plan Clicked", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The three FOMO events carry the constant OfferType "FOMO_OFFER" next to screenName, so they
     * can be grouped by that value.
     */
    fun fomoBannerDisplay(screenName : String){
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            eventProperties["OfferType"] = "FOMO_OFFER"
            UserExperior.logEvent("CD FOMO banner displayed", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same properties as fomoBannerDisplay, under the button-click event.
     */
    fun fomoButtonClick(screenName : String){
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            eventProperties["OfferType"] = "FOMO_OFFER"
            UserExperior.logEvent("CD FOMO button clicked", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same properties again, under the offer-availed event.
     */
    fun fomoOfferAvailed(screenName : String){
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            eventProperties["OfferType"] = "FOMO_OFFER"
            UserExperior.logEvent("CD FOMO offer availed", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * No-property event for the splash screen.
     */
    fun splashScreenViewed() {
        try {
            UserExperior.logEvent("CD Splash Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    /**
     * Sends screenName with the product details screen event.
     */
    fun ProductDetailsScreenViewed(screenName : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Product Details Screen", eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    fun menuScreenViewed(screenName : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Menu Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    fun vacationsScreenViewed(screenName : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Vacations Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    fun profileScreenViewed(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Profile Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    fun billScreenViewed(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Bills Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    fun offersScreenViewed(screenName : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Offers Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    fun supportScreenViewed(screenName : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Support Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    fun legalScreenViewed(screenName : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Legal Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    /**
     * Uses the same event name as ratingAndReviewScreenViewed, so both methods count as one event
     * in reports.
     */
    fun ratingScreenViewed(screenName : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Ratings & Reviews Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    fun subscriptionsScreenViewed(screenName : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Subscriptions Tab Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun city_SelectionScreenViewed(screenName : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD City Selection Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun localityScreenViewed(screenName : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Locality Selection Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Logs "CD First order placed" with no properties.
     */
    fun orderPlacedScreenViewed(){
        try {
            UserExperior.logEvent("CD First order placed")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Sends screenName with the mobile OTP screen event.
     */
    fun mobileOTPScreenViewed(screenName : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Mobile OTP Screen", eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun referralCodeInputScreenViewed(screenName : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Referral Code Input Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun calendarDateScreenViewed(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Calendar Date Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Logs "CD Home Screen", a different name from the "CD Home Screen Viewed" event in
     * isHomeScreenViewedFirstTime.
     */
    fun homePageScreenViewed(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Home Screen", eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun walletRechargeAmountScreenViewed(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Wallet Recharge Amount Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun walletRechargeOffersScreenViewed(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Wallet Recharge Offers Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Maps the flag to text: true sends type "Autopay", false sends "Recharge Once".
     */
    fun walletPaymentScreenViewed(isAutoPayScreen: Boolean) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["type"] = if (isAutoPayScreen) "Autopay" else "Recharge Once"
            UserExperior.logEvent("CD Wallet Payment Method Screen", eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Caller-chosen event title with screenName, the same shape as onboardingScreenViewed.
     */
    fun paymentScreenViewed(screenName: String, event_title: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent(event_title, eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Sends screenName with the membership plans screen event.
     */
    fun membershipPlansScreenViewed(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Membership Plans Screen", eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Caller-chosen event name with screenName, the same shape as paymentScreenViewed.
     */
    fun myOrderScreenViewed(screenName: String, event_name: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent(event_name, eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Sends screenName with the order summary or basket screen event.
     */
    fun orderSummaryScreenViewed(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Order Summary/Basket Screen", eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun orderConfirmationScreenViewed(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Order Confirmation Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun searchScreenViewed(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Search Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Null inputs get fixed values: a null category name becomes "Unknown", a null category id
     * becomes the Int 0 while a given id stays a String, so Category Id's type varies. A null
     * segment becomes "". City is "21" when the caller omits it. With categoryId "7", it is sent
     * as "7".
     */
    fun productListScreenViewed(screenName: String, categoryName : String?, categoryId : String?, businessSegment : String? = null, city: String = "21") {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            eventProperties["Category Name"] = categoryName ?: "Unknown"
            eventProperties["Category Id"] = categoryId ?: 0
            eventProperties["Business segment"] = businessSegment ?: ""
            eventProperties["City"] = city
            UserExperior.logEvent("CD Product Listing Screen", eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun productCategoryScreenViewed(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Product Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Sends screenName with the referral and linked screen event.
     */
    fun referralAndLinkedScreenViewed(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("CD Referral and linked Screen", eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Phonebook referral events, unlike most here, have no "CD" prefix in their names.
     */
    fun refPhonebookClicked(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("Ref_Phonebook clicked", eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Sends screenName when phonebook contacts are shown.
     */
    fun refPhonebookContactViewed(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("Ref_Phonebook contact viewed", eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Sends screenName for a WhatsApp share from the phonebook flow.
     */
    fun refPhonebookWhatsappShare(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("Ref_Phonebook Whatsapp share", eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * With stats present, entries 0, 1 and 2 of top_data become Pending referrals, Cashback won
     * and Successful referral. A list shorter than three throws on the first missing index, the
     * catch prints it and nothing is logged. Null stats logs with screenName only.
     */
    fun widgetClicked(screenName: String, referralStats: ReferralStats?) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            referralStats?.let {
                eventProperties["Pending referrals"] = it.top_data[0].value
                eventProperties["Cashback won"] = it.top_data[1].value
                eventProperties["Successful referral"] = it.top_data[2].value
            }
            UserExperior.logEvent("Widget clicked", eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Sends screenName when the WhatsApp reminder is tapped.
     */
    fun whatsappReminderClick(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("Whatsapp Reminder clicked", eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    fun milkWidgetHomeScreenClicked(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("Home screen widget click Milk report")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    /**
     * Sends screenName when a milk report download is tapped.
     */
    fun milkReportDownloadClicked(screenName: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["screenName"] = screenName
            UserExperior.logEvent("Milk Report download", eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    /**
     * Sends source, action and reason strings; the reason goes under the plural key "Reasons".
     */
    fun membershipAutoRenewClicked(source: String, action : String, reason: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Source"] = source
            eventProperties["Action"] = action
            eventProperties["Reasons"] = reason
            UserExperior.logEvent("Membership AutoRenew", eventProperties)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    /**
     * Sends the card name plus a fixed app version number and the constant platform "Android".
     */
    fun rafBannerClicked(cardName : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Card Name"] = cardName
            eventProperties["App version"] = 563
            eventProperties["Platform"] = "Android"
            UserExperior.logEvent("RAF banner clicked", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Logs under "PLP_Banner_Tap"; the redirect id stays an Int while the redirect parameter id is
     * a String.
     */
    fun dairyBannerClicked(businessSegment: String, bannerName: String, bannerRedirectedId: Int, redirectedParamId: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Business Segment"] = businessSegment
            eventProperties["Banner name"] = bannerName
            eventProperties["Banner Redirected ID"] = bannerRedirectedId
            eventProperties["Banner Redirected Parameter ID"] = redirectedParamId
            UserExperior.logEvent("PLP_Banner_Tap", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The cardName argument is stored under "Banner Name", with the same fixed version and
     * platform values as rafBannerClicked.
     */
    fun walletBannerClicked(cardName : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Banner Name"] = cardName
            eventProperties["App version"] = 563
            eventProperties["Platform"] = "Android"
            UserExperior.logEvent("Amount wallet banner", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The chosen pause option is stored under a key equal to the event name, "pause_sub".
     */
    fun pauseSubscriptionClicked(option_name : String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["pause_sub"] = option_name
            UserExperior.logEvent("pause_sub",eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Logs "delete_sub" with the product name and cancellation reason.
     */
    fun cancelSubscriptionClicked(reason : String,product_name: String) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["product"] = product_name
            eventProperties["reason"] = reason
            UserExperior.logEvent("delete_sub",eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Sends the caller's map as given; no copy is made here, so the caller decides every key and
     * value.
     */
    fun referralEvent(eventName: String,property: HashMap<String, Any>){
        try {
            UserExperior.logEvent(eventName, property)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Sends both reward counts as Ints under "Referral Reward page".
     */
    fun ReferralReward(context : Context,unclaimedRewards : Int, claimedRewards : Int) {
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Unclaimed rewards"] = unclaimedRewards
            eventProperties["Claimed rewards"] = claimedRewards
            UserExperior.logEvent("Referral Reward page", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Sends the reward name, type and coupon code as given; none may be null by type.
     */
    fun ReferralRewardCollected(context : Context,reward_name: String,reward_type : String,coupon_code : String){
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Reward name"] = reward_name
            eventProperties["Reward type"] = reward_type
            eventProperties["Coupon code"] = coupon_code
            UserExperior.logEvent("Referral Reward collected", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Null count is sent as -1 and null status as "", so count null, status "won" logs {Count: -1,
     * Status: "won"}.
     */
    fun referralRewardCardViewed(context : Context,count : Int?,status : String?){
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Count"] = count ?: -1
            eventProperties["Status"] = status ?: ""
            UserExperior.logEvent("Reward card viewed", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * couponCode defaults to "" and an explicit null also becomes "", while applied defaults to
     * "Manual". screenName is fixed to the experiment name, not taken from a caller.
     */
    fun vipTrailExperimentEvent(clickedType: String, couponCode: String? = "", applied: String = "Manual"){
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Clicked type"] = clickedType
            eventProperties["screenName"] = "VIP trial experiment"
            eventProperties["Coupon code"] = couponCode ?: ""
            eventProperties["Applied"] = applied
            UserExperior.logEvent("VIP trial experiment", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Same four properties and defaults as vipTrailExperimentEvent, under the separate success
     * event name.
     */
    fun vipTrailExperimentEventSuccess(clickedType: String, couponCode: String? = "", applied: String = "Manual"){
        try {
            val eventProperties = HashMap<String, Any>()
            eventProperties["Clicked type"] = clickedType
            eventProperties["screenName"] = "VIP trial experiment"
            eventProperties["Coupon code"] = couponCode ?: ""
            eventProperties["Applied"] = applied
            UserExperior.logEvent("VIP trial experiment success", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



}
