package app.velronia.`15`

import java.io.Serializable

/**
 * Keys match field names as written; only text is declared nullable.
 */
data class ComplaintStatus(
    val date: String,
    val text: String?,
    val title: String
) : Serializable
