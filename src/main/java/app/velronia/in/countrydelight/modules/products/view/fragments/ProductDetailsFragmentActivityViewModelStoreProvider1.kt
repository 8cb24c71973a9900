/*
 * Hands out the host activity's ViewModelStore, so ViewModels kept there share the activity's
 * lifetime rather than the fragment's.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProductDetailsFragmentActivityViewModelStoreProvider1(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
