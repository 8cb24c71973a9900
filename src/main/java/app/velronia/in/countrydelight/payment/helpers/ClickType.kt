/*
 * Enumerates click kinds, each tied to an integer code. Gson reads and writes each constant as its
 * code in string form. The companion's create turns a possibly null integer back into a constant.
 */
package app.velronia.`in`.countrydelight.payment.helpers

import com.google.gson.annotations.SerializedName

enum class ClickType(var value: Int) {
    @SerializedName("1")
    UPI_CLICK(1),

    @SerializedName("2")
    CARD_CLICK(2),

    @SerializedName("3")
    CCV_PAY_CLICK(3),

    @SerializedName("4")
    UPI_APP_CLICK(4),

    @SerializedName("5")
    PAY_CLICK_FRAGMENT(5),

    @SerializedName("6")
    VALIDATE_VPA(6),

    @SerializedName("7")
    CTA_COMPONENT(7),

    @SerializedName("8")
    UPI_APP_FROM_LIST(8),

    @SerializedName("9")
    NB_CLICK(9);


    companion object {
        /**
         * Code 7, null and any unlisted number such as 0 or 10 all map to CTA_COMPONENT, so create
         * never throws.
         */
        fun create(x: Int?): ClickType = when (x) {
            1 -> UPI_CLICK
            2 -> CARD_CLICK
            3 -> CCV_PAY_CLICK
            4 -> UPI_APP_CLICK
            5 -> PAY_CLICK_FRAGMENT
            6 -> VALIDATE_VPA
            8 -> UPI_APP_FROM_LIST
            9 -> NB_CLICK
            else -> CTA_COMPONENT
        }
    }
}
