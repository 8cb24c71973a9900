/*
 * Request for switching auto-renewal; every field is nullable, and reasons and comments default to
 * null when omitted.
 */
package app.velronia.`in`.countrydelight.modules.membership.models

data class SwitchAutoMembershipAPIRequestModel(
        val customer_member_group: Int?,
        val is_auto_renew: Boolean?,
        val show_auto_renew: Boolean?,
        val reasons: String? = null,
        val comments: String? = null
)
