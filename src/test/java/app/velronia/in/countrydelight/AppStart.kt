package app.velronia.`in`.countrydelight

import android.content.Intent
import android.net.Uri
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (scripts/start.sh): the backend stand-in, then the app at its launcher under Robolectric,
 * following each screen the app opens; every screen's visible text and a PNG go to target/screens/.
 * -Dlink=shopapp://redirect?screenName=... starts it through the app's own deep-link routing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val out = File(System.getProperty("screens", "target/screens")).also { it.deleteRecursively() }
        val driver = ScreenDriver(out)
        val intent = Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
        System.getProperty("link")?.takeIf { it.isNotBlank() }?.let { intent.data = Uri.parse(it) }
        var screen: android.app.Activity? = driver.launch(WelcomeActivity::class.java, intent)
        var shown = 1
        while (screen != null && shown < 10) {
            screen = driver.next(screen)
            if (screen != null) shown++
        }
        println("Screens written to ${out.absolutePath}:")
        out.listFiles()?.sorted()?.forEach { println("  ${it.name}") }
        driver.close()
    }
}
