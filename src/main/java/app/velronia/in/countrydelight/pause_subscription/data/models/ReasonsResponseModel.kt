/*
 * Carries a header, sub-header and reason list, where each Reason's mutable isChecked flag marks
 * the user's current pick.
 */
package app.velronia.`in`.countrydelight.pause_subscription.data.models

data class ReasonsResponseModel(
    val sub_header: String,
    val header: String,
    val reasons_list: MutableList<Reason>
) {
    data class Reason(
        val id: Int,
        val reason: String,
        var isChecked: Boolean
    )
}
