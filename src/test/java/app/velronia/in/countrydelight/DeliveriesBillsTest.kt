/*
 * Reaches the delivery, wallet history, bill and milk test report screens as a user would: through
 * launcher links, notification extras or the More tab. It checks their texts against the backend's
 * state. Helpers build each route: login stores a token, fromLauncher starts the launcher with an
 * intent and opened picks the wanted screen from those it started. day turns a day offset into a
 * SINGLE_DAY link. Because answers can reach a screen late, textsWith polls the texts and tapRow
 * scrolls a RecyclerView one position at a time to find a row. Some tests stop the backend and
 * start it again on the same port to reach the retry paths.
 */
package app.velronia.`in`.countrydelight

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.milktestreport.view.activities.MilkTestReportActivity
import app.velronia.`in`.countrydelight.modules.bill.view.activities.BillActivity
import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity
import app.velronia.`in`.countrydelight.modules.delivery_module.view.activities.DeliveryActivity
import app.velronia.`in`.countrydelight.modules.delivery_module.view.fragments.NewDeliveredFragment
import app.velronia.`in`.countrydelight.modules.delivery_module.view.fragments.NonDeliveredItemsFragment
import app.velronia.`in`.countrydelight.modules.transactionhistory.view.activities.TransactionsHistoryActivity
import app.velronia.`in`.countrydelight.modules.transactionhistory.view.fragments.TransactionListFragment
import app.velronia.`in`.countrydelight.modules.transactionhistory.viewmodels.TransactionViewModel
import app.velronia.`in`.countrydelight.new_bill.NewBillActivity
import app.velronia.`in`.countrydelight.TransactionHistoryActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Order
import stubs.backend.OrderLine
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A day's deliveries, the wallet's history, the monthly bill and the milk test report, as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class DeliveriesBillsTest {
    private val asha = "9876543210"
    private val rohit = "9123456780"
    private val driver = ScreenDriver()

    @After
    fun close() = driver.close()

    /**
     * The backend logs the phone in, and the returned token goes into the app settings as the
     * logged-in user.
     */
    private fun login(phone: String) =
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))

    /** The screen of [cls] among those [from] started (the launcher starts home too, after a link's screen). */
    private fun <T : Activity> opened(from: Activity, cls: Class<T>): T {
        while (true) {
            // Each nextStartedActivity call takes one intent, so intents before the match are
            // dropped; once none are left the test fails naming the class.
            val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${cls.simpleName} not started")
            // Launches the matching class with the very intent that was started, keeping its
            // extras.
            if (intent.component?.className == cls.name) return driver.launch(cls, intent)
        }
    }

    /** The launcher opened with [intent]'s link or notification extras, as a tap on them would. */
    private fun <T : Activity> fromLauncher(intent: Intent, cls: Class<T>): T =
        opened(driver.launch(WelcomeActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)), cls)

    private fun link(query: String) = Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://redirect?$query"))

    private fun day(daysAgo: Long): DeliveryActivity {
        // Noon of the day, in the system zone, as epoch milliseconds.
        val millis = LocalDate.now().minusDays(daysAgo).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        return fromLauncher(link("screenName=SINGLE_DAY&queryParams=$millis"), DeliveryActivity::class.java)
    }

    private fun texts(v: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // A view that is not VISIBLE is skipped together with all its children.
            if (v.visibility != View.VISIBLE) return
            // Only non-blank TextView texts are kept, in depth-first order.
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(v)
        return out
    }

    /** The screen's texts once [expected] shows (an answer can reach the screen after the stand-in went quiet), or as they are after a few seconds. */
    private fun textsWith(a: Activity, expected: String): List<String> {
        // Up to 25 readings with settle(200) between them. The match is a substring of any text,
        // and if it never appears the last reading is returned, so the caller's assertion reports
        // what was shown.
        repeat(25) {
            val t = driver.texts(a)
            if (t.any { expected in it }) return t
            driver.settle(200)
        }
        return driver.texts(a)
    }

    /** Scrolls the list to the row showing [text] and taps it (or its [part]). */
    private fun tapRow(a: Activity, list: Int, text: String, part: Int = 0) {
        val rv = a.findViewById<RecyclerView>(list)
        for (i in 0 until rv.adapter!!.itemCount) {
            // Scrolling first makes the position bound; a position that still has no view holder
            // is skipped.
            rv.scrollToPosition(i)
            driver.settle(100)
            val row = rv.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            // The row must have a text exactly equal to [text], not merely containing it.
            if (text in texts(row)) {
                (if (part != 0) row.findViewById(part) else row).performClick()
                driver.settle()
                return
            }
        }
        throw AssertionError("no row '$text'")
    }

    /** Home, then the More tab's [option]. */
    private fun <T : Activity> fromMoreMenu(option: String, cls: Class<T>): T {
        login(asha)
        // The launcher leads through one more screen to home.
        val home = driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!)!!
        // Item id 2 of the bottom navigation is the More tab.
        home.findViewById<BottomNavigationView>(R.id.bottom_view).selectedItemId = 2
        driver.settle()
        tapRow(home, R.id.rv_options, option)
        return opened(home, cls)
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    fun `a past day's link shows each item delivered that day and the day's total`() {
        login(asha)
        // Three days ago, waiting until the paneer row shows.
        val shown = textsWith(day(3), "Malai Paneer")
        // Two 500 ml cow milk and a curd from the subscriptions, a paneer and eggs ordered for the day.
        for (item in listOf("Cow Milk", "2 x 500 ml", "₹68.0", "Fresh Curd", "Malai Paneer", "Farm Eggs", "₹268"))
            assertTrue("$item in $shown", item in shown)
    }

    @Test
    fun `a delivered day without free products shows no free-products section`() {
        login(asha)
        val screen = day(3)
        textsWith(screen, "Malai Paneer")
        // The first fragment is the delivered-day fragment; the cast fails the test otherwise.
        val fragment = screen.supportFragmentManager.fragments.first() as NewDeliveredFragment
        assertEquals(View.GONE, fragment.binding.clForFreeProduct.visibility)
    }

    @Test
    fun `an item out of stock that day is reported as not delivered, and help opens the support chat`() {
        login(rohit)
        val screen = day(2)
        val shown = textsWith(screen, "Brown Bread")
        assertTrue("Brown Bread" in shown)
        // The tomatoes are not among the delivered rows.
        assertFalse(shown.any { it.startsWith("Tomatoes") })
        // The day's bill: the bread (₹47) and the Toned Milk of the weekly subscription on the weekdays it comes.
        val customer = driver.backend.state.customerByPhone(rohit)!!
        // The day's total is the bread's ₹47 plus every subscription order of that day, shown in
        // whole rupees because toInt drops any paise.
        val subscribed = customer.orders.filter { it.deliveryDate == LocalDate.now().minusDays(2) && it.type == "subscription" }.sumOf { it.amount }
        assertTrue("₹${(47 + subscribed).toInt()}" in shown)
        // The wallet paid what the bill holds: the bread, not the tomatoes.
        val order = customer.orders.single { it.deliveryDate == LocalDate.now().minusDays(2) && it.type == "one_time" }
        // Exactly one wallet transaction belongs to the day's one-time order, and its amount is
        // ₹47 only.
        assertEquals(47.0, customer.transactions.single { it.orderId == order.id }.amount, 0.001)
        val fragment = screen.supportFragmentManager.fragments.first() as NewDeliveredFragment
        // The not-delivered items appear in a child fragment found by its tag and shown as a
        // dialog.
        val sheet = fragment.childFragmentManager.findFragmentByTag("NonDeliveredItemsFragment") as NonDeliveredItemsFragment
        val missing = texts(sheet.dialog!!.window!!.decorView)
        // The tomatoes, their quantity 2, the count of undelivered items and the reorder button.
        assertTrue("$missing", "Tomatoes 500 g" in missing && "2" in missing && "1 item(s) could not be delivered" in missing && "Order again" in missing)
        fragment.binding.tvNeedHelp.performClick()
        // Need help starts the chatbot screen.
        assertEquals(ChatbotLandingActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun `a day without deliveries lists nothing and says so`() {
        login(asha)
        // Forty days back, a day with no deliveries.
        val screen = day(40)
        val fragment = screen.supportFragmentManager.fragments.first() as NewDeliveredFragment
        assertEquals(0, fragment.binding.rvDelivery.adapter!!.itemCount)
        assertEquals("No orders for the day", fragment.viewModel.noOrderStatusTitle.get())
    }

    @Test
    fun `the wallet's history lists its entries, a recharge opens its details and a delivery its day`() {
        login(asha)
        // The same extras a notification tap would carry to the launcher.
        val notification = Intent().putExtra("action", "4").putExtra("action_parameter", "1")
        val history = fromLauncher(notification, TransactionsHistoryActivity::class.java)
        val customer = driver.backend.state.customerByPhone(asha)!!
        val order = customer.orders.first { it.type == "one_time" }
        val listed = textsWith(history, "Order #${order.id}")
        // The history shows the order's entry and the balance in whole rupees.
        assertTrue("$listed", "Order #${order.id}" in listed && "₹${customer.balance.toInt()}" in listed)
        // Taps the detail part of the recharge row, which opens its details in the same activity.
        tapRow(history, R.id.recyclerViewMonthData, "Wallet recharge", R.id.cldetailmain)
        val detail = textsWith(history, "Credit")
        assertTrue("$detail", "Credit" in detail && "₹1000.0" in detail && "SUCCESS" in detail && "Transaction id" in detail && "Mode" in detail)
        // Back returns from the details to the list.
        history.onBackPressed()
        driver.settle()
        tapRow(history, R.id.recyclerViewMonthData, "Order #${order.id}", R.id.cldetailmain)
        // An order entry starts another screen that shows that day's items.
        assertTrue("Malai Paneer" in textsWith(driver.next(history)!!, "Malai Paneer"))
    }

    @Test
    fun `a history page that failed to load is asked for again on the next load`() {
        login(asha)
        val history = fromLauncher(Intent().putExtra("action", "4").putExtra("action_parameter", "1"), TransactionsHistoryActivity::class.java)
        // The ViewModel the screen itself uses, since it comes from the activity's
        // ViewModelProvider.
        val model = ViewModelProvider(history)[TransactionViewModel::class.java]
        // The port is kept so the backend restarts where the app already sends its requests.
        val port = driver.backend.port
        // The list scrolled to its end while the server can't be reached, then again once it can.
        driver.backend.stop()
        // This load fails while the backend is stopped; the next one runs after the restart.
        model.loadTransactionListData()
        driver.settle()
        driver.backend.start(port)
        model.loadTransactionListData()
        driver.settle()
        val pages = driver.backend.requestLog.filter { "wallet/transactionsHistory?" in it }
        // The last history request asks for page 2 again, so the failed page was not counted as
        // loaded.
        assertTrue("$pages", pages.last().contains("page=2&"))
    }

    @Test
    fun `the wallet's history still starts with its newest entry when the screen turns after a second page`() {
        login(asha)
        val customer = driver.backend.state.customerByPhone(asha)!!
        // Twelve cashback credits of ₹10 to ₹21; the last, ₹21, is the newest.
        repeat(12) { driver.backend.state.credit(customer, 10.0 + it, "Cashback", "wallet") }
        val history = fromLauncher(Intent().putExtra("action", "4").putExtra("action_parameter", "1"), TransactionsHistoryActivity::class.java)
        // The list scrolled to its end: the second page.
        ViewModelProvider(history)[TransactionViewModel::class.java].loadTransactionListData()
        driver.settle()
        val turned = driver.turn(history) as TransactionsHistoryActivity
        val list = turned.supportFragmentManager.fragments.filterIsInstance<TransactionListFragment>().last().transactionList
        // After the turn the first entry must still be the newest credit, shown as "+ ₹21.0".
        assertEquals("${list.map { it.amount }}", "+ ₹21.0", list.firstOrNull()?.amount)
    }

    @Test
    fun `the more menu's transaction history lists the wallet's entries`() {
        val shown = textsWith(fromMoreMenu("Transaction History", TransactionHistoryActivity::class.java), "Wallet recharge (credit)")
        assertTrue("$shown", "Wallet recharge (credit)" in shown && "₹1000" in shown)
    }

    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    fun `transaction history shows an amount with paise as it is`() {
        driver.backend.state.credit(driver.backend.state.customerByPhone(asha)!!, 100.05, "Refund", "wallet")
        val shown = textsWith(fromMoreMenu("Transaction History", TransactionHistoryActivity::class.java), "Refund (credit)")
        // The amount with paise is shown unrounded as ₹100.05.
        assertTrue("$shown", "₹100.05" in shown)
    }

    @Test
    fun `transaction history offers a tap to retry when the server can't be reached`() {
        login(asha)
        val home = driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!)!!
        home.findViewById<BottomNavigationView>(R.id.bottom_view).selectedItemId = 2
        driver.settle()
        val port = driver.backend.port
        // The backend is stopped before the tap, so the screen's first load fails.
        driver.backend.stop()
        tapRow(home, R.id.rv_options, "Transaction History")
        val history = opened(home, TransactionHistoryActivity::class.java)
        val error = history.getString(R.string.internet_error)
        // The screen must show the app's internet_error string.
        assertTrue("${driver.texts(history)}", error in textsWith(history, error))
        driver.backend.start(port)
        // Tapping the error text loads again, now with the backend back on the same port.
        driver.find(history.window.decorView, error)!!.performClick()
        assertTrue("Wallet recharge (credit)" in textsWith(history, "Wallet recharge (credit)"))
    }

    @Test
    fun `the bill link shows the month's bill and its summary, and an earlier month has nothing billed`() {
        login(asha)
        val bill = fromLauncher(link("screenName=BILL_PAGE"), BillActivity::class.java)
        // Deliveries are settled up to yesterday: on the 1st, the bill with them is last month's.
        val month = YearMonth.from(LocalDate.now().minusDays(1))
        if (month != YearMonth.now()) bill.findViewById<View>(R.id.view_bill_img_left_Shift).performClick().also { driver.settle() }
        // The total is the sum of the month's delivered orders, rounded to two decimals by ×100,
        // round and ÷100.
        val billed = Math.round(driver.backend.state.customerByPhone(asha)!!.orders
            .filter { it.status == "delivered" && YearMonth.from(it.deliveryDate) == month }.sumOf { it.amount } * 100) / 100.0
        // Double's toString shows the total, such as "Total ₹268.0".
        assertTrue("Total ₹$billed" in textsWith(bill, "Total ₹$billed"))
        // The month's categories, one tab each.
        assertTrue(driver.texts(bill.findViewById<View>(R.id.rvTabs)).containsAll(listOf("Milk", "Curd & Paneer")))
        bill.findViewById<View>(R.id.buttonViewSummary).performClick()
        driver.settle()
        val summary = textsWith(bill, "Fresh Curd")
        assertTrue("$summary", "Cow Milk" in summary && "Fresh Curd" in summary)
        bill.onBackPressed()
        driver.settle()
        bill.findViewById<View>(R.id.view_bill_img_left_Shift).performClick()
        driver.settle()
        // One month before the billed month, written as its English month name and year.
        val earlier = month.minusMonths(1)
        val month2 = earlier.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH))
        val shown = textsWith(bill, "No deliveries in $month2")
        assertTrue("$shown", "No deliveries in $month2" in shown)
        // The earlier month's total is ₹0.0 and it lists no milk.
        assertTrue("Total ₹0.0" in shown && "Cow Milk" !in shown)
    }

    @Test
    fun `the more menu's bills show the month's days and products`() {
        val bills = fromMoreMenu("Bills", NewBillActivity::class.java)
        val shown = textsWith(bills, "Cow Milk")
        assertTrue("$shown", shown.any { it.startsWith("Cow Milk") })
    }

    @Test
    fun `the milk test report shows each of the customer's products' test, and none for a new customer`() {
        login(asha)
        val shown = textsWith(driver.launch(MilkTestReportActivity::class.java), "Fresh Curd")
        assertTrue("$shown", "Milk test report" in shown && "Cow Milk 500 ml" in shown && "Fresh Curd 400 g" in shown)
        assertTrue("Score 94.0 Excellent" in shown && "Buffalo Milk 500 ml" !in shown)
        login("9000000001")
        val none = textsWith(driver.launch(MilkTestReportActivity::class.java), "No milk test report")
        assertTrue("$none", "No milk test report for your products yet" in none && none.none { it.startsWith("Score") })
    }

    @Test
    fun `the more menu's bills download the month's bill for the whole month`() {
        val bills = fromMoreMenu("Bills", NewBillActivity::class.java)
        textsWith(bills, "Cow Milk")
        bills.findViewById<View>(R.id.tv_bill_download).performClick()
        // Robolectric's shadow of DownloadManager records the requests the screen enqueued.
        val downloads = shadowOf(bills.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val days = DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH)
        val uri = shadowOf(downloads.getRequest(0)).uri.toString()
        // The download URI ends with the first and last days of this month as a two-digit day and
        // a short English month name.
        assertTrue(uri, uri.endsWith("&sd=${YearMonth.now().atDay(1).format(days)}&ed=${YearMonth.now().atEndOfMonth().format(days)}"))
    }

    @Test
    fun `a month billed only free products still shows its bill when the user comes back to it`() {
        val customer = driver.backend.state.customerByPhone(asha)!!
        // Three months back, all of that month's orders are replaced by one delivered order of one
        // unit priced 0.0.
        val month = YearMonth.now().minusMonths(3)
        val line = customer.orders.first().lines.first()
        customer.orders.removeAll { YearMonth.from(it.deliveryDate) == month }
        customer.orders += Order(driver.backend.state.newOrderId(), month.atDay(10), listOf(OrderLine(line.productId, line.name, 1, 0.0)),
            "delivered", "one_time", month.atDay(9).atTime(20, 0))
        val bills = fromMoreMenu("Bills", NewBillActivity::class.java)
        val left = bills.findViewById<View>(R.id.view_bill_img_left_Shift)
        // Three left taps reach that month, whose bill container must show.
        repeat(3) { left.performClick(); driver.settle() }
        assertEquals(View.VISIBLE, bills.findViewById<View>(R.id.container).visibility)
        // Going right, then left again, returns to the month, and the container must still show.
        bills.findViewById<View>(R.id.view_bill_img_right_Shift).performClick()
        driver.settle()
        left.performClick()
        driver.settle()
        assertEquals(View.VISIBLE, bills.findViewById<View>(R.id.container).visibility)
    }
}
