/*
 * Returns the host activity's view model store, so view models obtained through it are scoped to
 * the activity rather than to the fragment.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HeterogeneousBasketFragmentViewModelStoreProducer(private val fragment : Fragment) : () -> ViewModelStore {
    override fun invoke() : ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
