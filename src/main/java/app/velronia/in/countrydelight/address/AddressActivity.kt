package app.velronia.`in`.countrydelight.address

import android.os.Bundle
import androidx.activity.ComponentActivity

/**
 * Host screen started from the rapid tracking page's feedback CTA. Callers start it plainly for a
 * result with the extras "from" and "model" (a HashMap holding order_type and
 * product_feedback_params); the tracking page acts only on a RESULT_OK that carries
 * "ratingProvided", so closing this screen leaves the page as it was.
 */
class AddressActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
