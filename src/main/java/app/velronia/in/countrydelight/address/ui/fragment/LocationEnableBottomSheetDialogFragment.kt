/*
 * Builds its sheet in code: a message and two buttons. The enable button asks for
 * ACCESS_FINE_LOCATION through the registered launcher and, once the permission is granted, puts
 * UserCurrentLocationFragment into R.id.container. The manual button adds
 * PlaceAutoCompleteFragment there instead. Both paths hand on the home URL, referral code and
 * source screen from the arguments.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.utils.addFragment
import app.velronia.`in`.countrydelight.utils.replaceFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shown over the address container when the location permission is off: the user can allow it
 * (and go on to the current-location step) or search for the place by hand.
 */
class LocationEnableBottomSheetDialogFragment : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(homeUrl: String?, referCode: String?, sourceScreen: String?) =
            LocationEnableBottomSheetDialogFragment().apply {
                arguments = bundleOf(
                    "home_url" to homeUrl,
                    "refer_code" to referCode,
                    "source_screen" to sourceScreen,
                )
            }
    }

    /**
     * The launcher is registered as a property initializer so it exists before the fragment is
     * created, as the Activity Result API requires. A denied request does nothing, and the sheet
     * stays open.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // On this path a missing home URL or referral code is passed as an empty string, while
            // the manual-search path below passes them as null.
            replaceFragment(
                UserCurrentLocationFragment.newInstance(
                    arguments?.getString("home_url") ?: "",
                    arguments?.getString("refer_code") ?: "",
                    arguments?.getString("source_screen")
                ),
                R.id.container,
                false
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A clickable root consumes taps on its empty areas instead of letting them fall
            // through.
            isClickable = true
            setBackgroundColor(android.graphics.Color.WHITE)
            addView(TextView(context).apply { text = getString(R.string.location_off) })
            addView(Button(context).apply {
                text = "Enable location"
                // The permission result comes back to the launcher's callback above, not to this
                // click handler.
                setOnClickListener { requestPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION) }
            })
            addView(Button(context).apply {
                text = "Search location manually"
                setOnClickListener {
                    addFragment(
                        PlaceAutoCompleteFragment.getInstance(
                            arguments?.getString("home_url"),
                            arguments?.getString("refer_code"),
                            arguments?.getString("source_screen"),
                            true
                        ),
                        R.id.container,
                        true
                    )
                }
            })
        }
    }
}
