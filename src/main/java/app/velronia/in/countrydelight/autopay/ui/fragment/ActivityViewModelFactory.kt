/*
 * Returns the host activity's default ViewModel factory, so a fragment builds ViewModels the way
 * its activity would.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
