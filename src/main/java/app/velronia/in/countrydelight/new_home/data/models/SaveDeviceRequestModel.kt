/*
 * Request body naming the device platform and its id, and it can be passed as a Parcelable.
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * device defaults to "Android", and device_id starts empty but can be assigned later.
 */
@Parcelize
data class SaveDeviceRequestModel(
    val device: String = "Android",
    var device_id: String = ""
):Parcelable
