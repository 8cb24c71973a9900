/*
 * Returns the hosting activity's view-model store. requireActivity throws when the fragment is not
 * attached.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
