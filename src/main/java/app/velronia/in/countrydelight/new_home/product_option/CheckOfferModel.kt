/*
 * Carries an order start date and offer id, with optional end date and unit.
 */
package app.velronia.`in`.countrydelight.new_home.product_option

data class CheckOfferModel(
    val orderStartDate: String,
    val orderEndDate: String? = null,
    val unit: Long? = null,
    val offerId: Int)
