/*
 * Holds display settings for a band strip, which Gson reads from snake_case JSON keys. Every field
 * is nullable and defaults to null.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so new fields are
 * parcelled automatically.
 */
@Parcelize
data class BandStripDetails(

    @SerializedName("screen_type")
    val screenType: Int? = null,

    @SerializedName("product_image")
    val productImage: String? = null,

    @SerializedName("lottie_animation")
    val lottieAnimation: String? = null,

    @SerializedName("background_image")
    val backgroundImage: String? = null,

    @SerializedName("strip_text")
    val stripText: String? = null,

    @SerializedName("text_color")
    val textColor: String? = null
) : Parcelable
