/*
 * Builds a deferred supplier of CreationExtras for ViewModel creation.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The given producer wins when present; otherwise the activity's defaults are used, and
 * requireActivity throws if the fragment is detached when the supplier runs.
 */
internal fun activityExtrasSupplier(
    extrasProducer: (() -> CreationExtras)?,
    fragment: Fragment
): () -> CreationExtras = {
    extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
