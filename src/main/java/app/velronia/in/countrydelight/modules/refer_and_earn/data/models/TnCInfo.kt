/*
 * Serializable pair of a plain text and an HTML string, neither nullable.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models

import java.io.Serializable

data class TnCInfo(
    val text: String,
    val html: String
) : Serializable
