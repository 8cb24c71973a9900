/*
 * Turns screen views, taps and payment outcomes in the app into named analytics events, one method
 * per event. Most methods fill a MoEngage Properties object and a HashMap with matching keys and
 * values, then pass the event name and both collections to Analytics.trackMoe in a single call. A
 * smaller group hands Properties straight to MoEHelper.getInstance(context).trackEvent or
 * MoEAnalyticsHelper.trackEvent, a few also log the map to UserExperior, and singleCartEvent alone
 * adds a Firebase Analytics event. The object holds no fields, so calls need no setup order beyond
 * a usable Context. Most bodies sit in try/catch and print the stack trace, so a failure drops
 * that one event without reaching the caller; the gamification, video, forwarding and
 * quality-feedback methods have no such guard.
 */
package app.velronia.`in`.countrydelight.utils

import android.content.Context
import android.os.Bundle
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.NextDelModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationBannerDetails
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ReferralStats
import com.google.firebase.analytics.FirebaseAnalytics
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.userexperior.UserExperior
import org.json.JSONArray
import org.json.JSONObject

/**
 * Inside one method the Properties keys and the map keys are written by separate lines, and
 * nothing derives one from the other, so adding or renaming an attribute means editing both
 * places. Where the map is typed HashMap<String, Any>, a nullable input must become a non-null
 * value before it is put, which is why many map lines use ?: "" or skip the key with let or an if
 * check while properties take the same input as it is.
 */
object MoengageEventHandler {
    /**
     * Sends Membership Screen Viewed; the caller's flag travels under isMember in properties and
     * under Is_Member in the map, so a query against either collection has to use that
     * collection's spelling.
     */
    fun membershipScreenViewed(value: Boolean, context: Context) {
        try {
            val properties = Properties()
            properties.addAttribute("isMember", value)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["Is_Member"] = value
            Analytics.trackMoe(
                context,
                "Membership Screen Viewed",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Records a plan choice with its price, validity and, when present, its maximum discount. The
     * map is typed HashMap<String, Any?>, so price and validity are put as they come, and the same
     * map is then reused for UserExperior, so trackMoe and UserExperior see identical map
     * attributes.
     */
    fun membershipPlanSelected(
        model: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail,
        context: Context
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Plan Type", model)

            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Plan Type"] = model
            netcoreAttribute["Plan Price"] = model.price
            netcoreAttribute["Plan Validity"] = model.validity
            // Plan Benefit is written only for a non-null max_discount, so a plan without one
            // produces no such key at all rather than a null entry.
            model.max_discount?.let {
                netcoreAttribute["Plan Benefit"] =
                    it
            }
            Analytics.trackMoe(
                context,
                "Membership Plan Selected",
                properties,
                netcoreAttribute
            )
            // UserExperior is called only after trackMoe returns normally; an exception in
            // trackMoe jumps to the catch and skips this log as well.
            UserExperior.logEvent("Membership Plan Selected", netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Properties and map are built empty because trackMoe takes both; the event then carries
     * nothing but its name. The T&Cs, back-button, buy CTA, payments, success and
     * balance-deduction pop-up methods that follow use the same shape and differ only in that
     * name.
     */
    fun membershipFAQClicked(context: Context) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Membership FAQ Clicked",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun membershipTCClicked(context: Context) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Membership T&Cs Clicked",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun homeScreenOnBackClick(context: Context) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Homepage_Back_button_clicked",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun buyMembershipCTAClicked(
        context: Context
    ) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Buy Membership CTA Clicked",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun paymentsScreenViewed(context: Context) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Payments Screen Viewed",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun membershipSuccess(context: Context) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Membership Success",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun membershipBalanceDeductionPopUpViewed(context: Context) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Membership Balance Deduction Pop Up Viewed",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Records a confirmed wallet-balance purchase of a membership. Prices and the coupon are
     * strings and go to both collections on every call; the two ids are optional and appear only
     * when given. Example: planID = 12 and membershipConfigId = null yield Plan ID 12 in both
     * collections and no MembershipConfigId key anywhere.
     */
    fun membershipBalanceDeductionConfirmed(
        context: Context,
        selling_price: String,
        price: String,
        coupn_Code: String,
        planID: Int? = null,
        membershipConfigId: Int? = null
    ) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any>()
            properties.addAttribute("Plan MRP", price)
            // Each optional id is written to properties and map inside the same let, so the two
            // collections stay in step: both get the key or neither does.
            planID?.let {
                properties.addAttribute("Plan ID", it)
                netcoreAttribute["Plan ID"] = it
            }
            membershipConfigId?.let {
                properties.addAttribute("MembershipConfigId", it)
                netcoreAttribute["MembershipConfigId"] = it
            }
            properties.addAttribute(
                "Plan Purchase Price",
                selling_price
            )
            properties.addAttribute("Coupon Code Applied", coupn_Code)

            netcoreAttribute["Plan MRP"] = price
            netcoreAttribute["Plan Purchase Price"] = selling_price
            netcoreAttribute["Coupon Code Applied"] = coupn_Code
            Analytics.trackMoe(
                context,
                "Membership Balance Deduction Confirmed",
                properties,
                netcoreAttribute
            )
            // UserExperior gets the map only, which by now holds the optional ids when they were
            // supplied, so it sees the same attributes as the map already handed to trackMoe; a
            // throw from trackMoe skips this call.
            UserExperior.logEvent(
                "Membership Balance Deduction Confirmed",
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Screen Type carries the caller's string unchanged into both collections; this method and the
     * two buy-membership pop-up methods below have the same body and differ only in the event name
     * passed to trackMoe.
     */
    fun membershipInfoClicked(
        type: String,
        context: Context
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Screen Type", type)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["Screen Type"] = type
            Analytics.trackMoe(
                context,
                "Membership Info Clicked",
                properties,
                netcoreAttribute
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun buyMembershipPopUpViewed(
        type: String,
        context: Context
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Screen Type", type)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["Screen Type"] = type
            Analytics.trackMoe(
                context,
                "Buy Membership Pop Up Viewed",
                properties,
                netcoreAttribute
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun buyMembershipPopUpCTAClicked(
        type: String,
        context: Context
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Screen Type", type)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["Screen Type"] = type
            Analytics.trackMoe(
                context,
                "Buy Membership Pop Up CTA Clicked",
                properties,
                netcoreAttribute
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun trackScreenSendInvites(screenName: String) {
        try {
            val param = Bundle()
            param.putString("screenName", screenName)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * This method and the seven renewMembership methods after it differ only in the event name
     * passed to trackMoe; each sends empty properties and an empty map, so the event name alone
     * tells floater, one-time, auto-renew and change-plan views and clicks apart.
     */
    fun renewMembershipFloaterViewed(
        screenName: String,
        context: Context
    ) {
        try {
            val param = Bundle()
            val properties = Properties()
            param.putString("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Renew Membership Floater Viewed",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun renewMembershipFloaterClicked(
        screenName: String,
        context: Context
    ) {
        try {
            val param = Bundle()
            val properties = Properties()
            param.putString("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Renew Membership Floater Clicked",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun renewMembershipOneTimeViewed(
        screenName: String,
        context: Context
    ) {
        try {
            val param = Bundle()
            val properties = Properties()
            param.putString("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Renew Membership One Time Viewed",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun renewMembershipAutoRenewViewed(
        screenName: String,
        context: Context
    ) {
        try {
            val param = Bundle()
            val properties = Properties()
            param.putString("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Renew Membership Auto Renew Viewed",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun renewMembershipChangePlanViewed(
        screenName: String,
        context: Context
    ) {
        try {
            val param = Bundle()
            val properties = Properties()
            param.putString("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Renew Membership Change Plan Viewed",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun renewMembershipOneTimeClicked(
        screenName: String,
        context: Context
    ) {
        try {
            val param = Bundle()
            val properties = Properties()
            param.putString("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Renew Membership One Time Clicked",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun renewMembershipAutoRenewClicked(
        screenName: String,
        context: Context
    ) {
        try {
            val param = Bundle()
            val properties = Properties()
            param.putString("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Renew Membership Auto Renew Clicked",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun renewMembershipChangePlanClicked(
        screenName: String,
        context: Context
    ) {
        try {
            val param = Bundle()
            val properties = Properties()
            param.putString("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Renew Membership Change Plan Clicked",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The three FOMO methods share one body: a fixed OfferType of FOMO_OFFER plus the caller's
     * screenName, written to both collections, with only the event name telling banner display,
     * button click and offer availed apart.
     */
    fun fomoBannerDisplay(
        screenName: String,
        context: Context
    ) {
        try {
            val properties = Properties()
            // Add properties to the event
            properties.addAttribute("OfferType", "FOMO_OFFER")
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["OfferType"] = "FOMO_OFFER"
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "FOMO banner displayed",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun fomoButtonClick(
        screenName: String,
        context: Context
    ) {
        try {
            val properties = Properties()
            // Add properties to the event
            properties.addAttribute("OfferType", "FOMO_OFFER")
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["OfferType"] = "FOMO_OFFER"
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "FOMO button clicked",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun fomoOfferAvailed(
        screenName: String,
        context: Context
    ) {
        try {
            val properties = Properties()
            // Add properties to the event
            properties.addAttribute("OfferType", "FOMO_OFFER")
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["OfferType"] = "FOMO_OFFER"
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "FOMO offer availed",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun splashViewed(context: Context) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(context, "Splash Screen", properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun sign_UpViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Mobile Sign Up Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Screen-view methods from here on mostly share one shape: the caller's screenName goes into
     * both collections and the event name is the only other difference, so the per-screen event
     * name is what separates one view from another.
     */
    fun productDetailsViewed(
        context: Context,
        screenName: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Product Details Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun vacationScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Vacations Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun profileScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Profile Screen",
                properties,
                netcoreAttribute
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun billsScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("ScreenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Bills Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun offerScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Offers Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun legalScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Legal Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun subscriptionScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Subscriptions Tab Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun city_SelectionScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "City Selection Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun localityScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Locality Selection Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun mobileOtpScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Mobile OTP Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun referralCodeInputScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Referral Code Input Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun calendarDateScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Calendar Date Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Tracks a coach-mark interaction. All three inputs may be null: properties take them as
     * given, while the map, typed HashMap<String, Any>, needs non-null values, so each null is
     * replaced with an empty string. Example: action = null gives Action null in properties and
     * Action "" in the map.
     */
    fun coachMarkClickEvent(
        context: Context,
        iconText: String?,
        action: String?,
        id: String?
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Icon Text", iconText)
            properties.addAttribute("Action", action)
            properties.addAttribute("CoachMark ID", id)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["Icon Text "] =
                iconText ?: ""
            netcoreAttribute["Action"] = action ?: ""
            netcoreAttribute["CoachMark ID"] = id ?: ""
            Analytics.trackMoe(
                context,
                "Coachmark",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends the Home Screen event with location, wallet balance and layout lists. Only screenName,
     * locality and cityName are required; every other argument has a default, so callers pass just
     * what they know. The four list arguments are parsed as the comment below describes, and
     * isMember is written to the map alone.
     */
    fun homePageScreenViewed(
        context: Context,
        screenName: String,
        locality: String,
        cityName: String,
        walletBalance: String = "",
        isMember: Boolean? = false,
        cardType: String = "",
        navBar: String = "",
        tabList: String = "",
        tabCategoryBannerList: String = ""
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            properties.addAttribute("locality", locality)
            properties.addAttribute("city", cityName)
            properties.addAttribute("Wallet Balance", walletBalance)
            // JSONArray parses its string, so cardType, navBar, tabList and tabCategoryBannerList
            // must each hold JSON array text, such as ["Milk","Curd"]. Their "" defaults are sent
            // as empty arrays. Other text that does not parse raises a JSONException that lands in
            // the catch, and no Home Screen event is sent to either sink.
            properties.addAttribute("card type", JSONArray(cardType.ifEmpty { "[]" }))
            properties.addAttribute("Nav Bar", JSONArray(navBar.ifEmpty { "[]" }))
            properties.addAttribute("Tabs", JSONArray(tabList.ifEmpty { "[]" }))
            properties.addAttribute(
                "Tab Category Banners",
                JSONArray(tabCategoryBannerList.ifEmpty { "[]" })
            )
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            netcoreAttribute["locality"] = locality
            netcoreAttribute["city"] = cityName
            netcoreAttribute["Wallet Balance"] = walletBalance
            // isMember is nullable; a null becomes false so the non-null map still receives a
            // Boolean. Example: isMember = null stores false, isMember = true stores true.
            netcoreAttribute["is_Member"] = isMember ?: false
            // Each list string is parsed a second time, giving the map its own JSONArray instances
            // rather than sharing those added to properties; input that parsed above parses the
            // same way here, so this step adds no new failure case.
            netcoreAttribute.put("card type", JSONArray(cardType.ifEmpty { "[]" }))
            netcoreAttribute.put("Nav Bar", JSONArray(navBar.ifEmpty { "[]" }))
            netcoreAttribute.put("Tabs", JSONArray(tabList.ifEmpty { "[]" }))
            netcoreAttribute.put(
                "Tab Category Banners",
                JSONArray(tabCategoryBannerList.ifEmpty { "[]" })
            )
            Analytics.trackMoe(
                context,
                "Home Screen",
                properties,
                netcoreAttribute
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends On Hold Response Data only when nextDelModel is non-null; with the default null the
     * let body never runs, so nothing is tracked and the try block is not entered.
     */
    fun onHoldOpenedEvent(
        context: Context,
        screenName: String,
        nextDelModel: NextDelModel? =null
    ) {
        nextDelModel?.let {
            try {
                val properties = Properties()
                properties.addAttribute("screenName", screenName)
                // JSONObject parses the model's toString() output, so the event depends on that
                // text being a JSON object; if it is not, JSONException lands in the catch and no
                // event is sent. The same text is parsed again below for the map.
                properties.addAttribute("nextDelModel", JSONObject(it.toString()))
                val netcoreAttribute = HashMap<String, Any>()
                netcoreAttribute["screenName"] = screenName
                netcoreAttribute["nextDelModel"] = JSONObject(it.toString())
                Analytics.trackMoe(
                    context,
                    "On Hold Response Data",
                    properties,
                    netcoreAttribute
                )

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Sends the Wallet Recharge Amount Screen event, whose attributes depend on three switches:
     * isMethodType adds the payment-method lists, error texts and default amount; isFrom equal to
     * Game or Plan adds product, subscription type and quantity; isJusPayOffersClick adds the
     * offer fields. screenName and Type go to both collections on every call. Arguments for a
     * switch that is off are never read, so callers only need to fill the groups they turn on.
     */
    fun walletRechargeAmountScreenViewed(
        context: Context,
        screenName: String,
        type: String = "",
        methodType: String = "",
        defaultAmount: String = "",
        isFrom: String? = "",
        productId: String? = "",
        subscriptionType: String? = "",
        quantity: String? = "",
        paymentMethodEligibleFromJuspay: String = "",
        paymentMethodEligibleFromApi: String = "",
        juspayAPIError: String = "",
        backendAPIError: String = "",
        isMethodType: Boolean = false,
        isEligibleForCullingMergeWallet: Boolean = false,
        isJusPayOffersClick: Boolean = false,
        couponCode: String? = "",
        offerClicked: Boolean? = false,
        offerId: String? = "",
        offerName: String? = "",
        offerCashback: String? = "",
        selectedOfferEligibleOnPaymentMethodSelect: String? = ""
    ) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any>()
            // With isMethodType true, methodType and both eligibility strings must be JSON array
            // text, such as ["UPI","CARD"]; a string that fails to parse throws JSONException,
            // which the outer catch swallows, so the whole event is lost rather than just that
            // attribute.
            if (isMethodType) {
                properties.addAttribute("Payment Methods visible", JSONArray(methodType))
                properties.addAttribute(
                    "Payment method eligible from juspay",
                    JSONArray(paymentMethodEligibleFromJuspay)
                )
                properties.addAttribute(
                    "Payment method eligible from api",
                    JSONArray(paymentMethodEligibleFromApi)
                )
                properties.addAttribute("Justpay API error", juspayAPIError)
                properties.addAttribute("Backend API error", backendAPIError)
                properties.addAttribute("Default Amount", defaultAmount)
            }
            // The comparison is made on the nullable isFrom, so null or any other value such as
            // Home skips the product block in both collections; only the exact strings Game and
            // Plan match.
            if (isFrom == "Game" || isFrom == "Plan") {
                properties.addAttribute("Product ID", productId)
                properties.addAttribute("Subscription Type", subscriptionType)
                properties.addAttribute("Quantity", quantity)

            }
            properties.addAttribute("screenName", screenName)
            properties.addAttribute("Type", type)
            // The offer group is written to properties only; the map built below has no offer
            // keys, so the two collections differ in size whenever this switch is on.
            if (isJusPayOffersClick) {
                properties.addAttribute("Have a coupon code", couponCode)
                properties.addAttribute("click  Offer clicked", offerClicked)
                properties.addAttribute("Offer id ", offerId)
                properties.addAttribute("Offer  name", offerName)
                properties.addAttribute("Offer cashback/discount", offerCashback)
                properties.addAttribute(
                    "Selected offer eligible on payment method  select",
                    selectedOfferEligibleOnPaymentMethodSelect
                )
            }
            // hard culling comes from isEligibleForCullingMergeWallet and is added to properties
            // on every call, false when the caller keeps the default; the map gets no counterpart.
            properties.addAttribute(
                "hard culling",
                isEligibleForCullingMergeWallet
            )
            // Parsing repeats here for the map, so a string that failed above never reaches this
            // point, and one that succeeded above succeeds here too.
            if (isMethodType) {
                netcoreAttribute.put(
                    "Payment Methods visible",
                    JSONArray(methodType)
                )
                netcoreAttribute.put(
                    "Payment method eligible from juspay",
                    JSONArray(paymentMethodEligibleFromJuspay)
                )
                netcoreAttribute.put(
                    "Payment method eligible from api",
                    JSONArray(paymentMethodEligibleFromApi)
                )
                netcoreAttribute["Justpay API error"] = juspayAPIError
                netcoreAttribute["Backend API error"] = backendAPIError
                netcoreAttribute["Default Amount"] = defaultAmount
            }
            // Nullable product fields fall back to empty strings because the map does not accept
            // null values, while properties above took them as given. Example: isFrom = Plan with
            // productId = null gives Product ID null in properties and "" in the map.
            if (isFrom == "Game" || isFrom == "Plan") {
                netcoreAttribute["Product ID"] = productId ?: ""
                netcoreAttribute["Subscription Type"] =
                    subscriptionType ?: ""
                netcoreAttribute["Quantity"] = quantity ?: ""
            }

            netcoreAttribute["screenName"] = screenName
            netcoreAttribute["Type"] = type
            Analytics.trackMoe(
                context,
                "Wallet Recharge Amount Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The caller supplies the event name, while Event Type and Screen type are fixed literals, so
     * every event sent through here reports a click on the product detail page together with the
     * caller's productId.
     */
    fun walletPaymentFeedbackEvent(context: Context, eventName: String, productId: String) {
        try {
            val properties = Properties()
            properties.addAttribute("Event Type", "Click Event")
            properties.addAttribute("Screen type", "PDP")
            properties.addAttribute("Product Id", productId)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["Event Type"] = "Click Event"
            netcoreAttribute["Screen type"] = "PDP"
            netcoreAttribute["Product Id"] = productId
            Analytics.trackMoe(
                context,
                eventName,
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun walletRechargeOfferScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Wallet Recharge Offers Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The Boolean is turned into a label before sending: true gives type Autopay and false gives
     * Recharge Once, and the same label goes to both collections.
     */
    fun walletPaymentScreenViewed(context: Context, isAutoPayScreen: Boolean) {
        try {
            val type = if (isAutoPayScreen) "Autopay" else "Recharge Once"
            val properties = Properties()
            properties.addAttribute("type", type)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["type"] = type
            Analytics.trackMoe(
                context,
                "Wallet Payment Method Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Unlike the fixed-name screen events, the event name comes from event_title, so one method
     * serves several payment screens while screenName is recorded the same way as in the other
     * screen views.
     */
    fun paymentScreenViewed(context: Context, screenName: String, event_title: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                event_title,
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun membershipPlanScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Membership Plans Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun orderSummaryScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Order Summary/Basket Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun orderConfirmationScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Order Confirmation Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun searchScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Search Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Category name, id and business segment may be null: properties accept the nulls, while the
     * map adds each one only when non-null through let. city has a default and is written to both
     * collections on every call. Example: categoryId = null leaves properties with a null Category
     * Id and the map with no category id key.
     */
    fun productListScreenViewed(
        context: Context,
        screenName: String,
        categoryName: String?,
        categoryId: String?,
        businessSegment: String? = null,
        city: String = "21"
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            properties.addAttribute("Category Name", categoryName)
            properties.addAttribute("Category Id", categoryId)
            properties.addAttribute("Business segment", businessSegment)
            properties.addAttribute("City", city)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            categoryName?.let { netcoreAttribute["Category Name"] = it }
            categoryId?.let { netcoreAttribute["Category ID"] = it }
            businessSegment?.let { netcoreAttribute["Business segment"] = it }
            netcoreAttribute["City"] = city
            Analytics.trackMoe(
                context,
                "Product Listing Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun productCategoryScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Product Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun referralAndlinkedScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Referral and linked Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * message is recorded verbatim in both collections under the VPA Failed event; no trimming or
     * length limit is applied here.
     */
    fun autoPayVPAFailure(context: Context, message: String) {
        try {
            val properties = Properties()
            properties.addAttribute("message", message)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["message"] = message
            Analytics.trackMoe(
                context,
                "VPA Failed",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Records the proceed-to-pay tap for autopay. frequency is optional: properties keep a null
     * frequency, while the map stores "" because it does not accept nulls. Example: frequency
     * omitted gives frequency null in properties and "" in the map; amount, configId and
     * autopayType are copied unchanged.
     */
    fun autopayPayBtnClick(
        context: Context,
        amount: String,
        configId: String,
        autopayType: String,
        frequency: String? = null
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("amount", amount)
            properties.addAttribute("frequency", frequency)
            properties.addAttribute("config_id", configId)
            properties.addAttribute("autopay_type", autopayType)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["amount"] = amount
            netcoreAttribute["frequency"] = frequency ?: ""
            netcoreAttribute["config_id"] = configId
            netcoreAttribute["autopay_type"] = autopayType
            Analytics.trackMoe(
                context,
                "Proceed to pay",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Reports the fixed-frequency autopay plans that were shown, the default among them and the
     * config id, all as caller-formatted strings copied unchanged to both collections.
     */
    fun autopayFixedFrequencyViewed(
        context: Context,
        planShown: String,
        defaultPlan: String,
        configId: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("plan_shown", planShown)
            properties.addAttribute("default_plan", defaultPlan)
            properties.addAttribute("config_id", configId)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["plan_shown"] = planShown
            netcoreAttribute["default_plan"] = defaultPlan
            netcoreAttribute["config_id"] = configId
            Analytics.trackMoe(
                context,
                "Autopay_FF_Shown",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Reports a reward-program interaction whose extra attributes depend on type. Example: type
     * bottomsheet with cta Claim adds CTA Claim; bottomsheet with an empty cta adds nothing extra;
     * type banner adds Target_Value, Current_Value and Days_Left even when they hold their
     * defaults; any other type sends only Click, Config_ID and type.
     */
    fun goalBasedFreeVipBannerReward(
        context: Context,
        clickType: Boolean,
        configId: String,
        type: String,
        cta: String = "",
        targetValue: String = "",
        currentValue: String = "",
        daysLeft: String = ""
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Click", clickType)
            properties.addAttribute("Config_ID", configId)
            properties.addAttribute("type", type)

            // The same branch test is repeated for the map below, so both collections get matching
            // extras; a change to either condition has to be made in both places.
            if (type == "bottomsheet" && cta.length > 0) {
                properties.addAttribute("CTA", cta)
            } else if (type == "banner") {
                properties.addAttribute("Target_Value", targetValue)
                properties.addAttribute("Current_Value", currentValue)

                properties.addAttribute("Days_Left", daysLeft)
            }

            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["Click"] = clickType
            netcoreAttribute["Config_ID"] = configId
            netcoreAttribute["type"] = type

            if (type == "bottomsheet" && cta.length > 0) {
                netcoreAttribute["CTA"] = cta
            } else if (type == "banner") {
                netcoreAttribute["Target_Value"] = targetValue
                netcoreAttribute["Current_Value"] = currentValue
                netcoreAttribute["Days_Left"] = daysLeft
            }

            Analytics.trackMoe(
                context,
                "reward_program",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Records an API status code with optional context. code is required; action, extras and
     * errorInfo may be null, and each null becomes "" in the map while properties keep it as null.
     */
    fun logServerStatusCode(
        context: Context,
        code: String,
        action: String?,
        extras: String?,
        errorInfo: String?
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("statusCode", code)
            properties.addAttribute("action", action)
            properties.addAttribute("extras", extras)
            properties.addAttribute("errorInfo", errorInfo)

            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["statusCode"] = code
            netcoreAttribute["action"] = action ?: ""
            netcoreAttribute["extras"] = extras ?: ""
            netcoreAttribute["errorInfo"] = errorInfo ?: ""

            Analytics.trackMoe(
                context,
                "api_status_info",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Reports a server problem shown to the user. popUpType defaults to Toast Notification and
     * extraData to an empty string, so a caller showing a toast can pass just screen, action and
     * message; action is recorded under the key type.
     */
    fun logServerIssue(
        context: Context,
        screenName: String,
        action: String,
        message: String,
        popUpType: String = "Toast Notification",
        extraData: String = ""
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("screen", screenName)
            properties.addAttribute("type", action)
            properties.addAttribute("message", message)
            properties.addAttribute("popUpType", popUpType)
            properties.addAttribute("extraData", extraData)

            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Screen"] = screenName
            netcoreAttribute["type"] = action
            netcoreAttribute["message"] = message
            netcoreAttribute["popUpType"] = popUpType
            netcoreAttribute["extraData"] = extraData

            Analytics.trackMoe(
                context,
                "Server issue",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The three Ref_Phonebook methods record the same screenName attribute and differ only in
     * event name: the phonebook click, a contact viewed and a WhatsApp share.
     */
    fun refPhonebookClicked(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute(
                "screenName",
                screenName
            )
            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Ref_Phonebook clicked",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun refPhonebookContactViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute(
                "screenName",
                screenName
            )
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Ref_Phonebook contact viewed",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun refPhonebookWhatsappShare(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Ref_Phonebook Whatsapp share",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Reports a referral widget tap and, when referralStats is non-null, its first three top_data
     * values under fixed labels: index 0 as Pending referrals, 1 as Cashback won and 2 as
     * Successful referral. The mapping is by position, so reordering top_data changes what each
     * label holds. With fewer than three entries the index access throws, the catch drops the
     * whole event, and nothing is sent.
     */
    fun widgetClicked(
        context: Context,
        screenName: String,
        referralStats: ReferralStats?
    ) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            properties.addAttribute("screenName", screenName)

            referralStats?.let {
                properties.addAttribute(
                    "Pending referrals",
                    it.top_data[0].value
                )
                properties.addAttribute(
                    "Cashback won",
                    it.top_data[1].value
                )
                properties.addAttribute(
                    "Successful referral",
                    it.top_data[2].value
                )
                netcoreAttribute["Pending referrals"] =
                    it.top_data[0].value
                netcoreAttribute["Cashback won"] =
                    it.top_data[1].value
                netcoreAttribute["Successful referral"] =
                    it.top_data[2].value
            }
            Analytics.trackMoe(
                context,
                "Widget clicked",
                properties,
                netcoreAttribute
            )


        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun refWhatsappReminder(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute(
                "screenName",
                screenName
            )
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Whatsapp Reminder clicked",
                properties,
                netcoreAttribute
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Records the next-day order drawer with the order date and tapped CTA; segment is the literal
     * F&V in both collections, whatever the caller passes.
     */
    fun fnvBasketBottomSheetEvent(
        context: Context,
        orderDate: String,
        cta: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("order date", orderDate)
            properties.addAttribute("CTA", cta)
            properties.addAttribute("segment", "F&V")
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["order date"] = orderDate
            netcoreAttribute["CTA"] = cta
            netcoreAttribute["segment"] = "F&V"
            Analytics.trackMoe(
                context,
                "Next day order drawer",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shares the Membership AutoRenew event name with membershipAutoRenewClicked below but sends
     * Source and Toggle instead of Action and Reasons. A null toggle reaches properties as null
     * and is left out of the map.
     */
    fun membershipSwitchAutoRenewClicked(context: Context, source: String, toggle: Boolean?) {
        try {
            val properties = Properties()
            properties.addAttribute("Source", source)
            properties.addAttribute("Toggle", toggle)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["Source"] = source
            toggle?.let {
                netcoreAttribute["Toggle"] = it
            }
            Analytics.trackMoe(
                context,
                "Membership AutoRenew",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Clicked is written as true on every call, so the event itself marks a tap on the
     * non-membership banner; there is no false variant.
     */
    fun orderConfirmationNonMembershipBanner(context: Context) {
        try {
            val properties = Properties()
            properties.addAttribute("Clicked", true)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["Clicked"] = true
            Analytics.trackMoe(
                context,
                "Order Confirmation - Non-Membership Banner",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun trackMoEngageSendInvites(context: Context) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any?>()
            Analytics.trackMoe(
                context,
                "My Plan - Send Invites Click",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Position is taken as a string, so callers format any numeric position before calling; it
     * goes unchanged into both collections.
     */
    fun trackOnClickDashboardScreenSearch(
        context: Context,
        screenName: String,
        position: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            properties.addAttribute("Position", position)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            netcoreAttribute["Position"] = position
            Analytics.trackMoe(
                context,
                "Search",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Reports a search-result tap with product details. The nullable category id and name become
     * "" in both collections; product name is passed raw to properties but defaulted to "" in the
     * map, and Quantity goes to the map only. The Action value comes from whichever flags are
     * true, checked in the order Add, Subscribe, Card.
     */
    fun trackOnClickAddButtonOnMainProductSearchScreen(
        context: Context,
        product: ProductResponseModel.Category.Product,
        screenName: String,
        isAddClick: Boolean? = null,
        isSubscribeClick: Boolean? = null,
        isCardClick: Boolean? = null
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            properties.addAttribute(
                "Product Category ID",
                product.categoryId ?: ""
            )
            properties.addAttribute("Product Name", product.displayName)
            properties.addAttribute("Product ID", product.id)
            properties.addAttribute(
                "Product Category Name",
                product.categoryName ?: ""
            )
            // Each flag counts only when it is non-null and true; a null or false flag adds no
            // Action.
            isAddClick?.let {
                if (it) properties.addAttribute("Action", "Add")
            }
            isSubscribeClick?.let {
                if (it) properties.addAttribute("Action", "Subscribe")
            }
            isCardClick?.let {
                if (it) properties.addAttribute("Action", "Card")
            }
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            netcoreAttribute["Product Category ID"] =
                product.categoryId ?: ""
            netcoreAttribute["Product Name"] = product.displayName ?: ""
            netcoreAttribute["Product ID"] = product.id
            netcoreAttribute["Product Category Name"] =
                product.categoryName ?: ""
            netcoreAttribute["Quantity"] = product.quantity
            // These writes mirror the block above; because they share one HashMap key, a later
            // true flag replaces an earlier one. Example: isAddClick = true and isCardClick = true
            // leave Action = Card in the map.
            isAddClick?.let {
                if (it) netcoreAttribute["Action"] = "Add"
            }
            isSubscribeClick?.let {
                if (it) netcoreAttribute["Action"] = "Subscribe"
            }
            isCardClick?.let {
                if (it) netcoreAttribute["Action"] = "Card"
            }
            Analytics.trackMoe(
                context,
                "Search Result Tap",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The milk report download and the home-screen milk widget tap below each carry only
     * screenName and are told apart by event name.
     */
    fun milkReportDownloadClicked(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute(
                "screenName",
                screenName
            )
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Milk Report download",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun milkWidgetHomeScreenClicked(
        context: Context,
        screenName: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute(
                "screenName",
                screenName
            )
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Home screen widget click Milk report",
                properties,
                netcoreAttribute
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Card Name is the caller's value; App version and Platform are literals in this method, so
     * every call reports the same pair regardless of caller. walletBannerClicked writes the same
     * two literals under its own event name.
     */
    fun rafBannerClicked(
        context: Context,
        cardName: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute(
                "Card Name",
                cardName
            )
            properties.addAttribute(
                "App version", 563
            )
            properties.addAttribute("Platform", "Android")
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["Card Name"] = cardName
            netcoreAttribute["App version"]=563
            netcoreAttribute["Platform"]="Android"
            Analytics.trackMoe(
                context,
                "RAF banner clicked",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Records a product-listing banner tap. bannerRedirectedId is an Int and is sent as a number,
     * while redirectedParamId is a string; all four attributes are required and copied to both
     * collections.
     */
    fun dairyBannerClicked(
        context: Context,
        businessSegment: String,
        bannerName: String,
        bannerRedirectedId: Int,
        redirectedParamId: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute(
                "Business Segment",
                businessSegment
            )
            properties.addAttribute(
                "Banner name",
                bannerName
            )
            properties.addAttribute(
                "Banner Redirected ID",
                bannerRedirectedId
            )
            properties.addAttribute(
                "Banner Redirected Parameter ID", redirectedParamId
            )
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["Business Segment"] = businessSegment
            netcoreAttribute["Banner name"] = bannerName
            netcoreAttribute["Banner Redirected ID"] = bannerRedirectedId
            netcoreAttribute["Banner Redirected Parameter ID"] =
                redirectedParamId
            Analytics.trackMoe(
                context,
                "PLP_Banner_Tap",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun walletBannerClicked(
        context: Context,
        cardName: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute(
                "Banner Name",
                cardName
            )
            properties.addAttribute(
                "App version", 563
            )
            properties.addAttribute("Platform", "Android")
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["Banner Name"] = cardName
            netcoreAttribute["App version"]=563
            netcoreAttribute["Platform"]="Android"
            Analytics.trackMoe(
                context,
                "Amount wallet banner",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends Membership AutoRenew, the same event name that membershipSwitchAutoRenewClicked uses,
     * but with Source, Action and Reasons, all required strings.
     */
    fun membershipAutoRenewClicked(
        context: Context,
        source: String,
        action: String,
        reason: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute(
                "Source",
                source
            )
            properties.addAttribute(
                "Action",
                action
            )
            properties.addAttribute(
                "Reasons",
                reason
            )
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["Source"] = source
            netcoreAttribute["Action"] = action
            netcoreAttribute["Reasons"] = reason
            Analytics.trackMoe(
                context,
                "Membership AutoRenew",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Records a tap in the delivery-ETA drawer; Screen is the literal Homescreen in both
     * collections, whichever screen makes the call.
     */
    fun orderStatusPopupClicked(
        context: Context,
        click: Boolean,
        cta: String,
        progress: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Click", click)
            properties.addAttribute("CTA", cta)
            properties.addAttribute("Screen", "Homescreen")
            properties.addAttribute("Progress", progress)

            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Click"] = click
            netcoreAttribute["CTA"] = cta
            netcoreAttribute["Screen"] = "Homescreen"
            netcoreAttribute["Progress"] = progress
            Analytics.trackMoe(
                context,
                "ETA_Drawer_tracking",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Uses the same fixed Screen value as the drawer event above, with only the Click flag coming
     * from the caller.
     */
    fun orderTrackingClicked(
        context: Context,
        click: Boolean
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Click", click)
            properties.addAttribute("Screen", "Homescreen")
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["Click"] = click
            netcoreAttribute["Screen"] = "Homescreen"
            Analytics.trackMoe(
                context,
                "ETA_ORDERTRACKING_STRIP",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Records a home component tap whose attributes depend on eventType. Example: Tab Click adds
     * Tab Clicked, Tab Category Banners and Banners; Category Banner Click adds Tab Banner Name;
     * any other value, including the default, adds nothing extra. Card Type is written in every
     * case, and arguments outside the chosen branch are ignored.
     */
    fun componentClicked(
        context: Context,
        tabClick: String ="",
        cardType: String = "",
        tabCategoryBanners: String = "",
        banners: String = "",
        tabBannerName: String = "",
        eventType: String = ""
    ) {
        try {
            val properties = Properties()
            if(eventType == "Tab Click") {
                properties.addAttribute("Tab Clicked", tabClick)
                properties.addAttribute(
                    "Tab Category Banners",
                    tabCategoryBanners
                )
                properties.addAttribute("Banners", banners)
            } else if (eventType == "Category Banner Click") {
                properties.addAttribute("Tab Banner Name", tabBannerName)
            }
            properties.addAttribute("Card Type", cardType)
            val netcoreAttribute = HashMap<String, Any>()
            // The branch test is repeated for the map, so both collections get the same keys; the
            // two conditions have to stay identical when either is changed.
            if(eventType == "Tab Click") {
                netcoreAttribute["Tab Clicked"] = tabClick
                netcoreAttribute["Tab Category Banners"] = tabCategoryBanners
                netcoreAttribute["Banners"] = banners
            } else if (eventType == "Category Banner Click") {
                netcoreAttribute["Tab Banner Name"] = tabBannerName
            }
            netcoreAttribute["Card Type"] = cardType
            Analytics.trackMoe(
                context,
                "Component - Clicked",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Reports a tap on a game banner and does nothing when bannerData is null. Inside apply,
     * actionParameter and stickerPopupDetails are bannerData's own members. game_id and week_no
     * are looked up by the gameConfigId and stepNumber keys in the result of
     * URLUtils.getQueryParameters. There is no try/catch here, so an exception from the lookup or
     * from trackMoe reaches the caller.
     */
    fun orderConfirmationGamificationBannerClick(
        context: Context,
        bannerData: GamificationBannerDetails?
    ) {
        bannerData?.apply {
            val queryParams = URLUtils.getQueryParameters(actionParameter)
            val properties = Properties()
            properties.addAttribute("source", "Component Clicked")
                // Properties take each lookup as it is, so an absent parameter or sticker field is
                // recorded there as null.
                properties.addAttribute("game_id", queryParams?.get("gameConfigId"))
                properties.addAttribute("week_no", queryParams?.get("stepNumber"))
                properties.addAttribute("sticker_id", stickerPopupDetails?.stickerId)
                properties.addAttribute(
                    "sticker_collection_text",
                    stickerPopupDetails?.stickerCollectionText
                )
                properties.addAttribute("sticker_name", stickerPopupDetails?.stickerName)

            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["source"] = "Component Clicked"

            // The map gets a key only when its value is non-null; the ?: fallbacks keep each put
            // non-null for the HashMap<String, Any> type. Example: a sticker with no stickerName
            // yields sticker_name null in properties and no sticker_name key in the map.
            if (queryParams?.get("gameConfigId") != null) {
                netcoreAttribute["game_id"] = queryParams.get("gameConfigId") ?: ""
            }
            if (queryParams?.get("stepNumber") != null) {
                netcoreAttribute["week_no"] = queryParams.get("stepNumber") ?: ""
            }
            if (stickerPopupDetails?.stickerId != null) {
                netcoreAttribute["sticker_id"] = stickerPopupDetails?.stickerId ?: 0
            }
            if (stickerPopupDetails?.stickerCollectionText != null) {
                netcoreAttribute["sticker_collection_text"] =
                    stickerPopupDetails?.stickerCollectionText ?: ""
            }
            if (stickerPopupDetails?.stickerName != null) {
                netcoreAttribute["sticker_name"] =
                    stickerPopupDetails?.stickerName ?: ""
            }
            Analytics.trackMoe(
                context,
                "Game banner",
                properties,
                netcoreAttribute
            )
        }
    }

    /**
     * Sends Game intro screen with game and week details and, when the model has an order task
     * page with eligible tasks, that task list. Properties receive game_id and week_no even when
     * null; the map receives them only when non-null. No try/catch, so failures reach the caller.
     * gamificationStartCollectingClicked below has the same body with a different event name.
     */
    fun gamificationEnrollmentScreenViewed(
        context: Context,
        model: GamificationAPIResponseModel.GameScreenDetails
    ) {
        val properties = Properties()
        val netcoreAttribute = HashMap<String, Any?>()
            properties.addAttribute("game_id", model.startCollectingPage)
            properties.addAttribute("week_no", model.stepNumber)
        if (model.startCollectingPage != null) {
            netcoreAttribute["game_id"] = model.startCollectingPage
        }
        if (model.stepNumber != null) {
            netcoreAttribute["week_no"] = model.stepNumber
        }
        // orderTaskPage is read into a local so the null check and the later uses see one value;
        // tasks is written to both collections together or not at all.
        val orderTaskPage = model.orderTaskPage
        if (orderTaskPage?.eligibleTasks != null) {
            properties.addAttribute("tasks", orderTaskPage.eligibleTasks)
            netcoreAttribute["tasks"] = orderTaskPage.eligibleTasks
        }

        Analytics.trackMoe(
            context,
            "Game intro screen",
            properties,
            netcoreAttribute
        )
    }

    fun gamificationStartCollectingClicked(
        context: Context,
        model: GamificationAPIResponseModel.GameScreenDetails
    ) {
        val properties = Properties()
        val netcoreAttribute = HashMap<String, Any?>()
            properties.addAttribute("game_id", model.startCollectingPage)
            properties.addAttribute("week_no", model.stepNumber)
        if (model.startCollectingPage != null) {
            netcoreAttribute["game_id"] = model.startCollectingPage
        }
        if (model.stepNumber != null) {
            netcoreAttribute["week_no"] = model.stepNumber
        }
        val orderTaskPage = model.orderTaskPage
        if (orderTaskPage?.eligibleTasks != null) {
            properties.addAttribute("tasks", orderTaskPage.eligibleTasks)
            netcoreAttribute["tasks"] = orderTaskPage.eligibleTasks
        }

        Analytics.trackMoe(
            context,
            "Start collecting click",
            properties,
            netcoreAttribute
        )
    }

    /**
     * Sends Tnc Clicked with no attributes; it has no try/catch, so a throw from trackMoe reaches
     * the caller.
     */
    fun gamificationTnCClicked(
        context: Context
    ) {
        val properties = Properties()
        val netcoreAttribute = HashMap<String, Any>()
        Analytics.trackMoe(
            context,
            "Tnc Clicked",
            properties,
            netcoreAttribute
        )
    }

    /**
     * Records a task attempt. The whole task model goes in under task in both collections, next to
     * its name and header; Task of the day becomes Y only when isTaskOfTheDay is true. Optional
     * game, week, offer and coupon values reach the map only when non-null; offer and coupon reach
     * properties under the same condition, while game and week go to properties even when null.
     */
    fun gamificationTaskClicked(
        context: Context,
        model: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.EligibleTask,
        gameId: String?,
        weekNo: String?,
        productOfferId: Int?,
        productOfferName: String?,
        couponCode: String?,
        isTaskOfTheDay: Boolean? = false
    ) {
        val properties = Properties()
            properties.addAttribute("game_id", gameId)
            properties.addAttribute("week_no", weekNo)
            properties.addAttribute("task_name", model.taskName)
            properties.addAttribute("task_header_name", model.taskHeaderName)
            properties.addAttribute("task", model)
            properties.addAttribute("Task of the day", if (isTaskOfTheDay == true) "Y" else "N")

        val netcoreAttribute = HashMap<String, Any>()
        if (gameId != null) {
            netcoreAttribute["game_id"] = gameId
        }
        if (weekNo != null) {
            netcoreAttribute["week_no"] = weekNo
        }
        // model.taskName goes to the map only after a null check; properties received it above
        // without one.
        if (model.taskName != null) {
            netcoreAttribute["task_name"] = model.taskName!!
        }

        if (productOfferId != null) {
            properties.addAttribute("Offer ID", productOfferId)
            netcoreAttribute["Offer ID"] = productOfferId
        }
        if (productOfferName != null) {
            properties.addAttribute("Offer Name", productOfferName)
            netcoreAttribute["Offer Name"] = productOfferName
        }
        if (couponCode != null) {
            properties.addAttribute("Coupon code", couponCode)
            netcoreAttribute["Coupon code"] = couponCode
        }

        netcoreAttribute["task"] = model
        // Example: isTaskOfTheDay = null is treated like false and records N; only true gives Y.
        netcoreAttribute["Task of the day"] = if (isTaskOfTheDay == true) "Y" else "N"
        Analytics.trackMoe(
            context,
            "Attempt task click",
            properties,
            netcoreAttribute
        )
    }

    /**
     * Reports a reward tap; game and week are optional, recorded in properties as given and added
     * to the map only when non-null.
     */
    fun gamificationRewardClicked(
        context: Context,
        gameId: String?,
        weekNo: String?
    ) {
        val properties = Properties()
            properties.addAttribute("game_id", gameId)
            properties.addAttribute("week_no", weekNo)

        val netcoreAttribute = HashMap<String, Any>()
        if (gameId != null) {
            netcoreAttribute["game_id"] = gameId
        }
        if (weekNo != null) {
            netcoreAttribute["week_no"] = weekNo
        }
        Analytics.trackMoe(
            context,
            "Reward click",
            properties,
            netcoreAttribute
        )
    }

    /**
     * This method and the tasks-page variant below send the same Mystery reward click event name
     * and tell the two entry points apart only through source: Rewards page here, Tasks page
     * there.
     */
    fun gamificationMysteryRewardFromRewardsScreenClicked(
        context: Context,
        gameId: String?,
        weekNo: String?
    ) {
        val properties = Properties()
        properties.addAttribute("source", "Rewards page")
        properties.addAttribute("game_id", gameId)
        properties.addAttribute("week_no", weekNo)

        val netcoreAttribute = HashMap<String, Any>()
        netcoreAttribute["source"] = "Rewards page"

        if (gameId != null) {
            netcoreAttribute["game_id"] = gameId
        }
        if (weekNo != null) {
            netcoreAttribute["week_no"] = weekNo
        }
        Analytics.trackMoe(
            context,
            "Mystery reward click",
            properties,
            netcoreAttribute
        )
    }

    fun gamificationMysteryRewardTasksScreenClicked(
        context: Context,
        gameId: String?,
        weekNo: String?
    ) {
        val properties = Properties()
        properties.addAttribute("source", "Tasks page")
        properties.addAttribute("game_id", gameId)
        properties.addAttribute("week_no", weekNo)

        val netcoreAttribute = HashMap<String, Any>()
        netcoreAttribute["source"] = "Tasks page"

        if (gameId != null) {
            netcoreAttribute["game_id"] = gameId
        }
        if (weekNo != null) {
            netcoreAttribute["week_no"] = weekNo
        }
        Analytics.trackMoe(
            context,
            "Mystery reward click",
            properties,
            netcoreAttribute
        )
    }

    /**
     * Video Viewed_PDP here and Video Started_PDP below have the same body; a null videoName is
     * kept in properties and left out of the map. Neither method has a try/catch.
     */
    fun trackVideoViews(
        context: Context,
        videoName: String?
    ) {
        val properties = Properties()
        properties.addAttribute("Video Name", videoName)

        val netcoreAttribute = HashMap<String, Any>()
        if (videoName != null) {
            netcoreAttribute["Video Name"] = videoName
        }
        Analytics.trackMoe(
            context,
            "Video Viewed_PDP",
            properties,
            netcoreAttribute
        )
    }


    fun trackVideoStarted(
        context: Context,
        videoName: String?
    ) {
        val properties = Properties()
        properties.addAttribute("Video Name", videoName)

        val netcoreAttribute = HashMap<String, Any>()
        if (videoName != null) {
            netcoreAttribute["Video Name"] = videoName
        }
        Analytics.trackMoe(
            context,
            "Video Started_PDP",
            properties,
            netcoreAttribute
        )
    }


    fun ratingsAndReviewsScreenViewed(
        context: Context,
        screenName: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute(
                "screenName",
                screenName
            )
            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "Ratings & Reviews Screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * The pause_sub string is used both as the event name and as the attribute key carrying the
     * caller's click value.
     */
    fun pauseSubscriptionClicked(
        context: Context,
        clickVal: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute(
                "pause_sub",
                clickVal
            )
            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["pause_sub"] = clickVal
            Analytics.trackMoe(
                context,
                "pause_sub",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Reports a subscription cancellation under the delete_sub event, with the product name under
     * product and the chosen reason under reason.
     */
    fun cancelSubscriptionClicked(
        context: Context,
        reason: String, product_name: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute(
                "product",
                product_name
            )

            properties.addAttribute(
                "reason",
                reason
            )
            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["product"] = product_name
            netcoreAttribute["reason"] = reason
            Analytics.trackMoe(
                context,
                "delete_sub",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Replays an event described by a caller's map through MoEngage alone, skipping trackMoe, the
     * map copy and UserExperior. Each value is passed as it is, nulls included. A null eventName
     * sends nothing. There is no try/catch, so a throw from MoEHelper reaches the caller.
     */
    fun sendNetcoreEventToMoEngage(
        context: Context,
        eventName: String?,
        dataFromHansel: HashMap<Any, Any?>
    ) {
        eventName?.let {
            val properties = Properties()
            // Keys are turned into strings with toString() because the source map is keyed by Any
            // while addAttribute takes a String key. Example: entries 1 -> true and plan -> null
            // become attributes 1 = true and plan = null.
            for ((key, value) in dataFromHansel) {
                properties.addAttribute(key.toString(), value)
            }
            MoEHelper.getInstance(context).trackEvent(it, properties)
        }
    }

    /**
     * Sends the caller's event name to MoEngage with empty Properties; a null name sends nothing.
     */
    fun sendMoEngageEventForVirtualTask(
        context: Context,
        eventName: String?
    ) {
        eventName?.let {
            val properties = Properties()
            MoEHelper.getInstance(context).trackEvent(it, properties)
        }
    }

    /**
     * Sends Sticker Click straight to MoEngage without a map. source is fixed to Sticker Clicked;
     * game and week go in even when null, and the sticker's mystery flag, URL and info are added
     * only when stickerData is non-null.
     */
    fun gamificationNonMysteryStickerClicked(
        context: Context,
        gameId: String?,
        weekNo: String?,
        stickerData: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker?
    ) {
        val properties = Properties()
        properties.addAttribute("source", "Sticker Clicked")
        properties.addAttribute("game_id", gameId)
        properties.addAttribute("week_no", weekNo)
        stickerData?.let {
            properties.addAttribute("is_mystery_button", it.isMysteryButton)
            properties.addAttribute("sticker_url", it.stickerUrl)
            properties.addAttribute("sticker_info", it.stickerInfo)
        }
        MoEHelper.getInstance(context).trackEvent("Sticker Click", properties)
    }

    /**
     * ReferralReward and ReferralRewardCollected go straight to MoEHelper with properties only;
     * their counts and reward fields have no map copy.
     */
    fun ReferralReward(
        context: Context,
        unclaimedRewards: Int,
        claimedRewards: Int
    ) {
        try {
            val properties = Properties()
            properties.addAttribute(
                "Unclaimed rewards",
                unclaimedRewards
            )
            properties.addAttribute(
                "Claimed rewards",
                claimedRewards
            )
            MoEHelper.getInstance(context).trackEvent("Referral Reward page", properties)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun ReferralRewardCollected(
        context: Context, reward_name: String,
        reward_type: String, coupon_code: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Reward name", reward_name)
            properties.addAttribute("Reward type", reward_type)
            properties.addAttribute("Coupon code", coupon_code)
            MoEHelper.getInstance(context)
                .trackEvent("Referral Reward collected", properties)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * count and status are nullable and reach properties as given, null included.
     */
    fun referralRewardCardViewed(
        context: Context,
        count: Int?,
        status: String?
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Count", count)
            properties.addAttribute("Status", status)
            MoEHelper.getInstance(context)
                .trackEvent("Reward card viewed", properties)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Records a membership coupon action and its outcome under the MembershipCouponCodeAction
     * event; action, status and the coupon code are the caller's labels, copied unchanged to both
     * collections.
     */
    fun membershipCouponCodeAppliedSucess(
        context: Context,
        action: String,
        status: String,
        coupon_code: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Action", action)
            properties.addAttribute("Status", status)
            properties.addAttribute("Coupon Code", coupon_code)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["Action"] = action
            netcoreAttribute["Status"] = status
            netcoreAttribute["Coupon Code"] = coupon_code
            Analytics.trackMoe(
                context,
                "MembershipCouponCodeAction",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun autoPayWidgetClicked(
        context: Context
    ) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Autopay widget clicked",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun autoPayDetailsPage(
        context: Context,
        screenName: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreAttribute = HashMap<String, Any>()
            netcoreAttribute["screenName"] = screenName
            Analytics.trackMoe(
                context,
                "AutoPay details page",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Both VIP trial experiment methods use MoEAnalyticsHelper directly and differ only in the
     * event name, which gains success in the second; applied defaults to Manual, and a null coupon
     * or applied value is recorded as null.
     */
    fun vipTrailExperimentEvent(
        context: Context,
        clickedType: String,
        couponCode: String? = "",
        applied: String? = "Manual"
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", "VIP trial experiment")
            properties.addAttribute("Clicked type", clickedType)
            properties.addAttribute("Coupon code", couponCode)
            properties.addAttribute("Applied", applied)

            MoEAnalyticsHelper.trackEvent(context, "VIP trial experiment", properties)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun vipTrailExperimentEventSuccess(
        context: Context,
        clickedType: String,
        couponCode: String? = "",
        applied: String? = "Manual"
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", "VIP trial experiment")
            properties.addAttribute("Clicked type", clickedType)
            properties.addAttribute("Coupon code", couponCode)
            properties.addAttribute("Applied", applied)

            MoEAnalyticsHelper.trackEvent(context, "VIP trial experiment success", properties)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * homeStickyGameBannerClick and fullScreenSplashClick send the game id and step number as the
     * caller formats them, each under its own event name and through MoEAnalyticsHelper only.
     */
    fun homeStickyGameBannerClick(
        context: Context,
        gameConfigId: String,
        stepNumber: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", "Home Sticky Banner")
            properties.addAttribute("Game Id", gameConfigId)
            properties.addAttribute("Game Step Number", stepNumber)

            MoEAnalyticsHelper.trackEvent(context, "Game Sticky Element", properties)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun fullScreenSplashClick(
        context: Context,
        gameConfigId: String,
        stepNumber: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", "Home Sticky Banner")
            properties.addAttribute("Game Id", gameConfigId)
            properties.addAttribute("Game Step Number", stepNumber)

            MoEAnalyticsHelper.trackEvent(context, "Game Video Splash Element", properties)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun chatbotFAQClicked(
        context: Context,
        screenName: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)

            MoEAnalyticsHelper.trackEvent(context, "View FAQ Clicked", properties)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The three download events record screenName together with either the chosen date or the
     * month, as caller-formatted strings, through MoEAnalyticsHelper only.
     */
    fun downloadBillForDay(
        context: Context,
        screenName: String,
        date: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            properties.addAttribute("date", date)

            MoEAnalyticsHelper.trackEvent(context, "Download Bill for Day", properties)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun downloadMonthlyBill(
        context: Context,
        screenName: String,
        month: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            properties.addAttribute("month", month)

            MoEAnalyticsHelper.trackEvent(context, "Download Monthly Bill", properties)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun downloadMonthlySummary(
        context: Context,
        screenName: String,
        month: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            properties.addAttribute("month", month)

            MoEAnalyticsHelper.trackEvent(context, "Download Monthly Summary", properties)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends one event to MoEngage through trackMoe, to UserExperior unless skipUserExperior is
     * true, and to Firebase Analytics, then logs the name. The caller's attributes map goes
     * unchanged to trackMoe and UserExperior, while Firebase gets a Bundle whose keys and values
     * are rewritten below. eventName defaults to SC_Event_Default.
     */
    fun singleCartEvent(
        context: Context, eventName: String = "SC_Event_Default",
        attributes: Map<String, Any?>, skipUserExperior: Boolean = false
    ) {
        try {
            val properties = Properties()
            val bundle = Bundle()
            for (key in attributes.keys) {
                properties.addAttribute(key, attributes[key])
                try {
                    // Firebase gets string values only: spaces in the key become underscores and %
                    // becomes percentage, and each value is turned into text, so a null value is
                    // stored as the string null. Example: key Discount % with value 10 becomes
                    // Discount_percentage = "10". A failure here is caught per key, so one bad
                    // entry drops only that Bundle entry.
                    bundle.putString(key.replace(" ", "_").replace("%", "percentage"), attributes[key].toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // trackMoe runs first; if it throws, the outer catch skips UserExperior, Firebase and
            // the log line.
            Analytics.trackMoe(context, eventName, properties, attributes)
            if (!skipUserExperior) {
                UserExperior.logEvent(eventName, attributes)
            }
            // Spaces in the event name become underscores for Firebase only; the other sinks keep
            // the name as given. Example: Cart Viewed becomes Cart_Viewed.
            FirebaseAnalytics.getInstance(context).logEvent(eventName.replace(" ", "_"), bundle)
            LoggerUtils.logMessage("MoEngageEvent-> $eventName")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Records a home search start with the typed terms; screenName defaults to "" and may be null,
     * and both reach properties unchanged.
     */
    fun homeSearchEvent(context: Context, searchedString: String, screenName: String? = "") {
        try {
            val properties = Properties()
            properties.addAttribute("Search terms", searchedString)
            properties.addAttribute("Screen", screenName)
            MoEAnalyticsHelper.trackEvent(context, "Morning Delivery_Search Start", properties)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Reads the primary contact number and customer id from the application's appSettings at call
     * time and sends them as properties; any exception while reading them is caught and the event
     * dropped.
     */
    fun chatbotUpcomingOrderClick(context: Context) {
        try {
            val properties = Properties()
            properties.addAttribute("contact", CountryDelightApplication.appInstance.appSettings.primaryContactNumber)
            properties.addAttribute("customer_id", CountryDelightApplication.appInstance.appSettings.customerId)
            MoEAnalyticsHelper.trackEvent(context, "Upcoming Order", properties)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The caller's string is the event name, sent with empty properties through MoEAnalyticsHelper
     * only.
     */
    fun chatBotWhatsappEvent(context: Context, event: String) {
        try {
            val properties = Properties()
            MoEAnalyticsHelper.trackEvent(context, event, properties)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Reports a cart offer through MoEAnalyticsHelper with the four nullable offer values; a null
     * is recorded as null in properties.
     */
    fun cartOfferEvent(
        context: Context, orderFrom: Double?, orderTo: Double?, freeProductId: Int?,
        flatCashback: Double?
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("orderFrom", orderFrom)
            properties.addAttribute("orderTo", orderTo)
            properties.addAttribute("freeProductId", freeProductId)
            properties.addAttribute("flatCashback", flatCashback)
            MoEAnalyticsHelper.trackEvent(context, "Cart Offer Received", properties)
            val netCoreAttribute: HashMap<String, String> = HashMap<String, String>()
            netCoreAttribute["orderFrom"] = orderFrom.toString()
            netCoreAttribute["orderTo"] = orderTo.toString()
            netCoreAttribute["freeProductId"] = freeProductId.toString()
            netCoreAttribute["flatCashback"] = flatCashback.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Autopay Re-register click - Without cross option
    fun trackMoEngageAutoPayReRegisterClick(
        context: Context
    ) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any?>()
            Analytics.trackMoe(
                context,
                "Autopay Re-register click - Without cross option",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // image click - Without cross option
    fun trackMoEngageAutoPayImageClick(
        context: Context
    ) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any?>()
            Analytics.trackMoe(
                context,
                "Image click - Without cross option",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // wallet pop - up viewed
    fun trackMoEngageWalletPopUpViewed(
        context: Context,
        walletBalance: String
    ) {
        // Wallet Balance goes to trackMoe and then, through the same map, to UserExperior; a throw
        // from trackMoe skips the UserExperior log.
        try {
            val properties = Properties()
            properties.addAttribute("Wallet Balance", walletBalance)
            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Wallet Balance"] = walletBalance
            Analytics.trackMoe(
                context,
                "Wallet Pop-up viewed",
                properties,
                netcoreAttribute
            )
            UserExperior.logEvent("Wallet Pop-up viewed", netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // need help screen option click event
    fun needHelpOptClicked(
        context: Context,
        screenName: String,
        eventName: String,
        topic: String? = "",
        cta: String? = "",
        date: String? = "",
        order_type: String? = "",
        productModel: String? = "",
        orderStatus: String? = ""
    ) {
        // Only Screen is recorded on every call; each optional field is added to both collections
        // only when it has non-blank text. Example: topic = "  " and cta = Call give CTA Call and
        // no Subtopic, because isNullOrBlank treats null, empty and whitespace-only strings alike.
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any?>()
            properties.addAttribute("Screen", screenName)
            netcoreAttribute["Screen"] = screenName
            if (!topic.isNullOrBlank()) {
                properties.addAttribute("Subtopic", topic)
                netcoreAttribute["Subtopic"] = topic
            }
            if (!cta.isNullOrBlank()) {
                properties.addAttribute("CTA", cta)
                netcoreAttribute["CTA"] = cta
            }
            if (!date.isNullOrBlank()) {
                properties.addAttribute("Date", date)
                netcoreAttribute["Date"] = date
            }
            if (!order_type.isNullOrBlank()) {
                properties.addAttribute("OrderType", order_type)
                netcoreAttribute["OrderType"] = order_type
            }
            if (!orderStatus.isNullOrBlank()) {
                properties.addAttribute("Order status", orderStatus)
                netcoreAttribute["Order status"] = orderStatus
            }
            if (!productModel.isNullOrBlank()) {
                properties.addAttribute("Product", productModel)
                netcoreAttribute["Product"] = productModel
            }
            Analytics.trackMoe(context, eventName, properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Copies every entry of the caller's map into properties, then hands that same map to trackMoe
     * and UserExperior. Nothing is caught here, so an exception from either call reaches the
     * caller, and a throw from trackMoe means UserExperior is not called.
     */
    fun qualityFeedbackFormClick(
        context: Context,
        eventName: String,
        attributes: HashMap<String, Any?>
    ) {
        val properties = Properties()
        for (key in attributes.keys) {
            properties.addAttribute(key, attributes[key])
        }
        Analytics.trackMoe(context, eventName, properties, attributes)
        UserExperior.logEvent(eventName, attributes)
    }

    /**
     * Two autoPayInterstitialClicked overloads exist; Kotlin picks this one for a Context and a
     * single button name, which is sent under the fixed Autopay_Interstitial_Clicked event.
     */
    fun autoPayInterstitialClicked(
        context: Context,
        btnName: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Button_Name", btnName)
            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["button_name"] = btnName
            Analytics.trackMoe(
                context,
                "Autopay_Interstitial_Clicked",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun autoPayInterstitialShown(
        context: Context
    ) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any?>()
            Analytics.trackMoe(
                context,
                "Autopay_Interstitial_Shown",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The longer overload takes the event name from the caller and records the interstitial type,
     * amounts, config id and offer data; couponName and offerId may be null, which properties keep
     * and the map turns into "".
     */
    fun autoPayInterstitialClicked(
        context: Context,
        eventName: String,
        type: String,
        amount: String,
        autoPayTotalCashback: String,
        autoPayOneTimeCashback: String,
        rechargeOnceCashback: String,
        autoPayConfigId: String,
        couponName: String?,
        offerId: String?

    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Interstitial Type", type)
            properties.addAttribute("Amount", amount)
            properties.addAttribute("Autopay Total Cashback", autoPayTotalCashback)
            properties.addAttribute("Autopay One Time Cashback", autoPayOneTimeCashback)
            properties.addAttribute("Recharge Once Cashback Amount", rechargeOnceCashback)
            properties.addAttribute("Autopay Config Id", autoPayConfigId)
            properties.addAttribute("Coupon Name", couponName)
            properties.addAttribute("Customer Offer Id", offerId)

            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Interstitial Type"] = type
            netcoreAttribute["Amount"] = amount
            netcoreAttribute["Autopay Total Cashback"] = autoPayTotalCashback
            netcoreAttribute["Autopay One Time Cashback"] = autoPayOneTimeCashback
            netcoreAttribute["Recharge Once Cashback Amount"] = rechargeOnceCashback
            netcoreAttribute["Autopay Config Id"] = autoPayConfigId
            netcoreAttribute["Coupon Name"] = couponName ?: ""
            netcoreAttribute["Customer Offer Id"] = offerId ?: ""
            Analytics.trackMoe(
                context,
                eventName,
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Records an autopay recharge-drawer event. eventName is used both as the event name and as
     * the Event Name attribute. context sits in the middle of the parameter list, so positional
     * callers must follow this exact order; all nine values are copied unchanged to both
     * collections.
     */
    fun autoPayRechargeDrawer(
        eventType: String,
        walletBalance: String,
        orderAmount: String,
        nudgeType: String,
        autoPayConfigId: String,
        eventName: String,
        context: Context,
        ctaType: String,
        paymentMethod: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Event Type", eventType)
            properties.addAttribute("Wallet Balance", walletBalance)
            properties.addAttribute("Order Amount", orderAmount)
            properties.addAttribute("Nudge Type", nudgeType)
            properties.addAttribute("Autopay config ID", autoPayConfigId)
            properties.addAttribute("Event Name", eventName)
            properties.addAttribute("CTA Type", ctaType)
            properties.addAttribute("Payment Method", paymentMethod)

            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Event Type"] = eventType
            netcoreAttribute["Wallet Balance"] = walletBalance
            netcoreAttribute["Order Amount"] = orderAmount
            netcoreAttribute["Nudge Type"] = nudgeType
            netcoreAttribute["Autopay config ID"] = autoPayConfigId
            netcoreAttribute["Event Name"] = eventName
            netcoreAttribute["CTA Type"] = ctaType
            netcoreAttribute["Payment Method"] = paymentMethod

            Analytics.trackMoe(
                context,
                eventName,
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * clickValue is required; the four amount and duration fields default to "" and are written
     * even at that default, so all five keys are present on every event.
     */
    fun autoPayEditInterstitial(
        context: Context,
        clickValue: String,
        rechargeAmount: String = "",
        walletGoesBelowAmount: String = "",
        durationValue: String = "",
        cashbackValue: String = ""
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Click", clickValue)
            properties.addAttribute("Recharge amount value", rechargeAmount)
            properties.addAttribute("When Wallet goes below", walletGoesBelowAmount)
            properties.addAttribute("Duration Value", durationValue)
            properties.addAttribute("Cashback Value", cashbackValue)


            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Click"] = clickValue
            netcoreAttribute["Recharge amount value"] = rechargeAmount
            netcoreAttribute["When Wallet goes below"] = walletGoesBelowAmount
            netcoreAttribute["Duration Value"] = durationValue
            netcoreAttribute["Cashback Value"] = cashbackValue


            Analytics.trackMoe(
                context,
                "Autopay Payment screen",
                properties,
                netcoreAttribute
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The caller chooses the event name, which is sent with no attributes through trackMoe.
     */
    fun paymentOption(
        context: Context,
        eventName: String
    ) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any?>()
            Analytics.trackMoe( context, eventName, properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * eventType serves as the event name here, and clickType is its single Click attribute.
     */
    fun paymentOptionClick(
        context: Context,
        eventType: String,
        clickType: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Click", clickType)
            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Click"] = clickType

            Analytics.trackMoe(context, eventType, properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun editAutopay(
        context: Context,
        screenName: String,
        clickType: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Screen Name", screenName)
            properties.addAttribute("Click", clickType)
            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Screen Name"] = screenName
            netcoreAttribute["Click"] = clickType

            Analytics.trackMoe(context, "Autopay Edit", properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * type is recorded under the key action next to click_option, and the event name is the fixed
     * day0_cancel_attempt_drawer.
     */
    fun autopayCancellationDrawer(
        context: Context,
        clickOption: String,
        type: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("click_option", clickOption)
            properties.addAttribute("action", type)
            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["click_option"] = clickOption
            netcoreAttribute["action"] = type

            Analytics.trackMoe(context, "day0_cancel_attempt_drawer", properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The three amounts are caller-formatted strings, written unchanged to both collections for MF
     * Bottom Nudge Viewed.
     */
    fun walletPaymentR2PopupView(
        context: Context,
        offerAmount: String,
        cashbackAmount: String,
        currentAmount: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Offer Amount", offerAmount)
            properties.addAttribute("Cashback Amount", cashbackAmount)
            properties.addAttribute("Current Amount", currentAmount)
            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Offer Amount"] = offerAmount
            netcoreAttribute["Cashback Amount"] = cashbackAmount
            netcoreAttribute["Current Amount"] = currentAmount

            Analytics.trackMoe(context, "MF Bottom Nudge Viewed", properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun editWalletAmount(
        context: Context,
        type: String,
        amount: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Type", type)
            properties.addAttribute("Amount", amount)

            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Type"] = type
            netcoreAttribute["Amount"] = amount

            Analytics.trackMoe(context, "Wallet Amount Edit", properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Both the attribute key and the event name come from the caller, so this one method can
     * record any single-attribute payment-method event.
     */
    fun paymentmethodAdd(
        context: Context,
        eventName: String,
        value: String,
        key: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute(key, value)
            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute[key] = value
            Analytics.trackMoe(context, eventName, properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Records the proceed tap on the product page with product, quantity and subscription type,
     * all as strings copied to both collections.
     */
    fun pdpProceedEvent(
        context: Context,
        product: String,
        qty: String,
        subscriptionType: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Product", product)
            properties.addAttribute("Qty", qty)
            properties.addAttribute("Subscription Type", subscriptionType)

            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Product"] = product
            netcoreAttribute["Qty"]= qty
            netcoreAttribute["Subscription Type"]= subscriptionType

            Analytics.trackMoe(context, "PDP Proceed", properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The back-nudge methods record the same two amounts: this one marks the view,
     * walletPaymentBackR2Event adds the user action under a caller-chosen name, and
     * walletPaymentBackClick marks the click.
     */
    fun walletPaymentR2BackPopupView(
        context: Context,
        offerAmount: String,
        cashbackAmount: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Offer Amount", offerAmount)
            properties.addAttribute("Cashback Amount", cashbackAmount)
            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Offer Amount"] = offerAmount
            netcoreAttribute["Cashback Amount"] = cashbackAmount
            Analytics.trackMoe(context, "MF Back Nudge Viewed", properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun walletPaymentBackR2Event(
        context: Context,
        userAction: String,
        offerAmount: String,
        cashbackAmount: String,
        eventName: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Offer Amount", offerAmount)
            properties.addAttribute("Cashback Amount", cashbackAmount)
            properties.addAttribute("User action", userAction)
            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Offer Amount"] = offerAmount
            netcoreAttribute["Cashback Amount"] = cashbackAmount
            netcoreAttribute["User action"] = userAction
            Analytics.trackMoe(context, eventName, properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Records autopay cancellation details under a caller-chosen event name. autoPayDetailModel is
     * optional and turned into text with toString(), so a null model is recorded as the string
     * null rather than left out.
     */
    fun autoPayCancellation(
        context: Context,
        cancellationId: String,
        rechargeAmount: String,
        mandateAmount: String,
        autoPayId: String,
        eventName: String,
        stackTrace: String,
        autoPayDetailModel: String? = null
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Cancellation id", cancellationId)
            properties.addAttribute("Recharge amount", rechargeAmount)
            properties.addAttribute("Mandate amount", mandateAmount)
            properties.addAttribute("Auto pay id", autoPayId)
            properties.addAttribute("stack trace", stackTrace)
            properties.addAttribute("Auto pay model", autoPayDetailModel.toString())

            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Cancellation id"] = cancellationId
            netcoreAttribute["Recharge amount"] = rechargeAmount
            netcoreAttribute["Mandate amount"] = mandateAmount
            netcoreAttribute["Auto pay id"] = autoPayId
            netcoreAttribute["stack trace"] = stackTrace
            netcoreAttribute["Auto pay model"] = autoPayDetailModel.toString()


            Analytics.trackMoe(context, eventName, properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun walletPaymentBackClick(
        context: Context,
        offerAmount: String,
        cashbackAmount: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Offer Amount", offerAmount)
            properties.addAttribute("Cashback Amount", cashbackAmount)
            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Offer Amount"] = offerAmount
            netcoreAttribute["Cashback Amount"] = cashbackAmount
            Analytics.trackMoe(context, "MF Back Nudge Clicked", properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Click is fixed to Cancel Offer Availed, so the method needs only a Context.
     */
    fun autopayCancellationOfferAvailed(
        context: Context
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Click", "Cancel Offer Availed")

            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Click"] = "Cancel Offer Availed"

            Analytics.trackMoe(context, "Autopay cancellation offer availed", properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * value is used as the event name, sent with no attributes.
     */
    fun rechargeOnceInterstitial(
        context: Context,
        value: String
    ) {
        try {
            val properties = Properties()

            val netcoreAttribute = HashMap<String, Any?>()

            Analytics.trackMoe(context, value, properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends a caller-built Properties object unchanged through MoEAnalyticsHelper, bypassing
     * trackMoe and any map, so the caller decides every attribute.
     */
    fun experimentMoEngageEventActions(context: Context, eventName: String, eventProp: Properties) {
        try {
            MoEAnalyticsHelper.trackEvent(context, eventName, eventProp)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * trackMoEngageEvent and appUpdateEvent have identical bodies: the caller's name through
     * trackMoe with empty properties and map.
     */
    fun trackMoEngageEvent(context: Context, eventName: String) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any?>()
            Analytics.trackMoe(context, eventName, properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun appUpdateEvent(
        context: Context,
        eventName: String
    ) {
        try {
            val properties = Properties()
            val netcoreAttribute = HashMap<String, Any?>()
            Analytics.trackMoe(context, eventName, properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * navBarType may be null; properties keep the null and the map stores "".
     */
    fun bottomNavClick(
        context: Context,
        navBarType: String?
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Nav bar type", navBarType)
            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Nav bar type"] = navBarType ?: ""
            Analytics.trackMoe(context, "Bottom Nav Click", properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Amount, payment method and offer from the merged-wallet add tap are copied unchanged to both
     * collections.
     */
    fun walletPaymentFragmentRecharge(
        context: Context,
        amount: String,
        paymentMethod: String,
        offer: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Amount", amount)
            properties.addAttribute("payment method", paymentMethod)
            properties.addAttribute("Offer", offer)

            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Amount"] = amount
            netcoreAttribute["payment method"] = paymentMethod
            netcoreAttribute["Offer"] = offer

            Analytics.trackMoe(context, "Merged Wallet_Add CTA", properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * All three inputs are nullable; properties keep each null and the map stores "" in its place.
     */
    fun jsupayPaymentFailed(
        context: Context,
        type: String?,
        status: String?,
        paymentMethod: String?
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Type", type)
            properties.addAttribute("Txn Status", status)
            properties.addAttribute("Payment Method", paymentMethod)
            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Type"] = type ?: ""
            netcoreAttribute["Txn Status"] = status ?: ""
            netcoreAttribute["Payment Method"] = paymentMethod ?: ""
            Analytics.trackMoe(context, "Wallet Juspay Invalid ", properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Screen name comes from the caller and Tap type is fixed to i button in both collections, so
     * every event from here records the same tap type.
     */
    fun gstPricesInfoIconClick(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("Screen name", screenName)
            properties.addAttribute("Tap type", "i button")

            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Screen name"] = screenName
            netcoreAttribute["Tap type"] = "i button"

            Analytics.trackMoe( context, "Order bill details tap", properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * eventName serves as both the event name and the Event Name attribute, with Interstitial Type
     * fixed to User Attribute.
     */
    fun userFamilyInfoFormEvent(
        context: Context,
        eventName: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Event Name", eventName)
            properties.addAttribute("Interstitial Type", "User Attribute")
            val netcoreAttribute = HashMap<String, Any?>()
            netcoreAttribute["Event Name"] = eventName
            netcoreAttribute["Interstitial Type"] = "User Attribute"
            Analytics.trackMoe( context,eventName, properties, netcoreAttribute)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
