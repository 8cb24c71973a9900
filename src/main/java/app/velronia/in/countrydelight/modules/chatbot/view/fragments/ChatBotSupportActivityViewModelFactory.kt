/*
 * When invoked, returns the default ViewModelProvider.Factory of the activity hosting the given
 * fragment, so view models it creates are scoped to that activity.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ChatBotSupportActivityViewModelFactory(private val thisActivityViewModels: Fragment) :
    Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
