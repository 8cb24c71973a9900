/*
 * Forwards straight away: its view is inflated only so that onViewCreated can put
 * CompleteAddressFragment into R.id.container. The home URL, referral code and source screen are
 * copied from its own arguments.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentUserLocationBinding
import app.velronia.`in`.countrydelight.utils.replaceFragment

/**
 * The step reached once the location permission is granted: it opens the map screen, which finds
 * the current location itself, carrying the login's home URL, referral code and source screen.
 */
class UserCurrentLocationFragment : Fragment() {
    companion object {
        /**
         * Null values are kept in the bundle as null, and onViewCreated passes them on unchanged.
         */
        fun newInstance(homeUrl: String?, referCode: String?, sourceScreen: String?) =
            UserCurrentLocationFragment().apply {
                arguments = bundleOf(
                    "home_url" to homeUrl,
                    "refer_code" to referCode,
                    "source_screen" to sourceScreen,
                )
            }
    }

    private lateinit var binding: FragmentUserLocationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without a parent view, so the root's own layout_ attributes are not
        // applied.
        binding = FragmentUserLocationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only on first creation. After a re-creation the fragment manager restores
        // CompleteAddressFragment itself, and forwarding again would put a fresh instance in place
        // of the restored one.
        if (savedInstanceState == null) {
            replaceFragment(
                CompleteAddressFragment.newInstance(
                    home_url = arguments?.getString("home_url"),
                    refer_code = arguments?.getString("refer_code"),
                    sourceScreen = arguments?.getString("source_screen")
                ),
                R.id.container,
                false
            )
        }
    }
}
