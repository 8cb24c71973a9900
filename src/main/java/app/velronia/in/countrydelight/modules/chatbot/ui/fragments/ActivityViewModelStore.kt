/*
 * Resolves to the host activity's view model store, so view models kept there live as long as the
 * activity.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
