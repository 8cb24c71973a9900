/*
 * Drives the app's subscription and vacation screens under Robolectric through ScreenDriver, and
 * after each customer action checks the records that driver.backend.state keeps for the logged-in
 * customer. The helpers build on one another: home logs in and walks the launcher to HomeActivity,
 * then menu and productPage open screens from there, and pauseSheet and subscribeDaily build on
 * those. Between taps, settle lets the driver finish its work and runs the main looper. Compose
 * screens are read through their semantics tree, not through views. JUnit makes a new instance for
 * each test, so each test gets its own ScreenDriver, which close releases afterwards.
 */
package app.velronia.`in`.countrydelight

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ListView
import android.widget.CheckBox
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.velronia.`in`.countrydelight.modules.experiment.view.activity.ExperimentSubscriptionProductsActivity
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.fragments.CalendarFragmentBottomSheet
import app.velronia.`in`.countrydelight.modules.products.view.fragments.CartReviewFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.CurrentMonthViewFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.FirstOrderSuccessFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.FragmentPDPMilkSubscriptionOfferInterstitial
import app.velronia.`in`.countrydelight.modules.products.view.fragments.ProductDetailsFragment
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.utils.sendTo
import app.velronia.`in`.countrydelight.vacation.ui.activities.AddEditVacationActivity
import app.velronia.`in`.countrydelight.vacation.ui.activities.VacationActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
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
import stubs.backend.State
import stubs.backend.Vacation
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Subscriptions and vacations: what a customer changes reaches the stand-in's deliveries. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SubscriptionsTest {
    /**
     * The customer every test logs in as, unless home is given another phone.
     */
    private val phone = "9876543210"
    private val driver = ScreenDriver()
    /**
     * Looked up again from the backend state on each use, so assertions see the records as the
     * app's calls left them; the !! fails the test when the phone has no customer.
     */
    private val customer get() = driver.backend.state.customerByPhone(phone)!!
    /**
     * Fixed when the test instance is made; the vacation, pause and start dates in the tests are
     * offsets from it.
     */
    private val tomorrow = LocalDate.now().plusDays(1)

    @After
    fun close() = driver.close()

    /**
     * Runs the driver's settle first, then advances the main looper's clock by 100 ms and runs
     * whatever falls due, so work the screens post with a short delay also happens before the next
     * step.
     */
    private fun settle() {
        driver.settle()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Logged in as [p], the launcher → home loading → home (a new start each time). */
    private fun home(p: String = phone): HomeActivity {
        // Cleared on every call, so each start sees the flag false whatever an earlier home() in
        // the same test left in it.
        HomeLoadingActivity.REDIRECTED = false
        // The token from the backend login is stored before anything is launched, so the
        // launcher's screens start as that customer.
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(p))
        // Launcher, then the screen it starts, then the one that screen starts; the cast fails the
        // test if the third screen is not HomeActivity.
        val home = driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
        // Drains every intent home has started so far, so a later nextStartedActivity sees only
        // what a tap starts.
        while (shadowOf(home).nextStartedActivity != null) Unit
        return home
    }

    /** A row of home's More menu. */
    private fun menu(home: HomeActivity, row: String): Activity {
        // Selects the bottom bar item with id 2, which this helper treats as More; settle lets its
        // option list bind before the row is searched for.
        home.findViewById<BottomNavigationView>(R.id.bottom_view).selectedItemId = 2
        settle()
        driver.tapRow(home.findViewById(R.id.rv_options), row)
        // On a phone the screen's first frame (which builds its menu) comes before the server's answer:
        // the stand-in waits for it here.
        val intent = shadowOf(home).nextStartedActivity
        // The started screen is built here from the intent's class and extras rather than through
        // driver.next, so its setup can run inside the lock below.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val screen = synchronized(driver.backend.state) {
            // setup runs create, start and resume; the 50 ms idle runs the first frame's posted
            // work while the backend still cannot answer.
            Robolectric.buildActivity(cls, intent).setup().get().also { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        }
        // Once the lock is released the backend's answer can arrive, and settle lets the screen
        // bind it before the caller reads it.
        settle()
        return screen
    }

    // ---- Compose screens: their semantics tree stands in for the view tree ----

    private fun composeNodes(a: Activity): List<SemanticsNode> {
        // Depth-first search from the decor view for the first view that implements
        // ViewRootForTest, the Compose host; other views yield null.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Flattens the semantics tree in pre-order, with each parent before its children.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Compose lays out new content when the window draws, which Robolectric doesn't do: done here as Compose's own tests do.
        val view = root(a.window.decorView)!!
        // Three rounds of a 16 ms looper step followed by a measure and layout, so work posted by
        // one pass gets a frame's time and another pass before the tree is read.
        repeat(3) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); view.measureAndLayoutForTest() }
        return all(view.semanticsOwner.rootSemanticsNode)
    }

    /**
     * The Text property holds a list of annotated strings; nodes without it contribute nothing.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    private fun composeTexts(a: Activity) = composeNodes(a).flatMap { it.texts() }

    private fun tap(a: Activity, text: String) {
        // The first node, in tree order, that both carries the text and has a click action; first
        // throws if there is none, which fails the test.
        val node = composeNodes(a).first { text in it.texts() && SemanticsActions.OnClick in it.config }
        // The click action is invoked directly rather than through a touch event; the !! fails if
        // the action is null.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** The end-date question ("Optional" or a date), answered with a date picked in the picker. */
    private fun pickEndDate(d: LocalDate) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button of the end-date question opens the date picker, which becomes the
        // latest dialog.
        settle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from zero, so monthValue is lowered by one: a date in
        // March is passed as month 2.
        picker.updateDate(d.year, d.monthValue - 1, d.dayOfMonth)
        // The positive button applies the picked date to the screen behind the picker.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    @Test
    fun `a vacation added from the menu stops its days' deliveries, and one can be moved and ended from the vacation screen`() {
        // The Vacations row of More opens the older vacation list screen.
        val list = menu(home(), "Vacations")
        list.findViewById<View>(R.id.vacation_fab_add).performClick()
        // The screen the list's add button started, here the edit screen.
        val edit = driver.next(list)!!
        edit.findViewById<View>(R.id.vacation_enddate_button).performClick()
        // Only the end is picked; the start is left as the screen's default, which the assertion
        // below expects to be tomorrow.
        pickEndDate(tomorrow.plusDays(2))
        edit.findViewById<View>(R.id.vacation_edit_btn_done).performClick()
        settle()
        // single fails the test if the save created no vacation or more than one.
        val vac = customer.vacations.single()
        assertEquals(tomorrow to tomorrow.plusDays(2), vac.start to vac.end)
        // Days 1 to 3 from today are tomorrow through tomorrow+2, the vacation's three days
        // inclusive; dayStatus is given today as its reference date.
        for (d in 1L..3L) assertEquals("vacation", driver.backend.state.dayStatus(customer, LocalDate.now().plusDays(d), LocalDate.now()))
        // Day 4 is the first day after the vacation's end, so deliveries resume there.
        assertEquals("upcoming", driver.backend.state.dayStatus(customer, LocalDate.now().plusDays(4), LocalDate.now()))

        // The vacation screen (the app's own route 2) lists it; editing moves its end.
        val home = home()
        home.sendTo(2, "")
        val screen = driver.next(home) as VacationActivity
        settle()
        // The row text must match exactly, dates formatted by State.fmt as the backend sends them.
        val row = "Vacation from ${State.fmt(tomorrow)} to ${State.fmt(tomorrow.plusDays(2))}"
        assertTrue(composeTexts(screen).toString(), row in composeTexts(screen))
        tap(screen, row)
        val change = driver.next(screen) as AddEditVacationActivity
        // Tapping the current end date opens the end-date question that pickEndDate answers.
        tap(change, State.fmt(tomorrow.plusDays(2)))
        pickEndDate(tomorrow.plusDays(5))
        tap(change, "SAVE CHANGES")
        // After saving, the edit screen closes itself.
        assertTrue(change.isFinishing)
        assertEquals(tomorrow.plusDays(5), customer.vacations.single().end)
        // Hands the list screen the edit screen's RESULT_OK, as on a real return, so that its rows
        // show the moved end before it is tapped again.
        shadowOf(screen).receiveResult(change.intent, Activity.RESULT_OK, Intent())
        settle()

        // A second vacation over the same days is refused by the server and the app says why.
        tap(screen, "Add vacation")
        // A new add screen with its default dates, which fall inside the saved vacation.
        val again = driver.next(screen) as AddEditVacationActivity
        tap(again, "ADD VACATION")
        val refusal = ShadowDialog.getLatestDialog()
        // The refusal's text is searched for in the dialog window's own view tree.
        assertTrue(refusal.isShowing && driver.find(refusal.window!!.decorView, "You already have a vacation on these dates") != null)
        // The refused add left the one vacation as it was.
        assertEquals(1, customer.vacations.size)

        // Ending it brings the deliveries back.
        tap(screen, "Vacation from ${State.fmt(tomorrow)} to ${State.fmt(tomorrow.plusDays(5))}")
        // The row now reads with the end moved to tomorrow+5.
        val end = driver.next(screen) as AddEditVacationActivity
        tap(end, "END VACATION")
        assertTrue(customer.vacations.isEmpty())
        assertEquals("upcoming", driver.backend.state.dayStatus(customer, tomorrow, LocalDate.now()))
    }

    @Test
    fun `my subscriptions list each product with its terms, and a customer without any is offered the categories`() {
        // The Products row of More opens the customer's subscription list.
        val subs = menu(home(), "Products")
        // One row for each of this customer's two subscriptions in the backend data.
        assertEquals(2, subs.findViewById<RecyclerView>(R.id.rvSubscription).adapter!!.itemCount)
        val texts = driver.texts(subs)
        // Each product's terms read as frequency, then quantity.
        assertTrue(texts.toString(), texts.containsAll(listOf("Cow Milk 500 ml", "Daily, Qty:2", "Fresh Curd 400 g", "Alternate, Qty:1")))

        // A second customer with no subscriptions, logged in through home's phone parameter.
        val none = menu(home("9988776655"), "Products")
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.clNoSubscription).visibility)
        // One category row for each category the backend holds.
        assertEquals(driver.backend.state.categories.size, none.findViewById<RecyclerView>(R.id.rvMoreCategory).adapter!!.itemCount)
        assertTrue(driver.texts(none).containsAll(driver.backend.state.categories.map { it.name }))
    }

    /**
     * True when any line the backend schedules for the customer on that day has product id 1,
     * which the tests use for the milk subscription.
     */
    private fun milkOn(d: LocalDate) = driver.backend.state.linesOn(customer, d).any { it.productId == 1 }

    /** My subscriptions → the milk's Edit (its product page) → Pause: the screen and the pause sheet it shows. */
    private fun pauseSheet(): Pair<FragmentActivity, DialogFragment> {
        // Cast so the fragments behind the screen can be reached through supportFragmentManager.
        val subs = menu(home(), "Products") as FragmentActivity
        // The list is filled from a backend answer, so the driver settles until Edit appears
        // before searching for it.
        driver.settleUntil(subs, "Edit")
        // driver.find returns the first Edit in the list, which opens that product's page.
        driver.find(subs.findViewById<RecyclerView>(R.id.rvSubscription), "Edit")!!.performClick()
        settle()
        subs.findViewById<View>(R.id.tv_pause).performClick()
        settle()
        // The first ProductDetailsFragment among the screen's fragments hosts the pause sheet as a
        // child fragment.
        val pdp = subs.supportFragmentManager.fragments.first { it is ProductDetailsFragment }
        // The cast fails the test if no fragment holds that tag.
        return subs to pdp.childFragmentManager.findFragmentByTag("fragmentPauseSubscriptionDialog") as DialogFragment
    }

    @Test
    fun `a subscription's page pauses it for a week, resumes it and cancels it, and its deliveries follow`() {
        val (subs, pause) = pauseSheet()
        // The same subscription object is read after each action below, so the assertions see the
        // backend's changes to it.
        val milk = customer.subscriptions.first { it.productId == 1 }
        val sheet = pause.requireView()
        // Confirming before a duration is chosen sends nothing.
        sheet.findViewById<View>(R.id.button_confirm).performClick()
        settle()
        assertEquals(null, milk.pauseStart)
        // Choosing one week and then confirming sends the pause.
        sheet.findViewById<View>(R.id.rb_one_week).performClick()
        sheet.findViewById<View>(R.id.button_confirm).performClick()
        settle()
        // One week runs from tomorrow through tomorrow+6, seven days inclusive.
        assertEquals(tomorrow to tomorrow.plusDays(6), milk.pauseStart to milk.pauseEnd)
        // No milk on the first or last paused day, and milk again on the day after the pause.
        assertTrue(!milkOn(tomorrow) && !milkOn(tomorrow.plusDays(6)) && milkOn(tomorrow.plusDays(7)))
        // The page's "paused" dialog (its Done button) can come a little after the answer, and another dialog after it:
        // dismiss that one, not the sheet or the later one.
        fun pausedDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btn_done) != null }
        // Settles up to 30 more times until the dialog shows; the !! below fails the test if it
        // never does.
        repeat(30) { if (pausedDialog() == null) settle() }
        pausedDialog()!!.dismiss()
        // Built the way the page words it: State.fmt dates passed through beautifyDate.
        val paused = "Membership paused from ${DateTimeUtils.beautifyDate(State.fmt(tomorrow), true)} to ${DateTimeUtils.beautifyDate(State.fmt(tomorrow.plusDays(6)), true)}"
        // Allows up to 30 rounds for the page to show the paused line.
        driver.settleUntil(subs, paused, 30)
        assertTrue(driver.texts(subs).toString(), driver.texts(subs).containsAll(listOf(paused, "Resume subscription", "Cancel subscription")))

        subs.findViewById<View>(R.id.tv_resume_subscription).performClick()
        settle()
        // Resuming clears the pause and brings tomorrow's milk back.
        assertTrue(milk.pauseStart == null && milkOn(tomorrow))
        // Closes the dialog the resume left on top, so the cancel button below can be reached.
        ShadowDialog.getLatestDialog().dismiss()

        subs.findViewById<View>(R.id.tv_cancel_subscription).performClick()
        settle()
        // A cancelled subscription puts no milk on tomorrow's lines.
        assertTrue(milk.cancelled && !milkOn(tomorrow))
        // Only the other subscription stays active.
        assertEquals(1, customer.subscriptions.count { !it.cancelled })
    }

    /** Home → Milk → [name]'s page: the product screens and the page. */
    private fun productPage(name: String): Pair<ProductsActivity, View> {
        val home = home()
        // The Milk row on home opens the product list.
        driver.tapRow(home.window.decorView, "Milk")
        val products = driver.next(home) as ProductsActivity
        settle()
        // The text view with the product's name; the !! fails the test if the product is not
        // listed.
        var card = driver.find(products.findViewById(R.id.rvProducts), name)!!
        // Climbs from that text to the list's direct child, the card, so clMain is looked up
        // inside this card only.
        while (card.parent !is RecyclerView) card = card.parent as View
        card.findViewById<View>(R.id.clMain).performClick()
        settle()
        // The container holds whichever page or fragment the product screens show next.
        return products to products.findViewById(R.id.container)
    }

    /** Taps [d]'s cell on a month's grid of days, which starts with the weekday letters and the Sunday before the 1st. */
    private fun tapDay(grid: RecyclerView, d: LocalDate) {
        // Worked example: dayOfWeek runs from Monday 1 to Sunday 7, and % 7 turns Sunday into 0,
        // so the grid starts on the Sunday on or before the 1st. If the 1st is a Wednesday (3),
        // the grid starts three days earlier and the 10th is 12 days later, at cell 7 + 12 = 19.
        // If the 1st is a Sunday, it sits at cell 7.
        val first = d.withDayOfMonth(1)
        val cell = 7 + ChronoUnit.DAYS.between(first.minusDays(first.dayOfWeek.value % 7L), d).toInt()
        // A sheet's window is not drawn here: the grid is laid out in full as a draw would.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        grid.layout(0, 0, grid.measuredWidth, grid.measuredHeight)
        grid.findViewHolderForAdapterPosition(cell)!!.itemView.performClick()
        settle()
    }

    /** Home → Milk → [name]'s page, Daily at one unit (from [start], picked on the page's calendar, when given), Proceed: the product screens as they stand then. */
    private fun subscribeDaily(name: String, start: LocalDate? = null): ProductsActivity {
        val (products, page) = productPage(name)
        // Picks the Daily frequency on the page.
        driver.tapRow(page.findViewById(R.id.rv_subscription_frequency), "Daily")
        if (start != null) {
            page.findViewById<View>(R.id.date_label).performClick()
            settle()
            // The calendar is a child of the container's fragment; single fails unless exactly one
            // is present.
            val calendar = products.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.fragments.single { it is CalendarDialogFragment }
            // The month's full English name and its year, as the month page's title shows it.
            val month = "${start.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)} ${start.year}"
            // Of the month pages, the single one whose texts include that title.
            val days = calendar.childFragmentManager.fragments.filterIsInstance<MonthViewFragment>().map { it.requireView() }.single { month in driver.texts(it) }
            tapDay(days.findViewById(R.id.rv_cal), start)
            // Done applies the picked start date to the page.
            days.findViewById<View>(R.id.tv_done).performClick()
            settle()
        }
        // One tap on add gives the single unit this helper promises.
        page.findViewById<View>(R.id.img_add).performClick()
        page.findViewById<View>(R.id.btn_proceed).performClick()
        settle()
        return products
    }

    @Test
    fun `a new product subscribed from its page, past the offer screen, reaches the server and my subscriptions`() {
        // Buffalo milk has no subscription yet, so the page leads to the offer screen.
        val products = subscribeDaily("Buffalo Milk 500 ml")
        // One unit is within the server's recos_interstitial_quantity: the offer screen lists the other milks first.
        val offer = products.supportFragmentManager.findFragmentById(R.id.container)!!
        assertTrue(offer is FragmentPDPMilkSubscriptionOfferInterstitial)
        var toned = driver.find(offer.requireView().findViewById(R.id.rvProducts), "Toned Milk 1 L")!!
        // Climbs from the name to the card, so the add button is taken from that card.
        while (toned.parent !is RecyclerView) toned = toned.parent as View
        toned.findViewById<View>(R.id.tvAdd).performClick()
        // Proceed with toned milk added leads to the cart review.
        offer.requireView().findViewById<View>(R.id.btnProceed).performClick()
        settle()
        // The cart review places both: the buffalo milk every day, the toned milk once.
        val review = products.supportFragmentManager.findFragmentById(R.id.container)!!
        assertTrue(review is CartReviewFragment)
        review.requireView().findViewById<View>(R.id.btn_proceed).performClick()
        settle()
        // The new subscription is the one with product id 2; single fails if there is none or more
        // than one.
        val sub = customer.subscriptions.single { it.productId == 2 }
        assertEquals("Daily" to 1, sub.frequency to sub.quantity)
        // Toned milk, product id 3, is placed as a one-time order line, not as a subscription.
        assertTrue(customer.orders.any { o -> o.lines.any { it.productId == 3 } })
        val texts = driver.texts(menu(home(), "Products"))
        assertTrue(texts.toString(), texts.containsAll(listOf("Buffalo Milk 500 ml", "Daily, Qty:1")))
    }

    @Test
    fun `the milk subscription offer screen shows its cashback note as its description`() {
        // Opens the offer screen directly, with an empty product list as its ExperimentData extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), ExperimentSubscriptionProductsActivity::class.java)
            .putExtra("ExperimentData", arrayListOf<ProductResponseModel.Category.Product>())
        val screen = Robolectric.buildActivity(ExperimentSubscriptionProductsActivity::class.java, intent).setup().get()
        assertEquals("*Cashback will be added to wallet after 1st order is delivered.", screen.findViewById<TextView>(R.id.tvDesc).text.toString())
    }

    @Test
    fun `with nothing picked on the offer screen the product page places the subscription itself, from the start date picked on its calendar`() {
        // Two days after tomorrow, so the start cannot be mistaken for a default.
        val start = tomorrow.plusDays(2)
        val products = subscribeDaily("Toned Milk 1 L", start)
        // The order count before Proceed, to show that no order is added.
        val orders = customer.orders.size
        // Proceed on the offer screen with nothing added to it.
        products.supportFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<View>(R.id.btnProceed).performClick()
        settle()
        val sub = customer.subscriptions.single { it.productId == 3 }
        assertEquals(Triple("Daily", 1, start), Triple(sub.frequency, sub.quantity, sub.startDate))
        assertEquals(orders, customer.orders.size)
        // The success screen shows the server's answer; its button closes the page.
        val success = products.supportFragmentManager.findFragmentById(R.id.container)!!
        assertTrue(success is FirstOrderSuccessFragment)
        // The success screen's texts, in the order they appear.
        assertEquals(listOf("Order Subscribed!", "Subscription saved", "Done"), driver.texts(success.requireView()))
        success.requireView().findViewById<View>(R.id.btnDone).performClick()
        assertTrue(products.isFinishing)
    }

    @Test
    fun `a weekly plan lists each day picked with its quantity, and the days reach the server`() {
        val (products, page) = productPage("Buffalo Milk 500 ml")
        // A product without a subscription has none to resume or cancel.
        assertTrue(driver.texts(page).none { it == "Resume subscription" || it == "Cancel subscription" })
        // Weekly replaces the page in the container with the day-picking view.
        driver.tapRow(page.findViewById(R.id.rv_subscription_frequency), "Weekly")
        val custom = products.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        custom.findViewById<View>(R.id.tv_mon).performClick()
        custom.findViewById<View>(R.id.tv_thu).performClick()
        settle()
        val days = custom.findViewById<RecyclerView>(R.id.rv_dates)
        assertTrue(driver.texts(days).toString(), driver.texts(days).containsAll(listOf("Monday", "Thursday")))
        var monday = driver.find(days, "Monday")!!
        while (monday.parent !is RecyclerView) monday = monday.parent as View
        // Add on Monday's row raises that day's quantity from 1 to 2.
        monday.findViewById<View>(R.id.tv_add).performClick()
        settle()
        assertEquals("2", monday.findViewById<TextView>(R.id.tv_quant).text.toString())
        custom.findViewById<View>(R.id.btn_proceed).performClick()
        settle()
        // Keys are day numbers (Monday 1, Thursday 4) and values are quantities: Monday at 2 and
        // Thursday at the default 1.
        assertEquals(mapOf(1 to 2, 4 to 1), customer.subscriptions.single { it.productId == 2 }.weekDays)
    }

    @Test
    fun `a custom pause takes the days picked on the calendar, a second pick before the first moving the start`() {
        val (_, pause) = pauseSheet()
        val milk = customer.subscriptions.first { it.productId == 1 }
        // Custom, then confirm, opens the calendar sheet in place of a fixed duration.
        pause.requireView().findViewById<View>(R.id.rb_custom).performClick()
        pause.requireView().findViewById<View>(R.id.button_confirm).performClick()
        settle()
        val calendar = pause.childFragmentManager.fragments.single { it is CalendarFragmentBottomSheet }
        val pages = calendar.childFragmentManager.fragments.filterIsInstance<CurrentMonthViewFragment>()
        // A page shows its month from the Sunday before the 1st; page 0 is the month of tomorrow, the first day one can pick.
        fun page(d: LocalDate) = pages.single { it.requireArguments().getInt("pos") == (d.year * 12 + d.monthValue) - (tomorrow.year * 12 + tomorrow.monthValue) }
        fun pick(d: LocalDate) = tapDay(page(d).requireView().findViewById(R.id.rvCalendar), d)
        val start = tomorrow.plusDays(1)
        val end = tomorrow.plusDays(3)
        // The end is picked first; the earlier pick that follows becomes the start.
        pick(end)
        pick(start)
        // The earlier day became the start: no end yet, so Done stays off.
        assertTrue(!page(start).requireView().findViewById<View>(R.id.btn_done).isEnabled)
        // Picking the end again, after the start, completes the range.
        pick(end)
        page(end).requireView().findViewById<View>(R.id.btn_done).performClick()
        settle()
        assertEquals(start to end, milk.pauseStart to milk.pauseEnd)
        // Tomorrow lies before the start and so keeps its milk, while the day after the end gets
        // milk again.
        assertTrue(milkOn(tomorrow) && !milkOn(start) && !milkOn(end) && milkOn(end.plusDays(1)))
    }

    @Test
    fun `the custom pause's calendar, made again when the screen turns, still pages and confirms the days picked`() {
        val (subs, pause) = pauseSheet()
        val milk = customer.subscriptions.first { it.productId == 1 }
        pause.requireView().findViewById<View>(R.id.rb_custom).performClick()
        pause.requireView().findViewById<View>(R.id.button_confirm).performClick()
        settle()
        // driver.turn returns the screen made again after the turn; the fragments are looked up
        // fresh from it, because the old ones are gone.
        val pdp = (driver.turn(subs) as FragmentActivity).supportFragmentManager.fragments.first { it is ProductDetailsFragment }
        val calendar = pdp.childFragmentManager.findFragmentByTag("fragmentPauseSubscriptionDialog")!!.childFragmentManager.fragments.single { it is CalendarFragmentBottomSheet }
        val pages = calendar.childFragmentManager.fragments.filterIsInstance<CurrentMonthViewFragment>()
        fun page(d: LocalDate) = pages.single { it.requireArguments().getInt("pos") == (d.year * 12 + d.monthValue) - (tomorrow.year * 12 + tomorrow.monthValue) }
        // Next on the first month's page shows the second month.
        page(tomorrow).requireView().findViewById<View>(R.id.ivNext).performClick()
        settle()
        // Page index 1 of the view pager is the second month.
        assertEquals(1, calendar.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem)
        val start = tomorrow.plusDays(1)
        val end = tomorrow.plusDays(3)
        // Start first, then end, as a plain pick in order.
        tapDay(page(start).requireView().findViewById(R.id.rvCalendar), start)
        tapDay(page(end).requireView().findViewById(R.id.rvCalendar), end)
        page(end).requireView().findViewById<View>(R.id.btn_done).performClick()
        settle()
        assertEquals(start to end, milk.pauseStart to milk.pauseEnd)
    }

    @Test
    fun `a vacation ended on the older edit screen that More opens gives its days their deliveries back`() {
        // The vacation is put straight into the backend state with a new id, so the screen finds
        // it on its first load.
        customer.vacations += Vacation(driver.backend.state.newVacationId(), tomorrow, tomorrow.plusDays(2))
        val list = menu(home(), "Vacations")
        val rows = list.findViewById<ListView>(R.id.vacations_listview)
        // Clicks the first row through the ListView's item listener, as a tap on it would.
        rows.performItemClick(rows.getChildAt(0), 0, 0)
        val edit = driver.next(list)!!
        // Delete on the older edit screen ends the vacation.
        edit.findViewById<View>(R.id.vacation_delete).performClick()
        settle()
        assertTrue(edit.isFinishing && customer.vacations.isEmpty())
        assertEquals("upcoming", driver.backend.state.dayStatus(customer, tomorrow, LocalDate.now()))
    }

    @Test
    fun `a subscription's page on a vacation day asks before an order that doesn't end it, in the page's words`() {
        // Tomorrow falls inside this vacation, so the product page opens in its vacation state.
        customer.vacations += Vacation(driver.backend.state.newVacationId(), tomorrow, tomorrow.plusDays(2))
        val subs = menu(home(), "Products")
        driver.settleUntil(subs, "Edit")
        driver.find(subs.findViewById<RecyclerView>(R.id.rvSubscription), "Edit")!!.performClick()
        settle()
        // The page shows the end-vacation box, ticked; unticked, Proceed asks first.
        val endVacation = subs.findViewById<CheckBox>(R.id.cbEndVacation)
        assertTrue(endVacation.visibility == View.VISIBLE && endVacation.isChecked)
        // Unticking the box means Proceed would order without ending the vacation.
        endVacation.performClick()
        subs.findViewById<View>(R.id.btn_proceed).performClick()
        settle()
        // The dialog Proceed raised; its words are read from its own window.
        val ask = ShadowDialog.getLatestDialog()
        val words = driver.texts(ask.window!!.decorView)
        assertTrue(words.toString(), words.containsAll(listOf("On Vacation", "Order can not be placed while on vacation", "End Vacation", "Later")))
        // Closing the dialog with tvCancel leaves the vacation in place.
        ask.findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(!ask.isShowing && customer.vacations.isNotEmpty())
    }
}
