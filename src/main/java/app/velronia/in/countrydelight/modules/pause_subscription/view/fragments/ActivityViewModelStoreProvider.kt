/*
 * Lazily supplies the host activity's ViewModelStore, so fragments sharing it receive the same
 * ViewModel instances.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(val thisActivityViewModels: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException when the fragment has no attached activity.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
