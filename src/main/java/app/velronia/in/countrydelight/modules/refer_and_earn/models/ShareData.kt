/*
 * Share payload with two text strings and optional media, passed via Java serialization.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import java.io.Serializable

data class ShareData(
    val text: String,
    val other_text: String,
    val mediaInfo: MediaInfo?
) : Serializable
