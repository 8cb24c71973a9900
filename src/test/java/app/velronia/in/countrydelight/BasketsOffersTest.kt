/*
 * Drives the offer zone, the free zone, the division baskets and a product page through
 * Robolectric, from sign-in to placed orders, and checks what the screens show, the cart totals
 * and the orders recorded on the backend. Each test signs in through home() and reaches its screen
 * by an in-app action, a tapped row or a launched basket activity. Lists are read through rows(),
 * which lays out a RecyclerView so its item views exist. Orders are checked on the customer record
 * the backend keeps, read again after each settle, and the ScreenDriver is closed after every
 * test.
 */
package app.velronia.`in`.countrydelight

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.databinding.FreeProductItemBinding
import app.velronia.`in`.countrydelight.databinding.LayoutFreeZoneCategoryBinding
import app.velronia.`in`.countrydelight.databinding.LayoutProductV11Binding
import app.velronia.`in`.countrydelight.databinding.LayoutProductV1Binding
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.adapters.FreeZoneProductListAdapter
import app.velronia.`in`.countrydelight.modules.products.view.adapters.OfferZoneProductAdapter
import app.velronia.`in`.countrydelight.modules.products.view.fragments.BottomSheetFreebiePDP
import app.velronia.`in`.countrydelight.modules.products.view.fragments.CartReviewFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.FreeZoneCategoryFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.FreeZoneProductsListFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.OfferZoneFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.OfferZoneReminderBottomSheetFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.ProductDetailsFragment
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.products.baskets.BasketLandingActivity
import app.velronia.`in`.countrydelight.products.baskets.BasketMainActivity
import app.velronia.`in`.countrydelight.products.baskets.BasketReviewActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_home.product_with_grocery.BasketBufferActivity
import app.velronia.`in`.countrydelight.new_home.trial.OrderConfirmedActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.utils.Utility
import app.velronia.`in`.countrydelight.utils.sendTo
import com.moengage.core.analytics.MoEAnalyticsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The offer zone and the free zone, opened from home through the app's own sendTo actions, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class BasketsOffersTest {
    /**
     * The number passed to the backend's login and used to look the customer up, so orders placed
     * in the app land on this record.
     */
    private val phone = "9876543210"
    /**
     * One driver per test instance: it launches activities, settles pending work and reads texts,
     * and its backend holds the customer data the assertions read.
     */
    private val driver = ScreenDriver()
    /**
     * A getter, so each read looks the customer up again and sees orders placed since the last
     * read; the !! requires that the login in home() created or found this phone.
     */
    private val customer get() = driver.backend.state.customerByPhone(phone)!!

    /**
     * Runs after every test so the driver's screens and backend do not carry over into the next
     * test.
     */
    @After
    fun close() = driver.close()

    /**
     * Starts each test from a signed-in home screen.
     */
    private fun home(): HomeActivity {
        // A new session: the earlier test's sign-in left the home loading step marked as done.
        HomeLoadingActivity.REDIRECTED = false
        // The token is stored before the welcome screen launches, so the app starts on this
        // customer's session.
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))
        // The first next() is the screen the welcome screen moves to, the second must be
        // HomeActivity or the cast fails.
        return driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
    }

    /**
     * Sends the action from home and takes the screen it starts, which must be a ProductsActivity.
     */
    private fun open(action: Int, param: String): ProductsActivity = home().let { it.sendTo(action, param); driver.next(it) as ProductsActivity }

    /**
     * The last visible fragment in the activity's manager; throws if none is visible.
     */
    private fun shown(a: ProductsActivity): Fragment = a.supportFragmentManager.fragments.last { it.isVisible }

    /** A view of the screen's own layout (the tags strip repeats some of its ids). */
    private fun own(f: Fragment, id: Int): View = (f.requireView() as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { it.id == id } }

    /** The offer zone's product list (the id rvProducts also stands on another view of the screen). */
    private fun list(v: View): RecyclerView? = if (v is RecyclerView && v.adapter is OfferZoneProductAdapter) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    /**
     * Gives back the item views a RecyclerView has created, in layout order.
     */
    private fun rows(rv: RecyclerView?): List<View> {
        // Lays the list out at 1080 px wide and up to 8000 px tall, so only items that fit that
        // height get views; without this pass the list may have no children yet.
        rv!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        // Each call lays the list out again, so the views returned can be rebound; the tests call
        // rows() again after clicks instead of keeping old views.
        rv.layout(0, 0, 1080, rv.measuredHeight)
        // Child order follows on-screen order, so index 0 is the top visible item.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    @Test
    fun `the offer zone lists its products at the offer price and asks before leaving below the threshold`() {
        // The empty parameter gives the screen that holds the viewOffer entry, which opens the
        // offer zone fragment.
        val a = open(58, "")
        a.findViewById<View>(R.id.viewOffer).performClick()
        driver.settle()
        val zone = shown(a) as OfferZoneFragment
        // list() searches depth first and takes the first list whose adapter is
        // OfferZoneProductAdapter; rows() needs it to be found.
        val rows = rows(list(zone.requireView()))
        // Each row's data binding carries the product it shows; a row without a
        // LayoutProductV11Binding fails here.
        val products = rows.map { DataBindingUtil.getBinding<LayoutProductV11Binding>(it)!!.model!! }
        assertEquals(listOf("Fresh Curd", "Malai Paneer", "Farm Eggs", "Bananas"), products.map { it.name })
        // The bound price is the offer price: ₹36 for the curd.
        assertEquals(36.0, products[0].priceInfo.price, 0.001)
        assertTrue(driver.texts(rows[0]).containsAll(listOf("Fresh Curd 400 g", "₹36")))
        // own() reads only direct children of the zone's root, so these are the zone's own total
        // and offer bars.
        val total = own(zone, R.id.layoutCartTotal)
        val offer = own(zone, R.id.layoutCartOffer).findViewById<TextView>(R.id.tvOfferTitle)
        // Curd and paneer: ₹112 of ₹150, so ₹38 more is asked for.
        for (i in 0..1) { rows[i].findViewById<View>(R.id.tvAdd).performClick(); driver.settle() }
        assertEquals("2 Items", total.findViewById<TextView>(R.id.tvTotalItem).text.toString())
        assertTrue(offer.text.toString(), offer.text.contains("38"))
        // Leaving below the threshold: the reminder that the offer prices will be lost.
        total.findViewById<View>(R.id.tvProceed).performClick()
        driver.settle()
        // single() requires exactly one reminder sheet to be showing in the zone's child
        // fragments.
        val reminder = zone.childFragmentManager.fragments.filterIsInstance<OfferZoneReminderBottomSheetFragment>().single().requireView()
        val words = listOf(R.string.you_are_saving, R.string.continue_with_offer, R.string.checkout_with_regular_price).map { a.getString(it) }
        assertTrue(driver.texts(reminder).containsAll(words))
        // Choosing to continue with the offer keeps the zone open, so the rows fetched earlier can
        // still be tapped.
        driver.find(reminder, words[1])!!.performClick()
        // Eggs take the cart to ₹160: the offer is had.
        rows[2].findViewById<View>(R.id.tvAdd).performClick(); driver.settle()
        assertEquals("3 Items", total.findViewById<TextView>(R.id.tvTotalItem).text.toString())
        assertEquals(a.getString(R.string.text_offer_zone_offer_availed), offer.text.toString())
        // The review shows the offer prices' ₹160 to pay, and the order is charged that.
        total.findViewById<View>(R.id.tvProceed).performClick()
        // The review loads in steps: first its button text, then the amount, so both are waited
        // for.
        driver.settleUntil(a, "Place order")
        driver.settleUntil(a, "₹160")
        assertTrue(driver.texts(a).toString(), "₹160" in driver.texts(a))
        (a.supportFragmentManager.fragments.last() as CartReviewFragment).requireView().findViewById<View>(R.id.btn_proceed).performClick()
        driver.settle()
        // The order the backend records is charged the offer total, not the regular prices.
        assertEquals(160.0, customer.orders.last().amount, 0.001)
    }

    @Test
    fun `the free zone from its link offers its gifts and opens the chosen one's products, and an unknown zone closes`() {
        // Opens the free zone's list of options; the last test step shows a parameter of 99 makes
        // the screen close.
        val a = open(45, "7")
        val rows = rows((shown(a) as FreeZoneCategoryFragment).requireView().findViewById(R.id.rvCategories))
        // Each option row's binding carries its offer text, in the order the options are listed.
        assertEquals(listOf("Brown Bread free", "Paneer and Bananas free"), rows.map { DataBindingUtil.getBinding<LayoutFreeZoneCategoryBinding>(it)!!.model!!.offerText })
        // Each option shows its gift and the order it needs.
        assertTrue(driver.texts(rows[0]).toString(), driver.texts(rows[0]).containsAll(listOf("Brown Bread free", "On orders above", "₹199")))
        rows[1].performClick()
        driver.settle()
        assertTrue(a.supportFragmentManager.fragments.last() is FreeZoneProductsListFragment)
        // Reads the activity-scoped ProductViewModel, whose loaded response holds the chosen
        // option's gifts and its order threshold.
        val chosen = ViewModelProvider(a)[ProductViewModel::class.java].freeZoneProductsResponseModel.value!!.productsList!!
        assertEquals(listOf("Malai Paneer", "Bananas"), chosen.freeProducts.map { it.name })
        // The chosen option needs an order from ₹399.
        assertEquals(399.0, chosen.orderFrom!!, 0.001)
        // The gifts show at the top, then the products to order; these are closed until a gift is chosen.
        val screen = (a.supportFragmentManager.fragments.last() as FreeZoneProductsListFragment).requireView()
        val products = screen.findViewById<RecyclerView>(R.id.rvProducts)
        // The first row of the products list holds its own nested list of gifts, which needs its
        // own layout pass.
        val gifts = rows(rows(products)[0].findViewById(R.id.rvFreeProducts))
        assertEquals(listOf("Malai Paneer", "Bananas"), gifts.map { DataBindingUtil.getBinding<FreeProductItemBinding>(it)!!.model!!.name })
        // drop(1) skips the gifts row; the next two rows are the first products to order.
        assertEquals(listOf("Cow Milk", "Buffalo Milk"), rows(products).drop(1).take(2).map { DataBindingUtil.getBinding<LayoutProductV1Binding>(it)!!.model!!.name })
        val total = screen.findViewById<View>(R.id.layoutCartTotal)
        // Adding a product before a gift is picked opens a dialog, and the cart bar stays hidden.
        rows(products)[1].findViewById<View>(R.id.tvAdd).performClick(); driver.settle()
        assertEquals(a.getString(R.string.please_select_free_product), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.GONE, total.visibility)
        // Picking a gift first lets the same product be added, so the cart holds the gift and one
        // product.
        gifts[0].findViewById<View>(R.id.tvAdd).performClick(); driver.settle()
        rows(products)[1].findViewById<View>(R.id.tvAdd).performClick(); driver.settle()
        assertEquals("2 Items", total.findViewById<TextView>(R.id.tvTotalItem).text.toString())
        total.findViewById<View>(R.id.tvProceed).performClick(); driver.settle()
        assertTrue(a.supportFragmentManager.fragments.last() is CartReviewFragment)
        // A link to a free zone that isn't running: the screen says so and closes.
        a.sendTo(45, "99")
        val wrong = driver.next(a) as ProductsActivity
        assertTrue(wrong.isFinishing)
    }

    @Test
    fun `the free zone's gifts loaded again keep one gifts row above the products, and none when there are no gifts`() {
        val a = open(45, "7")
        rows((shown(a) as FreeZoneCategoryFragment).requireView().findViewById(R.id.rvCategories))[1].performClick()
        driver.settle()
        val products = (a.supportFragmentManager.fragments.last() as FreeZoneProductsListFragment).requireView().findViewById<RecyclerView>(R.id.rvProducts)
        val gifts = ViewModelProvider(a)[ProductViewModel::class.java].freeZoneProductsResponseModel.value!!.productsList!!.freeProducts
        val names = { views: List<View> -> views.take(2).map { DataBindingUtil.getBinding<LayoutProductV1Binding>(it)!!.model!!.name } }
        // Lays the list out once, so the reload below replaces rows that already exist.
        rows(products)
        (products.adapter as FreeZoneProductListAdapter).loadFreeProduct(ArrayList(gifts), "Free gifts", null, 399.0)
        val laid = rows(products)
        assertEquals(listOf("Malai Paneer", "Bananas"), rows(laid[0].findViewById(R.id.rvFreeProducts)).map { DataBindingUtil.getBinding<FreeProductItemBinding>(it)!!.model!!.name })
        // names() reads the first two rows given; here the gifts row is skipped first.
        assertEquals(listOf("Cow Milk", "Buffalo Milk"), names(laid.drop(1)))
        (products.adapter as FreeZoneProductListAdapter).loadFreeProduct(emptyList(), null, null, null)
        assertEquals(listOf("Cow Milk", "Buffalo Milk"), names(rows(products)))
    }

    /** The free zone's product rows as shown: the gifts' row first, then the products to order. */
    private fun zoneRows(a: ProductsActivity): List<View> =
        rows((a.supportFragmentManager.fragments.last() as FreeZoneProductsListFragment).requireView().findViewById(R.id.rvProducts))

    @Test
    fun `a free-zone gift costs nothing in the cart, and the server keeps it free only once the order reaches the gift's amount`() {
        val a = open(45, "7")
        // Option 0 is the Brown Bread gift, with its threshold of ₹199.
        rows((shown(a) as FreeZoneCategoryFragment).requireView().findViewById(R.id.rvCategories))[0].performClick()
        driver.settle()
        // Picks the first gift from the nested gifts row before any product can be added.
        rows(zoneRows(a)[0].findViewById(R.id.rvFreeProducts))[0].findViewById<View>(R.id.tvAdd).performClick(); driver.settle()
        // Brown Bread is the gift of orders from ₹199; Cow Milk (₹34) alone is short of it.
        zoneRows(a)[1].findViewById<View>(R.id.tvAdd).performClick(); driver.settle()
        a.findViewById<View>(R.id.tvProceed).performClick()
        driver.settleUntil(a, "Place order")
        val review = a.supportFragmentManager.fragments.last() as CartReviewFragment
        driver.settleUntil(a, "₹34")
        // The review shows ₹34 to pay, and no higher total with the gift priced in.
        assertTrue(driver.texts(a).toString(), "₹34" in driver.texts(a) && "₹84" !in driver.texts(a))
        // Taken before the attempt, to show that no order is added.
        val orders = customer.orders.size
        review.requireView().findViewById<View>(R.id.btn_proceed).performClick(); driver.settle()
        // The shortfall is 199 − 34 = 165, which the app shows with one decimal place.
        assertEquals("Add items worth ₹165.0 more to get Brown Bread free", ShadowToast.getTextOfLatestToast())
        assertEquals(orders, customer.orders.size)
        // Back on the zone's products: paneer, eggs and toned milk take the order to ₹245, and the bread comes free.
        a.onBackPressed(); driver.settle()
        // Rows 3, 5 and 6 are products after the gifts row; with the milk already in the cart the
        // order reaches ₹245, above ₹199.
        for (i in listOf(3, 5, 6)) { zoneRows(a)[i].findViewById<View>(R.id.tvAdd).performClick(); driver.settle() }
        a.findViewById<View>(R.id.tvProceed).performClick()
        driver.settleUntil(a, "Place order")
        (a.supportFragmentManager.fragments.last() as CartReviewFragment).requireView().findViewById<View>(R.id.btn_proceed).performClick(); driver.settle()
        val order = customer.orders.last()
        // Product 6 is the gift: its line is charged nothing.
        assertEquals(0.0, order.lines.single { it.productId == 6 }.amount, 0.001)
        // The order's total is the paid items alone.
        assertEquals(245.0, order.amount, 0.001)
    }

    /** The fruits division's basket, from the top of the basket screens (nothing in the build opens them). */
    private fun basket(): BasketMainActivity {
        // The division is chosen by the divName extra.
        val buffer = driver.launch(BasketBufferActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BasketBufferActivity::class.java).putExtra("divName", "Fruits"))
        // The buffer screen leads to the landing screen, which leads to the division's basket.
        return driver.next(driver.next(buffer) as BasketLandingActivity) as BasketMainActivity
    }

    /** The basket rows' product names and their views. */
    private fun basketRows(main: BasketMainActivity): Map<String, View> = rows(main.findViewById(R.id.rv_prods)).associateBy { it.findViewById<TextView>(R.id.tv_name).text.toString() }

    @Test
    fun `back from a division's landing screen does not open it again`() {
        home()
        val buffer = driver.launch(BasketBufferActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BasketBufferActivity::class.java).putExtra("divName", "Fruits"))
        assertTrue(driver.next(buffer) is BasketLandingActivity)
        // The loading screen closed behind the landing screen, so back from it goes past.
        assertTrue(buffer.isFinishing)
    }

    @Test
    fun `a division basket lists its products by category, holds proceed below the minimum and places the order for the basket day`() {
        home()
        val main = basket()
        // The tabs' texts are the division's categories, in tab order.
        assertEquals(listOf("Fruits & Vegetables", "Bread & Eggs"), driver.texts(main.findViewById(R.id.tabs)))
        basketRows(main)["Bananas"]!!.findViewById<View>(R.id.img_add).performClick(); driver.settle()
        // One item of ₹48: under the division's ₹100 and three units, so the basket can't go on yet.
        assertFalse(main.findViewById<View>(R.id.btn_proceed).isEnabled)
        // Selecting the second tab switches the list to that category, so basketRows() is read
        // again.
        main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).let { it.selectTab(it.getTabAt(1)) }; driver.settle()
        basketRows(main)["Farm Eggs"]!!.findViewById<View>(R.id.img_add).performClick(); driver.settle()
        // The second item takes the basket past its minimum, so proceed turns on.
        assertTrue(main.findViewById<View>(R.id.btn_proceed).isEnabled)
        main.findViewById<View>(R.id.btn_proceed).performClick()
        val review = driver.next(main) as BasketReviewActivity
        review.findViewById<View>(R.id.btn_proceed).performClick(); driver.settle()
        val order = customer.orders.last()
        // One unit of each product, by product id.
        assertEquals(mapOf(8 to 1, 7 to 1), order.lines.associate { it.productId to it.quantity })
        assertTrue(driver.next(review) is OrderConfirmedActivity)
        // That day now holds a basket: the next one opens on the day after.
        val day = { a: BasketMainActivity -> a.findViewById<TextView>(R.id.tv_date).text.toString() }
        // The first basket took the day after today, so a new basket opens two days ahead.
        assertEquals(Utility.getSuffixFormattedDate(Calendar.getInstance().apply { add(Calendar.DATE, 2) }.time), day(basket()))
    }

    /** [name]'s card in the category's list: the product page it opens. */
    private fun page(products: ProductsActivity, name: String): ProductDetailsFragment {
        // Waits until the product's name shows, because the category's list loads in steps.
        driver.settleUntil(products, name)
        // The match can be a view nested deep inside the card.
        var card = driver.find(products.findViewById(R.id.rvProducts), name)!!
        // Walks up until the view is a direct child of the list, which is the whole card.
        while (card.parent !is RecyclerView) card = card.parent as View
        card.findViewById<View>(R.id.clMain).performClick()
        driver.settle()
        // The page replaces the list in the container; any other fragment there fails the cast.
        return products.supportFragmentManager.findFragmentById(R.id.container) as ProductDetailsFragment
    }

    @Test
    fun `the curd's page shows its free test kit and the sheet that closes itself, and the paneer's page shows neither`() {
        val home = home()
        // The row tapped on home opens the category's product list.
        driver.tapRow(home.window.decorView, "Curd & Paneer")
        val products = driver.next(home) as ProductsActivity
        val kit = "A free purity test kit comes with your curd"
        val curd = page(products, "Fresh Curd 400 g")
        assertTrue(driver.texts(curd.requireView().findViewById(R.id.layoutFreebiePDP)).contains(kit))
        // The sheet is added under the tag "freebies" in the page's child fragments, so its
        // absence later means it closed.
        val sheet = curd.childFragmentManager.findFragmentByTag("freebies") as BottomSheetFreebiePDP
        // The sheet shows only the kit text.
        assertEquals(listOf(kit), driver.texts(sheet.requireView()))
        // The sheet has no buttons: it closes itself three seconds after it shows.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); driver.settle()
        assertNull(curd.childFragmentManager.findFragmentByTag("freebies"))
        // Back to the category's list, so the paneer's card can be tapped.
        products.onBackPressed(); driver.settle()
        val paneer = page(products, "Malai Paneer 200 g")
        // For a product with no freebie the section is hidden and no sheet is added.
        assertEquals(View.GONE, paneer.requireView().findViewById<View>(R.id.layoutFreebiePDP).visibility)
        assertNull(paneer.childFragmentManager.findFragmentByTag("freebies"))
    }

    @Test
    fun `back from the basket search, a tab tap opens its category once`() {
        home()
        val main = basket()
        main.findViewById<View>(R.id.tv_search).performClick()
        // The search screen started from the basket.
        val search = driver.next(main)!!
        search.onBackPressed(); driver.settle()
        // Hands the search's result back to the basket screen, as the framework does on return, so
        // the basket runs its result handling before the tab is tapped.
        shadowOf(main).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent); driver.settle()
        // Clears the events logged so far, so only the tab tap is counted.
        MoEAnalyticsHelper.calls.clear()
        main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).let { it.selectTab(it.getTabAt(1)) }; driver.settle()
        // Each logged call keeps the event name at index 1; exactly one category event must follow
        // one tab tap.
        assertEquals(1, MoEAnalyticsHelper.calls.count { it[1] == "FnV_TopNavigation_Category" })
    }
}
