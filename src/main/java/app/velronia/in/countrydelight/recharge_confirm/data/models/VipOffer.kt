/*
 * Describes an offer as nullable, mutable fields, with Gson's SerializedName mapping snake_case
 * JSON keys onto camelCase properties, so keys absent from the JSON leave fields null.
 */
package app.velronia.`in`.countrydelight.recharge_confirm.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VipOffer(
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("transparent_image")
    var transparentImage : String? = null,
    @SerializedName("header")
    var header: String? = null,
    @SerializedName("sub_header")
    var subHeader : String? = null,
    @SerializedName("validity")
    var validity: String? = null,
    @SerializedName("action")
    var action: Int? = null,
    @SerializedName("cta_text")
    var ctaText : String? = null,
    @SerializedName("action_parameter")
    var actionParameter : String? = null,
) : Serializable
