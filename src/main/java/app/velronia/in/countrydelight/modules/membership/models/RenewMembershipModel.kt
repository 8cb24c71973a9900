/*
 * Pairs a plan detail id with a renew_plan integer; neither may be null.
 */
package app.velronia.`in`.countrydelight.modules.membership.models

data class RenewMembershipModel(val membership_plan_detail_id:Int,val renew_plan:Int)
