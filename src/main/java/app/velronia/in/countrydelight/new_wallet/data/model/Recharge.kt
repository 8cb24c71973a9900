/*
 * Describes recharge choices read by Gson: amount tiles, cashback texts and a default tile. Lists
 * start empty rather than null when built without arguments.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

/**
 * Tiles and defaultTile are Doubles, so an amount of 500 is held as 500.0. cashbackDetails may
 * hold null entries.
 */
data class Recharge(
    @SerializedName("tiles")
    var tiles: ArrayList<Double> = arrayListOf(),

    @SerializedName("cashbacks")
    var cashbacks: ArrayList<String> = arrayListOf(),

    @SerializedName("cashback_transactions")
    var cashbackTransactions: Double? = null,

    @SerializedName("cashback_details")
    var cashbackDetails: ArrayList<String?> = arrayListOf(),

    @SerializedName("default_tile")
    var defaultTile: Double? = null,

    @SerializedName("label")
    var label: String? = null
)
