/*
 * Data class wrapping a single integer membership plan detail ID.
 */
package app.velronia.`in`.countrydelight.modules.membership.models

data class ApplyMembershipModel(
    val membership_plan_detail_id : Int
)
