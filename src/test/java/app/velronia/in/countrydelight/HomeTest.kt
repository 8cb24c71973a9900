/*
 * Tests home under Robolectric: the loading bootstrap after login, update prompts, dashboard rows
 * and the screens they open, the game splash, and feedback and AutoPay prompts. Before each test
 * the token is stored and HomeLoadingActivity.REDIRECTED is cleared. start then launches
 * WelcomeActivity, optionally with a deep link, and follows it through HomeLoadingActivity to the
 * next screen. Tests change the backend's customer, settings or games before starting, and read
 * both the screens and that state afterwards. Any test that starts home a second time clears
 * REDIRECTED again first, or the loading screen would not redirect again.
 */
package app.velronia.`in`.countrydelight

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.velronia.`in`.countrydelight.address.AddressActivity
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments.DashboardV2Fragment
import app.velronia.`in`.countrydelight.home_splash.ui.activities.FullScreenSplashActivity
import app.velronia.`in`.countrydelight.modules.gamification.view.activities.GamificationBaseActivity
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_home.ui.activity.CheckUpdateActivity
import app.velronia.`in`.countrydelight.new_home.ui.fragment.FeedbackBottomSheetFragment
import app.velronia.`in`.countrydelight.new_home.ui.fragment.FragmentAutopayReRegistration
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.modules.delivery_module.view.activities.DeliveryActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.dashboard_v1.ui.adapters.DayStatusAdapter
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ListModel
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapter
import stubs.backend.Order
import stubs.backend.OrderLine
import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import app.velronia.`in`.countrydelight.dashboard_v1.models.ListModel as OlderListModel

/** Home: the bootstrap after login, the update prompt, the dashboard and what it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val phone = "9876543210"
    private val driver = ScreenDriver()
    /**
     * A getter, so every use looks the customer up again in the current backend state.
     */
    private val customer get() = driver.backend.state.customerByPhone(phone)!!

    @Before
    fun logIn() {
        // Each test is a fresh session: logout clears this flag in the app.
        HomeLoadingActivity.REDIRECTED = false
        // The token has to be in appSettings before WelcomeActivity launches for the login steps
        // to be skipped.
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))
    }

    @After
    fun close() = driver.close()

    /**
     * Attaches the link, if one is given, as the intent's data. The first hop must be
     * HomeLoadingActivity or the cast fails; the second hop can be null or any activity.
     */
    private fun start(link: String? = null): Pair<HomeLoadingActivity, android.app.Activity?> {
        val intent = Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
        link?.let { intent.data = Uri.parse(it) }
        val loading = driver.next(driver.launch(WelcomeActivity::class.java, intent)) as HomeLoadingActivity
        return loading to driver.next(loading)
    }

    private fun openHome(link: String? = null): HomeActivity = start(link).second as HomeActivity

    /**
     * inline with reified T is what lets filterIsInstance<T> work. Returns the first matching
     * fragment attached to the activity, or null if none is.
     */
    private inline fun <reified T : DialogFragment> HomeActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun `the bootstrap keeps the wallet and profile and opens home`() {
        // A balance of 432 should reach appSettings as 432f and appear on the loading screen as
        // text starting with ₹432.
        customer.balance = 432.0
        val (loading, home) = start()
        assertTrue(home is HomeActivity)
        val settings = CountryDelightApplication.getAppInstance().appSettings
        assertEquals(432f, settings.walletValue, 0.001f)
        assertEquals(customer.localityId, settings.localityId)
        assertTrue(driver.texts(loading).any { it.startsWith("₹432") })
        assertTrue(driver.backend.requestLog.any { it.contains("v1/customer/appUpdate") })
        // The device goes to the server once, under its advertising id.
        val adId = AdvertisingIdClient.getAdvertisingIdInfo(loading).id
        assertTrue(adId in customer.devices)
        HomeLoadingActivity.REDIRECTED = false
        start()
        // Two starts, but only one saveDevice request in the log.
        assertEquals(1, driver.backend.requestLog.count { it.contains("v1/customer/saveDevice") })
    }

    @Test
    fun `a version below the forced one stops on the update screen, a soft update goes on home`() {
        // The live settings JSON is edited in place, so the next start reads the new values.
        val update = driver.backend.state.settings.getAsJsonObject("app_update")
        // The installed version code is below force_below_version_code, so the update is forced.
        update.addProperty("force_below_version_code", BuildConfig.VERSION_CODE + 1)
        update.addProperty("force_title", "Please update to continue")
        val (_, next) = start()
        assertTrue(next is CheckUpdateActivity)
        assertEquals("Please update to continue", next!!.findViewById<TextView>(R.id.checkUpdateTvTitle).text.toString())
        // Back on a forced update leaves the app instead of closing the prompt.
        next.onBackPressed()
        // The forced prompt does not finish on Back; what it starts instead has no component, so
        // driver.next finds none.
        assertFalse(next.isFinishing)
        assertNull(driver.next(next)) // the launcher has no component here; nothing of the app opens

        HomeLoadingActivity.REDIRECTED = false
        // A version code equal to the forced threshold is not below it, so only the newer
        // latest_version_code applies. That is a soft update: home opens and updateRequired is
        // true.
        update.addProperty("force_below_version_code", BuildConfig.VERSION_CODE)
        update.addProperty("latest_version_code", BuildConfig.VERSION_CODE + 1)
        assertTrue(start().second is HomeActivity)
        assertTrue(CountryDelightApplication.getAppInstance().appSettings.updateRequired == true)
    }

    @Test
    fun `the dashboard shows the next delivery, each day's status and the widgets, a past day opens its deliveries, an offer's banner the wallet with it`() {
        val home = openHome()
        val shown = listOf("Next delivery: Today", "Cow Milk 500 ml x 2", "Your deliveries", "Offers")
        // Each text is waited for separately, because the widgets' response may arrive after the
        // next delivery's.
        shown.forEach { driver.settleUntil(home, it) } // the widgets' answer may come after the next delivery's
        val texts = driver.texts(home)
        assertTrue(texts.containsAll(shown))
        val dashboard = home.supportFragmentManager.findFragmentById(R.id.container) as DashboardV2Fragment
        // Home opens at its top, the next delivery first, even when that row grew as its answer came.
        assertEquals(0, dashboard.binding.rv.computeVerticalScrollOffset())
        val days = (dashboard.viewModel.dashboardDaysResponse.value as Result.Success).data!!.calendar!!.delivery_status!!
        // Dates are formatted with State.fmt so they compare equal to the dashboard's date
        // strings.
        val yesterday = days.indexOfFirst { it.date == stubs.backend.State.fmt(driver.backend.today().minusDays(1)) }
        // The calendar lays out on a later frame (and a late answer may bind it again): look a few frames at most.
        fun cell() = (0 until dashboard.binding.rv.childCount).map { dashboard.binding.rv.getChildAt(it).findViewById<RecyclerView>(R.id.rv) }
            .firstOrNull { it?.adapter is DayStatusAdapter }?.findViewHolderForAdapterPosition(yesterday)?.itemView
        // At most ten waits of 100 ms each, and only while the cell is still missing.
        repeat(10) { if (cell() == null) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val cell = cell()!!
        // The status view's background must come from the green_rectangle resource.
        assertEquals(R.drawable.green_rectangle, shadowOf(cell.findViewById<View>(R.id.status_view).background).createdFromResId)
        cell.performClick()
        // A past day opens that day's deliveries.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(DeliveryActivity::class.java.name, opened.component!!.className)
        assertEquals(days[yesterday].date, opened.getStringExtra("date"))

        // A recharge offer's banner opens the wallet on the offer's amount, which applies that offer.
        driver.tapRow(home.window.decorView, "10% cashback on recharges of ₹1000 or more")
        val wallet = driver.next(home) as WalletActivity
        // The banner's minimum of ₹1000 is passed as recharge_amount, and the backend records
        // MILK10 as the customer's offer.
        assertEquals("1000", wallet.intent.getStringExtra("recharge_amount"))
        assertEquals("MILK10", customer.rechargeOffer)

        // A customer with nothing to deliver gets no delivery rows.
        HomeLoadingActivity.REDIRECTED = false
        // With every subscription cancelled and no orders, the delivery rows are gone but Offers
        // still shows.
        customer.subscriptions.forEach { it.cancelled = true }
        customer.orders.clear()
        val texts2 = driver.texts(openHome())
        assertFalse(texts2.any { it.startsWith("Next delivery") || it == "Your deliveries" })
        assertTrue(texts2.contains("Offers"))
    }

    /**
     * Writes the object to bytes and reads it back, closing each stream through use. Anything in
     * the object graph that is not Serializable throws NotSerializableException.
     */
    private fun roundTrip(model: Any): Any {
        val bytes = ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { it.writeObject(model) } }.toByteArray()
        return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }
    }

    @Test
    fun `the next delivery's row, on hold with its products, goes through Java serialization whole`() {
        // The balance is set to 10 before home opens; the test then expects hold details on the
        // next delivery.
        customer.balance = 10.0
        val home = openHome()
        driver.settleUntil(home, "Next delivery: Today")
        val dashboard = home.supportFragmentManager.findFragmentById(R.id.container) as DashboardV2Fragment
        // Every adapter item is cast to ListModel, and the row chosen is the first one whose
        // tracking_type is next_delivery.
        val row = (dashboard.binding.rv.adapter as RecyclerAdapter<*>).getAllItems().map { it as ListModel }.first { it.tracking_type == "next_delivery" }
        val next = (roundTrip(row) as ListModel).nextDelModel!!
        // assertEquals compares with equals, so the copy must match the original field for field.
        assertEquals(row.nextDelModel, next)
        assertTrue(next.next_delivery!!.hold_details != null && next.next_delivery!!.products!!.isNotEmpty())
    }

    @Test
    fun `an older dashboard row with its items, configuration and marquee goes through Java serialization whole`() {
        // Gson builds the older model from JSON with nested price, label, configuration and
        // marquee objects; division_id is given as the double 1.0.
        val row = Gson().fromJson("""{"list": [{"name": "Cow Milk 500 ml", "price_info": {"price": "36", "membership_price": "34", "offer_price": "32",
            "division_id": 1.0}, "offer_label_info": {"label_text": "10% OFF"}, "product_label_info": {"label_text": "New"}}],
            "configuration": {"bg_color": "#FFFFFF"}, "fomo_data": {"marquee_text": "Order in 10 minutes"}}""", OlderListModel::class.java)
        assertEquals(row, roundTrip(row))
    }

    @Test
    fun `the offers carousel moves on to its next banner by itself`() {
        val home = openHome()
        driver.settleUntil(home, "Offers")
        val dashboard = home.supportFragmentManager.findFragmentById(R.id.container) as DashboardV2Fragment
        val offers = (dashboard.binding.rv.adapter as RecyclerAdapter<*>).getAllItems().map { it as ListModel }.first { it.header == "Offers" }
        // The seed's two recharge offers: a banner stays about four seconds, then the next one shows.
        repeat(50) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertEquals(1, offers.tabPosition)
    }

    @Test
    fun `the running game's splash opens from home and a tap opens the game, none without media`() {
        // The seed's running game has no splash media.
        assertNull(driver.next(openHome()))

        HomeLoadingActivity.REDIRECTED = false
        val game = driver.backend.state.games.first()
        // An animation URL alone gives a Lottie splash; the test reads 0 back if the content-type
        // extra is missing.
        game.splash.addProperty("animation_url", driver.backend.rootUrl + "game.json")
        val splash = driver.next(openHome())
        assertTrue(splash is FullScreenSplashActivity)
        assertEquals(FullScreenSplashActivity.ContentTypes.LOTTIE_ANIMATION, splash!!.intent.getIntExtra("KEY_CONTENT_TYPE", 0))
        assertEquals(game.splash.get("animation_url").asString, splash.intent.getStringExtra("KEY_CONTENT_URL"))

        // A game with a video plays it instead, and a tap on the video opens the game.
        HomeLoadingActivity.REDIRECTED = false
        // animation_url is still set, yet the video is chosen.
        game.splash.addProperty("video_url", driver.backend.rootUrl + "game.mp4")
        val video = driver.next(openHome()) as FullScreenSplashActivity
        assertEquals(FullScreenSplashActivity.ContentTypes.VIDEO, video.intent.getIntExtra("KEY_CONTENT_TYPE", 0))
        val player = video.findViewById<PlayerView>(R.id.videoView)
        assertEquals(View.VISIBLE, player.visibility)
        // It plays full screen.
        val content = video.findViewById<View>(android.R.id.content)
        // The player fills the content view in both width and height.
        assertEquals(content.width to content.height, player.width to player.height)
        player.videoSurfaceView!!.performClick()
        val opened = shadowOf(video).nextStartedActivity
        assertEquals(GamificationBaseActivity::class.java.name, opened.component!!.className)
        // The game is opened with gameConfigId in its queryParams, and the splash finishes.
        assertTrue(opened.getStringExtra("queryParams")!!.contains("gameConfigId=${game.id}"))
        assertTrue(video.isFinishing)
    }

    @Test
    fun `the feedback drawer asks about yesterday's order and closing it stops it`() {
        val day = driver.backend.today().minusDays(1)
        // Delivered yesterday and placed at 20:00 the day before; id 900001.
        val order = Order(900001L, day, listOf(OrderLine(5, "Paneer 200 g", 1, 90.0)), "delivered", "one_time", day.minusDays(1).atTime(20, 0))
        customer.orders += order
        val home = openHome()
        val sheet = home.dialog<FeedbackBottomSheetFragment>()!!
        assertEquals("Paneer 200 g", sheet.requireView().findViewById<TextView>(R.id.tv_decp).text.toString())
        sheet.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        driver.settle()
        val host = driver.next(home) as AddressActivity
        // Submitting the drawer records the order as closed on the backend and opens
        // AddressActivity.
        assertTrue(order.id in customer.closedFeedbackOrders)
        // The order's rating form, laid out at a phone's size: four stars for its product, sent; the thanks' Close
        // ends the host with the rating reported.
        val rating = host.supportFragmentManager.fragments.single()
        val form = rating.requireView()
        // Idles the looper for 100 ms, then measures and lays out the form at exactly 1080×1920 so
        // the RecyclerViews create their holders.
        fun lay() { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); form.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); form.layout(0, 0, 1080, 1920) }
        lay()
        val product = form.findViewById<RecyclerView>(R.id.rvProducts).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Paneer 200 g", product.findViewById<TextView>(R.id.tvProductName).text.toString())
        // Position 3 is the fourth star.
        product.findViewById<RecyclerView>(R.id.rvStars).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        lay()
        form.findViewById<View>(R.id.btnSubmit).performClick()
        driver.settle()
        // The review sent carries the order id as product_feedback_id.
        assertEquals(order.id.toInt(), customer.reviews.last().get("product_feedback_id").asInt)
        (rating.childFragmentManager.findFragmentByTag("success") as DialogFragment).requireView().findViewById<View>(R.id.btnClose).performClick()
        assertTrue(host.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(host).resultCode)
        // Close finishes the host with RESULT_OK and ratingProvided set to true.
        assertTrue(shadowOf(host).resultIntent.getBooleanExtra("ratingProvided", false))

        HomeLoadingActivity.REDIRECTED = false
        // The order is now closed, so the next home start shows no feedback drawer.
        assertNull(openHome().dialog<FeedbackBottomSheetFragment>())
    }

    @Test
    fun `the re-register link prompts for an expired AutoPay mandate only`() {
        val link = "shopapp://redirect?screenName=AUTOPAY_REREGISTER"
        // Without AutoPay the link shows no prompt.
        assertNull(openHome(link).dialog<FragmentAutopayReRegistration>())

        HomeLoadingActivity.REDIRECTED = false
        customer.autopay = true
        customer.autopayAmount = 1000.0
        // A mandate that ran until yesterday has expired, so the prompt appears.
        customer.autopayMandateUntil = driver.backend.today().minusDays(1)
        val home = openHome(link)
        val prompt = home.dialog<FragmentAutopayReRegistration>()!!
        prompt.requireView().findViewById<View>(R.id.btnRegister).performClick()
        val payment = driver.next(home)
        assertTrue(payment is PaymentDetailActivity)
        // The amount arrives as the Double 1000.0's string form, "1000.0".
        assertEquals("1000.0", payment!!.intent.getStringExtra("newAutoPayMandateAmount"))
    }
}
