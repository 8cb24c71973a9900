/*
 * Carries a recharge offer reply: an error flag, a message, tile items and optional autopay
 * details.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem

import java.io.Serializable

/**
 * Only details is a var, so its list can be replaced after construction; autopay_details defaults
 * to null when omitted.
 */
data class RechargeOfferResponseModel(
    val error: Boolean,
    val message: String?,
    var details: List<RechargeOnceTileItem>?,
    val autopay_details: AutoPayDetailModel? = null
) : Serializable
