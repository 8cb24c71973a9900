/*
 * Declares a Hilt entry-point activity that gets RapidSingleDayBufferViewModel through
 * viewModels() and composes MainView with it. MainView sits inside the app theme on a full-screen
 * surface in the new background colour.
 */
package app.velronia.`in`.countrydelight.rapid_delivery

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.Customer_appTheme
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.newBackgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.view_models.RapidSingleDayBufferViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the single-day buffer order list; MainView reads the "date" extra from this activity's intent.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class RapidSingleDayBufferActivity : Hilt_RapidSingleDayBufferActivity() {

    /**
     * Created on first access and kept across configuration changes, so MainView receives the same
     * instance after a rotation.
     */
    private val mainViewModel: RapidSingleDayBufferViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The whole screen is composed here once super.onCreate has run; the activity has no view
        // layout of its own.
        setContent {
            Customer_appTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = newBackgroundColor) {
                    MainView(mainViewModel)
                }
            }
        }
    }
}
