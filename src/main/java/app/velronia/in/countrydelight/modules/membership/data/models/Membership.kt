/*
 * Holds one membership menu entry as Gson reads it from JSON, and can be sent on through Java
 * serialization.
 */
package app.velronia.`in`.countrydelight.modules.membership.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields without SerializedName are matched to JSON keys by their own names, so renaming them
 * breaks parsing; the three var fields can be changed after parsing.
 */
data class Membership(
    val menu_subtitle: String,
    var is_customer_eligible_for_membership: Int?,
    val menu_title: String,
    var is_customer_member: Boolean,
    var menu_button_text: String,
    @SerializedName("action") val action: Int?,
    @SerializedName("vacation_id") val vacationId: Int?
): Serializable
