/*
 * Returns the host activity's ViewModelStore, so view models kept in it are shared with the
 * activity.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer4(
    private val fragment: Fragment
) : () -> ViewModelStore {

    /**
     * Throws if the fragment is detached when invoked.
     */
    override operator fun invoke() = fragment.requireActivity().viewModelStore

}
