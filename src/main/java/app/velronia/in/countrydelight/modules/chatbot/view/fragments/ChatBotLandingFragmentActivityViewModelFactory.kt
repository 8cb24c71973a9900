/*
 * Hands a fragment its host activity's default ViewModel factory on demand, for building
 * ViewModels scoped to that activity.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ChatBotLandingFragmentActivityViewModelFactory(private val thisActivityViewModels: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws while the fragment is detached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
