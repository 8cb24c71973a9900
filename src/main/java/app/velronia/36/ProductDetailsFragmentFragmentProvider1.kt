package app.velronia.`36`

import androidx.fragment.app.Fragment

class ProductDetailsFragmentFragmentProvider1(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call, for use as an owner.
     */
    override fun invoke(): Fragment = fragment
}
