/*
 * Supplies the host activity's default ViewModel factory when invoked, so a ViewModel can be
 * shared at activity scope. requireActivity throws if the fragment is detached at that moment.
 */
package app.velronia.`in`.countrydelight.experiment.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TrialVipConsumedFragmentActivityFactoryProducer(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
