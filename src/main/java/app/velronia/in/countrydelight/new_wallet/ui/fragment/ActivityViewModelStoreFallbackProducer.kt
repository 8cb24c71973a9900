/*
 * Returns the host activity's ViewModelStore, so ViewModels are shared at activity scope.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreFallbackProducer(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The store is resolved on each call, and the call throws when the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
