/*
 * Records user actions from the login, referral, offer, product browsing, order, wallet and
 * profile screens as analytics events, sending each one to one or more of the SDKs imported here.
 * Most methods build a MoEngage Properties object and a HashMap with the same keys and values, and
 * pass both to Analytics.trackMoe. Some also send the event by name to Singular, Firebase
 * Analytics and AppsFlyer, and the login methods send category/action hits through one shared
 * Google Analytics Tracker. Nearly every method wraps its work in a try block that prints and
 * swallows any exception, so a failing SDK call never reaches the caller, but it does skip every
 * later call in the same block. The only shared state is that tracker, plus the city, referral and
 * subscription values read from the application singleton's settings.
 */
package app.velronia.`in`.countrydelight

import android.app.Activity
import android.content.Context
import android.os.Bundle

import app.velronia.`in`.countrydelight.new_home.new_models.ProductModel
import app.velronia.`in`.countrydelight.offers.offer_v1.ThirdPartiesModel
import app.velronia.`in`.countrydelight.products.DivisionModel
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.utils.Analytics

import com.appsflyer.AppsFlyerLib
import com.google.android.gms.analytics.HitBuilders.EventBuilder
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.moe.pushlibrary.MoEHelper
import com.netcore.android.Smartech
import com.singular.sdk.Singular

import io.hansel.hanselsdk.Hansel

import java.lang.ref.WeakReference
import java.util.HashMap

import org.json.JSONObject

/**
 * A Kotlin object: it is created on first use and shared, so screens call these methods directly
 * without holding an instance, and its only state is mTracker.
 */
object EventHandler {

    /**
     * Fetched once, when EventHandler is first accessed, and reused by every Google Analytics hit
     * below. The !! makes that first access throw if the application singleton returns no tracker.
     * This runs in the object initialiser, so it happens before any method's try block.
     */
    val mTracker: Tracker =
        CountryDelightApplication.getAppInstance().getDefaultTracker()!!

    /**
     * Reports a screen view to both Firebase Analytics and the Google Analytics tracker. The
     * context must be an Activity: the cast is outside any try block, so an application or service
     * context throws ClassCastException to the caller. The name is set on the tracker before the
     * send because the ScreenViewBuilder hit takes whatever screen name the tracker holds when
     * send runs.
     */
    fun setCurrentScreen(screenName: String, context: Context) {
        FirebaseAnalytics.getInstance(context)
            .setCurrentScreen(context as Activity, screenName, null)
        mTracker.setScreenName(screenName)
        mTracker.send(ScreenViewBuilder().build())
    }

    /**
     * Uses the event name itself as the only attribute key, with the value true. For eventName
     * "Cart - Back", both the properties and the map become {"Cart - Back": true}.
     */
    fun onBackClick(eventName: String, context: Context) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute(eventName, true)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap[eventName] = true
            Analytics.trackMoe(context, eventName, properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the page-load event with no attributes: both the properties and the map passed to
     * trackMoe are empty.
     */
    fun onNewOfferScreen(context: Context) {
        try {
            val properties = com.moengage.core.Properties()
            val logMap: MutableMap<String, Any> = HashMap()
            Analytics.trackMoe(context, "Third Offer - Page Load", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The offer's level_1_text is the only detail recorded, under "title". offerShareClick below
     * records the same field under a different event name.
     */
    fun offerDetailClick(context: Context, model: ThirdPartiesModel) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("title", model.level_1_text)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["title"] = model.level_1_text
            Analytics.trackMoe(context, "Third Offer - Detail Click", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun offerShareClick(context: Context, model: ThirdPartiesModel) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("title", model.level_1_text)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["title"] = model.level_1_text
            Analytics.trackMoe(context, "Third Offer - Share Click", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a banner tap. The caller passes the title directly instead of a model, and it goes
     * under the same "title" key the offer methods use.
     */
    fun bannerClick(context: Context, title: String) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("title", title)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["title"] = title
            Analytics.trackMoe(context, "Banner - Click", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * closeInApp, shareInApp and secondaryInApp differ only in their event name, and each sends
     * empty properties.
     */
    fun closeInApp(context: Context) {
        try {
            val properties = com.moengage.core.Properties()
            val logMap: MutableMap<String, Any> = HashMap()
            Analytics.trackMoe(context, "InApp - Close", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun shareInApp(context: Context) {
        try {
            val properties = com.moengage.core.Properties()
            val logMap: MutableMap<String, Any> = HashMap()
            Analytics.trackMoe(context, "InApp - Share", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun secondaryInApp(context: Context) {
        try {
            val properties = com.moengage.core.Properties()
            val logMap: MutableMap<String, Any> = HashMap()
            Analytics.trackMoe(context, "InApp - Secondary", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The key "Skipped " includes a trailing space. The same spelling is used in both the
     * properties and the map, so anything that reads this event must match it exactly.
     */
    fun skipReferral(context: Context) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("Skipped ", true)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["Skipped "] = true
            Analytics.trackMoe(context, "Login - Skip Referral Code", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the referral event from the entered code plus the screen and source stored in app
     * settings. It then reports the event to five destinations in order: trackMoe, the
     * referralEvent handler, Singular, Firebase and AppsFlyer. All five calls share one try block,
     * so an exception from an earlier call stops the later ones from firing.
     */
    fun addReferral(context: Context, referral: String) {
        try {
            val appSettings = CountryDelightApplication.getAppInstance().getAppSettings()
            val referScreen = appSettings.getReferScreen()
            val refererKey = appSettings.getReferSource()
            val properties = com.moengage.core.Properties()
            val logMap: MutableMap<String, Any> = HashMap()
            properties.addAttribute("Value ", referral)
            logMap["Value "] = referral
            // Screen and source are optional. Each is attached only when its stored value is
            // non-null and non-empty, so with no stored source the event carries just "Value " and
            // possibly "screen".
            if (!referScreen.isNullOrEmpty()) {
                properties.addAttribute("screen", referScreen)
                logMap["screen"] = referScreen
            }
            if (!refererKey.isNullOrEmpty()) {
                properties.addAttribute("source", refererKey)
                logMap["source"] = refererKey
            }
            Analytics.trackMoe(context, "Login - Add Referral Code", properties, logMap)
            UserExperiorEventHandler.referralEvent("Login - Add Referral Code", logMap)
            // The attribution SDKs get only the bare event name. The code, screen and source go
            // only to trackMoe and referralEvent.
            Singular.event("InviteCodeEntered")
            FirebaseAnalytics.getInstance(context).logEvent("InviteCodeEntered", null)
            AppsFlyerLib.getInstance().logEvent(context, "InviteCodeEntered", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a referral code that arrived through a link, under the key "code". The same map goes
     * to trackMoe and referralEvent, but nothing is sent to the attribution SDKs.
     */
    fun fromLink(referCode: String, context: Context) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("code", referCode)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["code"] = referCode
            Analytics.trackMoe(context, "Login - Refer From Link", properties, logMap)
            UserExperiorEventHandler.referralEvent("Login - Refer From Link", logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports a failed referral attempt with the code and the error text, under the same "Value "
     * key that addReferral uses.
     */
    fun applyReferFailed(code: String, message: String, context: Context) {
        // Kotlin parameters are read-only, so a local copy is needed before the default text below
        // can replace the message.
        var message = message
        try {
            // Only an empty message is replaced; a message made of spaces is kept as it is. For
            // code "ABC" and message "", the event carries {"Value ": "ABC", "message": "Something
            // went wrong, Please try again"}.
            if (message.isEmpty()) message = "Something went wrong, Please try again"
            val properties = com.moengage.core.Properties()
            properties.addAttribute("Value ", code)
            properties.addAttribute("message", message)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["Value "] = code
            logMap["message"] = message
            Analytics.trackMoe(context, "Login - Add Referral Code Failed", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the welcome page as viewed with a constant true flag under "Screen View Status".
     */
    fun onWelcomeViewPage(context: Context) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("Screen View Status", true)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["Screen View Status"] = true
            Analytics.trackMoe(context, "Login - Welcome Page Load", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends two events for one tap: first a Google Analytics hit with category Login and action
     * OtpRequested, then a MoEngage event with the number under "Mobile Number " (trailing space
     * included). The tracker hit goes first, so if it throws, the MoEngage event is skipped.
     */
    fun sendOtpClick(number: String, context: Context) {
        try {
            mTracker.send(
                EventBuilder().setCategory("Login").setAction("OtpRequested")
                    .setLabel("").build()
            )
            val properties = com.moengage.core.Properties()
            properties.addAttribute("Mobile Number ", number)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["Mobile Number "] = number
            Analytics.trackMoe(context, "Login - Send OTP Click", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends only a Google Analytics hit, so unlike most login methods it needs no context.
     */
    fun verifyOtpClick() {
        try {
            mTracker.send(
                EventBuilder().setCategory("Login").setAction("VerifyOtp").setLabel("")
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A call with no arguments resolves to this overload, because Kotlin prefers the candidate
     * that needs no default values. It sends the plain "RetryOtpRequest" action.
     */
    fun resendOtpClick() {
        try {
            mTracker.send(
                EventBuilder().setCategory("Login").setAction("RetryOtpRequest")
                    .setLabel("").build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends the delivery mode to the action, so resendOtpClick("CALL") sends "RetryOtpRequest:
     * CALL".
     */
    fun resendOtpClick(mode: String = "SMS") {
        try {
            mTracker.send(
                EventBuilder().setCategory("Login").setAction("RetryOtpRequest: $mode")
                    .setLabel("").build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends only the Google Analytics hit with action SmsRecieved; no other SDK is called.
     */
    fun otpReceived() {
        try {
            mTracker.send(
                EventBuilder().setCategory("Login").setAction("SmsRecieved").setLabel("")
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the OTP step to the three attribution SDKs, not to MoEngage or the tracker. Firebase
     * gets "OTP_verification" because its event names allow only letters, digits and underscores,
     * while Singular and AppsFlyer take the name with spaces.
     */
    fun otpSent(context: Context) {
        try {
            Singular.event("OTP verification")
            FirebaseAnalytics.getInstance(context)
                .logEvent("OTP_verification", null)
            AppsFlyerLib.getInstance().logEvent(context, "OTP verification", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles the result of OTP entry. When otpEntered is false, it sends only the OtpFailed
     * tracker hit and sets no identity. When it is true, it first registers phoneNumber as the
     * user identity in MoEngage, Hansel, Smartech and Singular, then reports new or existing
     * status to each SDK, and ends with the OtpOk hit. Everything shares one try block, so a throw
     * from any identity call skips every event after it.
     */
    fun otpVerified(
        otpEntered: Boolean,
        isNewUser: Boolean,
        context: Context,
        phoneNumber: String,
        cityId: String
    ) {
        try {
            if (otpEntered) {
                MoEHelper.getInstance(context).setUniqueId(phoneNumber)
                MoEHelper.getInstance(context).setNumber(phoneNumber)
                Hansel.getUser().setUserId(phoneNumber)
                Smartech.getInstance(WeakReference(context)).setUserIdentity(phoneNumber)
                Singular.setCustomUserId(phoneNumber)
                val properties = com.moengage.core.Properties()
                val logMap: MutableMap<String, Any> = HashMap()
                properties.addAttribute("OTP Enter Status", otpEntered)
                logMap["OTP Enter Status"] = otpEntered
                // For a new user, newUser sends its own "Login - New User Created" event before
                // the sign-in event. newUser has its own try block, so its failure does not stop
                // the rest of this branch.
                if (isNewUser) {
                    newUser(context, cityId)
                    Singular.event("New User Registration")
                    AppsFlyerLib.getInstance().logEvent(context, "New User Registration", null)
                    // The single "Customer Status" key holds either "New Customer" or "Existing
                    // Customer", so the sign-in event always carries exactly one of the two
                    // values.
                    properties.addAttribute("Customer Status", "New Customer")
                    logMap["Customer Status"] = "New Customer"
                } else {
                    Singular.event("Existing User Login")
                    AppsFlyerLib.getInstance().logEvent(context, "Existing User Login", null)
                    properties.addAttribute("Customer Status", "Existing Customer")
                    logMap["Customer Status"] = "Existing Customer"
                }

                Analytics.trackMoe(context, "Login - Customer Sign In", properties, logMap)

                //FIREBASE ANALYSIS NEW AND EXISTING USER
                if (isNewUser) {
                    // Only the new-user Firebase event carries a parameter. For cityId "7", it
                    // logs New_user_Created with the bundle {city: "7"}; the existing-user event
                    // has no parameters.
                    val params = Bundle()
                    params.putString("city", cityId)
                    FirebaseAnalytics.getInstance(context).logEvent("New_user_Created", params)
                } else {
                    FirebaseAnalytics.getInstance(context).logEvent("Existing_User_Login", null)
                }
                // Sent last, so it reaches the tracker only if every earlier call in this branch
                // returned normally.
                mTracker.send(
                    EventBuilder().setCategory("Login").setAction("OtpOk").setLabel("")
                        .build()
                )

            } else {
                mTracker.send(
                    EventBuilder().setCategory("Login").setAction("OtpFailed").setLabel("")
                        .build()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called only from otpVerified, for new users. It records the city id given at sign-in under
     * "city".
     */
    private fun newUser(context: Context, city: String) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("city", city)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["city"] = city
            Analytics.trackMoe(context, "Login - New User Created", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the plan page only to the attribution SDKs, with no attributes.
     */
    fun planClick(context: Context) {
        try {
            Singular.event("Product/ Plan Page")
            FirebaseAnalytics.getInstance(context).logEvent("Product_Plan_Page", null)
            AppsFlyerLib.getInstance().logEvent(context, "Product/ Plan Page", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports a quantity change as either a first-order or a subsequent-order event, depending on
     * the stored subscription count. Singular gets a JSONObject whose values stay integers,
     * AppsFlyer gets a map whose values are strings, and Firebase gets no parameters. For
     * productId 12 and quantity 3, the JSON is {"product Id":12,"quantity":3} and the map is
     * {"product ID":"12","quantity":"3"}.
     */
    fun orderChange(context: Context, productId: Int, quantity: Int) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("product Id", productId)
            jsonObject.put("quantity", quantity)

            val svmap: MutableMap<String, Any> = HashMap()
            svmap["product ID"] = productId.toString()
            svmap["quantity"] = quantity.toString()
            // A subscription count of exactly 0 selects the first-order names, and any other value
            // selects the subsequent-order names. The count is read from settings at call time, so
            // the choice follows whatever the settings hold at that moment.
            if (CountryDelightApplication.getAppInstance().getAppSettings().getNumberSubscription() == 0) {
                Singular.eventJSON("First Order: Quantity Change", jsonObject)
                FirebaseAnalytics.getInstance(context)
                    .logEvent("First_Order_Quantity_Change", null)
                AppsFlyerLib.getInstance().logEvent(context, "First Order: Quantity Change", svmap)
            } else {
                Singular.eventJSON("Subsequent Order: Quantity Change", jsonObject)
                FirebaseAnalytics.getInstance(context)
                    .logEvent("Subsequent_Order_Quantity_Change", null)
                AppsFlyerLib.getInstance()
                    .logEvent(context, "Subsequent Order: Quantity Change", svmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same zero-subscription test as orderChange to choose between first and subsequent
     * recharge. Only the first-recharge Firebase event gets parameters: for amount 500, the bundle
     * is {Currency: "INR", Amount: "500"}, with the amount stored as text. Subsequent recharges
     * send no amount anywhere, and Singular and AppsFlyer never receive it.
     */
    fun walletRecharge(context: Context, amount: Int) {
        try {
            if (CountryDelightApplication.getAppInstance().getAppSettings().getNumberSubscription() == 0) {
                Singular.event("First Wallet Recharge")
                val bundle = Bundle()
                bundle.putString("Currency", "INR")
                bundle.putString("Amount", amount.toString())
                FirebaseAnalytics.getInstance(context).logEvent("First_Wallet_Recharge", bundle)
                AppsFlyerLib.getInstance().logEvent(context, "First Wallet Recharge", null)
            } else {
                Singular.event("Subsequent Wallet Recharge")
                FirebaseAnalytics.getInstance(context)
                    .logEvent("Subsequent_Wallet_Recharge", null)
                AppsFlyerLib.getInstance().logEvent(context, "Subsequent Wallet Recharge", null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the new_home ProductModel imported at the top. productClick instead names the products
     * package model in full, because both types share the simple name.
     */
    fun shareProduct(productModel: ProductModel, context: Context) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("product ID", productModel.id)
            properties.addAttribute("product Name", productModel.name)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["product ID"] = productModel.id
            logMap["product Name"] = productModel.name
            Analytics.trackMoe(context, "Refer - Product Share", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * offerLink and offerLinkResult both store their string under the key "link". They are told
     * apart only by event name: "Offer - From Link" versus "Offer - Result Link".
     */
    fun offerLink(context: Context, link: String) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("link", link)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["link"] = link
            Analytics.trackMoe(context, "Offer - From Link", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun offerLinkResult(context: Context, result: String) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("link", result)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["link"] = result
            Analytics.trackMoe(context, "Offer - Result Link", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the product tap to MoEngage with the name, id and temporary city id, and sends only
     * the bare event name to Singular, Firebase and AppsFlyer.
     */
    fun productClick(
        context: Context,
        productModel: app.velronia.`in`.countrydelight.products.ProductModel
    ) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("Product Name", productModel.name)
            properties.addAttribute("Product Id", productModel.id)
            properties.addAttribute(
                "city",
                CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            )
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["Product Name"] = productModel.name
            logMap["Product Id"] = productModel.id
            // getTempCityId is read once for the properties and again for the map. The same
            // pattern repeats in the search and FnV methods below.
            logMap["city"] = CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            Analytics.trackMoe(context, "My Plan - Product Click", properties, logMap)
            Singular.event("My Plan - Product Click")
            FirebaseAnalytics.getInstance(context).logEvent("My_Plan_Product_Click", null)
            AppsFlyerLib.getInstance().logEvent(context, "My Plan - Product Click", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * categoryClick and tabCategoryClick record the same category name and id. The tab version
     * also adds the temporary city id and uses a different event name.
     */
    fun categoryClick(context: Context, category: ProductCategoryModel) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("Category Name", category.name)
            properties.addAttribute("Category Id", category.id)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["Category Name"] = category.name
            logMap["Category Id"] = category.id
            Analytics.trackMoe(context, "Products_CategoryViewed", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same shape as categoryClick, with keys "Div Name" and "Div Id", sent as
     * Products_DivisionViewed.
     */
    fun divClick(context: Context, div: DivisionModel) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("Div Name", div.name)
            properties.addAttribute("Div Id", div.id)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["Div Name"] = div.name
            logMap["Div Id"] = div.id
            Analytics.trackMoe(context, "Products_DivisionViewed", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends an event with no attributes.
     */
    fun mySubsClick(context: Context) {
        try {
            val properties = com.moengage.core.Properties()
            val logMap: MutableMap<String, Any> = HashMap()
            Analytics.trackMoe(context, "Products_MySubscriptions", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun tabCategoryClick(context: Context, category: ProductCategoryModel) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("Category Name", category.name)
            properties.addAttribute("Category Id", category.id)
            properties.addAttribute(
                "city",
                CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            )
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["Category Name"] = category.name
            logMap["Category Id"] = category.id
            logMap["city"] = CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            Analytics.trackMoe(
                context,
                "Products_TopNavigation_Category",
                properties,
                logMap
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records that the dairy search bar was opened, with only the temporary city id attached.
     * dairySearchResultClick adds the name of the tapped product.
     */
    fun dairySearchClick(context: Context) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute(
                "city",
                CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            )
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["city"] = CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            Analytics.trackMoe(context, "Products_SearchBar", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dairySearchResultClick(context: Context, name: String) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("Product Name", name)
            properties.addAttribute(
                "city",
                CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            )
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["Product Name"] = name
            logMap["city"] = CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            Analytics.trackMoe(context, "Products_SearchBar_ResultTap", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The FnV methods mirror the dairy product methods above, with event names that start with
     * FnV_, and each carries the temporary city id.
     */
    fun fnvNewOrderClick(context: Context) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute(
                "city",
                CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            )
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["city"] = CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            Analytics.trackMoe(context, "FnV_CreateNewOrder", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fnvTabCategoryClick(context: Context, category: ProductCategoryModel) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("Category Name", category.name)
            properties.addAttribute("Category Id", category.id)
            properties.addAttribute(
                "city",
                CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            )
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["Category Name"] = category.name
            logMap["Category Id"] = category.id
            logMap["city"] = CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            Analytics.trackMoe(context, "FnV_TopNavigation_Category", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fnvSearchClick(context: Context) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute(
                "city",
                CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            )
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["city"] = CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
            Analytics.trackMoe(context, "FnV_Products_SearchBar", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The shouldTrack check sits outside the try block, so when it is false nothing is read from
     * settings and no event is sent.
     */
    fun fnvSearchResultClick(context: Context, name: String, shouldTrack: Boolean) {
        if (shouldTrack) {
            try {
                val properties = com.moengage.core.Properties()
                properties.addAttribute("Product Name", name)
                properties.addAttribute(
                    "city",
                    CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
                )
                val logMap: MutableMap<String, Any> = HashMap()
                logMap["Product Name"] = name
                logMap["city"] = CountryDelightApplication.getAppInstance().getAppSettings().getTempCityId()
                Analytics.trackMoe(context, "FnV_Products_SearchBar_ResultTap", properties, logMap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null tab name is recorded as "Unknown" in both places, so the attribute is always present.
     */
    fun bottomNavClick(context: Context, tabName: String?) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("Nav bar type", tabName ?: "Unknown")
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["Nav bar type"] = tabName ?: "Unknown"
            Analytics.trackMoe(context, "Bottom Nav Click", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun gettingStarted(context: Context) {
        try {
            val properties = com.moengage.core.Properties()
            val logMap: MutableMap<String, Any> = HashMap()
            Analytics.trackMoe(context, "Getting Started View", properties, logMap)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records the edit tap with a constant true status and the user's mobile number. Unlike in
     * sendOtpClick, the "Mobile Number" key here has no trailing space.
     */
    fun profileAddressEditClick(context: Context, mobileNumber: String) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("Profile Address Edit Click Status", true)
            properties.addAttribute("Mobile Number", mobileNumber)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["Profile Address Edit Click Status"] = true
            logMap["Mobile Number"] = mobileNumber
            Analytics.trackMoe(context, "Profile - Address Edit Click", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records the saved address's locality and city along with the mobile number; "skipped" is
     * always false here.
     */
    fun profileAddressSaved(
        context: Context,
        mobileNumber: String,
        city: String,
        locality: String
    ) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("Locality", locality)
            properties.addAttribute("City", city)
            properties.addAttribute("Mobile Number", mobileNumber)
            properties.addAttribute("skipped", false)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["Locality"] = locality
            logMap["City"] = city
            logMap["Mobile Number"] = mobileNumber
            logMap["skipped"] = false
            Analytics.trackMoe(context, "Profile - Address Saved", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Same pattern as profileAddressEditClick, with a constant true under "Back Button Click
     * Status".
     */
    fun profileEditBackClick(context: Context, mobileNumber: String) {
        try {
            val properties = com.moengage.core.Properties()
            properties.addAttribute("Back Button Click Status", true)
            properties.addAttribute("Mobile Number", mobileNumber)
            val logMap: MutableMap<String, Any> = HashMap()
            logMap["Back Button Click Status"] = true
            logMap["Mobile Number"] = mobileNumber
            Analytics.trackMoe(context, "Profile - Edit Back Click", properties, logMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
