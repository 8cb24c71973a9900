/*
 * Hands out the host activity's default view model factory; requireActivity throws if the fragment
 * has no activity yet.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HeterogeneousBasketFragmentViewModelFactoryProducer(private val fragment : Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() : ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
