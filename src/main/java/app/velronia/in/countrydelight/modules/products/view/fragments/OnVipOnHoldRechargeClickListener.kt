package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.products.data.models.MembershipOptions

/** The recharge chosen on the sheet of a VIP membership on hold, with the option it was for. */
interface OnVipOnHoldRechargeClickListener {
    fun onRechargeClick(membershipOptions: MembershipOptions?)
}
