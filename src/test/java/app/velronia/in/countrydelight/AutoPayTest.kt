package app.velronia.`in`.countrydelight

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.new_profile.EditAutoPayActivity
import app.velronia.`in`.countrydelight.new_profile.NewProfileActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.AutoPayInterstitialFragment
import app.velronia.`in`.countrydelight.utils.FCMService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** AutoPay: the plan from the profile and its editor, and the settings a push opens (the last AutoPay recharge), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AutoPayTest {
    private val driver = ScreenDriver()
    private val customer get() = driver.backend.state.customerByPhone("9876543210")!!

    /** A customer with AutoPay on: ₹1000 whenever the balance falls below ₹200; each test a new start of the app. */
    @Before
    fun onAutoPay() {
        customer.apply { autopay = true; autopayAmount = 1000.0; autopayLimit = 200.0 }
        HomeLoadingActivity.REDIRECTED = false
    }

    @After
    fun close() = driver.close()

    private fun find(root: View, text: String): View? {
        if (root.visibility == View.VISIBLE && root is android.widget.TextView && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun home(): HomeActivity {
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(customer.mobile))
        return driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
    }

    /** Home's More tab, its My Profile row. */
    private fun profile(): NewProfileActivity {
        val home = home()
        home.findViewById<BottomNavigationView>(R.id.bottom_view).selectedItemId = 2
        driver.settle()
        var row = find(home.findViewById(R.id.rv_options), "My Profile")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        return driver.next(home) as NewProfileActivity
    }

    /** A push naming the AutoPay settings (action 51), tapped from the notification shade. */
    private fun pushed(): WalletActivity {
        home()
        Robolectric.setupService(FCMService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("subject", "Your AutoPay"); putString("body", "See your AutoPay")
            putString("action", "51"); putString("action_parameter", customer.id.filter { it.isDigit() })
        }))
        val shown = shadowOf(CountryDelightApplication.getAppInstance().getSystemService(NotificationManager::class.java)).allNotifications.last()
        val home = driver.launch(HomeActivity::class.java, shadowOf(shown.contentIntent).savedIntent)
        return driver.next(home) as WalletActivity
    }

    /** The sheet the page opened under [tag], once the answer it waits for has come. */
    private fun sheet(host: Fragment, tag: String): View {
        repeat(5) {
            (host.childFragmentManager.findFragmentByTag(tag) ?: host.parentFragmentManager.findFragmentByTag(tag))?.let { return it.requireView() }
            driver.settle(1000)
        }
        throw AssertionError("no sheet $tag")
    }

    @Test
    fun `the profile shows the AutoPay plan and its editor keeps amounts within their ranges`() {
        val p = profile()
        assertTrue(driver.texts(p).containsAll(listOf("₹1000", "₹200")))
        p.findViewById<View>(R.id.img_edit_autopay).performClick()
        val edit = driver.next(p) as EditAutoPayActivity
        edit.findViewById<EditText>(R.id.et_amount).setText("300")
        edit.findViewById<View>(R.id.btn_save).performClick()
        driver.settle()
        assertEquals("Recharge amount must be greater than or equal to ₹500", edit.findViewById<EditText>(R.id.et_amount).error.toString())
        assertEquals(1000.0, customer.autopayAmount, 0.0)

        edit.findViewById<EditText>(R.id.et_amount).setText("1500")
        edit.findViewById<EditText>(R.id.et_balance).setText("300")
        edit.findViewById<View>(R.id.btn_save).performClick()
        driver.settle()
        assertTrue(edit.isFinishing)
        assertEquals(1500.0, customer.autopayAmount, 0.0)
        assertEquals(300.0, customer.autopayLimit, 0.0)
        assertTrue(driver.texts(driver.launch(NewProfileActivity::class.java)).containsAll(listOf("₹1500", "₹300")))
    }

    @Test
    fun `a push opens the AutoPay settings, where the mandate has recharged the wallet and the last recharge shows`() {
        customer.balance = 150.0
        val w = pushed()
        val page = w.supportFragmentManager.findFragmentById(R.id.container) as AutoPayInterstitialFragment
        // Below the ₹200 limit: the mandate recharged ₹1000.
        assertEquals(1150.0, customer.balance, 0.0)
        page.requireView().findViewById<View>(R.id.clViewTransaction).performClick()
        driver.settle()
        val last = sheet(page, "autopay_transaction_detail")
        assertTrue(find(last, "Last AutoPay recharge") != null && find(last, "₹1000") != null)
    }
}
