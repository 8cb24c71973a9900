/*
 * Runs the app through a ScreenDriver and checks which screen a link, push or in-app action opens,
 * and what reaches the backend's recorded state: customer balance, push token and tracked events.
 * Tests begin at WelcomeActivity with driver.launch and step through the screens each one starts
 * with driver.next; a null from next is taken as no new screen. driver.settle is called after any
 * action whose effect lands later, before that effect is read. Helpers sign in by writing the
 * session directly, bring WorkManager's network callbacks online, and copy the event list under
 * the backend state's lock.
 */
package app.velronia.`in`.countrydelight

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.refer_and_earn.view.activity.RewardsActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.new_login.ui.activity.LoginMobileActivity
import app.velronia.`in`.countrydelight.new_login.ui.activity.LoginsActivity
import app.velronia.`in`.countrydelight.new_login.viewmodel.SyncVM
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.order_confirm.ui.activity.NewOrderConfirmationActivity
import app.velronia.`in`.countrydelight.rating_and_review.ui.fragments.ProductsRatingFragment
import app.velronia.`in`.countrydelight.rapid_delivery.RapidOrderActivity
import app.velronia.`in`.countrydelight.utils.FCMService
import app.velronia.`in`.countrydelight.utils.sendTo
import app.velronia.`in`.countrydelight.work_managers.SyncPaymentMethodsWorker
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.firebase.MoEFireBaseHelper
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Links and the in-app router, pushes, event tracking and the payment-method sync, through the real app and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LinksPushEventsTest {
    private val phone = "9876543210"
    /**
     * JUnit builds a new instance for each test method, so each test gets its own driver and
     * backend.
     */
    private val driver = ScreenDriver()
    private val app get() = CountryDelightApplication.getAppInstance()
    /**
     * Looked up again on every read, so a value copied out of it, like the balance in the offer
     * test, is a snapshot, and later reads see the backend's changes; the !! fails the test if the
     * backend has no customer with this phone.
     */
    private val customer get() = driver.backend.state.customerByPhone(phone)!!

    /** Each test is a new start of the app (Robolectric keeps a class's static state between tests). */
    @Before
    fun freshStart() {
        // The flag is static, so a value left by an earlier test would carry into the next one.
        HomeLoadingActivity.REDIRECTED = false
    }

    /**
     * Runs even when a test's assertion fails, so the driver is always closed.
     */
    @After
    fun close() = driver.close()

    /** The phone is online: Android tells the network callbacks (WorkManager's) so; Robolectric doesn't. */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Robolectric may report no active network, so a new one with id 1 is made.
        val network = cm.activeNetwork ?: ShadowNetwork.newInstance(1)
        // Every registered callback gets onAvailable and then onCapabilitiesChanged with the
        // internet and validated capabilities set above.
        shadowOf(cm).networkCallbacks.toList().forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, caps) }
        // Lets the work that was waiting on the network run before the test reads its outcome.
        driver.settle()
    }

    /** Signed in as the OTP screen leaves it: the token and the customer id. */
    private fun signIn() {
        // The token is the one the backend issued for this phone; the customer id is needed too,
        // since the tracking test shows no events are sent without it.
        app.appSettings.setTokenValue(driver.backend.login(phone))
        app.appSettings.setCustomerId(customer.id)
    }

    /** The launcher → home loading → home, with whatever home opened by itself passed over. */
    private fun openHome(): HomeActivity {
        // Three steps: the launcher, then home loading, then home; the cast throws if the chain
        // ends on another screen.
        val home = driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
        // Empties home's queue of started intents, so screens home opened by itself aren't later
        // taken for ones a test triggers.
        while (shadowOf(home).nextStartedActivity != null) Unit
        return home
    }

    /**
     * The link is sent to the launcher as a VIEW intent naming WelcomeActivity; the result is the
     * first screen the launcher starts.
     */
    private fun openLink(link: String): Activity? = driver.next(
        driver.launch(WelcomeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link), app, WelcomeActivity::class.java))
    )

    /** A push the system showed while the app was closed, tapped: the launcher starts with the push's data as extras; what it started. */
    private fun tapClosedAppPush(action: String, parameter: String): List<Intent> {
        val welcome = driver.launch(WelcomeActivity::class.java, Intent(app, WelcomeActivity::class.java)
            .putExtra("action", action).putExtra("action_parameter", parameter))
        // Collects every intent the launcher started, in order, until the queue is empty; callers
        // pick the one they want by its component's class name.
        return generateSequence { shadowOf(welcome).nextStartedActivity }.toList()
    }

    /**
     * The copy is taken under the state's lock, so the list isn't read while events are being
     * added to it.
     */
    private fun events(): List<JsonObject> = synchronized(driver.backend.state) { driver.backend.state.events.toList() }

    @Test
    fun `a link's screenName opens its screen and an unknown one the start screen`() {
        signIn()
        val wallet = openLink("shopapp://redirect?screenName=WalletPage&code=PANEER20")
        assertTrue(wallet is WalletActivity)
        // The link's code parameter reaches the wallet as the coupon_code extra.
        assertEquals("PANEER20", wallet!!.intent.getStringExtra("coupon_code"))
        // An https link with the same path routes the same way as the custom scheme.
        assertTrue(openLink("https://shopapp.example/redirect?screenName=REWARDS_SCREEN") is RewardsActivity)
        // An unknown screenName falls back to HomeLoadingActivity.
        assertTrue(openLink("shopapp://redirect?screenName=NoSuchPage") is HomeLoadingActivity)
    }

    @Test
    fun `a link followed while logged out opens its screen once the user is in`() {
        // Without a token the launcher goes to login instead of the linked screen.
        assertTrue(openLink("shopapp://redirect?screenName=WalletPage") is LoginsActivity)
        // Only the token is set here, not the customer id.
        app.appSettings.setTokenValue(driver.backend.login(phone))
        assertTrue(driver.next(driver.launch(HomeLoadingActivity::class.java)) is WalletActivity)
        // Opened once: the next start goes home.
        assertTrue(driver.next(driver.launch(HomeLoadingActivity::class.java)) is HomeActivity)
    }

    @Test
    fun `a link that reaches home loading while it loads opens its screen instead of home`() {
        signIn()
        // setup takes the activity to resumed; the link then arrives through newIntent while it is
        // still loading.
        val loading = Robolectric.buildActivity(HomeLoadingActivity::class.java).setup()
        loading.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://redirect?screenName=WalletPage"), app, HomeLoadingActivity::class.java))
        driver.settle()
        assertTrue(driver.next(loading.get()) is WalletActivity)
    }

    @Test
    fun `an offer action asks the server where to go, and a wrong code goes nowhere`() {
        signIn()
        val home = openHome()
        val before = customer.balance
        // The code adds 20 to the customer's balance on the backend before the wallet opens.
        home.sendTo(27, "PANEER20")
        driver.settle()
        assertTrue(driver.next(home) is WalletActivity)
        // The 0.01 delta allows for double rounding.
        assertEquals(before + 20, customer.balance, 0.01)
        home.sendTo(61, "NOSUCHCODE")
        driver.settle()
        // An unknown code leaves home on screen with nothing started.
        assertNull(driver.next(home))
    }

    @Test
    fun `a new push token is uploaded and a push becomes a notification that opens its screen`() {
        signIn()
        openHome()
        val service = Robolectric.setupService(FCMService::class.java)
        service.onNewToken("fcm-token-1")
        driver.settle()
        // The token reaches the backend only after settle.
        assertEquals("fcm-token-1", customer.fcmToken)

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("subject", "Wallet running low"); putString("body", "Recharge now")
            putString("action", "Low Wallet Balance"); putString("action_parameter", "500")
        }))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // single also checks that exactly one notification was shown.
        val shown = notifications.allNotifications.single()
        assertEquals("Wallet running low", shown.extras.getString(Notification.EXTRA_TITLE))
        // Tapping is replayed by launching home with the intent saved in the notification's
        // PendingIntent.
        val home = driver.launch(HomeActivity::class.java, shadowOf(shown.contentIntent).savedIntent)
        val wallet = driver.next(home)
        assertTrue(wallet is WalletActivity)
        // The push's action_parameter arrives as the recharge_amount extra.
        assertEquals("500", wallet!!.intent.getStringExtra("recharge_amount"))

        // An AppsFlyer uninstall-tracking push shows nothing; a MoEngage push goes to its SDK.
        val moe = MoEFireBaseHelper.getInstance().calls.size
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("af-uinstall-tracking", "true") }))
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("push_from", "moengage"); putString("title", "Hi") }))
        // Still one notification: neither of the last two pushes added one.
        assertEquals(1, notifications.allNotifications.size)
        // Exactly one more call reached the MoEngage helper.
        assertEquals(moe + 1, MoEFireBaseHelper.getInstance().calls.size)
    }

    @Test
    fun `app open and screen views reach the tracking servers, none without a customer id`() {
        signIn()
        val home = openHome()
        // Opening home records an APP_OPEN event carrying the signed-in customer's id.
        assertTrue(events().any { it.get("event")?.asString == "APP_OPEN" && it.get("customer_id")?.asString == customer.id })
        home.sendTo(48, "")
        assertTrue(driver.next(home) is RapidOrderActivity)
        driver.settle()
        assertTrue(MoEAnalyticsHelper.calls.any { it[0] == "trackEvent" && it[1] == "My Orders Screen Viewed" })
        val view = events().last()
        assertEquals(customer.id, view.get("customer_id").asString)
        // uppercase makes the check independent of the case the event name is sent in.
        assertEquals("VIEW", view.getAsJsonObject("actions").get("event").asString.uppercase())

        app.appSettings.setCustomerId(null)
        // Counted after the id is cleared, so any event from the next screen view would raise the
        // count.
        val sent = events().size
        home.sendTo(48, "")
        driver.next(home)
        driver.settle()
        assertEquals(sent, events().size)
    }

    @Test
    fun `logging in syncs the payment methods in the background, and a failed sync keeps none`() {
        // Logs in through the real screens: welcome, the action button, phone entry, then the OTP
        // screen.
        val logins = driver.next(driver.launch(WelcomeActivity::class.java)) as LoginsActivity
        logins.findViewById<View>(R.id.btn_action).performClick()
        val mobile = driver.next(logins) as LoginMobileActivity
        mobile.findViewById<EditText>(R.id.et_phone).setText(phone)
        val otp = driver.next(mobile)!!
        // The OTP is read from the backend; no button is pressed after it is entered.
        otp.findViewById<EditText>(R.id.et_pin).setText(driver.backend.lastOtp(phone))
        driver.settle()
        // The sync work waits for a network, so it runs only once the callbacks report one.
        online()
        val work = WorkManager.getInstance(app)
        val tag = SyncPaymentMethodsWorker::class.java.name
        // single fails if more than one sync was queued by the login.
        val synced = work.getWorkInfosByTag(tag).get().single()
        assertEquals(WorkInfo.State.SUCCEEDED, synced.state)
        assertTrue(app.appSettings.isClientTokenNotExpired().first)
        // The saved payment details come from the sync, the first option titled UPI.
        assertEquals("UPI", app.appSettings.paymentDetails.data!!.payment_option_dtos[0].title)

        app.appSettings.setPaymentDetails(null)
        app.appSettings.setTokenValue("expired-session")
        // With the details cleared and the session invalid, a second sync is started through the
        // OTP screen's SyncVM.
        ViewModelProvider(otp as androidx.activity.ComponentActivity)[SyncVM::class.java].syncPaymentMethods(true)
        driver.settle()
        online()
        // The failed run is told apart from the first sync by its id.
        val failed = work.getWorkInfosByTag(tag).get().single { it.id != synced.id }
        assertEquals(WorkInfo.State.FAILED, failed.state)
        // A failed sync leaves the cleared payment details null.
        assertNull(app.appSettings.paymentDetails)
    }

    @Test
    fun `an after-order page link to the app without a screen closes the sheet and opens nothing`() {
        signIn()
        val confirmation = driver.launch(NewOrderConfirmationActivity::class.java)
        // Drops the screens the confirmation page started by itself.
        while (shadowOf(confirmation).nextStartedActivity != null) Unit
        confirmation.onSpinWheelClick("https://shopapp.example/spin-wheel")
        driver.settle()
        // The spin-wheel call shows a sheet tagged sptw holding a WebView with id web.
        val sheet = confirmation.supportFragmentManager.findFragmentByTag("sptw")!!
        val web = sheet.requireView().findViewById<WebView>(R.id.web)
        // shouldOverrideUrlLoading takes a WebResourceRequest, so one is built by hand for a
        // main-frame GET with app_redirection=true and no screen.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://shopapp.example/spin-wheel?app_redirection=true")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the page client handled the link itself instead of letting the WebView load
        // it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        driver.settle()
        assertNull(confirmation.supportFragmentManager.findFragmentByTag("sptw"))
        // The sheet is gone and no screen was started.
        assertNull(driver.next(confirmation))
    }

    @Test
    fun `a push tapped while the app is closed opens its screen with a parameter that is no number`() {
        signIn()
        // The parameter isn't a number, yet it reaches ProductsActivity unchanged as the productId
        // extra.
        val product = tapClosedAppPush("7", "paneer-200g").single { it.component?.className == ProductsActivity::class.java.name }
        assertEquals("paneer-200g", product.getStringExtra("productId"))
    }

    @Test
    fun `a product feedback push tapped while the app is closed opens the order's feedback form`() {
        signIn()
        val order = customer.orders.first { it.status == "delivered" }
        // The parameter is JSON carrying the order type and a delivered order's id.
        val opened = tapClosedAppPush("PRODUCT_FEEDBACK_PAGE", """{"order_type":1,"product_feedback_params":"${order.id}"}""")
        val home = driver.launch(HomeActivity::class.java, opened.single { it.component?.className == HomeActivity::class.java.name })
        // Home, launched with the intent the launcher started, shows the feedback fragment under
        // the ProductFeedback tag.
        assertTrue(home.supportFragmentManager.findFragmentByTag("ProductFeedback") is ProductsRatingFragment)
    }
}
