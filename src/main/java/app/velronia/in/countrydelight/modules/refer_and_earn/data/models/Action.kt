/*
 * Serializable pair of an action name and its parameter string.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models

import java.io.Serializable

data class Action(
    val action: String,
    val action_parameter: String
) : Serializable
