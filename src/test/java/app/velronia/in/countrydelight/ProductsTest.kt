/*
 * Robolectric tests that drive the product screens through a ScreenDriver and check their results
 * against the driver's backend, whose state (cart, balance, promotions, recent searches) the tests
 * read back. Before each test, logIn signs the customer in with a token from that backend. Screens
 * are reached by clicking through home or by launching activities with links or intents, and
 * settle is called after each step so posted work lands before any assertion. The helpers row,
 * category, home and cart turn visible text and server JSON into views and maps that the
 * assertions compare.
 */
package app.velronia.`in`.countrydelight

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import android.widget.EditText
import app.velronia.`in`.countrydelight.databinding.LayoutMultivarientDrawerBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.view.adapters.HomeSearchAdapter
import app.velronia.`in`.countrydelight.modules.products.view.adapters.VariantAdapter
import app.velronia.`in`.countrydelight.modules.products.view.fragments.HomeSearchFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.ProductComboBottomSheetFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.ProductDetailsFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.ProductVideoFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.ProductsListFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.SubscriptionImageFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.ZoomImageFragment
import app.velronia.`in`.countrydelight.new_home.trial.TrialHorizontalAdapter
import app.velronia.`in`.countrydelight.new_home.trial.TrialOrderActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_home.product_option.ProductRedirectActivity
import app.velronia.`in`.countrydelight.products.DailyProductsActivity
import app.velronia.`in`.countrydelight.new_home.product_with_grocery.ProductsActivity as OlderProductsActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVideoView
import java.util.concurrent.TimeUnit

/** Products: a category from home, the product list and page, the cart on the server, a product link with its offer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class ProductsTest {
    /**
     * JUnit builds a new instance for each test, so each test has its own driver and backend;
     * close releases it after the test.
     */
    private val driver = ScreenDriver()
    /**
     * A getter, not a stored value, so each read looks the customer up again in the backend state
     * and sees the current cart and balance; the !! throws if no customer has that phone.
     */
    private val customer get() = driver.backend.state.customerByPhone("9876543210")!!

    /** A new start of the app, signed in. */
    @Before
    fun logIn() {
        // A static flag, cleared before each test so that no value set earlier is seen when the
        // home loading screen starts.
        HomeLoadingActivity.REDIRECTED = false
        // The token from the backend's login is stored in the app settings, so the app's requests
        // go out as this customer.
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(customer.mobile))
    }

    @After
    fun close() = driver.close()

    /**
     * Settles, then runs main-looper work posted up to 500 ms ahead, then settles again for
     * anything that delayed work started.
     */
    private fun settle() {
        driver.settle()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        driver.settle()
    }

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View {
        // Throws if no view in the list shows the text; the loop climbs from the text's view to
        // the list's direct child, which is the whole row.
        var v = driver.find(list, text)!!
        while (v.parent !== list) v = v.parent as View
        return v
    }

    private fun home(): HomeActivity {
        val home = driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
        // nextStartedActivity removes each activity from the shadow's queue, so this empties it
        // and a later driver.next(home) sees only activities started after this point.
        while (shadowOf(home).nextStartedActivity != null) Unit
        return home
    }

    /** Home's tile of the category [name] opens the product list on it. */
    private fun category(name: String): ProductsListFragment {
        val home = home()
        var tile = driver.find(home.window.decorView, name)!!
        // The name's text view is often not the clickable part, so this climbs to the nearest
        // ancestor that has a click listener.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
        val products = driver.next(home) as ProductsActivity
        settle()
        // The list fragment is whatever ProductsActivity has placed in its container once the
        // activity has settled.
        return products.supportFragmentManager.findFragmentById(R.id.container) as ProductsListFragment
    }

    /**
     * Maps product_id to quantity from the customer's server cart; with no cart or no product_info
     * the map is empty, and a repeated product_id keeps its last quantity.
     */
    private fun cart(): Map<Int, Int> = customer.cart?.getAsJsonArray("product_info")?.associate {
        it.asJsonObject.get("product_id").asInt to it.asJsonObject.get("quantity").asInt
    }.orEmpty()

    @Test
    // A screen the category's products can be scrolled to the top of.
    @Config(qualifiers = "w400dp-h1600dp")
    fun `a category from home lists its products, a card opens the product page, and adding keeps the cart on the server`() {
        val list = category("Curd & Paneer")
        val products = list.requireActivity() as ProductsActivity
        val vm = list.viewModel
        assertEquals("Curd & Paneer", vm.listCategory[vm.selectedCategory].categoryName)
        // The category strip names its categories.
        val strip = driver.texts(list.binding.rvCategory)
        assertTrue(strip.toString(), strip.containsAll(listOf("Milk", "Curd & Paneer")))
        // Reads the first visible position and uses it to index the view model's list, so this
        // checks that the list is scrolled to the category's first product.
        val first = (list.binding.rvProducts.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        assertEquals("Fresh Curd", vm.listProduct[first].name)

        // Two curds and a paneer: the bar counts them and the server keeps the cart.
        val rv = list.binding.rvProducts
        // Add on a card not in the cart puts one in, and imgAdd raises it: curd goes 1 then 2,
        // paneer goes to 1, which gives the map {4=2, 5=1}.
        for ((name, button) in listOf("Fresh Curd 400 g" to R.id.tvAdd, "Fresh Curd 400 g" to R.id.imgAdd, "Malai Paneer 200 g" to R.id.tvAdd)) {
            row(rv, name).findViewById<View>(button).performClick()
            settle()
        }
        assertEquals(mapOf(4 to 2, 5 to 1), cart())
        val bar = list.binding.layoutCartTotal
        // The count is of distinct products (2), not of units (3); the total ₹185 is the paneer's
        // ₹95 plus two curds at ₹45 each.
        assertEquals("2 Items", bar.tvTotalItem.text.toString())
        assertEquals("₹185", bar.tvProceed.text.toString())

        // No more than the product's limit (5 curds): the sixth tap is refused with a message.
        repeat(4) { row(rv, "Fresh Curd 400 g").findViewById<View>(R.id.imgAdd).performClick(); settle() }
        // Four more taps from 2 would ask for 6, but the cart stays at the limit of 5.
        assertEquals(5, cart()[4])
        assertEquals("5", row(rv, "Fresh Curd 400 g").findViewById<TextView>(R.id.tvQuantity).text.toString())
        // The card in the cart shows − 5 +, and − takes one off; a card not in the cart shows Add alone.
        assertEquals(listOf("−", "5", "+"), driver.texts(row(rv, "Fresh Curd 400 g").findViewById<View>(R.id.clStepper)))
        row(rv, "Fresh Curd 400 g").findViewById<View>(R.id.imgSubtract).performClick()
        settle()
        // One subtract takes the curd from 5 to 4.
        assertEquals(4, cart()[4])
        val combo = row(rv, "Curd Paneer Combo 1 pack")
        assertEquals(listOf("Add"), driver.texts(combo.findViewById<View>(R.id.layoutStepper)))
        assertFalse(combo.findViewById<View>(R.id.tvQuantity).isShown)
        // The subscription picture shows on the subscribable curd's card, not on the paneer's.
        assertTrue(row(rv, "Fresh Curd 400 g").findViewById<View>(R.id.imgSubscription).isShown)
        assertFalse(row(rv, "Malai Paneer 200 g").findViewById<View>(R.id.imgSubscription).isShown)
        // A card shows the stand-in's picture, loaded rather than the waiting placeholder.
        val cardPicture = (row(rv, "Malai Paneer 200 g").findViewById<ViewGroup>(R.id.cvImage).getChildAt(0) as ImageView).drawable
        // createdFromResId tells which resource the drawable was made from, so a drawable that is
        // not ic_waiting means the picture was loaded.
        assertNotEquals(R.drawable.ic_waiting, shadowOf(cardPicture).createdFromResId)
        // A card opens the product's page with what the server says of it.
        row(rv, "Malai Paneer 200 g").findViewById<View>(R.id.clMain).performClick()
        settle()
        val page = products.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(page is ProductDetailsFragment)
        assertTrue(driver.texts(products).containsAll(listOf("Malai Paneer 200 g", "₹95", "One Time")))
        // Its picture is the stand-in's, loaded rather than the waiting placeholder.
        val picture = page!!.childFragmentManager.fragments.filterIsInstance<SubscriptionImageFragment>().first()
            .requireView().findViewById<ImageView>(R.id.imageViewNormal).drawable
        // The request log shows the page asked the backend for the product's image.
        assertTrue(driver.backend.requestLog.any { it.endsWith("/images/product.png") })
        assertNotEquals(R.drawable.ic_waiting, shadowOf(picture).createdFromResId)
        // The paneer's video, its next slide, plays the stand-in's.
        page.requireView().findViewById<ViewPager>(R.id.img_product).currentItem = 1
        settle()
        // The fragment's root is a ViewGroup whose first child is the VideoView, and the shadow
        // exposes that view's path and state.
        val video = page.childFragmentManager.fragments.filterIsInstance<ProductVideoFragment>().first().requireView() as ViewGroup
        val played = shadowOf(video.getChildAt(0) as VideoView)
        assertEquals(driver.backend.baseUrl + "videos/product.mp4", played.videoPath)
        assertEquals(ShadowVideoView.START, played.currentVideoState)
        // The picture fills its slide; a tap shows it full screen, with the close button and a thumbnail a slide within the screen.
        val slide = page.childFragmentManager.fragments.filterIsInstance<SubscriptionImageFragment>().first().requireView()
        // Equal widths mean the picture takes the full width of its slide.
        assertEquals(slide.width, slide.findViewById<View>(R.id.imageViewNormal).width)
        slide.findViewById<View>(R.id.imageViewNormal).performClick()
        settle()
        val zoom = products.supportFragmentManager.fragments.filterIsInstance<ZoomImageFragment>().single().requireView()
        val screen = products.window.decorView
        // Bottom edge in window coordinates: the view's y from getLocationInWindow plus its
        // height.
        fun bottom(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height
        val thumbs = zoom.findViewById<RecyclerView>(R.id.rvImageCarousel)
        assertTrue(bottom(zoom.findViewById(R.id.ivCrossButton)) <= screen.height && bottom(thumbs) <= screen.height)
        // At least two thumbnails must be laid out, and the second must end within the screen
        // width.
        assertTrue(thumbs.childCount >= 2 && thumbs.getChildAt(1).right <= screen.width)
    }

    @Test
    fun `a combo's card shows its label, which opens the sheet listing its two parts`() {
        val list = category("Curd & Paneer")
        assertEquals(View.GONE, row(list.binding.rvProducts, "Malai Paneer 200 g").findViewById<View>(R.id.tvCombo).visibility)
        val label = row(list.binding.rvProducts, "Curd Paneer Combo 1 pack").findViewById<TextView>(R.id.tvCombo)
        assertEquals("Combo", label.text.toString())
        label.performClick()
        settle()
        val sheet = list.childFragmentManager.fragments.filterIsInstance<ProductComboBottomSheetFragment>().single().requireView()
        val parts = sheet.findViewById<RecyclerView>(R.id.rv_product)
        // The sheet's list is measured at 1080 wide, up to 2000 tall, and laid out here, so its
        // rows exist when their texts are read.
        parts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        parts.layout(0, 0, 1080, parts.measuredHeight)
        assertTrue(driver.texts(sheet).contains("Curd Paneer Combo 1 pack"))
        assertEquals(listOf("Fresh Curd 400 g", "Qty: 1", "Malai Paneer 200 g", "Qty: 1"), driver.texts(parts))
    }

    @Test
    fun `the trial order lists the products a trial can take`() {
        val list = driver.launch(TrialOrderActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        // Expected names come from the backend's products in their stored order, keeping only
        // subscribable ones; the adapter must hold the same names in the same order.
        val subscribable = driver.backend.state.products.values.filter { it.subscribable }.map { it.displayName }
        assertEquals(subscribable, (list.adapter as TrialHorizontalAdapter).products.map { it.product.name })
        // Only the first row is checked on screen, since it is the row that is always laid out.
        assertEquals(subscribable[0], list.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    // A screen the category's products can be scrolled to the top of (the list then selects the category at its top).
    @Config(qualifiers = "w400dp-h1000dp")
    fun `a product link applies its offer first and opens the product's page, a category link with an unknown offer opens the category`() {
        // Balance before any link, so each offer's effect can be measured against it.
        val balance = customer.balance
        // Launches the welcome screen with a VIEW intent that carries the link, as a tapped link
        // would, and hands back the result of driver.next for that launch.
        fun open(link: String) = driver.next(driver.launch(WelcomeActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)))
        val redirect = open("shopapp://redirect?screenName=ProductDetailOfferPage&offerId=2&productId=5")
        assertTrue(redirect is ProductRedirectActivity)
        // Offer 2 adds 20 to the balance; the 0.001 delta allows for floating-point error in the
        // stored balance.
        assertEquals(balance + 20, customer.balance, 0.001)
        assertTrue("PANEER20" in customer.usedPromotions)
        val products = driver.next(redirect!!) as ProductsActivity
        settle()
        assertTrue(products.supportFragmentManager.findFragmentById(R.id.container) is ProductDetailsFragment)
        assertTrue(driver.texts(products).containsAll(listOf("Malai Paneer 200 g", "₹95")))

        // A category link with an offer that doesn't exist: nothing is applied, the category's products open.
        val again = open("shopapp://redirect?screenName=CategoryRedirect&offerId=99&categoryId=3")
        // Still the balance plus 20 from the first offer, so the unknown offer 99 changed nothing.
        assertEquals(balance + 20, customer.balance, 0.001)
        val bread = driver.next(again!!) as ProductsActivity
        settle()
        val list = bread.supportFragmentManager.findFragmentById(R.id.container) as ProductsListFragment
        // categoryId 3 in the link selects the category named Bread & Eggs in the list's view
        // model.
        assertEquals("Bread & Eggs", list.viewModel.listCategory[list.viewModel.selectedCategory].categoryName)
    }

    @Test
    fun `the search from home finds products by a word, nothing for a wrong one, and a result opens its page`() {
        val home = home()
        // Tapping home's app bar opens the search in a ProductsActivity.
        home.findViewById<View>(R.id.appBarLayout).performClick()
        val products = driver.next(home) as ProductsActivity
        settle()
        val search = products.supportFragmentManager.findFragmentById(R.id.container) as HomeSearchFragment
        val root = search.requireView()
        val box = root.findViewById<EditText>(R.id.etSearch)
        // The results list (the shimmer rows above it hold lists of the same id).
        fun lists(v: View): List<RecyclerView> = if (v is RecyclerView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        val results = lists(root).first { it.adapter is HomeSearchAdapter }
        // Its suggested words show, one a row.
        val words = driver.texts(root.findViewById<View>(R.id.llTagContainer))
        // Each suggestion shows in quotes, and the box's hint must not be among the texts read.
        assertTrue(words.toString(), words.containsAll(listOf("\"Milk\"", "\"Ghee\"", "\"Pulses\"", "\"Cooking Oil\"")) && "Search products" !in words)
        box.setText("chocolate")
        settle()
        assertTrue(root.findViewById<View>(R.id.tvNoRecordFound).isShown)
        // With no match the no-record view shows and the results list has no rows.
        assertEquals(0, results.childCount)

        box.setText("milk")
        settle()
        assertTrue(results.isShown)
        assertFalse(root.findViewById<View>(R.id.llTagContainer).isShown)
        // Every milk product must be among the results and the curd must not be, so matching is by
        // the word in the name.
        assertTrue(listOf("Cow Milk 500 ml", "Buffalo Milk 500 ml", "Toned Milk 1 L").all { driver.find(results, it) != null })
        assertTrue(driver.find(results, "Fresh Curd 400 g") == null)
        // A result opens its page, and the word is kept with the customer's recent searches.
        row(results, "Toned Milk 1 L").findViewById<View>(R.id.clMain).performClick()
        settle()
        val page = driver.next(products) as ProductsActivity
        settle()
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.container) is ProductDetailsFragment)
        assertTrue(driver.texts(page).contains("Toned Milk 1 L"))
        // After the result is opened, the customer's recent searches hold only milk; the earlier
        // chocolate search is not among them.
        assertEquals(listOf("milk"), customer.recentSearches)
    }

    @Test
    fun `the older product list opened on a category opens it once, and back from it stays on the list`() {
        // The category id is the first one in the first division of the backend's settings, passed
        // as a string extra.
        val catId = driver.backend.state.settings.getAsJsonArray("divisions")[0].asJsonObject.getAsJsonArray("category_ids")[0].asInt
        val intent = Intent(RuntimeEnvironment.getApplication(), OlderProductsActivity::class.java).putExtra("categoryId", catId.toString())
        val screen = Robolectric.buildActivity(OlderProductsActivity::class.java, intent).setup()
        settle()
        // Opening on a category starts DailyProductsActivity; reading nextStartedActivity also
        // removes it from the queue.
        assertEquals(DailyProductsActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity?.component?.className)
        // Back from the category: the list resumes and stays.
        screen.pause().resume()
        settle()
        assertEquals(null, shadowOf(screen.get()).nextStartedActivity)
    }

    @Test
    @Config(qualifiers = "de-rDE-w400dp-h3000dp")
    fun `the trial order lists its products with prices where the locale writes a decimal comma`() {
        val list = driver.launch(TrialOrderActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        val first = driver.backend.state.products.values.first { it.subscribable }.displayName
        assertEquals(first, list.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
        // Only the rupee sign is checked, since the digits after it depend on the locale's format.
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.tv_price).text.startsWith("₹"))
    }

    @Test
    fun `a product's variant grid follows a new list of other variants and another count`() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Builds a variant with only a name and whether it is the default.
        val variant = { name: String, default: Boolean -> ProductResponseModel.Category.Product(name = name, default = default) }
        // As the product row builds it, then hands it the variants again when the row is redrawn.
        val adapter = VariantAdapter(listOf(variant("500 ml", true), variant("1 litre", false)), object : OnProductClickListener {})
        val rv = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); this.adapter = adapter }
        screen.setContentView(rv)
        // Idles the looper one second so the adapter's changes are bound, then reads each row's
        // bound model name; the !! throws if a row has no binding or model.
        val names = { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); (0 until rv.childCount).map { DataBindingUtil.getBinding<LayoutMultivarientDrawerBinding>(rv.getChildAt(it))!!.model!!.name } }
        assertEquals(listOf("500 ml", "1 litre"), names())
        // A different list of another length replaces the first; the rows must show the three new
        // names in order.
        adapter.updateData(listOf(variant("200 g", false), variant("400 g", true), variant("1 kg", false)))
        assertEquals(listOf("200 g", "400 g", "1 kg"), names())
    }
}
