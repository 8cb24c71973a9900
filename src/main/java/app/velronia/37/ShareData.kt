package app.velronia.`37`

import java.io.Serializable

/**
 * Serializing throws NotSerializableException if a non-null mediaInfo is not itself Serializable.
 */
data class ShareData(
    val text: String,
    val other_text: String,
    val mediaInfo: MediaInfo?
) : Serializable
