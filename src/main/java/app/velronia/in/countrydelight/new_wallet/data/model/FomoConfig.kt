/*
 * Holds optional display settings parsed by Gson from the JSON keys named in each SerializedName:
 * marquee image, text, colors and button styling, plus the cancel popup header and body text.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a nullable var defaulting to null, so a key missing from the JSON leaves that
 * field null; Serializable permits Java serialization of whole instances.
 */
data class FomoConfig(
    @SerializedName("fomoName") var fomoName: String? = null,
    @SerializedName("marqueeImage") var marqueeImage: String? = null,
    @SerializedName("marqueeText") var marqueeText: String? = null,
    @SerializedName("marqueeTextColor") var marqueeTextColor: String? = null,
    @SerializedName("marqueeBgColor") var marqueeBgColor: String? = null,
    @SerializedName("marqueeButtonText") var marqueeButtonText: String? = null,
    @SerializedName("marqueeButtonTextColor") var marqueeButtonTextColor: String? = null,
    @SerializedName("marqueeButtonBgColor") var marqueeButtonBgColor: String? = null,
    @SerializedName("cancelPopupHeaderText") var cancelPopupHeaderText: String? = null,
    @SerializedName("cancelPopupText") var cancelPopupText: String? = null,
) : Serializable
