/*
 * Holds a list of server environment entries parsed from the "server_details" key, where each
 * entry names an environment and its endpoint and payment strings.
 */
package app.velronia.`in`.countrydelight.new_login.data.model

import com.google.gson.annotations.SerializedName

data class ServerUrlModel(
    @SerializedName("server_details")
    var serverDetails: ArrayList<ServerDetails> = ArrayList()
) {
    /**
     * Every field has a default, so keys absent from the payload leave null (or false); isChecked
     * has no SerializedName, so it maps under its own name.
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
