/*
 * Carries a url and method read from the JSON keys of the same names; both stay null when absent.
 */
package app.velronia.`in`.countrydelight.modules.payment.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Authentication(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("method")
    var method: String? = null
) : Serializable
