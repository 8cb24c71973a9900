/*
 * Mutable offer ID, coupon code and fomo flag, all defaulted, so it can be built empty.
 */
package app.velronia.`in`.countrydelight.new_wallet

import java.io.Serializable

data class RechargeOfferRequestModel(
    var offer_id: String = "",
    var coupon_code: String = "",
    var is_fomo: Boolean = false
) : Serializable
