/*
 * Drives the app's engagement screens under Robolectric: the sticker game, stories and the AI diet
 * plan. Each test logs in through the driver's backend, walks from WelcomeActivity through the
 * loading screen to home, then calls sendTo on home with an action number and a parameter and
 * casts whatever activity comes next. The helpers home, open, click and dialogTexts all share one
 * ScreenDriver, which is closed after every test. Assertions read visible texts, started intents,
 * toasts and the backend's customer state. The camera tests also swap in the CameraStandIn and
 * PictureStore shadows and use native graphics.
 */
package app.velronia.`in`.countrydelight

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.activities.AiDietPlanActivity
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.fragments.AiDietPlanOrderSuccessFragment
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.fragments.CameraFragment
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationExpressCheckoutProductResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.view.activities.GamificationBaseActivity
import app.velronia.`in`.countrydelight.modules.gamification.view.fragments.BottomSheetGamificationMysteryReward
import app.velronia.`in`.countrydelight.modules.gamification.view.fragments.FragmentGamificationMysteryReward
import app.velronia.`in`.countrydelight.modules.gamification.viewmodels.GamificationViewModel
import app.velronia.`in`.countrydelight.modules.gamification.view.fragments.FragmentGamificationOrderSuccess
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationBottomSheetDismissListener
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_home.product_option.ProductRedirectActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.stories.ui.activity.StoryActivity
import app.velronia.`in`.countrydelight.utils.sendTo
import com.apester.unit.ApesterUnitWebView
import com.google.gson.Gson
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.device.CameraStandIn
import stubs.device.PictureStore
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowToast

/** The sticker game, stories and the AI diet plan, opened from home through the app's own sendTo actions. */
@RunWith(RobolectricTestRunner::class)
class EngagementTest {
    /**
     * Used both to log in and to look the customer up in backend state, so the two must stay the
     * same number.
     */
    private val phone = "9876543210"
    private val driver = ScreenDriver()
    /**
     * Game link for config 1 at step 1; the not-running test uses gameConfigId=9 instead and
     * expects a toast.
     */
    private val game = "shopapp://redirect?screenName=GameView&gameConfigId=1&stepNumber=1"

    @After
    fun close() = driver.close()

    /**
     * The token is stored before WelcomeActivity launches, so the welcome screen passes straight
     * through. Two hops follow: welcome to loading (the !! fails the test if nothing started),
     * then loading to home (a ClassCastException if it lands anywhere else).
     */
    private fun home(): HomeActivity {
        CountryDelightApplication.getAppInstance().appSettings.setTokenValue(driver.backend.login(phone))
        val loading = driver.next(driver.launch(WelcomeActivity::class.java))!!
        return driver.next(loading) as HomeActivity
    }

    /**
     * Returns whatever driver.next yields after the action, which may be null; callers cast it to
     * the screen they expect.
     */
    private fun open(action: Int, param: String?): Activity? = home().let { it.sendTo(action, param); driver.next(it) }

    /**
     * Settles after the click so that posted work and responses are handled before the caller's
     * assertions run.
     */
    private fun click(a: Activity, id: Int) { a.findViewById<View>(id).performClick(); driver.settle() }

    /**
     * Depth-first walk over the dialog's decor view, collecting text in tree order. Only TextViews
     * that are shown count, so hidden labels never match an assertion; EditText is a TextView too,
     * so typed text is included.
     */
    private fun dialogTexts(d: Dialog): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) { if (v is TextView && v.isShown) out += v.text.toString(); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(d.window!!.decorView)
        return out
    }

    @Test
    fun `the game shows its tasks from the customer's orders, then the stickers collected`() {
        // Action 25 with the game link has to land on GamificationBaseActivity; any other screen
        // fails the cast.
        val g = open(25, game) as GamificationBaseActivity
        assertTrue(driver.texts(g).containsAll(listOf("Breakfast Bingo", "Start collecting")))
        // Start moves from the intro screen to the landing screen, which holds the task list and
        // the sticker list.
        click(g, R.id.buttonStart)
        // The eggs were ordered three days ago, within the game: one sticker in, two tasks left.
        val landing = driver.texts(g)
        assertTrue(landing.containsAll(listOf("1/3 stickers", "Order Brown Bread", "Order Bananas")))
        // Only the rv_tasks list is searched here, because the eggs still appear on the landing as
        // a sticker.
        assertFalse(driver.texts(g.findViewById(R.id.rv_tasks)).contains("Order Farm Eggs"))
        // Each sticker says whether it is collected.
        val stickers = g.findViewById<RecyclerView>(R.id.recyclerViewStickers)
        // Adapter position 0 needs a view holder that has been laid out; its texts come back in
        // view-tree order, name first and then status.
        assertEquals(listOf("Order Farm Eggs", "Collected"), driver.texts(stickers.findViewHolderForAdapterPosition(0)!!.itemView))
        // A task opens its product's page.
        g.findViewById<RecyclerView>(R.id.rv_tasks).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so each started screen
        // can be read only once.
        assertEquals("6", shadowOf(g).nextStartedActivity.getStringExtra("productId"))
        click(g, R.id.tvRewards)
        assertTrue(driver.texts(g).containsAll(listOf("Stickers collected", "Order Farm Eggs")))
    }

    @Test
    fun `the game's order sheet prices products that come without subscription details`() {
        // The order sheet reads products from GamificationViewModel. ViewModelProvider(home)
        // returns the activity-scoped instance, so a fragment that asks its activity's provider
        // gets the same object and the value set below.
        val home = home()
        // The task's products without subscription details, so no tab gives the button its colours.
        val products = Gson().fromJson("""{"error": false, "regular_task_response": {"minimum_order_quantity": 1,
            "product_list": [{"id": 6, "display_name": "Farm Eggs", "price_info": {"price": 30, "retail_price": 30}}]}}""",
            GamificationExpressCheckoutProductResponseModel::class.java)
        // setValue delivers at once on the main thread, which is the test thread under
        // Robolectric, before the sheet is asked for.
        ViewModelProvider(home)[GamificationViewModel::class.java].gamificationExpressCheckoutProductLiveData.value = products
        // Action 32 takes no parameter; the sheet it shows is found afterwards by its tag "Order".
        home.sendTo(32, null)
        driver.settle()
        val sheet = home.supportFragmentManager.findFragmentByTag("Order")!!.requireView()
        // Item total is price 30 × minimum quantity 1 = ₹30.
        assertEquals("₹30", sheet.findViewById<TextView>(R.id.tvItemTotal).text.toString())
        // One egg reaches the minimum: the button is painted and made ready to place the order.
        val place = sheet.findViewById<View>(R.id.tvPlaceOrder)
        // Focusable together with a background set is the check used for the button being ready.
        assertTrue(place.isFocusable && place.background != null)
    }

    @Test
    fun `the mystery reward lists what is left, and pays its cashback once every sticker is in`() {
        val g = open(25, game) as GamificationBaseActivity
        click(g, R.id.buttonStart)
        // Position 3 is the sticker after the three task stickers counted in "1/3"; the lambda
        // takes the activity because a fresh game screen is opened later.
        val mystery = { a: Activity -> a.findViewById<RecyclerView>(R.id.recyclerViewStickers).findViewHolderForAdapterPosition(3)!!.itemView.performClick(); driver.settle() }
        // The starting balance, so the cashback can be checked as a difference rather than an
        // absolute amount.
        val before = driver.backend.state.customerByPhone(phone)!!.balance
        mystery(g)
        // Two tasks left: the small sheet with what is left, and no cashback yet.
        val fragments = { a: FragmentActivity -> a.supportFragmentManager.fragments }
        assertTrue(fragments(g).any { it is BottomSheetGamificationMysteryReward })
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).containsAll(listOf("Mystery reward", "2 stickers to go", "Finish these to open your reward", "Back to the game")))
        // The reward card shows the game's picture, and under it the reward's name and description, on screen.
        val onScreen = { v: View -> v.isShown && IntArray(2).also(v::getLocationInWindow)[1] + v.height <= v.rootView.height }
        val picture = { root: View -> root.findViewById<ImageView>(R.id.imgTask).let { it.isShown && it.drawable != null } &&
            listOf(R.id.tvRewardName, R.id.tvTaskDesc).all { onScreen(root.findViewById(it)) } }
        assertTrue(picture(ShadowDialog.getLatestDialog().window!!.decorView))
        // The 0.001 delta is needed because balances are doubles.
        assertEquals(before, driver.backend.state.customerByPhone(phone)!!.balance, 0.001)
        // The customer orders the bread and the bananas (as the product page would place them).
        val state = driver.backend.state
        // The lock on the state object is held while both orders are added, so any code that locks
        // the same object sees both new orders or neither.
        synchronized(state) {
            val c = state.customerByPhone(phone)!!
            // Products 6 and 8, one each at the product's own price, with a delivery date of
            // tomorrow. New ids come from state.newOrderId, so they don't clash with seeded
            // orders.
            for (id in listOf(6, 8)) c.orders += stubs.backend.Order(state.newOrderId(), driver.backend.today().plusDays(1),
                listOf(stubs.backend.OrderLine(id, state.product(id)!!.displayName, 1, state.product(id)!!.price)), "placed", "one_time", java.time.LocalDateTime.now())
        }
        // A new game screen loads the tasks again, and the two new orders now count as stickers.
        val fresh = open(25, game) as GamificationBaseActivity
        assertTrue(driver.texts(fresh).contains("3/3 stickers"))
        mystery(fresh)
        // single fails if there is no full-screen reward fragment, or if there is more than one.
        assertTrue(picture(fragments(fresh).single { it is FragmentGamificationMysteryReward }.requireView()))
        assertTrue(driver.texts(fresh).containsAll(listOf("₹30 cashback", "Added to your wallet")))
        // The cashback is paid exactly once: 30 more than before.
        assertEquals(before + 30, state.customerByPhone(phone)!!.balance, 0.001)
        // Back on the landing, the reward opens again but pays nothing more.
        fresh.onBackPressed(); driver.settle()
        mystery(fresh)
        assertTrue(fragments(fresh).any { it is FragmentGamificationMysteryReward })
        assertEquals(before + 30, state.customerByPhone(phone)!!.balance, 0.001)
    }

    /** As the game's place-order sheet, which shows the order success sheet, closes when told it closed (the stand-in refuses express orders). */
    class PlaceOrderSheet : DialogFragment(), GamificationBottomSheetDismissListener {
        /**
         * Dismisses itself when the listener is called, so the child success sheet's close reaches
         * this parent.
         */
        override fun onBottomSheetDismiss() = dismiss()
    }

    @Test
    fun `the game screen turns with the express order's success sheet up, and starts again`() {
        val g = open(25, game) as GamificationBaseActivity
        // showNow commits at once, so the sheet is attached and its childFragmentManager can be
        // used on the next line.
        val place = PlaceOrderSheet().also { it.showNow(g.supportFragmentManager, "place order") }
        // Shown as a child of the place-order sheet, so both sheets are up when the screen turns.
        FragmentGamificationOrderSuccess().show(place.childFragmentManager, "OrderSuccess")
        driver.settle()
        // The sheets are made again (then the game starts again from its loading screen, as on every start).
        assertFalse((driver.turn(g) as GamificationBaseActivity).isFinishing)
    }

    @Test
    fun `the game screen turns with a sticker's details up, and starts again`() {
        val g = open(25, game) as GamificationBaseActivity
        click(g, R.id.buttonStart)
        // Sticker 0 is the collected eggs sticker; tapping it opens its details dialog.
        g.findViewById<RecyclerView>(R.id.recyclerViewStickers).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        driver.settle()
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).containsAll(listOf("Order Farm Eggs", "Collected")))
        assertFalse((driver.turn(g) as GamificationBaseActivity).isFinishing)
    }

    @Test
    fun `a link to a game that isn't running says so and closes`() {
        // Config 9 has no running game and no step number; the screen shows a toast and finishes
        // itself.
        val g = open(25, "shopapp://redirect?screenName=GameView&gameConfigId=9")!!
        assertEquals("No game is running", ShadowToast.getTextOfLatestToast())
        assertTrue(g.isFinishing)
    }

    @Test
    fun `a story plays its media and its links open the app's screens`() {
        // Action 11 with a story token opens StoryActivity, and the web unit there carries the
        // same token.
        val story = open(11, "story-42") as StoryActivity
        val unit = story.findViewById<ApesterUnitWebView>(R.id.web)
        assertEquals("story-42", unit.token)
        // productDetailWithOffer is checked before productDetail, so the offer goes along.
        assertTrue(unit.tapLink("https://stories.example/go?to=productDetailWithOffer&productId=7&offerId=3"))
        val product = shadowOf(story).nextStartedActivity
        assertEquals(ProductRedirectActivity::class.java.name, product.component!!.className)
        assertEquals("7", product.getStringExtra("productId"))
        assertEquals("3", product.getStringExtra("offerId"))
        // The story finishes after it hands off to the product screen.
        assertTrue(story.isFinishing)
        // A link with no known target is not handled, so false comes back.
        assertFalse(unit.tapLink("https://stories.example/about"))
    }

    @Test
    fun `a story link to the wallet opens it, and a story without media opens nothing`() {
        val home = home()
        // An empty parameter starts nothing, so the shadow's queue of started activities stays
        // empty.
        home.sendTo(11, "")
        assertNull(shadowOf(home).nextStartedActivity)
        home.sendTo(11, "story-7")
        val story = driver.next(home) as StoryActivity
        story.findViewById<ApesterUnitWebView>(R.id.web).tapLink("https://stories.example/wallet")
        assertEquals(WalletActivity::class.java.name, shadowOf(story).nextStartedActivity.component!!.className)
    }

    @Test
    fun `the diet plan's cross on its first screen closes it rather than leaving it empty`() {
        val diet = open(59, null) as AiDietPlanActivity
        click(diet, R.id.ivCancel)
        assertTrue(diet.isFinishing)
    }

    /** Opens the diet plan's camera with the permission given and a phone held still (its accelerometer). */
    private fun dietCamera(): Pair<AiDietPlanActivity, () -> Unit> {
        // The shadow of the system SensorManager; the accelerometer is added to it before the diet
        // screen opens, so the screen finds it when it registers.
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        // Android runs ML Kit's start-up (its provider in the manifest) once a process; Robolectric starts providers only on first use.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        val still = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        val diet = open(59, null) as AiDietPlanActivity
        assertTrue(driver.texts(diet).containsAll(listOf("Your diet plan", "A plan made for you, from two photos and 3 questions")))
        click(diet, R.id.tvProceedButton)
        val sheet = ShadowDialog.getLatestDialog()
        // The permission sheet appears only because CAMERA has not been granted yet.
        assertTrue(dialogTexts(sheet).containsAll(listOf("Allow the camera", "Not now")))
        // Not now: the sheet closes and the camera stays shut.
        sheet.findViewById<View>(R.id.tvSkip).performClick(); driver.settle()
        assertFalse(sheet.isShowing)
        assertFalse(diet.supportFragmentManager.fragments.any { it is CameraFragment })
        // With the permission granted, the same Proceed opens the camera this time instead of the
        // sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        click(diet, R.id.tvProceedButton)
        assertTrue(driver.texts(diet).containsAll(listOf("Place your face in the circle", "Step 1 of 2")))
        // The camera's button, then the phone held still for a few seconds of readings: Capture takes a photo, Proceed
        // moves on (one tap a second counts).
        val button = {
            SystemClock.sleep(1000)
            click(diet, R.id.clProceedButton)
            repeat(60) {
                // Each reading is (0, 0, 9.8): gravity only, along z, like a phone held flat and
                // still. Sixty readings, each followed by idling the main looper, give the screen
                // a run of steady samples. Before the tap, SystemClock.sleep under Robolectric
                // moves the fake clock on by a second without blocking, so the one-tap-a-second
                // limit lets each tap through.
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(still, floatArrayOf(0f, 0f, 9.8f)).build())
                ShadowLooper.idleMainLooper()
            }
            driver.settle()
        }
        // The lambda captures diet and sensors, so each call acts on this same screen.
        return diet to button
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [CameraStandIn::class, PictureStore::class], instrumentedPackages = ["androidx.camera.core"])
    fun `the diet plan takes the two photos, asks its questions and orders the plan it makes from the answers`() {
        // The frame is set after the screen opens but before the first capture, which is when the
        // camera reads it.
        val (diet, button) = dietCamera()
        // A face before a plain wall fills most of the frame.
        CameraStandIn.frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).also {
            it.eraseColor(Color.GRAY)
            Canvas(it).drawOval(RectF(90f, 40f, 550f, 460f), Paint().apply { color = Color.rgb(224, 172, 105) })
        }
        button()
        assertTrue(driver.texts(diet).contains("Photo taken"))
        // The second press is Proceed after the face photo, which moves the screen to step 2.
        button()
        assertTrue(driver.texts(diet).containsAll(listOf("Place your hairline in the circle", "Step 2 of 2")))
        button()   // the hairline photo
        button()   // on to the questions, both photos uploaded
        // The questions: typed in, then an option tapped on each list; Proceed waits for an answer.
        diet.findViewById<EditText>(R.id.etInput).setText("1990-04-12")
        click(diet, R.id.tvProceedButton)
        // options(n) gets the option list inside the n-th question view; index 1 is family size
        // and index 2 is diet type.
        val options = { n: Int -> diet.findViewById<ViewGroup>(R.id.clQuestions).getChildAt(n).findViewById<RecyclerView>(R.id.rvOptions) }
        // Proceed stays disabled until an option on the current list is picked.
        assertFalse(diet.findViewById<View>(R.id.tvProceedButton).isEnabled)
        options(1).findViewHolderForAdapterPosition(2)!!.itemView.performClick()   // family size 3-4
        click(diet, R.id.tvProceedButton)
        options(2).findViewHolderForAdapterPosition(0)!!.itemView.performClick()   // vegetarian
        click(diet, R.id.tvProceedButton)
        driver.settle()
        val plan = driver.backend.state.customerByPhone(phone)!!.dietPlan!!
        // The plan the backend stored repeats the three answers in the order they were given.
        assertTrue(plan.toString().contains("Your answers: 1990-04-12, 3-4, Vegetarian"))
        val shown = driver.texts(diet)
        // The list of texts is passed as the message, so a failure shows what was on screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Your plan for the next 3 days", "For a Vegetarian home", "Face", "Hair", "Day 1")))
        val firstDay = driver.texts(diet.findViewById<RecyclerView>(R.id.rvDietPlanProduct))
        assertTrue(firstDay.toString(), firstDay.any { it.startsWith("₹") })
        // The plan's products, two of each for a family of 3-4, are ordered as weekly subscriptions.
        val subs = { driver.backend.state.customerByPhone(phone)!!.subscriptions.map { Triple(it.productId, it.quantity, it.frequency) } }
        val before = subs()
        click(diet, R.id.tvPlaceOrder)
        assertTrue(diet.supportFragmentManager.fragments.any { it is AiDietPlanOrderSuccessFragment })
        // List minus a set drops every triple that was already there, leaving new subscriptions in
        // order. Expected: products 1, 2 and 3, each with quantity 2 and frequency Weekly. A new
        // triple identical to an old one would be dropped as well.
        assertEquals(listOf(1, 2, 3).map { Triple(it, 2, "Weekly") }, subs() - before.toSet())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [CameraStandIn::class, PictureStore::class], instrumentedPackages = ["androidx.camera.core"])
    fun `a photo with no face in it is not taken, and the camera waits for another`() {
        // With a null frame the camera has no face to find; it is set before the screen opens.
        CameraStandIn.frame = null
        val (diet, button) = dietCamera()
        button()
        // The failure toast is shown, and the screen stays on step 1 with no photo taken.
        assertEquals("Face detection failed. Please try again", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.texts(diet).containsAll(listOf("Place your face in the circle", "Step 1 of 2")))
        assertFalse(driver.texts(diet).contains("Photo taken"))
    }
}
