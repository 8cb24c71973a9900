/*
 * Gson reads the "spin_wheel_info_map" object into a map from string keys to spin-wheel info.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import com.google.gson.annotations.SerializedName

data class SpinWheelData(
    @SerializedName("spin_wheel_info_map")
    val spinWheelInfoMap: Map<String, SpinWheelInfo>
)
