/*
 * Gives the host activity's ViewModelStore, so a fragment's ViewModels live and die with its
 * activity.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The call throws if the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
