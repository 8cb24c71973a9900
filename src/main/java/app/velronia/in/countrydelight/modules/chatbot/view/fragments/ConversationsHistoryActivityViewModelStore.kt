/*
 * Gives, when invoked, the host activity's ViewModelStore for the given fragment. It throws
 * IllegalStateException if the fragment is detached.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ConversationsHistoryActivityViewModelStore(private val thisActivityViewModels: Fragment) :
    Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
