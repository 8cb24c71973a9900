/*
 * Always returns the fragment it was constructed with, usable wherever a fragment producer is
 * expected.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.fragment.app.Fragment

class ProductDetailsFragmentFragmentProvider1(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
