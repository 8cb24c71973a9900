/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels fetched through it are
 * shared with the activity. It throws if the fragment is detached.
 */
package app.velronia.`in`.countrydelight.experiment.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TrialVipConsumedFragmentActivityStoreProducer(val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
