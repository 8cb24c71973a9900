package app.velronia.`in`.countrydelight

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.rapid_delivery.RapidHomeActivity
import app.velronia.`in`.countrydelight.utils.sendTo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Issue 20: the instant-delivery store (Compose screens) from home, its cart summary and order, and tracking, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class RapidTest {
    private val phone = "9876543210"
    private val driver = ScreenDriver()
    private val app get() = CountryDelightApplication.getAppInstance()

    @Before
    fun freshStart() {
        HomeLoadingActivity.REDIRECTED = false
    }

    @After
    fun close() = driver.close()

    private fun settle() {
        driver.settle()
        repeat(20) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        driver.settle()
    }

    private fun home(): HomeActivity {
        app.appSettings.setTokenValue(driver.backend.login(phone))
        val home = driver.next(driver.next(driver.launch(WelcomeActivity::class.java))!!) as HomeActivity
        while (shadowOf(home).nextStartedActivity != null) Unit
        return home
    }

    /** The screen's Compose semantics nodes, in layout order. */
    private fun nodes(a: Activity): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        val r = root(a.window.decorView)!!
        r.measureAndLayoutForTest()
        walk(r.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun texts(a: Activity) = nodes(a).mapNotNull { text(it) }

    /** Taps the first node showing [label] after the node showing [after] (a product's stepper comes after its name). */
    private fun tap(a: Activity, label: String, after: String? = null) {
        val all = nodes(a)
        val from = if (after == null) 0 else all.indexOfFirst { text(it) == after }.also { assertTrue("$after not shown", it >= 0) }
        var n: SemanticsNode? = all.drop(from).first { text(it) == label }
        while (n != null && !n.config.contains(SemanticsActions.OnClick)) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Home → the instant store (sendTo 18), once My Orders (sendTo 48) has fetched the instant-delivery token it needs. */
    private fun store(categoryId: String = ""): RapidHomeActivity {
        val home = home()
        home.sendTo(48, "")
        driver.next(home)
        settle()
        home.sendTo(18, categoryId)
        val store = driver.next(home) as RapidHomeActivity
        settle()
        return store
    }

    @Test
    fun `the store shows its categories and their products, and the cart counts what is added up to the limit`() {
        val store = store()
        val shown = texts(store)
        assertTrue(shown.toString(), shown.containsAll(listOf("Milk", "Curd & Paneer", "Cow Milk 500 ml", "Buffalo Milk 500 ml")))
        tap(store, "ADD", "Cow Milk 500 ml")
        tap(store, "ADD", "Buffalo Milk 500 ml")
        assertTrue(texts(store).contains("2 Items"))
        // Another tab lists its own products; the cart keeps both.
        tap(store, "Curd & Paneer")
        assertTrue(texts(store).none { it == "Cow Milk 500 ml" })
        assertTrue(texts(store).contains("2 Items"))

        // A category asked for opens its tab; more than the product allows is refused.
        val linked = store("2")
        val product = driver.backend.state.products.values.first { it.categoryId == 2 }
        assertTrue(texts(linked).contains(product.displayName))
        tap(linked, "ADD", product.displayName)
        repeat(product.maxOrderUnit) { tap(linked, "+", product.displayName) }
        assertEquals("Max ${product.maxOrderUnit} Allowed", ShadowToast.getTextOfLatestToast())
        assertTrue(texts(linked).contains(product.maxOrderUnit.toString()))
    }
}
