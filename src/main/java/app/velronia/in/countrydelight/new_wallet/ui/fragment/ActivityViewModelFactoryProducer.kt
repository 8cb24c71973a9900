/*
 * Returns the host activity's default ViewModel factory, so a fragment can build ViewModels scoped
 * to its activity.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is looked up on every call, and the call throws if the fragment has no
        // activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
