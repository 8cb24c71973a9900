/*
 * Holds one product order's tag, product details and per-type price lines as nested data classes
 * that are all marked Serializable. ProductDetails works out three display values from its raw
 * fields: which image URL to show, the Compose scale to draw it with, and a shortened quantity
 * text.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import androidx.compose.ui.layout.ContentScale
import java.io.Serializable
import java.text.DecimalFormat

data class ProductOrderDetail(
    val tag: Tag?,
    val product_details: ProductDetails?,
    val price_details: List<PriceDetails>?
): Serializable {
    data class ProductDetails(
        val id: Long,
        val display_name: String?,
        val quantity: Double?,
        val display_unit: String?,
        val image: String?,
        val moodshot_url: String?,
        val mrp: Double?,
        val final_price: Double?,
        val type: String?,
        val strip_text: String?
    ): Serializable {

        /**
         * Prefers moodshot_url and falls back to image, so this is null only when both are null.
         */
        val displayImage: String?
            get() = moodshot_url ?: image

        // Determine scale based on which image we are showing
        val imageScale: ContentScale
            get() = if (moodshot_url != null) ContentScale.Crop else ContentScale.None

        /**
         * Formats quantity with at most one decimal place, so 2.0 gives "2" and 0.5 gives "0.5". A
         * null quantity makes DecimalFormat throw, and the catch then returns the text "null".
         */
        val quant: String
            get() = try {
                val df = DecimalFormat("0.#")
                df.format(quantity)
            } catch (e: Exception) {
                quantity.toString()
            }
    }

    data class PriceDetails(
        val type: String?,
        val quantity: Double?,
        val price: Double?,
        val mrp: Double?,
        val tag: Tag?
    ): Serializable

    data class Tag(
        val icon: String?,
        val label: String?,
        val background_color: String?,
        val cta: Cta?
    ): Serializable

    data class Cta(
        val icon: String?,
        val type: String?,
        val title: String?,
        val description: String?,
        val background_color: String?
    ): Serializable
}
