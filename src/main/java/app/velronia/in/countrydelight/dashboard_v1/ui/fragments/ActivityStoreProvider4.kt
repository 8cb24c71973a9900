/*
 * Supplies the host activity's view-model store. requireActivity throws when the fragment is
 * detached.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider4(
    private val fragment: Fragment,
) : Function0<ViewModelStore> by { fragment.requireActivity().viewModelStore }
