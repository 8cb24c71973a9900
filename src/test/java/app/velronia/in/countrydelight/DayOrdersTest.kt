/*
 * Follows a SINGLE_DAY deep link from the launcher to the product list for a day three days ahead,
 * adds two products and checks that the backend records one order for that date with those lines.
 * dayLink logs in and builds the link from that day's noon as epoch milliseconds. It then launches
 * the product screen from the intent the launcher started.
 */
package app.velronia.`in`.countrydelight

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId

/** One day's order: the app's single-day link opens the product list for that day. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class DayOrdersTest {
    private val phone = "9876543210"
    private val driver = ScreenDriver()
    private val customer get() = driver.backend.state.customerByPhone(phone)!!

    @After
    fun close() = driver.close()

    /** Logged in, the launcher opened with the SINGLE_DAY link for [day]: the screen it routes to. */
    private fun dayLink(day: LocalDate): ProductsActivity {
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))
        // Noon in the system zone keeps the milliseconds well inside the chosen date in that zone.
        val millis = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://redirect?screenName=SINGLE_DAY&queryParams=$millis"))
            .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
        val welcome = driver.launch(WelcomeActivity::class.java, link)
        // Reads the launcher's started intents in order until one is for ProductsActivity; first
        // throws if the sequence runs out.
        val opened = generateSequence { shadowOf(welcome).nextStartedActivity }
            .first { it.component?.className == ProductsActivity::class.java.name }
        return driver.launch(ProductsActivity::class.java, opened)
    }

    @Test
    fun `a future day's link lists the products for that day, and two added are ordered for that day alone`() {
        // A day three days ahead, so the order is for a future date.
        val day = LocalDate.now().plusDays(3)
        val products = dayLink(day)
        // Waits for a product row to show before the add buttons are looked up.
        driver.settleUntil(products, "Toned Milk 1 L")
        for (name in listOf("Buffalo Milk 500 ml", "Toned Milk 1 L")) {
            var row = driver.find(products.window.decorView, name)!!
            while (row.parent !is RecyclerView) row = row.parent as View
            row.findViewById<View>(R.id.tvAdd).performClick()
            driver.settle()
        }
        products.findViewById<View>(R.id.clViewCart).performClick()
        driver.settleUntil(products, "Place order")
        val orders = customer.orders.size
        products.findViewById<View>(R.id.btn_proceed).performClick()
        driver.settle()
        // Exactly one new order, with its delivery date equal to the linked day.
        assertEquals(orders + 1, customer.orders.size)
        val order = customer.orders.last()
        assertEquals(day, order.deliveryDate)
        // Products 2 and 3, one unit each, matching the two rows added.
        assertEquals(mapOf(2 to 1, 3 to 1), order.lines.associate { it.productId to it.quantity })
        assertTrue(products.isFinishing)
    }
}
