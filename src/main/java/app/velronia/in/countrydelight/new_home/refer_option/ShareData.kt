/*
 * The text goes into share intents, and mediaInfo's url gives the optional image.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option

import java.io.Serializable

data class ShareData(
    val text: String,
    val mediaInfo: MediaInfo?
) : Serializable
