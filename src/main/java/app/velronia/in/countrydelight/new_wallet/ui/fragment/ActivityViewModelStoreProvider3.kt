/*
 * Returns the host activity's ViewModelStore for activity-scoped, shared ViewModels.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider3(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException when called before attachment.
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
