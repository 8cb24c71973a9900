/*
 * Walks the login path as a user does under Robolectric, through the real screens: each test
 * launches WelcomeActivity through a ScreenDriver, steps from screen to screen with driver.next,
 * types into their fields, and checks where the flow lands and what token the application settings
 * hold. openOtpScreen is the walk to the OTP screen that two tests share. The code typed there is
 * read back from driver.backend for the same phone, so the typed code and the sent code stay in
 * step. The driver belongs to the test instance, and the @After method closes it after every test.
 */
package app.velronia.`in`.countrydelight

import android.view.View
import android.widget.EditText
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.new_login.ui.activity.LoginMobileActivity
import app.velronia.`in`.countrydelight.new_login.ui.activity.LoginsActivity
import app.velronia.`in`.countrydelight.new_login.ui.activity.OtpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The start path, as a user takes it, through the real Application, its Hilt graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * The number typed on the mobile screen and also the key used to read the sent OTP back from
     * the backend, so both uses must name the same phone.
     */
    private val phone = "9876543210"
    private val driver = ScreenDriver()

    @After
    fun close() = driver.close()

    private fun openOtpScreen(): OtpActivity {
        // A logged-out start is expected to move from WelcomeActivity to LoginsActivity; the cast
        // fails the test at once if another screen opened.
        val logins = driver.next(driver.launch(WelcomeActivity::class.java)) as LoginsActivity
        logins.findViewById<View>(R.id.btn_action).performClick()
        val mobile = driver.next(logins) as LoginMobileActivity
        // No submit tap follows, so driver.next is expected to find OtpActivity after the text
        // alone.
        mobile.findViewById<EditText>(R.id.et_phone).setText(phone)
        return driver.next(mobile) as OtpActivity
    }

    @Test
    fun `the OTP the server sent logs a known user in and home opens`() {
        val otp = openOtpScreen()
        otp.findViewById<EditText>(R.id.et_pin).setText(driver.backend.lastOtp(phone))
        // Lets the verify call answer, and the screen react to it, before driver.next looks for
        // the screen that follows.
        driver.settle()
        val loading = driver.next(otp)
        assertTrue(loading is HomeLoadingActivity)
        assertTrue(driver.next(loading!!) is HomeActivity)
        assertTrue(CountryDelightApplication.getAppInstance().appSettings.tokenValue.isNotEmpty())
    }

    @Test
    fun `a wrong OTP shows the error and stays on the OTP screen`() {
        val otp = openOtpScreen()
        val sent = driver.backend.lastOtp(phone)!!
        // Picks a code that is sure to differ from the one sent: "12345" unless that was sent, in
        // which case "54321".
        otp.findViewById<EditText>(R.id.et_pin).setText(if (sent == "12345") "54321" else "12345")
        driver.settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        // driver.next returning null is read as no screen having been opened from the OTP screen.
        assertNull(driver.next(otp))
        assertFalse(otp.isFinishing)
        // tokenValue may be null, and the elvis maps null to "", so either a null token or an
        // empty one passes.
        assertEquals("", CountryDelightApplication.getAppInstance().appSettings.tokenValue ?: "")
    }

    @Test
    fun `a logged-in start goes straight to home`() {
        // Stores a token from backend.login before launch, so the start has a logged-in user and
        // the login screens are expected to be skipped.
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))
        val loading = driver.next(driver.launch(WelcomeActivity::class.java))
        assertTrue(loading is HomeLoadingActivity)
        assertTrue(driver.next(loading!!) is HomeActivity)
    }
}
