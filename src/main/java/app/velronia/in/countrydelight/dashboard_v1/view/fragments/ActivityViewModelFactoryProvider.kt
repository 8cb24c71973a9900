/*
 * Returns the hosting activity's default ViewModel factory each time it is invoked.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is not yet attached.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
