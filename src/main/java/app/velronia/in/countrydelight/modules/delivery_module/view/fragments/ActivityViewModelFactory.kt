/*
 * Supplies the host activity's default ViewModel factory on demand. requireActivity throws if the
 * fragment is not attached.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
