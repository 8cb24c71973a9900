/*
 * Returns the hosting activity's default view-model factory. requireActivity throws when the
 * fragment is not attached to an activity.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
