package app.velronia.`54`

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable; callers must handle a missing error flag.
 */
data class AvailOfferResponseModel(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("message")
    var message: String? = null
)
