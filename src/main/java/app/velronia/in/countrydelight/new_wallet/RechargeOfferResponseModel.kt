/*
 * Wraps an offer list with an error flag, an optional message and optional autopay details;
 * details is reassignable.
 */
package app.velronia.`in`.countrydelight.new_wallet

import java.io.Serializable

data class RechargeOfferResponseModel(
    val error: Boolean,
    val message: String?,
    var details: List<RechargeOfferModel>,
    val autopay_details: AutoPayDetailModel? = null
) : Serializable
