/*
 * Forms the JSON body for registering a device, with an auth value, the device token, the device
 * type and nested device details.
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is mutable and nullable, but deviceDetails starts as a new DeviceDetails rather than
 * null.
 */
data class RegisterDeviceModel(
    @SerializedName("auth") var auth: String? = null,
    @SerializedName("device_token") var deviceToken: String? = null,
    @SerializedName("device") var device: String? = null,
    @SerializedName("device_details") var deviceDetails: DeviceDetails? = DeviceDetails(),
)
