/*
 * Wraps ChatBotSupportFragment.onBenefitItemClickListener as a two-argument function, so it can be
 * passed where a callback taking a MembershipTransaction and an Int is expected. Invoking it
 * forwards both arguments to the receiver fragment.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

import app.velronia.`in`.countrydelight.modules.chatbot.models.MembershipConsumptionDetails
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity, owner class, name and signature describe the referenced method, and the receiver is
 * the fragment that calls go to.
 */
private class RemainingBenefitClickFunction(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        ChatBotSupportFragment::class.java,
        "onBenefitItemClickListener",
        "onBenefitItemClickListener(Lapp/velronia/in/countrydelight/modules/chatbot/models/MembershipConsumptionDetails\$MembershipTransaction;I)V",
        0
    ), Function2<MembershipConsumptionDetails.MembershipTransaction, Int, Unit> {
    /**
     * The cast throws ClassCastException if the receiver is not a ChatBotSupportFragment.
     */
    override fun invoke(p1: MembershipConsumptionDetails.MembershipTransaction, p2: Int) {
        (receiver as ChatBotSupportFragment).onBenefitItemClickListener(p1, p2)
    }
}
