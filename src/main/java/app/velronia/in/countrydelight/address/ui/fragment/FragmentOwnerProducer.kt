/*
 * Always returns the fragment it was built with, on every call.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
