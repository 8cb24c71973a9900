/*
 * Serializable product display data whose image helpers prefer moodshot_url when it is set,
 * pairing it with cropped scaling, and otherwise fall back to image.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import androidx.compose.ui.layout.ContentScale
import java.io.Serializable

data class DisplayInfo(
    val name: String,
    val image: String,
    val display_name: String,
    val display_unit: String,
    val sub_products: List<SubProductModel>,
    val show_pdp: Boolean = true,
    val measurement_unit: String? = null,
    val multiplier_unit: Float? = null,
    val moodshot_url: String? = null,
) : Serializable {
    fun getDisplayImage(): String {
        return moodshot_url ?: image
    }

    /**
     * A null moodshot_url gives FillWidth, which matches getDisplayImage returning the plain image
     * in that case.
     */
    fun getImageScale(): ContentScale {
        return if (moodshot_url != null) ContentScale.Crop else ContentScale.FillWidth
    }
}
