/*
 * Holds the content of a low-wallet-balance notice as read from JSON by Gson. Every field is
 * nullable and defaults to null, so keys missing from the JSON simply leave those fields empty.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each of title, description and reason has a matching Double amount field, and ctaText holds the
 * button label text.
 */
data class LowWalletBalance(
    @SerializedName("image")
    var image: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("reason")
    var reason: String? = null,

    @SerializedName("title_amount")
    var titleAmount: Double? = null,

    @SerializedName("description_amount")
    var descriptionAmount: Double? = null,

    @SerializedName("reason_amount")
    var reasonAmount: Double? = null,

    @SerializedName("cta_text")
    var ctaText: String? = null

) : Serializable
