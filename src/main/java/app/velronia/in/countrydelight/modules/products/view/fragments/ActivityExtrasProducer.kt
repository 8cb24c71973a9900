package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the extras from [extrasProducer] when present, otherwise the default
 * [CreationExtras] of the activity that hosts the [Fragment].
 */
class ActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    /**
     * requireActivity runs only when extrasProducer is null, so a supplied producer works without
     * an attached activity.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}

/**
 * Extras come from the given producer when one is passed, else from the activity's defaults.
 */
internal fun activityExtrasProducer(
    extrasProducer: (() -> CreationExtras)?,
    fragment: Fragment
): () -> CreationExtras = {
    extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
