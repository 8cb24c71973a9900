/*
 * Each call returns the host activity's default ViewModel factory, and requireActivity throws when
 * the fragment is detached.
 */
package app.velronia.`in`.countrydelight.modules.bill.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BillSummaryActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
