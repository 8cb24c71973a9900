package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    // Falls back to the activity's default extras when no producer is given
    override operator fun invoke(): CreationExtras {
        // A supplied producer wins, and the activity is never consulted; otherwise requireActivity
        // throws if detached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
