/*
 * Lists the component kinds a Component can declare, each with the integer code that Gson reads
 * through its serialized name.
 */
package app.velronia.countrydelight.data.response.autopay

import com.google.gson.annotations.SerializedName

enum class ViewType(val value : Int){
    @SerializedName("1")
    DYNAMIC_BANNER_COMPONENT(1),
    @SerializedName("2")
    ICON_DETAIL_COMPONENT(2),
    @SerializedName("3")
    ICON_DETAIL_WITH_CTA_COMPONENT(3),
    @SerializedName("4")
    DYNAMIC_LIST_DETAIL_COMPONENT(4),
    @SerializedName("5")
    CROUSAL_COMPONENT(5),
    @SerializedName("6")
    BANNER_COMPONENT(6),
    @SerializedName("7")
    CTA_COMPONENT(7);

    companion object {
        /**
         * Matches the integer against each code; null or any code outside 1 to 7 gives
         * CTA_COMPONENT, so create(0) and create(null) both return CTA_COMPONENT, as create(7)
         * does.
         */
        fun create(integer: Int?): ViewType {
            return when(integer){
                1 -> DYNAMIC_BANNER_COMPONENT
                2 -> ICON_DETAIL_COMPONENT
                3 -> ICON_DETAIL_WITH_CTA_COMPONENT
                4 -> DYNAMIC_LIST_DETAIL_COMPONENT
                5 -> CROUSAL_COMPONENT
                6 -> BANNER_COMPONENT
                7 -> CTA_COMPONENT
                else -> CTA_COMPONENT
            }
        }
    }
}
