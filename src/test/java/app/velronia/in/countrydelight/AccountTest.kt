/*
 * Robolectric tests that drive the app's real activities through a ScreenDriver and a test
 * backend, then check both what the screens show and the customer records the backend holds. Most
 * tests begin signed in through home() and reach a screen through menu() or sendTo. The sign-up
 * tests instead go through signUp and chooseLocality, and the address tests through pinFromStore.
 * driver.next hands over the activity a screen started, and driver.settle lets queued work and
 * replies finish before the next check. Results from other activities and permission answers are
 * delivered by hand through Robolectric shadows. The tests run on a 400dp by 1600dp screen.
 */
package app.velronia.`in`.countrydelight

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ListView
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.aboutus.ui.activity.AboutUsActivity
import app.velronia.`in`.countrydelight.aboutus.ui.fragment.PrivacyFragment
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.address.interfaces.AddressClickListener
import app.velronia.`in`.countrydelight.address.ui.activity.AddressActivityBuffer
import app.velronia.`in`.countrydelight.address.ui.activity.ChooseCityActivity
import app.velronia.`in`.countrydelight.address.ui.fragment.MissingAddressBottomSheetFragment
import app.velronia.`in`.countrydelight.dashboard_v1.ui.UserFamilyProfileFormActivity
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.new_login.ui.activity.ApplyReferralActivity
import app.velronia.`in`.countrydelight.new_login.ui.activity.LoginMobileActivity
import app.velronia.`in`.countrydelight.new_login.ui.activity.LoginsActivity
import app.velronia.`in`.countrydelight.new_login.ui.activity.NonServiceableActivity
import app.velronia.`in`.countrydelight.new_login.ui.activity.OtpActivity
import app.velronia.`in`.countrydelight.new_profile.EditBasicActivity
import app.velronia.`in`.countrydelight.new_profile.EditPreferenceActivity
import app.velronia.`in`.countrydelight.new_profile.NewProfileActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.BasicProfileActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.ProfileActivity
import app.velronia.`in`.countrydelight.profile.ui.fragments.DateEditFragment
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import app.velronia.`in`.countrydelight.utils.sendTo
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.RuntimeEnvironment
import stubs.device.CameraUpdateStandIn
import stubs.device.FusedLocationStandIn
import stubs.device.MapFragmentStandIn
import stubs.device.MapStandIn
import stubs.device.UiSettingsStandIn
import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import java.time.Duration
import android.widget.TextView

/** Onboarding and account: the More menu's pages, logout, the profile, city and locality, referral at sign-up, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AccountTest {
    /**
     * The seeded customer's number: customer(), home() and the menu tests default to it, and saved
     * fields are checked on that record.
     */
    private val phone = "9876543210"
    /**
     * JUnit builds a new instance for each test, so each test gets its own driver.
     */
    private val driver = ScreenDriver()

    /**
     * Runs after every test, passed or failed, so each driver is closed.
     */
    @After
    fun close() = driver.close()

    /**
     * Looks the customer up on each call, so checks see the backend's latest record; !! fails the
     * test if no customer has that number.
     */
    private fun customer() = driver.backend.state.customerByPhone(phone)!!

    /** Home's More tab, then the row named. */
    private fun menu(row: String): Activity {
        // Each call signs in again and starts a new home, so menu() never reuses a screen from an
        // earlier call.
        val home = home()
        // settle lets the selected tab's list fill before a row is tapped; tapRow finds the row by
        // its text.
        home.findViewById<BottomNavigationView>(R.id.bottom_view).selectedItemId = 2
        driver.settle()
        driver.tapRow(home.findViewById(R.id.rv_options), row)
        // !! fails the test if the row started no activity.
        return driver.next(home)!!
    }

    /**
     * p lets a different seeded customer sign in; the default is the main customer.
     */
    private fun home(p: String = phone): HomeActivity {
        // A start is a new process: the flag an earlier test's home left set is cleared, so home loading reads the profile.
        HomeLoadingActivity.REDIRECTED = false
        // The token comes from the backend's own login for that number, so the app starts signed
        // in and never shows the OTP screens.
        val settings = CountryDelightApplication.getAppInstance().appSettings
        settings.setTokenValue(driver.backend.login(p))
        settings.setPrimaryContactNumber(p)
        // Two hops: the welcome screen starts a loading screen, which starts home; the cast fails
        // the test if the route ends anywhere else.
        return driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
    }

    /**
     * The cast fails if the latest dialog is not an AlertDialog, for example a bottom sheet.
     */
    private fun lastDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** The sheet a tap on the view opens. */
    private fun sheetFrom(view: View): android.app.Dialog {
        // settle runs before the latest dialog is read, so a sheet opened after a request is
        // caught; if nothing opens, the dialog that was latest before comes back.
        view.performClick()
        driver.settle()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun `Legal in the menu lists the policies, each opens its page over the list, the licences list the libraries`() {
        // Legal: the rows are listed, each policy opens over the list, and the licences screen
        // lists real dependencies.
        val about = menu("Legal") as AboutUsActivity
        assertTrue(driver.texts(about).containsAll(listOf("Privacy Policy", "Terms and Conditions", "Third-Party Licenses")))
        val list = about.findViewById<RecyclerView>(R.id.rvOptions)
        // Each policy row must load a page whose address ends in its slug, and back must pop only
        // that page while the list activity stays open.
        for ((row, url) in listOf("Privacy Policy" to "privacy-policy", "Terms and Conditions" to "terms-conditions")) {
            driver.tapRow(list, row)
            // single() fails if the tap added no page or stacked a second one.
            val page = about.supportFragmentManager.fragments.filterIsInstance<PrivacyFragment>().single()
            assertTrue(shadowOf(page.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl.endsWith(url))
            about.onBackPressed()
            driver.settle()
            assertTrue(about.supportFragmentManager.fragments.none { it is PrivacyFragment })
            assertFalse(about.isFinishing)
        }
        driver.tapRow(list, "Third-Party Licenses")
        // The licences list the libraries the build uses.
        val licences = driver.next(about) as OssLicensesMenuActivity
        // On the licences screen, the first child of the content view is a ListView; its adapter
        // holds one entry per library.
        val rows = (licences.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView).adapter
        val libraries = (0 until rows.count).map { rows.getItem(it).toString() }
        // Only the group and artifact prefix is checked, so a version change does not break the
        // test.
        assertTrue(libraries.any { it.startsWith("com.google.code.gson:gson:") } && libraries.any { it.startsWith("com.squareup.retrofit2:retrofit:") })
        // The first entry must also appear as on-screen text, so the list is drawn and not only
        // filled.
        assertTrue(driver.texts(licences).contains(libraries.first()))
    }

    @Test
    fun `logout from the profile asks first, then ends the session and returns to the login landing`() {
        val profile = menu("My Profile") as NewProfileActivity
        val token = CountryDelightApplication.getAppInstance().appSettings.tokenValue
        profile.findViewById<View>(R.id.layoutLogoutView).performClick()
        // Cancel must start no activity and leave the token as it was.
        lastDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertNull(shadowOf(profile).nextStartedActivity)
        assertEquals(token, CountryDelightApplication.getAppInstance().appSettings.tokenValue)

        profile.findViewById<View>(R.id.layoutLogoutView).performClick()
        // Confirm ends the session: the profile finishes and the token is cleared.
        lastDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.settle()
        assertTrue(profile.isFinishing)
        // ?: "" accepts a null token or an empty one as signed out.
        assertEquals("", CountryDelightApplication.getAppInstance().appSettings.tokenValue ?: "")
        val welcome = driver.next(profile) as WelcomeActivity
        // With no token, the welcome screen routes to the login landing.
        assertTrue(driver.next(welcome) is LoginsActivity)
    }

    @Test
    fun `the profile shows the customer, the basic edit refuses an empty name and the primary number, then saves`() {
        val profile = menu("My Profile") as NewProfileActivity
        assertTrue(driver.texts(profile).containsAll(listOf("Asha", "asha.rao@example.com", "Koramangala, Bengaluru")))
        profile.findViewById<View>(R.id.img_edit_basic).performClick()
        val edit = driver.next(profile) as EditBasicActivity
        // In this layout the name field has the id etFlat and the alternate number the id etArea.
        val name = edit.findViewById<EditText>(R.id.etFlat)
        val alternate = edit.findViewById<EditText>(R.id.etArea)
        // A single space must be refused like an empty name.
        name.setText(" ")
        edit.findViewById<View>(R.id.btnBottom).performClick()
        assertEquals("This Field is mandatory", name.error.toString())
        name.setText("Asha R")
        // An alternate number equal to the primary one is refused, and the backend record keeps
        // the old name, as checked below.
        alternate.setText(phone)
        edit.findViewById<View>(R.id.btnBottom).performClick()
        assertEquals("Alternate Number can't be same as primary contact number", alternate.error.toString())
        assertEquals("Asha", customer().firstName)

        // With valid values the screen saves both fields and finishes.
        alternate.setText("9000000001")
        edit.findViewById<View>(R.id.btnBottom).performClick()
        driver.settle()
        assertTrue(edit.isFinishing)
        assertEquals("Asha R", customer().firstName)
        assertEquals("9000000001", customer().alternateNumber)
    }

    @Test
    fun `the preferences edit turns the bell off and moves the delivery slot`() {
        val profile = menu("My Profile") as NewProfileActivity
        profile.findViewById<View>(R.id.img_edit_preference).performClick()
        val edit = driver.next(profile) as EditPreferenceActivity
        // Starting values from the seeded customer: bell on, first slot.
        assertEquals(listOf("Yes", "5 AM - 7 AM"), listOf(R.id.tv_rtb, R.id.tv_slot).map { edit.findViewById<TextView>(it).text.toString() })
        edit.findViewById<View>(R.id.img_bell).performClick()
        edit.findViewById<View>(R.id.img_slot).performClick()
        // Picks list position 1, the second slot offered in the dialog.
        lastDialog().listView.performItemClick(null, 1, 1)
        assertEquals(listOf("No", "7 AM - 9 AM"), listOf(R.id.tv_rtb, R.id.tv_slot).map { edit.findViewById<TextView>(it).text.toString() })
        shadowOf(edit).clickMenuItem(R.id.menu_done)
        driver.settle()
        assertTrue(edit.isFinishing)
        // List position 1 is stored as slot 2, and the bell as false.
        assertEquals(false to 2, customer().ringBell to customer().preferredTimeSlot)
    }

    @Test
    fun `the profile closed while its details load shows no error on the closed screen and leaves no spinner`() {
        // A session the stand-in doesn't know: the profile request answers with an error.
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue("expired")
        // The stand-in answers once the screen is gone: its state is held until then.
        synchronized(driver.backend.state) {
            // setup, pause, stop and destroy all run inside the lock, so the profile request is
            // still unanswered when the activity is destroyed.
            Robolectric.buildActivity(NewProfileActivity::class.java).setup().pause().stop().destroy()
        }
        // After the lock is released, settle lets the error reply arrive at the destroyed screen.
        driver.settle()
        // Neither an error dialog nor a progress dialog may be left showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /** A new number signs in: the OTP, then the not-serviceable screen that asks for a city and locality. */
    private fun signUp(newPhone: String): NonServiceableActivity {
        // No token has been set here, so the welcome screen opens the login landing.
        val logins = driver.next(driver.launch(WelcomeActivity::class.java)) as LoginsActivity
        logins.findViewById<View>(R.id.btn_action).performClick()
        val mobile = driver.next(logins) as LoginMobileActivity
        mobile.findViewById<EditText>(R.id.et_phone).setText(newPhone)
        // Typing the full number is expected to be enough to open the OTP screen.
        val otp = driver.next(mobile) as OtpActivity
        // The backend's most recent OTP for this number is entered in one setText.
        otp.findViewById<EditText>(R.id.et_pin).setText(driver.backend.lastOtp(newPhone))
        driver.settle()
        // A new number has no locality yet, so the OTP leads to the screen that asks for one.
        return driver.next(otp) as NonServiceableActivity
    }

    /** The request the screen started for the city chooser (other apps' intents, such as the phone-number picker, passed over). */
    private fun chooser(host: Activity): android.content.Intent {
        // Skips other started intents until the chooser's; if the queue runs out, the null fails
        // the test.
        var sent = shadowOf(host).nextStartedActivity
        while (sent.component?.className != ChooseCityActivity::class.java.name) sent = shadowOf(host).nextStartedActivity
        return sent
    }

    /** The city chooser the screen opened: region, city, locality; its answer handed back as Android would. */
    private fun chooseLocality(host: NonServiceableActivity, region: String, city: String, locality: String) {
        val sent = chooser(host)
        // The chooser is launched with the very intent the host sent, so it sees the extras the
        // host passed.
        val choose = driver.launch(ChooseCityActivity::class.java, sent)
        driver.tapRow(choose.findViewById(R.id.rv_regions), region)
        driver.tapRow(choose.findViewById(R.id.rv_city), city)
        driver.tapRow(choose.findViewById(R.id.rv_locality), locality)
        // Picking a locality must finish the chooser.
        assertTrue(choose.isFinishing)
        // Robolectric does not pass results between activities, so the chooser's result code and
        // data are handed to the host by hand.
        shadowOf(host).receiveResult(sent, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        driver.settle()
    }

    @Test
    fun `a new number picks its city and locality, then a wrong referral code is refused and a right one pays its bonus`() {
        val newPhone = "9123456789"
        val host = signUp(newPhone)
        // Backing out of the chooser saves nothing; the screen offers to try again.
        shadowOf(host).receiveResult(chooser(host), Activity.RESULT_CANCELED, null)
        driver.settle()
        assertFalse(host.isFinishing)
        // -1 is the backend's value for "no locality saved".
        assertEquals(-1, driver.backend.state.customerByPhone(newPhone)!!.localityId)
        // The retry action reopens the chooser.
        driver.find(host.window.decorView, "Choose city")!!.performClick()
        chooseLocality(host, "South", "Hyderabad", "Madhapur")
        val me = driver.backend.state.customerByPhone(newPhone)!!
        // In the backend seed, the chosen city and locality have ids 2 and 201.
        assertEquals(2 to 201, me.cityId to me.localityId)

        // Once the locality is saved, the host moves on to the referral screen.
        val refer = driver.next(host) as ApplyReferralActivity
        refer.findViewById<EditText>(R.id.et_code).setText("NOSUCH1")
        refer.findViewById<View>(R.id.btn_next).performClick()
        driver.settle()
        // The backend's refusal is shown in a dialog that quotes the code.
        assertEquals("The referral code NOSUCH1 is not valid", lastDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        lastDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The refused code must add nothing to the wallet.
        assertEquals(0.0, me.balance, 0.0)

        // A user types the second code more than a second later (the view model ignores repeats within one).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        // The second code is valid and pays 50 into the wallet.
        refer.findViewById<EditText>(R.id.et_code).setText("asha50")
        refer.findViewById<View>(R.id.btn_next).performClick()
        driver.settle()
        assertEquals("₹50 has been added to your wallet", refer.findViewById<TextView>(R.id.tv_sheet_message).text.toString())
        assertEquals(50.0, me.balance, 0.0)
        // Next is disabled after success, so the code cannot be sent twice.
        assertFalse(refer.findViewById<View>(R.id.btn_next).isEnabled)
        // The way on from the success sheet: the close icon, shown above it, goes home.
        val close = refer.findViewById<View>(R.id.img_close_welcome)
        // isShown and a non-zero width prove the icon is laid out and visible, not just present in
        // the tree.
        assertTrue(close.isShown && close.width > 0)
        close.performClick()
        // Closing leads to home loading, not straight to home.
        assertTrue(driver.next(refer) is HomeLoadingActivity)
    }

    @Test
    fun `skipping the referral takes the welcome offer once, then home loads`() {
        val host = signUp("9000012345")
        chooseLocality(host, "South", "Bengaluru", "HSR Layout")
        val refer = driver.next(host) as ApplyReferralActivity
        refer.findViewById<View>(R.id.tv_skip).performClick()
        driver.settle()
        // Skipping shows the welcome panel instead of leaving the screen.
        assertEquals(View.VISIBLE, refer.findViewById<View>(R.id.rl_welcome).visibility)
        // The skip alone credits 25 to the new customer.
        assertEquals(25.0, driver.backend.state.customerByPhone("9000012345")!!.balance, 0.0)
        refer.findViewById<View>(R.id.img_close_welcome).performClick()
        assertTrue(driver.next(refer) is HomeLoadingActivity)
    }

    @Test
    fun `home asks the family survey while it runs, submit waits for every answer, the answers reach the profile`() {
        // The flag is set before sign-in, so home reads it when it loads.
        driver.backend.state.settings.addProperty("profile_survey_enabled", true)
        // A second seeded customer, used for the survey.
        val rohit = driver.backend.state.customerByPhone("9123456780")!!
        val home = home(rohit.mobile)
        // Same skipping loop as chooser(), here for the survey form's intent.
        var sent = shadowOf(home).nextStartedActivity
        while (sent.component?.className != UserFamilyProfileFormActivity::class.java.name) sent = shadowOf(home).nextStartedActivity
        val form = driver.launch(UserFamilyProfileFormActivity::class.java, sent)
        assertTrue(driver.texts(form).containsAll(listOf("Family size", "Diet", "5+", "Vegan")))
        driver.find(form.window.decorView, "5+")!!.performClick()
        // Submit stays disabled while only one of the two questions is answered.
        assertFalse(form.findViewById<View>(R.id.btnSubmit).isEnabled)
        driver.find(form.window.decorView, "Vegan")!!.performClick()
        form.findViewById<View>(R.id.btnSubmit).performClick()
        driver.settle()
        assertTrue(form.isFinishing)
        // The answers are stored under the keys family_size and diet.
        assertEquals(mapOf("family_size" to "5+", "diet" to "Vegan"), rohit.personal)
        // After the answers are saved, the backend no longer counts the survey as due for this
        // customer.
        assertFalse(stubs.backend.HomeRoutes.surveyDue(driver.backend.state, rohit))
    }

    @Test
    fun `the change-server sheet fills a listed server, needs every address, and restarts the app on the typed one`() {
        val logins = driver.next(driver.launch(WelcomeActivity::class.java)) as LoginsActivity
        logins.findViewById<View>(R.id.btn_action).performClick()
        val mobile = driver.next(logins) as LoginMobileActivity
        // The sheet opens from the change-server link on the mobile number screen.
        val sheet = sheetFrom(mobile.findViewById(R.id.tv_change_Server_url))
        val rows = sheet.findViewById<RecyclerView>(R.id.rvOptions)!!
        // Passing env as the message names any missing server in the failure.
        for (env in listOf("Production", "Staging", "Sandbox")) assertTrue(env, driver.find(rows, env) != null)
        driver.tapRow(rows, "Staging")
        val cms = sheet.findViewById<EditText>(R.id.etCmsUrl)!!
        val confirm = sheet.findViewById<View>(R.id.btnConfirm)!!
        // Picking a listed server fills the CMS address field.
        assertEquals("https://staging.dairy.example/api/", cms.text.toString())
        cms.setText(" ")
        // A blank address disables confirm.
        assertFalse(confirm.isEnabled)
        // Both addresses point at the test backend, so the restarted app still talks to it.
        cms.setText(driver.backend.baseUrl)
        sheet.findViewById<EditText>(R.id.etRapidUrl)!!.setText(driver.backend.rapidBaseUrl)
        confirm.performClick()
        val settings = CountryDelightApplication.getAppInstance().appSettings
        assertEquals(driver.backend.baseUrl to driver.backend.rapidBaseUrl, settings.baseUrl to settings.rapidBaseUrl)
        // Confirming finishes the login screen; the app starts again and reaches the login landing
        // in two hops.
        assertTrue(mobile.isFinishing)
        assertTrue(driver.next(driver.next(mobile)!!) is LoginsActivity)
    }

    @Test
    fun `sendTo 15 opens the profile, the bell switch saves, the basic details refuse a name with digits, then save one, and a birth date`() {
        val home = home()
        home.sendTo(15, "")
        val profile = driver.next(home) as ProfileActivity
        // The profile loads its details from the backend, so settleUntil waits until the name text
        // appears.
        driver.settleUntil(profile, "Asha Rao")
        assertTrue(driver.texts(profile).containsAll(listOf("Asha Rao", phone, "Flat 302, Lake View Apartments, 5th Cross, 6th Block", "5 AM - 7 AM")))
        // Tapping the bell arrow saves the change at once, with no separate save step.
        profile.findViewById<View>(R.id.imgRingBellArrow).performClick()
        driver.settle()
        assertFalse(customer().ringBell)

        profile.findViewById<View>(R.id.account_layout).performClick()
        val basic = driver.next(profile) as BasicProfileActivity
        // The email and name rows say what they hold and can be tapped; a tap on the email opens its editor.
        val emailRow = basic.findViewById<View>(R.id.myProfile_layout)
        // Each row must have a height, so it is laid out and can be tapped.
        val nameRow = basic.findViewById<View>(R.id.myProfileName_layout)
        assertTrue(emailRow.height > 0 && nameRow.height > 0)
        // Each row's texts are its label followed by the stored value.
        assertEquals(listOf("Email", customer().email), driver.texts(emailRow))
        assertEquals(listOf("Name", customer().name), driver.texts(nameRow))
        // The email row opens its editor sheet, which is closed unused.
        val emailSheet = sheetFrom(emailRow)
        assertEquals("Enter email", emailSheet.findViewById<TextView>(R.id.tv_label)!!.text.toString())
        emailSheet.dismiss()
        val sheet = sheetFrom(nameRow)
        // In this sheet the name field has the id et_cvv and the button btn_pay.
        val name = sheet.findViewById<EditText>(R.id.et_cvv)!!
        name.setText("Asha 2")
        sheet.findViewById<View>(R.id.btn_pay)!!.performClick()
        // A name with a digit is refused with a dialog and nothing is saved.
        assertEquals("Name can only contain letters and spaces", lastDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        lastDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        name.setText("Asha Menon")
        sheet.findViewById<View>(R.id.btn_pay)!!.performClick()
        driver.settle()
        assertTrue("Asha Menon" in driver.texts(basic))
        // The saved name's last word becomes the customer's last name.
        assertEquals("Menon", customer().lastName)

        // The health details list a row each; a row with options picks one from its sheet, which the profile keeps.
        assertTrue(driver.texts(basic).containsAll(listOf("Family size", "Diet", "Birth date")))
        driver.tapRow(basic.findViewById(R.id.rv_health), "Diet")
        // The options sheet is the latest dialog the row opened.
        val options = ShadowDialog.getLatestDialog()
        // A tap on the option's row, its text included, picks it.
        driver.tapRow(options.findViewById(R.id.rv_options)!!, "Vegan")
        options.findViewById<View>(R.id.btn_confirm)!!.performClick()
        driver.settle()
        // The pick is stored under the key diet.
        assertEquals("Vegan", customer().personal["diet"])
        assertTrue("Vegan" in driver.texts(basic))

        // The birth date is picked on a calendar.
        driver.tapRow(basic.findViewById(R.id.rv_health), "Birth date")
        // The tag is matched exactly as spelled. DatePicker months count from 0, so (1990, 2, 5)
        // is 5 March 1990, which is stored day/month/year without padding as 5/3/1990.
        val picker = basic.supportFragmentManager.findFragmentByTag("calender option") as DateEditFragment
        picker.requireView().findViewById<DatePicker>(R.id.date_picker).updateDate(1990, 2, 5)
        picker.requireView().findViewById<View>(R.id.btn_save).performClick()
        driver.settle()
        assertEquals("5/3/1990", customer().personal["birth_date"])

        // The heading tops the page; the back arrow shows and goes back.
        val back = basic.findViewById<View>(R.id.img_back)
        // The title's bottom edge must not fall below the email row's top edge.
        assertTrue(basic.findViewById<View>(R.id.tv_title).bottom <= emailRow.top)
        assertTrue(back.isShown && back.width > 0)
        back.performClick()
        // The back arrow finishes the screen.
        assertTrue(basic.isFinishing)
    }

    @Test
    fun `a stored birth date saved from its calendar untouched stays as it was`() {
        // A birth date is stored before sign-in, so the calendar opens with it.
        customer().personal["birth_date"] = "5/3/1990"
        val home = home()
        home.sendTo(15, "")
        val profile = driver.next(home) as ProfileActivity
        driver.settleUntil(profile, "Asha Rao")
        profile.findViewById<View>(R.id.account_layout).performClick()
        val basic = driver.next(profile) as BasicProfileActivity
        driver.tapRow(basic.findViewById(R.id.rv_health), "Birth date")
        val picker = basic.supportFragmentManager.findFragmentByTag("calender option") as DateEditFragment
        // Saving without touching the calendar must store the same date, so the calendar's
        // starting date and the saved format must match.
        picker.requireView().findViewById<View>(R.id.btn_save).performClick()
        driver.settle()
        assertEquals("5/3/1990", customer().personal["birth_date"])
    }

    /**
     * The shadows replace the map and the location client, and instrumentedPackages lets
     * Robolectric apply them inside those Play services packages.
     */
    @Test
    @Config(shadows = [MapFragmentStandIn::class, MapStandIn::class, CameraUpdateStandIn::class, UiSettingsStandIn::class, FusedLocationStandIn::class],
        instrumentedPackages = ["com.google.android.gms.maps", "com.google.android.gms.internal.location"])
    fun `the address edit finds the phone on the map, asks for the flat and the society, then saves the pin and address the profile shows`() {
        val profile = menu("My Profile") as NewProfileActivity
        // Location is granted before the edit opens, so the screen can go straight to the fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        profile.findViewById<View>(R.id.img_edit_address).performClick()
        val edit = driver.next(profile) as EditProfileWithMapActivity
        // A fresh GPS fix, accurate to 5 m, stamped with the current time.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.9352; longitude = 77.6245; accuracy = 5f; time = System.currentTimeMillis() }
        shadowOf(edit.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        driver.settle()
        // The fix moves the map and opens the society field to typing (the host's geocoder names no place).
        val society = edit.findViewById<EditText>(R.id.et_locality)
        // The society field becomes editable once the fix arrives.
        assertTrue(society.isEnabled)

        val flat = edit.findViewById<EditText>(R.id.et_flat)
        val save = edit.findViewById<TextView>(R.id.btn_save)
        // An empty flat field is refused, and the button keeps its label.
        save.performClick()
        assertEquals("Please enter at least 3 characters for flat / house / building", flat.error.toString())
        assertEquals("Save address", save.text.toString())
        flat.setText("Flat 12B")
        society.setText("")
        save.performClick()
        assertEquals("Please fill society / locality", society.error.toString())
        // Neither refusal may change the backend's address.
        assertEquals("Flat 302, Lake View Apartments", customer().addressLine1)

        society.setText("Rose Garden Society")
        save.performClick()
        driver.settle()
        assertTrue(edit.isFinishing)
        // The pin is checked through the string form of each double, so the exact values must be
        // saved.
        assertEquals(listOf("Flat 12B", "Rose Garden Society", "12.9352", "77.6245"),
            listOf(customer().addressLine1, customer().addressLine2, "${customer().lat}", "${customer().lng}"))
        // A new profile screen fetches its details again, so the saved address must come back from
        // the backend.
        val again = driver.launch(NewProfileActivity::class.java)
        driver.settleUntil(again, "Rose Garden Society")
        assertTrue(driver.texts(again).containsAll(listOf("Flat 12B", "Rose Garden Society")))
    }

    @Test
    fun `the missing-address sheet's cross only closes it, its address button asks for the address`() {
        val home = home()
        // Counts calls to the sheet's listener.
        var asked = 0
        // Each call builds, shows and settles a new sheet.
        fun sheet() = MissingAddressBottomSheetFragment().apply {
            setClickListener(object : AddressClickListener { override fun onAddressClick() { asked++ } })
            show(home.supportFragmentManager, "MissingAddressBottomSheetFragment")
            driver.settle()
        }
        val closed = sheet()
        closed.requireView().findViewById<View>(R.id.imgCancel).performClick()
        driver.settle()
        // The cross removes the sheet without calling the listener.
        assertFalse(closed.isAdded)
        assertEquals(0, asked)
        // The address button calls the listener exactly once.
        sheet().requireView().findViewById<View>(R.id.btn_address).performClick()
        assertEquals(1, asked)
    }

    /**
     * A customer with no address yet opens the instant store (sendTo 18, once My Orders fetched its token): the store
     * asks for the address first. The location is allowed, the phone's fix at [lat], [lng] moves the map, and the pin is saved.
     */
    private fun pinFromStore(customer: stubs.backend.Customer, lat: Double, lng: Double): AddressActivityBuffer {
        // An empty first line makes the customer count as having no address.
        customer.addressLine1 = ""
        val home = home(customer.mobile)
        // The sign-in's answer (serviceability_check) turns this on for a customer in a served city.
        CountryDelightApplication.getAppInstance().appSettings.isServiceabilityCheck = true
        // The screen opened by sendTo 48 is taken from the queue and dropped.
        home.sendTo(48, "")
        driver.next(home)
        home.sendTo(18, "")
        val flow = driver.next(home) as AddressActivityBuffer
        // The store's address flow must ask for fine location only.
        val asked = shadowOf(flow).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The grant is delivered by hand, as the system would after the user allows it.
        flow.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        driver.settle()
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis() }
        shadowOf(flow.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        driver.settle()
        // The pin is saved where the fix put the map.
        flow.findViewById<View>(R.id.btn_save_loc).performClick()
        driver.settle()
        return flow
    }

    @Test
    @Config(shadows = [MapFragmentStandIn::class, MapStandIn::class, CameraUpdateStandIn::class, FusedLocationStandIn::class],
        instrumentedPackages = ["com.google.android.gms.maps", "com.google.android.gms.internal.location"])
    fun `the instant store asks a customer with no address for one, the map finds them and the sheet saves it`() {
        val rohit = driver.backend.state.customerByPhone("9123456780")!!
        val flow = pinFromStore(rohit, 12.9360, 77.6250)
        // The map's sheet names the pin as the phone's geocoder does; this one has no answer.
        assertEquals("Delivery Location", flow.findViewById<TextView>(R.id.tv_locality_name).text.toString())
        val sheet = flow.supportFragmentManager.findFragmentByTag("Address Modal")!!.requireView()
        // The sheet names the served locality for the pin.
        assertTrue(driver.texts(sheet).contains("Koramangala"))
        val flat = sheet.findViewById<EditText>(R.id.et_flat_new_address)
        sheet.findViewById<View>(R.id.btn_confirm_location).performClick()
        // An empty flat field is refused.
        assertEquals("Enter your flat or house number", flat.error.toString())
        flat.setText("Flat 9, Palm Court")
        sheet.findViewById<EditText>(R.id.et_street_area_locality).setText("80 Feet Road")
        sheet.findViewById<View>(R.id.btn_confirm_location).performClick()
        driver.settle()
        assertTrue(flow.isFinishing)
        // The backend maps this pin to city 1 and locality 101.
        assertEquals(listOf("Flat 9, Palm Court", "80 Feet Road", "1", "101"), listOf(rohit.addressLine1, rohit.addressLine2, "${rohit.cityId}", "${rohit.localityId}"))
        // The pin is saved exactly as the fix gave it.
        assertEquals(12.9360 to 77.6250, rohit.lat to rohit.lng)
    }

    @Test
    @Config(shadows = [MapFragmentStandIn::class, MapStandIn::class, CameraUpdateStandIn::class, FusedLocationStandIn::class],
        instrumentedPackages = ["com.google.android.gms.maps", "com.google.android.gms.internal.location"])
    fun `a pin where nothing is delivered offers to explore the products, which leaves the address unset`() {
        val rohit = driver.backend.state.customerByPhone("9123456780")!!
        // These coordinates lie outside every area the backend serves.
        val flow = pinFromStore(rohit, 19.0760, 72.8777)
        // No address sheet appears for an unserved pin.
        assertNull(flow.supportFragmentManager.findFragmentByTag("Address Modal"))
        val sheet = flow.supportFragmentManager.findFragmentByTag("explore_products")!!.requireView()
        sheet.findViewById<View>(R.id.buttonViewProducts).performClick()
        driver.settle()
        // The address is skipped: the flow closes and the customer still has none.
        assertTrue(driver.backend.requestLog.any { it.contains("v1/customer/skipProfile") })
        assertTrue(flow.isFinishing)
        // The first line stays empty and the locality id stays 301.
        assertEquals("" to 301, rohit.addressLine1 to rohit.localityId)
    }

    @Test
    fun `the profile's details replace a stored contact number the server has changed`() {
        val home = home()
        val settings = CountryDelightApplication.getAppInstance().appSettings
        // The stored number is changed locally only; the backend still has the original.
        settings.setPrimaryContactNumber("9000000001")
        home.sendTo(15, "")
        driver.settleUntil(driver.next(home) as ProfileActivity, "Asha Rao")
        // Loading the profile writes the backend's number back into the settings.
        assertEquals(phone, settings.primaryContactNumber)
    }
}
