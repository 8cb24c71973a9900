/*
 * Membership claim request; each nullable ID defaults to null until a caller sets it.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

data class ClaimMemberShipRequestModel(
    var membership_plan_detail_id: Int? = null,
    var customer_based_savings_goal_id: Int? = null,
    var savings_based_goal_config_id: Int? = null
)
