/*
 * Gson model of a rating feedback screen for one complaint, with a title, subtitle, submit label
 * and components that each carry a rating and optional sub-components whose options may require
 * typed text.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.models

import com.google.gson.annotations.SerializedName

/**
 * complaintId is a non-null Int, so a payload without that key yields 0 rather than null.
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
     * sequence is nullable, so any ordering built on it must handle components that lack one.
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
        /**
         * Pairs a numeric rating with its short text and longer description.
         */
        data class Ratings(
            val rating: Int?,
            @SerializedName("rating_description")
            val ratingDescription: String?,
            @SerializedName("rating_text")
            val ratingText: String?
        )

        /**
         * isRequired reads the JSON key required and is false when the flag is absent.
         */
        data class SubComponents(
            val component: String?,
            val options: List<Option>?,
            @SerializedName("required")
            val isRequired: Boolean = false,
            val title: String?
        ) {
            /**
             * textInputRequired is true when choosing this option needs free text from the user.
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
