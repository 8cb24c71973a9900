package app.velronia.`37`

import java.io.Serializable

/**
 * value is mutable but feeds the generated hashCode, so changing it breaks lookups while this
 * object is a hash key.
 */
data class TopData(
    val title: String,
    var value: String,
    val action: Action
) : Serializable
