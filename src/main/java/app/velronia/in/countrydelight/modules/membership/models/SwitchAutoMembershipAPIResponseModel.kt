/*
 * Carries an error flag and message from an API reply, both reassignable.
 */
package app.velronia.`in`.countrydelight.modules.membership.models

data class SwitchAutoMembershipAPIResponseModel(
    var error: Boolean,
    var message: String
)
