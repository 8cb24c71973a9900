package app.velronia.`in`.countrydelight.rapid_delivery

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.Customer_appTheme
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor

/**
 * The instant-delivery cart summary. Callers launch it plainly for a result, after putting the
 * cart, charges, offers and membership choice in RapidConstants; it shows the rapid theme's
 * surface.
 */
class RapidSummaryActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Customer_appTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = backgroundColor) {}
            }
        }
    }
}
