/*
 * When invoked, returns the ViewModelStore of the activity hosting the given fragment, so every
 * fragment of that activity shares the same view model instances.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ChatBotSupportActivityViewModelStore(private val thisActivityViewModels: Fragment) :
    Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
