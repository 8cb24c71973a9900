/*
 * Returns the same fragment it was constructed with each time it is invoked, as a zero-argument
 * function.
 */
package app.velronia.`in`.countrydelight.experiment.ui.fragment

import androidx.fragment.app.Fragment

class TrialVipConsumedFragmentSelfProducer(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
