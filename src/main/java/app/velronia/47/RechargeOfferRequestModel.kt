package app.velronia.`47`

import java.io.Serializable

/**
 * Fields are non-null, so unset values are sent as empty strings or false, never null.
 */
data class RechargeOfferRequestModel(
    var offer_id: String = "",
    var coupon_code: String = "",
    var is_fomo: Boolean = false
): Serializable
