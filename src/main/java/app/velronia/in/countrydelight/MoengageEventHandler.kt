/*
 * Records user actions and screen views as named analytics events, each function building its
 * attribute set from its arguments and sending it in one call. Most functions fill a MoEngage
 * Properties object and a parallel HashMap with the same keys and values, then pass both to
 * Analytics.trackMoe, which decides where each payload goes. Functions near the end skip the map
 * and call MoEHelper or MoEAnalyticsHelper directly with Properties alone, and singleCartEvent
 * sends one event to Analytics.trackMoe, UserExperior and Firebase Analytics in turn. The object
 * holds no fields and every call builds fresh containers, so calls share no state and need no
 * particular order. Most bodies catch and print any Exception so tracking cannot break the calling
 * screen, but the gamification, video, subscription and forwarding functions have no try block and
 * let exceptions reach the caller.
 */
package app.velronia.`in`.countrydelight

import android.content.Context
import android.os.Bundle

import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationBannerDetails
import app.velronia.`in`.countrydelight.utils.URLUtils
import app.velronia.`in`.countrydelight.modules.membership.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.models.ReferralStats
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.products.data.models.SubscriptionModel
import app.velronia.`in`.countrydelight.utils.Analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.userexperior.UserExperior

/**
 * Declared as a Kotlin object, so there is a single instance and callers use it as
 * MoengageEventHandler.someEvent(context, ...) without constructing anything; with no stored
 * properties, nothing carries over from one call to the next.
 */
object MoengageEventHandler {

    //Membership events Start

    fun menuMembershipClicked(context: Context) {
        // An event with no attributes: both containers stay empty and only the event name
        // identifies it. The try/catch prints and swallows any failure from building the
        // containers or from Analytics.trackMoe, so the click handler that called this keeps
        // running even when tracking fails.
        try {
            val properties = Properties()
            val netcoreProperties = HashMap<String, Any>()
            Analytics.trackMoe(context, "Menu Membership Clicked", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isMember is stored as a Boolean, not as text, in both containers; a member opening the
     * screen produces "Membership Screen Viewed" with isMember=true and a non-member produces
     * isMember=false.
     */
    fun membershipScreenViewed(isMember: Boolean, context: Context) {
        try {
            val properties = Properties()
            // Each attribute is written twice under the identical key, once into Properties and
            // once into the HashMap. When adding or renaming an attribute anywhere in this object,
            // change both writes together so the two payloads handed to Analytics.trackMoe stay in
            // step.
            properties.addAttribute("isMember", isMember)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["isMember"] = isMember
            Analytics.trackMoe(context, "Membership Screen Viewed", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The whole MembershipPlanDetail object is attached as the "Plan Type" value rather than one
     * of its fields, so what is finally recorded depends on how Properties and Analytics.trackMoe
     * turn that object into an attribute value.
     */
    fun membershipPlanSelected(
        model: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail,
        context: Context
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Plan Type", model)
            val netcoreProperties = HashMap<String, Any>()
            // The map's value type is Any, so the model object can be stored as is; a non-null
            // model is guaranteed by the parameter's non-nullable type.
            netcoreProperties["Plan Type"] = model
            Analytics.trackMoe(context, "Membership Plan Selected", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same attribute-less pattern as menuMembershipClicked; the event literal is the only thing
     * that separates this event from the other membership clicks, so changing its spelling changes
     * which event is recorded downstream.
     */
    fun membershipFAQClicked(context: Context) {
        try {
            val properties = Properties()
            val netcoreProperties = HashMap<String, Any>()
            Analytics.trackMoe(context, "Membership FAQ Clicked", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The literal contains an ampersand and is passed through unchanged; any encoding of it is
     * left to Analytics.trackMoe.
     */
    fun membershipTCClicked(context: Context) {
        try {
            val properties = Properties()
            val netcoreProperties = HashMap<String, Any>()
            Analytics.trackMoe(context, "Membership T&Cs Clicked", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Attribute-less click event for the buy CTA; pair it with buyMembershipPopUpCTAClicked below,
     * which carries a "Screen Type" attribute instead.
     */
    fun buyMembershipCTAClicked(context: Context) {
        try {
            val properties = Properties()
            val netcoreProperties = HashMap<String, Any>()
            Analytics.trackMoe(context, "Buy Membership CTA Clicked", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Note the plural "Payments Screen Viewed" here versus paymentScreenViewed further down, which
     * takes its event name from the caller; they are separate functions producing separate events.
     */
    fun paymentsScreenViewed(context: Context) {
        try {
            val properties = Properties()
            val netcoreProperties = HashMap<String, Any>()
            Analytics.trackMoe(context, "Payments Screen Viewed", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Attribute-less, so nothing in the event says which plan was bought; any plan detail must
     * come from a different event such as membershipPlanSelected.
     */
    fun membershipSuccess(context: Context) {
        try {
            val properties = Properties()
            val netcoreProperties = HashMap<String, Any>()
            Analytics.trackMoe(context, "Membership Success", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fixed event name spread over several lines; both containers are still empty when sent.
     */
    fun membershipBalanceDeductionPopUpViewed(context: Context) {
        try {
            val properties = Properties()
            val netcoreProperties = HashMap<String, Any>()
            Analytics.trackMoe(
                context,
                "Membership Balance Deduction Pop Up Viewed",
                properties, netcoreProperties
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The three price and coupon values arrive already formatted as strings and are stored as
     * strings, not numbers. Because the parameters are non-nullable, an empty coupon is recorded
     * as an empty "Coupon Code Applied" value rather than being left out; for example
     * selling_price "199", price "249" and coupn_Code "" produce all three keys.
     */
    fun membershipBalanceDeductionConfirmed(
        context: Context,
        selling_price: String,
        price: String,
        coupn_Code: String
    ) {
        try {
            val properties = Properties()
            // The parameter names selling_price and price map to the keys "Selling Price" and
            // "Original Price"; keep this mapping when callers change argument order, since both
            // parameters are plain Strings and the compiler cannot catch a swap.
            properties.addAttribute("Selling Price", selling_price)
            properties.addAttribute("Original Price", price)
            properties.addAttribute("Coupon Code Applied", coupn_Code)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["Selling Price"] = selling_price
            netcoreProperties["Original Price"] = price
            netcoreProperties["Coupon Code Applied"] = coupn_Code
            Analytics.trackMoe(
                context,
                "Membership Balance Deduction Confirmed",
                properties, netcoreProperties
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * type is stored under "Screen Type"; this function and the two buy-membership pop-up
     * functions below use the same key, so the three events can be broken down by the same screen
     * value.
     */
    fun membershipInfoClicked(type: String, context: Context) {
        try {
            val properties = Properties()
            properties.addAttribute("Screen Type", type)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["Screen Type"] = type
            Analytics.trackMoe(context, "Membership Info Clicked", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same "Screen Type" attribute as membershipInfoClicked, sent with the pop-up view event name.
     */
    fun buyMembershipPopUpViewed(type: String, context: Context) {
        try {
            val properties = Properties()
            properties.addAttribute("Screen Type", type)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["Screen Type"] = type
            Analytics.trackMoe(context, "Buy Membership Pop Up Viewed", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same "Screen Type" attribute, sent with the pop-up CTA click event name; a view followed by
     * a click on the same screen produces two events with identical attributes and different
     * names.
     */
    fun buyMembershipPopUpCTAClicked(type: String, context: Context) {
        try {
            val properties = Properties()
            properties.addAttribute("Screen Type", type)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["Screen Type"] = type
            Analytics.trackMoe(context, "Buy Membership Pop Up CTA Clicked", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackScreenSendInvites(screenName: String, context: Context) {
        try {
            val bundle = Bundle()
            val properties = Properties()
            bundle.putString("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This function and the seven renew functions after it share one shape: screenName goes under
     * the key "screenName" in Properties and in the map, and only the event literal differs. The
     * local Bundle also receives screenName but is not passed to Analytics.trackMoe.
     */
    fun renewMembershipFloaterViewed(screenName: String, context: Context) {
        try {
            val bundle = Bundle()
            val properties = Properties()
            bundle.putString("screenName", screenName)
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Renew Membership Floater Viewed",properties,netcoreProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Click counterpart of the floater view event, with the same single screenName attribute.
     */
    fun renewMembershipFloaterClicked(screenName: String, context: Context) {
        try {
            val bundle = Bundle()
            val properties = Properties()
            bundle.putString("screenName", screenName)
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Renew Membership Floater Clicked",properties,netcoreProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One-time renewal option viewed; same screenName-only payload as the other renew events.
     */
    fun renewMembershipOneTimeViewed(screenName: String, context: Context) {
        try {
            val bundle = Bundle()
            val properties = Properties()
            bundle.putString("screenName", screenName)
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Renew Membership One Time Viewed",properties,netcoreProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Auto-renew option viewed; same screenName-only payload.
     */
    fun renewMembershipAutoRenewViewed(screenName: String, context: Context) {
        try {
            val bundle = Bundle()
            val properties = Properties()
            bundle.putString("screenName", screenName)
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Renew Membership Auto Renew Viewed",properties,netcoreProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Change-plan option viewed; same screenName-only payload.
     */
    fun renewMembershipChangePlanViewed(screenName: String, context: Context) {
        try {
            val bundle = Bundle()
            val properties = Properties()
            bundle.putString("screenName", screenName)
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Renew Membership Change Plan Viewed",properties,netcoreProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * One-time renewal clicked; a view/click pair is distinguished only by the "Viewed" or
     * "Clicked" wording in the event literal.
     */
    fun renewMembershipOneTimeClicked(screenName: String, context: Context) {
        try {
            val bundle = Bundle()
            val properties = Properties()
            bundle.putString("screenName", screenName)
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Renew Membership One Time Clicked",properties,netcoreProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Auto-renew clicked; same screenName-only payload. Compare with membershipAutoRenewClicked,
     * which records a different event with Source and Action attributes.
     */
    fun renewMembershipAutoRenewClicked(screenName: String, context: Context) {
        try {
            val bundle = Bundle()
            val properties = Properties()
            bundle.putString("screenName", screenName)
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Renew Membership Auto Renew Clicked",properties,netcoreProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Change-plan clicked; last of the eight renew events with this shape.
     */
    fun renewMembershipChangePlanClicked(screenName: String, context: Context) {
        try {
            val bundle = Bundle()
            val properties = Properties()
            bundle.putString("screenName", screenName)
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Renew Membership Change Plan Clicked", properties, netcoreProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * OfferType is the fixed literal "FOMO_OFFER" and only screenName comes from the caller, so
     * the three FOMO events always carry the same OfferType and differ by event name and screen;
     * for example fomoBannerDisplay("Home", ctx) records OfferType="FOMO_OFFER",
     * screenName="Home".
     */
    fun fomoBannerDisplay(screenName: String, context: Context) {
        try {
            val properties = Properties()
            properties.addAttribute("OfferType", "FOMO_OFFER")
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["OfferType"] = "FOMO_OFFER"
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "FOMO banner displayed", properties, netcoreProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same two attributes as the banner display event; the lowercase "clicked" in the literal is
     * part of the event name and must match wherever this event is queried.
     */
    fun fomoButtonClick(screenName: String, context: Context) {
        try {
            val properties = Properties()
            properties.addAttribute("OfferType", "FOMO_OFFER")
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["OfferType"] = "FOMO_OFFER"
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "FOMO button clicked", properties, netcoreProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Third FOMO event with the same fixed OfferType and caller-supplied screenName.
     */
    fun fomoOfferAvailed(screenName: String, context: Context) {
        try {
            val properties = Properties()
            properties.addAttribute("OfferType", "FOMO_OFFER")
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["OfferType"] = "FOMO_OFFER"
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "FOMO offer availed", properties, netcoreProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Attribute-less; the event is named "Splash Screen" although the function is named
     * splashViewed.
     */
    fun splashViewed(context: Context) {
        try {
            val properties = Properties()
            val netcoreProperties = HashMap<String, Any>()
            Analytics.trackMoe(context, "Splash Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Start of the screen-view functions: each stores the caller's screenName under "screenName"
     * and sends a fixed event literal named after the screen. Passing screenName lets the same
     * screen event be split by the context the caller reports. Note the parameter order here is
     * (context, screenName), the reverse of the membership functions above.
     */
    fun sign_UpViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Mobile Sign Up Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Product detail screen view; the product itself is not recorded, only screenName.
     */
    fun productDetailsViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Product Details Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Menu screen view with the screenName-only payload; menuMembershipClicked above is a separate
     * attribute-less event.
     */
    fun menuScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Menu Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event literal is plural, "Vacations Screen", while the function name is singular.
     */
    fun vacationScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Vacations Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Profile screen view with the screenName-only payload.
     */
    fun profileScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Profile Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bills screen view sent with the event literal "Bills Screen".
     */
    fun billsScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("ScreenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Bills Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Offers screen view; the literal is plural although the function name is singular.
     */
    fun offerScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Offers Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Support screen view with the screenName-only payload.
     */
    fun supportScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Support Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Legal screen view with the screenName-only payload.
     */
    fun legalScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Legal Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Recorded as "Subscriptions Tab Screen", not "Subscription Screen";
     * trackSingleDaySubscribeButtonClick further down sends a separate "Subscription" event.
     */
    fun subscriptionScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Subscriptions Tab Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * City selection screen view; the chosen city is not part of this event, only the screen name.
     */
    fun city_SelectionScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "City Selection Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Locality selection screen view; as with the city screen, the chosen locality is recorded
     * later by homePageScreenViewed, not here.
     */
    fun localityScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Locality Selection Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * OTP screen view; no phone number or code is included in the payload.
     */
    fun mobileOtpScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Mobile OTP Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Referral code input screen view; the entered code is not recorded.
     */
    fun referralCodeInputScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Referral Code Input Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Calendar date screen view with the screenName-only payload.
     */
    fun calendarDateScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Calendar Date Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * walletBalance defaults to an empty string, so callers that omit it still send a "Wallet
     * Balance" attribute, with value "", rather than leaving the key out.
     */
    fun homePageScreenViewed(
        context: Context,
        screenName: String,
        locality: String,
        cityName: String,
        walletBalance: String=""
    ) {
        try {
            val properties = Properties()
            // The home event is the one screen view that also records location: locality and
            // cityName go under "locality" and "city", with the same keys in both containers.
            properties.addAttribute("screenName", screenName)
            properties.addAttribute("locality", locality)
            properties.addAttribute("city", cityName)
            properties.addAttribute("Wallet Balance", walletBalance)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            netcoreProperties["locality"] = locality
            netcoreProperties["city"] = cityName
            netcoreProperties["Wallet Balance"] = walletBalance
            Analytics.trackMoe(context, "Home Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wallet recharge amount screen view; the amount chosen is not included.
     */
    fun walletRechargeAmountScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Wallet Recharge Amount Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Recorded as "Wallet Recharge Offers Screen", plural.
     */
    fun walletRechargeOfferScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Wallet Recharge Offers Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Wallet payment method screen view with the screenName-only payload.
     */
    fun walletpaymentScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Wallet Payment Method Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event name comes from event_title, so one function can record several differently named
     * payment screen events. An empty or mistyped title is passed to Analytics.trackMoe unchanged.
     */
    fun paymentScreenViewed(context: Context, screenName: String, event_title: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, event_title, properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Membership plans list view; the plan the user then picks is recorded by
     * membershipPlanSelected.
     */
    fun membershipPlanScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Membership Plans Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Like paymentScreenViewed, the event name is supplied by the caller as event_name and only
     * screenName is added as an attribute.
     */
    fun myOrderScreenViewed(context: Context, screenName: String, event_name: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, event_name, properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The literal "Order Summary/Basket Screen" contains a slash and is passed through unchanged.
     */
    fun orderSummaryScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Order Summary/Basket Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order confirmation screen view; the banner tap on that screen is the separate
     * orderConfirmationNonMembershipBanner event.
     */
    fun orderConfirmationScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Order Confirmation Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Search screen view; trackOnClickDashboardScreenSearch sends the separate event "Search" when
     * the search entry is tapped.
     */
    fun searchScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Search Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * categoryName, categoryId and businessSegment may be null, and city defaults to "21" when the
     * caller leaves it out, so a call with only context and screenName still sends a City value.
     */
    fun productListScreenViewed(
        context: Context,
        screenName: String,
        categoryName: String?,
        categoryId: String?,
        businessSegment: String?=null,
        city: String="21"
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            // Properties receives the nullable values as they are, null included, while the map
            // below only receives them when non-null, because HashMap<String, Any> cannot hold a
            // null value.
            properties.addAttribute("Category Name", categoryName)
            properties.addAttribute("Category Id", categoryId)
            properties.addAttribute("Business segment", businessSegment)
            properties.addAttribute("City", city)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            // Null-guarded writes: with categoryId = null the map has no "Category Id" key at all,
            // whereas Properties was still given that key above.
            categoryName?.let { netcoreProperties["Category Name"] = it }
            categoryId?.let { netcoreProperties["Category Id"] = it }
            businessSegment?.let { netcoreProperties["Business segment"] = it }
            netcoreProperties["City"] = city
            Analytics.trackMoe(context, "Product Listing Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Recorded as "Product Screen"; distinct from "Product Details Screen" and "Product Listing
     * Screen" above.
     */
    fun productCategoryScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Product Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The function name and event literal both use "linked"; keep the literal as it is so the
     * event name stays the same.
     */
    fun referralAndlinkedScreenViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Referral and linked Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * message is caller text describing the VPA failure, stored verbatim under "message"; there is
     * no length limit here.
     */
    fun autoPayVPAFailure(context: Context, message: String) {
        try {
            val properties = Properties()
            properties.addAttribute("message", message)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["message"] = message
            Analytics.trackMoe(context, "VPA Failed", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * popUpType defaults to "Toast Notification" and extraData to "", so callers that pass only
     * the first four arguments still send all five keys.
     */
    fun logServerIssue(
        context: Context, screenName: String, action: String, message: String,
        popUpType: String = "Toast Notification", extraData: String = ""
    ) {
        try {
            val properties = Properties()
            // Key names differ from the screen-view functions: screenName goes under "screen" and
            // action under "type", so queries for server issues must use these keys rather than
            // "screenName".
            properties.addAttribute("screen", screenName)
            properties.addAttribute("type", action)
            properties.addAttribute("message", message)
            properties.addAttribute("popUpType", popUpType)
            properties.addAttribute("extraData", extraData)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screen"] = screenName
            netcoreProperties["type"] = action
            netcoreProperties["message"] = message
            netcoreProperties["popUpType"] = popUpType
            netcoreProperties["extraData"] = extraData
            Analytics.trackMoe(context, "Server issue", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * First of three phonebook referral events, each with the screenName-only payload and a
     * literal starting "Ref_Phonebook".
     */
    fun refPhonebookClicked(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Ref_Phonebook clicked", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Phonebook contact list viewed; no contact data is included, only screenName.
     */
    fun refPhonebookContactViewed(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Ref_Phonebook contact viewed", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * WhatsApp share from the phonebook flow; the shared contact is not recorded.
     */
    fun refPhonebookWhatsappShare(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Ref_Phonebook Whatsapp share", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * stats is optional: when it is null only screenName is sent; when present the first three
     * entries of stats.top_data supply the three counters.
     */
    fun widgetClicked(context: Context, screenName: String, stats: ReferralStats?) {
        try {
            val properties = Properties()
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            properties.addAttribute("screenName", screenName)
            if (stats != null) {
                // Fixed position mapping: top_data[0] is recorded as "Pending referrals", [1] as
                // "Cashback won" and [2] as "Successful referral". If top_data has fewer than
                // three entries the index throws before Analytics.trackMoe runs, the catch prints
                // it, and no event is sent.
                properties.addAttribute("Pending referrals", stats.top_data[0].value)
                properties.addAttribute("Cashback won", stats.top_data[1].value)
                properties.addAttribute("Successful referral", stats.top_data[2].value)
                netcoreProperties["Pending referrals"] = stats.top_data[0].value
                netcoreProperties["Cashback won"] = stats.top_data[1].value
                netcoreProperties["Successful referral"] = stats.top_data[2].value
            }

            Analytics.trackMoe(context, "Widget clicked", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * WhatsApp reminder click with the screenName-only payload.
     */
    fun refWhatsappReminder(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Whatsapp Reminder clicked", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * segment is always the literal "F&V"; orderDate and cta come from the caller as strings and
     * are stored without parsing.
     */
    fun fnvBasketBottomSheetEvent(context: Context, orderDate: String, cta: String) {
        try {
            val properties = Properties()
            properties.addAttribute("order date", orderDate)
            properties.addAttribute("CTA", cta)
            properties.addAttribute("segment", "F&V")
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["order date"] = orderDate
            netcoreProperties["CTA"] = cta
            netcoreProperties["segment"] = "F&V"
            Analytics.trackMoe(context, "Next day order drawer", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This function, its four-argument overload below and membershipSwitchAutoRenewClicked all
     * send the same event name, "Membership AutoRenew"; they can be told apart only by which
     * attributes are present (Action, Reasons, or Toggle).
     */
    fun membershipAutoRenewClicked(context: Context, source: String, action: String) {
        try {
            val properties = Properties()
            properties.addAttribute("Source", source)
            properties.addAttribute("Action", action)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["Source"] = source
            netcoreProperties["Action"] = action
            Analytics.trackMoe(context, "Membership AutoRenew", properties, netcoreProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * toggle is nullable: Properties gets "Toggle" even when it is null, and the map gets it only
     * when it is true or false.
     */
    fun membershipSwitchAutoRenewClicked(context: Context, source: String, toggle: Boolean?) {
        try {
            val properties = Properties()
            properties.addAttribute("Source", source)
            properties.addAttribute("Toggle", toggle)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["Source"] = source
            toggle?.let { netcoreProperties["Toggle"] = it }
            Analytics.trackMoe(context, "Membership AutoRenew", properties, netcoreProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * "Clicked" is always true, so the event only ever records that the banner was tapped.
     */
    fun orderConfirmationNonMembershipBanner(context: Context) {
        try {
            val properties = Properties()
            properties.addAttribute("Clicked", true)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["Clicked"] = true
            Analytics.trackMoe(context, "Order Confirmation - Non-Membership Banner", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Attribute-less; trackScreenSendInvites above takes a screen name but does not call
     * Analytics.trackMoe.
     */
    fun trackMoEngageSendInvites(context: Context) {
        try {
            val properties = Properties()
            val netcoreProperties = HashMap<String, Any>()
            Analytics.trackMoe(context, "My Plan - Send Invites Click", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sent as the bare event name "Search" with the caller's screenName.
     */
    fun trackOnClickDashboardScreenSearch(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Search", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records which product the user tapped in search results. Nullable category id and name are
     * replaced by "" before both writes, so, unlike the null-dropping functions, every key is
     * always present in both containers.
     */
    fun trackOnClickAddButtonOnMainProductSearchScreen(
        context: Context,
        product: ProductModel,
        screenName: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            properties.addAttribute(
                "Product Category ID",
                product.category_id ?: ""
            )
            // display_name and id are written without null handling; as map values they must be
            // non-null, which depends on their declared types in ProductModel.
            properties.addAttribute("Product Name", product.display_name)
            properties.addAttribute("Product ID", product.id)
            properties.addAttribute(
                "Product Category Name", product.category_name ?: ""
            )
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            netcoreProperties["Product Category ID"] =
                product.category_id ?: ""
            netcoreProperties["Product Name"] = product.display_name
            netcoreProperties["Product ID"] = product.id
            netcoreProperties["Product Category Name"] = product.category_name ?: ""
            Analytics.trackMoe(context, "Search Result Tap", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Milk report download with the screenName-only payload.
     */
    fun milkReportDownloadClicked(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Milk Report download", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Home-screen widget tap for the milk report; a separate event from the download above.
     */
    fun milkWidgetHomeScreenClicked(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Home screen widget click Milk report", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Referral Bottom Banner dashboard
    fun rafBannerClicked(context: Context, cardName: String) {
        // "App version" is BuildConfig.VERSION_CODE, the integer build code generated at compile
        // time, and "Platform" is the fixed literal "Android"; only cardName comes from the
        // caller.
        try {
            val properties = Properties()
            properties.addAttribute("Card Name", cardName)
            properties.addAttribute("App version", BuildConfig.VERSION_CODE)
            properties.addAttribute("Platform", "Android")
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["Card Name"] = cardName
            netcoreProperties["App version"] = BuildConfig.VERSION_CODE
            netcoreProperties["Platform"] = "Android"
            Analytics.trackMoe(context, "RAF banner clicked", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    ///Dairy Banner Clicked
    fun dairyBannerClicked(
        context: Context,
        businessSegment: String,
        bannerName: String,
        bannerRedirectedId: Int,
        redirectedParamId: String
    ) {
        // bannerRedirectedId is an Int and is stored as a number, while redirectedParamId stays a
        // String. The event is recorded as "PLP_Banner_Tap".
        try {
            val properties = Properties()
            properties.addAttribute("Business Segment", businessSegment)
            properties.addAttribute("Banner name", bannerName)
            properties.addAttribute("Banner Redirected ID", bannerRedirectedId)
            properties.addAttribute("Banner Redirected Parameter ID", redirectedParamId)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["Business Segment"] = businessSegment
            netcoreProperties["Banner name"] = bannerName
            netcoreProperties["Banner Redirected ID"] = bannerRedirectedId
            netcoreProperties["Banner Redirected Parameter ID"] = redirectedParamId
            Analytics.trackMoe(context, "PLP_Banner_Tap", properties, netcoreProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    //Wallet Recharge Banner Clicked

    fun walletBannerClicked(context: Context, cardName: String) {
        // Same App version and Platform attributes as rafBannerClicked, but cardName is stored
        // under "Banner Name" instead of "Card Name".
        try {
            val properties = Properties()
            properties.addAttribute("Banner Name", cardName)
            properties.addAttribute("App version", BuildConfig.VERSION_CODE)
            properties.addAttribute("Platform", "Android")
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["Banner Name"] = cardName
            netcoreProperties["App version"] = BuildConfig.VERSION_CODE
            netcoreProperties["Platform"] = "Android"
            Analytics.trackMoe(context, "Amount wallet banner", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overload of membershipAutoRenewClicked with an extra reason, stored under the plural key
     * "Reasons"; Kotlin picks this version when four arguments are passed.
     */
    fun membershipAutoRenewClicked(
        context: Context,
        source: String,
        action: String,
        reason: String
    ) {
        try {
            val properties = Properties()
            properties.addAttribute("Source", source)
            properties.addAttribute("Action", action)
            properties.addAttribute("Reasons", reason)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["Source"] = source
            netcoreProperties["Action"] = action
            netcoreProperties["Reasons"] = reason
            Analytics.trackMoe(context, "Membership AutoRenew", properties, netcoreProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Game  Events

    fun orderConfirmationGamificationBannerClick(
        context: Context,
        details: GamificationBannerDetails?
    ) {
        // No try block: a null details sends nothing, and an exception from URLUtils or
        // Analytics.trackMoe reaches the caller.
        if (details != null) {
            // The banner's actionParameter is parsed as a URL by URLUtils.getQueryParameters; its
            // result may be null, in which case gameId and weekNo below are both null.
            val orderTaskPageURLParamsMap =
                URLUtils.getQueryParameters(details.actionParameter)
            val properties = Properties()
            properties.addAttribute("source", "Component Clicked")
            // The query parameter "gameConfigId" becomes the attribute "game_id" and "stepNumber"
            // becomes "week_no"; the values are whatever strings the parameters held.
            val gameId = orderTaskPageURLParamsMap?.get("gameConfigId")
            properties.addAttribute("game_id", gameId)
            val weekNo = orderTaskPageURLParamsMap?.get("stepNumber")
            properties.addAttribute("week_no", weekNo)
            // stickerPopupDetails may be null; the safe calls then give null sticker attributes in
            // Properties and leave the sticker keys out of the map.
            val stickerPopupDetails = details.stickerPopupDetails
            properties.addAttribute("sticker_id", stickerPopupDetails?.stickerId)
            properties.addAttribute(
                "sticker_collection_text",
                stickerPopupDetails?.stickerCollectionText
            )
            properties.addAttribute("sticker_name", stickerPopupDetails?.stickerName)
            // Map writes below follow the null-dropping rule: fixed "source" always, the others
            // only when their value is non-null.
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["source"] = "Component Clicked"
            gameId?.let { netcoreProperties["game_id"] = it }
            weekNo?.let { netcoreProperties["week_no"] = it }
            stickerPopupDetails?.stickerId?.let { netcoreProperties["sticker_id"] = it }
            stickerPopupDetails?.stickerCollectionText?.let {
                netcoreProperties["sticker_collection_text"] = it
            }
            stickerPopupDetails?.stickerName?.let { netcoreProperties["sticker_name"] = it }
            Analytics.trackMoe(context, "Game banner", properties, netcoreProperties)
        }
    }


    /**
     * No try block. game_id is taken from model.startCollectingPage and week_no from
     * model.stepNumber; tasks are added only when both orderTaskPage and its eligibleTasks are
     * non-null.
     */
    fun gamificationEnrollmentScreenViewed(
        context: Context,
        model: GamificationAPIResponseModel.GameScreenDetails
    ) {
        val properties = Properties()
        val netcoreProperties = HashMap<String, Any>()
        properties.addAttribute("game_id", model.startCollectingPage)
        properties.addAttribute("week_no", model.stepNumber)
        // Null values are kept out of the map, since HashMap<String, Any> does not accept them,
        // while Properties above was given them anyway.
        model.startCollectingPage?.let { netcoreProperties["game_id"] = it }
        model.stepNumber?.let { netcoreProperties["week_no"] = it }
        model.orderTaskPage?.let {
            // The eligibleTasks collection is attached as a single "tasks" value in both
            // containers, not expanded into one attribute per task.
            it.eligibleTasks?.let { it1 ->
                properties.addAttribute("tasks", it1)
                netcoreProperties["tasks"] = it1
            }
        }
        Analytics.trackMoe(context, "Game intro screen", properties, netcoreProperties)
    }

    /**
     * Builds exactly the same attributes as gamificationEnrollmentScreenViewed and only changes
     * the event name; change both together to keep the intro and start-collecting events
     * comparable.
     */
    fun gamificationStartCollectingClicked(
        context: Context,
        model: GamificationAPIResponseModel.GameScreenDetails
    ) {
        val properties = Properties()
        val netcoreProperties = HashMap<String, Any>()
        properties.addAttribute("game_id", model.startCollectingPage)
        properties.addAttribute("week_no", model.stepNumber)
        model.startCollectingPage?.let { netcoreProperties["game_id"] = it }
        model.stepNumber?.let { netcoreProperties["week_no"] = it }
        model.orderTaskPage?.let {
            it.eligibleTasks?.let { it1 ->
                properties.addAttribute("tasks", it1)
                netcoreProperties["tasks"] = it1
            }
        }
        Analytics.trackMoe(context, "Start collecting click", properties, netcoreProperties)
    }

    /**
     * Attribute-less and without a try block; recorded as "Tnc Clicked".
     */
    fun gamificationTnCClicked(context: Context) {
        val properties = Properties()
        val netcoreProperties = HashMap<String, Any>()
        Analytics.trackMoe(context, "Tnc Clicked", properties, netcoreProperties)
    }

    /**
     * gameId and weekNo arrive from the caller rather than from model, and the whole EligibleTask
     * model is attached as "task" in addition to its name fields.
     */
    fun gamificationTaskClicked(
        context: Context,
        model: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.EligibleTask,
        gameId: String?,
        weekNo: String?,
        offerId: Int?,
        offerName: String?,
        couponCode: String?
    ) {
        // Properties receives game_id and week_no even when null; the map writes below skip null
        // values.
        val properties = Properties()
        properties.addAttribute("game_id", gameId)
        properties.addAttribute("week_no", weekNo)
        properties.addAttribute("task_name", model.taskName)
        properties.addAttribute("task_header_name", model.taskHeaderName)
        properties.addAttribute("task", model)
        val netCoreProperties = HashMap<String, Any>()
        gameId?.let { netCoreProperties["game_id"] = it }
        weekNo?.let { netCoreProperties["week_no"] = it }
        model.taskName?.let { netCoreProperties["task_name"] = it }
        // The offer and coupon attributes are optional and go into both containers only when
        // supplied, so a task without an offer produces no "Offer ID", "Offer Name" or "Coupon
        // code" key anywhere.
        offerId?.let {
            properties.addAttribute("Offer ID", it)
            netCoreProperties["Offer ID"] = it
        }
        offerName?.let {
            properties.addAttribute("Offer Name", it)
            netCoreProperties["Offer Name"] = it
        }
        couponCode?.let {
            properties.addAttribute("Coupon code", it)
            netCoreProperties["Coupon code"] = it
        }
        // The model is written to the map last, under the same "task" key used for Properties
        // above.
        netCoreProperties["task"] = model
        Analytics.trackMoe(context, "Attempt task click", properties, netCoreProperties)
    }

    /**
     * Reward click with only game and week; null values are sent to Properties and left out of the
     * map.
     */
    fun gamificationRewardClicked(
        context: Context,
        gameId: String?,
        weekNo: String?
    ) {
        val properties = Properties()
        properties.addAttribute("game_id", gameId)
        properties.addAttribute("week_no", weekNo)
        val netCoreProperties = HashMap<String, Any>()
        gameId?.let { netCoreProperties["game_id"] = it }
        weekNo?.let { netCoreProperties["week_no"] = it }
        Analytics.trackMoe(context, "Reward click", properties, netCoreProperties)
    }

    /**
     * This and gamificationMysteryRewardTasksScreenClicked send the same event name, "Mystery
     * reward click"; the fixed "source" value ("Rewards page" here) is what tells the two entry
     * points apart.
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
        val netCoreProperties = HashMap<String, Any>()
        netCoreProperties["source"] = "Rewards page"
        gameId?.let { netCoreProperties["game_id"] = it }
        weekNo?.let { netCoreProperties["week_no"] = it }
        Analytics.trackMoe(context, "Mystery reward click", properties, netCoreProperties)
    }

    /**
     * Tasks-page variant: identical attributes except source = "Tasks page".
     */
    fun gamificationMysteryRewardTasksScreenClicked(
        context: Context,
        gameId: String?,
        weekNo: String?
    ) {
        val properties = Properties()
        properties.addAttribute("source", "Tasks page")
        properties.addAttribute("game_id", gameId)
        properties.addAttribute("week_no", weekNo)
        val netCoreProperties = HashMap<String, Any>()
        netCoreProperties["source"] = "Tasks page"
        gameId?.let { netCoreProperties["game_id"] = it }
        weekNo?.let { netCoreProperties["week_no"] = it }
        Analytics.trackMoe(context, "Mystery reward click", properties, netCoreProperties)
    }

    /**
     * model may be null: source is always "Calendar", extra_data carries the whole
     * SubscriptionModel, and the product attributes are added only when model is non-null.
     */
    fun trackSingleDaySubscribeButtonClick(context: Context, model: SubscriptionModel?) {
        val properties = Properties()
        val netCoreProperties = HashMap<String, Any>()

        properties.addAttribute("source", "Calendar")
        properties.addAttribute("extra_data", model)
        netCoreProperties["source"] = "Calendar"
        model?.let { netCoreProperties["extra_data"] = it }
        // Inside this block model.product is read without a null check, so a null product inside a
        // non-null model throws, and there is no try block to catch it here.
        model?.let {
            properties.addAttribute("category_id", model.product.category_id)
            properties.addAttribute("category_name", model.product.category_name)
            properties.addAttribute("product_id", model.product.id)
            properties.addAttribute("product_name", model.product.display_name)
            properties.addAttribute("product_default_name", model.product.name)
            // Category id and name are nullable and are left out of the map when null, while id,
            // display_name and name are written directly.
            model.product.category_id?.let { netCoreProperties["category_id"] = it }
            model.product.category_name?.let { netCoreProperties["category_name"] = it }
            netCoreProperties["product_id"] = model.product.id
            netCoreProperties["product_name"] = model.product.display_name
            netCoreProperties["product_default_name"] = model.product.name
        }
        Analytics.trackMoe(context, "Subscription", properties, netCoreProperties)
    }

    /**
     * PDP video viewed; a null videoName still goes to Properties, but the map gets "Video Name"
     * only when it is non-null.
     */
    fun trackVideoViews(context: Context, videoName: String?) {
        val properties = Properties()

        properties.addAttribute("Video Name", videoName)
        val netcoreProperties = HashMap<String, Any>()

        videoName?.let {
            netcoreProperties["Video Name"] = it
        }

        Analytics.trackMoe(context, "Video Viewed_PDP", properties, netcoreProperties)
    }

    /**
     * Same payload as trackVideoViews under the event "Video Started_PDP"; a started and a viewed
     * event for one video carry identical attributes.
     */
    fun trackVideoStarted(context: Context, videoName: String?) {
        val properties = Properties()

        properties.addAttribute("Video Name", videoName)
        val netcoreProperties = HashMap<String, Any>()

        videoName?.let {
            netcoreProperties["Video Name"] = it
        }

        Analytics.trackMoe(context, "Video Started_PDP", properties, netcoreProperties)
    }

    //Ratings and Reviews EventS
    fun ratingsAndReviewsScreenViewed(context: Context, screenName: String) {
        // Ratings and reviews screen view with the screenName-only payload.
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["screenName"] = screenName
            Analytics.trackMoe(context, "Ratings & Reviews Screen", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event name and the attribute key are both "pause_sub"; clickVal is the caller's string
     * for which pause option was chosen.
     */
    fun pauseSubscriptionClicked(context: Context, clickVal: String) {
        try {
            val properties = Properties()
            properties.addAttribute("pause_sub", clickVal)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["pause_sub"] = clickVal
            Analytics.trackMoe(context, "pause_sub", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Recorded as "delete_sub", with the product name under "product" and the cancellation reason
     * under "reason".
     */
    fun cancelSubscriptionClicked(context: Context, reason: String, product_name: String) {
        try {
            val properties = Properties()
            properties.addAttribute("product", product_name)
            properties.addAttribute("reason", reason)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["product"] = product_name
            netcoreProperties["reason"] = reason
            Analytics.trackMoe(context, "delete_sub", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Forwards an externally built attribute map straight to MoEHelper, bypassing
     * Analytics.trackMoe and the parallel HashMap. A null event name s means nothing is sent;
     * there is no try block.
     */
    fun sendNetcoreEventToMoEngage(context: Context, s: String?, dataFromHansel: HashMap<Any, Any>) {

            if(s!=null) {
                val properties = Properties()
                // Keys are of type Any and are turned into attribute names with toString(), so an
                // entry with the Int key 5 becomes the attribute "5".
                for ((key, value) in dataFromHansel.entries) {
                    properties.addAttribute(key.toString(), value)
                }

                MoEHelper.getInstance(context).trackEvent(s, properties);
            }
    }

    /**
     * Sends the event named by s with an empty Properties directly through MoEHelper; null s is a
     * no-op.
     */
    fun sendMoEngageEventForVirtualTask(context: Context, s: String?) {
        if(s!=null) {
            MoEHelper.getInstance(context).trackEvent(s, Properties());
        }
    }


    /**
     * Sends only through MoEHelper with Properties, without the parallel map. When sticker is
     * null, only source, game_id and week_no are recorded.
     */
    fun gamificationNonMysteryStickerClicked(
        context: Context,
        gameId: String?,
        weekNo: String?,
        sticker: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker?
    ) {
        val properties = Properties()
        properties.addAttribute("source", "Sticker Clicked")
        properties.addAttribute("game_id", gameId)
        properties.addAttribute("week_no", weekNo)
        if (sticker != null) {
            // is_mystery_button, sticker_url and sticker_info are copied from the MediaSticker
            // only when it is present.
            properties.addAttribute("is_mystery_button", sticker.isMysteryButton)
            properties.addAttribute("sticker_url", sticker.stickerUrl)
            properties.addAttribute("sticker_info", sticker.stickerInfo)
        }
        MoEHelper.getInstance(context).trackEvent("Sticker Click", properties)
    }

    //Referral Reward Events

    fun ReferralReward(context: Context, unclaimedRewards: Int, claimedRewards: Int) {
        // Counts stay integers. In Kotlin, Exception is an alias of java.lang.Exception, so this
        // catch behaves the same as the ones elsewhere.
        try {
            val properties = Properties()
            properties.addAttribute("Unclaimed rewards",unclaimedRewards)
            properties.addAttribute("Claimed rewards",claimedRewards)
            MoEHelper.getInstance(context).trackEvent("Referral Reward page", properties)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reward name, type and coupon code are sent through MoEHelper only, without a parallel map.
     */
    fun ReferralRewardCollected(context: Context, reward_name: String, reward_type: String, coupon_code: String) {
        try {
            val properties = Properties()
            properties.addAttribute("Reward name",reward_name)
            properties.addAttribute("Reward type",reward_type)
            properties.addAttribute("Coupon code",coupon_code)
            MoEHelper.getInstance(context).trackEvent("Referral Reward collected", properties)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * count and status may be null and are passed to Properties as they are.
     */
    fun referralRewardCardViewed(context: Context, count: Int?, status: String?) {
        try {
            val properties = Properties()
            properties.addAttribute("Count",count)
            properties.addAttribute("Status",status)
            MoEHelper.getInstance(context).trackEvent("Reward card viewed", properties)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Action, status and coupon code are all caller strings, sent under
     * "MembershipCouponCodeAction"; this one event covers applied and failed outcomes, told apart
     * by the status value.
     */
    fun membershipCouponCodeAppliedSucess(
        context: Context, action: String, status: String, coupon_code: String) {
        try {
            val properties = Properties()
            properties.addAttribute("Action", action)
            properties.addAttribute("Status", status)
            properties.addAttribute("Coupon Code", coupon_code)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["Action"] = action
            netcoreProperties["Status"] = status
            netcoreProperties["Coupon Code"] = coupon_code
            Analytics.trackMoe(context, "MembershipCouponCodeAction", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The parameter named action holds the text the user typed and is recorded under "Input Text".
     */
    fun membershipCouponCodeInputAction(
        context: Context, action: String) {
        try {
            val properties = Properties()
            properties.addAttribute("Input Text", action)
            val netcoreProperties = HashMap<String, Any>()
            netcoreProperties["Input Text"] = action
            Analytics.trackMoe(context, "MembershipCouponCodeInputAction", properties, netcoreProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Attribute-less event for the autopay widget tap.
     */
    fun autoPayWidgetClicked(context :Context){
        try {

            val properties = Properties()
            val netcoreProperties = HashMap<String, Any>()
            Analytics.trackMoe(context, "Autopay widget clicked", properties, netcoreProperties)

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Same screenName pattern as the other screen views; the parallel map is simply named map
     * here.
     */
    fun autoPayDetailsPage(context: Context , screenName:String){
        try {

            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            val map= HashMap<String , Any>()
            map["screenName"]= screenName
            Analytics.trackMoe(context, "AutoPay details page", properties,map)

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Sends through MoEAnalyticsHelper.trackEvent with Properties only. screenName is the fixed
     * literal "VIP trial experiment" and clickedType is the only caller value.
     */
    fun vipTrailExperimentEvent(context: Context, clickedType: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", "VIP trial experiment")
            properties.addAttribute("Clicked type", clickedType)
            MoEAnalyticsHelper.trackEvent(context,"VIP trial experiment",properties)
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    /**
     * gameConfigId and stepNumber go under "Game Id" and "Game Step Number", which differ from the
     * "game_id" and "week_no" keys used by the gamification events above.
     */
    fun homeStickyGameBannerClick(context: Context, gameConfigId: String, stepNumber: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", "Home Sticky Banner")
            properties.addAttribute("Game Id", gameConfigId)
            properties.addAttribute("Game Step Number", stepNumber)
            MoEAnalyticsHelper.trackEvent(context,"Game Sticky Element", properties)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Same three attributes as homeStickyGameBannerClick, including the screenName literal "Home
     * Sticky Banner"; only the event name "Game Video Splash Element" differs.
     */
    fun fullScreenSplashClick(context: Context, gameConfigId: String, stepNumber: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", "Home Sticky Banner")
            properties.addAttribute("Game Id", gameConfigId)
            properties.addAttribute("Game Step Number", stepNumber)
            MoEAnalyticsHelper.trackEvent(context,"Game Video Splash Element", properties)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * FAQ click from the chatbot, sent through MoEAnalyticsHelper with screenName only.
     */
    fun chatbotFAQClicked(context: Context, screenName: String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            MoEAnalyticsHelper.trackEvent(context,"View FAQ Clicked", properties)
        } catch (exception:Exception){
            exception.printStackTrace()
        }
    }

    /**
     * The date string is recorded as given; no parsing or format check happens here.
     */
    fun downloadBillForDay(context: Context, screenName: String, date:String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            properties.addAttribute("date", date)
            MoEAnalyticsHelper.trackEvent(context,"Download Bill for Day", properties)
        } catch (exception:Exception){
            exception.printStackTrace()
        }
    }
    /**
     * The month string is recorded as given, in whatever format the caller uses.
     */
    fun downloadMonthlyBill(context: Context, screenName: String, month:String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            properties.addAttribute("month", month)
            MoEAnalyticsHelper.trackEvent(context,"Download Monthly Bill", properties)
        } catch (exception:Exception){
            exception.printStackTrace()
        }
    }
    /**
     * Same attributes as downloadMonthlyBill under the event "Download Monthly Summary".
     */
    fun downloadMonthlySummary(context: Context, screenName: String, month:String) {
        try {
            val properties = Properties()
            properties.addAttribute("screenName", screenName)
            properties.addAttribute("month", month)
            MoEAnalyticsHelper.trackEvent(context,"Download Monthly Summary", properties)
        } catch (exception:Exception){
            exception.printStackTrace()
        }
    }

    /**
     * Sends one event to three destinations with the caller's attributes; eventName defaults to
     * "SC_Event_Default" when omitted, so callers should pass it by name.
     */
    fun singleCartEvent(context: Context, eventName:String = "SC_Event_Default",  attributes:HashMap<String, Any>) {
        try {
            val properties = Properties()
            val bundle: Bundle = Bundle()
            // Each attribute is copied into Properties with its original value and into the Bundle
            // as a string, so an entry "qty" -> 2 becomes the number 2 in Properties and "2" in
            // the Bundle.
            for(k in attributes.keys) {
                properties.addAttribute(k, attributes.get(k))
                // The inner try means one value whose toString() throws only loses that key from
                // the Bundle; the loop goes on with the remaining keys.
                try {
                    bundle.putString(k, attributes.get(k).toString())
                } catch (e:Exception) {
                    e.printStackTrace()
                }
            }
            // Order matters: if Analytics.trackMoe or UserExperior.logEvent throws, the outer
            // catch skips the calls after it, so Firebase receives the event only when both
            // earlier calls succeed.
            Analytics.trackMoe(context, eventName, properties ,attributes)
            UserExperior.logEvent(eventName, attributes)
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
        } catch (exception:Exception){
            exception.printStackTrace()
        }
    }
    /**
     * The raw search text goes under "Search terms" through MoEAnalyticsHelper only; it is not
     * trimmed or checked for emptiness.
     */
    fun homeSearchEvent(context: Context, searchedString: String) {
        try {
            val properties = Properties()
            properties.addAttribute("Search terms",searchedString)
            MoEAnalyticsHelper.trackEvent(context,"Morning Delivery_Search Start", properties )
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
