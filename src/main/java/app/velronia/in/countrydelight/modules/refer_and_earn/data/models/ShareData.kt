/*
 * Serializable share texts with optional media info, which must also be Serializable when
 * non-null.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models

import java.io.Serializable

data class ShareData(
    val text: String,
    val other_text: String,
    val mediaInfo: MediaInfo?
) : Serializable
