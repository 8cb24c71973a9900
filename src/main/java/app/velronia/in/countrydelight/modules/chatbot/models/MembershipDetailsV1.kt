/*
 * Carries a membership's id, start and end dates, total and remaining benefit amounts with their
 * titles, and styled status and footer blocks, all nullable; the nested types are Serializable
 * too, so the whole object can be serialized.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.models

import java.io.Serializable

data class MembershipDetailsV1(
    val benefit_remaining_amount: String?,
    val benefit_remaining_title: String?,
    val end_date: String?,
    val footer: Footer?,
    val id: Int?,
    val start_date: String?,
    val status: Status?,
    val total_benefit_amount: String?,
    val total_benefit_title: String?
): Serializable {
    /**
     * Footer and Status have the same shape: display text plus background and text colors.
     */
    data class Footer(
        val bg_color: String?,
        val text: String?,
        val text_color: String?
    ): Serializable

    data class Status(
        val bg_color: String?,
        val text: String?,
        val text_color: String?
    ): Serializable
}
