/*
 * Holds one sub-component entry read from JSON, using the SerializedName keys to map snake_case
 * fields, and can be passed between Android components as a Parcelable.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. Because every property
 * defaults to null, Kotlin adds a no-argument constructor, so any JSON key that is absent stays
 * null.
 */
@Parcelize
data class SubComponentListItem(
    @SerializedName("id")
    var subComponentId: Long? = null,
    @SerializedName("cta_parameter")
    var ctaParameters: MutableList<CtaParameterDto>? = null,
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("header_type")
    val headerType: Int? = null,
    @SerializedName("product_id")
    val productId: Int? = null,
    @SerializedName("media_url")
    val mediaUrl: String? = null,
    @SerializedName("cta_action")
    var ctaAction: Int? = null,
    @SerializedName("aspect_ratio")
    var aspectRatio: Float? = null,
    @SerializedName("configuration")
    val configuration: Configuration? = null,
) : Parcelable
