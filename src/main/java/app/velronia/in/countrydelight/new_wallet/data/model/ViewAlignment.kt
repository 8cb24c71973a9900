/*
 * Maps alignment numbers to entries: Gson matches the strings "0" to "2", while create takes plain
 * ints.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

enum class ViewAlignment(val value: Int) {

    @SerializedName("0") LEFT(0),
    @SerializedName("1") RIGHT(1),
    @SerializedName("2") CENTER(2);

    companion object {

        /**
         * Any number other than 0 or 1, such as 5 or -1, becomes CENTER.
         */
        fun create(x: Int) = when (x) {
            0 -> LEFT
            1 -> RIGHT
            else -> CENTER
        }

    }

}
