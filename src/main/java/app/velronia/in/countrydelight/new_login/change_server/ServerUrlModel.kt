/*
 * Maps a server list response through Gson annotations. Each ServerDetails carries an env label
 * and several URL strings, plus an isChecked flag that the radio list adapter reads and writes.
 */
package app.velronia.`in`.countrydelight.new_login.change_server

import com.google.gson.annotations.SerializedName

data class ServerUrlModel(
    @SerializedName("server_details")
    var serverDetails: ArrayList<ServerDetails> = ArrayList()
) {
    /**
     * isChecked has no SerializedName, so Gson matches it by its field name.
     */
    data class ServerDetails(
        @SerializedName("env")
        var env: String? = null,
        @SerializedName("ds")
        var ds: String? = null,
        @SerializedName("cms")
        var cms: String? = null,
        @SerializedName("rapid_ds")
        var rapidDs: String? = null,
        @SerializedName("rapid_cms")
        var rapidCms: String? = null,
        @SerializedName("payment_url")
        var paymentUrl: String? = null,
        @SerializedName("payment_env")
        var paymentEnv: String? = null,
        var isChecked: Boolean? = false
    )

}
