/*
 * Lists the screen component kinds, each tied to a number from 1 to 9. Gson matches the JSON
 * values "1" to "9" through the serialized names, and create maps plain ints, including null, onto
 * the same entries.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

/**
 * value repeats each entry's serialized name as an int, so code can read it without parsing a
 * string.
 */
enum class ViewType(val value: Int) {
    @SerializedName("1") DYNAMIC_BANNER_COMPONENT(1),
    @SerializedName("2") ICON_DETAIL_COMPONENT(2),
    @SerializedName("3") ICON_DETAIL_WITH_CTA_COMPONENT(3),
    @SerializedName("4") DYNAMIC_LIST_DETAIL_COMPONENT(4),
    @SerializedName("5") CROUSAL_COMPONENT(5),
    @SerializedName("6") BANNER_COMPONENT(6),
    @SerializedName("7") CTA_COMPONENT(7),
    @SerializedName("8") IMAGE_TEXT_CTA_COMPONENT(8),
    @SerializedName("9") SELECTION_COMPONENT(9);

    companion object {

        /**
         * Null and unknown numbers, such as 0 or 10, fall back to CTA_COMPONENT instead of
         * throwing.
         */
        fun create(x: Int?) = when (x) {
            1 -> DYNAMIC_BANNER_COMPONENT
            2 -> ICON_DETAIL_COMPONENT
            3 -> ICON_DETAIL_WITH_CTA_COMPONENT
            4 -> DYNAMIC_LIST_DETAIL_COMPONENT
            5 -> CROUSAL_COMPONENT
            6 -> BANNER_COMPONENT
            // 7 has no branch of its own. It reaches CTA_COMPONENT through else, the same path
            // that unknown numbers and null take.
            8 -> IMAGE_TEXT_CTA_COMPONENT
            9 -> SELECTION_COMPONENT
            else -> CTA_COMPONENT

        }

    }
}
