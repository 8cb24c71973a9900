package app.velronia.`in`.countrydelight

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.velronia.`in`.countrydelight.address.AddressActivity
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.view.activities.OrderDetailsActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.rapid_delivery.RapidHomeActivity
import app.velronia.`in`.countrydelight.rapid_delivery.RapidOrderDetailsActivity
import app.velronia.`in`.countrydelight.rapid_delivery.RapidSearchActivity
import app.velronia.`in`.countrydelight.rapid_delivery.RapidSummaryActivity
import app.velronia.`in`.countrydelight.rapid_delivery.RapidTrackActivity
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidUtils
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidViewModel
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.sendTo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.TimeUnit

/** The instant-delivery store (Compose screens) from home, its cart summary and order, and tracking, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class RapidTest {
    private val phone = "9876543210"
    private val driver = ScreenDriver()
    private val app get() = CountryDelightApplication.getAppInstance()

    @Before
    fun freshStart() {
        HomeLoadingActivity.REDIRECTED = false
        // The screens' infinite animations (a progress spinner, the tracking's pulsing step) ask for a frame after every
        // frame; Robolectric's free-running vsync moves the clock and draws at once, so idling the looper never ended.
        // Paused, a frame comes only as the test moves the clock (settle below).
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun close() {
        // The screens' compositions are let go and their last asked-for frame drawn: Robolectric drops a pending frame
        // between tests, and Compose's main dispatcher, still waiting for it, would draw nothing in the next test.
        for (stage in Stage.values()) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)
            .forEach { it.findViewById<ViewGroup>(android.R.id.content).removeAllViews() }
        repeat(3) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        ShadowChoreographer.reset()
        driver.close()
    }

    private fun settle() {
        driver.settle()
        repeat(20) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        driver.settle()
    }

    /** The home the last store was opened from. */
    private lateinit var home: HomeActivity

    private fun home(who: String = phone): HomeActivity {
        app.appSettings.setTokenValue(driver.backend.login(who))
        home = driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
        while (shadowOf(home).nextStartedActivity != null) Unit
        return home
    }

    /** The screen's (or a sheet's window's) Compose semantics nodes, in layout order. */
    private fun nodes(a: Activity): List<SemanticsNode> = nodes(a.window.decorView)

    private fun nodes(window: View): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        val r = root(window)!!
        r.measureAndLayoutForTest()
        walk(r.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun texts(a: Activity) = nodes(a).mapNotNull { text(it) }

    /** Taps the first node showing [label] after the (last) node showing [after] (a product's stepper comes after its name). */
    private fun tap(a: Activity, label: String, after: String? = null) {
        val all = nodes(a)
        // The last node showing [after]: an open product sheet shows the product again after its list row.
        val from = if (after == null) 0 else all.indexOfLast { text(it) == after }.also { assertTrue("$after not shown", it >= 0) }
        var n: SemanticsNode? = all.drop(from).first { text(it) == label }
        while (n != null && !n.config.contains(SemanticsActions.OnClick)) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Home → the instant store (sendTo 18), once My Orders (sendTo 48) has fetched the instant-delivery token it needs. */
    private fun store(categoryId: String = ""): RapidHomeActivity {
        val home = home()
        home.sendTo(48, "")
        next(home)
        home.sendTo(18, categoryId)
        return next(home) as RapidHomeActivity
    }

    /** The screen [from] opened, once it has drawn (a Compose screen attaches on its first frame). */
    private fun next(from: Activity): Activity = driver.next(from)!!.also { settle() }

    @Test
    fun `the store shows its categories and their products, and the cart counts what is added up to the limit`() {
        val store = store()
        val shown = texts(store)
        assertTrue(shown.toString(), shown.containsAll(listOf("Milk", "Curd & Paneer", "Cow Milk 500 ml", "Buffalo Milk 500 ml")))
        tap(store, "ADD", "Cow Milk 500 ml")
        tap(store, "ADD", "Buffalo Milk 500 ml")
        assertTrue(texts(store).contains("2 Items"))
        // Another tab lists its own products; the cart keeps both.
        tap(store, "Curd & Paneer")
        assertTrue(texts(store).none { it == "Cow Milk 500 ml" })
        assertTrue(texts(store).contains("2 Items"))

        // A category asked for opens its tab; more than the product allows is refused.
        val linked = store("2")
        val product = driver.backend.state.products.values.first { it.categoryId == 2 }
        assertTrue(texts(linked).contains(product.displayName))
        tap(linked, "ADD", product.displayName)
        repeat(product.maxOrderUnit) { tap(linked, "+", product.displayName) }
        assertEquals("Max ${product.maxOrderUnit} Allowed", ShadowToast.getTextOfLatestToast())
        assertTrue(texts(linked).contains(product.maxOrderUnit.toString()))
    }

    /** The store with [product] in the cart, then Go to Cart: the summary it opens. */
    private fun cart(product: String): RapidSummaryActivity {
        val store = store()
        tap(store, "ADD", product)
        tap(store, "Go to Cart")
        return next(store) as RapidSummaryActivity
    }

    @Test
    fun `an order placed from the cart is paid from the wallet and opens its tracking`() {
        val customer = driver.backend.state.customerByPhone(phone)!!
        val before = customer.balance
        val summary = cart("Cow Milk 500 ml")
        val shown = texts(summary)
        assertTrue(shown.toString(), shown.containsAll(listOf("Cow Milk 500 ml", "Bill details", "Place order")))
        tap(summary, "Place order")
        val order = customer.orders.single { it.rapid }
        assertEquals(before - order.amount, customer.balance, 0.001)
        val track = next(summary) as RapidTrackActivity
        // The timer counts the 30 minutes the stand-in promises down, in minutes and seconds.
        val tracked = texts(track)
        assertTrue(tracked.toString(), tracked.containsAll(listOf("Order ID: R${order.id}", "Order placed", "29")))
        // Its details: the product and the bill, what was paid being what the wallet paid.
        tap(track, "View Order Details")
        val details = texts(next(track) as RapidOrderDetailsActivity)
        assertTrue(details.toString(), details.containsAll(listOf("Cow Milk 500 ml", "Bill details", "Paid", "₹" + Utils.getTrimmedValueForRapid(order.amount.toString()))))

        // Delivered, its tracking asks for the order's rating, which opens the rating host on that order.
        order.status = "delivered"
        val again = driver.launch(RapidTrackActivity::class.java, Intent(app, RapidTrackActivity::class.java).putExtra("orderId", order.id.toString()))
        settle()
        tap(again, "Rate your order")
        val host = shadowOf(again).nextStartedActivityForResult.intent
        assertEquals(AddressActivity::class.java.name to order.id.toString(),
            host.component!!.className to (host.getSerializableExtra("model") as HashMap<*, *>)["product_feedback_params"])
    }

    @Test
    fun `My Orders lists a placed instant order`() {
        tap(cart("Cow Milk 500 ml"), "Place order")
        val order = driver.backend.state.customerByPhone(phone)!!.orders.single { it.rapid }
        home.sendTo(48, "")
        val orders = next(home)
        val rows = listOf("Order R${order.id}", "Cow Milk 500 ml x 1")
        // The order list's page can come late on a loaded machine: a few settles at most.
        repeat(10) { if (!texts(orders).containsAll(rows)) settle() }
        val shown = texts(orders)
        assertTrue(shown.toString(), shown.containsAll(rows))
    }

    @Test
    fun `a regular order's row in My Orders opens its details, each order its own items, amount and status`() {
        val home = home("9123456780")
        val orders = driver.backend.state.customerByPhone("9123456780")!!.orders
        home.sendTo(48, "")
        val list = next(home)
        tap(list, "Regular")
        // The one-time order of two days ago (its tomatoes, out of stock, were not delivered), and the latest subscription delivery.
        for ((row, order) in listOf("One-time order" to orders.single { it.type == "one_time" },
                "Subscription delivery" to orders.filter { it.type == "subscription" }.maxBy { it.deliveryDate })) {
            tap(list, row)
            val shown = driver.texts(next(list) as OrderDetailsActivity)
            // Only what was delivered is listed and counted, as the total counts it.
            val delivered = order.deliveredLines
            val others = orders.flatMap { it.lines }.map { it.name }.filter { name -> delivered.none { it.name == name } }
            assertTrue(shown.toString(), shown.containsAll(delivered.map { it.name } + "${delivered.sumOf { it.quantity }} Items" + "₹${order.amount}") && others.none { it in shown })
            assertTrue(shown.toString(), shown.any { it.startsWith("Delivered") })
        }
    }

    @Test
    fun `a wallet short of the order total gets the low-balance sheet and no order is placed`() {
        val customer = driver.backend.state.customerByPhone(phone)!!
        customer.balance = 10.0
        val summary = cart("Cow Milk 500 ml")
        tap(summary, "Place order")
        assertTrue(customer.orders.none { it.rapid })
        assertEquals(10.0, customer.balance, 0.001)
        val sheet = nodes(ShadowDialog.getLatestDialog().window!!.decorView).mapNotNull { text(it) }
        assertTrue(sheet.toString(), sheet.containsAll(listOf("Low wallet balance", "Recharge")))
    }

    /** The store's search bar: the search screen, on the store's products. */
    private fun search(store: RapidHomeActivity = store()): RapidSearchActivity {
        // The search opens on the store's products as they stand: once the spin wheels have come too.
        driver.settleUntil(store, "SPIN")
        tap(store, "Search your products")
        return next(store) as RapidSearchActivity
    }

    /** Types [words] into the search field; the search asks once typing has paused 750 ms (a real-time wait). */
    private fun type(search: Activity, words: String) {
        nodes(search).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(words))
        settle()
        Thread.sleep(1000)
        settle()
    }

    @Test
    fun `the search finds the products of the typed word, and one added there comes back to the store's cart`() {
        val store = store()
        val search = search(store)
        type(search, "paneer")
        val shown = texts(search)
        assertTrue(shown.toString(), shown.containsAll(listOf("Fresh Curd 400 g", "Malai Paneer 200 g")) && "Cow Milk 500 ml" !in shown)
        tap(search, "ADD", "Malai Paneer 200 g")
        assertTrue(texts(search).contains("1 Item"))
        search.onBackPressedDispatcher.onBackPressed()
        shadowOf(store).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        settle()
        assertTrue(texts(store).contains("1 Item"))
    }

    @Test
    fun `the search sends no query for special characters alone, and a word no product has shows none`() {
        val search = search()
        val asked = { driver.backend.requestLog.count { it.contains("product/search") } }
        type(search, "@#!")
        assertEquals(0, asked())
        assertTrue(texts(search).contains("Cow Milk 500 ml"))
        type(search, "pizza")
        assertEquals(1, asked())
        val shown = texts(search)
        assertTrue(shown.toString(), driver.backend.state.products.values.none { it.displayName in shown })
    }

    @Test
    fun `a product tapped in the search opens its detail sheet, whose stepper fills the search's cart`() {
        val search = search()
        tap(search, "Malai Paneer 200 g")
        assertTrue(texts(search).toString(), texts(search).contains("Soft paneer, made fresh."))
        tap(search, "ADD", "Malai Paneer 200 g")
        assertTrue(texts(search).contains("1 Item"))
    }

    @Test
    fun `the spin wheel lands on a reward, which is claimed once and prices the product`() {
        val search = search()
        tap(search, "SPIN", "Cow Milk 500 ml")
        val dialog = ShadowDialog.getLatestDialog()
        // The wheel draws the offers' words (the top offer's split in two) on their colours.
        val drawn = ArrayList<Any>()
        dialog.findViewById<View>(R.id.spinWheel).draw(object : Canvas() {
            override fun drawArc(oval: RectF, start: Float, sweep: Float, center: Boolean, paint: Paint) { drawn += paint.color }
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn += text }
        })
        assertEquals(listOf(Color.parseColor("#E65100"), "10% OFF", Color.parseColor("#2E7D32"), "20%", "OFF"), drawn)
        dialog.findViewById<View>(R.id.btnSpin).performClick()
        // The wheel turns for four seconds, shows where it landed for one, then the reward is claimed.
        repeat(400) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        settle()
        val claimed = driver.backend.state.customerByPhone(phone)!!.claimedRewards.filter { it.startsWith("spin:") }
        assertEquals(1, claimed.size)
        val reward = driver.backend.state.settings.getAsJsonArray("rapid_spin_wheels")[0].asJsonObject.getAsJsonArray("offers")
            .map { it.asJsonObject }.single { claimed[0] == "spin:31:${it.get("offer_id").asInt}" }
        val price = RapidUtils.rupifyAnyPrice(36.0 * (1 - reward.get("discount").asDouble / 100))
        assertTrue(dialog.findViewById<TextView>(R.id.tvCongratulationsSubtitle).text.startsWith("You won ${reward.get("discount").asInt}% "))
        dialog.findViewById<View>(R.id.btnProceed).performClick()
        settle()
        val shown = texts(search)
        assertTrue(shown.toString(), shown.containsAll(listOf(price, "1 Item")) && "SPIN" !in shown)
        // The wheel is spun once: the store asked again prices the product at the reward, with no wheel to spin.
        val again = store()
        driver.settleUntil(again, price)
        assertTrue(texts(again).toString(), texts(again).contains(price) && "SPIN" !in texts(again))
    }

    @Test
    fun `a product with its claimed spin wheel reward goes through Java serialization whole`() {
        driver.backend.state.customerByPhone(phone)!!.claimedRewards += "spin:31:311"
        val store = store()
        driver.settleUntil(store, RapidUtils.rupifyAnyPrice(36.0 * 0.9))
        val milk = ViewModelProvider(store)[RapidViewModel::class.java].products.value.first { it.spinWheelInfo != null }
        val bytes = ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { it.writeObject(milk) } }.toByteArray()
        val copy = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as RapidSubsModel
        assertEquals(milk.spinWheelInfo, copy.spinWheelInfo)
        assertTrue(copy.product.price_info_v2.flash_offer != null && milk.product.price_info_v2.flash_offer == copy.product.price_info_v2.flash_offer)
    }

    @Test
    fun `tracking an order the server does not find shows an error, not an endless spinner`() {
        store()
        val track = driver.launch(RapidTrackActivity::class.java, Intent(app, RapidTrackActivity::class.java).putExtra("orderId", "999999"))
        settle()
        assertTrue(texts(track).toString(), texts(track).contains("Something went wrong, Please try again later."))
    }

    @Test
    fun `Repeat order on a delivered instant order opens the cart with its products`() {
        tap(cart("Cow Milk 500 ml"), "Place order")
        val order = driver.backend.state.customerByPhone(phone)!!.orders.single { it.rapid }
        order.status = "delivered"
        val track = driver.launch(RapidTrackActivity::class.java, Intent(app, RapidTrackActivity::class.java).putExtra("orderId", order.id.toString()))
        settle()
        tap(track, "View Order Details")
        val details = next(track)
        tap(details, "REPEAT ORDER")
        val store = next(details)
        val review = shadowOf(store).nextStartedActivity
        assertEquals(RapidSummaryActivity::class.java.name, review?.component?.className)
        val shown = texts(driver.launch(RapidSummaryActivity::class.java, review).also { settle() })
        assertTrue(shown.toString(), shown.containsAll(listOf("Cow Milk 500 ml", "Bill details")))
    }

    @Test
    fun `an instant order's items in My Orders hide and show again on the toggle`() {
        tap(cart("Cow Milk 500 ml"), "Place order")
        home.sendTo(48, "")
        val orders = next(home)
        repeat(10) { if ("Hide items" !in texts(orders)) settle() }
        tap(orders, "Hide items")
        assertTrue(texts(orders).toString(), "Show items" in texts(orders) && "Hide items" !in texts(orders))
        tap(orders, "Show items")
        assertTrue(texts(orders).contains("Hide items"))
    }
}
