/*
 * Pairs SDK parameters with authentication data. Gson maps them to snake_case keys, and each
 * defaults to a fresh instance.
 */
package app.velronia.`in`.countrydelight.payment.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Payment(
    @SerializedName("sdk_params")
    var sdkParams: SdkParams? = SdkParams(),
    @SerializedName("authentication")
    var authentication: Authentication? = Authentication()
) : Serializable
