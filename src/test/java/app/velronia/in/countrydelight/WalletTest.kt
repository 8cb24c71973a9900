package app.velronia.`in`.countrydelight

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.CouponCodeBottomSheetDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The wallet: balance, recharge offers and coupons, the confirmation after a recharge, low-balance nudges, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class WalletTest {
    private val phone = "9876543210"
    private val driver = ScreenDriver()

    @After
    fun close() = driver.close()

    private fun settle() {
        driver.settle()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    private fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun find(root: View, text: String): View? {
        if (root.visibility == View.VISIBLE && root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun home(p: String = phone): HomeActivity {
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(p))
        return driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
    }

    /** Home's More tab, its Wallet row. */
    private fun wallet(p: String = phone): WalletActivity {
        val home = home(p)
        home.findViewById<BottomNavigationView>(R.id.bottom_view).selectedItemId = 2
        settle()
        var row = find(home.findViewById(R.id.rv_options), "Wallet")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        return driver.next(home) as WalletActivity
    }

    private fun customer(p: String = phone) = driver.backend.state.customerByPhone(p)!!

    @Test
    fun `the wallet from the menu shows the balance and applies the offer the suggested amount reaches`() {
        customer().balance = 250.0
        val low = wallet()
        settle()
        // Not enough for the week's deliveries: ₹400 suggested, below every offer's minimum.
        assertTrue(driver.texts(low).containsAll(listOf("₹250", "400")))
        assertEquals(null, customer().rechargeOffer)

        customer().balance = 1050.0
        val w = wallet()
        settle()
        assertTrue(driver.texts(w).containsAll(listOf("₹1050", "500", "Use code FLAT50")))
        assertEquals("FLAT50", customer().rechargeOffer)
    }

    @Test
    fun `proceeding with an amount applies the best offer it reaches, a wrong coupon is refused, a right one applied`() {
        customer().balance = 1050.0
        val w = wallet()
        settle()
        w.findViewById<EditText>(R.id.etAmount).setText("1000")
        w.findViewById<View>(R.id.btnProceed).performClick()
        settle()
        assertEquals("MILK10", customer().rechargeOffer)

        w.findViewById<View>(R.id.tvCouponCode).performClick()
        settle()
        val sheet = w.supportFragmentManager.findFragmentByTag("coupon_code") as CouponCodeBottomSheetDialogFragment
        val root = sheet.requireView()
        root.findViewById<EditText>(R.id.etCouponCode).setText("MILK99")
        root.findViewById<View>(R.id.btn_apply).performClick()
        settle()
        assertEquals("The code MILK99 is not valid", root.findViewById<TextView>(R.id.tvError).text.toString())
        assertEquals("MILK10", customer().rechargeOffer)

        root.findViewById<EditText>(R.id.etCouponCode).setText("flat50")
        root.findViewById<View>(R.id.btn_apply).performClick()
        settle()
        assertEquals("FLAT50", customer().rechargeOffer)
        assertFalse(sheet.isAdded)
    }
}
