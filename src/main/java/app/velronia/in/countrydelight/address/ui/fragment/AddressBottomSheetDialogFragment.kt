/*
 * Builds a delivery address from the values the map screen passes in and the fields the user
 * types, and saves it through AddressViewModel.saveAddress. It then reacts to saveProfileResponse:
 * a progress dialog shows while loading, and a successful, error-free response calls onSaved,
 * which stores the new city, locality and pin in the app settings before leaving. save and onSaved
 * read every value they need from the arguments bundle, so the sheet must be made through
 * newInstance.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.address.utils.SourceScreen
import app.velronia.`in`.countrydelight.address.viewmodel.AddressViewModel
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.FragmentAddressBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.profile.data.models.AddressModel
import app.velronia.`in`.countrydelight.profile.data.models.LocationModel
import app.velronia.`in`.countrydelight.profile.data.models.ProfilePrefModel
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The address modal opened from the map screen: shows the picked locality and its geocoded
 * address, takes the name, flat and street, and saves them with the pin as the delivery address.
 * From login (or rapid) it then goes on to HomeLoadingActivity; any other screen is finished with
 * RESULT_OK.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AddressBottomSheetDialogFragment : Hilt_AddressBottomSheetDialogFragment() {
    companion object {
        /** True while the modal is open without the location permission. */
        var whenLocationIsDisabled = false

        fun newInstance(
            name: String?,
            address1: String?,
            address2: String?,
            localityName: String?,
            cityName: String?,
            address: String?,
            isAddressChanged: Boolean,
            cityId: Int?,
            localityId: Int?,
            latitude: Double?,
            longitude: Double?,
            screenType: String?,
            homeUrl: String?,
            referCode: String?,
            from_profile_view: Int = 0,
            CAPTURE_DOOR_IMAGE_FLOW: Boolean? = false,
            isShowMissingAddressPopUp: Boolean? = false,
            isFromReferAndEarn: Boolean = false
        ) = AddressBottomSheetDialogFragment().apply {
            // Null ids and coordinates are stored as 0 and 0.0, and the nullable flags as false,
            // so save() always reads a value. For example, cityId = null becomes city_id 0 in the
            // saved address. Strings may stay null.
            arguments = bundleOf(
                "name" to name, "address1" to address1, "address2" to address2,
                "locality_name" to localityName, "city_name" to cityName, "address" to address,
                "address_changed" to isAddressChanged, "city_id" to (cityId ?: 0),
                "locality_id" to (localityId ?: 0), "lat" to (latitude ?: 0.0), "lng" to (longitude ?: 0.0),
                "source_screen" to screenType, "home_url" to homeUrl, "refer_code" to referCode,
                "from_profile_view" to from_profile_view,
                "capture_door_image_address_flow" to (CAPTURE_DOOR_IMAGE_FLOW == true),
                "isShowMissingAddressUI" to (isShowMissingAddressPopUp == true),
                "refer_and_earn" to isFromReferAndEarn
            )
        }
    }

    private lateinit var binding: FragmentAddressBottomSheetBinding
    private val viewModel: AddressViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressBottomSheetBinding.inflate(inflater, container, false)
        // The shared companion flag is rewritten each time the view is created, from the current
        // fine-location permission state. A granted permission sets it to false.
        whenLocationIsDisabled = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // The heading falls back from the locality name to the city name to an empty string, so a
        // pick with no locality still gets a heading.
        binding.placeName.text = args.getString("locality_name") ?: args.getString("city_name") ?: ""
        binding.placeAddress.text = args.getString("address") ?: ""
        binding.etNameNewAddress.setText(args.getString("name") ?: "")
        binding.etFlatNewAddress.setText(args.getString("address1") ?: "")
        binding.etStreetAreaLocality.setText(args.getString("address2") ?: "")
        binding.crossImg.setOnClickListener { dismiss() }
        binding.changeLocation.setOnClickListener { dismiss() }
        binding.btnConfirmLocation.setOnClickListener { save() }
        viewModel.saveProfileResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> CustomProgressDialog.show(requireContext())
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    // onSaved runs only when the response body is present and its error flag is
                    // false. An error body only closes the progress dialog, the same as
                    // Result.Error.
                    if (result.data != null && !result.data.error) onSaved(result.data.data.city_id, result.data.data.locality_id)
                }
                is Result.Error -> CustomProgressDialog.dismiss()
            }
        }
    }

    private fun save() {
        val flat = binding.etFlatNewAddress.text.toString().trim()
        // The flat or house number is the only required field. A blank or whitespace-only entry
        // shows an error on the field and sends nothing.
        if (flat.isEmpty()) {
            binding.etFlatNewAddress.error = "Enter your flat or house number"
            return
        }
        val args = requireArguments()
        viewModel.saveAddress(
            ProfileRequestModel(
                ask_profile = false,
                first_name = binding.etNameNewAddress.text.toString().trim().ifEmpty { null },
                preferences = ProfilePrefModel(
                    capture_door_image_address_flow = args.getBoolean("capture_door_image_address_flow")
                ),
                delivery_address = AddressModel(
                    address_line_1 = flat,
                    address_line_2 = binding.etStreetAreaLocality.text.toString().trim(),
                    address_line_3 = args.getString("address"),
                    city_id = args.getInt("city_id"),
                    locality_id = args.getInt("locality_id"),
                    location = LocationModel(args.getDouble("lat"), args.getDouble("lng"))
                )
            )
        )
    }

    private fun onSaved(cityId: Int, localityId: Int) {
        val args = requireArguments()
        // The settings are written before the screen changes, so the next screen reads the new
        // city, locality and coordinates. askProfile is set to false, matching the request that
        // was sent.
        val appSettings = CountryDelightApplication.getAppInstance().appSettings
        appSettings.askProfile = false
        appSettings.hasProfileValue = true
        appSettings.tempCityId = cityId
        appSettings.saveSelectedLocation(cityId, localityId, "", "")
        // Coordinates arrive as Double and are stored as Float, which keeps about seven
        // significant digits. For example, 19.07601234 is kept as 19.076012.
        appSettings.setSavedLatitude(args.getDouble("lat").toFloat())
        appSettings.setSavedLongitude(args.getDouble("lng").toFloat())
        val screen = args.getString("source_screen")
        // The activity is taken before dismiss(), and this same activity is finished on both
        // branches.
        val activity = requireActivity()
        dismiss()
        // The source screen is matched by enum name. LOGIN and RAPID go on to HomeLoadingActivity
        // with the home URL and referral code. Any other value, null included, only sets RESULT_OK
        // for the caller.
        if (screen == SourceScreen.LOGIN.name || screen == SourceScreen.RAPID.name) {
            val intent = Intent(activity, HomeLoadingActivity::class.java)
            intent.putExtra("homeUrl", args.getString("home_url"))
            intent.putExtra("referCode", args.getString("refer_code"))
            intent.putExtra("new", true)
            intent.putExtra("loginsActivity", true)
            startActivity(intent)
        } else {
            activity.setResult(Activity.RESULT_OK)
        }
        activity.finish()
    }
}
