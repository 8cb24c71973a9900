/*
 * Supplies CreationExtras for a view model lookup: the caller's producer when one is given,
 * otherwise the host activity's defaults; requireActivity throws if the fragment is detached.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentMembershipChangePlanExtrasProducer5(private val extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
