/*
 * Gives the activity's default ViewModelProvider factory each time it is invoked; throws when the
 * fragment has no activity.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentAutopayActivityFactory4(private val fragment: Fragment): Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
