/*
 * Serializable value pairing plain text and an HTML form with media details.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import java.io.Serializable

data class HIWInfo(
    val text: String,
    val html: String,
    val mediaInfo: MediaInfo
): Serializable
