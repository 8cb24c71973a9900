/*
 * Returns the host activity's default ViewModel factory on each call, not the fragment's own.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer6(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws if the fragment is not attached, so call this only while attached.
     */
    override operator fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory

}
