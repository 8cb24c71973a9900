/*
 * Supplies the host activity's default view-model factory, looked up again on each call.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * requireActivity throws if the fragment is not attached when invoked.
 */
class ActivityFactoryProvider6(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> by { fragment.requireActivity().defaultViewModelProviderFactory }
