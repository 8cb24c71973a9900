/*
 * Holds a profile response mapped from JSON by Gson. As a Parcelable, it can be passed between
 * Android components.
 */
package app.velronia.`in`.countrydelight.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * When built in Kotlin, profile must be given, error defaults to false and message defaults to
 * empty.
 */
@Parcelize
data class ProfileModel(
    @SerializedName("profile") val profile: Profile,
    @SerializedName("error") val error: Boolean = false,
    @SerializedName("message") val message: String = ""
):Parcelable
