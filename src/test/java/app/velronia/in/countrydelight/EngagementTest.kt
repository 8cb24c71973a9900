package app.velronia.`in`.countrydelight

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.activities.AiDietPlanActivity
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.fragments.CameraFragment
import app.velronia.`in`.countrydelight.modules.gamification.view.activities.GamificationBaseActivity
import app.velronia.`in`.countrydelight.modules.gamification.view.fragments.BottomSheetGamificationMysteryReward
import app.velronia.`in`.countrydelight.modules.gamification.view.fragments.FragmentGamificationMysteryReward
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_home.product_option.ProductRedirectActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.stories.ui.activity.StoryActivity
import app.velronia.`in`.countrydelight.utils.sendTo
import com.apester.unit.ApesterUnitWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The sticker game, stories and the AI diet plan, opened from home through the app's own sendTo actions. */
@RunWith(RobolectricTestRunner::class)
class EngagementTest {
    private val phone = "9876543210"
    private val driver = ScreenDriver()
    private val game = "shopapp://redirect?screenName=GameView&gameConfigId=1&stepNumber=1"

    @After
    fun close() = driver.close()

    private fun home(): HomeActivity {
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))
        val loading = driver.next(driver.launch(WelcomeActivity::class.java))!!
        return driver.next(loading) as HomeActivity
    }

    private fun open(action: Int, param: String?): Activity? = home().let { it.sendTo(action, param); driver.next(it) }

    private fun click(a: Activity, id: Int) { a.findViewById<View>(id).performClick(); driver.settle() }

    private fun dialogTexts(d: Dialog): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) { if (v is TextView && v.isShown) out += v.text.toString(); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(d.window!!.decorView)
        return out
    }

    @Test
    fun `the game shows its tasks from the customer's orders, then the stickers collected`() {
        val g = open(25, game) as GamificationBaseActivity
        assertTrue(driver.texts(g).containsAll(listOf("Breakfast Bingo", "Start collecting")))
        click(g, R.id.buttonStart)
        // The eggs were ordered three days ago, within the game: one sticker in, two tasks left.
        val landing = driver.texts(g)
        assertTrue(landing.containsAll(listOf("1/3 stickers", "Order Brown Bread", "Order Bananas")))
        assertFalse(landing.contains("Order Farm Eggs"))
        // A task opens its product's page.
        g.findViewById<RecyclerView>(R.id.rv_tasks).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("6", shadowOf(g).nextStartedActivity.getStringExtra("productId"))
        click(g, R.id.tvRewards)
        assertTrue(driver.texts(g).containsAll(listOf("Stickers collected", "Order Farm Eggs")))
    }

    @Test
    fun `the mystery reward lists what is left, and pays its cashback once every sticker is in`() {
        val g = open(25, game) as GamificationBaseActivity
        click(g, R.id.buttonStart)
        val mystery = { a: Activity -> a.findViewById<RecyclerView>(R.id.recyclerViewStickers).findViewHolderForAdapterPosition(3)!!.itemView.performClick(); driver.settle() }
        val before = driver.backend.state.customerByPhone(phone)!!.balance
        mystery(g)
        // Two tasks left: the small sheet with what is left, and no cashback yet.
        val fragments = { a: FragmentActivity -> a.supportFragmentManager.fragments }
        assertTrue(fragments(g).any { it is BottomSheetGamificationMysteryReward })
        assertEquals(before, driver.backend.state.customerByPhone(phone)!!.balance, 0.001)
        // The customer orders the bread and the bananas (as the product page would place them).
        val state = driver.backend.state
        synchronized(state) {
            val c = state.customerByPhone(phone)!!
            for (id in listOf(6, 8)) c.orders += stubs.backend.Order(state.newOrderId(), driver.backend.today().plusDays(1),
                listOf(stubs.backend.OrderLine(id, state.product(id)!!.displayName, 1, state.product(id)!!.price)), "placed", "one_time", java.time.LocalDateTime.now())
        }
        val fresh = open(25, game) as GamificationBaseActivity
        assertTrue(driver.texts(fresh).contains("3/3 stickers"))
        mystery(fresh)
        assertTrue(fragments(fresh).any { it is FragmentGamificationMysteryReward })
        assertEquals(before + 30, state.customerByPhone(phone)!!.balance, 0.001)
        // Back on the landing, the reward opens again but pays nothing more.
        fresh.onBackPressed(); driver.settle()
        mystery(fresh)
        assertTrue(fragments(fresh).any { it is FragmentGamificationMysteryReward })
        assertEquals(before + 30, state.customerByPhone(phone)!!.balance, 0.001)
    }

    @Test
    fun `a link to a game that isn't running says so and closes`() {
        val g = open(25, "shopapp://redirect?screenName=GameView&gameConfigId=9")!!
        assertEquals("No game is running", ShadowToast.getTextOfLatestToast())
        assertTrue(g.isFinishing)
    }

    @Test
    fun `a story plays its media and its links open the app's screens`() {
        val story = open(11, "story-42") as StoryActivity
        val unit = story.findViewById<ApesterUnitWebView>(R.id.web)
        assertEquals("story-42", unit.token)
        // productDetailWithOffer is checked before productDetail, so the offer goes along.
        assertTrue(unit.tapLink("https://stories.example/go?to=productDetailWithOffer&productId=7&offerId=3"))
        val product = shadowOf(story).nextStartedActivity
        assertEquals(ProductRedirectActivity::class.java.name, product.component!!.className)
        assertEquals("7", product.getStringExtra("productId"))
        assertEquals("3", product.getStringExtra("offerId"))
        assertTrue(story.isFinishing)
        assertFalse(unit.tapLink("https://stories.example/about"))
    }

    @Test
    fun `a story link to the wallet opens it, and a story without media opens nothing`() {
        val home = home()
        home.sendTo(11, "")
        assertNull(shadowOf(home).nextStartedActivity)
        home.sendTo(11, "story-7")
        val story = driver.next(home) as StoryActivity
        story.findViewById<ApesterUnitWebView>(R.id.web).tapLink("https://stories.example/wallet")
        assertEquals(WalletActivity::class.java.name, shadowOf(story).nextStartedActivity.component!!.className)
    }

    @Test
    fun `the diet plan explains itself, asks for the camera, and opens it for the face photo`() {
        val diet = open(59, null) as AiDietPlanActivity
        assertTrue(driver.texts(diet).containsAll(listOf("Your diet plan", "A plan made for you, from two photos and 2 questions")))
        click(diet, R.id.tvProceedButton)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(dialogTexts(sheet).containsAll(listOf("Allow the camera", "Not now")))
        // Not now: the sheet closes and the camera stays shut.
        sheet.findViewById<View>(R.id.tvSkip).performClick(); driver.settle()
        assertFalse(sheet.isShowing)
        assertFalse((diet as FragmentActivity).supportFragmentManager.fragments.any { it is CameraFragment })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        click(diet, R.id.tvProceedButton)
        assertTrue(diet.supportFragmentManager.fragments.any { it is CameraFragment })
        assertTrue(driver.texts(diet).containsAll(listOf("Place your face in the circle", "Step 1 of 2")))
    }
}
