/*
 * Serializable data holder for autopay amounts, identifiers, a reason list and a flag; every
 * amount field is held as a String.
 */
package app.velronia.`in`.countrydelight.new_profile

import java.io.Serializable

data class AutoPayResponseModel(
    val id: String,
    val wallet_amount: String,
    val min_recharge_amount: String,
    val max_wallet_amount: String,
    val max_recharge_amount: String,
    val min_wallet_amount: String,
    val recharge_amount: String,
    val autopay_id: String,
    val reasons: List<ReasonsModel>,
    val cancellationReasonCheck: Boolean
): Serializable
