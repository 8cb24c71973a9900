/*
 * Drives the rating screens through ScreenDriver. Each test logs the customer in with a token from
 * the driver's backend, launches WelcomeActivity and follows the activities it starts to home and
 * to whatever home opens next. Moving the backend's day forward decides which screen home opens:
 * ten days brings the app rating, and five brings the service review sheet. Results are checked on
 * the views and on the last review the backend stored for the customer, so every submit is
 * followed by settle before that record is read. The product feedback test enters instead through
 * a redirect link that carries an order id.
 */
package app.velronia.`in`.countrydelight

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.rate_us.ui.activity.RateUsActivity
import app.velronia.`in`.countrydelight.rating_and_review.ui.activities.RatingAndReviewActivity
import app.velronia.`in`.countrydelight.rating_and_review.ui.fragments.FragmentReviewLanding
import app.velronia.`in`.countrydelight.rating_and_review.ui.fragments.ProductFeedbackSuccessBottomSheet
import app.velronia.`in`.countrydelight.rating_and_review.ui.fragments.ProductsRatingFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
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
import java.time.Duration
import java.time.LocalDate

/** The app rating and the service review, asked for from home once the stand-in's deliveries call for them; the product feedback its link opens. */
@RunWith(RobolectricTestRunner::class)
class RatingsTest {
    /**
     * Mobile number of the seeded customer. Every login and customer() look it up, and first
     * throws NoSuchElementException if no customer has it.
     */
    private val phone = "9876543210"
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver and backend,
     * which close() stops.
     */
    private val driver = ScreenDriver()

    /**
     * Runs after each test, whether it passed or failed, so the backend stops and the payment
     * status is reset before the next test.
     */
    @After
    fun close() = driver.close()

    /** Starts the app logged in, [days] days of deliveries on, and returns home and the screen it opened. */
    private fun home(days: Long): Pair<HomeActivity, Any?> {
        // The date is computed once, so the lambda always returns the same day. For example,
        // home(10) makes the backend see the date ten days after the real today.
        val day = LocalDate.now().plusDays(days)
        driver.backend.today = { day }
        // The token must be stored before the launch. The two next() hops below rely on a
        // logged-in start going from Welcome through one screen to home.
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))
        // The inner next() follows the screen Welcome started, and the outer one follows what that
        // screen started. The !! and the cast fail the test if either hop is missing or the second
        // one is not home.
        val home = driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
        // The second value is whatever home started while it settled, or null if it started
        // nothing. Callers cast it to the screen they expect.
        return home to driver.next(home)
    }

    /**
     * Read from the backend's live state, so reviews already holds whatever the screens posted.
     */
    private fun customer() = driver.backend.state.customers.first { it.mobile == phone }

    @Test
    fun `ten deliveries on, home asks for the app rating, which needs both stars and is asked once`() {
        val rate = home(10).second as RateUsActivity
        // The warning starts hidden and only shows after a submit with a missing rating.
        val warning = rate.findViewById<TextView>(R.id.rate_us_tv_war)
        assertEquals(View.GONE, warning.visibility)
        // Only the quality stars are set here, so the submit below must be refused.
        rate.findViewById<RatingBar>(R.id.rate_us_rb_qaulity).rating = 5f
        rate.findViewById<View>(R.id.rate_us_btn_submit).performClick()
        driver.settle()
        assertEquals(View.VISIBLE, warning.visibility)
        // requestLog entries begin with the method and path. None for the rating means the refusal
        // happened before any call was made.
        assertTrue(driver.backend.requestLog.none { it.startsWith("POST /api/v1/customer/rating") })

        // Both ratings are now set (quality 5, service 3), so this submit goes through.
        rate.findViewById<RatingBar>(R.id.rate_us_rb_service).rating = 3f
        rate.findViewById<EditText>(R.id.rate_us_etFeedback).setText("Late twice")
        rate.findViewById<View>(R.id.rate_us_btn_submit).performClick()
        driver.settle()
        // reviews.last() is the record this submit added, and the keys checked are the JSON fields
        // the screen sent.
        val sent = customer().reviews.last()
        assertEquals(5, sent.get("quality_rating").asInt)
        assertEquals(3, sent.get("service_rating").asInt)
        assertEquals("Late twice", sent.get("feedback").asString)
        // 3 is under the store threshold (4): no store review, the screen closes.
        assertTrue(rate.isFinishing)

        // Rated now: the next start asks for the service review instead.
        assertTrue(home(10).second is RatingAndReviewActivity)
    }

    @Test
    fun `five deliveries on, home opens the review, a low score needs a reason, and a required one a long enough text`() {
        val reviewScreen = home(5).second as RatingAndReviewActivity
        // The cast fails if the activity holds anything other than the landing sheet under that
        // tag.
        val sheet = reviewScreen.supportFragmentManager.findFragmentByTag(FragmentReviewLanding.TAG) as FragmentReviewLanding
        val root = sheet.requireView()
        val emojis = root.findViewById<RecyclerView>(R.id.recyclerViewRatingIcons)
        // measure(0, 0) is UNSPECIFIED in both directions, and the fixed layout box then makes the
        // RecyclerView create holders for its rows. Without a layout,
        // findViewHolderForAdapterPosition returns null.
        emojis.measure(0, 0); emojis.layout(0, 0, 1080, 600)
        // Five emojis. Position 1, the second one, is sent as score 2 according to the assertions
        // below.
        assertEquals(5, emojis.adapter!!.itemCount)
        emojis.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.layoutEmoji).performClick()

        val submit = root.findViewById<View>(R.id.buttonSubmit)
        // A low score switches the prompt and keeps submit disabled until a reason is picked.
        assertEquals("What went wrong?", root.findViewById<TextView>(R.id.textViewRatingText).text.toString())
        assertFalse(submit.isEnabled)
        val chips = root.findViewById<ChipGroup>(R.id.chipGroup)
        // Matches a chip's label exactly; first throws when no chip matches, which fails the test.
        fun chip(text: String) = (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == text }
        chip("Packaging").isChecked = true
        assertTrue(submit.isEnabled)
        // This chip adds a text requirement that Packaging alone does not have. The next assertion
        // shows submit turning off with a short text.
        chip("App experience").isChecked = true
        val text = root.findViewById<EditText>(R.id.edit_text)
        // "slow" has four characters and is refused, while "Slow to open" has twelve and is
        // accepted, so the minimum lies in between.
        text.setText("slow")
        assertFalse(submit.isEnabled)
        text.setText("Slow to open")
        assertTrue(submit.isEnabled)
        submit.performClick()
        driver.settle()

        val sent = customer().reviews.last()
        assertEquals(2, sent.get("score").asInt)
        // The two checked chips are sent as the category ids 3 and 4.
        assertEquals(listOf(3, 4), sent.getAsJsonArray("review_category").map { it.asInt })
        assertEquals("Slow to open", sent.get("feedback").asString)
        // A successful send swaps the sheet to its conclusion layout, whose heading matches the
        // low score.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.reviewConclusionLyt).visibility)
        assertEquals("Sorry to hear that", root.findViewById<TextView>(R.id.textViewHeading).text.toString())
    }

    @Test
    fun `the product feedback link opens the order's form, which sends once every product is rated, and shows the thanks`() {
        // The customer's first delivered order. Its id goes into the link and comes back as
        // product_feedback_id.
        val order = driver.backend.state.customers.first { it.mobile == phone }.orders.first { it.status == "delivered" }
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))
        // The data parameter is URL-encoded JSON, and order_type 1 with the order id selects the
        // form.
        val link = "shopapp://redirect?screenName=PRODUCT_FEEDBACK_PAGE&data=" + Uri.encode("""{"order_type":1,"product_feedback_params":"${order.id}"}""")
        // The link is the intent's data on Welcome. One next() then reaches home, which hosts the
        // form as a fragment tagged ProductFeedback.
        val welcome = driver.launch(WelcomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java).setData(Uri.parse(link)))
        val home = driver.next(welcome) as HomeActivity
        val fragment = home.supportFragmentManager.findFragmentByTag("ProductFeedback") as ProductsRatingFragment
        val form = fragment.requireView()
        // Lets the bindings' next frame run, then lays the form out at a phone's size.
        fun lay() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); form.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); form.layout(0, 0, 1080, 1920) }
        lay()
        val products = form.findViewById<RecyclerView>(R.id.rvProducts)
        // Rows follow the order's lines in the same order and with the same names. Reading them
        // needs lay() to have created every row's holder first.
        assertEquals(order.lines.map { it.name }, (0 until products.adapter!!.itemCount).map {
            products.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvProductName).text.toString() })
        fun product(i: Int) = products.findViewHolderForAdapterPosition(i)!!.itemView
        // Each product has its own star RecyclerView, and holder stars-1 is the star worth that
        // many. For example, rate(1, 2) taps holder 1 in the second product. lay() after each tap
        // lets the binding update before anything is read.
        fun rate(i: Int, stars: Int) { product(i).findViewById<RecyclerView>(R.id.rvStars).findViewHolderForAdapterPosition(stars - 1)!!.itemView.performClick(); lay() }
        val submit = form.findViewById<Button>(R.id.btnSubmit)

        rate(0, 4)
        // The second product is not rated yet: the form can't be sent.
        assertFalse(submit.isEnabled)
        rate(1, 2)
        // The text goes into the second product's own field, and the following lay() lets the
        // binding see it before submit's state is checked.
        product(1).findViewById<EditText>(R.id.etText).setText("Too sour")
        lay()
        assertTrue(submit.isEnabled)
        submit.performClick()
        driver.settle()

        val sent = customer().reviews.last()
        assertEquals(order.id.toInt(), sent.get("product_feedback_id").asInt)
        // Each product sends its component responses as strings: its stars first, then its text.
        val answers = sent.getAsJsonArray("products").map { p -> p.asJsonObject.getAsJsonArray("components").map { it.asJsonObject.get("response").asString } }
        // The first product got 4 stars and no text, which gives ["4", ""]. The second gives ["2",
        // "Too sour"].
        assertEquals(listOf(listOf("4", ""), listOf("2", "Too sour")), answers)
        lay()
        // The thanks is a bottom sheet in the fragment's child manager, tagged success. The lay()
        // before it lets it be added.
        val sheet = fragment.childFragmentManager.findFragmentByTag("success") as ProductFeedbackSuccessBottomSheet
        // Collects TextView texts depth first, whatever their visibility, unlike driver.texts,
        // which skips hidden views.
        fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
        assertEquals(listOf("Close", "Thank you"), texts(sheet.requireView()))
    }

    /** Opens the review sheet from home and taps the emoji at [position]; returns the sheet's view. */
    private fun reviewSheet(position: Int): View {
        // Repeats the landing test's path to the sheet so that each chip test starts from a chosen
        // emoji.
        val sheet = (home(5).second as RatingAndReviewActivity).supportFragmentManager.findFragmentByTag(FragmentReviewLanding.TAG) as FragmentReviewLanding
        val emojis = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerViewRatingIcons)
        emojis.measure(0, 0); emojis.layout(0, 0, 1080, 600)
        emojis.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.layoutEmoji).performClick()
        return sheet.requireView()
    }

    /**
     * Same lookup as the landing test's local chip(), for tests that only have the sheet's root.
     */
    private fun chip(root: View, text: String): Chip {
        val chips = root.findViewById<ChipGroup>(R.id.chipGroup)
        return (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == text }
    }

    @Test
    fun `a score at the disappoint limit needs a reason again once its only chip is unchecked`() {
        // "Okay" is 3, the stand-in's max_disappoint_score: a low score.
        val root = reviewSheet(2)
        val submit = root.findViewById<View>(R.id.buttonSubmit)
        chip(root, "Packaging").isChecked = true
        assertTrue(submit.isEnabled)
        // Unchecking the only reason leaves the low score without one, so submit turns off again.
        chip(root, "Packaging").isChecked = false
        assertFalse(submit.isEnabled)
    }

    @Test
    fun `once the chip that needs a text is unchecked, a short text no longer holds the submit back`() {
        // Position 1 is the same low score the landing test sends as 2.
        val root = reviewSheet(1)
        val submit = root.findViewById<View>(R.id.buttonSubmit)
        chip(root, "App experience").isChecked = true
        chip(root, "Packaging").isChecked = true
        chip(root, "App experience").isChecked = false
        // With App experience unchecked, only Packaging gives the reason, so a two-letter text no
        // longer counts against it.
        root.findViewById<EditText>(R.id.edit_text).setText("ok")
        assertTrue(submit.isEnabled)
    }

    @Test
    fun `the review screen shows one sheet after it is turned`() {
        // Reuses the intent home started, so the rebuilt activity gets the same extras.
        val intent = (home(5).second as RatingAndReviewActivity).intent
        // A separate controller builds, shows and recreates its own activity from that intent. The
        // count then checks that recreating it with saved state leaves a single landing sheet.
        val turned = Robolectric.buildActivity(RatingAndReviewActivity::class.java, intent).setup().recreate().get()
        driver.settle()
        assertEquals(1, turned.supportFragmentManager.fragments.count { it is FragmentReviewLanding })
    }
}
