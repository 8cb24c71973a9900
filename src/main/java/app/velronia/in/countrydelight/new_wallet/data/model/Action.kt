/*
 * Holds an action code and an optional parameter, both null by default.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

data class Action(
    val action: Int? = null,
    var action_parameter: String?=null
)
