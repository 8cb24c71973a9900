package app.velronia.`16`

import java.io.Serializable

/**
 * Both strings are required; a null here breaks Kotlin's non-null contract.
 */
data class TnCInfo(
    val text: String,
    val html: String
) : Serializable
