/*
 * Describes one fixed-frequency recharge plan read by Gson: its plan type, cashback, recharge
 * amount and frequency id.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName, so Gson maps it only by its field name; its default is false.
 */
data class FixedFrequency(

    @SerializedName("plan_type")
    val planType : String? = null,

    @SerializedName("cashback")
    val cashback : String? = null,

    @SerializedName("recharge_amount")
    val rechargeAmount : Double? = null,

    @SerializedName("frequency_id")
    val frequencyId : Int? = null,

    var isSelected: Boolean? = false
)
