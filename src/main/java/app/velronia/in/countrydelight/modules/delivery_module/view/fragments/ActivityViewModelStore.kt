/*
 * Supplies the host activity's ViewModelStore on demand, so view models fetched through it are
 * shared at activity scope.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
