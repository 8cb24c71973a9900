package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Runs on every call, so without a producer the fragment must be attached.
     */
    override fun invoke(): CreationExtras {
        // Falls back to the activity's extras when no producer is given
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
