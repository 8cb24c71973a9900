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
 * The instant-delivery home. Callers start it plainly (some add the extras "categoryId",
 * "RapidReview", "isAddressChanged", "reOrder" and "los_order"); it shows the rapid theme's
 * surface.
 */
class RapidHomeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Customer_appTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = backgroundColor) {}
            }
        }
    }
}
