/*
 * Holds three required texts for a renewal nudge; Serializable lets instances pass through Java
 * object serialization.
 */
package app.velronia.`in`.countrydelight.modules.membership.models

import java.io.Serializable

data class MembershipRenew(
    val renewal_home_screen_nudge_button_text: String,
    val renewal_home_screen_nudge_text: String,
    val renewal_nudge_title: String
) : Serializable
