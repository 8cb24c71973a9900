/*
 * Serializable value pairing plain text and an HTML string with a MediaInfo.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option

import java.io.Serializable

data class HIWInfo(
    val text: String,
    val html: String,
    val mediaInfo: MediaInfo,
): Serializable
