/*
 * Yields ViewModel creation extras from the given producer, falling back to the host activity's
 * defaults.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer or a producer returning null both fall back; requireActivity throws
        // if detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
