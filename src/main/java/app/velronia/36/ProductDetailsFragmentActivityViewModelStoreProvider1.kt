package app.velronia.`36`

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProductDetailsFragmentActivityViewModelStoreProvider1(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Scoped to the host activity. Throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
