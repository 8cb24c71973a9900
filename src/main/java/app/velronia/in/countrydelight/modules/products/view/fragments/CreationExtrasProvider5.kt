/*
 * Supplies CreationExtras for building a view model. It uses the given producer's result when that
 * is non-null, and otherwise uses the host activity's default extras.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider5(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val extras = extrasProducer?.invoke()
        // A missing producer and a producer returning null both fall back to the activity, which
        // must be attached.
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
