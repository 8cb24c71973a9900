/*
 * Request body for an autopay offer, serialized by Gson under snake_case keys; all three fields
 * are nullable and default to null.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

data class SingleAutoPayOfferRequest(

	@field:SerializedName("autopay_id")
	var autoPayId: Int? = null,

	@field:SerializedName("recharge_amount")
	var rechargeAmount: Int? = null,

	@field:SerializedName("mandate_amount")
	var mandateAmount: String? = null,

)
