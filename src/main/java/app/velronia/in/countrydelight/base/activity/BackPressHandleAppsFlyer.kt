/*
 * Base activity for back handling: when the intent carries an AppsFlyer deep-link extra, a back
 * press first starts HomeLoadingActivity and then still runs the normal back behaviour.
 */
package app.velronia.`in`.countrydelight.base.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity

open class BackPressHandleAppsFlyer : AppCompatActivity() {

    override fun onBackPressed() {
        try {
            // Screens opened from an AppsFlyer deep link go back to the home loading screen
            if(intent.hasExtra("appsflyer_deeplink") || intent.hasExtra("appsflyer_deeplink_data")){
                intent.removeExtra("appsflyer_deeplink")
                val loadingActivity = Intent(this, HomeLoadingActivity::class.java)
                startActivity(loadingActivity)
            }
        } catch (e: Exception) { } finally {
            // This runs in finally, so the default back handling happens even if the deep-link
            // branch throws.
            super.onBackPressed()
        }
    }
}
