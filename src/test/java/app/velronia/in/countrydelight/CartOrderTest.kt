package app.velronia.`in`.countrydelight

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.fragments.OrderStatusFragment
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Cart, orders and their status (issue 8): what the order screens show comes from the stand-in's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CartOrderTest {
    private val phone = "9876543210"
    private val driver = ScreenDriver()
    private val customer get() = driver.backend.state.customerByPhone(phone)!!

    @After
    fun close() = driver.close()

    /** The shown view whose whole text is [text], found as Android's accessibility search finds it. */
    private fun shown(root: View, text: String): View {
        val views = ArrayList<View>()
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        return views.first { it.isShown && (it as TextView).text.toString() == text }
    }

    /** Logged in, the launcher → home → More → Products (My subscriptions). */
    private fun subscriptions(): FragmentActivity {
        HomeLoadingActivity.REDIRECTED = false
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))
        val home = driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
        while (shadowOf(home).nextStartedActivity != null) Unit
        home.findViewById<BottomNavigationView>(R.id.bottom_view).selectedItemId = 2
        driver.settle()
        generateSequence(shown(home.findViewById(R.id.rv_options), "Products")) { it.parent as? View }
            .first { it.parent is RecyclerView }.performClick()
        return driver.next(home) as FragmentActivity
    }

    @Test
    fun `a cancelled subscription's order status shows the server's answer, then the product list follows`() {
        val subs = subscriptions()
        shown(subs.findViewById(R.id.rvSubscription), "Edit").performClick()
        driver.settle()
        val milk = customer.subscriptions.first { it.productId == 1 }
        subs.findViewById<View>(R.id.tv_cancel_subscription).performClick()
        driver.settle()
        assertTrue(milk.cancelled)
        assertTrue(subs.supportFragmentManager.fragments.any { it is OrderStatusFragment })
        val texts = driver.texts(subs)
        assertTrue(texts.toString(), texts.containsAll(listOf("Order Cancelled!", "Subscription cancelled")))
        // The status stays for the redirection timer, then the screen closes into the product list.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(!subs.isFinishing)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(subs.isFinishing)
        val started = generateSequence { shadowOf(subs).nextStartedActivity }.toList()
        assertTrue(started.any { it.component?.className == ProductsActivity::class.java.name && it.getStringExtra("navigate") == "productList" })
    }
}
