package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment

/**
 * The milk subscription offer interstitial that the product details screen opens in ProductsActivity.
 * The caller creates it, tells it whether the user is in the culling/merge-wallet experiment, and
 * hands it to replaceMyFragment.
 */
class FragmentPDPMilkSubscriptionOfferInterstitial : Fragment() {
    private var eligibleForCullingMergeWallet = false

    fun setEligibleForCullingMergeWallet(eligible: Boolean) {
        eligibleForCullingMergeWallet = eligible
    }
}
