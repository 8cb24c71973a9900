package app.velronia.`in`.countrydelight

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import `in`.juspay.services.HyperServices
import stubs.backend.Backend
import java.io.File
import java.time.Duration

/** Drives the app as a user would under Robolectric: the real Application, the backend stand-in, screens followed as the app starts them. */
class ScreenDriver(private val outDir: File? = null) {
    // The stand-in closes tomorrow's orders from its cutoff hour (seed: 22:00): the tests' days stay fixed at any hour.
    val backend = Backend().also { it.start(0); it.state.settings.addProperty("order_cutoff_hour", 24) }
    private var shot = 0

    init {
        // Robolectric's clock starts near zero; a phone has been up for a while (the wallet call ignores repeats within 1 s of time 0).
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10))
        // Android names the app's process after its package when the manifest names none; Robolectric leaves it
        // null, and WorkManager then takes this for a secondary process and runs no work.
        RuntimeEnvironment.getApplication().applicationInfo.processName = RuntimeEnvironment.getApplication().packageName
        // A start is a new process: App Startup's and WorkManager's singletons (static fields) would outlive the app
        // Robolectric resets between tests, and WorkManager would stay bound to the first test's app.
        for ((cls, name) in listOf(AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDelegatedInstance",
                WorkManagerImpl::class.java to "sDefaultInstance")) {
            cls.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // Robolectric doesn't install the manifest's content providers as Android does at start: App Startup's is set up here.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "app.velronia.in.countrydelight.androidx-startup")
        // Picasso's provider too: it hands Picasso the app's context (home's cards load product pictures through it).
        Robolectric.setupContentProvider(PicassoProvider::class.java, "app.velronia.in.countrydelight.com.squareup.picasso")
        // The app's own setting points it at the stand-in (the change-server dialog writes the same).
        val app = RuntimeEnvironment.getApplication() as CountryDelightApplication
        app.appSettings.saveUrls(backend.baseUrl, backend.rapidBaseUrl, backend.paymentBaseUrl, "sandbox")
    }

    /** Settles again, a few times at most, until [activity] shows [text]: a late answer may still be drawing. */
    fun settleUntil(activity: Activity, text: String, tries: Int = 10) {
        repeat(tries) {
            if (text in texts(activity)) return
            settle()
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
    }

    /** Lets the main looper and the app's background calls (and the payment SDK stand-in's reports) run until none is asked or answered for a while, or the time is up. */
    fun settle(millis: Long = 5000) {
        val end = System.currentTimeMillis() + millis
        var quietSince = System.currentTimeMillis()
        var served = backend.requestLog.size
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (backend.requestLog.size != served || backend.inFlight.get() > 0 || HyperServices.reporting.get() > 0) { served = backend.requestLog.size; quietSince = System.currentTimeMillis() }
            else if (System.currentTimeMillis() - quietSince > 500) break
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T {
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        record(activity)
        return activity
    }

    /** The activity the given one started last, created and shown, or null. */
    fun next(from: Activity): Activity? {
        // Intents for other apps (Play services' phone-number picker …) have no component here: passed over.
        var intent = shadowOf(from).nextStartedActivity ?: return null
        while (intent.component == null) intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return launch(cls, intent)
    }

    /**
     * [activity] turned as a rotation turns it: its state saved, then made again from that state by its Robolectric
     * controller (as Activity.recreate does); the new one, settled.
     */
    fun turn(activity: Activity): Activity {
        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(activity))
        return (controller as ActivityController<*>).recreate().get().also { settle() }
    }

    /** Every visible text on the screen, in layout order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Every visible text under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The visible text view under [root] that reads [text] exactly, if any. */
    fun find(root: View, text: String): View? {
        if (root.visibility == View.VISIBLE && root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the list row (the RecyclerView's child) that shows [text], as a user picks a row. */
    fun tapRow(root: View, text: String) {
        var row = find(root, text) ?: throw AssertionError("no row '$text'")
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        settle()
    }

    /** Writes the screen's visible text and a PNG under outDir. */
    fun record(activity: Activity) {
        val dir = outDir ?: return
        dir.mkdirs()
        val name = "%02d-%s".format(++shot, activity.javaClass.simpleName)
        File(dir, "$name.txt").writeText(texts(activity).joinToString("\n") + "\n")
        val root = activity.window.decorView
        val w = root.width.takeIf { it > 0 } ?: 1080
        val h = root.height.takeIf { it > 0 } ?: 1920
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File(dir, "$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Stops the stand-in; the payment SDK stand-in answers unpaid again (its status is static, so a test's paid setting would outlive the test). */
    fun close() {
        HyperServices.paymentStatus = "USER_ABORTED"
        backend.stop()
    }
}
