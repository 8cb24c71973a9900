/*
 * Gives, when invoked, the host activity's default ViewModelProvider.Factory for the given
 * fragment, so view models it creates live at activity scope rather than fragment scope.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ConversationsHistoryActivityViewModelFactory(private val thisActivityViewModels: Fragment) :
    Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
