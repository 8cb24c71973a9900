/*
 * Gson model of one footer entry of a chatbot reply, shaped like SectionItem but carrying a
 * section_id key; subSections is a var so its list can be swapped after parsing.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FooterItem(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("section_id")
    val section_id: Int? = null,
    @SerializedName("view_component")
    val viewComponent: ViewComponent? = null,
    @SerializedName("sub_sections")
    var subSections: List<SubSectionsItem>? = null,
) : Serializable
