/*
 * Fans app analytics events out to tracking back ends through one shared object. Most methods
 * forward their arguments to MoengageEventHandler and UserExperiorEventHandler, and some forward
 * only to MoengageEventHandler. For those calls, the object supplies the application context it
 * captured when it was first loaded. The recosShowEvent and commonEvent methods skip those
 * handlers. They build the attribute payloads themselves and send them straight to MoEngage,
 * UserExperior and Firebase Analytics, using a caller-supplied context.
 */
package app.velronia.`in`.countrydelight.utils

import android.content.Context
import android.os.Bundle
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationBannerDetails
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ReferralStats
import com.google.firebase.analytics.FirebaseAnalytics
import com.moengage.core.Properties
import com.userexperior.UserExperior

object CDEventHandler {

    /**
     * Read once, when the object is first touched, and reused by every forwarding call. The
     * CountryDelightApplication instance must therefore exist before any method here is first
     * called. Because only the application context is held, no activity is kept alive through this
     * field.
     */
    private val applicationContext =
        CountryDelightApplication.getAppInstance().applicationContext

    fun fomoBannerDisplay(screenName: String) {
        // The context is passed second in the fomo and renewMembership calls but first in most
        // calls below. Each handler call must match its own handler's signature.
        MoengageEventHandler.fomoBannerDisplay(screenName, applicationContext)
        UserExperiorEventHandler.fomoBannerDisplay(screenName)
    }

    fun fomoButtonClick(screenName: String) {
        MoengageEventHandler.fomoButtonClick(screenName, applicationContext)
        UserExperiorEventHandler.fomoButtonClick(screenName)
    }

    fun fomoOfferAvailed(screenName: String) {
        MoengageEventHandler.fomoOfferAvailed(screenName, applicationContext)
        UserExperiorEventHandler.fomoOfferAvailed(screenName)
    }

    fun renewMembershipFloaterViewed(screenName: String) {
        MoengageEventHandler.renewMembershipFloaterViewed(screenName, applicationContext)
        UserExperiorEventHandler.renewMembershipFloaterViewed(screenName)
    }

    fun renewMembershipFloaterClicked(screenName: String) {
        MoengageEventHandler.renewMembershipFloaterClicked(screenName, applicationContext)
        UserExperiorEventHandler.renewMembershipFloaterClicked(screenName)
    }

    fun renewMembershipOneTimeViewed(screenName: String) {
        MoengageEventHandler.renewMembershipOneTimeViewed(screenName, applicationContext)
        UserExperiorEventHandler.renewMembershipOneTimeViewed(screenName)
    }

    fun renewMembershipAutoRenewViewed(screenName: String) {
        MoengageEventHandler.renewMembershipAutoRenewViewed(screenName, applicationContext)
        UserExperiorEventHandler.renewMembershipAutoRenewViewed(screenName)
    }

    fun renewMembershipChangePlanViewed(screenName: String) {
        MoengageEventHandler.renewMembershipChangePlanViewed(screenName, applicationContext)
        UserExperiorEventHandler.renewMembershipChangePlanViewed(screenName)
    }

    fun renewMembershipOneTimeClicked(screenName: String) {
        MoengageEventHandler.renewMembershipOneTimeClicked(screenName, applicationContext)
        UserExperiorEventHandler.renewMembershipOneTimeClicked(screenName)
    }

    fun renewMembershipAutoRenewClicked(screenName: String) {
        MoengageEventHandler.renewMembershipAutoRenewClicked(screenName, applicationContext)
        UserExperiorEventHandler.renewMembershipAutoRenewClicked(screenName)
    }

    fun renewMembershipChangePlanClicked(screenName: String) {
        MoengageEventHandler.renewMembershipChangePlanClicked(screenName, applicationContext)
        UserExperiorEventHandler.renewMembershipChangePlanClicked(screenName)
    }

    fun localitySelectionScreenView(screenName: String) {
        // The method is named localitySelectionScreenView here but localityScreenViewed on both
        // handlers.
        MoengageEventHandler.localityScreenViewed(applicationContext, screenName)
        UserExperiorEventHandler.localityScreenViewed(screenName)
    }

    fun referralCodeInputScreenView(screenName: String) {
        MoengageEventHandler.referralCodeInputScreenViewed(applicationContext, screenName)
        UserExperiorEventHandler.referralCodeInputScreenViewed(screenName)
    }

    fun walletRechargeAmountScreenView(screenName: String) {
        MoengageEventHandler.walletRechargeAmountScreenViewed(applicationContext, screenName)
        UserExperiorEventHandler.walletRechargeAmountScreenViewed(screenName)
    }

    fun walletpaymentScreenView(isAutoPay: Boolean) {
        // Only the auto-pay flag is sent, with no screen name.
        MoengageEventHandler.walletPaymentScreenViewed(applicationContext, isAutoPay)
        UserExperiorEventHandler.walletPaymentScreenViewed(isAutoPay)
    }

    fun membershipPlansScreenView(screenName: String) {
        MoengageEventHandler.membershipPlanScreenViewed(applicationContext, screenName)
        UserExperiorEventHandler.membershipPlansScreenViewed(screenName)
    }

    fun referralandlinkedScreenView(screenName: String) {
        MoengageEventHandler.referralAndlinkedScreenViewed(applicationContext, screenName)
        UserExperiorEventHandler.referralAndLinkedScreenViewed(screenName)
    }

    /**
     * Sends two MoEngage calls and nothing to UserExperior. The status-code call runs first, using
     * statusCode, action, extraData and errorInfo, and the issue call follows with the screen and
     * popup details. With the defaults, a call giving only a screen name sends empty strings
     * everywhere except popUpType, which stays "Toast Notification".
     */
    @JvmStatic
    fun logServerIssue(
        screenName: String,
        action: String = "",
        message: String = "",
        popUpType: String = "Toast Notification",
        extraData: String = "",
        statusCode: String = "",
        errorInfo: String = ""
    ) {
        MoengageEventHandler.logServerStatusCode(
            applicationContext, statusCode, action, extraData, errorInfo
        )
        MoengageEventHandler.logServerIssue(
            applicationContext, screenName, action, message, popUpType, extraData
        )
    }

    /**
     * The same five values under the names the wallet view model passes them by, with no status code
     * or error info. Also the form that five-argument calls (Kotlin and Java) resolve to.
     */
    @JvmStatic
    fun logServerIssue(
        className: String,
        functionName: String,
        errorMessage: String,
        dialogueType: String,
        exception: String
    ) {
        // Named arguments route the five values into the seven-parameter form, so statusCode and
        // errorInfo fall back to empty strings.
        logServerIssue(
            screenName = className, action = functionName, message = errorMessage,
            popUpType = dialogueType, extraData = exception
        )
    }

    fun rAFPhoneBookButtonClick(screenName: String) {
        MoengageEventHandler.refPhonebookClicked(applicationContext, screenName)
        UserExperiorEventHandler.refPhonebookClicked(screenName)
    }

    fun rAFPhoneBookScreenView(screenName: String) {
        MoengageEventHandler.refPhonebookContactViewed(applicationContext, screenName)
        UserExperiorEventHandler.refPhonebookContactViewed(screenName)
    }

    fun rAFPhoneBookInvite(screenName: String) {
        // The phone-book invite is reported to both handlers as a WhatsApp share.
        MoengageEventHandler.refPhonebookWhatsappShare(applicationContext, screenName)
        UserExperiorEventHandler.refPhonebookWhatsappShare(screenName)
    }

    /**
     * The referral stats may be null and are passed through as they are. Any null check is left to
     * the handlers.
     */
    fun widgetClicked(screenName: String, referralStats: ReferralStats?) {
        MoengageEventHandler.widgetClicked(applicationContext, screenName, referralStats)
        UserExperiorEventHandler.widgetClicked(screenName, referralStats)
    }

    fun refWhatsAppReminderClick(screenName: String) {
        MoengageEventHandler.refWhatsappReminder(applicationContext, screenName)
        // The UserExperior method name differs from the MoEngage one, refWhatsappReminder, for the
        // same event.
        UserExperiorEventHandler.whatsappReminderClick(screenName)
    }

    /**
     * Goes only to MoEngage. The nullable toggle is forwarded unchanged.
     */
    fun membershipSwitchAutoRenewClicked(source: String, toggle: Boolean?) {
        MoengageEventHandler.membershipSwitchAutoRenewClicked(applicationContext, source, toggle)
    }

    /**
     * Takes no arguments and sends only the stored context to MoEngage.
     */
    fun orderConfirmationNonMembershipBanner() {
        MoengageEventHandler.orderConfirmationNonMembershipBanner(
            applicationContext
        )
    }

    fun trackMoEngageSendInvites() {
        MoengageEventHandler.trackMoEngageSendInvites(
            applicationContext
        )
    }

    fun trackOnClickDashboardScreenOfSearchInvites(screenName: String, position: String) {
        MoengageEventHandler.trackOnClickDashboardScreenSearch(
            applicationContext, screenName, position
        )
    }

    /**
     * The three nullable flags default to null. A call that sets none of them sends three nulls,
     * leaving the handler to tell which tap happened.
     */
    fun trackOnClickAddButtonOnSearchScreenInvites(
        product: ProductResponseModel.Category.Product,
        screenName: String,
        isAddClick: Boolean? = null,
        isSubscribeClick: Boolean? = null,
        isCardClick: Boolean? = null
    ) {
        MoengageEventHandler.trackOnClickAddButtonOnMainProductSearchScreen(
            applicationContext,
            product,
            screenName, isAddClick, isSubscribeClick, isCardClick
        )
    }

    fun milkReportWidgetClicked(screenName: String){
        MoengageEventHandler.milkWidgetHomeScreenClicked(applicationContext,screenName)
        UserExperiorEventHandler.milkWidgetHomeScreenClicked(screenName)
    }
    fun milkReportDownloadClicked(screenName: String){
        MoengageEventHandler.milkReportDownloadClicked(applicationContext,screenName)
        UserExperiorEventHandler.milkReportDownloadClicked(screenName)
    }

    fun rafBannerClicked(cardName: String){
        MoengageEventHandler.rafBannerClicked(applicationContext,cardName)
        UserExperiorEventHandler.rafBannerClicked(cardName)
    }

    fun dairyBannerClicked(context: Context, businessSegment: String, bannerName: String, bannerRedirectedId: Int, redirectedParamId: String){
        // Both handlers get the same four banner values. The MoEngage call uses the stored
        // application context rather than the context argument.
        MoengageEventHandler.dairyBannerClicked(applicationContext,businessSegment,bannerName,bannerRedirectedId,redirectedParamId)
        UserExperiorEventHandler.dairyBannerClicked(businessSegment,bannerName,bannerRedirectedId,redirectedParamId)
    }

    fun walletBannerClicked(cardName: String){
        MoengageEventHandler.walletBannerClicked(applicationContext,cardName)
        UserExperiorEventHandler.walletBannerClicked(cardName)
    }

    /**
     * Source, action and reason reach both handlers in the same order.
     */
    fun membershipAutoRenewClicked(source: String,action: String, reason: String){
        MoengageEventHandler.membershipAutoRenewClicked(applicationContext, source, action, reason)
        UserExperiorEventHandler.membershipAutoRenewClicked(source, action, reason)
    }

    fun orderConfirmationGamificationBannerClick(bannerData: GamificationBannerDetails?){
        // A null banner logs nothing at all. A non-null one goes only to MoEngage.
        bannerData?.let {
            MoengageEventHandler.orderConfirmationGamificationBannerClick(applicationContext,
                it)
        }
    }

    /**
     * The gamification events below reach MoEngage only, with no UserExperior call.
     */
    fun gamificationEnrollmentScreenViewed(model:GamificationAPIResponseModel.GameScreenDetails){
        MoengageEventHandler.gamificationEnrollmentScreenViewed(applicationContext,model)
    }

    fun gamificationStartCollectingClicked(model:GamificationAPIResponseModel.GameScreenDetails){
        MoengageEventHandler.gamificationStartCollectingClicked(applicationContext,model)
    }

    fun gamificationTnCClicked(){
        MoengageEventHandler.gamificationTnCClicked(applicationContext)
    }

    /**
     * Every value after the task model is nullable. isTaskOfTheDay defaults to false, but an
     * explicit null is still forwarded as null.
     */
    fun gamificationTaskClicked(model: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.EligibleTask, gameId:String?, weekNo:String?, productOfferId:Int?, productOfferName:String?,couponCode:String?,isTaskOfTheDay: Boolean? = false){
        MoengageEventHandler.gamificationTaskClicked(applicationContext,model,gameId, weekNo, productOfferId,productOfferName,couponCode,isTaskOfTheDay)
    }

    fun gamificationRewardClicked(gameId: String?, weekNo: String?){
        MoengageEventHandler.gamificationRewardClicked(applicationContext, gameId, weekNo)
    }

    fun gamificationMysteryRewardFromRewardsScreenClicked(gameId: String?, weekNo: String?){
        MoengageEventHandler.gamificationMysteryRewardFromRewardsScreenClicked(applicationContext, gameId, weekNo)
    }

    fun gamificationMysteryRewardTasksScreenClicked(gameId: String?, weekNo: String?){
        MoengageEventHandler.gamificationMysteryRewardTasksScreenClicked(applicationContext, gameId, weekNo)
    }


    /**
     * The video name may be null and is passed through unchanged.
     */
    fun trackVideoViews(videoName: String?){
        MoengageEventHandler.trackVideoViews(applicationContext,videoName)
    }

    fun trackVideoStarted(videoName: String?){
        MoengageEventHandler.trackVideoStarted(applicationContext,videoName)
    }

    fun pauseSubscriptionClicked(cardName: String){
        MoengageEventHandler.pauseSubscriptionClicked(applicationContext, cardName)
        UserExperiorEventHandler.pauseSubscriptionClicked(cardName)
    }


    /**
     * Both calls receive reason before product_name, the reverse of this method's own parameter
     * order.
     */
    fun cancelSubscriptionClicked(product_name: String, reason: String ){
        MoengageEventHandler.cancelSubscriptionClicked(applicationContext, reason, product_name)
        UserExperiorEventHandler.cancelSubscriptionClicked(reason, product_name)
    }

    fun gamificationNonMysteryStickerClicked(gameId: String?, weekNo: String?,stickerData:GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker?){
        MoengageEventHandler.gamificationNonMysteryStickerClicked(applicationContext, gameId, weekNo,stickerData)
    }

    /**
     * Unlike most UserExperior calls here, this one and the two referral methods below also
     * receive the application context.
     */
    fun ReferralReward(rewardAmount: Int, referralCount: Int) {
        MoengageEventHandler.ReferralReward(applicationContext, rewardAmount, referralCount)
        UserExperiorEventHandler.ReferralReward(applicationContext, rewardAmount, referralCount)
    }

    fun ReferralRewardCollected(reward_name: String, reward_type: String, coupon_code: String) {
        MoengageEventHandler.ReferralRewardCollected(
            applicationContext,
            reward_name,
            reward_type,
            coupon_code
        )
        UserExperiorEventHandler.ReferralRewardCollected(
            applicationContext,
            reward_name,
            reward_type,
            coupon_code
        )
    }

    fun referralRewardCardViewed(count: Int, status: String?) {
        MoengageEventHandler.referralRewardCardViewed(applicationContext, count, status)
        UserExperiorEventHandler.referralRewardCardViewed(applicationContext, count, status)
    }

    /**
     * With no arguments, clickedType is empty, couponCode is the empty string rather than null,
     * and applied is "Manual". A caller may still pass a null couponCode, which both handlers
     * receive.
     */
    fun vipTrailExperimentEvent(
        clickedType: String = "",
        couponCode: String? = "",
        applied: String = "Manual"
    ) {
        MoengageEventHandler.vipTrailExperimentEvent(
            applicationContext,
            clickedType,
            couponCode,
            applied
        )
        UserExperiorEventHandler.vipTrailExperimentEvent(clickedType, couponCode, applied)
    }

    /**
     * Uses the context argument, not the stored application context. The default event name is
     * "Recos_Show".
     */
    fun recosShowEvent(
        context: Context,
        eventName: String = "Recos_Show",
        attributes: Map<String, Any?>
    ) {
        try {

            // Two payloads are built from the same map. The MoEngage Properties take the raw keys
            // and values, while the Firebase Bundle needs sanitised keys and string values.
            val properties = Properties()
            val bundle = Bundle()

            attributes.keys.forEach {
                // The key and value go to MoEngage as they are, so spaces and percent signs stay
                // in the key.
                properties.addAttribute(it, attributes[it])
                try {
                    // Spaces become underscores and "%" becomes "percentage". For example,
                    // "Discount %" turns into "Discount_%" and then "Discount_percentage". A null
                    // value is stored as the text "null", because toString on a nullable receiver
                    // never throws. If this put fails, the inner catch lets the loop go on with
                    // the next key.
                    bundle.putString(it.replace(" ","_").replace("%","percentage"), attributes[it].toString())
                } catch (ex: Exception) { ex.printStackTrace() }

            }

            // The three sends run in this order. If MoEngage tracking throws, the outer catch
            // skips the UserExperior and Firebase calls as well.
            Analytics.trackMoe(
                context, eventName, properties, attributes
            )
            // UserExperior gets the original map with its unsanitised keys and untyped values.
            UserExperior.logEvent(eventName, attributes)
            // Only spaces are replaced in the event name, so a "%" in it reaches Firebase
            // unchanged, unlike in the keys.
            FirebaseAnalytics.getInstance(context).logEvent(eventName.replace(" ","_"), bundle)


        } catch (ex: Exception) {
            // Any failure is printed and swallowed, so a tracking error never reaches the calling
            // screen.
            ex.printStackTrace()
        }
    }

    /**
     * Builds and sends its payloads the same way as recosShowEvent, but takes a HashMap whose
     * value type uses out-projection, so maps of any value type are accepted. The default event
     * name is "Common_Event".
     */
    fun commonEvent(
        context: Context,
        eventName: String = "Common_Event",
        attributes: HashMap<String, out Any?>
    ) {
        try {

            val properties = Properties()
            val bundle = Bundle()

            // HashMap key order is not fixed, so attributes are added to both payloads in no set
            // order. Keys that differ only by space or underscore collapse to one Bundle entry,
            // and the later one wins.
            attributes.keys.forEach {
                properties.addAttribute(it, attributes[it])
                try {
                    // Applies the same key rewrite and "null" text for null values as in
                    // recosShowEvent.
                    bundle.putString(it.replace(" ","_").replace("%","percentage"), attributes[it].toString())
                } catch (ex: Exception) { ex.printStackTrace() }

            }

            // The same MoEngage, UserExperior and Firebase order applies here, so an exception
            // from the MoEngage call stops the two sends after it.
            Analytics.trackMoe(
                context, eventName, properties, attributes
            )
            UserExperior.logEvent(eventName, attributes)
            FirebaseAnalytics.getInstance(context).logEvent(eventName.replace(" ","_"), bundle)


        } catch (ex: Exception) {
            // The exception is only printed, and the method returns normally.
            ex.printStackTrace()
        }
    }

}
