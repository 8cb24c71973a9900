package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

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
