/*
 * Returns the activity's view model store, so view models fetched through it outlive the fragment
 * and are shared at activity scope.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class OfferProductInterstitialFragmentViewModelStoreProducer(private val fragment : Fragment) : () -> ViewModelStore {
    override fun invoke() : ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
