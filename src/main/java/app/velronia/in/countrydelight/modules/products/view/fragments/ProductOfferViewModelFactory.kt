/*
 * Returns the host activity's default view model factory, looked up afresh on every call.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the host activity's default [ViewModelProvider.Factory].
 */
class ProductOfferViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment has no activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
