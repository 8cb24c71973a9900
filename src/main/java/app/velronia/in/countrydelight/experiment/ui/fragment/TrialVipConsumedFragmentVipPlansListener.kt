/*
 * Forwards the add-VIP-to-cart callback to TrialVipConsumedFragment.proceed on the fragment it
 * holds.
 */
package app.velronia.`in`.countrydelight.experiment.ui.fragment

class TrialVipConsumedFragmentVipPlansListener(val fragment: TrialVipConsumedFragment) : ShowVipPlansExperimentInterface{
override fun onAddVipToCartCLicked() {
        fragment.proceed()
    }
}
