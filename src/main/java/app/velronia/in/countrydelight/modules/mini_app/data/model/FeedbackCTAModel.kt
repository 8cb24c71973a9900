/*
 * Carries a feedback call-to-action's title, description, button label, order type and feedback
 * parameters, filled by Gson from JSON keys and Serializable.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * days has no SerializedName, so Gson matches it by the key days itself.
 */
data class FeedbackCTAModel(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("button_txt")
    var button_txt: String? = null,
    @SerializedName("order_type")
    var order_type: Int? = null,
    @SerializedName("product_feedback_params")
    var product_feedback_params: String? = null,
    val days:Int?=null
) : Serializable
