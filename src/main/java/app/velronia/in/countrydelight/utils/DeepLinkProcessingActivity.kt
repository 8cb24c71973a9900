/*
 * Routes incoming deep links to app screens. Links arrive as AppsFlyer DeepLink objects, as URIs
 * (from the activity's intent, from a Facebook deferred app link, or from a deferred link written
 * to a preferences file) and as push extras named action and action_parameter. onCreate tags crash
 * reports, sets up the deferred sources, then checks the intent's URI and its push extras, while
 * onNewIntent checks only the URI again. Both redirectUserToSpecificScreen overloads pick a target
 * from a case-insensitive screen name, build launchIntent, add two common extras and call
 * launchActivity, which starts the target and finishes this activity. When getTokenValue returns
 * an empty string, either overload stores the link in appSettings instead of launching.
 */
package app.velronia.`in`.countrydelight.utils

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.bill.view.activities.BillActivity
import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity
import app.velronia.`in`.countrydelight.modules.gamification.view.activities.GamificationBaseActivity
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.ReferAndEarnActivity
import app.velronia.`in`.countrydelight.modules.refer_and_earn.view.activity.RewardsActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_home.product_option.ProductRedirectActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.rapid_delivery.RapidHomeActivity

import com.appsflyer.deeplink.DeepLink
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONObject
import app.velronia.`in`.countrydelight.base.activity.BaseActivity

/**
 * The argument names BaseActivity as the class that Hilt_DeepLinkProcessingActivity extends. This
 * abstract activity is therefore a BaseActivity that also gets Hilt injection, and concrete
 * screens subclass it to gain the deep link handling.
 */
@AndroidEntryPoint(BaseActivity::class)
abstract class DeepLinkProcessingActivity : Hilt_DeepLinkProcessingActivity() {
    /**
     * Log tag for every LoggerUtils message from the redirect methods. It is the simple name of
     * this base class, not of the running subclass.
     */
    private val TAG = DeepLinkProcessingActivity::class.java.simpleName
    /**
     * Built in initDeferredDeepLink, registered on preferences in onStart and removed in onStop.
     */
    private var deepLinkListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    /**
     * Holds the deferred deep link preferences file. It is null until initDeferredDeepLink runs in
     * onCreate, and the safe calls in onStart and onStop make a null value a no-op.
     */
    private var preferences: SharedPreferences? = null
    /**
     * Holds the target of the current redirect. Each branch of the redirect methods and the
     * product feedback push branch overwrite it, and launchActivity reads it. Reading it before
     * any assignment throws UninitializedPropertyAccessException, which launchActivity catches by
     * starting HomeLoadingActivity instead.
     */
    lateinit var launchIntent: Intent
    /**
     * Set to true after a redirect method has launched its target. The next launchActivity call
     * sees it, resets it to false and returns without starting anything, so exactly one later call
     * is skipped. For example, a redirect launches and the flag becomes true; a subclass then
     * calls launchActivity, which skips the start and clears the flag.
     */
    var isDeeplinkLaunched = false
    /**
     * Activity-scoped EventViewModel from the viewModels delegate, created lazily on first use.
     * onCreate touches it only when the activity is a WelcomeActivity.
     */
    val eventViewModel: EventViewModel by viewModels()
    /**
     * Keeps the last result of the notification permission request. It stays false until the
     * launcher callback delivers a result.
     */
    var hasNotificationPermissionGranted = false
    /**
     * Order matters here. The Crashlytics user and keys are set first, so anything recorded during
     * link handling carries them, and initDeferredDeepLink must run before onStart registers its
     * listener. Both checkDeepLink and handlePushNotification run even if the first one launches a
     * target and calls finish, because finish does not stop this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The customer id and city values are read from the application's appSettings each time an
        // activity of this type is created.
        com.google.firebase.ktx.Firebase.crashlytics.setUserId(
            CountryDelightApplication.getAppInstance().appSettings.customerId
        )
        com.google.firebase.ktx.Firebase.crashlytics.setCustomKey(
            "city_id", CountryDelightApplication.getAppInstance().appSettings.cityId
        )
        com.google.firebase.ktx.Firebase.crashlytics.setCustomKey(
            "city_name", CountryDelightApplication.getAppInstance().appSettings.cityName
        )
        // Creates preferences and deepLinkListener, which onStart needs, and starts the Facebook
        // deferred app link fetch.
        initDeferredDeepLink()

        // The type check makes the APP_OPEN AppsFlyer event fire only for the WelcomeActivity
        // subclass, once per creation.
        if(this is WelcomeActivity)
        {
            eventViewModel.sendAppsFlyerEvent("Welcome Activity","APP_OPEN")
        }

        // Handles a shopapp or https redirect URI in the launching intent. When the intent has
        // neither, nothing happens.
        checkDeepLink()

        // Runs after the URI check, so an intent carrying both a link and push extras is handled
        // by both.
        handlePushNotification()
    }

    /**
     * Only the URI is rechecked here. Push extras on a new intent are not handled, because
     * handlePushNotification runs only from onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent becomes the activity's, so its link is the one checked.
        setIntent(intent)
        checkDeepLink()
    }

    private fun handleSource(data: DeepLink): String? {
        return try {
            val uri: Uri = Uri.parse(data.getStringValue("deep_link_sub1")!!)
            val source: String? = uri.getQueryParameter("media_source")
            // Saved before the id lookup, so the channel is recorded even when neither id nor
            // home_url is present.
            CountryDelightApplication.getAppInstance().appSettings.saveChannelName(source)
            if (uri.getQueryParameter("id").isNullOrBlank()) {
                uri.getQueryParameter("home_url")
            } else {
                uri.getQueryParameter("id")
            }
        } catch (ex: Exception) {
            LoggerUtils.logException(ex)
            ""
        }
    }

    /**
     * Starts launchIntent, passing bundle as the activity options argument of startActivity, not
     * as extras. If starting fails for any reason, including launchIntent never having been
     * assigned, HomeLoadingActivity is started instead. This activity is finished after either
     * start.
     */
    fun launchActivity(bundle: Bundle? = null) {
        if (isDeeplinkLaunched) {
            isDeeplinkLaunched = false
            return
        }
        try {
            startActivity(launchIntent, bundle)
        } catch (e: Exception) {
            startActivity(Intent(this, HomeLoadingActivity::class.java), bundle)
        }
        finish()
    }

    /**
     * Routes an AppsFlyer deep link. The target comes from getDeepLinkValue, matched ignoring
     * case, and parameters come from getStringValue keys such as offerId, productId and
     * categoryId. Most optional values are put as extras only when non-empty, so a target sees a
     * missing extra rather than an empty one. Any exception inside the routing, such as a
     * non-numeric whatsapp_share or date, is logged and nothing is launched.
     */
    fun redirectUserToSpecificScreen(data: DeepLink) {
        // With an empty token value, the whole DeepLink is stored through
        // saveAppsFlyerDeeplinkData and no screen is opened.
        if (CountryDelightApplication.getAppInstance().appSettings.getTokenValue() == "") {
            CountryDelightApplication.getAppInstance().appSettings.saveAppsFlyerDeeplinkData(data)
            return
        }
        try {
            // A link with no deep link value is logged and dropped before any branch runs.
            if (TextUtils.isEmpty(data.getDeepLinkValue())) {
                LoggerUtils.logMessageTag(TAG, "No AppsFlyer Deeplink Value Found")
                return
            }
            val deeplinkString = data.getDeepLinkValue()
            // The whole DeepLink is serialized with Gson once here. Several branches below attach
            // the result as appsflyer_deeplink_data.
            val deepLinkJson = Gson().toJson(data)
            // Branches are tried in order and the first case-insensitive match wins, so
            // "walletpage" selects the WalletPage branch. A value that matches no branch reaches
            // else, which logs and returns before the common extras and the launch.
            when {
                deeplinkString.equals("ProductDetailOfferPage", true) || deeplinkString.equals(
                    "ProductDetailPage",
                    true
                ) -> {
                    LoggerUtils.logMessageTag(TAG, "ProductDetailOfferPage")
                    val offerId = data.getStringValue("offerId")
                    val productId = data.getStringValue("productId")?.trim()
                    launchIntent = Intent(this, ProductRedirectActivity::class.java)
                    if (!TextUtils.isEmpty(offerId)) {
                        launchIntent.putExtra("offerId", offerId)
                    }
                    if (!TextUtils.isEmpty(productId)) {
                        launchIntent.putExtra("productId", productId)
                    }
                    val whatsappShare = data.getStringValue("whatsapp_share")
                    LoggerUtils.logMessageTag(TAG, "whatsappShare: $whatsappShare")
                    if (!TextUtils.isEmpty(whatsappShare)) {
                        // whatsapp_share is converted to Int here, so "2" is put as 2. A
                        // non-numeric value such as "yes" throws NumberFormatException, which the
                        // outer catch logs, and no screen opens.
                        launchIntent.putExtra("whatsapp_share", whatsappShare!!.toInt())
                    }
                    // With NEW_TASK plus CLEAR_TOP, an existing instance of the target in the task
                    // is brought forward and the activities above it are removed, instead of a
                    // second copy being stacked.
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals("ProductPage", true) -> {
                    LoggerUtils.logMessageTag(TAG, "ProductPage")
                    val productId = data.getStringValue("productId")?.trim()
                    // productId is trimmed first, so an all-space id counts as empty and opens
                    // ProductsActivity instead of ProductRedirectActivity.
                    if (TextUtils.isEmpty(productId)) {
                        launchIntent = Intent(this, ProductsActivity::class.java)
                    } else {
                        launchIntent = Intent(this, ProductRedirectActivity::class.java)
                        launchIntent.putExtra("productId", productId)
                    }
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals("WalletPage", true) -> {
                    LoggerUtils.logMessageTag(TAG, "WalletPage")
                    launchIntent = Intent(this, WalletActivity::class.java)
                    // screenName carries the R.string.txt_external text. The autopay branches
                    // below use the same extra.
                    launchIntent.putExtra("screenName", getString(R.string.txt_external))
                    val couponCode = data.getStringValue("code")
                    if (!TextUtils.isEmpty(couponCode)) {
                        launchIntent.putExtra("coupon_code", couponCode)
                    }
                    launchIntent.putExtra("incoming_from", "AppsFlyer Deeplink")
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals("BasketPage", true) -> {
                    LoggerUtils.logMessageTag(TAG, "BasketPage")
                    launchIntent = Intent(this, ProductRedirectActivity::class.java)
                    val offerId = data.getStringValue("offerId")
                    val productId = data.getStringValue("productId")?.trim()
                    if (!TextUtils.isEmpty(offerId)) {
                        launchIntent.putExtra("offerId", offerId)
                    }
                    if (!TextUtils.isEmpty(productId)) {
                        launchIntent.putExtra("productId", productId)
                    }
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals("ReferAndEarnPage", true) -> {
                    LoggerUtils.logMessageTag(TAG, "ReferAndEarnPage")
                    launchIntent = Intent(this, ReferAndEarnActivity::class.java)
                    val whatsappShare = data.getStringValue("whatsapp_share")
                    LoggerUtils.logMessageTag(TAG, "whatsappShare: $whatsappShare")
                    if (!TextUtils.isEmpty(whatsappShare)) {
                        launchIntent.putExtra("whatsapp_share", whatsappShare!!.toInt())
                    }
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals("login/refer", true) -> {
                    LoggerUtils.logMessageTag(TAG, "Going to WelcomeActivity")
                    launchIntent = Intent(this, WelcomeActivity::class.java)
                    // handleSource supplies dl_attrs and, as a side effect, saves the link's
                    // media_source. On failure the extra is an empty string.
                    val attrs: String? = handleSource(data)
                    launchIntent.putExtra("dl_attrs", attrs)
                    launchIntent.putExtra("appsflyer_deeplink_data", deepLinkJson)
                    // Unlike the product, wallet and refer branches, this branch and the ones
                    // after it set CLEAR_TOP without NEW_TASK. The autopay_setup branch sets no
                    // flag at all.
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals("CategoryRedirect", true) -> {
                    LoggerUtils.logMessageTag(TAG, "Going to CategoryRedirect")
                    launchIntent = Intent(this, ProductRedirectActivity::class.java)
                    val categoryId = data.getStringValue("categoryId")?.trim()
                    if (!TextUtils.isEmpty(categoryId)) {
                        launchIntent.putExtra(
                            "categoryId", categoryId
                        )
                    }
                    val offersId = data.getStringValue("offerId")
                    if (!TextUtils.isEmpty(offersId)) {
                        launchIntent.putExtra(
                            "offerId", offersId
                        )
                    }
                    launchIntent.putExtra("appsflyer_deeplink_data", deepLinkJson)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals(
                    "CustomCategoryDairyPLP",
                    true
                ) -> {
                    LoggerUtils.logMessageTag(
                        TAG,
                        "Going to CustomCategoryDairyPLP"
                    )
                    launchIntent = Intent(this, ProductRedirectActivity::class.java)
                    val customSkuId = data.getStringValue("customSkuId")?.trim()
                    if (!TextUtils.isEmpty(
                            customSkuId
                        )
                    ) {
                        launchIntent.putExtra(
                            "customSkuId", customSkuId
                        )
                        // When a customSkuId is present, it goes with an action extra of 22 here
                        // and 23 in the FnV branch. Without a customSkuId neither extra is put,
                        // and only offerId goes along, if there is one.
                        launchIntent.putExtra(
                            "action", 22
                        )
                    }
                    val offersId = data.getStringValue("offerId")
                    if (!TextUtils.isEmpty(offersId)) {
                        launchIntent.putExtra(
                            "offerId", offersId
                        )
                    }
                    launchIntent.putExtra("appsflyer_deeplink_data", deepLinkJson)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                deeplinkString.equals(
                    "CustomCategoryFnVPLP",
                    true
                ) -> {
                    LoggerUtils.logMessageTag(
                        TAG,
                        "Going to CustomCategoryFnVPLP"
                    )
                    launchIntent = Intent(this, ProductRedirectActivity::class.java)
                    val customSkuId = data.getStringValue("customSkuId")?.trim()
                    if (!TextUtils.isEmpty(
                            customSkuId
                        )
                    ) {
                        launchIntent.putExtra(
                            "customSkuId", customSkuId
                        )
                        launchIntent.putExtra(
                            "action", 23
                        )
                    }
                    val offersId = data.getStringValue("offerId")
                    if (!TextUtils.isEmpty(offersId)) {
                        launchIntent.putExtra(
                            "offerId", offersId
                        )
                    }
                    launchIntent.putExtra("appsflyer_deeplink_data", deepLinkJson)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                deeplinkString.equals(
                    "GameView", true
                ) -> {
                    LoggerUtils.logMessageTag(TAG, "Going to GameView")
                    launchIntent = Intent(this, GamificationBaseActivity::class.java)
                    // GameView, SUPPORT_PAGE, BILL_PAGE, VIP Membership and REWARDS_SCREEN all
                    // forward the raw deep_link_sub1 string. Each uses its own extra key, and each
                    // puts the string only when it is non-empty.
                    val queryParams = data.getStringValue("deep_link_sub1")
                    if (queryParams != null && queryParams.isNotEmpty()) {
                        launchIntent.putExtra("queryParams", queryParams)
                    }
                    launchIntent.putExtra("appsflyer_deeplink_data", deepLinkJson)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals(
                    "SUPPORT_PAGE", true
                ) -> {
                    LoggerUtils.logMessageTag(TAG, "Going to SupportPage")
                    launchIntent = Intent(this, ChatbotLandingActivity::class.java)
                    val queryParams = data.getStringValue("deep_link_sub1")
                    if (queryParams != null && queryParams.isNotEmpty()) {
                        launchIntent.putExtra(
                            "SUPPORT_PAGE",
                            queryParams
                        )
                    }
                    launchIntent.putExtra("open_chat_screen", true)
                    launchIntent.putExtra("appsflyer_deeplink_data", deepLinkJson)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals(
                    "BILL_PAGE", true
                ) -> {
                    LoggerUtils.logMessageTag(TAG, "Going to BillPage")
                    launchIntent = Intent(this, BillActivity::class.java)
                    val queryParams =
                        data.getStringValue("deep_link_sub1")
                    if (queryParams != null && queryParams.isNotEmpty()) {
                        launchIntent.putExtra(
                            "BILL_PAGE",
                            queryParams
                        )
                    }
                    launchIntent.putExtra("appsflyer_deeplink_data", deepLinkJson)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                deeplinkString.equals(
                    "VIP Membership", true
                ) -> {
                    LoggerUtils.logMessageTag(
                        TAG,
                        "Going to MEMBERSHIP_PAGE"
                    )
                    launchIntent = Intent(this, MembershipActivity::class.java)
                    val queryParams = data.getStringValue("deep_link_sub1")
                    if (queryParams != null && queryParams.isNotEmpty()) {
                        launchIntent.putExtra(
                            "VIP Membership",
                            queryParams
                        )
                    }
                    val couponCode = data.getStringValue("couponCode") as? String
                    if (!TextUtils.isEmpty(couponCode)) {
                        launchIntent.putExtra("couponCode", couponCode)
                    }
                    launchIntent.putExtra("appsflyer_deeplink_data", deepLinkJson)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                // This branch leaves launchIntent.flags at the default, so HomeActivity is started
                // without CLEAR_TOP.
                deeplinkString.equals("autopay_setup", true) -> {
                    launchIntent = Intent(this, HomeActivity::class.java)
                    launchIntent.putExtra("screenName", getString(R.string.txt_external))
                    launchIntent.putExtra("autopay_setup", true)
                }
                deeplinkString.equals("Autopay_Detail_Page", true) -> {
                    launchIntent = Intent(this, WalletActivity::class.java)
                    launchIntent.putExtra("Autopay_Detail_Page", true)
                    launchIntent.putExtra("screenName", getString(R.string.txt_external))
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                deeplinkString.equals(
                    "RapidList", true
                ) -> {
                    launchIntent = Intent(this, RapidHomeActivity::class.java)
                    val categoryId = data.getStringValue("categoryId")?.trim()
                    if (!TextUtils.isEmpty(categoryId)) {
                        launchIntent.putExtra(
                            "categoryId", categoryId
                        )
                    }
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals(
                    "RapidReview", true
                ) -> {
                    launchIntent = Intent(this, RapidHomeActivity::class.java)
                    launchIntent.putExtra("RapidReview", true)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                deeplinkString.equals(
                    "REWARDS_SCREEN", true
                ) -> {
                    LoggerUtils.logMessageTag(TAG, "Going to REWARDS_SCREEN")
                    launchIntent = Intent(this, RewardsActivity::class.java)
                    val queryParams = data.getStringValue("deep_link_sub1")
                    if (queryParams != null && queryParams.isNotEmpty()) {
                        launchIntent.putExtra(
                            "REWARDS_SCREEN",
                            queryParams
                        )
                    }
                    launchIntent.putExtra("appsflyer_deeplink_data", deepLinkJson)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals(
                    "COMMON_CART", true
                ) -> {
                    LoggerUtils.logMessageTag(TAG, "Going to COMMON_CART")
                    launchIntent = Intent(this, ProductsActivity::class.java)
                    launchIntent.putExtra("appsflyer_deeplink_data", deepLinkJson)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals(
                    "SINGLE_DAY", true
                ) -> {
                    LoggerUtils.logMessageTag(TAG, "Going to SINGLE_DAY")
                    // The date value is parsed as a Long and formatted through DateTimeUtils
                    // before being passed to sendTo. A non-numeric date throws and is logged by
                    // the outer catch, and a missing or empty date sends nothing.
                    val queryParams = data.getStringValue("date")
                    if (queryParams != null && queryParams.isNotEmpty()) {
                        sendTo(
                            0,
                            DateTimeUtils.getDateFormatter(queryParams.toLong()),
                            false
                        )
                    }
                }
                deeplinkString.equals(
                    "MY_SUBSCRIPTION", true
                ) -> {
                    LoggerUtils.logMessageTag(
                        TAG,
                        "Going to SINGLE_DAY"
                    )
                    sendTo(
                        38, "", false
                    )
                }
                deeplinkString.equals(
                    "AUTOPAY_REREGISTER", true
                ) -> {
                    launchIntent = Intent(this, HomeLoadingActivity::class.java)
                    launchIntent.putExtra("autopayReRegister", true)
                    launchIntent.putExtra("screenName", getString(R.string.txt_external))
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                else -> {
                    LoggerUtils.logMessageTag(TAG, "No DeepLink Value Found")
                    return
                }
            }
            // Every branch that reaches this point gets the same two marker extras, origin and
            // appsflyer_deeplink, whichever target it built.
            launchIntent.putExtra("appsflyer_deeplink", "appsflyer_deeplink")
            launchIntent.putExtra("origin", "AppsFlyer Deeplink")
            launchActivity()
            // Set after launchActivity returns, so the skip in launchActivity applies to the next
            // call, not to this one.
            isDeeplinkLaunched = true
        } catch (ex: Exception) {
            LoggerUtils.logException(ex)
        }
    }

    fun redirectUserToSpecificScreen(uri: Uri) {
        // With an empty token value, the full URI string is stored through saveCustomDeeplinkData
        // and nothing is launched.
        if (CountryDelightApplication.getAppInstance().appSettings.getTokenValue() == "") {
            CountryDelightApplication.getAppInstance().appSettings.saveCustomDeeplinkData(
                uri.toString()
            )
            return
        }
        // getQueryParameter returns the decoded value, or null when the parameter is absent. Both
        // null and empty end at the log below.
        val queryParams = uri.getQueryParameter("screenName")
        try {
            if (TextUtils.isEmpty(queryParams)) {
                LoggerUtils.logMessageTag(TAG, "No Custom Deeplink Value Found")
                return
            }
            val deeplinkString = queryParams
            when {
                deeplinkString.equals("ProductDetailOfferPage", true) || deeplinkString.equals(
                    "ProductDetailPage",
                    true
                ) -> {
                    LoggerUtils.logMessageTag(TAG, "ProductDetailOfferPage")
                    val offerId = uri.getQueryParameter("offerId")
                    val productId = uri.getQueryParameter("productId")?.trim()
                    launchIntent = Intent(this, ProductRedirectActivity::class.java)
                    if (!TextUtils.isEmpty(offerId)) {
                        launchIntent.putExtra("offerId", offerId)
                    }
                    if (!TextUtils.isEmpty(productId)) {
                        launchIntent.putExtra("productId", productId)
                    }
                    val whatsappShare = uri.getQueryParameter("whatsapp_share")
                    if (!TextUtils.isEmpty(whatsappShare)) {
                        // Here whatsapp_share is put as the raw String, whereas the AppsFlyer
                        // overload puts an Int under the same key.
                        launchIntent.putExtra("whatsapp_share", whatsappShare)
                    }
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals("ProductPage", true) -> {
                    LoggerUtils.logMessageTag(TAG, "ProductPage")
                    val productId = uri.getQueryParameter("productId")?.trim()
                    if (TextUtils.isEmpty(productId)) {
                        launchIntent = Intent(this, ProductsActivity::class.java)
                    } else {
                        launchIntent = Intent(this, ProductRedirectActivity::class.java)
                        launchIntent.putExtra("productId", productId)
                    }
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals("WalletPage", true) -> {
                    LoggerUtils.logMessageTag(TAG, "WalletPage")
                    launchIntent = Intent(this, WalletActivity::class.java)
                    launchIntent.putExtra("screenName", getString(R.string.txt_external))
                    val couponCode = uri.getQueryParameter("code")
                    if (!TextUtils.isEmpty(couponCode)) {
                        launchIntent.putExtra("coupon_code", couponCode)
                    }
                    launchIntent.putExtra("incoming_from", "AppsFlyer Deeplink")
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals("BasketPage", true) -> {
                    LoggerUtils.logMessageTag(TAG, "BasketPage")
                    launchIntent = Intent(this, ProductRedirectActivity::class.java)
                    val offerId = uri.getQueryParameter("offerId")
                    val productId = uri.getQueryParameter("productId")?.trim()
                    if (!TextUtils.isEmpty(offerId)) {
                        launchIntent.putExtra("offerId", offerId)
                    }
                    if (!TextUtils.isEmpty(productId)) {
                        launchIntent.putExtra("productId", productId)
                    }
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals("ReferAndEarnPage", true) -> {
                    LoggerUtils.logMessageTag(TAG, "ReferAndEarnPage")
                    launchIntent = Intent(this, ReferAndEarnActivity::class.java)
                    val whatsappShare = uri.getQueryParameter("whatsapp_share")
                    if (!TextUtils.isEmpty(
                            whatsappShare
                        )
                    ) {
                        launchIntent.putExtra(
                            "whatsapp_share", whatsappShare
                        )
                    }
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals("login/refer", true) -> {
                    LoggerUtils.logMessageTag(TAG, "Going to WelcomeActivity")
                    // The channel name is saved from media_source before the target is built.
                    // dl_attrs is home_url directly, without the id fallback that handleSource
                    // uses.
                    val source: String? = uri.getQueryParameter("media_source")
                    CountryDelightApplication.getAppInstance().appSettings.saveChannelName(source)
                    launchIntent = Intent(this, WelcomeActivity::class.java)
                    val attrs: String? = uri.getQueryParameter("home_url")
                    launchIntent.putExtra("dl_attrs", attrs)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals("CategoryRedirect", true) -> {
                    LoggerUtils.logMessageTag(TAG, "Going to CategoryRedirect")
                    launchIntent = Intent(this, ProductRedirectActivity::class.java)
                    val categoryId = uri.getQueryParameter("categoryId")?.trim()
                    if (!TextUtils.isEmpty(categoryId)) {
                        launchIntent.putExtra(
                            "categoryId", categoryId
                        )
                    }
                    val offersId = uri.getQueryParameter("offerId")
                    if (!TextUtils.isEmpty(offersId)) {
                        launchIntent.putExtra(
                            "offerId", offersId
                        )
                    }
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals(
                    "CustomCategoryDairyPLP",
                    true
                ) -> {
                    LoggerUtils.logMessageTag(
                        TAG,
                        "Going to CustomCategoryDairyPLP"
                    )
                    launchIntent = Intent(this, ProductRedirectActivity::class.java)
                    val customSkuId = uri.getQueryParameter("customSkuId")?.trim()
                    if (!TextUtils.isEmpty(
                            customSkuId
                        )
                    ) {
                        launchIntent.putExtra(
                            "customSkuId", customSkuId
                        )
                        launchIntent.putExtra(
                            "action", 22
                        )
                    }
                    val offersId = uri.getQueryParameter("offerId")
                    if (!TextUtils.isEmpty(offersId)) {
                        launchIntent.putExtra(
                            "offerId", offersId
                        )
                    }
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                deeplinkString.equals(
                    "CustomCategoryFnVPLP",
                    true
                ) -> {
                    LoggerUtils.logMessageTag(
                        TAG,
                        "Going to CustomCategoryFnVPLP"
                    )
                    launchIntent = Intent(this, ProductRedirectActivity::class.java)
                    val customSkuId = uri.getQueryParameter("customSkuId")?.trim()
                    if (!TextUtils.isEmpty(
                            customSkuId
                        )
                    ) {
                        launchIntent.putExtra(
                            "customSkuId", customSkuId
                        )
                        launchIntent.putExtra(
                            "action", 23
                        )
                    }
                    val offersId = uri.getQueryParameter("offerId")
                    if (!TextUtils.isEmpty(offersId)) {
                        launchIntent.putExtra(
                            "offerId", offersId
                        )
                    }
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                deeplinkString.equals(
                    "GameView", true
                ) -> {
                    LoggerUtils.logMessageTag(TAG, "Going to GameView")
                    launchIntent = Intent(this, GamificationBaseActivity::class.java)
                    // The entire URI string, query included, becomes the queryParams extra.
                    val data = uri.toString()
                    if (data.isNotEmpty()) launchIntent.putExtra("queryParams", data)
                    launchIntent.putExtra("queryParams", data)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals(
                    "SUPPORT_PAGE", true
                ) -> {
                    LoggerUtils.logMessageTag(TAG, "Going to SupportPage")
                    launchIntent = Intent(this, ChatbotLandingActivity::class.java)
                    launchIntent.putExtra("open_chat_screen", true)
                    val data = uri.toString()
                    if (data.isNotEmpty()) launchIntent.putExtra(
                        "SUPPORT_PAGE", data
                    )
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals(
                    "BILL_PAGE", true
                ) -> {
                    LoggerUtils.logMessageTag(TAG, "Going to BILL_PAGE")
                    launchIntent = Intent(this, BillActivity::class.java)
                    val data = uri.toString()
                    if (data.isNotEmpty()) launchIntent.putExtra(
                        "BILL_PAGE", data
                    )
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals(
                    "VIP Membership", true
                ) -> {
                    LoggerUtils.logMessageTag(
                        TAG,
                        "Going to MEMBERSHIP_PAGE"
                    )
                    launchIntent = Intent(this, MembershipActivity::class.java)
                    val data = uri.toString()
                    if (data.isNotEmpty()) launchIntent.putExtra(
                        "VIP Membership", data
                    )
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals(
                    "REWARDS_SCREEN", true
                ) -> {
                    LoggerUtils.logMessageTag(TAG, "Going to REWARDS_SCREEN")
                    launchIntent = Intent(this, RewardsActivity::class.java)
                    val data = uri.toString()
                    if (data.isNotEmpty()) launchIntent.putExtra(
                        "REWARDS_SCREEN", data
                    )
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals(
                    "COMMON_CART", true
                ) -> {
                    LoggerUtils.logMessageTag(TAG, "Going to COMMON_CART")
                    launchIntent = Intent(this, ProductsActivity::class.java)
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                deeplinkString.equals(
                    "SINGLE_DAY", true
                ) -> {
                    LoggerUtils.logMessageTag(TAG, "Going to SINGLE_DAY")
                    // Here the date comes from a query parameter named queryParams, read through
                    // URLUtils.getQueryParameters. When it is missing or empty nothing is sent,
                    // and a non-numeric value throws and is logged.
                    val queryPrams = URLUtils.getQueryParameters(uri.toString())
                    queryPrams?.get("queryParams")?.let { queryParams ->
                        if (queryParams.isNotEmpty()) {
                            sendTo(
                                0,
                                DateTimeUtils.getDateFormatter(queryParams.toLong()),
                                false
                            )
                        }
                    }
                }
                deeplinkString.equals(
                    "MY_SUBSCRIPTION", true
                ) -> {
                    LoggerUtils.logMessageTag(
                        TAG,
                        "Going to MY_SUBSCRIPTION"
                    )
                    sendTo(
                        38, "", false
                    )
                }
                deeplinkString.equals(
                    "PRODUCT_FEEDBACK_PAGE",
                    true
                ) -> {
                    val data = uri.getQueryParameter("data")
                    // An absent data parameter is treated as an empty JSON object, so optInt gives
                    // an order_type of 0 and optString gives an empty product_feedback_params.
                    // Malformed JSON throws JSONException, which the catch below logs.
                    val deepLinkPayload = JSONObject(data ?: "{}")
                    launchIntent = Intent(this, HomeActivity::class.java)
                    launchIntent.putExtra("order_type", deepLinkPayload.optInt("order_type"))
                    launchIntent.putExtra(
                        "product_feedback_params",
                        deepLinkPayload.optString("product_feedback_params")
                    )
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                else -> {
                    LoggerUtils.logMessageTag(TAG, "No DeepLink Value Found")
                    return
                }
            }
            // These marker extras are the same strings as in the AppsFlyer overload, so a target
            // cannot tell the two routes apart by these two extras.
            launchIntent.putExtra("appsflyer_deeplink", "appsflyer_deeplink")
            launchIntent.putExtra("origin", "AppsFlyer Deeplink")
            launchActivity()
            isDeeplinkLaunched = true
        } catch (ex: Exception) {
            LoggerUtils.logException(ex)
        }
    }

    private fun checkDeepLink() {
        val uriData = intent?.data
        if (uriData != null && uriData.toString()
                .contains("shopapp://redirect?", true)
        ) {
            redirectUserToSpecificScreen(uriData)
        }
        if (uriData != null && uriData.toString()
                .contains("https://shopapp.example/redirect?", true)
        ) {
            redirectUserToSpecificScreen(uriData)
        }
    }

    /**
     * Registration here pairs with removal in onStop, so preference changes reach the listener
     * only while the activity is started. preferences is already set, because onCreate runs before
     * onStart.
     */
    override fun onStart() {
        super.onStart()
        preferences?.registerOnSharedPreferenceChangeListener(deepLinkListener)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here keeps a stopped activity from reacting to changes in the deep link
        // preferences.
        preferences?.unregisterOnSharedPreferenceChangeListener(deepLinkListener)
        deepLinkListener = null
    }

    /**
     * Sets up a listener for deferred deep links stored in the Google Analytics
     * deferred deep link preferences and fetches the Facebook deferred app link.
     */
    private fun initDeferredDeepLink() {
        // Opens the deferred deep link preferences file by this fixed name. The listener below
        // reads its deeplink and timestamp entries.
        preferences = getSharedPreferences("google.analytics.deferred.deeplink.prefs", MODE_PRIVATE)
        deepLinkListener =
            SharedPreferences.OnSharedPreferenceChangeListener { prefs: SharedPreferences, key: String? ->
                LoggerUtils.logMessageTag("DEEPLINK_LISTENER", "Deep link changed")
                // Only a change to the deeplink key is handled. Changes to other keys, including
                // timestamp, only log the change message.
                if ("deeplink" == key) {
                    val deepLink: String? = prefs.getString(key, null)
                    // The timestamp entry holds the raw bits of a double in a long, so
                    // longBitsToDouble restores the value. A missing entry yields 0 bits, which is
                    // 0.0.
                    val clickTimestamp: Double = java.lang.Double.longBitsToDouble(prefs.getLong("timestamp", 0))
                    LoggerUtils.logMessageTag("DEEPLINK_LISTENER", "Deep link retrieved: $deepLink")
                    showDeepLinkResult(deepLink)
                }
            }
        // Auto-init is enabled and full initialization is forced before fetchDeferredAppLinkData
        // runs, because the fetch relies on an initialized Facebook SDK.
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        // The callback receives null when there is no deferred app link. Only a non-null targetUri
        // is routed, through the same custom URI overload as intent links.
        AppLinkData.fetchDeferredAppLinkData(this
        ) { appLinkData: AppLinkData? ->
            val targetUri = appLinkData?.targetUri
            if (targetUri != null) {
                redirectUserToSpecificScreen(targetUri)
            }
        }
    }

    /**
     * Takes the output from the deep link retrieval and handles it appropriately.
     *
     * The deepLink can be null if it fails, empty if it doesn't exist, or something else.
     *
     * @param deepLink the value delivered by the deep link listener.
     */
    open fun showDeepLinkResult(deepLink: String?) {
        var deepLink = deepLink
        if (deepLink == null) {
            deepLink = "The deep link retrieval failed"
        } else if (deepLink!!.isEmpty()) {
            deepLink = "Deep link empty"
        }

        if (deepLink!!.length == 0) return
        // The resulting string is parsed as a URI and routed by its screenName query parameter,
        // like any custom link.
        val url = Uri.parse(deepLink)
        redirectUserToSpecificScreen(url)
    }

    /**
     * Reads the push extras action and action_parameter from the launching intent. A non-feedback
     * action is mapped to a type by Utils.handleRedirectionAccordingToAction and sent with sendTo,
     * while PRODUCT_FEEDBACK_PAGE opens HomeActivity directly. A non-feedback action whose
     * parameter is empty or missing matches neither branch and stays in the extras. Any exception
     * is printed and ignored.
     */
    private fun handlePushNotification() {
        try {
            val intent: Intent = intent
            val bundle: Bundle? = intent.extras

            if (bundle != null) {
                val action = bundle.getString("action")
                val actionParameter = bundle.getString("action_parameter")
                if (action != null && action.isNotEmpty() && actionParameter !=null && actionParameter.isNotEmpty()
                    && !action.equals("PRODUCT_FEEDBACK_PAGE",true)) {
                    // Both action and action_parameter must be non-empty to get here, and the
                    // product feedback action goes to its own branch below. When
                    // handleRedirectionAccordingToAction returns null, sendTo is skipped, but the
                    // extras are still cleared.
                    val type = Utils.handleRedirectionAccordingToAction(action)
                    // For SINGLE_DAY, a numeric parameter is formatted as a date by DateTimeUtils,
                    // and a non-numeric one such as "abc" is kept as it is. For any other action,
                    // value is the parameter unchanged.
                    val value: String = if (action.equals(
                            "SINGLE_DAY",
                            ignoreCase = true
                        )
                    ) actionParameter.toLongOrNull()?.let { DateTimeUtils.getDateFormatter(it) } ?: actionParameter else actionParameter
                    if (type != null) {
                        // A parameter that is a timestamp goes as the value above; any other, a
                        // product id for one, goes as it came.
                        sendTo(type,
                            if (actionParameter.toLongOrNull()?.let { Utils.validateTimestamp(it) } == true) value else actionParameter,
                            false)
                    }

                    // After this, reads of intent.extras in this activity find nothing. The
                    // feedback branch below leaves its extras in place.
                    intent.replaceExtras(null as Bundle?)
                }
                else if(action != null && action.equals("PRODUCT_FEEDBACK_PAGE",true)){
                    // A null action_parameter makes the !! throw, and invalid JSON throws
                    // JSONException; both land in the catch. Missing fields give 0 and an empty
                    // string through optInt and optString.
                    val deepLinkPayload = JSONObject(actionParameter!!)
                    launchIntent = Intent(this, HomeActivity::class.java)
                    launchIntent.putExtra("order_type", deepLinkPayload.optInt("order_type"))
                    launchIntent.putExtra(
                        "product_feedback_params",
                        deepLinkPayload.optString("product_feedback_params")
                    )
                    launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // Started with plain startActivity rather than launchActivity, so this
                    // activity is not finished and isDeeplinkLaunched is untouched.
                    startActivity(launchIntent)
                }
            }
        }
        catch (e: Exception){
            e.printStackTrace()
        }

    }


    /**
     * Requests POST_NOTIFICATIONS through notificationPermissionLauncher. The launcher is
     * registered in a property initializer, which runs while the activity is constructed and
     * before it is started, as the Activity Result API requires. The result arrives asynchronously
     * in the launcher callback, which stores it in hasNotificationPermissionGranted. Any exception
     * from launch is printed and ignored.
     */
    open fun checkAndAskForNotificationPermission() {
        try {
            notificationPermissionLauncher?.launch("android.permission.POST_NOTIFICATIONS")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Register for activity result
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            this.hasNotificationPermissionGranted = isGranted
            // The rationale check runs only after a denial, and only on API 33 (TIRAMISU) or
            // later, where POST_NOTIFICATIONS is a runtime permission.
            if (!isGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
            }
        }

}
