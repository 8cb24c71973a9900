/*
 * A title, an Action and a value string, all Java-serializable; only value can be reassigned.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import java.io.Serializable

data class TopData(
    val title: String,
    var value: String,
    val action: Action
) : Serializable
