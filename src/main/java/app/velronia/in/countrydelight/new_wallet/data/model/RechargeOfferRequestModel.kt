/*
 * Carries an offer id, coupon code and fomo flag, defaulting to empty strings and false.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import java.io.Serializable

data class RechargeOfferRequestModel(
    var offer_id: String = "",
    var coupon_code: String = "",
    var is_fomo: Boolean = false
): Serializable
