/*
 * Hands a fragment its host activity's default ViewModel factory on each call, for activity-scoped
 * ViewModels.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider4(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is not yet attached.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
