/*
 * Returns the host activity's default ViewModel factory, so a ViewModel requested from a fragment
 * is built the way the activity would build it.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

private class ActivityViewModelProviderFactoryLambda(private val fragment: Fragment) :
	Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		return fragment.requireActivity().defaultViewModelProviderFactory
	}
}
