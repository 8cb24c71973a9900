/*
 * Supplies CreationExtras for an activity-scoped ViewModel. It uses the given producer's result
 * when there is one, and otherwise the host activity's default extras; requireActivity throws if
 * the fragment is detached.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

private class ActivityViewModelCreationExtrasLambda(private val extrasProducer: Function0<CreationExtras>? = null, private val fragment: Fragment) :
	Function0<CreationExtras> {
	override fun invoke(): CreationExtras {
		return extrasProducer?.invoke()
			?: fragment.requireActivity().defaultViewModelCreationExtras
	}
}
