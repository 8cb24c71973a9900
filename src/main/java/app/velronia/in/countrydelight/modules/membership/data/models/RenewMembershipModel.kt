/*
 * Renewal request data: the plan detail id and renew_plan are required, while the three offer
 * fields default to null and stay mutable.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import java.math.BigInteger

data class RenewMembershipModel(
    val membership_plan_detail_id: Int,
    val renew_plan: Int,
    var experiment_cashback_flag: Boolean?= null,
    var customer_offer_id: BigInteger?=null,
    var cashback_offer_id: BigInteger?=null,
)
