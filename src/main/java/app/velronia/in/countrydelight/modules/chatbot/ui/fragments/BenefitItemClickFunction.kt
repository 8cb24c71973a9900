/*
 * Forwards each benefit item click, with its transaction and position, unchanged to the fragment's
 * onBenefitItemClickListener, so that handler can be passed wherever a plain two-argument function
 * is expected.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import app.velronia.`in`.countrydelight.modules.chatbot.data.models.MembershipConsumptionDetails

internal class BenefitItemClickFunction(
    private val fragment: ChatBotSupportFragment
) : (MembershipConsumptionDetails.MembershipTransaction, Int) -> Unit {
    override fun invoke(
        transaction: MembershipConsumptionDetails.MembershipTransaction,
        position: Int
    ) {
        fragment.onBenefitItemClickListener(transaction, position)
    }
}
