/*
 * Serializable list of image strings, usable as an Intent extra.
 */
package app.velronia.`in`.countrydelight.new_home.trial

import java.io.Serializable

data class TrialDecoModel(
    val images: List<String>
) : Serializable
