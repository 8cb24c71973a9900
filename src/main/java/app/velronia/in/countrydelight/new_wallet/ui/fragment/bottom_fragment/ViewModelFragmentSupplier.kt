/*
 * Wraps a fragment as a no-argument function that returns that same fragment each time it is
 * invoked.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.bottom_fragment

import androidx.fragment.app.Fragment

internal class ViewModelFragmentSupplier(private val thisViewModels: Fragment): Function0<Fragment> {

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
