/*
 * Returns a supplier that reads the host activity's default ViewModelProvider.Factory each time it
 * is invoked, not when the supplier is created.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal fun activityFactorySupplier(fragment: Fragment): () -> ViewModelProvider.Factory = {
    fragment.requireActivity().defaultViewModelProviderFactory
}
