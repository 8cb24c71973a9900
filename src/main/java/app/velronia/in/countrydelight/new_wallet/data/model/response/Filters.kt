/*
 * Gson model holding whitelist and blacklist string lists, both mutable and empty by default.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import com.google.gson.annotations.SerializedName

data class Filters(
    @SerializedName("whitelist")
    var whitelist: ArrayList<String> = arrayListOf(),
    @SerializedName("blacklist")
    var blacklist: ArrayList<String> = arrayListOf()
)
