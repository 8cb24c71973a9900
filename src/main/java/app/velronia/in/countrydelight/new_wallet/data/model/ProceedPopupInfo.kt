/*
 * Holds the title, description, cashback image and button text of a popup, read by Gson from
 * snake_case JSON keys.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

data class ProceedPopupInfo(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("cashback_image")
    var cashbackImage: String? = null,

    @SerializedName("proceed_button_text")
    var proceedButtonText: String? = null
)
