package app.velronia.`16`

import java.io.Serializable

/**
 * Serialization works only because MediaInfo is Serializable too; a non-serializable field would
 * throw when written.
 */
data class HIWInfo(
    val text: String,
    val html: String,
    val mediaInfo: MediaInfo
): Serializable
