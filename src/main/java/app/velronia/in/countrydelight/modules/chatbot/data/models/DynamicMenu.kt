/*
 * Describes one Gson-mapped, Serializable menu entry; only ctaParam is renamed, to cta_param.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are mutable and defaulted; sub_title falls back to the literal "Help Text".
 */
data class DynamicMenu(
    var index: Int? = 0,

    var action: Int? = 0,

    var title: String? = "",

    @SerializedName("cta_param")
    var ctaParam: String? = "",

    var sub_title: String? = "Help Text"
) : AbstractModel(),Serializable
