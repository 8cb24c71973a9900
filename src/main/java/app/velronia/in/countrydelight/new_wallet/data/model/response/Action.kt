/*
 * Gson-mapped pair of an action name and its parameter; either stays null when absent.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("action_parameter") var actionParameter: String? = null,
    @SerializedName("action") var action: String? = null
)
