/*
 * Alignment enum whose Gson names "0", "1" and "2" match each constant's value.
 */
package app.velronia.countrydelight.data.response.autopay

import com.google.gson.annotations.SerializedName

enum class ViewAlignment(val value : Int){
    @SerializedName("0")
    LEFT(0),
    @SerializedName("1")
    RIGHT(1),
    @SerializedName("2")
    CENTER(2);

    companion object
}
