/*
 * Gson-mapped banner content made of title, body, helper text, two icon fields and terms, all
 * nullable strings.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Being Serializable lets a whole instance go wherever Java serialization is required, such as
 * between screens.
 */
data class BannerDetails(
    @SerializedName("title") var title: String? = null,
    @SerializedName("body") var body: String? = null,
    @SerializedName("helper_text") var helperText: String? = null,
    @SerializedName("icon_image") var iconImage: String? = null,
    @SerializedName("icon_url") var iconUrl: String? = null,
    @SerializedName("tandc") var tandc: String? = null
): Serializable
