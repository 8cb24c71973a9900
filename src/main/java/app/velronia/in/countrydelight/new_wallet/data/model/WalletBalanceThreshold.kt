/*
 * Gson model of balance threshold tiles as doubles, with a default tile and a label. tiles starts
 * as an empty list rather than null.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

data class WalletBalanceThreshold(

	@field:SerializedName("tiles")
    var tiles: ArrayList<Double> = ArrayList(),

	@field:SerializedName("default_tile")
    var defaultTile: Double? = null,

	@field:SerializedName("label")
    var label: String? = null
)
