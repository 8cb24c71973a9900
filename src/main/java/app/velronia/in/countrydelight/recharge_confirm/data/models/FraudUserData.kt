/*
 * Gson-mapped, Serializable flag, popup and text for a validation error.
 */
package app.velronia.`in`.countrydelight.recharge_confirm.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null except hsPopup, which starts as an empty popup.
 */
data class FraudUserData(
        @SerializedName("validation_error")
        var validationError: Boolean? = null,
        @SerializedName("hs_popup")
        var hsPopup: HomeScreenPopup? = HomeScreenPopup(),
        var title: String? = null,
        var message: String? = null
): Serializable
