/*
 * Resolves CreationExtras for activity-scoped ViewModels, preferring the optional producer's
 * non-null result and otherwise reading the host activity's default extras.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityViewModelsCreationExtrasFallback(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = null
        // The let block ends in an assignment and yields Unit, so the run fallback is skipped
        // whenever the producer yields extras.
        extrasProducer?.invoke()?.let {
            extras = it
        } ?: kotlin.run {
            extras = fragment.requireActivity().defaultViewModelCreationExtras
        }
        return extras!!
    }
}
