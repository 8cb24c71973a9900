/*
 * Sends user actions in the app to several analytics services. Most public methods build each
 * event's attributes twice, once as a MoEngage Properties object and once as a plain map, and pass
 * both to Analytics.trackMoe; some also log to Firebase Analytics, AppsFlyer or the Google
 * Analytics tracker held in mTracker. Most methods wrap their work in try/catch and print the
 * stack trace, so a failing analytics call does not reach the caller. The order methods share the
 * numberSubscription counter in appSettings: it picks between "first" and "subsequent" event
 * names, and orderPlace sets it after the first order.
 */
package app.velronia.`in`.countrydelight.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.offers.data.model.ThirdPartiesModel

import com.appsflyer.AppsFlyerLib
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

import org.json.JSONObject

/**
 * Kotlin object, so there is one shared instance and mTracker is read once, the first time any
 * member of this object is used.
 */
object EventHandler {

    /**
     * The application must supply a non-null defaultTracker before this object is first used.
     * Otherwise the !! throws during initialization, outside every method's try/catch.
     */
    val mTracker: Tracker = CountryDelightApplication.getAppInstance().defaultTracker!!

    /**
     * This method has no try/catch, so exceptions from either service go to the caller.
     */
    fun setCurrentScreen(screenName: String, context: Context) {


        // The cast requires an Activity; passing an application or service context throws
        // ClassCastException. A null screen class makes Firebase use the activity's own class
        // name.
        FirebaseAnalytics.getInstance(context).setCurrentScreen(
            context as Activity,
            screenName, null
        )

        // setScreenName stays on the tracker, so later hits sent through mTracker, such as the
        // Login events below, carry this screen name until the next call here.
        mTracker.run {
            setScreenName(screenName)
            send(HitBuilders.ScreenViewBuilder().build())
        }
    }


    /**
     * Empty Properties and an empty map mean only the event name is recorded. The other
     * no-attribute events below follow the same pattern.
     */
    fun trackPlanMoengage(context: Context) {

        try {
            val properties = Properties()
            val subscriptionMap = HashMap<String, Any>()
            Analytics.trackMoe(context, "My Plan - Click", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun trackMenuMoengage(context: Context) {

        try {
            val properties = Properties()
            val subscriptionMap = HashMap<String, Any>()
            Analytics.trackMoe(context, "Menu - Click Status", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun trackWalletClickMoEngage(context: Context) {

        try {
            val properties = Properties()
            val subscriptionMap = HashMap<String, Any>()
            Analytics.trackMoe(context, "Wallet - Click Nav", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun onNewOfferScreen(context: Context) {

        try {
            val properties = Properties()
            val subscriptionMap = HashMap<String, Any>()
            Analytics.trackMoe(context, "Third Offer - Page Load", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The title from level_1_text goes into both containers under the same key, because trackMoe
     * receives both and they must match.
     */
    fun offerDetailClick(context: Context, model: ThirdPartiesModel) {

        try {
            val properties = Properties()
            properties.addAttribute("title", model.level_1_text)
            val subscriptionMap = HashMap<String, Any>()
            subscriptionMap["title"] = model.level_1_text
            Analytics.trackMoe(context, "Third Offer - Detail Click", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * This has the same attributes as offerDetailClick and differs only in the event name.
     */
    fun offerShareClick(context: Context, model: ThirdPartiesModel) {

        try {
            val properties = Properties()
            properties.addAttribute("title", model.level_1_text)
            val subscriptionMap = HashMap<String, Any>()
            subscriptionMap["title"] = model.level_1_text
            Analytics.trackMoe(context, "Third Offer - Share Click", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * closeInApp, shareInApp and secondaryInApp each send only an event name, with no attributes.
     */
    fun closeInApp(context: Context) {

        try {
            val properties = Properties()
            val subscriptionMap = HashMap<String, Any>()
            Analytics.trackMoe(context, "InApp - Close", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun shareInApp(context: Context) {

        try {
            val properties = Properties()
            val subscriptionMap = HashMap<String, Any>()
            Analytics.trackMoe(context, "InApp - Share", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun secondaryInApp(context: Context) {

        try {
            val properties = Properties()
            val subscriptionMap = HashMap<String, Any>()
            Analytics.trackMoe(context, "InApp - Secondary", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun showReferralBottomSheet(context: Context) {

        try {
            val properties = Properties()
            val subscriptionMap = HashMap<String, Any>()
            Analytics.trackMoe(context, "Referral Bottom Sheet Viewed", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The skipped flag is always true here; a referral code that is actually added is reported by
     * addReferral instead.
     */
    fun skipReferral(context: Context) {

        try {
            val properties = Properties()
            properties.addAttribute("Skipped ", true)
            val subscriptionMap = HashMap<String, Any>()
            subscriptionMap["Skipped "] = true
            Analytics.trackMoe(context, "Login - Skip Referral Code", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Screen and source come from appSettings and are read at send time. Whatever values were
     * stored there last are attached to this referral.
     */
    fun addReferral(context: Context, referral: String) {

        try {
            val appSetting = CountryDelightApplication.getAppInstance().appSettings
            val referScreen = appSetting.referScreen
            val referSource = appSetting.referSource

            val properties = Properties()
            val subscriptionMap = HashMap<String, Any>()

            properties.addAttribute("Value ", referral)
            subscriptionMap["Value "] = referral

            // A key is added only when the stored value is non-empty. For example, a null
            // referScreen and a source of "banner" give the keys Value, source.
            if (!referScreen.isNullOrEmpty()) {
                properties.addAttribute("screen", referScreen)
                subscriptionMap["screen"] = referScreen
            }

            if (!referSource.isNullOrEmpty()) {
                properties.addAttribute("source", referSource)
                subscriptionMap["source"] = referSource
            }

            // All four calls share one try block. If trackMoe throws, the UserExperior, Firebase
            // and AppsFlyer calls after it are skipped.
            Analytics.trackMoe(context, "Login - Add Referral Code", properties, subscriptionMap)
            // UserExperiorEventHandler receives the same map, including the optional screen and
            // source entries.
            UserExperiorEventHandler.referralEvent("Login - Add Referral Code", subscriptionMap)


            // Firebase and AppsFlyer get only the event name, without the referral code.
            FirebaseAnalytics.getInstance(context).logEvent("InviteCodeEntered",null)
            AppsFlyerLib.getInstance().logEvent(context, "InviteCodeEntered",null)



        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The code from the link is sent to trackMoe and UserExperiorEventHandler under the key
     * "code". The map is shared by both calls.
     */
    fun fromLink(referCode: String, context: Context) {

        try {
            val properties = Properties()
            properties.addAttribute("code", referCode)
            val subscriptionMap = HashMap<String, Any>()
            subscriptionMap["code"] = referCode
            Analytics.trackMoe(context, "Login - Refer From Link", properties, subscriptionMap)
            UserExperiorEventHandler.referralEvent("Login - Refer From Link", subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun applyReferFailed(code: String, message: String, context: Context) {

        try {
            // An empty message is replaced, so the failure event always has a non-empty message.
            // For example, ("ABC", "") sends the default text, while ("ABC", "Invalid code") sends
            // it unchanged.
            val message1 = if (message.isEmpty()) "Something went wrong, Please try again" else message
            val properties = Properties()
            properties.addAttribute("Value ", code)
            properties.addAttribute("message", message1)
            val subscriptionMap = HashMap<String, Any>()
            subscriptionMap["Value "] = code
            subscriptionMap["message"] = message1
            Analytics.trackMoe(context, "Login - Add Referral Code Failed", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The Screen View Status attribute is always true; the event's presence is what matters.
     */
    fun onWelcomeViewPage(context: Context) {

        try {
            val properties = Properties()
            properties.addAttribute("Screen View Status", true)
            val subscriptionMap = HashMap<String, Any>()
            subscriptionMap["Screen View Status"] = true
            Analytics.trackMoe(context, "Login - Welcome Page Load", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * The Google Analytics hit is sent first. If it throws, the MoEngage event with the number is
     * skipped.
     */
    fun sendOtpClick(number: String, context: Context) {

        try {
            mTracker.send(
                HitBuilders.EventBuilder().setCategory("Login")
                    .setAction("OtpRequested")
                    .setLabel("").build())

            val properties = Properties()
            properties.addAttribute("Mobile Number ", number)
            val subscriptionMap = HashMap<String, Any>()
            subscriptionMap["Mobile Number "] = number
            Analytics.trackMoe(context,"Login - Send OTP Click", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * verifyOtpClick, resendOtpClick and otpReceived log only to the Google Analytics tracker,
     * under the Login category with an empty label.
     */
    fun verifyOtpClick() {

        try {
            mTracker.send(HitBuilders.EventBuilder().setCategory("Login")
                .setAction("VerifyOtp")
                .setLabel("").build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * The mode is put into the action text. The default gives "RetryOtpRequest: SMS", and another
     * mode, such as "CALL", gives "RetryOtpRequest: CALL".
     */
    fun resendOtpClick(mode: String = "SMS") {

        try {
            mTracker.send(
                HitBuilders.EventBuilder().setCategory("Login")
                    .setAction("RetryOtpRequest: $mode")
                    .setLabel("").build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    fun otpReceived() {

        try {
            mTracker.send(HitBuilders.EventBuilder().setCategory("Login")
                .setAction("SmsRecieved")
                .setLabel("").build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Firebase gets an underscore name and AppsFlyer gets a spaced name, so the two services
     * record different event names.
     */
    fun otpSent(context: Context) {

        try {
            FirebaseAnalytics.getInstance(context).logEvent("OTP_verification",null)
            AppsFlyerLib.getInstance().logEvent(context, "OTP verification",null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Example: isVerified=true, isNew=false, isRestarted=true sends Customer Status "Restarted
     * Customer" to MoEngage, "Existing User Login" to AppsFlyer and Firebase, and OtpOk to Google
     * Analytics.
     */
    fun otpVerified(isVerified: Boolean, isNew: Boolean, isRestarted: Boolean = false,
                    context: Context, phoneNumber: String, cityId: String) {

        try {
            if (isVerified) {
                // The phone number becomes the MoEngage unique id and number before the sign-in
                // event is tracked.
                MoEHelper.getInstance(context).setUniqueId(phoneNumber)
                MoEHelper.getInstance(context).setNumber(phoneNumber)


                val properties = Properties()
                val subscriptionMap = HashMap<String, Any>()


                properties.addAttribute("OTP Enter Status", isVerified)
                subscriptionMap["OTP Enter Status"] = isVerified
                // isNew takes precedence, so isRestarted is read only for returning users.
                if (isNew) {
                    // newUser has its own try/catch, so a failure there does not stop the sign-in
                    // events that follow.
                    newUser(context,cityId)
                    AppsFlyerLib.getInstance().logEvent(context, "New User Registration",null)

                    properties.addAttribute("Customer Status", "New Customer")
                    subscriptionMap["Customer Status"] = "New Customer"

                } else {
                    AppsFlyerLib.getInstance().logEvent(context, "Existing User Login",null)

                    if (isRestarted) {
                        subscriptionMap["Customer Status"] = "Restarted Customer"
                        properties.addAttribute("Customer Status", "Restarted Customer")
                    } else {
                        subscriptionMap["Customer Status"] = "Existing Customer"
                        properties.addAttribute("Customer Status", "Existing Customer")
                    }
                }

                Analytics.trackMoe(context,"Login - Customer Sign In", properties, subscriptionMap)

               // Only new users carry a city parameter in Firebase; existing logins send no
               // bundle.
               if(isNew){
                   val bundle = Bundle()
                   bundle.putString("city", cityId)
                   FirebaseAnalytics.getInstance(context).logEvent("New_user_Created",bundle)
               }else{
                   FirebaseAnalytics.getInstance(context).logEvent("Existing_User_Login",null)
               }



                // OtpOk is sent last. Any exception earlier in this branch prevents it.
                mTracker.send(HitBuilders.EventBuilder().setCategory("Login")
                    .setAction("OtpOk")
                    .setLabel("").build())
            } else {
                // On failure only the Google Analytics hit is sent. The MoEngage identity,
                // MoEngage event, Firebase and AppsFlyer are all left untouched.
                mTracker.send(HitBuilders.EventBuilder().setCategory("Login")
                    .setAction("OtpFailed")
                    .setLabel("").build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * This is called only from otpVerified for new users. It records the city id as given, without
     * checking it.
     */
    private fun newUser(context: Context, cityId: String) {

        try {
            val properties = Properties()

            properties.addAttribute("city", cityId)
            val subscriptionMap = HashMap<String, Any>()
            subscriptionMap["city"] = cityId
            Analytics.trackMoe(context,"Login - New User Created", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun offerLink(context: Context, link: String) {

        try {
            val properties = Properties()
            properties.addAttribute("link", link)
            val subscriptionMap = HashMap<String, Any>()
            subscriptionMap["link"] = link
            Analytics.trackMoe(context,"Offer - From Link", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The result is stored under the key "link", the same key offerLink uses for the incoming
     * link.
     */
    fun offerLinkResult(context: Context, result: String) {

        try {
            val properties = Properties()
            properties.addAttribute("link", result)
            val subscriptionMap = HashMap<String, Any>()
            subscriptionMap["link"] = result
            Analytics.trackMoe(context,"Offer - Result Link", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * A null type is recorded as "Unknown", so the attribute is never missing.
     */
    fun bottomNavClick(context: Context, type: String?) {

        try {
            val properties = Properties()
            properties.addAttribute("Nav bar type", type ?: "Unknown")
            val subscriptionMap = HashMap<String, Any>()
            subscriptionMap["Nav bar type"] = type ?: "Unknown"
            Analytics.trackMoe(context,"Bottom Nav Click", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * skipped is always false, which marks a completed address save.
     */
    fun profileAddressSaved(context: Context, mobileNumber: String, city: String, locality: String) {

        try {
            val properties = Properties()
            properties.addAttribute("Locality", locality)
            properties.addAttribute("City", city)
            properties.addAttribute("Mobile Number", mobileNumber)
            properties.addAttribute("skipped", false)
            val subscriptionMap = HashMap<String, Any>()

            subscriptionMap["Locality"] = locality
            subscriptionMap["City"] = city
            subscriptionMap["Mobile Number"] = mobileNumber
            subscriptionMap["skipped"] = false
            Analytics.trackMoe(context,"Profile - Address Saved", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun profileEditBackClick(context: Context, mobileNumber: String) {

        try {
            val properties = Properties()
            properties.addAttribute("Back Button Click Status", true)
            properties.addAttribute("Mobile Number", mobileNumber)

            val subscriptionMap = HashMap<String, Any>()
            subscriptionMap["Back Button Click Status"] = true
            subscriptionMap["Mobile Number"] = mobileNumber
            Analytics.trackMoe(context,"Profile - Edit Back Click", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun onFirstTimeHomeScreenViewed(context: Context) {

        try {
            val properties = Properties()
            val subscriptionMap = HashMap<String, Any>()
            Analytics.trackMoe(context,"First time homescreen viewed", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Unlike the other events, this one goes through MoengageEventHandler.singleCartEvent with
     * only the map, and no Properties object. A null product name is sent as "".
     */
    fun shareProduct(productModel: ProductResponseModel.Category.Product, context: Context) {

        try {
            val subscriptionMap = HashMap<String, Any>()
            subscriptionMap["Product ID"] = productModel.id
            subscriptionMap["Product name"] = productModel.name ?: ""
            subscriptionMap["City ID"] = CountryDelightApplication.getAppInstance().appSettings.cityId

            MoengageEventHandler.singleCartEvent(context,"Refer - Product Share",subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * This is called by orderPlace only when numberSubscription is 0.
     */
    fun trackFirstOrderMoEngage(context: Context) {

        try {
            val properties = Properties()
            val subscriptionMap = HashMap<String, Any>()
            Analytics.trackMoe(context,"First Order Placed", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Properties get product.name, while the map prefers displayName, then name, then "". So the
     * two containers can hold different names for the same product.
     */
    fun trackAddonSubClickMoEngage(context: Context, product: ProductResponseModel.Category.Product, quantity: Int, isAdd: Boolean) {

        try {
            val properties = Properties()
            properties.addAttribute("Quantity", quantity)
            properties.addAttribute("Product Id", product.id)
            properties.addAttribute("Product Name", product.name)

            val subscriptionMap = HashMap<String, Any>()
            subscriptionMap["Quantity"] = quantity
            subscriptionMap["Product Id"] = product.id
            subscriptionMap["Product Name"] = product.displayName ?: product.name ?: ""

            // isAdd selects only the event name; the same quantity and product attributes are sent
            // either way.
            if (isAdd) {
                Analytics.trackMoe(context,"My Plan - Add Product", properties, subscriptionMap)
            } else {
                Analytics.trackMoe(context,"My Plan - Subtract Product", properties, subscriptionMap)
            }
            // This runs after either MoEngage event. orderChange has its own try/catch, so its
            // failure is caught there.
            orderChange(context, product.id, quantity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The date string is converted by DateTimeUtils.getDateFromString1 with the pattern
     * dd-MM-yyyy. The conversion is done separately for each container.
     */
    fun trackStartEndDateMoEngage(context: Context, productId: Int, date: String, productName: String, isStart: Boolean) {

        try {
            val properties = Properties()

            val subscriptionMap = HashMap<String, Any>()
            // isStart decides whether the converted date goes under "Start Date" or "End Date".
            // Only one of the two keys is present.
            if (isStart) {
                properties.addAttribute("Start Date", DateTimeUtils.getDateFromString1(date, "dd-MM-yyyy"))
                subscriptionMap["Start Date"] = DateTimeUtils.getDateFromString1(date, "dd-MM-yyyy")
            } else {
                properties.addAttribute("End Date", DateTimeUtils.getDateFromString1(date, "dd-MM-yyyy"))
                subscriptionMap["End Date"] = DateTimeUtils.getDateFromString1(date, "dd-MM-yyyy")
            }
            properties.addAttribute("Product Id", productId)
            properties.addAttribute("Product Name", productName)

            subscriptionMap["Product Id"] = productId
            subscriptionMap["Product Name"] = productName

            Analytics.trackMoe(context,"My Plan - Start Date", properties, subscriptionMap)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Type, id and name are copied into both containers as given.
     */
    fun trackTypeMoEngage(context: Context, productId: Int, type: String, productName: String) {
        try {
            val properties = Properties()

            properties.addAttribute("Subscription Type", type)
            properties.addAttribute("Product Id", productId)
            properties.addAttribute("Product Name", productName)

            val subscriptionMap = HashMap<String, Any>()
            subscriptionMap["Subscription Type"] = type
            subscriptionMap["Product Id"] = productId
            subscriptionMap["Product Name"] = productName

            Analytics.trackMoe(context,"My Plan - Subscription Type", properties, subscriptionMap)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The default type of "" is sent as an empty Subscription Type rather than left out.
     */
    fun trackOrderClickMoEngage(context: Context, type: String = "") {

        try {
            // The Firebase event is logged first. Its own try/catch means a Firebase failure does
            // not stop the MoEngage event.
            trackFirebaseOrderClick(context)
            val properties = Properties()
            properties.addAttribute("Subscription Type", type)
            properties.addAttribute("Order Now Click Status", true)

            val subscriptionMap = HashMap<String, Any>()
            subscriptionMap["Order Now Click Status"] = true
            subscriptionMap["Subscription Type"] = type

            Analytics.trackMoe(context,"My Plan - Order Now Click Status", properties, subscriptionMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    private fun trackFirebaseOrderClick(context: Context) {

        try {
            // An empty Bundle is passed rather than null; the event carries no parameters either
            // way.
            FirebaseAnalytics.getInstance(context)
                .logEvent("Order_Now_Click_Status",Bundle())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }






    /**
     * Example: productId 12 and quantity 3 send {"product ID":"12","quantity":"3"} to AppsFlyer
     * with string values. Firebase gets only the event name.
     */
    fun orderChange(context: Context,productId:Int, quantity:Int){

        try {

            val eventValue = JSONObject()
            eventValue.put("product Id", productId)
            eventValue.put("quantity", quantity)

            val eventValues = mutableMapOf<String, Any>("product ID" to productId.toString(), "quantity" to quantity.toString())
            // This only reads the counter and never changes it. Every quantity change before the
            // first order is placed therefore counts as a first-order change.
            if (CountryDelightApplication.getAppInstance().appSettings.numberSubscription == 0) {
                FirebaseAnalytics.getInstance(context).logEvent("First_Order_Quantity_Change",null)

                AppsFlyerLib.getInstance().logEvent(context, "First Order: Quantity Change",eventValues)
            } else {
                FirebaseAnalytics.getInstance(context).logEvent("Subsequent_Order_Quantity_Change",null)

                AppsFlyerLib.getInstance().logEvent(context, "Subsequent Order: Quantity Change",eventValues)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }






    /**
     * There is no try/catch here, so exceptions from Firebase or AppsFlyer reach the caller.
     */
    fun productClick(context: Context) {



        FirebaseAnalytics.getInstance(context).logEvent("My_Plan_Product_Click",null)
        AppsFlyerLib.getInstance().logEvent(context, "My Plan - Product Click",null)

    }

    /**
     * The counter check and update here decide the event names for every later call to orderChange
     * and orderPlace.
     */
    fun orderPlace(context: Context) {

        try {
            if (CountryDelightApplication.getAppInstance().appSettings.numberSubscription == 0) {
                FirebaseAnalytics.getInstance(context).logEvent("First_Order_Placed",null)
                // This records the MoEngage "First Order Placed" event next to the Firebase and
                // AppsFlyer ones.
                EventHandler.trackFirstOrderMoEngage(context)

                AppsFlyerLib.getInstance().logEvent(context, "First Order Placed",null)
                // The counter is set only after all three first-order events are sent. If any of
                // them throws, it stays 0 and the next order is again reported as the first.
                CountryDelightApplication.getAppInstance().appSettings.numberSubscription = 1
            } else {

                FirebaseAnalytics.getInstance(context).logEvent("Subsequent_Order_Placed",null)

                AppsFlyerLib.getInstance().logEvent(context, "Subsequent Order Placed",null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



}
