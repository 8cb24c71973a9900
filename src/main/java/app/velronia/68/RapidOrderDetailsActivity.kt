package app.velronia.`in`.countrydelight.rapid_delivery

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import app.velronia.`in`.countrydelight.rapid_delivery.analytics.RapidAnalytics
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.Customer_appTheme
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RapidOrderDetailsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reported in onCreate, so it is sent again after every recreation.
        RapidAnalytics.rapidOrderDetailScreen(this)

        setContent {

            Customer_appTheme {
                // The Surface has no content, so the screen shows only the themed background.
                Surface(modifier = Modifier.fillMaxSize(), color = backgroundColor) {
                }
            }
        }
    }
}
