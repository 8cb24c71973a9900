/*
 * Hands out the host activity's ViewModelStore, so ViewModels found through it are shared across
 * the activity instead of owned by one fragment.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

private class ActivityViewModelStoreLambda(private val fragment: Fragment) : Function0<ViewModelStore>{
	override fun invoke(): ViewModelStore {
		return fragment.requireActivity().viewModelStore
	}
}
