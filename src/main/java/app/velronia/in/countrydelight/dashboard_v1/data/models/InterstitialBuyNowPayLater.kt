/*
 * Plain data holder for a buy-now-pay-later choice, where every field is nullable and has a
 * default, so any argument can be left out.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

data class InterstitialBuyNowPayLater(
    val amount: Int? = 0,
    val membershipPlanDetailId: Int? = 0,
    var design_variation: Int? = 0,
    val benefit_range: String? = "",
    val isDefaultSelection: Boolean? = false,
    val isIntentCollection: Boolean? = false
)
