/*
 * Supplies the host activity's default view-model factory, so activity-scoped view models are
 * built the way the activity builds them; throws when the fragment is unattached.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CashbackAppliedDialogFragmentSpecialInlinedActivityViewModelsDefault2(
	private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

	override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory

}
