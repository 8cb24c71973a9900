/*
 * Holds an auto-pay wallet recharge setup as one Serializable value: amounts and limits as
 * strings, display texts, cancellation reasons and drawer entries.
 */
package app.velronia.`in`.countrydelight.profile.data.models

import java.io.Serializable

/**
 * Every property has a default, so a no-argument instance exists; reasons defaults to null, while
 * the drawer list starts empty and stays reassignable.
 */
data class AutoPayResponseModel(
    val id: String = "",
    val wallet_amount: String = "",
    val min_recharge_amount: String = "",
    val max_wallet_amount: String = "",
    val max_recharge_amount: String = "",
    val min_wallet_amount: String = "",
    val recharge_amount: String = "",
    val autopay_id: String = "",
    val cta_text: String = "",
    val recharge_text: String = "",
    val auto_recharge_details: String = "",
    val auto_recharge_cancelled_success_text: String = "",
    val auto_recharge_cancel_charge_text: String = "",
    val cancellation_reason_text: String = "",
    val reasons: List<ReasonsModel>? = null,
    var auto_pay_drawer_info: ArrayList<AutoPayDrawerInfo>? = ArrayList(),
    val cancellationReasonCheck: Boolean? = null
) : Serializable
