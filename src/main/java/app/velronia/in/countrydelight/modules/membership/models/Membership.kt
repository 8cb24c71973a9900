/*
 * Carries membership menu texts plus the customer's eligibility and member status, and is
 * Serializable; the status and button-text fields can be changed after construction.
 */
package app.velronia.`in`.countrydelight.modules.membership.models

import java.io.Serializable

data class Membership(val menu_subtitle: String, var is_customer_eligible_for_membership: Int?,
                      val menu_title: String, var is_customer_member: Boolean,
                      var menu_button_text: String) : Serializable
