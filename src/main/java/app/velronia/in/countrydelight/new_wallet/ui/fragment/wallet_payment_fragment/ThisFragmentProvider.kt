package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import androidx.fragment.app.Fragment

/**
 * The fragment itself is the default owner, so each ViewModel is scoped to this fragment.
 */
internal class ThisFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Returns the [Fragment] on which [by viewModels] is called
     */
    override fun invoke(): Fragment = fragment
}
