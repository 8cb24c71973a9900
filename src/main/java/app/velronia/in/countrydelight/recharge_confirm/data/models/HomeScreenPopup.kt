/*
 * Serializable popup header, sub-header and icon, read by Gson from the header, sub_header and
 * icon keys.
 */
package app.velronia.`in`.countrydelight.recharge_confirm.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null.
 */
data class HomeScreenPopup(
        @SerializedName("sub_header")
        var subHeader: String? = null,
        @SerializedName("icon")
        var icon: String? = null,
        @SerializedName("header")
        var header: String? = null
): Serializable
