/*
 * Sends a referral code to the home view model, along with a screen, a source and an id taken from
 * shared reference cells.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.view

import app.velronia.`in`.countrydelight.new_home.data.models.ApplyReferralRequestModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class HomeLoadingReferralApplier(
    private val code: String,
    private val screen: Ref.ObjectRef<String>,
    private val source: Ref.ObjectRef<String>,
    private val activity: HomeLoadingActivity,
    private val id: Ref.ObjectRef<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cells are read when this runs, not when it is built, so values written to them after
        // construction are the ones sent.
        activity.homeViewModel.applyReferral(
            id.element,
            ApplyReferralRequestModel(code, screen.element, source.element)
        )
    }
}
