/*
 * Drives the cart, subscription and order screens under Robolectric against the driver's backend,
 * and checks both what the screens show and what the backend recorded. Two helpers log a customer
 * in and walk from the launcher to a screen: one reaches the subscriptions list through the More
 * tab, the other reaches the cart review after adding a curd and a paneer from a category tile.
 * Before tapping, tests change the customer's or a product's state in the backend, such as
 * balance, stock or used offers, so the server's next answer differs. They then check orders,
 * toasts, started intents and dialog texts. JUnit makes a new instance for each test, so each test
 * gets its own ScreenDriver, closed after it; the last test calls PriceUtils directly with no
 * screen.
 */
package app.velronia.`in`.countrydelight

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.fragments.CartReviewFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.LowWalletBalanceBottomSheetFragment
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.modules.products.view.fragments.OrderStatusFragment
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.order_confirm.ui.activity.NewOrderConfirmationActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Cart, orders and their status: what the order screens show comes from the stand-in's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CartOrderTest {
    private val phone = "9876543210"
    private val driver = ScreenDriver()
    /**
     * A getter, so each read looks the customer up in the backend state again; the !! fails the
     * test at once if the phone has no customer.
     */
    private val customer get() = driver.backend.state.customerByPhone(phone)!!

    /**
     * JUnit runs this after every test, passed or failed, so the driver is always closed.
     */
    @After
    fun close() = driver.close()

    /** The shown view whose whole text is [text], found as Android's accessibility search finds it. */
    private fun shown(root: View, text: String): View {
        val views = ArrayList<View>()
        // With FIND_VIEWS_WITH_TEXT the framework matches any text that contains the search
        // string, ignoring case, so "Remove" would also find "Remove Subscription".
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        // Keeps only a shown view whose whole text equals the search string; first throws if there
        // is none, which fails the test there.
        return views.first { it.isShown && (it as TextView).text.toString() == text }
    }

    /** Logged in, the launcher → home → More → Products (My subscriptions). */
    private fun subscriptions(): FragmentActivity {
        // REDIRECTED is reached through the class, so it is shared by the process and is reset
        // before every walk from the launcher.
        HomeLoadingActivity.REDIRECTED = false
        // The backend logs the phone in and returns a token, which is stored in the app settings
        // so the app starts as a logged-in user.
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))
        // The launcher leads through one more screen before home; the cast fails the test if the
        // second screen is not HomeActivity.
        val home = driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
        // Drains every intent home has started so far, so the next started activity read from home
        // is the one the Products tap starts.
        while (shadowOf(home).nextStartedActivity != null) Unit
        home.findViewById<BottomNavigationView>(R.id.bottom_view).selectedItemId = 2
        driver.settle()
        // Climbs from the matched label to the ancestor that is a direct child of the
        // RecyclerView, so the click lands on the list row itself.
        generateSequence(shown(home.findViewById(R.id.rv_options), "Products")) { it.parent as? View }
            .first { it.parent is RecyclerView }.performClick()
        return driver.next(home) as FragmentActivity
    }

    @Test
    fun `a cancelled subscription's order status shows the server's answer, then the product list follows`() {
        val subs = subscriptions()
        // Opens the editor of the first shown subscription; the test then takes the backend's
        // subscription for product 1 as the one being edited.
        shown(subs.findViewById(R.id.rvSubscription), "Edit").performClick()
        driver.settle()
        val milk = customer.subscriptions.first { it.productId == 1 }
        // Not paused, the subscription is cancelled through its Remove, which asks first.
        shown(subs.window.decorView, "Remove").performClick()
        driver.settle()
        // The confirmation is the latest dialog Robolectric recorded, and its button is searched
        // within that dialog's own window, not the activity's.
        shown(ShadowDialog.getLatestDialog().window!!.decorView, "Remove Subscription").performClick()
        driver.settle()
        // The backend record proves the cancel reached the server before any status text is
        // checked.
        assertTrue(milk.cancelled)
        assertTrue(subs.supportFragmentManager.fragments.any { it is OrderStatusFragment })
        // The status fragment is already attached, but its message arrives with the server's
        // answer, so the wait is for the text itself.
        driver.settleUntil(subs, "Subscription cancelled")
        val texts = driver.texts(subs)
        assertTrue(texts.toString(), texts.containsAll(listOf("Order Cancelled!", "Subscription cancelled")))
        // The status stays for the redirection timer, then the screen closes into the product list.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(!subs.isFinishing)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(subs.isFinishing)
        // Takes every intent the screen started; the product list must be among them with the
        // "navigate" extra set to "productList".
        val started = generateSequence { shadowOf(subs).nextStartedActivity }.toList()
        assertTrue(started.any { it.component?.className == ProductsActivity::class.java.name && it.getStringExtra("navigate") == "productList" })
    }

    /** Logged in, home → the "Curd & Paneer" tile → a curd and a paneer added → the cart bar → the cart review. */
    private fun cartReview(who: String = phone, beforeReview: () -> Unit = {}): Pair<ProductsActivity, CartReviewFragment> {
        HomeLoadingActivity.REDIRECTED = false
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(who))
        val home = driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
        while (shadowOf(home).nextStartedActivity != null) Unit
        // Finds the tile's label, then climbs to the nearest ancestor that has a click listener,
        // which is what a finger on the tile would hit.
        var tile = driver.find(home.window.decorView, "Curd & Paneer")!!
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
        val products = driver.next(home) as ProductsActivity
        // Waits for the paneer, the second product, so both rows are bound before the taps.
        driver.settleUntil(products, "Malai Paneer 200 g")
        for (name in listOf("Fresh Curd 400 g", "Malai Paneer 200 g")) {
            var row = driver.find(products.window.decorView, name)!!
            while (row.parent !is RecyclerView) row = row.parent as View
            // tvAdd in each row adds one unit, so the cart holds one curd and one paneer.
            row.findViewById<View>(R.id.tvAdd).performClick()
            driver.settle()
        }
        // Runs after both items are in the cart but before the review opens, so backend changes
        // made here are in place when the review loads.
        beforeReview()
        products.findViewById<View>(R.id.clViewCart).performClick()
        driver.settleUntil(products, "Place order")
        // The cast fails the test if R.id.container holds anything other than the cart review.
        return products to products.supportFragmentManager.findFragmentById(R.id.container) as CartReviewFragment
    }

    @Test
    fun `the cart review shows the cart and its total, a short wallet stops the order, then the order is placed and confirmed`() {
        val (products, review) = cartReview()
        // ₹140 is the curd's ₹45 plus the paneer's ₹95; at ₹99 or more delivery is free, so no
        // charge is added.
        driver.settleUntil(products, "₹140")
        val texts = driver.texts(products)
        assertTrue(texts.toString(), texts.containsAll(listOf("Fresh Curd 400 g", "Malai Paneer 200 g", "Items total", "₹140")))

        // Short of money: the wallet sheet opens and no order is made.
        val orders = customer.orders.size
        // The order count and balance are kept, so the test can show that no order was made and
        // can restore the balance afterwards.
        val balance = customer.balance
        // ₹50 is below the ₹140 to pay, so proceeding must stop at the low-balance sheet.
        customer.balance = 50.0
        review.requireView().findViewById<View>(R.id.btn_proceed).performClick()
        driver.settle()
        // single() fails if no sheet, or more than one, was added.
        val sheet = review.childFragmentManager.fragments.filterIsInstance<LowWalletBalanceBottomSheetFragment>().single().requireView()
        assertEquals(orders, customer.orders.size)
        val words = driver.texts(sheet)
        assertTrue(words.toString(), words.containsAll(listOf("Low wallet balance", "Recharge to place this order")))
        // Recharge opens the wallet for the amount missing.
        driver.find(sheet, "Recharge")!!.performClick()
        val wallet = shadowOf(products).nextStartedActivity
        // The recharge amount is the missing money, 140 − 50 = 90, carried as the string extra
        // "90.0".
        assertEquals(WalletActivity::class.java.name to "90.0", wallet.component!!.className to wallet.getStringExtra("recharge_amount"))

        customer.balance = balance
        // The main looper is run two seconds ahead before the proceed button is tapped again, as
        // in the other tests that retry it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        review.requireView().findViewById<View>(R.id.btn_proceed).performClick()
        driver.settle()
        val order = customer.orders.last()
        // Products 4 (curd) and 5 (paneer), one unit each, exactly the two rows added.
        assertEquals(mapOf(4 to 1, 5 to 1), order.lines.associate { it.productId to it.quantity })
        assertTrue(products.isFinishing)
        // The order confirmation shows the server's answer and the widgets under it.
        val confirmation = driver.next(products) as NewOrderConfirmationActivity
        driver.settleUntil(confirmation, "Refer and earn ₹50")
        val shown = driver.texts(confirmation)
        assertTrue(shown.toString(), shown.any { it.startsWith("Order placed for") } && "Refer and earn ₹50" in shown)
    }

    @Test
    fun `the stock check lowers a cart line the server can't fill, and the order leaves it out`() {
        // Paneer stock goes to 0 and offer 81 is marked used, so the delivery offer cannot take
        // the charge off, unlike in the offer test below.
        val (products, review) = cartReview { driver.backend.state.product(5)!!.stock = 0; customer.usedCartOffers += 81 }
        // The paneer is out of stock now: the curd alone is under the free-delivery amount, so the charge is added.
        driver.settleUntil(products, "₹60")
        val texts = driver.texts(products)
        assertTrue(texts.toString(), texts.containsAll(listOf("0 out of 1 quantity available", "₹60")))
        review.requireView().findViewById<View>(R.id.btn_proceed).performClick()
        driver.settle()
        // The placed order holds only product 4, so the server dropped the line it could not fill.
        assertEquals(mapOf(4 to 1), customer.orders.last().lines.associate { it.productId to it.quantity })
    }

    @Test
    fun `the charge rows' info icons show the server's tax split of the cart and what each delivery slab charges`() {
        val (products, review) = cartReview()
        driver.settleUntil(products, "₹140")
        // Row 0 of the charges list is the items total and row 1 is the delivery charge.
        val charges = review.binding.rvOrderChargesDetails
        fun dialogTexts(row: Int): List<String> {
            charges.getChildAt(row).findViewById<View>(R.id.imgInfo).performClick()
            driver.settle()
            // The dialog just opened is the last child fragment; it is dismissed after reading, so
            // the next lookup finds the next dialog.
            val dialog = review.childFragmentManager.fragments.last() as DialogFragment
            return driver.texts(dialog.requireDialog().window!!.decorView).also { dialog.dismiss() }
        }
        // Items total: ₹140 with free delivery, GST at 5% included.
        val split = dialogTexts(0)
        assertTrue(split.toString(), split.containsAll(listOf("Bill details", "GST included", "₹6.67", "To pay", "₹140")))
        val slabs = dialogTexts(1)
        // The delivery slabs are ₹15 below ₹99 and free at ₹99 or more.
        assertTrue(slabs.toString(), slabs.containsAll(listOf("Delivery charge", "Orders below ₹99", "₹15", "Orders of ₹99 or more", "Free")))
    }

    @Test
    fun `a charge row's info dialog shows the same after the screen turns`() {
        var (products, review) = cartReview()
        driver.settleUntil(products, "₹140")
        // Row 1 opens the delivery-charge dialog and row 0 the GST dialog, each found afterwards
        // by its fragment tag.
        for ((row, tag) in listOf(1 to "ChargesInfoDialogFragment", 0 to "GSTChargesInfoDialogFragment")) {
            review.binding.rvOrderChargesDetails.getChildAt(row).findViewById<View>(R.id.imgInfo).performClick()
            driver.settle()
            // A lambda rather than a value, so after the turn the dialog is looked up again in the
            // recreated fragment.
            val dialog = { r: CartReviewFragment -> r.childFragmentManager.findFragmentByTag(tag) as DialogFragment }
            val before = driver.texts(dialog(review).requireDialog().window!!.decorView)
            // products and review are replaced by the recreated screen and fragment, so the loop's
            // second pass taps the new ones.
            products = driver.turn(products) as ProductsActivity
            review = products.supportFragmentManager.findFragmentById(R.id.container) as CartReviewFragment
            // List equality, so the recreated dialog must show the same texts in the same order.
            assertEquals(before, driver.texts(dialog(review).requireDialog().window!!.decorView))
            dialog(review).dismiss()
            driver.settle()
        }
    }

    @Test
    fun `the delivery offer the cart reaches takes the delivery charge off the order, and the server refuses it once used`() {
        // Offer 81 stays unused here, so with only the curd left the cart can reach it.
        val (products, review) = cartReview { driver.backend.state.product(5)!!.stock = 0 }
        // The curd alone (₹45) reaches the offer's ₹40: its ₹15 delivery charge is not to pay.
        driver.settleUntil(products, "Delivery Charges off on this order")
        // Shows ₹45 and not ₹60, which would be 45 + 15 with the charge.
        assertTrue(driver.texts(products).toString(), "₹45" in driver.texts(products) && "₹60" !in driver.texts(products))
        // The bill details agree with the review: no delivery charge, ₹45 to pay.
        review.binding.rvOrderChargesDetails.getChildAt(0).findViewById<View>(R.id.imgInfo).performClick()
        driver.settle()
        val bill = review.childFragmentManager.fragments.last() as DialogFragment
        val details = driver.texts(bill.requireDialog().window!!.decorView)
        assertTrue(details.toString(), details.containsAll(listOf("Delivery and other charges", "Free", "To pay", "₹45")) && "₹15" !in details && "₹60" !in details)
        bill.dismiss()
        val orders = customer.orders.size
        // Marking the offer used after the review has loaded makes the server refuse at placement
        // time: a toast shows and no order is made.
        customer.usedCartOffers += 81
        review.requireView().findViewById<View>(R.id.btn_proceed).performClick()
        driver.settle()
        assertEquals("This offer is no longer available", ShadowToast.getTextOfLatestToast())
        assertEquals(orders, customer.orders.size)

        // Once the offer is free again the order goes through at ₹45, and the set then holds
        // exactly offer 81.
        customer.usedCartOffers.clear()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        review.requireView().findViewById<View>(R.id.btn_proceed).performClick()
        driver.settle()
        assertEquals(45.0, customer.orders.last().amount, 0.0)
        assertEquals(setOf(81), customer.usedCartOffers)
    }

    @Test
    fun `a VIP member's review shows no delivery charge, as the order takes none`() {
        val member = driver.backend.state.customerByPhone("9123456780")!!
        // With the member's delivery offer already used, the free delivery below can only come
        // from the VIP benefit.
        member.usedCartOffers += 81
        val (products, review) = cartReview("9123456780") { driver.backend.state.product(5)!!.stock = 0 }
        // The curd alone at the VIP price (₹42) is under the free-delivery amount, but VIP delivery is free.
        driver.settleUntil(products, "₹42")
        assertTrue(driver.texts(products).toString(), "₹42" in driver.texts(products) && "₹57" !in driver.texts(products))
        review.requireView().findViewById<View>(R.id.btn_proceed).performClick()
        driver.settle()
        assertEquals(42.0, member.orders.last().amount, 0.0)
    }

    @Test
    fun `the review's rows show the stand-in's picks for the cart, and a tapped card joins the cart`() {
        val (products, review) = cartReview()
        driver.settleUntil(products, "Frequently bought together")
        // Waits for both recommendation section titles before reading the cards.
        driver.settleUntil(products, "Snacks and more")
        assertTrue(driver.texts(products).contains("Snacks and more"))
        // The outer list's first row holds its own RecyclerView with the same id; its first child
        // is the card tapped.
        val card = (review.binding.rvRecommendedProducts.getChildAt(0) as ViewGroup).findViewById<RecyclerView>(R.id.rvRecommendedProducts).getChildAt(0)
        val name = card.findViewById<TextView>(R.id.tv_name).text.toString()
        card.findViewById<View>(R.id.btn).performClick()
        driver.settle()
        // Exactly one cart item must carry the card's name, using displayName and falling back to
        // name, and it must have quantity 1.
        assertEquals(1, review.viewModel.cartItems.value!!.single { (it.displayName ?: it.name) == name }.quantity)
    }

    @Test
    fun `a member's cart value without the benefit limit takes every unit at the member price`() {
        // Curd for a member with ₹2 of benefit left, and no offer price.
        val curd = ProductResponseModel.Category.Product(id = 4, quantity = 2, priceInfo = ProductResponseModel.Category.Product.PriceInfo(
            price = 45.0, retail_price = 48.0, membership_price = 42.0, membership_left_benefit_amount = 2.0, is_customer_member = true))
        // 84.0 is 2 × 42: both units at membership_price, with the ₹2 of benefit left not capping
        // the discount in this total.
        assertEquals(84.0, PriceUtils.getCartTotal(arrayListOf(curd)).totalCartValueWithoutBenefitLimit!!, 0.001)
    }
}
