/*
 * Pairs SDK parameters with an Authentication; both fields start as empty objects, not null, when
 * their JSON keys are missing.
 */
package app.velronia.`in`.countrydelight.modules.payment.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Payment(
    @SerializedName("sdk_params")
    var sdkParams: SdkParams? = SdkParams(),
    @SerializedName("authentication")
    var authentication: Authentication? = Authentication()
) : Serializable
