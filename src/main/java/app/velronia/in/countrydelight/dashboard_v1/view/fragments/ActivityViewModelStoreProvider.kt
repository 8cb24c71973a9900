/*
 * Returns the hosting activity's ViewModelStore on each call, so view models kept in it are scoped
 * to the activity.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val activity = fragment.requireActivity()
        val viewModelStore = activity.viewModelStore
        return viewModelStore
    }
}
