/*
 * Gson model of one section of a chatbot reply, holding its data, id, view component and
 * sub-sections.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SectionItem(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("view_component")
    val viewComponent: ViewComponent? = null,
    @SerializedName("sub_sections")
    val subSections: List<SubSectionsItem>? = null,
    var previousExpandedStepperId: Int? = -1

) : Serializable
