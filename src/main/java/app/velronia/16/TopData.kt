package app.velronia.`16`

import java.io.Serializable

/**
 * Action must also be Serializable, or serializing this object fails at runtime.
 */
data class TopData(
    val title: String,
    var value: String,
    val action: Action
) : Serializable
