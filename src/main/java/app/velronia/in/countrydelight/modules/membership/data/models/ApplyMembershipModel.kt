/*
 * Request body for applying a membership plan. Only the plan detail id is non-null, and the three
 * mutable offer fields default to null.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import java.math.BigInteger

data class ApplyMembershipModel(
    val membership_plan_detail_id:Int,
    val renew_plan: Int?,
    var experiment_cashback_flag: Boolean? = null,
    var customer_offer_id: BigInteger? = null,
    var cashback_offer_id: BigInteger? = null
)
