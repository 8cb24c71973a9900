/*
 * Runs the wallet flow end to end under Robolectric. Each test signs a customer in through the
 * welcome screens, opens the wallet from Home's More tab, taps through, and then checks both the
 * screen texts and the backend's customer record. The helpers build on each other in order: home
 * signs in, wallet opens the Wallet row, walletWith seeds a balance and a setting first, and
 * proceed taps Proceed. Every tap is followed by settle so queued UI work runs before asserting.
 * In these tests, a payment made before HyperServices.paymentStatus is set to CHARGED ends FAILED,
 * so most payment tests pay once, set it, then pay again.
 */
package app.velronia.`in`.countrydelight

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.CouponCodeBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodModel
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.payment.ui.activities.RechargeConfirmationActivity
import app.velronia.`in`.countrydelight.payment.ui.adapters.VerticalMethodsAdapter
import app.velronia.`in`.countrydelight.payment.ui.fragments.AddCardFragment
import app.velronia.`in`.countrydelight.payment.ui.fragments.DeleteCardFragment
import app.velronia.`in`.countrydelight.payment.ui.fragments.UpiAppListFragment
import app.velronia.`in`.countrydelight.payment.ui.fragments.UpiFragment
import `in`.juspay.services.HyperServices
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The wallet: balance, recharge offers and coupons, the confirmation after a recharge, low-balance nudges, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class WalletTest {
    /**
     * The customer every helper signs in and looks up by default; backend.payments and
     * customerByPhone are both keyed by this number.
     */
    private val phone = "9876543210"
    /**
     * JUnit builds a new test-class instance for each test, so each test gets its own driver,
     * which close releases afterwards.
     */
    private val driver = ScreenDriver()

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun close() = driver.close()

    /**
     * Runs the driver's own settle first, then 100 ms of main-looper time so posted and
     * short-delayed UI tasks run; asserting without it can read views that have not yet been
     * updated.
     */
    private fun settle() {
        driver.settle()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /**
     * Stores a backend token for p in the app settings before launch. Two hops of next then go
     * from WelcomeActivity to HomeActivity; the !! and the cast fail the test at once if that
     * chain breaks.
     */
    private fun home(p: String = phone): HomeActivity {
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(p))
        return driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
    }

    /** Home's More tab, its Wallet row. */
    private fun wallet(p: String = phone): WalletActivity {
        val home = home(p)
        // Selects the bottom-navigation item with id 2, which is the More tab according to this
        // helper's doc; settle lets the options list lay out before its row is looked up.
        home.findViewById<BottomNavigationView>(R.id.bottom_view).selectedItemId = 2
        settle()
        driver.tapRow(home.findViewById(R.id.rv_options), "Wallet")
        // next(home) gives the activity that the Wallet row started; the cast fails the test if
        // that activity is not the wallet.
        return driver.next(home) as WalletActivity
    }

    /**
     * The live backend record: tests write to it before screens load and read balance, offer,
     * AutoPay and cards from it afterwards. The !! fails the test if no customer has that phone.
     */
    private fun customer(p: String = phone) = driver.backend.state.customerByPhone(p)!!

    /** The wallet of a customer with ₹1050, the amount typed; [autoPay]: the seed offers AutoPay on the wallet. */
    private fun walletWith(amount: String, autoPay: Boolean = false): WalletActivity {
        // Written before wallet() so the screen loads with this balance. Payment tests compare
        // against 1050 to tell an unpaid attempt (balance unchanged) from a paid one.
        customer().balance = 1050.0
        // Written into the backend settings before wallet() so the screen sees it when it loads;
        // the tile tests pass true.
        driver.backend.state.settings.addProperty("autopay_on_wallet", autoPay)
        val w = wallet()
        // Lets the wallet finish loading before the amount is typed, so the text set next is what
        // Proceed or a tile reads.
        settle()
        w.findViewById<EditText>(R.id.etAmount).setText(amount)
        return w
    }

    /** The same, Proceed tapped. */
    private fun proceed(amount: String): WalletActivity {
        val w = walletWith(amount)
        // Proceed validates the typed amount, applies the best offer that amount reaches, and
        // starts the payment screen; callers fetch that screen with driver.next(w).
        w.findViewById<View>(R.id.btnProceed).performClick()
        settle()
        return w
    }

    @Test
    fun `the wallet from the menu shows the balance and applies the offer the suggested amount reaches`() {
        // ₹250 is short for the coming deliveries; the first assertion's comment traces how the
        // suggestion of 500 arises.
        customer().balance = 250.0
        val low = wallet()
        settle()
        // Not enough for the week's deliveries: the ₹400 short is raised to the minimum recharge, ₹500, which FLAT50 reaches.
        assertTrue(driver.texts(low).containsAll(listOf("₹250", "500")))
        // The offer is already recorded on the server when the wallet opens, not just displayed on
        // screen.
        assertEquals("FLAT50", customer().rechargeOffer)

        // Reopening with ₹1050 still suggests 500, so FLAT50 stays applied.
        customer().balance = 1050.0
        val w = wallet()
        settle()
        assertTrue(driver.texts(w).containsAll(listOf("₹1050", "500", "Use code FLAT50")))
        // Each offer row shows its text and action.
        assertTrue(driver.texts(w).toString(), driver.texts(w).containsAll(listOf("10% cashback on recharges of ₹1000 or more", "Apply")))
        assertEquals("FLAT50", customer().rechargeOffer)
        // AutoPay isn't offered (seed autopay_on_wallet): neither its limit's Edit nor the choice to recharge once shows.
        assertFalse(driver.texts(w).any { it == "Edit" || it == "Recharge once" })
        // The suggested amounts (seed recharge_tiles) show as tiles; a tap puts one in the amount field.
        assertTrue(driver.texts(w.findViewById(R.id.rv_tiles)).containsAll(listOf("500.0", "1000.0", "2000.0", "5000.0")))
        // Tiles display amounts as doubles ("2000.0"), but a tap writes the whole number "2000"
        // into the field.
        driver.find(w.findViewById(R.id.rv_tiles), "2000.0")!!.performClick()
        assertEquals("2000", w.findViewById<EditText>(R.id.etAmount).text.toString())
    }

    @Test
    fun `proceeding with an amount applies the best offer it reaches, a wrong coupon is refused, a right one applied`() {
        // ₹1000 reaches MILK10 (10% on ₹1000 or more), and its cashback of 100 beats FLAT50's 50,
        // so MILK10 is applied.
        val w = proceed("1000")
        assertEquals("MILK10", customer().rechargeOffer)

        // Tapping the coupon text opens a bottom sheet tagged coupon_code; the same sheet view is
        // reused for both attempts below.
        w.findViewById<View>(R.id.tvCouponCode).performClick()
        settle()
        val sheet = w.supportFragmentManager.findFragmentByTag("coupon_code") as CouponCodeBottomSheetDialogFragment
        val root = sheet.requireView()
        root.findViewById<EditText>(R.id.etCouponCode).setText("MILK99")
        root.findViewById<View>(R.id.btn_apply).performClick()
        settle()
        // An unknown code shows its error inside the sheet and leaves the applied offer unchanged.
        assertEquals("The code MILK99 is not valid", root.findViewById<TextView>(R.id.tvError).text.toString())
        assertEquals("MILK10", customer().rechargeOffer)

        // Lowercase "flat50" is accepted as FLAT50. A valid code replaces the best offer even
        // though it pays less than MILK10 here, and the sheet then closes itself.
        root.findViewById<EditText>(R.id.etCouponCode).setText("flat50")
        root.findViewById<View>(R.id.btn_apply).performClick()
        settle()
        assertEquals("FLAT50", customer().rechargeOffer)
        assertFalse(sheet.isAdded)
    }

    /** UPI apps on the phone: each opens upi:// payment links. */
    private fun installUpiApps(vararg apps: Pair<String, String>) {
        for ((pkg, label) in apps) shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "Pay" }; nonLocalizedLabel = label })
    }

    @Test
    fun `a recharge is paid on the payment screen, a wrong UPI ID is refused, an unpaid payment changes nothing, a paid one is credited and confirmed`() {
        // Only PhonePe is installed, so it is the only merchant UPI app listed; GPay's absence is
        // asserted below.
        installUpiApps("com.phonepe.app" to "PhonePe")
        val w = proceed("1000")
        val pay = driver.next(w) as PaymentDetailActivity
        settle()
        // Reopens the UPI row's sheet on every call and fetches the fragment again by its upi tag,
        // so each attempt types into the sheet currently shown.
        fun payWithUpiId(id: String) {
            pay.findViewById<RecyclerView>(R.id.rv_types).findViewById<View>(R.id.cl_upi).performClick()
            settle()
            val root = (pay.supportFragmentManager.findFragmentByTag("upi") as UpiFragment).requireView()
            root.findViewById<EditText>(R.id.et_upi).setText(id)
            root.findViewById<View>(R.id.btn_pay).performClick()
            settle()
        }
        // "ravi@" has nothing after the @. It is refused before any order exists, since
        // assertRefused requires the payments list to be empty.
        payWithUpiId("ravi@")
        assertRefused("ravi@")

        // Of the merchant's UPI apps only the one on the phone is offered. The payment SDK stand-in answers
        // unpaid: the order fails and the balance stays.
        assertFalse(driver.texts(pay).contains("GPay"))
        driver.tapRow(pay.findViewById(R.id.rv_types), "PhonePe")
        settle()
        assertEquals("Payment failed, please try again later", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("FAILED"), driver.backend.payments(phone).map { it.status })
        assertEquals(1050.0, customer().balance, 0.0)
        // A failed payment keeps the payment screen open for another try.
        assertFalse(pay.isFinishing)

        // From here on, payments are answered as paid.
        HyperServices.paymentStatus = "CHARGED"
        payWithUpiId("ravi@okbank")
        // A paid payment finishes the payment screen and sets its result.
        assertTrue(pay.isFinishing)
        // ₹1000 and MILK10's 10% cashback.
        assertEquals(2150.0, customer().balance, 0.0)
        // The offer is used up by the credited recharge.
        assertEquals(null, customer().rechargeOffer)
        // A plain recharge sets up no AutoPay.
        assertFalse(customer().autopay)
        // Robolectric does not pass a finished activity's result back on its own. The payment
        // screen's result code and intent are handed to the wallet here, and the wallet then
        // starts the confirmation.
        shadowOf(w).receiveResult(pay.intent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        val done = driver.next(w) as RechargeConfirmationActivity
        // Ten rounds, each of one simulated second of looper time plus a driver settle, give the
        // confirmation time to reach its final figures.
        for (i in 0 until 10) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); driver.settle(300) }
        // The amount, MILK10's cashback the server credited, their total and the balance.
        assertTrue(driver.texts(done).toString(), driver.texts(done).containsAll(listOf("1000", "100.0", "1100", "₹2150")))
    }

    @Test
    fun `a UPI app on the phone that isn't among the saved methods shows its own icon in the UPI list`() {
        // A bare activity hosts the adapter directly, outside the payment flow.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Robolectric will return this magenta drawable as BHIM's application icon, so the row
        // should show it instead of the ic_empty_rec placeholder.
        shadowOf(screen.packageManager).setApplicationIcon("in.org.npci.upiapp", ColorDrawable(Color.MAGENTA))
        val listener = object : VerticalMethodsAdapter.VerticalMethodListener {
            override fun onVerticalMethodClick(methodModel: PaymentMethodModel) {}
            override fun onSavedCardClick(methodModel: PaymentMethodModel, cvv: String) {}
            override fun onRemoveClick(methodModel: PaymentMethodModel) {}
            override fun onNonBEUPIClick(upiMethodModel: UpiMethodModel) {}
            override fun onAllUpiClick() {}
        }
        val rv = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen) }
        // The adapter gets no saved methods and one UPI app that is not among them.
        rv.adapter = VerticalMethodsAdapter(screen, emptyList(), listener, isToUpi = true, upiAppList = listOf(UpiMethodModel("BHIM", "in.org.npci.upiapp", true)))
        screen.setContentView(rv)
        // Each call first runs 100 ms of the main looper so a posted bind or image result can
        // land, then reads the first row.
        val row = { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); rv.getChildAt(0) }
        // The picture loads in the background: the placeholder shows until it comes.
        val icon = { row().findViewById<ImageView>(R.id.imageView).drawable?.let { shadowOf(it).createdFromResId } }
        // Polls for up to 50 × 50 ms = 2.5 s of real time, because the icon loads on a background
        // thread that looper idling does not advance. A null drawable or the placeholder id keeps
        // it waiting.
        for (i in 0 until 50) { if (icon().let { it != null && it != R.drawable.ic_empty_rec }) break; Thread.sleep(50) }
        assertEquals("BHIM", row().findViewById<TextView>(R.id.tv_number).text.toString())
        // Any drawable other than the placeholder passes, whether or not it was built from a
        // resource.
        assertNotEquals(R.drawable.ic_empty_rec, icon())
    }

    @Test
    fun `the payment screen offers the merchant's banks, and a bank paid for credits the wallet`() {
        // proceed taps Proceed, and next returns the payment screen that tap started.
        val pay = driver.next(proceed("1000")) as PaymentDetailActivity
        settle()
        assertTrue(driver.texts(pay).containsAll(listOf("Net banking", "State Bank of India", "HDFC Bank")))
        // Climbs from the matched text view up to the direct child of the methods RecyclerView, so
        // each assertion sees one whole section.
        fun row(text: String): View { var v = driver.find(pay.findViewById(R.id.rv_types), text)!!; while (v.parent !is RecyclerView) v = v.parent as View; return v }
        // A bank row shows its name alone (no CVV, Verify or Remove), and the section offers no UPI ID.
        assertEquals(listOf("HDFC Bank"), driver.texts(row("HDFC Bank")))
        // Each section's heading tops it; the UPI one offers Add UPI ID once, without the QR line or All UPI apps it hides.
        assertEquals(listOf("Net banking", "State Bank of India", "HDFC Bank"), driver.texts(row("Net banking")))
        assertEquals(listOf("UPI", "Add UPI ID"), driver.texts(row("UPI")))
        // The title's bottom must be above 0 (it was laid out) and no lower than the items list's
        // top, so the heading sits above the list without overlapping it.
        row("UPI").let { assertTrue(it.findViewById<View>(R.id.tv_title).bottom in 1..it.findViewById<View>(R.id.rv_items).top) }
        HyperServices.paymentStatus = "CHARGED"
        // Tapping a bank pays at once; no further sheet opens.
        driver.tapRow(pay.findViewById(R.id.rv_types), "HDFC Bank")
        settle()
        assertTrue(pay.isFinishing)
        // ₹1000 and MILK10's 10% cashback.
        assertEquals(2150.0, customer().balance, 0.0)
    }

    @Test
    fun `an amount typed after the wallet opened is checked on Proceed, none or ₹7 refused there and ₹100 by the minimum recharge`() {
        installUpiApps("com.phonepe.app" to "PhonePe")
        // The field starts empty; each loop pass types an amount and taps Proceed.
        val w = walletWith("")
        // Both cases are refused on the wallet itself: a blank amount, and 7, which is under the
        // ₹9 floor. next(w) stays null because nothing was started.
        for ((amount, error) in listOf("" to "Please enter the amount", "7" to "Minimum recharge amount should be greater than ₹9")) {
            w.findViewById<EditText>(R.id.etAmount).setText(amount)
            w.findViewById<View>(R.id.btnProceed).performClick()
            settle()
            assertEquals(error, w.findViewById<TextView>(R.id.tvAmountError).text.toString())
            assertEquals(null, driver.next(w))
        }
        // ₹100 passes Proceed's floor, but tapping an app on the payment screen is refused against
        // the ₹500 minimum, so no order is created.
        w.findViewById<EditText>(R.id.etAmount).setText("100")
        w.findViewById<View>(R.id.btnProceed).performClick()
        settle()
        val pay = driver.next(w) as PaymentDetailActivity
        settle()
        driver.tapRow(pay.findViewById(R.id.rv_types), "PhonePe")
        assertEquals("The minimum recharge is ₹500", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.backend.payments(phone).isEmpty())
    }

    @Test
    fun `a card entered on the payment screen pays, a wrong month is refused, unpaid changes nothing, a paid one is credited and saved for the next recharge`() {
        // Declared var because the second recharge below replaces it with a new payment screen.
        var pay = driver.next(proceed("1000")) as PaymentDetailActivity
        settle()
        // Opens a new add_card sheet each time and fills the number and CVV. The save box is
        // ticked so that a paid payment stores the card, under its last four digits, 1111.
        fun cardSheet(): View {
            driver.tapRow(pay.findViewById(R.id.rv_types), "Add new card")
            val root = (pay.supportFragmentManager.findFragmentByTag("add_card") as AddCardFragment).requireView()
            root.findViewById<EditText>(R.id.et_number).setText("4111111111111111")
            root.findViewById<EditText>(R.id.et_cvv).setText("123")
            root.findViewById<CheckBox>(R.id.cb_save).isChecked = true
            return root
        }
        fun save(root: View, expiry: String) {
            root.findViewById<EditText>(R.id.et_valid).setText(expiry)
            root.findViewById<View>(R.id.btn_save).performClick()
            settle()
        }
        val sheet = cardSheet()
        // Month 13 is refused on the field itself, before any order is made.
        save(sheet, "13/29")
        assertEquals("Please enter a correct month", sheet.findViewById<EditText>(R.id.et_valid).error.toString())
        assertTrue(driver.backend.payments(phone).isEmpty())
        // The payment SDK stand-in answers unpaid: the balance stays and nothing is saved.
        save(sheet, "12/29")
        assertEquals("Payment failed, please try again later", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("FAILED"), driver.backend.payments(phone).map { it.status })
        assertEquals(1050.0, customer().balance, 0.0)
        assertTrue(customer().savedCards.isEmpty())

        HyperServices.paymentStatus = "CHARGED"
        // A fresh sheet is opened for the paid attempt.
        save(cardSheet(), "12/29")
        assertTrue(pay.isFinishing)
        assertEquals(2150.0, customer().balance, 0.0)
        // Only the last four digits are kept.
        assertEquals(setOf("1111"), customer().savedCards)

        // The next recharge offers the saved card, paid with its CVV.
        pay = driver.next(proceed("1000")) as PaymentDetailActivity
        settle()
        // Saved cards are listed as "Card •••• " plus their last four digits.
        var card = driver.find(pay.findViewById(R.id.rv_types), "Card •••• 1111")!!
        while (card.parent !is RecyclerView) card = card.parent as View
        // A tap on the card opens its CVV field.
        card.performClick()
        assertTrue(driver.texts(card).contains("Verify"))
        card.findViewById<EditText>(R.id.et_cvv).setText("321")
        card.findViewById<View>(R.id.btn_verify).performClick()
        settle()
        assertTrue(pay.isFinishing)
        // Three orders so far: the failed card attempt, the paid one, and this saved-card payment.
        assertEquals(listOf("FAILED", "CHARGED", "CHARGED"), driver.backend.payments(phone).map { it.status })
        // The total stays 2150 because the second proceed went through walletWith, which reset the
        // balance to 1050. This payment then added 1000 plus MILK10's 100 again.
        assertEquals(2150.0, customer().balance, 0.0)
    }

    @Test
    fun `View All lists every UPI app on the phone, the one chosen pays, unpaid changes nothing, paid is credited`() {
        // Five apps are installed, one more than fits in the row.
        installUpiApps("com.phonepe.app" to "PhonePe", "net.one97.paytm" to "Paytm", "com.google.android.apps.nbu.paisa.user" to "GPay",
            "in.org.npci.upiapp" to "BHIM", "com.dreamplug.androidapp" to "CRED")
        val pay = driver.next(proceed("1000")) as PaymentDetailActivity
        settle()
        // Four apps fit the row; the fifth cell opens the whole list.
        assertFalse(driver.texts(pay).contains("CRED"))
        fun payWith(app: String) {
            // View All opens the upi_apps sheet, which lists every installed app.
            driver.tapRow(pay.findViewById(R.id.rv_types), "View All")
            val sheet = pay.supportFragmentManager.findFragmentByTag("upi_apps") as UpiAppListFragment
            // The list is in alphabetical order, not install order.
            assertEquals(listOf("BHIM", "CRED", "GPay", "Paytm", "PhonePe"), driver.texts(sheet.requireView().findViewById<View>(R.id.rv_banks)))
            driver.tapRow(sheet.requireView().findViewById(R.id.rv_banks), app)
            settle()
        }
        payWith("CRED")
        assertEquals("Payment failed, please try again later", ShadowToast.getTextOfLatestToast())
        assertEquals(1050.0, customer().balance, 0.0)

        HyperServices.paymentStatus = "CHARGED"
        payWith("CRED")
        assertTrue(pay.isFinishing)
        assertEquals(listOf("FAILED", "CHARGED"), driver.backend.payments(phone).map { it.status })
        // Each order names UPI as its method, as a typed UPI ID's does.
        assertEquals(listOf("UPI", "UPI"), driver.backend.payments(phone).map { it.method })
        assertEquals(2150.0, customer().balance, 0.0)
    }

    @Test
    fun `a saved card is removed on the payment screen once the sheet is confirmed, cancelling keeps it`() {
        // Two saved cards are seeded in the backend before the payment screen loads, so both rows
        // appear.
        customer().savedCards.addAll(listOf("1111", "2222"))
        val pay = driver.next(proceed("1000")) as PaymentDetailActivity
        settle()
        fun removeSheet(card: String): View {
            var row = driver.find(pay.findViewById(R.id.rv_types), "Card •••• $card")!!
            while (row.parent !is RecyclerView) row = row.parent as View
            // Tapping the row expands it, and Remove then opens the delete_card sheet.
            row.performClick()
            row.findViewById<View>(R.id.tv_remove).performClick()
            settle()
            return (pay.supportFragmentManager.findFragmentByTag("delete_card") as DeleteCardFragment).requireView()
        }
        val sheet = removeSheet("1111")
        assertEquals("Card •••• 1111", sheet.findViewById<TextView>(R.id.cardNumber).text.toString())
        // Cancel closes the sheet without touching the backend.
        sheet.findViewById<View>(R.id.cancel).performClick()
        settle()
        assertEquals(setOf("1111", "2222"), customer().savedCards)

        // A fresh sheet is opened; Delete removes 1111 from the backend, and the list drops its
        // row.
        removeSheet("1111").findViewById<View>(R.id.delete).performClick()
        settle()
        assertEquals(setOf("2222"), customer().savedCards)
        assertFalse(driver.texts(pay).contains("Card •••• 1111"))
        assertTrue(driver.texts(pay).contains("Card •••• 2222"))
    }

    /** The server refused the UPI ID [id]: the screen says so and nothing was paid. */
    private fun assertRefused(id: String) {
        assertEquals("$id is not a valid UPI ID", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.backend.payments(phone).isEmpty())
    }

    /** Taps the wallet's quick payment tile [title]; the sheet it opens, under [tag]. */
    private fun tile(w: WalletActivity, title: String, tag: String): View {
        // A second tap within a second is ignored as a double tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        driver.tapRow(w.findViewById(R.id.rvPaymentOption), title)
        // The !! fails the test if the tap opened no sheet under that tag.
        return w.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** [pay] answered unpaid leaves the balance; answered paid, ₹1000 and FLAT50's ₹50 cashback are credited (the offer applied when the wallet opened: a tile pays without Proceed's offer check). */
    private fun unpaidThenPaid(pay: () -> Unit) {
        // Assumes the payment status is not yet CHARGED and that this phone has no earlier order,
        // since the list is compared from its first entry.
        pay()
        assertEquals(listOf("FAILED"), driver.backend.payments(phone).map { it.status })
        assertEquals(1050.0, customer().balance, 0.0)
        HyperServices.paymentStatus = "CHARGED"
        pay()
        assertEquals(listOf("FAILED", "CHARGED"), driver.backend.payments(phone).map { it.status })
        assertEquals(2100.0, customer().balance, 0.0)
    }

    @Test
    fun `the wallet's AutoPay card tile takes a new card, a wrong month is refused, unpaid changes nothing, a paid one is credited`() {
        // walletWith types 1000, and the tile pays that amount.
        val w = walletWith("1000", autoPay = true)
        settle()
        // The AutoPay line shows once: the frequency block, which repeats it, shows only in its case.
        assertEquals(1, driver.texts(w).count { it.startsWith("AutoPay recharges") })
        fun payByCard(expiry: String): View {
            // The tile's title holds a line break, so the text matched includes it.
            val root = tile(w, "Credit/Debit\nCard", "add_card")
            root.findViewById<EditText>(R.id.et_number).setText("4111111111111111")
            root.findViewById<EditText>(R.id.et_cvv).setText("123")
            root.findViewById<EditText>(R.id.et_valid).setText(expiry)
            root.findViewById<View>(R.id.btn_save).performClick()
            settle()
            return root
        }
        assertEquals("Please enter a correct month", payByCard("13/29").findViewById<EditText>(R.id.et_valid).error.toString())
        assertTrue(driver.backend.payments(phone).isEmpty())
        unpaidThenPaid { payByCard("12/29") }
        // This time the wallet itself starts the confirmation, because the payment ran in a sheet
        // on the wallet rather than in a separate activity.
        assertTrue(driver.next(w) is RechargeConfirmationActivity)
    }

    @Test
    fun `the wallet's card tile refuses an expiry with no month or month 00, and the sheet stays`() {
        val w = walletWith("1000", autoPay = true)
        settle()
        val root = tile(w, "Credit/Debit\nCard", "add_card")
        root.findViewById<EditText>(R.id.et_number).setText("4111111111111111")
        root.findViewById<EditText>(R.id.et_cvv).setText("123")
        // "/1229" has no month before the slash, and "00" is no month; each sets the field's
        // error.
        for (expiry in listOf("/1229", "00/29")) {
            root.findViewById<EditText>(R.id.et_valid).setText(expiry)
            root.findViewById<View>(R.id.btn_save).performClick()
            settle()
            assertEquals("Please enter a correct month", root.findViewById<EditText>(R.id.et_valid).error.toString())
        }
        // The sheet is still attached to the window, and no order was created.
        assertTrue(root.isAttachedToWindow && driver.backend.payments(phone).isEmpty())
    }

    @Test
    fun `the wallet's AutoPay UPI tile checks the UPI ID, a wrong one is refused, unpaid changes nothing, a paid one is credited`() {
        val w = walletWith("1000", autoPay = true)
        settle()
        fun payByUpi(id: String) {
            val root = tile(w, "UPI", "add_upi")
            root.findViewById<EditText>(R.id.et_new_upi).setText(id)
            root.findViewById<View>(R.id.btn_save).performClick()
            settle()
        }
        // "ravi@1" has text after the @ but is still refused, with the same toast and no order.
        payByUpi("ravi@1")
        assertRefused("ravi@1")
        unpaidThenPaid { payByUpi("ravi@okbank") }
    }
}
