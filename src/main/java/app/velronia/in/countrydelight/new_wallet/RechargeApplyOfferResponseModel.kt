/*
 * Carries an apply-offer result: an error flag, optional display texts and animation, and the
 * offer details.
 */
package app.velronia.`in`.countrydelight.new_wallet

import java.io.Serializable

data class RechargeApplyOfferResponseModel(val error: Boolean, val message: String?, val header: String?, val description: String?, val cta_text: String?, val apply_animation: String?, val details: RechargeApplyOfferDataModel) :
    Serializable
