/*
 * Gson model of an action code with an optional string parameter; both are nullable.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

data class WalletAction(
	val action: Int? =  null,
	@SerializedName("action_parameter")
	val actionParameter: String? =  null
)
