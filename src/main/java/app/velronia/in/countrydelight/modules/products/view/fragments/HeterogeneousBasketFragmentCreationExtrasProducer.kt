/*
 * Supplies the CreationExtras used when a view model is created for a fragment.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class HeterogeneousBasketFragmentCreationExtrasProducer(private val extrasProducer : (() -> CreationExtras)?, private val fragment : Fragment) :
    () -> CreationExtras {
    override fun invoke() : CreationExtras {
        // With no producer given, this falls back to the host activity's default extras;
        // requireActivity throws if the fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
