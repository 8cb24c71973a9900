/*
 * Holds landing-screen media settings that Gson fills from JSON keys and that Android can pass
 * between components as a Parcelable.
 */
package app.velronia.`in`.countrydelight.new_login.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HostMediaDataModel(
    @SerializedName("carousel_enabled")
    var carouselEnabled: Boolean? = null,

    @SerializedName("landing_screen")
    var landingScreen: ArrayList<LandingScreenItem>? = null,

    val hide_monthly_bill: Boolean
) : Parcelable
