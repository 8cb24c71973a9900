/*
 * Hands out the host activity's default view model factory; calling it before the fragment is
 * attached throws.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        fragment.requireActivity().defaultViewModelProviderFactory
}
