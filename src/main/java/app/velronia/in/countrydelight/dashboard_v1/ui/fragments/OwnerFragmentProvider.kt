/*
 * Returns the given fragment itself each time it is invoked.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> by { fragment }
