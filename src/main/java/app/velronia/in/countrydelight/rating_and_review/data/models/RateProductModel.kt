/*
 * Carries the data for rating the products of one sale, including whether feedback was already
 * submitted.
 */
package app.velronia.`in`.countrydelight.rating_and_review.data.models

/**
 * Every field is nullable except products, which starts as a new empty list for each instance.
 */
data class RateProductModel(
    val product_feedback_id: Int? = null,
    val product_feedback_type: Int? = null,
    val order_type: Int? = null,
    val title: String? = null,
    val date: String? = null,
    val sale_id: String? = null,
    val meta_data: String? = null,
    val products: ArrayList<Product> = ArrayList(),
    val already_submitted: Boolean? = false,
    val button_txt: String? = null,
    val description: String? = null,
    val show_back_button: Boolean? = false
)
