/*
 * Exercises the VIP membership screens under Robolectric on a tall screen qualifier, reached as a
 * user would reach them: a token from driver.backend.login, WelcomeActivity, the loading screen,
 * home, then a More row, a home sheet or an order. Each test taps views and calls settle so that
 * the backend's answers and what the screens post after them run. It then checks both what the
 * screens show and the customer record that driver.backend.state holds for the phone. Shared
 * helpers find views visible along their whole path, find and tap Compose semantics nodes, look up
 * bottom sheets by tag, and walk the one-time order flow that the interstitial and upgrade tests
 * share.
 */
package app.velronia.`in`.countrydelight

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipDailyProduct
import app.velronia.`in`.countrydelight.modules.products.data.models.VIPInterstitialResponseModel
import com.google.gson.Gson
import app.velronia.`in`.countrydelight.experiment.ui.activity.BuyVipPlanActivity
import app.velronia.`in`.countrydelight.experiment.ui.fragment.TrialVipConsumedFragment
import app.velronia.`in`.countrydelight.modules.experiment.views.fragments.BetterOfferVipBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.modules.experiment.views.fragments.BetterOfferVipListener
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.fragments.CartReviewFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.FragmentInterstitialMembership
import app.velronia.`in`.countrydelight.modules.products.view.fragments.SubscriptionsListFragment
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments.DashboardV2Fragment
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipIsMember
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipChangePlan
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentVipBenefitsDetails
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.GoalBasedFreeVipBottomSheet
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipNewPlans
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.MembershipPurchaseConfirmationFragment
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel
import app.velronia.`in`.countrydelight.profile.ui.activities.EditMemberShipAutoRenew
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.VipDailyDetailFragment
import app.velronia.`in`.countrydelight.vip_interstitial.adapter.VipDailyInterstitialAdapter
import app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment.ReactiveVipDailyFragment
import app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment.VipDailyConfirmationFragment
import app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment.VipDailyNonMemberFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.moengage.core.analytics.MoEAnalyticsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.awaitCancellation

/** The VIP membership from the More menu: plans, a coupon, buying from the wallet, auto renew off with a reason, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class MembershipTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own driver, and
     * close runs after each one.
     */
    private val driver = ScreenDriver()

    @After
    fun close() = driver.close()

    /** The app's calls answered, then a moment for what the screens post after them. */
    private fun settle() = driver.settle().also { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /**
     * Depth-first search for the view with the given id that is visible along its whole path. An
     * ancestor that is not VISIBLE ends its branch with null, so a view inside a hidden card
     * counts as absent even when its own visibility is VISIBLE. Children are tried in index order,
     * and the first match wins.
     */
    private fun visible(root: View, id: Int): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root.id == id) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) visible(root.getChildAt(i), id)?.let { return it }
        return null
    }

    /**
     * The backend's customer record for a phone; the !! fails the test at once if no customer is
     * seeded with that number.
     */
    private fun customer(p: String) = driver.backend.state.customerByPhone(p)!!

    /**
     * Logs in by storing a token, then launches WelcomeActivity. The inner next is the loading
     * screen and the outer next is home: the same two hops that LoginTest checks for a logged-in
     * start.
     */
    private fun home(p: String): HomeActivity {
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(p))
        return driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
    }

    /** The screen home's More tab opens from its row [title] (the membership row is titled by the membership answer). */
    private fun more(p: String, title: String): Activity {
        val home = home(p)
        // Selecting item id 2 switches home's bottom navigation to the tab the helper opens;
        // settle lets the tab's rv_options list fill before tapRow searches it for the title.
        home.findViewById<BottomNavigationView>(R.id.bottom_view).selectedItemId = 2
        settle()
        driver.tapRow(home.findViewById(R.id.rv_options), title)
        // The row is expected to start a new screen from home; the !! fails if nothing was
        // started.
        return driver.next(home)!!
    }

    /**
     * The cast fails the test if the titled row opens anything other than the membership screen.
     */
    private fun membership(p: String, title: String) = more(p, title) as MembershipActivity

    /** The Compose nodes under [root], laid out first (Robolectric doesn't draw the window, which would). */
    private fun nodes(root: View): List<SemanticsNode> {
        // Returns the first view, depth-first, that implements ViewRootForTest (the Compose host),
        // or null when nothing under v does.
        fun owner(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { owner(g.getChildAt(it)) } }
        // The !! fails when root hosts no Compose content; the layout runs before the semantics
        // tree is read.
        val compose = owner(root)!!.also { it.measureAndLayoutForTest() }
        // Flattens the tree in pre-order (each node, then each child's subtree), with the root
        // node included.
        fun under(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { under(it) }
        return under(compose.semanticsOwner.rootSemanticsNode)
    }

    /**
     * The Text property is a list of annotated strings; joining them gives one string, or null
     * when the node carries no text.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /**
     * Runs [block] with Compose's infinite animations held, as Compose's own test rule does: a popup (the modal sheet's)
     * polls its place every frame, which under Robolectric's clock never lets the main looper go idle.
     */
    @OptIn(InternalComposeUiApi::class)
    private fun <R> withoutInfiniteAnimations(block: () -> R): R {
        // This policy suspends forever instead of running the infinite operation, so those
        // animations never take a frame; awaitCancellation returns only by being cancelled with
        // its scope.
        val held = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        // Each window root built while block runs gets a lifecycle-aware recomposer that uses the
        // held policy; withFactory puts the previous factory back afterwards, so other tests keep
        // the default.
        val factory = object : WindowRecomposerFactory {
            override fun createRecomposer(windowRootView: View) = windowRootView.createLifecycleAwareWindowRecomposer(held)
        }
        return WindowRecomposerPolicy.withFactory(factory, block)
    }

    /** Taps the Compose text [text] under [root]. */
    private fun tapText(root: View, text: String) {
        // first throws when no node's text matches exactly. The click action is invoked directly,
        // with no pointer event, and settle then lets its effects run.
        nodes(root).first { it.text() == text }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * The fragment now in the membership screen's container; the tests tell which step is showing
     * by its type.
     */
    private fun shown(m: MembershipActivity): Fragment? = m.supportFragmentManager.findFragmentById(R.id.container)

    /**
     * The cast fails when no fragment has the tag, and requireView throws when the sheet has no
     * view yet, so a sheet that did not open fails the test here.
     */
    private fun sheet(fm: FragmentManager, tag: String): View = (fm.findFragmentByTag(tag) as DialogFragment).requireView()

    @Test
    fun `a new member sees the plans, a wrong coupon is refused, a right one lowers the price, and the plan is paid from the wallet`() {
        val phone = "9876543210"
        val m = membership(phone, "Become a VIP member")
        val plans = shown(m) as FragmentMembershipNewPlans
        // The two plans with their prices are listed, and no placeholder "Title" text is left
        // showing.
        assertTrue(driver.texts(m).containsAll(listOf("30 days", "₹49", "90 days", "₹129")))
        assertFalse(driver.texts(m).contains("Title"))

        m.findViewById<View>(R.id.textHaveCopunCode).performClick()
        settle()
        // The coupon sheet is a child of the plans fragment, so it is looked up in that fragment's
        // childFragmentManager and not the activity's.
        val coupon = sheet(plans.childFragmentManager, "FragmentMembershipCouponListbottomsheet")
        coupon.findViewById<EditText>(R.id.etCode).setText("VIP")
        // With the three-letter "VIP" typed, Apply is expected to stay disabled; the six-letter
        // code typed next can be applied.
        assertFalse(coupon.findViewById<View>(R.id.btn_apply).isEnabled)
        coupon.findViewById<EditText>(R.id.etCode).setText("NOPE50")
        coupon.findViewById<View>(R.id.btn_apply).performClick()
        settle()
        // The refusal is a custom toast whose message is in tv_msg, and the backend keeps no
        // coupon on the customer.
        assertEquals("NOPE50 is not a valid VIP coupon", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_msg).text.toString())
        assertEquals(null, customer(phone).membershipCoupon)

        // Typed in lower case, yet "VIP20" is what the backend records, so the code has to reach
        // it upper-cased.
        coupon.findViewById<EditText>(R.id.etCode).setText("vip20")
        coupon.findViewById<View>(R.id.btn_apply).performClick()
        settle()
        assertEquals("VIP20", customer(phone).membershipCoupon)
        ShadowDialog.getLatestDialog().dismiss()
        settle()
        // Worked: the coupon lowers ₹49 to ₹29 and ₹129 to ₹109, ₹20 off each plan.
        assertTrue(driver.texts(m).containsAll(listOf("₹29", "₹109")))

        // Picks the 90-day row before Confirm, so the purchase is for that plan.
        driver.tapRow(m.findViewById(R.id.recyclerviewPlans), "90 days")
        m.findViewById<View>(R.id.button_confirm).performClick()
        settle()
        // Worked: 1050 less the discounted 109 leaves 941, so the wallet is charged the coupon
        // price and not 129.
        assertEquals(1050.0 - 109.0, customer(phone).balance, 0.001)
        assertTrue(customer(phone).member)
        // Plan id 2 is the 90-day plan that was picked; later tests seed and check the same id for
        // it.
        assertEquals(2, customer(phone).membershipPlanId)
        assertTrue(shown(m) is MembershipPurchaseConfirmationFragment)
        assertTrue(driver.texts(m).contains("You are now a VIP member"))
    }

    @Test
    fun `a plan the wallet can't cover hands over to the payment screen with the amount to recharge`() {
        val phone = "9811122233"
        val m = membership(phone, "Become a VIP member")
        // No plan row is tapped, so Confirm uses the default selection; the expected recharge of
        // 49 matches the 30-day plan's price.
        m.findViewById<View>(R.id.button_confirm).performClick()
        settle()
        assertFalse(customer(phone).member)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's recharge button is found by its string resource, so the check follows the
        // app's own wording.
        driver.find(dialog.window!!.decorView, m.getString(R.string.text_recharge_wallet))!!.performClick()
        // nextStartedActivity takes the intent the screen started, so the target and the
        // recharge_amount extra are read without opening the payment screen.
        val intent = shadowOf(m).nextStartedActivity
        assertEquals(PaymentDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(49.0, intent.getDoubleExtra("recharge_amount", 0.0), 0.001)
    }

    @Test
    fun `the better offer sheet that leaving the plans shows closes, rather than breaks, when the screen turns`() {
        val m = membership("9876543210", "Become a VIP member")
        val plans = shown(m) as FragmentMembershipNewPlans
        // As the plans' back press shows it: a plan offered, and a listener only this screen holds.
        BetterOfferVipBottomSheetDialogFragment(null, plans.plansList.first().membership_plan_details.last(), object : BetterOfferVipListener {
            override fun onApplyOfferClicked() {}
            override fun onContinueAnywayClicked() {}
            override fun onDialogClosed() {}
        }, isFromBackPress = true).show(plans.childFragmentManager, "BetterOfferVipBottomSheetDialogFragment")
        // Lets the sheet attach before the turn, so a sheet really exists for the recreated screen
        // to restore.
        settle()
        // The activity returned by driver.turn is cast as the new membership screen; its plans
        // fragment is expected to hold no restored offer sheet.
        val turned = shown(driver.turn(m) as MembershipActivity) as FragmentMembershipNewPlans
        assertEquals(null, turned.childFragmentManager.findFragmentByTag("BetterOfferVipBottomSheetDialogFragment"))
    }

    @Test
    fun `a member keeps auto renew once for free days, then turns it off giving a reason, and sees the savings`() {
        val phone = "9123456780"
        // Auto renew is on, and the customer's one vacation (single fails otherwise) starts today,
        // so the member screen opens with VIP paused.
        customer(phone).autoRenew = true
        customer(phone).vacations.single().start = driver.backend.today()
        // The expiry before any free days, kept to compare with after the offer is taken.
        val until = customer(phone).memberUntil!!
        val m = membership(phone, "VIP member")
        val member = shown(m) as FragmentMembershipIsMember
        // Today's vacation pauses VIP; End vacation ends it, and the pause card goes whole.
        assertTrue(driver.texts(m).contains("VIP is paused while you are on vacation"))
        // Moves the shadow clock on before the tap so it does not land right after the screen's
        // last click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        m.findViewById<View>(R.id.btnEndVacation).performClick()
        settle()
        assertTrue(customer(phone).vacations.isEmpty())
        // After the vacation ends, End vacation is no longer found on a visible path, while
        // switchAutoRenew is; visible is used so a hidden copy of either view does not count.
        assertEquals(null, visible(m.window.decorView, R.id.btnEndVacation))
        // The first turn-off goes to the free-days offer, VipExtensionBottomSheet, in the member
        // fragment's child manager.
        visible(m.window.decorView, R.id.switchAutoRenew)!!.performClick()
        settle()
        driver.find(sheet(member.childFragmentManager, "VipExtensionBottomSheet"), "Keep auto renew")!!.performClick()
        settle()
        // Keeping auto renew adds seven days to the old expiry and leaves auto renew on.
        assertEquals(until.plusDays(7), customer(phone).memberUntil)
        assertTrue(customer(phone).autoRenew)
        // The popup's title heads it, above its message, with no stray "Title".
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        val title = popup.findViewById<View>(R.id.tv_title)
        // The title must have a height and end at or above the top of the message, so the two
        // cannot overlap.
        assertTrue(title.height > 0 && title.bottom <= popup.findViewById<View>(R.id.tv_message).top)
        assertFalse(driver.texts(popup).contains("Title"))
        driver.find(popup, "OK")!!.performClick()
        settle()

        // The clock moves on again before the second switch tap, which now leads to the turn-off
        // confirmation, since the free days were taken.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        visible(m.window.decorView, R.id.switchAutoRenew)!!.performClick()
        settle()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.findViewById<View>(R.id.tv_title).bottom <= confirm.findViewById<View>(R.id.tv_message).top)
        // Confirming the turn-off opens the reasons sheet, tagged "reasons".
        confirm.findViewById<View>(R.id.btnPositive).performClick()
        settle()
        val reasons = sheet(member.childFragmentManager, "reasons")
        // Confirm stays disabled until a reason is picked.
        assertFalse(reasons.findViewById<View>(R.id.btnConfirm).isEnabled)
        driver.find(reasons, "Something else")!!.performClick()
        settle()
        // Picking "Something else" shows etOther; "meh" still leaves Confirm disabled, and "Going
        // abroad" is then accepted and saved word for word as the reason.
        val input = visible(reasons, R.id.etOther) as EditText
        input.setText("meh")
        assertFalse(reasons.findViewById<View>(R.id.btnConfirm).isEnabled)
        input.setText("Going abroad")
        reasons.findViewById<View>(R.id.btnConfirm).performClick()
        settle()
        assertFalse(customer(phone).autoRenew)
        assertEquals("Going abroad", customer(phone).autoRenewOffReason)

        // The savings: what member prices saved on the one-time order, product by product (the subscription's deliveries,
        // which hang on the weekday, left out), and the benefits.
        customer(phone).orders.removeAll { it.type == "subscription" }
        // The subscription orders were removed first, so only the one-time order's savings are
        // counted.
        m.findViewById<View>(R.id.btnBenefitsDetails).performClick()
        settle()
        assertTrue(shown(m) is FragmentVipBenefitsDetails)
        // Worked: ₹3 on the bread plus ₹4 on the tomatoes make the ₹7 total; the first argument
        // prints the screen's texts when the check fails.
        assertTrue(driver.texts(m).toString(), driver.texts(m).containsAll(listOf("₹7 saved with VIP", "Brown Bread 400 g", "₹3", "Tomatoes 500 g", "₹4",
            "Member prices on every product")))
    }

    @Test
    fun `the profile's auto renew screen saves auto renew turned on`() {
        val phone = "9123456780"
        customer(phone).autoRenew = false
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))
        // What the profile answer's membership_info holds for this member.
        val info = GetProfileDetailsModel.MemberShipInfo(
            GetProfileDetailsModel.MemberShipInfo.MembershipRenew(customerMemberGroup = 1, enableAutoRenewOff = false), false, emptyList())
        // Opens the profile's auto renew screen directly, with the membership info built above
        // passed as the key_membership_renew extra.
        val screen = driver.launch(EditMemberShipAutoRenew::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditMemberShipAutoRenew::class.java).putExtra("key_membership_renew", info))
        // One tap turns auto renew on; the backend is expected to record it and the screen to
        // finish itself.
        screen.findViewById<View>(R.id.switchAutoRenew).performClick()
        settle()
        assertTrue(customer(phone).autoRenew)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `the free days offer still keeps auto renew on after the screen turns`() {
        val phone = "9123456780"
        customer(phone).autoRenew = true
        val until = customer(phone).memberUntil!!
        val m = membership(phone, "VIP member")
        // Opens the free-days sheet, then the screen turns while it shows; the sheet is looked up
        // in the recreated member fragment and must still apply the seven days.
        visible(m.window.decorView, R.id.switchAutoRenew)!!.performClick()
        settle()
        val member = shown(driver.turn(m) as MembershipActivity) as FragmentMembershipIsMember
        driver.find(sheet(member.childFragmentManager, "VipExtensionBottomSheet"), "Keep auto renew")!!.performClick()
        settle()
        assertEquals(until.plusDays(7), customer(phone).memberUntil)
        assertTrue(customer(phone).autoRenew)
    }

    @Test
    fun `VIP Daily where it is offered, subscribing needs the day's price in the wallet, then it stops and starts again`() {
        val phone = "9988776655"
        // ₹3 is below the ₹5 day price, so the first subscribe attempt is expected to fail.
        customer(phone).balance = 3.0
        val m = membership(phone, "Become a VIP member")
        assertTrue(shown(m) is VipDailyNonMemberFragment)
        // Advances the main looper seven seconds and runs what falls due, so delayed posts on this
        // screen run before its texts are read.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        assertTrue(driver.texts(m).contains("Subscribe for ₹5 a day"))
        m.findViewById<View>(R.id.tvSubscribeNow).performClick()
        settle()
        // The short wallet is reported with a generic toast, and the backend sets no VIP Daily
        // state.
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        assertEquals(null, customer(phone).vipDaily)

        customer(phone).balance = 200.0
        m.findViewById<View>(R.id.tvSubscribeNow).performClick()
        settle()
        assertEquals("active", customer(phone).vipDaily)
        // Worked: 200 less the ₹5 day price leaves 195.
        assertEquals(195.0, customer(phone).balance, 0.001)
        assertTrue(shown(m) is VipDailyConfirmationFragment)
        // OK on the confirmation moves on to the detail fragment.
        driver.find(m.window.decorView, "OK")!!.performClick()
        settle()
        assertTrue(shown(m) is VipDailyDetailFragment)
        assertTrue(driver.texts(m).containsAll(listOf("VIP Daily is on", "Your savings", "VIP Daily for the day", "Stop VIP Daily")))

        m.findViewById<View>(R.id.btnStopDailyVip).performClick()
        // Stop asks again in a dialog; its Stop button is what ends VIP Daily.
        driver.find(ShadowDialog.getLatestDialog().window!!.decorView, "Stop")!!.performClick()
        settle()
        assertEquals("stopped", customer(phone).vipDaily)
        assertTrue(shown(m) is ReactiveVipDailyFragment)
        m.findViewById<View>(R.id.btnReactivateDailyVip).performClick()
        settle()
        assertEquals("active", customer(phone).vipDaily)
        // Reactivating charges the day's price again: 195 - 5 = 190.
        assertEquals(190.0, customer(phone).balance, 0.001)
    }

    @Test
    fun `the VIP Daily offer's product cards show once its products come`() {
        // A bare AppCompatActivity hosts only this list, so no app screen is involved.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // As the offer screen builds it: empty until the answer's products are added.
        val adapter = VipDailyInterstitialAdapter(emptyList())
        val rv = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); this.adapter = adapter }
        screen.setContentView(rv)
        // Lets the first layout run with no rows before the products are added.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        adapter.updateData(listOf(VipDailyProduct(null, "Cow Milk", 30.0, 34), VipDailyProduct(null, "Fresh Curd", 36.0, 40)))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Reads the first text of each bound row; the two names must appear in the order given.
        assertEquals(listOf("Cow Milk", "Fresh Curd"), (0 until rv.childCount).map { driver.texts(rv.getChildAt(it)).first() })
    }

    @Test
    fun `the free VIP goal on home can be claimed once its deliveries are reached`() {
        val phone = "9811122233"
        // The goal sheet is in the dashboard fragment's child manager; single fails unless exactly
        // one dashboard fragment is attached.
        fun goal(home: HomeActivity) = home.supportFragmentManager.fragments.filterIsInstance<DashboardV2Fragment>().single()
            .childFragmentManager.findFragmentByTag("goal_based_free_vip_bottom_sheet") as GoalBasedFreeVipBottomSheet
        val early = goal(home(phone)).requireView()
        // One delivery still to go: Buy now here is expected to claim nothing and send no
        // claimSavingsGoal request.
        assertEquals("VIP free after 1 deliveries\n1 more to go", early.findViewById<TextView>(R.id.tvTitle).text.toString())
        early.findViewById<View>(R.id.btnBuyNow).performClick()
        settle()
        assertFalse(customer(phone).member)
        assertFalse(driver.backend.requestLog.any { it.contains("claimSavingsGoal") })

        // Sets the goal's required deliveries to 0 in the backend settings; home is opened again
        // so it reads the reached goal.
        driver.backend.state.settings.getAsJsonObject("vip_goal").addProperty("deliveries", 0)
        val sheet = goal(home(phone)).requireView()
        assertEquals("Claim now", sheet.findViewById<TextView>(R.id.btnBuyNow).text.toString())
        sheet.findViewById<View>(R.id.btnBuyNow).performClick()
        settle()
        assertTrue(customer(phone).member)
        assertEquals(1, customer(phone).membershipPlanId)
        // The claim gives plan 1, and the wallet is asserted at 0 afterwards.
        assertEquals(0.0, customer(phone).balance, 0.001)
    }

    @Test
    fun `home offers a member whose VIP ends soon free days for turning auto renew on, once`() {
        val phone = "9123456780"
        // VIP ends in three days, which is the case in which home offers the free-days sheet.
        val until = driver.backend.today().plusDays(3)
        customer(phone).memberUntil = until
        fun sheet(home: HomeActivity) = home.supportFragmentManager.fragments.filterIsInstance<DashboardV2Fragment>().single()
            .childFragmentManager.findFragmentByTag("HomeVipExtensionBottomSheet") as DialogFragment?
        var home = home(phone)
        // The sheet is in the dashboard fragment's child manager; the !! fails if home did not
        // offer it.
        val later = sheet(home)!!.requireView()
        assertEquals("Turn auto renew on and get 7 days free", later.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The answer has no benefit description: the benefit block stays hidden whole.
        assertFalse(driver.texts(later).contains("Title benefits"))
        // The benefits subtitle is not on a visible path, so the whole block counts as hidden.
        assertEquals(null, visible(later, R.id.tvSubTitleBenefits))
        // Remind me later: the sheet closes and nothing changes.
        later.findViewById<View>(R.id.btnRemindMeLater).performClick()
        settle()
        assertFalse(customer(phone).autoRenew)
        assertEquals(until, customer(phone).memberUntil)

        // Home opens again and offers the sheet again, since Remind me later took nothing.
        home = home(phone)
        sheet(home)!!.requireView().findViewById<View>(R.id.btnEnableAutoRenew).performClick()
        // Enable auto renew opens the membership screen, and settle then lets it save auto renew
        // and add seven days.
        assertTrue(driver.next(home) is MembershipActivity)
        settle()
        assertTrue(customer(phone).autoRenew)
        assertEquals(until.plusDays(7), customer(phone).memberUntil)
        // Taken: home offers it no more.
        assertEquals(null, sheet(home(phone)))
    }

    /**
     * The whole test runs inside withoutInfiniteAnimations, because the guarantee dialog and the
     * info sheet are Compose and are read and tapped through nodes and tapText.
     */
    @Test
    fun `turning auto renew off on a money-back plan shows the guarantee first, and the helper then opens it again`() = withoutInfiniteAnimations {
        val phone = "9123456780"
        // Plan 2 with auto renew on and the free days already taken, so the switch skips the
        // free-days offer and shows the money-back guarantee instead.
        customer(phone).apply { membershipPlanId = 2; autoRenew = true; freeExtensionTaken = true }
        val m = membership(phone, "VIP member")
        val switch = m.findViewById<CompoundButton>(R.id.switchAutoRenew)
        assertTrue(switch.isShown)
        switch.performClick()
        settle()
        val guarantee = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(nodes(guarantee).mapNotNull { it.text() }.containsAll(listOf("Save more than ₹129", "with VIP auto renew, or get the difference back")))
        // Keeping it: the switch goes back on and nothing is sent.
        tapText(guarantee, "Keep auto renew on")
        assertTrue(switch.isChecked)
        // Keeping auto renew on must send nothing; the backend's requestLog is searched for any
        // membership/autoRenew call.
        assertFalse(driver.backend.requestLog.any { it.contains("membership/autoRenew") })

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        switch.performClick()
        settle()
        // "Turn off" in the guarantee dialog leads to the reasons sheet, checked next.
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Turn off")
        val reasons = sheet((shown(m) as FragmentMembershipIsMember).childFragmentManager, "reasons")
        // A listed reason needs no typed text, so Confirm can go right after it.
        driver.find(reasons, "It costs too much")!!.performClick()
        settle()
        reasons.findViewById<View>(R.id.btnConfirm).performClick()
        settle()
        assertFalse(customer(phone).autoRenew)
        assertEquals("It costs too much", customer(phone).autoRenewOffReason)

        val member = shown(m) as FragmentMembershipIsMember
        // Once auto renew is off, the helper line offers the guarantee again; tapping it opens the
        // info sheet.
        assertTrue(driver.find(m.window.decorView, "Turn auto renew on: save ₹129 or get the difference back") != null)
        m.findViewById<View>(R.id.tvAutoRenewHelper).performClick()
        settle()
        val info = sheet(member.childFragmentManager, "MoneyBackGuaranteeWithAutoRenewInfoBottomSheet")
        assertTrue(nodes(info).any { it.text()?.startsWith("If you save less than ₹129 in 90 days") == true })
        tapText(info, "OK")
        // OK removes the info sheet from the member fragment's child manager.
        assertEquals(null, member.childFragmentManager.findFragmentByTag("MoneyBackGuaranteeWithAutoRenewInfoBottomSheet"))
    }

    @Test
    fun `a member changing plan pays for the plan picked`() {
        val phone = "9123456780"
        customer(phone).balance = 500.0
        val until = customer(phone).memberUntil!!
        val m = membership(phone, "VIP member")
        m.findViewById<View>(R.id.tvChangePlan).performClick()
        settle()
        assertTrue(shown(m) is FragmentMembershipChangePlan)
        driver.tapRow(m.findViewById(R.id.recyclerviewPlans), "90 days")
        m.findViewById<View>(R.id.button_confirm).performClick()
        settle()
        assertEquals(2, customer(phone).membershipPlanId)
        // Worked: 500 less the 90-day plan's 129 leaves 371.
        assertEquals(500.0 - 129.0, customer(phone).balance, 0.001)
        // Changing plan adds the plan's 90 days to the old expiry.
        assertEquals(until.plusDays(90), customer(phone).memberUntil)
    }

    /** My subscriptions (where `settings.vip_plans_sheet` names the locality) with the VIP plans sheet its VIP strip opens. */
    private fun plansSheet(phone: String): Pair<FragmentActivity, FragmentManager> {
        // The "Products" row opens the subscriptions screen; settleUntil waits for the milk's row
        // text before the list is used.
        val subs = more(phone, "Products") as FragmentActivity
        driver.settleUntil(subs, "Cow Milk 500 ml")
        // The VIP label of the first subscription row opens the plans sheet.
        subs.findViewById<RecyclerView>(R.id.rvSubscription).getChildAt(0).findViewById<View>(R.id.cl_membership_label).performClick()
        settle()
        // Returns the host activity, for reading started intents, and the list fragment's child
        // manager, where the sheet is added.
        return subs to subs.supportFragmentManager.fragments.filterIsInstance<SubscriptionsListFragment>().single().childFragmentManager
    }

    @Test
    fun `my subscriptions' VIP strip offers a non-member the plans in a sheet, and Buy pays the chosen plan from the wallet`() {
        val phone = "9876543210"
        val (_, fm) = plansSheet(phone)
        val sheet = sheet(fm, "VipMembershipPlanBottomSheetFragment")
        assertTrue(driver.texts(sheet).toString(), driver.texts(sheet).containsAll(listOf("Buy VIP", "30 days", "₹49", "90 days", "₹129")))
        driver.tapRow(sheet.findViewById(R.id.rvPlans), "90 days")
        sheet.findViewById<View>(R.id.tvAddVIP).performClick()
        settle()
        assertTrue(customer(phone).member)
        assertEquals(2, customer(phone).membershipPlanId)
        // Worked: no coupon here, so 1050 less 129 leaves 921.
        assertEquals(1050.0 - 129.0, customer(phone).balance, 0.001)
        driver.find(ShadowDialog.getLatestDialog().window!!.decorView, "OK")!!.performClick()
        settle()
        // OK on the success dialog also removes the plans sheet.
        assertEquals(null, fm.findFragmentByTag("VipMembershipPlanBottomSheetFragment"))
    }

    @Test
    fun `a plan bought from the VIP plans sheet is recorded as a membership success`() {
        val (_, fm) = plansSheet("9876543210")
        val sheet = sheet(fm, "VipMembershipPlanBottomSheetFragment")
        driver.tapRow(sheet.findViewById(R.id.rvPlans), "90 days")
        sheet.findViewById<View>(R.id.tvAddVIP).performClick()
        settle()
        // Cleared after the purchase, so only calls made from the OK tap are counted; in each
        // entry, index 0 is taken as the call's name and index 1 as the event's name.
        MoEAnalyticsHelper.calls.clear()
        driver.find(ShadowDialog.getLatestDialog().window!!.decorView, "OK")!!.performClick()
        settle()
        val events = MoEAnalyticsHelper.calls.filter { it[0] == "trackEvent" }.map { it[1] }
        assertTrue(events.toString(), "Membership Success" in events)
    }

    @Test
    fun `the VIP plans sheet hands a short wallet over to the payment screen with the amount to recharge`() {
        val phone = "9876543210"
        customer(phone).balance = 10.0
        val (subs, fm) = plansSheet(phone)
        sheet(fm, "VipMembershipPlanBottomSheetFragment").findViewById<View>(R.id.tvAddVIP).performClick()
        settle()
        assertFalse(customer(phone).member)
        driver.find(ShadowDialog.getLatestDialog().window!!.decorView, subs.getString(R.string.recharge_now))!!.performClick()
        val intent = shadowOf(subs).nextStartedActivity
        assertEquals(PaymentDetailActivity::class.java.name, intent.component!!.className)
        // Worked: the 30-day plan's ₹49 less the ₹10 wallet leaves 39 to recharge.
        assertEquals(39.0, intent.getDoubleExtra("recharge_amount", 0.0), 0.001)
    }

    @Test
    fun `the plans sheet of a used-up trial still buys the plan after the screen turns`() {
        val phone = "9123456780"
        val until = customer(phone).memberUntil!!
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))
        // The buy screen is launched directly after storing a token, without going through home.
        val buy = driver.launch(BuyVipPlanActivity::class.java)
        buy.findViewById<View>(R.id.ivExploreOtherPlans).performClick()
        settle()
        // After the turn, the plans sheet is looked up in the recreated TrialVipConsumedFragment;
        // single fails unless exactly one is attached.
        val plans = (driver.turn(buy) as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TrialVipConsumedFragment>().single()
        val sheet = sheet(plans.childFragmentManager, "ShowVipPlansExperimentFragment")
        sheet.findViewById<View>(R.id.cl30DayPlan).performClick()
        sheet.findViewById<View>(R.id.tvVipBtn).performClick()
        settle()
        // The expiry only has to move past the old one; the number of days added is not checked.
        assertTrue(customer(phone).memberUntil!!.isAfter(until))
    }

    /**
     * Home → [category] → [product]'s page, [quantity] one time, Confirm order, past the offer screen with nothing picked;
     * [meanwhile] runs just before the order goes.
     */
    private fun orderOnce(phone: String, category: String, product: String, quantity: Int, meanwhile: () -> Unit = {}): ProductsActivity {
        // A new start of the app: the loading screen keeps the profile and wallet the product page checks.
        HomeLoadingActivity.REDIRECTED = false
        // Opening home again after REDIRECTED is reset sends the start through the loading screen
        // once more.
        val home = home(phone)
        // tapRow searches home's whole decor view for the category text, and the products screen
        // is expected to open from home.
        driver.tapRow(home.window.decorView, category)
        val products = driver.next(home) as ProductsActivity
        settle()
        // The product's card (the list's row) opens its page.
        generateSequence(driver.find(products.findViewById(R.id.rvProducts), product)) { it.parent as? View }
            .first { it.parent is RecyclerView }.findViewById<View>(R.id.clMain).performClick()
        settle()
        val page = products.findViewById<View>(R.id.container)
        // One Time is picked first; then img_add adds one and tv_add one more on each tap, so a
        // quantity of 3 is one img_add and two tv_add. With a quantity below 1, repeat runs no
        // times.
        driver.tapRow(page.findViewById(R.id.rv_subscription_frequency), "One Time")
        page.findViewById<View>(R.id.img_add).performClick()
        repeat(quantity - 1) { page.findViewById<View>(R.id.tv_add).performClick() }
        page.findViewById<View>(R.id.btn_proceed).performClick()
        settle()
        // meanwhile runs after the proceed tap has settled and before btnProceed on the offer
        // screen, so whatever it changes in the backend is seen only by the order call.
        meanwhile()
        // A moment on the offer screen (the app places no order within a second of the last, counted from its start).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // btnProceed goes on from the offer screen with no offer picked; settle lets the order
        // call answer.
        products.supportFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<View>(R.id.btnProceed).performClick()
        settle()
        return products
    }

    /**
     * Finds a button by its text in the newest dialog; the !! fails the test when no view has that
     * text.
     */
    private fun dialogButton(text: String) = driver.find(ShadowDialog.getLatestDialog().window!!.decorView, text)!!

    @Test
    fun `a member's order needing more VIP benefit than is left offers a plan first, bought from the wallet before the order`() {
        val phone = "9123456780"
        val until = customer(phone).memberUntil!!
        // Plan 1 gives ₹30 of benefit and ₹19 or ₹22 was saved since it began (its subscription came four or five times in those
        // ten days, by the weekday): three milks need ₹12, more than is left.
        val products = orderOnce(phone, "Milk", "Cow Milk 500 ml", 3)
        val interstitial = products.supportFragmentManager.findFragmentById(R.id.container)!!
        assertTrue(interstitial is FragmentInterstitialMembership)
        assertTrue(driver.texts(products).containsAll(listOf("₹49", "Benefits worth ₹30", "VIP benefits of ₹12 will apply on this order")))
        // The plan's card and the regular prices' card, each text once (the answer has no unlimited plan, whose card stays hidden).
        val step = driver.texts(interstitial.requireView())
        assertTrue(step.containsAll(listOf("Member prices on every product", "Pay regular prices")))
        // The list equals its distinct copy only when no text appears twice on the step.
        assertEquals(step.distinct(), step)
        // The membership card is picked, then proceed; the Pay dialog confirms buying the plan
        // from the wallet.
        interstitial.requireView().findViewById<View>(R.id.clMembership).performClick()
        interstitial.requireView().findViewById<View>(R.id.tvProceed).performClick()
        settle()
        dialogButton("Pay").performClick()
        settle()
        // Worked: 120 less the ₹49 plan leaves 71, taken before the order itself goes.
        assertEquals(120.0 - 49.0, customer(phone).balance, 0.001)
        assertEquals(until.plusDays(30), customer(phone).memberUntil)
        dialogButton("OK").performClick()
        settle()
        // After OK the order goes on, and the container holds the cart review.
        assertTrue(products.supportFragmentManager.findFragmentById(R.id.container) is CartReviewFragment)
    }

    @Test
    fun `the interstitial's other plans sheet still adds the plan picked after the screen turns`() {
        val products = orderOnce("9123456780", "Milk", "Cow Milk 500 ml", 3)
        val interstitial = products.supportFragmentManager.findFragmentById(R.id.container) as FragmentInterstitialMembership
        // The answer as one with plan options comes (the stand-in's has none): the plan offered, as the default.
        val gson = Gson()
        // The live answer is turned into a JsonObject through Gson, so fields can be added to it.
        val answer = gson.toJsonTree(interstitial.viewModel.vipInterstitialResponse.value!!).asJsonObject
        val membership = answer.getAsJsonObject("data").getAsJsonObject("membership")
        val detail = membership.getAsJsonObject("defaultPlan").get("membership_plan_details")
        // The added option reuses the default plan's details, with id 1 and is_default true, so
        // the screen has a plan to list as the default.
        membership.add("planOptions", gson.toJsonTree(mapOf("discount" to 0, "id" to 1, "is_default" to true, "membership_plan_details" to listOf(detail), "name" to "VIP")))
        // The edited answer is parsed back into the model and set as the view model's value, so
        // the screen reacts to it as to an answer.
        interstitial.viewModel.vipInterstitialResponse.value = gson.fromJson(answer, VIPInterstitialResponseModel::class.java)
        settle()
        driver.find(interstitial.requireView(), "See all plans")!!.performClick()
        settle()
        // The sheet opened before the turn is looked up in the recreated container fragment; its
        // Add VIP is expected to close it.
        val turned = (driver.turn(products) as ProductsActivity).supportFragmentManager.findFragmentById(R.id.container)!!
        val tag = "FragmentMembershipInterstitialChangePlanBottomSheet"
        sheet(turned.childFragmentManager, tag).findViewById<View>(R.id.tvAddVIP).performClick()
        settle()
        assertEquals(null, turned.childFragmentManager.findFragmentByTag(tag))
    }

    /**
     * A member orders three breads (₹141, within the benefit left) with ₹500 in the wallet as the app last saw it and ₹130
     * by the time the order goes: the answer offers the 90-day plan.
     */
    private fun upgradeNudge(): Fragment {
        // Its subscription's days (four or five since the plan began, by the weekday) leave the savings, so that what is left
        // of the benefit (₹23) doesn't hang on the day.
        customer("9123456780").orders.removeAll { it.type == "subscription" }
        // The wallet is ₹500 when the app reads it; meanwhile then lowers it to ₹130 just before
        // the order goes, so the order call meets a wallet the app did not expect.
        customer("9123456780").balance = 500.0
        val products = orderOnce("9123456780", "Bread & Eggs", "Brown Bread 400 g", 3) { customer("9123456780").balance = 130.0 }
        // And on the sheet.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // The clock moves on and settle runs, so the upgrade sheet has time to show before it is
        // looked up.
        settle()
        // The fragment in the container when the order stops, whose child manager holds the
        // sheets.
        return products.supportFragmentManager.findFragmentById(R.id.container)!!
    }

    @Test
    fun `a member's order the wallet can't cover offers the longer plan, bought from the wallet before the order goes again`() {
        val phone = "9123456780"
        val until = customer(phone).memberUntil!!
        val page = upgradeNudge()
        val nudge = sheet(page.childFragmentManager, "FragmentUpgradeMembershipBottomSheet")
        // The nudge names the 90-day upgrade and its ₹129 price.
        assertTrue(driver.texts(nudge).containsAll(listOf("Upgrade to VIP 90 days", "₹129")))
        nudge.findViewById<View>(R.id.tvUpgrade).performClick()
        settle()
        assertEquals(2, customer(phone).membershipPlanId)
        assertEquals(until.plusDays(90), customer(phone).memberUntil)
        // Worked: 130 less the 129 upgrade leaves 1, too little for the order that goes again.
        assertEquals(1.0, customer(phone).balance, 0.001)
        // The order goes again and meets the short wallet.
        assertTrue(page.childFragmentManager.findFragmentByTag("LowWalletBalanceBottomSheetFragment") != null)
    }

    @Test
    fun `the upgrade offer closes when the screen turns, rather than keeping buttons that do nothing`() {
        // requireActivity gives the products screen to turn; the recreated container fragment must
        // not keep the upgrade sheet.
        val products = upgradeNudge().requireActivity()
        val page = (driver.turn(products) as ProductsActivity).supportFragmentManager.findFragmentById(R.id.container)!!
        assertEquals(null, page.childFragmentManager.findFragmentByTag("FragmentUpgradeMembershipBottomSheet"))
    }

    @Test
    fun `going on without the upgrade meets the short wallet as any order does`() {
        val page = upgradeNudge()
        // Cancel is followed by a dialog; "Continue without upgrading" sends the order on without
        // the upgrade.
        sheet(page.childFragmentManager, "FragmentUpgradeMembershipBottomSheet").findViewById<View>(R.id.tvCancel).performClick()
        settle()
        dialogButton("Continue without upgrading").performClick()
        settle()
        assertEquals(null, page.childFragmentManager.findFragmentByTag("FragmentUpgradeMembershipBottomSheet"))
        assertTrue(page.childFragmentManager.findFragmentByTag("LowWalletBalanceBottomSheetFragment") != null)
        // The plan stays 1, and no order is marked placed, since the short wallet stops it.
        assertEquals(1, customer("9123456780").membershipPlanId)
        assertTrue(customer("9123456780").orders.none { it.status == "placed" })
    }
}
