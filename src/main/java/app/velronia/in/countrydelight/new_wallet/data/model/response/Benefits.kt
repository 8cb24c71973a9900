/*
 * Gson-mapped benefit: a type, a calculation rule, a numeric value and a list of info strings.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The value is a nullable Int, so a missing key stays null rather than zero.
 */
data class Benefits(
    @SerializedName("amount_info") var amountInfo: ArrayList<String> = arrayListOf(),
    @SerializedName("type") var type: String? = null,
    @SerializedName("calculation_rule") var calculationRule: String? = null,
    @SerializedName("value") var value: Int? = null

)
