/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there outlive this fragment.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws when the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
