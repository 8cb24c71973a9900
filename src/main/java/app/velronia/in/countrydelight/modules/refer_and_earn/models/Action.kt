package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import java.io.Serializable

/**
 * Serializable, so both non-null strings travel with the object when it is serialized.
 */
data class Action(
    val action: String,                                                         // "Action" ==> To uniquely identify the action
    val action_parameter: String                                                // "Action Parameter" ==> Value to perform the action
) : Serializable
