/*
 * Supplies the host activity's ViewModelStore, so view models are shared with the activity;
 * requireActivity throws when the fragment is unattached.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CashbackAppliedDialogFragmentSpecialInlinedActivityViewModelsDefault1(
	private val fragment: Fragment
) : Function0<ViewModelStore> {

	override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
