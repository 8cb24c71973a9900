/*
 * Holds nullable index, action and section ids plus a string parameter from JSON.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields are var, so values can be changed after parsing.
 */
data class IndexScreenData(
    @SerializedName("index_id") var indexId : Int? = null,
    @SerializedName("action") var action : Int? = null,
    @SerializedName("section_id") var sectionId : Int? = null,
    @SerializedName("cta_param") var ctaParam : String? = null
):Serializable
