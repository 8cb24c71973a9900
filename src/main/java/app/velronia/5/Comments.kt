package app.velronia.`5`

import java.io.Serializable

/**
 * Serializable because ComplaintProgress, which is Serializable, holds it as a field.
 */
data class Comments(
    val text: String,
    val title: String
) : Serializable
