/*
 * Describes a feedback form read from JSON with Gson: a title, subtitle, submit label, the
 * complaint id it belongs to, and a list of components, each of which may carry a rating and a
 * nested group of options. @SerializedName maps the snake_case JSON keys to camelCase properties.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import com.google.gson.annotations.SerializedName

/**
 * Every field except complaintId is nullable, so callers must handle missing text and a missing
 * component list.
 */
data class FeedbackRatingModel(
    val components: List<Component>?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("submit_button_text")
    val submitButtonText: String?,
    val title: String?,
    @SerializedName("complaint_id")
    val complaintId: Int
) {
    /**
     * One form element; its rating and option group are both optional.
     */
    data class Component(
        val component: String? = "",
        @SerializedName("display_text")
        val displayText: String? = "",
        val ratings: Ratings?,
        @SerializedName("selected_display_text")
        val selectedDisplayText: String?,
        val sequence: Int?,
        @SerializedName("sub_components")
        val subComponents: SubComponents?
    ) {
        data class Ratings(
            val rating: Int?,
            @SerializedName("rating_description")
            val ratingDescription: String?,
            @SerializedName("rating_text")
            val ratingText: String?
        )

        /**
         * A titled group of options; isRequired is false unless the JSON sets it.
         */
        data class SubComponents(
            val component: String?,
            val options: List<Option>?,
            @SerializedName("required")
            val isRequired: Boolean = false,
            val title: String?
        ) {
            /**
             * Pairs an option label with a flag, false by default, for whether it needs text
             * input.
             */
            data class Option(
                @SerializedName("display_text")
                val displayText: String?,
                @SerializedName("text_input_required")
                val textInputRequired: Boolean = false
            )
        }
    }
}
