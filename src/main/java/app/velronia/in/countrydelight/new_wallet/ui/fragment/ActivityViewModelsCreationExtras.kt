/*
 * Supplies CreationExtras for an activity-scoped ViewModel, using the caller's producer when it
 * yields a non-null value and the host activity's defaults otherwise.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityViewModelsCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = null
        // The run branch executes only when the producer is absent or returns null.
        extrasProducer?.invoke()?.let {
            extras = it
        } ?: kotlin.run {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            extras = fragment.requireActivity().defaultViewModelCreationExtras
        }
        return extras!!
    }
}
