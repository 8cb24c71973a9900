/*
 * Serializable entry whose value is a var, so changing it also changes equals and hashCode.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models

import java.io.Serializable

data class TopData(
    val title: String,
    var value: String,
    val action: Action
) : Serializable
