/*
 * Groups a title with saving details from the "savings_detail" key, an empty list by default.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Savings(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("savings_detail")
    var savingDetail: ArrayList<SavingDetail> = arrayListOf()

) : Serializable
