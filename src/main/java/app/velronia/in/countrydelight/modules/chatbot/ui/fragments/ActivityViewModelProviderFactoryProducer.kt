/*
 * Hands out the host activity's default ViewModel factory when invoked, so view models built with
 * it use the activity's factory rather than the fragment's.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
