/*
 * Maps the JSON keys data and error through Gson, both defaulting to null; Parcelize generates the
 * Parcelable code.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VirtualCategoryModel(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    val error: Boolean? = null
) : Parcelable
