/*
 * Gson model of a device registration request, sent with each property serialized under its
 * snake_case JSON name.
 */
package app.velronia.`in`.countrydelight.model

import app.velronia.`in`.countrydelight.new_home.data.models.DeviceDetails
import com.google.gson.annotations.SerializedName

/**
 * Every field is optional; deviceDetails starts as a default DeviceDetails instead of null.
 */
data class RegisterDeviceModel(
    @SerializedName("auth")
    var auth: String? = null,

    @SerializedName("device_token")
    var deviceToken: String? = null,

    @SerializedName("device")
    var device: String? = null,

    @SerializedName("device_details")
    var deviceDetails: DeviceDetails? = DeviceDetails()
)
