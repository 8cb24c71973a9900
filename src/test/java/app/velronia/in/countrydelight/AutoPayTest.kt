/*
 * Drives the app's AutoPay screens under Robolectric and checks, after each step, both what the
 * screens show and the customer record kept by the driver's backend. Every test begins with
 * home(), which stores a login token and steps from WelcomeActivity to HomeActivity. Helpers then
 * reach AutoPay through the profile, a tapped push notification, the wallet or an intent extra.
 * Screen changes are followed with driver.next, and driver.settle runs pending work between taps.
 * View-based controls are found by id or shown text; Compose controls are found through their
 * semantics nodes and tapped by label.
 */
package app.velronia.`in`.countrydelight

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.autopay.ui.fragment.FragmentAutopay
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_home.ui.fragment.FragmentAutopayReRegistration
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.new_profile.EditAutoPayActivity
import app.velronia.`in`.countrydelight.new_profile.NewProfileActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.AutoPayInterstitialFragment
import app.velronia.`in`.countrydelight.profile.ui.activities.ProfileActivity
import app.velronia.`in`.countrydelight.utils.FCMService
import app.velronia.`in`.countrydelight.utils.sendTo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.userexperior.UserExperior
import `in`.juspay.services.HyperServices
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** AutoPay: the plan from the profile and its editor, the settings a push opens (last recharge, cancelling), the AutoPay page (cancel, reactivate, set up through the payment), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AutoPayTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver, which
     * close() shuts after the test.
     */
    private val driver = ScreenDriver()
    /**
     * A getter, so every read looks the customer up again and sees what the app has since changed
     * through the backend; the !! fails the test at once if no customer has this number.
     */
    private val customer get() = driver.backend.state.customerByPhone("9876543210")!!

    /** A customer with AutoPay on: ₹1000 whenever the balance falls below ₹200; each test a new start of the app. */
    @Before
    fun onAutoPay() {
        // The tests below rely on these values: ₹1000 and ₹200 are what the profile and settings
        // must show, and the re-register test expects "1000.0" as the mandate amount.
        customer.apply { autopay = true; autopayAmount = 1000.0; autopayLimit = 200.0 }
        // Cleared before every test because the flag is held outside any activity instance and
        // would otherwise carry over from an earlier test's launch.
        HomeLoadingActivity.REDIRECTED = false
    }

    @After
    fun close() = driver.close()

    private fun home(): HomeActivity {
        // The token must be stored before the launch so the app starts signed in; two next steps
        // then lead from WelcomeActivity to home, and the cast fails if the app lands elsewhere.
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(customer.mobile))
        return driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
    }

    /** Home's More tab, its My Profile row. */
    private fun profile(): NewProfileActivity {
        val home = home()
        // Sets the bottom menu to the item whose id is 2; the options list searched next is shown
        // only on that tab.
        home.findViewById<BottomNavigationView>(R.id.bottom_view).selectedItemId = 2
        driver.settle()
        driver.tapRow(home.findViewById(R.id.rv_options), "My Profile")
        return driver.next(home) as NewProfileActivity
    }

    /** A push naming the AutoPay settings (action 51), tapped from the notification shade. */
    private fun pushed(): WalletActivity {
        home()
        // The service is created by Robolectric and handed the message directly, the way a push
        // arrives; the app then posts the notification that is read below.
        Robolectric.setupService(FCMService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("subject", "Your AutoPay"); putString("body", "See your AutoPay")
            // Only the digits of the customer id are sent, e.g. an id "C-42" would go out as "42".
            putString("action", "51"); putString("action_parameter", customer.id.filter { it.isDigit() })
        }))
        // last() picks the newest notification, so a test that calls pushed() twice opens the
        // second push, not the first.
        val shown = shadowOf(CountryDelightApplication.getAppInstance().getSystemService(NotificationManager::class.java)).allNotifications.last()
        // A copy: home takes the push's extras off the intent it is given, and the shade keeps one intent per push id.
        val home = driver.launch(HomeActivity::class.java, Intent(shadowOf(shown.contentIntent).savedIntent))
        // Home acts on the push's action and opens the wallet screen; the cast checks that it did.
        return driver.next(home) as WalletActivity
    }

    /** The sheet the page opened under [tag], once the answer it waits for has come. */
    private fun sheet(host: Fragment, tag: String): View {
        // Up to five tries with a settle(1000) between them, since the sheet appears only after a
        // backend answer; each try looks in the page's own fragment manager and then its parent's.
        repeat(5) {
            (host.childFragmentManager.findFragmentByTag(tag) ?: host.parentFragmentManager.findFragmentByTag(tag))?.let { return it.requireView() }
            driver.settle(1000)
        }
        // Reached only when all five tries missed, so the failure names the tag.
        throw AssertionError("no sheet $tag")
    }

    @Test
    fun `the profile shows the AutoPay plan and its editor keeps amounts within their ranges`() {
        val p = profile()
        assertTrue(driver.texts(p).containsAll(listOf("₹1000", "₹200")))
        p.findViewById<View>(R.id.img_edit_autopay).performClick()
        val edit = driver.next(p) as EditAutoPayActivity
        // 300 is below the ₹500 minimum that the error names, so the save is refused and the
        // backend amount stays 1000.
        edit.findViewById<EditText>(R.id.et_amount).setText("300")
        edit.findViewById<View>(R.id.btn_save).performClick()
        driver.settle()
        assertEquals("Recharge amount must be greater than or equal to ₹500", edit.findViewById<EditText>(R.id.et_amount).error.toString())
        assertEquals(1000.0, customer.autopayAmount, 0.0)

        // 1500 and 300 both pass, so the editor finishes and both values reach the backend.
        edit.findViewById<EditText>(R.id.et_amount).setText("1500")
        edit.findViewById<EditText>(R.id.et_balance).setText("300")
        edit.findViewById<View>(R.id.btn_save).performClick()
        driver.settle()
        assertTrue(edit.isFinishing)
        assertEquals(1500.0, customer.autopayAmount, 0.0)
        assertEquals(300.0, customer.autopayLimit, 0.0)
        // A fresh profile screen reads the plan back, showing that the change was stored and not
        // only shown.
        assertTrue(driver.texts(driver.launch(NewProfileActivity::class.java)).containsAll(listOf("₹1500", "₹300")))
    }

    @Test
    fun `a push opens the AutoPay settings, where the mandate has recharged the wallet and the last recharge shows`() {
        // ₹150 is below the ₹200 limit, so the mandate recharges ₹1000: 150 + 1000 = 1150.
        customer.balance = 150.0
        val w = pushed()
        val page = w.supportFragmentManager.findFragmentById(R.id.container) as AutoPayInterstitialFragment
        // Below the ₹200 limit: the mandate recharged ₹1000. The settings show the plan's amount and limit.
        assertEquals(1150.0, customer.balance, 0.0)
        assertEquals("₹1000", page.binding.rechargeSetup.tvLabelValue.text.toString())
        assertEquals("₹200", page.binding.walletLimit.tvLabelValue.text.toString())
        // The duration row, filled only when AutoPay is being set up, shows no stand-in words here.
        assertTrue(driver.texts(page.requireView()).none { it == "Label" || it == "Label value" })
        page.requireView().findViewById<View>(R.id.clViewTransaction).performClick()
        driver.settle()
        // The tag must match the one the page registers the sheet under.
        val last = sheet(page, "autopay_transaction_detail")
        assertTrue(driver.find(last, "Last AutoPay recharge") != null && driver.find(last, "₹1000") != null)
    }

    @Test
    fun `cancelling from the settings offers a cashback once to stay, then warns it goes back and cancels with the reason`() {
        // The first cancel brings the cashback offer. Taking it keeps AutoPay on and leaves the
        // balance at 1100.
        var page = pushed().supportFragmentManager.findFragmentById(R.id.container) as AutoPayInterstitialFragment
        page.requireView().findViewById<View>(R.id.ivOptions).performClick()
        driver.settle()
        // The tag is spelled as the page registers the menu.
        sheet(page, "autpay_menu").findViewById<View>(R.id.btnCancelAutopay).performClick()
        driver.settle()
        sheet(page, "autopay_cancel_offer").findViewById<View>(R.id.btnContinue).performClick()
        driver.settle()
        assertTrue(customer.autopay)
        assertEquals(1100.0, customer.balance, 0.0)
        // The offer taken is confirmed (AutopayOffersDialogFragment).
        assertTrue(page.childFragmentManager.findFragmentByTag("offer_dialog") != null)

        // A second push and a second cancel: the offer has already been used, so the reason sheet
        // comes instead and warns that the ₹50 goes back.
        page = pushed().supportFragmentManager.findFragmentById(R.id.container) as AutoPayInterstitialFragment
        page.requireView().findViewById<View>(R.id.ivOptions).performClick()
        driver.settle()
        sheet(page, "autpay_menu").findViewById<View>(R.id.btnCancelAutopay).performClick()
        driver.settle()
        val reason = sheet(page, "reason")
        assertTrue(driver.find(reason, "The ₹50 AutoPay cashback you got will be taken back") != null)
        reason.findViewById<EditText>(R.id.etCancellationReason).setText("Moving out of the city")
        reason.findViewById<View>(R.id.btnCancel).performClick()
        driver.settle()
        assertFalse(customer.autopay)
        assertEquals("Moving out of the city", customer.autopayCancelReason)
        // 1100 less the ₹50 cashback taken back gives 1050.
        assertEquals(1050.0, customer.balance, 0.0)
    }

    /** The Compose nodes under [root] (a screen's or a dialog's window), laid out as Compose's own tests do. */
    private fun nodes(root: View): List<SemanticsNode> {
        // Depth-first search for the first view that is a ViewRootForTest, the Compose host; the
        // !! below fails if the window holds no Compose content.
        fun owner(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { owner(g.getChildAt(it)) } }
        val r = owner(root)!!
        // Three rounds of 16 ms of main-looper time, each followed by measure and layout, so that
        // recompositions started by the last tap are laid out before nodes are read.
        repeat(3) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); r.measureAndLayoutForTest() }
        // Flattens the semantics tree, each node before its children.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(r.semanticsOwner.rootSemanticsNode)
    }

    /** Taps the Compose control that shows [label] (its text or its icon's description). */
    private fun tap(root: View, label: String) {
        // Picks the first clickable node whose text equals the label or whose content description
        // contains it, then runs its click action; first throws if no node matches, and the !!
        // fails if the action is null.
        nodes(root).first { n -> SemanticsActions.OnClick in n.config && (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
            || n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true) }.config[SemanticsActions.OnClick].action!!.invoke()
        driver.settle()
    }

    private fun dialog(a: WalletActivity, tag: String): DialogFragment {
        // Same retry as sheet(), but in the activity's own fragment manager, and returns the
        // DialogFragment itself.
        repeat(5) { (a.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.let { return it }; driver.settle(1000) }
        throw AssertionError("no $tag")
    }

    /** Pays on the payment screen with a UPI ID, as WalletTest does. */
    private fun payWithUpiId(pay: PaymentDetailActivity) {
        // The UPI cell lies inside the payment-type list. Tapping it opens the "upi" dialog, where
        // the ID is typed and paid.
        pay.findViewById<RecyclerView>(R.id.rv_types).findViewById<View>(R.id.cl_upi).performClick()
        driver.settle()
        val root = (pay.supportFragmentManager.findFragmentByTag("upi") as DialogFragment).requireView()
        root.findViewById<EditText>(R.id.et_upi).setText("asha@okbank")
        root.findViewById<View>(R.id.btn_pay).performClick()
        driver.settle()
    }

    @Test
    fun `the AutoPay page's menu cancels with a chosen reason, reactivating sets AutoPay up again through the payment, on only once paid`() {
        // Signs in first; the wallet screen is then launched straight, with no navigation from
        // home.
        home()
        // What the app's link routing (DeepLinkProcessingActivity, screenName Autopay_Detail_Page) starts.
        var w = driver.launch(WalletActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java).putExtra("Autopay_Detail_Page", true))
        driver.settle()
        assertTrue(w.supportFragmentManager.findFragmentById(R.id.container) is FragmentAutopay)
        tap(w.window.decorView, "Menu")
        dialog(w, "AutoPayOptions").requireView().findViewById<View>(R.id.cancel_layout).performClick()
        driver.settle()
        val reasons = dialog(w, "AutoPayCancel")
        // No reason chosen: the sheet stays and AutoPay stays on.
        reasons.requireView().findViewById<View>(R.id.btnCancelSubs).performClick()
        driver.settle()
        assertTrue(reasons.isAdded && customer.autopay)
        // Picks a reason by its text; the second press then cancels and stores that text.
        driver.find(reasons.requireView(), "The recharge amount is too high")!!.performClick()
        reasons.requireView().findViewById<View>(R.id.btnCancelSubs).performClick()
        driver.settle()
        assertFalse(customer.autopay)
        assertEquals("The recharge amount is too high", customer.autopayCancelReason)

        // After the cancel, the page offers reactivation, and its button opens a new wallet
        // screen.
        dialog(w, "Reactivate Auto pay").requireView().findViewById<View>(R.id.btnReactivate).performClick()
        w = driver.next(w) as WalletActivity
        driver.settle()
        tap(w.window.decorView, "Set up AutoPay")
        // The dialog draws in its own window, so its button is searched from that window's decor
        // view, not from the activity's.
        tap(dialog(w, "Cashback Dialog").requireDialog().window!!.decorView, "Set up AutoPay")
        val pay = driver.next(w) as PaymentDetailActivity
        payWithUpiId(pay)
        // The payment SDK stand-in answers unpaid: AutoPay stays off.
        assertFalse(pay.isFinishing || customer.autopay)
        // The next payment is answered as charged, so AutoPay comes back on with the plan's ₹1000
        // and ₹200 and no cancel reason.
        HyperServices.paymentStatus = "CHARGED"
        payWithUpiId(pay)
        assertTrue(pay.isFinishing && customer.autopay)
        assertEquals(1000.0, customer.autopayAmount, 0.0)
        assertEquals(200.0, customer.autopayLimit, 0.0)
        assertEquals(null, customer.autopayCancelReason)
    }

    @Test
    fun `the cashback dialog before setting AutoPay up is made again when the screen turns, and its button still opens the payment`() {
        // With AutoPay off, the page offers Set up AutoPay.
        customer.autopay = false
        home()
        val w = driver.launch(WalletActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java).putExtra("Autopay_Detail_Page", true))
        driver.settle()
        tap(w.window.decorView, "Set up AutoPay")
        dialog(w, "Cashback Dialog")
        // turn recreates the activity, so the dialog is looked up again in the new instance before
        // its button is tapped.
        val turned = driver.turn(w) as WalletActivity
        tap(dialog(turned, "Cashback Dialog").requireDialog().window!!.decorView, "Set up AutoPay")
        assertTrue(driver.next(turned) is PaymentDetailActivity)
    }

    @Test
    fun `setting up AutoPay from its page logs the add-money event, with no coupon`() {
        customer.autopay = false
        home()
        // Counted before the flow, so only the events it logs are searched; single fails on no
        // matching event or on more than one.
        val logged = UserExperior.calls.size
        val w = driver.launch(WalletActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java).putExtra("Autopay_Detail_Page", true))
        driver.settle()
        tap(w.window.decorView, "Set up AutoPay")
        tap(dialog(w, "Cashback Dialog").requireDialog().window!!.decorView, "Set up AutoPay")
        assertTrue(driver.next(w) is PaymentDetailActivity)
        val added = UserExperior.calls.drop(logged).single { it[0] == "logEvent" && it[1] == "CD Add Money Clicked" }
        assertEquals("", (added[2] as Map<*, *>)["Coupon Code"])
    }

    @Test
    fun `home's re-register prompt for an expired mandate shows its picture above Register, and both open the payment`() {
        // Yesterday's date makes the mandate expired, which brings up the re-register prompt on
        // home.
        customer.autopayMandateUntil = driver.backend.today().minusDays(1)
        // Two rounds, each with a new home: the first taps the picture, the second the Register
        // button.
        listOf(R.id.rootLayout, R.id.btnRegister).forEach { id ->
            val home = home()
            val prompt = home.supportFragmentManager.fragments.filterIsInstance<FragmentAutopayReRegistration>().single().requireView()
            val picture = prompt.findViewById<ImageView>(R.id.rootLayout)
            // The picture must be shown, have an image, be over 100 px tall and end above the top
            // of Register.
            assertTrue(picture.isShown && picture.drawable != null && picture.height > 100 && picture.bottom <= prompt.findViewById<View>(R.id.btnRegister).top)
            prompt.findViewById<View>(id).performClick()
            // The payment screen gets the plan's amount as the text "1000.0".
            assertEquals("1000.0", (driver.next(home) as PaymentDetailActivity).intent.getStringExtra("newAutoPayMandateAmount"))
        }
    }

    /** sendTo(15): the profile screen, as a push or link opens it; its AutoPay row, once the plan has come. */
    private fun profileAutoPayRow(status: String): ProfileActivity {
        val home = home()
        // sendTo(15, "") on home opens the profile screen.
        home.sendTo(15, "")
        val p = driver.next(home) as ProfileActivity
        // Waits until the AutoPay status text shows, since the row is filled only after the plan
        // arrives.
        driver.settleUntil(p, status)
        p.findViewById<View>(R.id.clAutopay).performClick()
        driver.settle()
        return p
    }

    @Test
    fun `the profile screen's AutoPay row opens the settings on the plan's offer, where a lower amount and a new limit save`() {
        val p = profileAutoPayRow("AutoPay is on")
        val page = p.supportFragmentManager.findFragmentById(R.id.container) as AutoPayInterstitialFragment
        assertEquals("₹1000", page.binding.rechargeSetup.tvLabelValue.text.toString())
        assertEquals("₹200", page.binding.walletLimit.tvLabelValue.text.toString())
        page.binding.rechargeSetup.clAutoPayEditField.performClick()
        driver.settle()
        val configure = (p.supportFragmentManager.findFragmentByTag("autoPayConfigBottomSheet") as DialogFragment).requireView()
        // Taps the cell around each amount text, ₹500 for the recharge and ₹300 for the limit,
        // then activates.
        listOf("₹500", "₹300").forEach { (driver.find(configure, it)!!.parent as View).performClick() }
        configure.findViewById<View>(R.id.btActivateAutoPay).performClick()
        driver.settle()
        page.binding.btSave.performClick()
        driver.settle()
        assertTrue(p.isFinishing)
        assertEquals(500.0, customer.autopayAmount, 0.0)
        assertEquals(300.0, customer.autopayLimit, 0.0)
    }

    @Test
    fun `without AutoPay the profile screen's AutoPay row shows an error and opens no settings`() {
        customer.autopay = false
        val p = profileAutoPayRow("AutoPay is off")
        // With AutoPay off, the row puts nothing in the container and shows an error instead.
        assertEquals(null, p.supportFragmentManager.findFragmentById(R.id.container))
        assertTrue("Something went wrong" in driver.texts(p))
    }

    @Test
    fun `the wallet's AutoPay line takes a new wallet limit only within its range, and the mandate then made keeps it, a recharge once makes none`() {
        customer.autopay = false
        // This setting shows the AutoPay line on the wallet screen.
        driver.backend.state.settings.addProperty("autopay_on_wallet", true)
        val home = home()
        home.findViewById<BottomNavigationView>(R.id.bottom_view).selectedItemId = 2
        driver.settle()
        driver.tapRow(home.findViewById(R.id.rv_options), "Wallet")
        val w = driver.next(home) as WalletActivity
        fun limit(amount: String) {
            w.findViewById<View>(R.id.tvEdit).performClick()
            driver.settle()
            val sheet = (w.supportFragmentManager.findFragmentByTag("limit_balance") as DialogFragment).requireView()
            sheet.findViewById<EditText>(R.id.et_amount).setText(amount)
            sheet.findViewById<View>(R.id.btn_pay).performClick()
            driver.settle()
        }
        limit("50")
        // 50 is refused: the message appears in the newest dialog.
        assertTrue(driver.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Wallet limit must be greater than ₹100.0"))
        limit("300")
        // 300 is accepted, and the AutoPay line names the new limit.
        assertTrue(driver.texts(w).any { it.endsWith("falls below ₹300") })
        w.findViewById<EditText>(R.id.etAmount).setText("1000")
        w.findViewById<View>(R.id.btnProceed).performClick()
        driver.settle()
        payWithUpiId(driver.next(w) as PaymentDetailActivity)
        // The paid recharge made one payment, and its mandate carries the limit 300.
        assertEquals(listOf(300.0), driver.backend.payments(customer.mobile).map { it.mandateLimit })

        // Lets 100 ms of main-looper time pass so the "Recharge once" choice is shown before it is
        // searched for.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        driver.find(w.window.decorView, "Recharge once")!!.performClick()
        w.findViewById<View>(R.id.btnProceed).performClick()
        driver.settle()
        payWithUpiId(driver.next(w) as PaymentDetailActivity)
        // The one-time recharge adds a second payment with no mandate limit.
        assertEquals(listOf(300.0, null), driver.backend.payments(customer.mobile).map { it.mandateLimit })
    }

    @Test
    fun `the AutoPay editor refuses an amount that is no number and saves nothing`() {
        val p = profile()
        p.findViewById<View>(R.id.img_edit_autopay).performClick()
        val edit = driver.next(p) as EditAutoPayActivity
        // "." holds no number, so the editor shows its invalid-amount error and the backend keeps
        // 1000.
        edit.findViewById<EditText>(R.id.et_amount).setText(".")
        edit.findViewById<View>(R.id.btn_save).performClick()
        driver.settle()
        assertEquals("Please enter a valid amount", edit.findViewById<EditText>(R.id.et_amount).error.toString())
        assertEquals(1000.0, customer.autopayAmount, 0.0)
    }
}
