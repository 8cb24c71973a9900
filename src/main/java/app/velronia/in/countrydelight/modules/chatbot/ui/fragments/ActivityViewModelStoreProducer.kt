/*
 * Returns the host activity's ViewModelStore when invoked, so view models kept there are shared
 * with the activity and its other fragments.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
