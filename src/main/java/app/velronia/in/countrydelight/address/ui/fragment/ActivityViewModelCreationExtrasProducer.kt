/*
 * Supplies creation extras for a view model. It uses the given producer's result when that is
 * non-null. Otherwise it uses the hosting activity's defaults, which needs an attached fragment.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras
        return thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
