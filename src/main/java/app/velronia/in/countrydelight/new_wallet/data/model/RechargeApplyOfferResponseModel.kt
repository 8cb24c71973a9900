/*
 * Result of applying a recharge offer: error flag, message, display texts, animation reference and
 * nested details. error is nullable, so null differs from false.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import java.io.Serializable

data class RechargeApplyOfferResponseModel(
    val error: Boolean? = null,
    val message: String? = null,
    val header: String? = null,
    val description: String? = null,
    val cta_text: String? = null,
    val apply_animation: String? = null,
    val details: RechargeApplyOfferDataModel?= RechargeApplyOfferDataModel(),
) : Serializable
