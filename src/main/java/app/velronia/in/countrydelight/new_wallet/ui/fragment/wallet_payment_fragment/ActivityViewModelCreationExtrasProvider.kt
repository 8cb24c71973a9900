/*
 * Supplies CreationExtras for an activity-scoped ViewModel, preferring the caller's producer.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer or a null result falls back to the activity; this throws when the
        // fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
