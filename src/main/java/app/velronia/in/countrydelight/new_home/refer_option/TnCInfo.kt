/*
 * Pairs a text field with an html field and serializes with the other models.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option

import java.io.Serializable

data class TnCInfo(
    val text: String,
    val html: String
) : Serializable
