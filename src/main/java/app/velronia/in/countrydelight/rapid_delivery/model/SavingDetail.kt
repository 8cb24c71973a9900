/*
 * Gson maps one title and value pair from same-named keys; each stays null when missing.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SavingDetail(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Serializable
