/*
 * Models a product detail response: an error flag plus optional data carrying the product id, a
 * media list and a typed description.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import java.io.Serializable

data class ProductDetailPageModel(
    val `data`: Data?,
    val error: Boolean?
) : Serializable {
    data class Data(
        val product_id: Long?,
        val media: List<Media>?,
        val description: Description
    ) : Serializable {
        /**
         * Like Data, this implements Serializable.
         */
        data class Description(
            val type: String,
            val text: String
        ) : Serializable

        /**
         * Here url is non-null, while type may be null.
         */
        data class Media(
            val type: String?,
            val url: String
        ) : Serializable
    }
}
