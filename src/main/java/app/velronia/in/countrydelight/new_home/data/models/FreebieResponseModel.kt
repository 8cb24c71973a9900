/*
 * Pairs a non-null error flag with an optional FreebieModel; both types implement Serializable, so
 * the whole object can be serialized together.
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import java.io.Serializable

data class FreebieResponseModel(
    val error: Boolean,
    val data: FreebieModel?
) : Serializable
