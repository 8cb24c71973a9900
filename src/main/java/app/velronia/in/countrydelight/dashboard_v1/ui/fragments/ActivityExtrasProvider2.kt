/*
 * Supplies view-model creation extras, preferring the caller's producer over the host activity's
 * defaults.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> by {
    /**
     * Evaluated on each invoke, so requireActivity throws if the fragment is detached.
     */
    extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
