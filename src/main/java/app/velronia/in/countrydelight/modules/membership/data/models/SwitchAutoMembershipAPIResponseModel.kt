/*
 * Reply carrying an error flag and a message string.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

data class SwitchAutoMembershipAPIResponseModel(
    var error: Boolean,
    var message: String
)
