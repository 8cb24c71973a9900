/*
 * Pairs a frequency id with its name as two read-only, Serializable fields.
 */
package app.velronia.`in`.countrydelight.products.data.models

import java.io.Serializable

data class FrequencyModel1(
    val id: Int,
    val name: String
) :
    Serializable
