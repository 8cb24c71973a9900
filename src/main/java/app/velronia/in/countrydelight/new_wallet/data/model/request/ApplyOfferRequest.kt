/*
 * Carries a string recharge amount plus coupon, offer and origin details for applying an offer;
 * Gson maps each field, and screenName keeps a camelCase key.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.request

import com.google.gson.annotations.SerializedName

data class ApplyOfferRequest(

    @SerializedName("recharge_amount")
    var rechargeAmount: String? = null,

    @SerializedName("coupon_code")
    var couponCode: String? = null,

    @SerializedName("is_fomo")
    var isFomo: Boolean? = null,

    @SerializedName("offer_id")
    var offerId: String? = null,

    @SerializedName("screenName")
    var screenName: String? = null,

    @SerializedName("from_recharge")
    var fromRecharge: Boolean? = null

)
