/*
 * Wraps the list of RewardsModel entries returned under data.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

data class ClaimRewardsTypeResponseModel (
    val data: List<RewardsModel>
)
