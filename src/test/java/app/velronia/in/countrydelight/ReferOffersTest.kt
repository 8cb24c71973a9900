/*
 * Walks refer and earn, rewards, offers and promo codes through ScreenDriver. home() logs a
 * customer in and follows Welcome to home, fromMenu() opens a row on home's More tab, and links or
 * sendTo enter screens directly. Each action is followed by the local settle(), which also idles
 * the main looper for a frame so RecyclerViews lay out rows before texts() or find() reads them.
 * Money effects are read from the customer's balance in the backend's state and compared with a
 * 0.001 tolerance. Dialogs and sheets come from ShadowDialog's latest dialog, so the one checked
 * must be the last one opened.
 */
package app.velronia.`in`.countrydelight

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.refer_and_earn.view.activity.RewardsActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.offers.PromotionCodeActivity
import app.velronia.`in`.countrydelight.offers.offer_v1.OffersActivity
import app.velronia.`in`.countrydelight.offers.ui.activity.OfferDetailsActivity
import app.velronia.`in`.countrydelight.utils.sendTo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Refer and earn, rewards, offers and promo codes, reached the way a user reaches them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ReferOffersTest {
    /**
     * Customer used by default. Its referrals, code and offers are the ones the assertions expect.
     */
    private val phone = "9876543210"
    /**
     * JUnit creates one instance per test, so each test gets a fresh driver and backend.
     */
    private val driver = ScreenDriver()

    /**
     * Stops the backend after every test, even a failing one.
     */
    @After
    fun close() = driver.close()

    /**
     * !! fails when no customer has that phone. Other tests pass a second number for a customer in
     * another city.
     */
    private fun balance(p: String = phone) = driver.backend.state.customerByPhone(p)!!.balance

    /** Lets background calls finish and a frame pass, so lists lay out their rows. */
    private fun settle() {
        driver.settle()
        // driver.settle stops once requests go quiet. The extra 100 ms moves the looper's clock on
        // so posted frame callbacks run.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /**
     * The token is stored before the launch so that Welcome, its first started screen and then
     * home are passed through in two hops.
     */
    private fun home(p: String = phone): HomeActivity {
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(p))
        return driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
    }

    /** Opens the More tab of home and taps the row titled [title]; returns the screen it opens. */
    private fun fromMenu(title: String, p: String = phone): Activity {
        val home = home(p)
        // Setting selectedItemId runs the same listener a tap would. The settle after it lets the
        // options list fill before tapRow searches it.
        home.findViewById<BottomNavigationView>(R.id.bottom_view).selectedItemId = 2
        settle()
        driver.tapRow(home.findViewById(R.id.rv_options), title)
        // The !! fails the test when the tapped row starts no screen.
        return driver.next(home)!!
    }

    /** The row of the offers list [list] whose title is [title]. */
    private fun offerRow(list: RecyclerView, title: String): View {
        // find matches the title exactly; !! fails when no visible text reads it.
        var v = driver.find(list, title)!!
        // Climbs to the list's direct child by identity, so a nested list inside a row does not
        // stop the climb early, unlike tapRow.
        while (v.parent !== list) v = v.parent as View
        return v
    }

    /**
     * ShadowDialog keeps the last dialog shown, so right after a tap that opens a sheet, this
     * returns that sheet.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun `refer and earn shows the friends who joined with the customer's code, by status`() {
        val refer = fromMenu("Refer and Earn")
        settle()
        // The count covers the friends who joined with this customer's code in the backend's
        // seeded state.
        assertTrue(driver.texts(refer).contains("2 friends joined"))
        assertTrue(driver.texts(refer).contains("Invite on WhatsApp"))
        // The page's story plays: its picture, with the seconds left of its five.
        val story = refer.findViewById<View>(R.id.stories)
        // The message argument prints the story's texts when nothing matches. The regex accepts
        // 00:01 through 00:05.
        assertTrue(driver.texts(story).toString(), driver.texts(story).any { it.matches(Regex("00:0[1-5]")) })
        assertTrue(story.findViewById<ImageView>(R.id.imageView).drawable != null)

        refer.findViewById<View>(R.id.tv_referral).performClick()
        settle()
        // The referral list is a dialog, so its views sit under the dialog's window, not the
        // activity's.
        val sheet = dialog().window!!.decorView
        val all = driver.texts(sheet)
        assertTrue(all.any { it.startsWith("Meera Iyer") })
        assertTrue(all.any { it.startsWith("Kiran Das") })
        // Nobody's reward is collected yet: the redeemed tab is empty, the pending one holds both.
        sheet.findViewById<TabLayout>(R.id.tab_view).getTabAt(1)!!.select()
        settle()
        assertTrue(driver.texts(sheet).contains("No redeemed referrals yet"))
        sheet.findViewById<TabLayout>(R.id.tab_view).getTabAt(2)!!.select()
        settle()
        // Counts only the rows labelled Pending, which should be both referrals because neither is
        // collected.
        assertEquals(2, driver.texts(sheet.findViewById<RecyclerView>(R.id.rv)).count { it == "Pending" })

        refer.findViewById<View>(R.id.tv_hiw).performClick()
        settle()
        // The how-it-works text is read from the newest dialog, which is the one the tv_hiw tap
        // opened.
        assertTrue(driver.texts(dialog().window!!.decorView).contains("Share your code; when a friend joins with it, you both get ₹50."))
    }

    @Test
    fun `the WhatsApp invite asks for WhatsApp where it is missing, and carries the code where it is there`() {
        val refer = fromMenu("Refer and Earn")
        settle()
        refer.findViewById<View>(R.id.ll_whatsapp).performClick()
        // Without the package, the tap only shows a toast, so next() finds no started activity and
        // returns null.
        assertEquals("Please install WhatsApp to share this via Whatsapp", ShadowToast.getTextOfLatestToast())
        assertEquals(null, driver.next(refer))

        // With WhatsApp there, the invite goes to it with the customer's code.
        shadowOf(refer.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        refer.findViewById<View>(R.id.ll_whatsapp).performClick()
        // The intent targets another app's package, so it is only inspected from the shadow and
        // never launched.
        val invite = shadowOf(refer).nextStartedActivity
        assertEquals("com.whatsapp", invite.`package`)
        // ASHA50 is this customer's referral code, and the invite text must carry it.
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT)!!.contains("ASHA50"))
    }

    @Test
    fun `the rewards link opens the rewards, and collecting one adds the bonus to the wallet`() {
        // Storing the token before the launch means the link is followed as a logged-in user.
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))
        val before = balance()
        val link = Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
            .setData(Uri.parse("shopapp://redirect?screenName=REWARDS_SCREEN"))
        var screen: Activity? = driver.launch(WelcomeActivity::class.java, link)
        // The link may pass through several screens. The loop follows each next() until
        // RewardsActivity, and the cast below fails if the chain ends first.
        while (screen != null && screen !is RewardsActivity) screen = driver.next(screen)
        val rewards = screen as RewardsActivity
        settle()
        assertTrue(driver.texts(rewards).contains("2 rewards to collect"))

        // The first unopened reward opens by itself; its button collects it.
        val sheet = dialog().window!!.decorView
        (driver.find(sheet, "Collect") as Button).performClick()
        settle()
        // Collecting adds the reward's 50; for example, a balance of 100 becomes 150.
        assertEquals(before + 50, balance(), 0.001)
        // The counter drops from 2 to 1, and the collected row shows Collected once the answer is
        // drawn.
        assertTrue(driver.texts(rewards).contains("1 rewards to collect"))
        assertTrue(driver.texts(rewards).contains("Collected"))
    }

    @Test
    fun `offers from the menu show the customer's offers, a wrong code refused, a right one applied`() {
        // The cast fails if the Offers row opens any other screen.
        val offers = fromMenu("Offers") as OffersActivity
        settle()
        val list = offers.findViewById<RecyclerView>(R.id.rv_offers)
        val shown = driver.texts(list)
        assertTrue(shown.contains("₹20 cashback"))
        assertTrue(shown.contains("₹15 cashback on curd"))
        // A customer with orders is not a new customer.
        assertFalse(shown.contains("₹100 cashback for new customers"))

        val before = balance()
        offers.findViewById<EditText>(R.id.et_code).setText("MILK999")
        offers.findViewById<View>(R.id.btn_apply).performClick()
        settle()
        // An unknown code only sets the label, and the balance check below shows nothing was
        // credited.
        assertEquals("This code is not valid", offers.findViewById<TextView>(R.id.tv_label).text.toString())
        assertEquals(before, balance(), 0.001)

        // Typed in lower case, the code still applies the ₹20 cashback offer.
        offers.findViewById<EditText>(R.id.et_code).setText("paneer20")
        offers.findViewById<View>(R.id.btn_apply).performClick()
        settle()
        assertEquals(before + 20, balance(), 0.001)
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // offerRow narrows the search to that offer's row, so Applied must appear on the ₹20 offer
        // itself.
        assertTrue(driver.texts(offerRow(list, "₹20 cashback")).contains("Applied"))

        offerRow(list, "₹15 cashback on curd").findViewById<View>(R.id.list_offers_tvDetail).performClick()
        // The detail link opens OfferDetailsActivity for that offer, which shows its title.
        val details = driver.next(offers) as OfferDetailsActivity
        assertTrue(driver.texts(details).contains("₹15 cashback on curd"))
    }

    @Test
    fun `partner offers show for the customer's city, and their tab goes where there are none`() {
        val offers = fromMenu("Offers") as OffersActivity
        settle()
        // Selecting tab 1 shows the partner offers, which are read once they have been drawn.
        offers.findViewById<TabLayout>(R.id.tab_view).getTabAt(1)!!.select()
        driver.settleUntil(offers, "FitLife Gym") // the partners' answer may come late on a loaded machine
        val shown = driver.texts(offers)
        assertTrue(shown.contains("FitLife Gym"))
        assertTrue(shown.contains("BookNook"))

        // Gurugram has no partner offers.
        val elsewhere = fromMenu("Offers", "9123456780") as OffersActivity
        settle()
        // With no partner offers, the whole tab row is GONE, not just an empty tab.
        assertEquals(View.GONE, elsewhere.findViewById<View>(R.id.tab_view).visibility)
    }

    @Test
    fun `the promo code screen (sendTo 6) applies an offer once`() {
        val home = home()
        // sendTo with code 6 starts the promo code screen from home, and next() follows it.
        home.sendTo(6, "")
        val promo = driver.next(home) as PromotionCodeActivity
        settle()
        val list = promo.findViewById<RecyclerView>(R.id.rv_offers)
        val before = balance()
        // Applying from the row's own button credits 15 and marks that row Applied.
        offerRow(list, "₹15 cashback on curd").findViewById<View>(R.id.list_offers_btnApply).performClick()
        settle()
        assertEquals(before + 15, balance(), 0.001)
        assertTrue(driver.texts(offerRow(list, "₹15 cashback on curd")).contains("Applied"))

        // Entering the code of the offer just applied is refused, with the code named in the
        // label, and the balance stays at before + 15.
        promo.findViewById<EditText>(R.id.et_code).setText("CURD15")
        promo.findViewById<View>(R.id.btn_apply).performClick()
        settle()
        assertEquals("You have already used CURD15", promo.findViewById<TextView>(R.id.tv_label).text.toString())
        assertEquals(before + 15, balance(), 0.001)
    }
}
