/*
 * Returns the activity's ViewModelStore, so stored ViewModels live as long as the host activity,
 * not this fragment.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProductDetailsFragmentActivityViewModelStoreProvider4(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
