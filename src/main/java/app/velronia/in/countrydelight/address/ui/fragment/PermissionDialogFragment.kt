/*
 * Decides where location setup goes, based on whether fine location permission is granted. The
 * check runs once in onViewCreated after a fresh onCreate. If permission is held, the user goes
 * straight to UserCurrentLocationFragment. Otherwise the system prompt is launched, and its
 * callback routes either to that same screen or to LocationEnableBottomSheetDialogFragment. The
 * home URL, refer code and source screen from newInstance are passed unchanged to whichever screen
 * follows.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.PermissionDialogFragmentBinding
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.addFragment
import app.velronia.`in`.countrydelight.utils.replaceFragment
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class PermissionDialogFragment : Hilt_PermissionDialogFragment() {
    companion object {
        /**
         * Null values are stored as null. They are read back later with "" as the fallback for the
         * URL and code, and "DEFAULT" for the source screen.
         */
        fun newInstance(
            homeUrl: String? = null,
            referCode: String? = null,
            sourceScreen: String? = null
        ) =
            PermissionDialogFragment().apply {
                arguments = bundleOf(
                    "home_url" to homeUrl,
                    "refer_code" to referCode,
                    "source_screen" to sourceScreen,
                )
            }
    }

    private lateinit var binding: PermissionDialogFragmentBinding
    /**
     * Set true only in onCreate and cleared after routing. A view rebuilt without a new onCreate,
     * such as one restored from the back stack, skips the permission check.
     */
    private var isCalled = false
    private var screenType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCalled = true

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PermissionDialogFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored in a field because the permission callback reads it later, after this method has
        // returned.
        screenType = arguments?.getString("source_screen") ?: "DEFAULT"
        if (isCalled) {
            Utils.hideKeyboard(this)
            // If permission is already held, the user is routed directly and never sees a prompt.
            if (ContextCompat.checkSelfPermission(
                    this.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                // The result comes back asynchronously in the requestPermission callback, not
                // here.
                requestPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                replaceFragment(
                    UserCurrentLocationFragment.newInstance(
                        arguments?.getString("home_url") ?: "",
                        arguments?.getString("refer_code") ?: "",
                        screenType
                    ),
                    R.id.container,
                    false
                )
            }
            // Cleared even while a request is still pending, because the callback handles the
            // outcome on its own.
            isCalled = false
        }
    }

    /**
     * This is a property initializer, so registration happens during construction. That is before
     * the fragment starts, which registerForActivityResult requires.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Granted leads to the same screen and arguments as the already-granted branch in
            // onViewCreated.
            replaceFragment(
                UserCurrentLocationFragment.newInstance(
                    arguments?.getString("home_url") ?: "",
                    arguments?.getString("refer_code") ?: "",
                    screenType
                ),
                R.id.container,
                false
            )
        } else {
            // Denial uses the addFragment helper rather than replaceFragment, with the same three
            // arguments passed on.
            addFragment(
                LocationEnableBottomSheetDialogFragment.newInstance(
                    arguments?.getString("home_url") ?: "",
                    arguments?.getString("refer_code") ?: "",
                    screenType
                ),
                R.id.container,
                true
            )
        }
    }
}
