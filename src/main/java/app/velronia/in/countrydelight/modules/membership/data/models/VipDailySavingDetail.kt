/*
 * Describes one entry of the saving_detail list, with Gson mapping amount, image_url and message
 * into nullable, Serializable fields.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VipDailySavingDetail(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("message")
    val message: String?
) : Serializable
