/*
 * Carries rating settings read from JSON: a minimum threshold, a number of days, and whether to
 * redirect to the store.
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both numbers are nullable and start as null, so readers must handle their absence; being
 * Serializable, the object can go into Intent extras.
 */
data class RatingInfo(
    @SerializedName("min_threshold") var minThreshold: Int? = null,
    @SerializedName("days") var days: Int? = null,
    @SerializedName("redirect_to_store") var redirectToStore: Boolean = false,
):Serializable
