/*
 * Builds a referral request from the code and the current screen and source values. It then asks
 * the view model to apply it under the current id.
 */
package app.velronia.`in`.countrydelight.new_home

import app.velronia.`in`.countrydelight.new_home.data.models.ApplyReferralRequestModel

import kotlin.jvm.internal.Ref

internal fun submitReferralCode(
    activity: HomeActivity,
    code: String,
    screen: Ref.ObjectRef<String>,
    source: Ref.ObjectRef<String>,
    id: Ref.ObjectRef<String>,
) {
    // Each reference element is read here, so later changes to screen, source or id leave this
    // request unchanged.
    val model =
        ApplyReferralRequestModel(
            code,
            screen.element,
            source.element,
        )
    activity.homeViewModel.applyReferral(id.element, model)
}
