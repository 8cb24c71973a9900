/*
 * Gives the activity's ViewModelStore when invoked, so view models from it are activity-scoped.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentAutopayActivityStore3(private val fragment: Fragment): Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
