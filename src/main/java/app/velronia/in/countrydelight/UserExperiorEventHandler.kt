/*
 * Sends analytics events to the UserExperior SDK from a single object that the app's screens and
 * flows call directly. Most methods build a HashMap of string keys to values and pass it to
 * UserExperior.logEvent under an event name. The name is usually a literal, but some methods take
 * it from the caller. Outside values come from a few places: the current date from UtilitySecond,
 * the subscription count from the application settings, and the build's version code. Most methods
 * catch exceptions and only print the stack trace, so a failure drops that one event without
 * reaching the caller. newUserProperties alone declares @Throws and has no catch, so its failures
 * reach whoever calls it.
 */
package app.velronia.`in`.countrydelight

import android.content.Context

import app.velronia.`in`.countrydelight.modules.membership.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.payment.models.RechargeConfirmationModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.models.ReferralStats
import app.velronia.`in`.countrydelight.new_home.home_option.CardBannerResponseModel
import app.velronia.`in`.countrydelight.new_wallet.RechargeOfferModel
import app.velronia.`in`.countrydelight.products.data.models.ProductCategoryModel
import app.velronia.`in`.countrydelight.products.ProductModel
import app.velronia.`in`.countrydelight.utils.UtilitySecond

import com.userexperior.UserExperior

/**
 * Being a Kotlin object, one instance serves the whole process and holds no fields. From Java its
 * methods are reached through INSTANCE, except onSelectCity, which is also exposed as a static
 * method.
 */
object UserExperiorEventHandler {

    /**
     * Logs "CD OTP Success" whatever status string is passed, so Status is the field that varies
     * between calls. The event name does not change with value.
     */
    fun onOTPverify(value:String, newUser:Boolean?){
        try {
            val props = HashMap<String, Any>()
            props["Status"] = value
            // A null newUser leaves User Type out of the map entirely. true maps to "New" and
            // false maps to "Existing".
            newUser?.let {
                if(it)
                    props["User Type"] = "New"
                else
                    props["User Type"] = "Existing"
            }
            // The date is read at send time. link is a fixed path string stored as a property;
            // this method makes no request to it.
            props["date"] = UtilitySecond.getCurrentDate()
            props["link"] = "auth/new_verify_otp/?format=json"
            UserExperior.logEvent("CD OTP Success", props)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun onSelectCity(city: String,locality:String,from: String) {
        try {
            val props = HashMap<String, Any>()
            props["selectedCityName"] = city
            props["selectedLocalityName"] = locality
            // from is stored as given under previousScreen. Nothing checks it, so an empty string
            // is sent as an empty value.
            props["previousScreen"] = from
            props["date"] = UtilitySecond.getCurrentDate()
            props["link"] = "master/new_cities/?format=json"
            UserExperior.logEvent("CD Select Locality", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isFirstTime is stored as a Boolean value, not as a string, next to the current date.
     */
    fun isHomeScreenViewedFirstTime(isFirstTime:Boolean) {
        try {
            val props = java.util.HashMap<String, Any>()
            props["isFirstTime"] = isFirstTime
            props["date"] = UtilitySecond.getCurrentDate()
            UserExperior.logEvent("CD Home Screen Viewed",props)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * The map is built before the try, so only the logEvent call is guarded here. The caller's
     * date string is sent as is, in place of the current date. dayDiff goes in as an Int and
     * dayDiffString as its text form, both unchecked.
     */
    fun onCalenderDateClick(date: String, dayDiff: Int, dayDiffString: String) {
        val props = HashMap<String, Any>()
        props["date"] = date
        props["dayDiff"] = dayDiff
        props["dayDiffString"] = dayDiffString
        try {
            // The event name ends in a space, and that space is part of the name the SDK receives.
            // Reports must match it exactly.
            UserExperior.logEvent("CD Calendar Click ", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * type is sent as is under "Nav bar type". The method adds no date, unlike the auth and
     * address events above it.
     */
    fun onNavBarItemClick(type:String) {
        try {
            val props = HashMap<String, Any>()
            props["Nav bar type"] = type
            UserExperior.logEvent("CD Bottom Nav Click", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The isFirstTime argument is sent under the key "Has profile". Callers decide what true means
     * for this key.
     */
    fun onAddressSaved(isFirstTime:Boolean) {
        try {
            val props = HashMap<String, Any>()
            props["Has profile"] = isFirstTime
            props["date"] = UtilitySecond.getCurrentDate()
            UserExperior.logEvent("CD Address Saved", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The Boolean status travels with the code, so both accepted and rejected codes go out under
     * the same event name.
     */
    fun onPromoCodeApplied(code: String,status:Boolean) {
        try {
            val props = HashMap<String, Any>()
            props["Apply Status"] = status
            props["Promo Code"] = code
            UserExperior.logEvent("CD Promo Applied", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An empty map is passed, so the two-argument logEvent overload is used even though the event
     * carries no fields.
     */
    fun onCouponNotApplicable() {
        try {
            UserExperior.logEvent("CD Coupon not applicable", HashMap<String, Any>())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * amount is the caller's unparsed string, so "500" and "500.00" arrive as different values.
     */
    fun addMoneyToWallet(amount:String, couponCode: String?) {
        try {
            val props = HashMap<String, Any>()
            props["Amount"] = amount
            // A null couponCode is sent as an empty string, so the event still goes out.
            props["Coupon Code"] = couponCode ?: ""
            props["date"] = UtilitySecond.getCurrentDate()
            // The settings lookup sits inside the try. If getAppInstance or getAppSettings throws,
            // nothing is logged for this click.
            val appSetting = CountryDelightApplication.getAppInstance().getAppSettings()
            // First Recharge is added only when the subscription count is exactly 0. For a count
            // of 1 or more the key is absent rather than false, so reports must treat a missing
            // key as not first.
            if( appSetting.getNumberSubscription() == 0)
                props["First Recharge"] = true
            UserExperior.logEvent("CD Add Money Clicked", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event name is fixed, while Transaction Status carries the caller's Boolean. Both true
     * and false outcomes share this one event name.
     */
    fun walletRecharge(modeOfPayment:String, status:Boolean) {
        try {
            val props = HashMap<String, Any>()
            props["Transaction Status"] = status
            props["Method Type"] = modeOfPayment
            props["date"] = UtilitySecond.getCurrentDate()
            val appSetting = CountryDelightApplication.getAppInstance().getAppSettings()
            // The rule matches addMoneyToWallet: the key is present and true only when
            // getNumberSubscription() returns 0.
            if(appSetting.getNumberSubscription() == 0)
                props["First Recharge"] = true
            UserExperior.logEvent("CD Transaction Success", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * name and id are read from the category inside the outer try. If either access throws, the
     * outer catch prints it and no event goes out. The inner try guards only the SDK call.
     */
    fun categoryClick(category: ProductCategoryModel) {
        try {
            val props = HashMap<String, Any>()
            props["Category Name"] = category.name
            props["Category Id"] = category.id
            try {
                UserExperior.logEvent("CD Product Categories Clicked", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * productId goes in as an Int. The nested try layout matches categoryClick: the outer catch
     * covers building the map, the inner one covers the SDK call.
     */
    fun onProductViewed(name: String, productId: Int) {
        try {
            val props = HashMap<String, Any>()
            props["Product name"] = name
            props["Product id"] = productId
            try {
                UserExperior.logEvent("CD Product Viewed", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Product name, Product id and Plan type are all taken from the arguments unchanged. Plan type
     * is whatever string the caller passes.
     */
    fun onPlanTypeClick(productId: Int, type: String, name: String) {
        try {
            val props = HashMap<String, Any>()
            props["Product name"] = name
            props["Product id"] = productId
            props["Plan type"] = type
            try {
                UserExperior.logEvent("CD Plan Type Clicked", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The caller's startDate is used for date, not the current date. A null model sends Id 0 and
     * Product name "Unknown", so the event is still logged when no product is known.
     */
    fun onConfirmClick(isNewUser: Boolean, type: String, model: ProductModel?,isFrom:String,startDate:String) {
        try {
            val props = HashMap<String, Any>()
            props["date"] = startDate
            // Order confirm is always the literal "Yes". No path in this method sends any other
            // value.
            props["Order confirm"] = "Yes"
            props["Id"] = model?.id ?: 0
            props["Product name"] = model?.name ?: "Unknown"
            props["Plan type"] = type
            props["is From"] = isFrom
            // isNewUser is non-null here, so User type is always present. In onOTPverify, by
            // contrast, a null flag leaves it out.
            if (isNewUser) {
                props["User type"] = "New"
            } else {
                props["User type"] = "Existing"
            }
            try {
                UserExperior.logEvent("CD Confirm Order Clicked", props)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event name is built from the argument. For example, sharevia "SMS" gives "CD SMS", so
     * each share channel becomes its own event and the map carries only the date.
     */
    fun onReferralShareClick(sharevia:String) {
        try {
            val props = HashMap<String, Any>()
            props["date"] = UtilitySecond.getCurrentDate()
            try {
                UserExperior.logEvent("CD $sharevia", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * No properties are added, but an empty map is still passed. The outer try therefore only
     * covers creating that map.
     */
    fun onShareWhatsappClick() {
        try {
            val props = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Refer - Share via Whatsapp", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "CD Refer - Click" with an empty map. The nested catches follow the same layout as
     * onShareWhatsappClick.
     */
    fun onReferLand() {
        try {
            val props = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Refer - Click", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Sends "CD Refer - Nav Tap" with an empty map. The nested catches follow the same layout as
     * the other referral click methods.
     */
    fun onReferNavClick() {
        try {
            val props = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Refer - Nav Tap", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Uses the one-argument logEvent overload, with no property map. The catch is itself wrapped
     * in another try, so even a failure while printing the trace does not escape the method.
     */
    fun onSendInviteClick() {
        try {
            UserExperior.logEvent("CD Refer - Send Invites")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * Follows the same pattern as onSendInviteClick: a fixed event name, no properties and a
     * double-guarded catch.
     */
    fun onTnCClick(){
        try {
            UserExperior.logEvent("CD Refer - TnC")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * Follows the same pattern as onSendInviteClick, with the fixed name "CD Refer - View
     * Referral".
     */
    fun onViewReferralClick(){
        try {
            UserExperior.logEvent("CD Refer - View Referral")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * Follows the same pattern as onSendInviteClick, with the fixed name "CD Refer - How it
     * Works".
     */
    fun onHiwClick(){
        try {
            UserExperior.logEvent("CD Refer - How it Works")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * Follows the same pattern as onSendInviteClick, with the fixed name "CD Refer - Recharge
     * successful".
     */
    fun onReferClickRecharge(){
        try {
            UserExperior.logEvent("CD Refer - Recharge successful")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }


    /**
     * Starts a UserExperior timer keyed by apiName. endTimerOnApiCall passes its own apiName to
     * endTimer, so callers pair the two by using the same string.
     */
    fun startTimerOnApiCall(apiName:String){
        try {
            UserExperior.startTimer(apiName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An SDK failure while ending the timer is printed and not rethrown, so the surrounding API
     * flow carries on regardless of timing.
     */
    fun endTimerOnApiCall(apiName:String){
        try {
            UserExperior.endTimer(apiName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * event has a default but comes before variantData, so Kotlin callers must name the argument,
     * as in trackEvent(variantData = x), to get "Common". The map holds one entry whose key is the
     * event argument. For example, trackEvent("Banner", "B") sends {Banner=B} under "Android App
     * Event".
     */
    fun trackEvent(event:String = "Common",  variantData: String?){
        // A null variantData returns before any map is built, so no event is sent at all. An empty
        // string is not null and still goes out.
        if(variantData == null)
            return
        try {
            val props = HashMap<String, Any>()
            props.put(event, variantData)
            UserExperior.logEvent("Android App Event", props)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Uses the one-argument logEvent overload, so the event carries no property map.
     */
    fun menuMembershipClicked(){
        try {
            UserExperior.logEvent("CD Menu Membership Clicked")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * isMember is stored as a Boolean value under the key "isMember".
     */
    fun membershipScreenViewed(isMember:Boolean){
        try {
            val props = HashMap<String, Any>()
            props.put("isMember", isMember)
            try {
                UserExperior.logEvent("CD Membership Screen Viewed", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The whole MembershipPlanDetail object is stored as the Plan Type value, not one of its
     * fields. The map's value type is Any, so the compiler accepts any object here.
     */
    fun membershipPlanSelected(model: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail){
        try {
            val props = HashMap<String, Any>()
            props.put("Plan Type", model)
            try {
                UserExperior.logEvent("CD Membership Plan Selected", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Logs a fixed event name with no properties through the one-argument overload. A failure
     * while printing is caught again.
     */
    fun membershipFAQClicked(){
        try {
            UserExperior.logEvent("CD Membership FAQ Clicked")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * Same pattern as membershipFAQClicked, with the name "CD Membership T&Cs Clicked".
     */
    fun membershipTCClicked(){
        try {
            UserExperior.logEvent("CD Membership T&Cs Clicked")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * Same pattern as membershipFAQClicked, with the name "CD Buy Membership CTA Clicked".
     */
    fun buyMembershipCTAClicked(){
        try {
            UserExperior.logEvent("CD Buy Membership CTA Clicked")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * Same pattern, with the name "CD Payments Screen Viewed". paymentScreenLoad below sends the
     * different name "CD Payment Screen Viewed".
     */
    fun paymentsScreenViewed(){
        try {
            UserExperior.logEvent("CD Payments Screen Viewed")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * Same pattern, with the fixed name "CD Membership Success" and no properties.
     */
    fun membershipSuccess(){
        try {
            UserExperior.logEvent("CD Membership Success")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * Same pattern, with the fixed name "CD Membership Balance Deduction Pop Up Viewed".
     */
    fun membershipBalanceDeductionPopUpViewed(){
        try {
            UserExperior.logEvent("CD Membership Balance Deduction Pop Up Viewed")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * Same pattern, with the fixed name "CD Membership Balance Deduction Confirmed".
     */
    fun membershipBalanceDeductionConfirmed(){
        try {
            UserExperior.logEvent("CD Membership Balance Deduction Confirmed")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * Screen Type carries the caller's type string unchanged. The two buy-membership pop-up
     * methods below use the same key.
     */
    fun membershipInfoClicked(type:String){
        try {
            val props = HashMap<String, Any>()
            props.put("Screen Type", type)
            try {
                UserExperior.logEvent("CD Membership Info Clicked", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Screen Type is the caller's string. This method and buyMembershipPopUpCTAClicked differ only
     * in event name.
     */
    fun buyMembershipPopUpViewed(type:String){
        try {
            val props = HashMap<String, Any>()
            props.put("Screen Type", type)
            try {
                UserExperior.logEvent("CD Buy Membership Pop Up Viewed", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Same fields as buyMembershipPopUpViewed, sent under the name "CD Buy Membership Pop Up CTA
     * Clicked".
     */
    fun buyMembershipPopUpCTAClicked(type:String){
        try {
            val props = HashMap<String, Any>()
            props.put("Screen Type", type)
            try {
                UserExperior.logEvent("CD Buy Membership Pop Up CTA Clicked", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * screenName is sent under "Screen Name", with a space and capitals. Most later screen events
     * use the key "screenName" instead.
     */
    fun loginScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("Screen Name", screenName)
            try {
                UserExperior.logEvent("CD Mobile Sign Up Screen", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends an empty map under "CD Get OTP Clicked". The outer catch has nothing to guard beyond
     * creating the map.
     */
    fun getOTPClicked(){
        try {
            val props = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Get OTP Clicked", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Same shape as getOTPClicked, under "CD Submit OTP Clicked".
     */
    fun submitOTPClicked(){
        try {
            val props = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Submit OTP Clicked", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same shape as getOTPClicked, under "CD Delivery Location Viewed".
     */
    fun deliveryLocationViewed(){
        try {
            val props = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Delivery Location Viewed", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Sends no search text, only the fact that a search happened.
     */
    fun addressSearched(){
        try {
            val props = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Address Searched", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Same shape as getOTPClicked, under "CD GPS Location Clicked".
     */
    fun onGPSLocationClicked(){
        try {
            val props = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD GPS Location Clicked", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Same shape as getOTPClicked, under "CD Delivery Location Confirmed".
     */
    fun deliveryLocationConfirmed(){
        try {
            val props = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Delivery Location Confirmed", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The address string is stored unchanged under "Locality Address".
     */
    fun fullAddressConfirmed(address:String){
        try {
            val props = HashMap<String, Any>()
            props.put("Locality Address", address)
            try {
                UserExperior.logEvent("CD Full Address Confirmed", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * This method and nonServiceableScreenViewed send the same event name. This one adds the
     * address under "Locality Address"; the other sends an empty map.
     */
    fun nonServiceScreenViewed(address:String){
        try {
            val props = HashMap<String, Any>()
            props.put("Locality Address", address)
            try {
                UserExperior.logEvent("CD Non Serviceable Screen Viewed", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The event name contains an ampersand, "CD Wallet & Offer Screen Viewed". Reports must match
     * it exactly.
     */
    fun walletScreenLoad(){
        try {
            val props = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Wallet & Offer Screen Viewed", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Same empty-map shape, under "CD Wallet View All Offers Clicked".
     */
    fun walletViewAllOffersClicked(){
        try {
            val props = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Wallet View All Offers Clicked", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "CD First wallet recharge" with no fields. Unlike addMoneyToWallet, it does not check
     * the subscription count.
     */
    fun firstwalletRechargeClicked(){
        try {
            val props = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD First wallet recharge", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Same empty-map shape, under "CD Wallet Amount Clicked".
     */
    fun walletScreenAmountClick(){
        try {
            val props = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Wallet Amount Clicked", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * value is the caller's amount string under "Amount", unparsed. It is the same key
     * addMoneyToWallet uses.
     */
    fun amountSelected(value:String){
        try {
            val props = HashMap<String, Any>()
            props.put("Amount", value)
            try {
                UserExperior.logEvent("CD Amount Selected", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Same empty-map shape, under "CD Wallet Back Click".
     */
    fun walletScreenBackClick(){
        try {
            val props = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Wallet Back Click", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * offerName stays empty unless model is non-null and active, in which case it takes
     * model.coupon_code. Reading the model has its own try, so if it throws the event still goes
     * out with an empty coupon.
     */
    fun walletScreenAddMoneyClick(model:RechargeOfferModel?, pay:String){
        try {
            val props = HashMap<String, Any>()
            var offerName = ""
            try {
                if (model != null && model.active) {
                    offerName = model.coupon_code
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                // The keys here are lowercase "amount" and "coupon", unlike "Amount" and "Coupon
                // Code" in addMoneyToWallet. pay is sent exactly as given.
                props["amount"] = pay
                props["coupon"] = offerName
                UserExperior.logEvent("CD Wallet Add Money Click", props)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Sends "CD Payment Screen Viewed" with an empty map. This differs from "CD Payments Screen
     * Viewed" in paymentsScreenViewed.
     */
    fun paymentScreenLoad(){
        try {
            val props = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Payment Screen Viewed", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun paymentScreenBackClick(){
        try {
            val props = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Payment Back Click", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun paymentSuccess(model: RechargeConfirmationModel?){
        try {
            val props = HashMap<String, Any>()
            try {
                UserExperior.logEvent("CD Payment Success", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * status goes in under the lowercase key "status". The put and the SDK call share the inner
     * try.
     */
    fun paymentFailure(model: RechargeConfirmationModel?,status:String){
        try {
            val props = HashMap<String, Any>()
            try {
                props.put("status",status)
                UserExperior.logEvent("CD Payment Failed", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * screen is stored under the lowercase key "screen", which differs from the "screenName" key
     * used by later screen events.
     */
    fun walletScreenClick(screen:String){
        try {
            val props = HashMap<String, Any>()
            try {
                props.put("screen",screen)
                UserExperior.logEvent("CD Wallet Action Click", props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends "CD Ratings & Reviews Screen" with an empty map. ratingScreenViewed below logs the
     * same name through the one-argument overload.
     */
    fun ratingAndReviewScreenViewed(){
        try {
            UserExperior.logEvent("CD Ratings & Reviews Screen", HashMap<String, Any>())
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun ratingScreenDismissed(){
        try {
            UserExperior.logEvent("CD Rating Screen Dismissed", HashMap<String, Any>())
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * When a rating is present, Stars holds the Float itself; for example, 4.5f is sent as the
     * Float 4.5.
     */
    fun ratingSubmitted(rating: Float?){
        try {
            val props = HashMap<String, Any>()
            // A null rating leaves Stars out of the map; "CD Rating Submitted" is still sent.
            rating?.let { props["Stars"] = it }
            UserExperior.logEvent("CD Rating Submitted", props)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * The event name has two spaces after CD. Any report must match that exact string.
     */
    fun reviewReasonSelected(reason: String){
        try {
            val props = HashMap<String, Any>()
            props["Reason"] = reason
            UserExperior.logEvent("CD  Review Screen Selected", props)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun reviewScreenViewed(){
        try {
            UserExperior.logEvent("CD Review Screen Viewed", HashMap<String, Any>())
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * The review text is sent unchanged under "Review feedback", with no length limit applied
     * here.
     */
    fun reviewSubmitted(value: String){
        try {
            val props = HashMap<String, Any>()
            props["Review feedback"] = value
            UserExperior.logEvent("CD Review Submitted", props)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun recommendedProductViewed(value: String){
        try {
            val props = HashMap<String, Any>()
            props["Screen Name"] = value
            UserExperior.logEvent("CD Recommended Product Viewed", props)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Both values are caller strings. Screen Name uses a space, matching recommendedProductViewed.
     */
    fun recommendedProductSelected(screenName: String, recomProduct: String){
        try {
            val props = HashMap<String, Any>()
            props["Screen Name"] = screenName
            props["Product Name"] = recomProduct
            UserExperior.logEvent("CD Recommended Product Selected", props)
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * model is non-null, so name and id are read directly. If either getter throws, the catch
     * drops the event.
     */
    fun comboProductViewed(model: ProductModel){
        try {
            val props = HashMap<String, Any>()
            props["Product Name"] = model.name
            props["Product ID"] = model.id
            UserExperior.logEvent("CD Combo Product Viewed", props)
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same fields as comboProductViewed, sent under the name "CD Combo Product Added To Cart".
     */
    fun comboProductAddedToCart(model: ProductModel){
        try {
            val props = HashMap<String, Any>()
            props["Product Name"] = model.name
            props["Product ID"] = model.id
            UserExperior.logEvent("CD Combo Product Added To Cart", props)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun productCategoryViewed(){
        try {
            UserExperior.logEvent("CD Product Categories Viewed", HashMap<String, Any>())
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun viewAllClicked(){
        try {
            UserExperior.logEvent("CD View All Clicked", HashMap<String, Any>())
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    fun bannerViewed(){
        try {
            UserExperior.logEvent("CD Banner Viewed", HashMap<String, Any>())
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null name or card_type is sent as an empty string, so both keys are always present in the
     * map.
     */
    fun bannerClick(model: CardBannerResponseModel){
        try {
            val props = HashMap<String, Any>()
            props["Card Name"] = model.name ?: ""
            props["Card Type"] = model.card_type ?: ""
            UserExperior.logEvent("CD Banner Clicked", props)
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    fun testimonialViewed(){
        try {
            UserExperior.logEvent("CD Testimonial Viewed", HashMap<String, Any>())
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    fun contentClicked(value: String){
        try {
            val props = HashMap<String, Any>()
            props["Content Type"] = value
            UserExperior.logEvent("CD Content Clicked", props)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * value is stored under the generic key "Name", with no screen or date added.
     */
    fun menuButtonClick(value:String){
        try {
            val props = HashMap<String, Any>()
            props["Name"] = value
            UserExperior.logEvent("CD Menu Button Click", props)
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }
    fun walletButtonClick(){
        try {
            UserExperior.logEvent("CD Wallet Button Click", HashMap<String, Any>())
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shares its event name with nonServiceScreenViewed but sends an empty map, so these events
     * carry no Locality Address.
     */
    fun nonServiceableScreenViewed(){
        try {
            UserExperior.logEvent("CD Non Serviceable Screen Viewed", HashMap<String, Any>())
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }
    fun newUserWidgetViewed(){
        try {
            UserExperior.logEvent("CD New User Widget Viewed", HashMap<String, Any>())
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }
    fun addItemsClicked(){
        try {
            UserExperior.logEvent("CD Add Items Clicked", HashMap<String, Any>())
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    @Throws(Exception::class)
    fun newUserProperties(isNewCustomer: Boolean?) {
        val props = HashMap<String, Any>()
        // A null isNewCustomer skips everything, including the setUserProperties call.
        isNewCustomer?.let {
            if (it) {
                props["User Type"] = "New"
                // The date comes from getCurrentDateForUserExperior, not the getCurrentDate used
                // for event dates elsewhere in this object.
                props["Onboarding Date"] = UtilitySecond.getCurrentDateForUserExperior()
            } else
                props["User Type"] = "Existing"

            UserExperior.setUserProperties(props)
        }
    }

    /**
     * The caller supplies the event name, so one method can serve several onboarding screens.
     * screenName is the only field sent.
     */
    fun onboardingScreenViewed(screenName:String,event_name:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName", screenName)
            UserExperior.logEvent(event_name, props)
        }catch (e:Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * Each renew-membership method below sends only screenName under its own fixed event name.
     * They catch java.lang.Exception, the same type that Kotlin's Exception aliases, so they
     * behave like the other catches.
     */
    fun renewMembershipFloaterViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Renew Membership Floater Viewed",props)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    fun renewMembershipFloaterClicked(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Renew Membership Floater Clicked",props)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    fun renewMembershipOneTimeViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Renew Membership One Time Viewed",props)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    fun renewMembershipAutoRenewViewed(screenName:String){
        try {
            // java.util.HashMap is the same class that Kotlin's HashMap name refers to, so this
            // map behaves like the others.
            val props = java.util.HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Renew Membership Auto Renew Viewed",props)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    fun renewMembershipChangePlanViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Renew Membership Change Plan Viewed",props)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    fun renewMembershipOneTimeClicked(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Renew Membership One Time Clicked",props)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    fun renewMembershipAutoRenewClicked(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Renew Membership Auto Renew Clicked",props)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    fun renewMembershipChangePlanClicked(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Renew Membership Change Plan Clicked",props)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The three FOMO methods add the same OfferType constant, "FOMO_OFFER", next to screenName.
     * Only the event name tells them apart.
     */
    fun fomoBannerDisplay(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            props.put("OfferType","FOMO_OFFER")
            UserExperior.logEvent("CD FOMO banner displayed",props)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    fun fomoButtonClick(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            props.put("OfferType","FOMO_OFFER")
            UserExperior.logEvent("CD FOMO button clicked",props)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    fun fomoOfferAvailed(screenName:String){
        try {
            val props = java.util.HashMap<String, Any>()
            props.put("screenName",screenName)
            props.put("OfferType","FOMO_OFFER")
            UserExperior.logEvent("CD FOMO offer availed",props)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the one-argument logEvent overload, so the splash event carries no properties.
     */
    fun splashScreenViewed(){
        try {
            UserExperior.logEvent("CD Splash Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * Passes screenName in the map under "CD Product Details Screen". The capitalised name is
     * still an ordinary member call from Kotlin.
     */
    fun ProductDetailsScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Product Details Screen", props)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * Logs "CD Menu Screen" through the one-argument logEvent overload.
     */
    fun menuScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Menu Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun vacationsScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Vacations Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun profileScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Profile Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun billScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Bills Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun offersScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Offers Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun supportScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Support Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun legalScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Legal Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * screenName has a default, so ratingScreenViewed() can be called with no arguments. The event
     * name matches ratingAndReviewScreenViewed.
     */
    fun ratingScreenViewed(screenName:String = ""){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Ratings & Reviews Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun subscriptionsScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Subscriptions Tab Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun city_SelectionScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD City Selection Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun localityScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Locality Selection Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun orderPlacedScreenViewed(){
        try {
            UserExperior.logEvent("CD First order placed")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * Unlike most screen methods nearby, this one passes the map, so screenName reaches the SDK
     * with "CD Mobile OTP Screen".
     */
    fun mobileOTPScreenViewed(screenName:String){
        try {
            val props = java.util.HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Mobile OTP Screen", props)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun referralCodeInputScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Referral Code Input Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun calendarDateScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Calendar Date Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * Do not confuse this with isHomeScreenViewedFirstTime, which sends "CD Home Screen Viewed".
     * This one sends "CD Home Screen" with screenName.
     */
    fun homePageScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Home Screen", props)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun walletRechargeAmountScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Wallet Recharge Amount Screen") 
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun walletRechargeOffersScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Wallet Recharge Offers Screen") 
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun walletpaymentScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Wallet Payment Method Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * The event title comes from the caller, so the same method logs any payment screen the caller
     * names. screenName is the only property.
     */
    fun paymentScreenViewed(screenName:String,event_title:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent(event_title, props)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun membershipPlansScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Membership Plans Screen", props)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * As with paymentScreenViewed, the caller chooses the event name and only screenName is added.
     */
    fun myOrderScreenViewed(screenName:String,event_name:String){
        try {
            val props = java.util.HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent(event_name, props)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * The event name contains a slash, "CD Order Summary/Basket Screen". screenName is passed in
     * the map.
     */
    fun orderSummaryScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Order Summary/Basket Screen", props)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun orderConfirmationScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Order Confirmation Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun searchScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Search Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * bs defaults to null and city defaults to "21". For example, productListScreenViewed("PLP",
     * null, null) sends Category Name "Unknown", Category Id 0, Business segment "" and City "21".
     */
    fun productListScreenViewed(screenName:String,categoryName:String?,categoryId:String?,bs:String? = null,city: String = "21"){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            props["Category Name"] = categoryName?:"Unknown"
            // A null categoryId becomes the Int 0, while a present id stays a String, so this key
            // can arrive with either type.
            props["Category Id"] = categoryId?:0
            props["Business segment"] = bs ?: ""
            props["City"] = city
            UserExperior.logEvent("CD Product Listing Screen", props)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    fun productCategoryScreenViewed(screenName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Product Screen")
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * Sends screenName in the map under "CD Referral and linked Screen".
     */
    fun referralAndLinkedScreenViewed(screenName: String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("CD Referral and linked Screen",props)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * Event names from here on have no "CD " prefix, for example "Ref_Phonebook clicked". They
     * still send screenName.
     */
    fun refPhonebookClicked(screenName: String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("Ref_Phonebook clicked",props)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun refPhonebookContactViewed(screenName: String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("Ref_Phonebook contact viewed",props)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun refPhonebookWhatsappShare(screenName: String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("Ref_Phonebook Whatsapp share",props)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * A null stats leaves the three count keys out, but "Widget clicked" is still sent with
     * screenName.
     */
    fun widgetClicked(screenName: String,stats: ReferralStats?){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            stats?.let {
                // top_data is read by position: index 0 is Pending referrals, 1 is Cashback won
                // and 2 is Successful referral. With fewer than three entries the indexing throws,
                // the catch prints it, and no event is sent.
                props["Pending referrals"] = it.top_data[0].value
                props["Cashback won"] = it.top_data[1].value
                props["Successful referral"] = it.top_data[2].value
            }
            UserExperior.logEvent("Widget clicked",props)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun whatsappReminderClick(screenName: String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("Whatsapp Reminder clicked",props)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * The event name has no "CD " prefix. screenName is the only field sent.
     */
    fun milkWidgetHomeScreenClicked(screenName: String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("Home screen widget click Milk report", props)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    fun milkReportDownloadClicked(screenName: String){
        try {
            val props = HashMap<String, Any>()
            props.put("screenName",screenName)
            UserExperior.logEvent("Milk Report download", props)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }
    /**
     * The three strings go in under Source, Action and Reasons (plural), all unchanged.
     */
    fun membershipAutoRenewClicked(source:String, action:String, reason:String){
        try {
            val props = HashMap<String, Any>()
            props["Source"] = source
            props["Action"] = action
            props["Reasons"] = reason
            UserExperior.logEvent("Membership AutoRenew",props)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * App version is the integer VERSION_CODE from this build's generated BuildConfig, and
     * Platform is the literal "Android". Both travel with the card name.
     */
    fun rafBannerClicked(cardName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("Card Name", cardName)
            props.put("App version", BuildConfig.VERSION_CODE)
            props.put("Platform", "Android")
            UserExperior.logEvent("RAF banner clicked",props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event name is "PLP_Banner_Tap". bannerId goes under Banner Redirected ID as an Int,
     * while redirectedParamId stays a String.
     */
    fun dairyBannerClicked(businessSegment: String,bannerName:String,bannerId:Int,redirectedParamId : String){
        try {
            val props = HashMap<String, Any>()
            props.put("Business Segment", businessSegment)
            props.put("Banner name", bannerName)
            props.put("Banner Redirected ID",bannerId)
            props.put("Banner Redirected Parameter ID",redirectedParamId)
            UserExperior.logEvent("PLP_Banner_Tap",props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same App version and Platform fields as rafBannerClicked, but the card name goes
     * under "Banner Name".
     */
    fun walletBannerClicked(cardName:String){
        try {
            val props = HashMap<String, Any>()
            props.put("Banner Name", cardName)
            props.put("App version", BuildConfig.VERSION_CODE)
            props.put("Platform", "Android")
            UserExperior.logEvent("Amount wallet banner",props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * option_name is stored under the key "pause_sub", the same string as the event name.
     */
    fun pauseSubscriptionClicked(option_name:String){
        try {
            val props = HashMap<String, Any>()
            props.put("pause_sub",option_name)
            UserExperior.logEvent("pause_sub",props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event name is "delete_sub". The product and reason are the caller's strings, sent
     * unchanged.
     */
    fun cancelSubscriptionClicked(reason:String,product_name:String){
        try {
            val props = HashMap<String, Any>()
            props.put("product",product_name)
            props.put("reason",reason)

            UserExperior.logEvent("delete_sub",props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun recommendedProductPurchased(){
    }

    /**
     * The caller's map goes straight to the SDK with no copy and no added date, so the caller
     * controls both the event name and every field.
     */
    fun referralEvent(eventName:String,property: Map<String,Any>){
        try {
            UserExperior.logEvent(eventName,property)
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both counts are sent as Ints under "Unclaimed rewards" and "Claimed rewards".
     */
    fun ReferralReward(context: Context,unClaimed:Int,claimed:Int){
        try {
            val props = HashMap<String, Any>()
            props.put("Unclaimed rewards",unClaimed)
            props.put("Claimed rewards",claimed)
            UserExperior.logEvent("Referral Reward page",props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The three strings are sent unchanged. coupon_code is not checked for emptiness.
     */
    fun ReferralRewardCollected(context: Context,reward_name:String,reward_type:String,coupon_code:String){
        try {
            val props = HashMap<String, Any>()
            props.put("Reward name",reward_name)
            props.put("Reward type",reward_type)
            props.put("Coupon code",coupon_code)
            UserExperior.logEvent("Referral Reward collected",props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null count is sent as -1 and a null status as an empty string, so both keys are always
     * present. For example, (ctx, null, "Open") sends Count -1 and Status "Open".
     */
    fun referralRewardCardViewed(context: Context, integer: Int?, status: String?) {
        try {
            val props = HashMap<String, Any>()
            props.put("Count", integer ?: -1)
            props.put("Status", status ?: "")
            UserExperior.logEvent("Reward card viewed", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * screenName is fixed to the same text as the event name. Only Clicked type comes from the
     * caller.
     */
    fun vipTrailExperimentEvent(clickedType:String)
    {
        try {
            val props = HashMap<String, Any>()
            props.put("Clicked type",clickedType)
            props.put("screenName","VIP trial experiment")
            UserExperior.logEvent("VIP trial experiment",props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
