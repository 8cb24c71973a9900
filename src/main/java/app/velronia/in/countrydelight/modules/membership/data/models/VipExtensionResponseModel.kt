/*
 * Gson-mapped reply carrying an error flag, a message and, under data, the title, subtitle,
 * message and button text of a free-extension pop-up.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName

class VipExtensionResponseModel(
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: ExtensionData?
) {

    /**
     * Holds only the pop-up object read from the free_extension_pop_up key; each of its text
     * fields may be null.
     */
    data class ExtensionData(
        @SerializedName("free_extension_pop_up")
        val freeExtensionPopUP: FreeExtensionPopUp
    ) {

        data class FreeExtensionPopUp(
            @SerializedName("title")
            val title: String?,
            @SerializedName("subtitle")
            val subTitle: String?,
            @SerializedName("message")
            val message: String?,
            @SerializedName("cta_text")
            val ctaText: String?
        )
    }
}
