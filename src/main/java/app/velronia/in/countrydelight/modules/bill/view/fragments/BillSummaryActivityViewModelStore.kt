/*
 * Each call returns the host activity's ViewModelStore, and it throws when the fragment is
 * detached.
 */
package app.velronia.`in`.countrydelight.modules.bill.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BillSummaryActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
  override fun invoke() = fragment.requireActivity().viewModelStore
}
