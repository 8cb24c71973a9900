/*
 * Hands a fragment its host activity's ViewModelStore on demand, so ViewModels are shared at
 * activity scope.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ChatBotAddPhotosFragmentActivityViewModelStore(private val thisActivityViewModels: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws while the fragment is detached.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
