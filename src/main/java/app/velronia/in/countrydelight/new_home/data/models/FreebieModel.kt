/*
 * Groups a freebie's header, message, image, animation strings, cta and cta_action with its
 * parameter; every field but is_freebie is nullable and defaults to null, while is_freebie
 * defaults to false.
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import java.io.Serializable

data class FreebieModel(
    val cta: String? = null,
    val image: String? = null,
    val pop_animation: String? = null,
    val header: String? = null,
    val message: String? = null,
    val box_animation: String? = null,
    val cta_action: Int? = null,
    val cta_parameter: String?  = null,
    val is_freebie: Boolean = false
) : Serializable
