/*
 * Holds rating settings parsed from JSON by Gson. Every field is nullable, so keys missing from
 * the JSON are left as null.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The Gson annotations map each snake_case JSON key onto its camelCase property.
 */
data class RatingInfo(@SerializedName("min_threshold")
                      var minThreshold: Int? = null,
                      @SerializedName("days")
                      var days: Int? = null,
                      @SerializedName("redirect_to_store")
                      var redirectToStore: Boolean? = null):Serializable
