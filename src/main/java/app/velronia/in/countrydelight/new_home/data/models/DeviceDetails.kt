/*
 * Holds a device's brand, model and OS version strings under Gson JSON keys, all null until set.
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import com.google.gson.annotations.SerializedName

data class DeviceDetails(
    @SerializedName("brand")
    var brand: String? = null,

    @SerializedName("model")
    var model: String? = null,

    @SerializedName("os_version")
    var osVersion: String? = null
)
