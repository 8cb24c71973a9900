/*
 * Supplies CreationExtras for a view model scoped to the host activity, using the given producer
 * first and the activity's defaults otherwise.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class CartReviewActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment): () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
