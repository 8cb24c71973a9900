package app.velronia.`in`.countrydelight.modules.products.view.fragments

import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel

/**
 * The choices of the sheet offering a trial member the regular VIP plan before an order: buy the
 * membership, or go on with the order ([oKSelected], which gets the sheet to close).
 */
interface TrialItemClickListener {
    fun buyMembershipClick(model: GeneralResponseModel?)

    fun oKSelected(
        trialToRegularVIPBottomSheetLocal: FragmentUpgradeMembershipBottomSheet,
        model: GeneralResponseModel?
    )
}
