/*
 * Holds plain text alongside an HTML string, passable via Java serialization.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import java.io.Serializable

data class TnCInfo(
    val text: String,
    val html: String
) : Serializable
