/*
 * Lazily supplies the host activity's default ViewModel factory, so ViewModels are created in
 * activity scope and shared across fragments.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(val thisActivityViewModels: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is detached, so invoke only
        // while attached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
