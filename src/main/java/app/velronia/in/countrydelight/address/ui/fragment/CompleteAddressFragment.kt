/*
 * Lets the user place a map pin for a delivery address, resolves that pin to a city and locality,
 * and then either saves the address or opens a form to complete it. The launch arguments and the
 * companion-level screenType decide where the map first centres: on the argument coordinates, on
 * coordinates cached in AppSettings, on rapid coordinates, or on a live fix from LocationManager.
 * Each time the camera settles, the pin is reverse geocoded into the text fields and a locality
 * customer count is requested; the save button asks AddressViewModel to resolve the pin, and
 * handleResponse routes the answer by serviceability and screen type. For LOGIN the address is
 * saved at once and the app moves to HomeLoadingActivity; other screens open
 * AddressBottomSheetDialogFragment or go to RapidHomeActivity. showMap has no effect until
 * onMapReady has stored the GoogleMap, so findSourceScreen is run from onMapReady and again
 * whenever a new place arrives.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.data.models.LocalityCityModel
import app.velronia.`in`.countrydelight.address.data.models.LocalityCityResponseModel
import app.velronia.`in`.countrydelight.address.data.models.PlaceResponse
import app.velronia.`in`.countrydelight.address.data.models.ProfileResponse
import app.velronia.`in`.countrydelight.address.data.models.ProfileResponseModel
import app.velronia.`in`.countrydelight.address.interfaces.AddressClickListener
import app.velronia.`in`.countrydelight.address.utils.LocationManager
import app.velronia.`in`.countrydelight.address.utils.LocationUpdateReceiver
import app.velronia.`in`.countrydelight.address.utils.SourceScreen
import app.velronia.`in`.countrydelight.address.viewmodel.AddressViewModel
import app.velronia.`in`.countrydelight.common.Resource
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.GoogleMapFragmentBinding
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.profile.data.models.AddressModel
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel
import app.velronia.`in`.countrydelight.profile.data.models.LocationModel
import app.velronia.`in`.countrydelight.profile.data.models.ProfilePrefModel
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestModel
import app.velronia.`in`.countrydelight.rapid_delivery.RapidHomeActivity
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.new_login.address.LocationBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.ProfileEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.addFragment
import app.velronia.`in`.countrydelight.utils.popBackStack
import app.velronia.`in`.countrydelight.utils.replaceFragment
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap
import javax.inject.Inject
import androidx.fragment.app.Fragment

/**
 * Acts as the map callback, the receiver of LocationManager fixes, and the click listener for the
 * missing-address sheet, which it registers on itself in onCreateView.
 */
@AndroidEntryPoint(Fragment::class)
class CompleteAddressFragment : Hilt_CompleteAddressFragment(), OnMapReadyCallback,
    LocationUpdateReceiver, AddressClickListener {
    /**
     * Coordinates saved by an earlier address save (see saveAndGoToHome), read in
     * findDataFromArgument. A value of 0.0 is treated as "nothing cached" by findSourceScreen.
     */
    private var latitude_from_cache: Double? = null
    private var longitude_from_cache: Double? = null
    @Inject
    lateinit var appSettings: AppSettings
    private var rapid_lat: Double? = null
    private var rapid_lng: Double? = null
    internal lateinit var binding: GoogleMapFragmentBinding
    internal var changedAddress: String? = null
    private val viewModel: AddressViewModel by viewModels()
    private val productViewModel: ProductViewModel by activityViewModels()
    private var latitude: Double? = null
    private var longitude: Double? = null
    private lateinit var mMap: GoogleMap
    /**
     * When true, findSourceScreen centres on latitude/longitude as given and skips every cache and
     * rapid rule.
     */
    private var isLocationChangedManually = false
    private var locationManager: LocationManager? = null

    private var profileDetails: GetProfileDetailsModel? = null

    /**
     * First reverse-geocoded name for this fragment, set once in getAddressUsingLatLng. openModal
     * compares it with the current text to tell AddressBottomSheetDialogFragment whether the
     * address was changed.
     */
    private var olderAddress = ""
    /**
     * The launcher must be registered before the fragment is created, so it is a field initialiser
     * and is passed to LocationManager in onCreate. When an intent-sender request started through
     * it comes back with RESULT_OK, tracking is started again.
     */
    private val resolutionForResult: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        )
        { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                locationManager?.startLocationTracking()
            }
        }

    /**
     * Current pin position. It is written by the camera idle listener, by showMap and by both
     * location callbacks, and it is what the save button resolves and what saveAndGoToHome stores.
     */
    private var latLng: LatLng? = null
    /**
     * Marks the next locality response as the answer to a save action. handleResponse only opens
     * the modal or the explore sheet when this is set, and it clears the flag first, so one press
     * yields at most one modal. LOGIN saves without checking it.
     */
    private var isButtonPressed = false
    private var homeURL: String? = null
    private var referCode: String? = null
    private var mapLocationText: String? = null
    private var screenName = ""
    /**
     * Mirrors the fine-location permission result from isPermissionGranted. It is only passed to
     * the map-view analytics event.
     */
    private var locationEnable = false
    /**
     * Last locality/city answer. openModal reads its names, and onAddressClick reopens the modal
     * from it.
     */
    private var latestLocalityCityModel: LocalityCityResponseModel? = null

    /**
     * The same sheet instance is reused by the back press and by the close button, which is why
     * both check isAdded before showing it.
     */
    private val missingAddressBottomSheetFragment = MissingAddressBottomSheetFragment()

    /**
     * Back press either shows the missing-address sheet, when the launch arguments ask for it, or
     * finishes the whole activity; it never pops this fragment.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (arguments != null && requireArguments().getBoolean(IS_SHOW_MISSING_ADDRESS_POPUP)) {
                if (missingAddressBottomSheetFragment.isAdded || missingAddressBottomSheetFragment.isVisible) {
                    missingAddressBottomSheetFragment.dismiss()
                }
                // The sheet is dismissed first so the instance is not shown again while
                // FragmentManager still has it added, which would throw.
                missingAddressBottomSheetFragment.show(
                    requireActivity().supportFragmentManager,
                    "MissingAddressBottomSheetFragment"
                )
                return
            }
            activity?.finish()
        }
    }

    /**
     * The locality observer is attached here with the fragment as owner, before any view exists.
     * That way it also covers lookups made from the fragment-result listener, which can run while
     * no view is alive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observerLatLongData(viewModel.locationData)
        // A sibling fragment can send a chosen position under "requestKey". It is treated as a
        // manual change, and the button flag is cleared before findSourceScreen so the lookup for
        // the new pin does not open the address modal.
        parentFragmentManager.setFragmentResultListener("requestKey", this) { _, bundle ->
            isButtonPressed = false
            latitude = bundle.getDouble("LATITUDE")
            longitude = bundle.getDouble("LONGITUDE")
            Utils.hideKeyboard(this)
            isLocationChangedManually = true
            findSourceScreen()
        }
        // LocationManager reports back through getLastLocation and onLocationReceived on this
        // fragment; requireContext is safe here because onCreate runs while attached.
        locationManager = LocationManager(
            resolutionForResult,
            requireContext(),
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GoogleMapFragmentBinding.inflate(inflater)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        // View-scoped observers are registered here. They use viewLifecycleOwner, so they stop
        // when the view is destroyed and are registered again on the next onCreateView.
        missingAddressBottomSheetFragment.setClickListener(this)
        observeSkipAddressData(viewModel.saveSkipAddressData)
        responseObserver()
        // Must run before onViewCreated: findSourceScreen, the locate-me click and addListeners
        // all decide their behaviour by comparing placeSearch's text with the locate_me and
        // location_off strings set here.
        isPermissionGranted()
        return binding.root
    }

    /**
     * The arguments are parsed before addListeners, because addListeners branches on screenType
     * and requests the map, whose onMapReady then reads the parsed coordinates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utils.hideKeyboard(this)
        findDataFromArgument()
        addListeners()
    }

    private fun findDataFromArgument() {
        // Bundle.getDouble returns 0.0 when the key is missing or was stored as null by
        // newInstance, so an absent coordinate shows up as 0.0 here, not as null.
        latitude = arguments?.getDouble(LAT)
        longitude = arguments?.getDouble(LNG)
        homeURL = arguments?.getString(HOME_URL)
        referCode = arguments?.getString(REFER_CODE)
        isLocationChangedManually = arguments?.getBoolean(IS_LOCATION_CHANGED_MANUALLY) ?: false
        // enumValueOf throws IllegalArgumentException if the string names no SourceScreen
        // constant. A missing argument falls back to "DEFAULT".
        screenType = enumValueOf<SourceScreen>(arguments?.getString(SOURCE_SCREEN) ?: "DEFAULT")
        is_from_refer_and_earn = arguments?.getBoolean(IS_FROM_REFER_AND_EARN) ?: false

        if (screenType != SourceScreen.LOGIN) {
            viewModel.getProfileDetails()
        }
        latitude_from_cache = appSettings.savedLatitude
        longitude_from_cache = appSettings.savedLongitude
        rapid_lat = appSettings.rapidLat
        rapid_lng = appSettings.rapidLng
        // Outside LOGIN, the first locality response is treated as a save press, so the lookup
        // that showMap starts opens the address modal without a tap. RAPID without a confirmed
        // location clears this again just below.
        if (screenType != SourceScreen.LOGIN) {
            isButtonPressed = true
        }
        // For RAPID when the location is not yet confirmed, the modal shows the rapid title and a
        // confirm label, and the automatic lookup must not open the modal.
        if (screenType == SourceScreen.RAPID) {
            if (!appSettings.rightLocation) {
                ProfileEventHandler.didWeGetYourLocationRightEvent(requireContext())
                binding.oldAddressModal.tvRapidTitle.visibility = View.VISIBLE
                binding.oldAddressModal.btnSaveLoc.text =
                    getString(R.string.confirm_address)
                isButtonPressed = false
            }
        }
        if (screenType == SourceScreen.LOGIN) {
            ProfileEventHandler.loginAddressScreen(requireActivity())
        }
        // screenType can still be null here only if parsing did not assign it, hence the "DEFAULT"
        // fallback for the event.
        ProfileEventHandler.onViewMapView(requireContext(), screenType?.name ?: "DEFAULT", locationEnable)
    }

    /**
     * Picks the starting pin by source screen, manual change, cached coordinates and rapid state,
     * then either centres the map (showMap) or asks LocationManager for a fix whose callbacks move
     * the camera.
     */
    private fun findSourceScreen() {
        if (screenType == SourceScreen.LOGIN) {
            // LOGIN uses only the argument coordinates; 0.0 counts as missing (see
            // findDataFromArgument), so a login launched without coordinates waits for a live fix.
            if (latitude == null || longitude == null || latitude == 0.0 || longitude == 0.0) {
                locationManager?.startLocationTracking()
            } else {
                showMap(latitude,longitude)
            }
        } else {
            binding.topLayout.ivClose.visibility = View.VISIBLE
            // The close icon is shown for every screen except LOGIN.
            if (isLocationChangedManually) {
                showMap(latitude, longitude)
            } else if ((screenType != SourceScreen.RAPID_ORDER && screenType != SourceScreen.RAPID) || appSettings.rightLocation) {
                // Trace: a DEFAULT screen with cache 12.9/77.6 fails this test and uses the cache
                // in the last else. PRODUCT with latitude cache 0.0 passes both tests but is not
                // in the tracking list, so it only shows the layouts, and the map stays where
                // onMapReady put it. CHAT_BOT with a cache fails the middle test and tracks live.
                // CHAT_BOT_NEW_USER with a cache also fails it and uses the cache.
                if (latitude_from_cache == 0.0 || longitude_from_cache == 0.0 || screenType == SourceScreen.ADDRESS_CHANGE || screenType == SourceScreen.CHAT_BOT || screenType == SourceScreen.CHAT_BOT_NEW_USER) {
                    if (latitude_from_cache == 0.0 || longitude_from_cache == 0.0 || screenType == SourceScreen.ADDRESS_CHANGE) {
                        if (screenType == SourceScreen.ADDRESS_CHANGE || screenType == SourceScreen.CHAT_BOT || screenType == SourceScreen.CHAT_BOT_NEW_USER || screenType == SourceScreen.WEB_VIEW) {
                            locationManager?.startLocationTracking()
                            binding.oldAddressModal.btnSaveLoc.text =
                                getString(R.string.enter_complete_address)

                            // With permission granted (label locate_me) and no argument latitude,
                            // the last known fix is requested as well, and the save button stays
                            // dimmed and disabled until a fix or a geocode re-enables it.
                            if (binding.oldAddressModal.placeSearch.text.equals(getString(R.string.locate_me)) && latitude == 0.0) {
                                locationManager?.getLastLocation()
                                binding.oldAddressModal.progressBar.visibility = View.VISIBLE
                                binding.oldAddressModal.btnSaveLoc.alpha = .3f
                                binding.oldAddressModal.btnSaveLoc.isEnabled = false
                            }
                        }
                        binding.mapLayout.root.visibility = View.VISIBLE
                        binding.oldAddressModal.root.visibility = View.VISIBLE
                    } else {
                        if (screenType == SourceScreen.CHAT_BOT) {
                            locationManager?.startLocationTracking()
                            binding.oldAddressModal.btnSaveLoc.text =
                                getString(R.string.enter_complete_address)

                            binding.mapLayout.root.visibility = View.VISIBLE
                            binding.oldAddressModal.root.visibility = View.VISIBLE

                            locationManager?.getLastLocation()
                            binding.oldAddressModal.progressBar.visibility = View.VISIBLE
                            binding.oldAddressModal.btnSaveLoc.alpha = .3f
                            binding.oldAddressModal.btnSaveLoc.isEnabled = false

                        } else {
                            // Only reached for CHAT_BOT_NEW_USER with a non-zero cache; the cached
                            // position becomes the pin.
                            latitude = latitude_from_cache
                            longitude = longitude_from_cache
                            showMap(latitude, longitude)
                        }
                    }
                } else {
                    binding.oldAddressModal.btnSaveLoc.text =
                        getString(R.string.enter_complete_address)
                    latitude = latitude_from_cache
                    longitude = longitude_from_cache
                    showMap(latitude, longitude)

                }
            } else {
                // Unconfirmed rapid location: rapid coordinates win when present; otherwise a
                // previously stored position is used; if neither exists, tracking starts and
                // showMap below runs with the current latitude/longitude.
                if (screenType == SourceScreen.RAPID_ORDER) {
                    binding.oldAddressModal.btnSaveLoc.text =
                        getString(R.string.enter_complete_address)
                }
                // Only rapidLat is tested, so a stored rapidLng is used whenever rapidLat is
                // non-zero.
                if (appSettings.rapidLat != 0.0) {
                    latitude = appSettings.rapidLat
                    longitude = appSettings.rapidLng
                } else if (appSettings.didWeGetLatitude == null) {
                    locationManager?.startLocationTracking()
                } else {
                    latitude = appSettings.didWeGetLatitude!!.toDouble()
                    longitude = appSettings.didWeGetLongitude!!.toDouble()
                }
                binding.mapLayout.root.visibility = View.VISIBLE
                binding.oldAddressModal.root.visibility = View.VISIBLE
                showMap(latitude, longitude)
            }
        }
    }

    /**
     * Does nothing until onMapReady has stored the map. Null coordinates become 0.0, and 0,0 is
     * later skipped by getAddressUsingLatLng.
     */
    fun showMap(latitude: Double?, longitude: Double?) {
        if (this::mMap.isInitialized) {
            // Zoom 16 is used for every programmatic move in this class. When the animation ends,
            // the camera idle listener from onMapReady also fires and resolves the same pin again.
            latLng = LatLng(latitude ?: 0.0, longitude ?: 0.0)
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng!!, 16.0f))
            getAddressUsingLatLng()
            binding.mapLayout.root.visibility = View.VISIBLE
            binding.oldAddressModal.root.visibility = View.VISIBLE
            // LOGIN does not resolve the locality when the pin moves; it only does so from the
            // save button.
            if (screenType != SourceScreen.LOGIN) {
                viewModel.loadLocationFromLatLong(latLng)
            }
        }
    }

    /**
     * The missing-permission lint check is suppressed for the map setup in this callback.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Starts the camera at the cached position, or 0,0 when nothing is cached;
        // findSourceScreen below may then move it elsewhere.
        val cameraUpdateValue = CameraUpdateFactory.newLatLng(
            LatLng(
                latitude_from_cache ?: 0.0, longitude_from_cache
                    ?: 0.0
            )
        )
        mMap.moveCamera(cameraUpdateValue)
        mMap.animateCamera(cameraUpdateValue)
        // setting listeners on the map
        mMap.setOnCameraIdleListener {
            // On every camera stop, the centre becomes the pin. It is reverse geocoded into the
            // text fields, copied into latitude/longitude for later saves, and used to fetch the
            // locality customer count banner.
            latLng = mMap.cameraPosition.target
            if (latLng != null) {
                getAddressUsingLatLng()
                latitude = latLng!!.latitude
                longitude = latLng!!.longitude
                viewModel.localityCustomerCount(latLng)
            }
        }
        // Run here because showMap needs mMap; calls made before this point are ignored.
        findSourceScreen()
    }


    /**
     * Observers for place search, customer count, profile save and profile details. Each Success
     * and Error branch dismisses the shared CustomProgressDialog that a Loading state or location
     * request may have shown.
     */
    private fun responseObserver() {
        // A chosen place is consumed once: removeAutoPlace is called first so the LiveData does
        // not deliver the same place again when the view is recreated.
        viewModel.autoPlaceResponse.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                if (resource.data != null) {
                    viewModel.removeAutoPlace()
                    Utils.hideKeyboard(this)
                    latitude = (resource.data as PlaceResponse).place?.location?.latitude
                    longitude = (resource.data as PlaceResponse).place?.location?.longitude
                    // The place result can carry its own screen type, which replaces the shared
                    // screenType before findSourceScreen runs.
                    screenType =
                        enumValueOf<SourceScreen>((resource.data as PlaceResponse).screenType ?: "DEFAULT")
                    isLocationChangedManually =
                        (resource.data as PlaceResponse).isLocationChangedManually == true
                    findSourceScreen()
                    isButtonPressed = false
                }

            }
        }

        viewModel.localityCustomerCountData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {}
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    // The banner is hidden and its background cleared (resource 0) for a blank or
                    // missing count or an error flag. Otherwise it shows the count on the rounded
                    // background.
                    if (result.data?.data?.count?.trim()
                            .isNullOrBlank() || result.data == null || result.data.error
                    ) {
                        binding.oldAddressModal.clText.visibility = View.GONE
                        binding.oldAddressModal.userCountLayout.setBackgroundResource(0)
                    } else {
                        binding.oldAddressModal.clText.visibility = View.VISIBLE
                        binding.oldAddressModal.tvUserCount.text = result.data.data?.count
                        binding.oldAddressModal.userCountLayout.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.shape_rectangle_corners_top_twenty_four_solid_yellow_lite
                            )
                    }
                }

                is Result.Error -> {
                    CustomProgressDialog.dismiss()
                    binding.oldAddressModal.clText.visibility = View.INVISIBLE
                }
            }
        }

        // A successful profile save forces navigation and app data to refresh, and then
        // handleSaveResponse continues the flow.
        viewModel.saveProfileResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {

                }

                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    appSettings.forceRefreshNavigation = true
                    appSettings.forceUpdate = true
                    handleSaveResponse(result.data)
                }

                is Result.Error -> {
                    CustomProgressDialog.dismiss()
                    showError()
                }
            }

        }
        // Caches the profile so openModal can read the door-photo preference and the existing
        // locality; profile details are not fetched for LOGIN.
        viewModel.getProfileDetailsResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    CustomProgressDialog.show(requireContext())
                }

                is Result.Success -> {
                    val data = result.data
                    if (data != null) {
                        profileDetails = data
                    }
                    CustomProgressDialog.dismiss()
                }

                is Result.Error -> {
                    CustomProgressDialog.dismiss()
                }
            }
        }
    }

    /**
     * Response to the explore action from the non-serviceable sheet. It goes through the same save
     * path as a normal save, but isSkipped=true, so hasProfileValue is left unset and the activity
     * finishes.
     */
    private fun observeSkipAddressData(apiResponse: LiveData<Result<ProfileResponse>>) {
        apiResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                    CustomProgressDialog.show(requireContext())
                }

                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    handleSaveResponse(result.data, true)
                }

                is Result.Error -> {
                    CustomProgressDialog.dismiss()
                    showError()
                }
            }
        }
    }

    /**
     * Bound to the fragment lifecycle, not the view, because it is attached in onCreate; every
     * Success goes to handleResponse.
     */
    private fun observerLatLongData(response: LiveData<Result<LocalityCityResponseModel>>) {
        response.observe(this) { result ->
            when (result) {
                is Result.Loading -> CustomProgressDialog.show(activity)
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    Utils.hideKeyboard(this)
                    handleResponse(result.data)
                }

                is Result.Error -> CustomProgressDialog.dismiss()
            }
        }
    }

    /**
     * Routes a locality lookup. With a resolved city and locality it records serviceability, then
     * saves directly for LOGIN, or opens the modal or rapid home when a save was pressed. An
     * unresolved pin opens the location sheet with explore/change options. Any exception along the
     * way ends in showError.
     */
    private fun handleResponse(response: LocalityCityResponseModel?) {
        if (response != null) {
            try {
                latestLocalityCityModel = response
                // The save-address analytics event is sent for every successful answer, before it
                // is known whether the pin resolved to a city and locality.
                if (!response.error && response.data != null) {
                    val data = latestLocalityCityModel!!.data
                    ProfileEventHandler.onSaveAddressClick(
                        requireContext(),
                        latitude.toString(),
                        longitude.toString(),
                        latestLocalityCityModel?.data?.locality_name ?: "",
                        latestLocalityCityModel?.data?.city_name ?: "",
                        data!!.is_serviceable,
                        arguments?.getString(ADDRESS2) ?: "",
                        screenType?.name ?: "DEFAULT"
                    )
                    // A city_id or locality_id of 0 or less means the pin did not map to a known
                    // area; that case goes to the explore sheet in the else branch.
                    if (data!!.city_id > 0 && data.locality_id > 0) {
                        appSettings.setIsServiceable(data.is_serviceable)
                        if (!data.is_serviceable) {
                            showPopForNonServiceable(latestLocalityCityModel!!)
                        } else {
                            // LOGIN saves right away, using the edited locality text as
                            // address_line_3 and the pin as the location; the response comes back
                            // via saveProfileResponse.
                            if (screenType == SourceScreen.LOGIN) {
                                appSettings.setMiniAppAddress(
                                    latestLocalityCityModel?.data?.locality_name,
                                    latestLocalityCityModel?.data?.city_name
                                )
                                val profilePreferenceValues = ProfilePrefModel(
                                    capture_door_image_address_flow = false
                                )
                                val addressInfoModel = AddressModel(
                                    address_line_1 = null,
                                    address_line_2 = null,
                                    address_line_3 = binding.oldAddressModal.etLocalityAddress.text.toString()
                                        .trim(),
                                    city_id = latestLocalityCityModel!!.data!!.city_id,
                                    locality_id = latestLocalityCityModel!!.data!!.locality_id,
                                    location = LocationModel(
                                        latLng!!.latitude,
                                        latLng!!.longitude
                                    )
                                )
                                val modal = ProfileRequestModel(
                                    false,
                                    preferences = profilePreferenceValues,
                                    delivery_address = addressInfoModel,
                                )
                                viewModel.saveAddress(modal)
                            } else {
                                // Rapid with a confirmed location opens the modal. An unconfirmed
                                // rapid location stores the pin as rapid coordinates (as floats)
                                // and starts RapidHomeActivity with isAddressChanged. Any other
                                // screen opens the modal, and for RAPID_ORDER the main view is
                                // hidden first while the location is unconfirmed.
                                if (isButtonPressed) {
                                    isButtonPressed = false
                                    if (screenType == SourceScreen.RAPID) {
                                        if (appSettings.rightLocation) {
                                            openModal(latestLocalityCityModel?.data)
                                        } else {
                                            appSettings.setRapidLat(latLng!!.latitude.toFloat())
                                            appSettings.setRapidLng(latLng!!.longitude.toFloat())
                                            val intent = Intent(
                                                requireContext(),
                                                RapidHomeActivity::class.java
                                            )
                                            intent.putExtra("isAddressChanged", true)
                                            startActivity(intent)
                                        }
                                    } else {
                                        if (screenType == SourceScreen.RAPID_ORDER) {
                                            if (!appSettings.rightLocation) {
                                                binding.mainView.visibility = View.GONE
                                            }
                                        }
                                        openModal(latestLocalityCityModel?.data)
                                    }
                                }
                            }
                        }
                    } else {
                        // Runs only for a pressed save: both layouts are made visible and the
                        // typed address is passed to the sheet as the text to show.
                        if (isButtonPressed) {
                            isButtonPressed = false
                            binding.oldAddressModal.root.visibility = View.VISIBLE
                            binding.mapLayout.root.visibility = View.VISIBLE
                            binding.oldAddressModal.bottomSheet2.visibility = View.VISIBLE
                            mapLocationText = binding.oldAddressModal.etLocalityAddress.text.toString()

                            val locationBottomSheetDialogFragment =
                                LocationBottomSheetDialogFragment.newInstance(
                                    true,
                                    mapLocationText,
                                    screenType?.name ?: "DEFAULT"
                                )
                            locationBottomSheetDialogFragment.setListener(object :
                                LocationBottomSheetDialogFragment.OkExploreListener {
                                override fun onExploreClick() {
                                    // Explore skips the address without asking for a profile and
                                    // clears it; the result arrives in observeSkipAddressData.
                                    val map = HashMap<String, Boolean>()
                                    map["ask_profile"] = false
                                    map["clear_address"] = true
                                    viewModel.skipAddress(map)
                                    ProfileEventHandler.onExploreProductClick(requireContext(), screenName)
                                }

                                override fun onChangeClick() {
                                    Utils.hideKeyboard(this@CompleteAddressFragment)
                                }
                            })
                            locationBottomSheetDialogFragment.show(
                                requireActivity().supportFragmentManager,
                                "explore_products"
                            )
                        }
                    }
                } else {
                    showError()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showError()
            }
        }
    }

    /**
     * Collects the launch arguments, the latest locality names, the edited text, the pin and
     * profile preferences, and shows the address form. The instance is kept in the companion so
     * the close button can dismiss it.
     */
    private fun openModal(localityCityModel: LocalityCityModel?) {
        ProfileEventHandler.onViewAddressModal(requireContext(), screenType?.name ?: "")
        var captureDoorPhotoFlow: Boolean? = false
        if (profileDetails != null) {
            if (profileDetails!!.preferencesInfo != null) {
                // Each entry overwrites the flag, so only the last preference entry counts:
                // entries [true, false] give false.
                for (prefData in profileDetails!!.preferencesInfo!!) {
                    captureDoorPhotoFlow =
                        if (prefData.capture_door_image_address_flow == true) prefData.capture_door_image_address_flow else false
                }
            }
        }
        // from_profile_view gets the profile's existing locality, or 0 when there is no profile.
        // The changed flag is true when the trimmed text differs from the first geocoded name.
        addressBottomSheetDialogFragment = AddressBottomSheetDialogFragment.newInstance(
            arguments?.getString(
                NAME
            ),
            arguments?.getString(ADDRESS1),
            arguments?.getString(ADDRESS2),
            latestLocalityCityModel?.data?.locality_name,
            latestLocalityCityModel?.data?.city_name,
            binding.oldAddressModal.etLocalityAddress.text.toString().trim(),
            olderAddress != binding.oldAddressModal.etLocalityAddress.text.toString().trim(),
            localityCityModel?.city_id,
            localityCityModel?.locality_id,
            latitude,
            longitude,
            screenType?.name,
            homeURL,
            referCode,
            from_profile_view = profileDetails?.addressInfo?.locality ?: 0,
            CAPTURE_DOOR_IMAGE_FLOW = captureDoorPhotoFlow,
            isShowMissingAddressPopUp = arguments?.getBoolean(IS_SHOW_MISSING_ADDRESS_POPUP),
            isFromReferAndEarn = is_from_refer_and_earn
        )
        addressBottomSheetDialogFragment?.show(
            requireActivity().supportFragmentManager,
            "Address Modal"
        )
    }

    /**
     * Geocoding runs on the IO dispatcher and the fields are set on Main. The progress bar and
     * button updates after the launch run at once, before the names arrive. If latLng is null the
     * test passes but nothing is geocoded.
     */
    private fun getAddressUsingLatLng() {
        try {
            // nothing to resolve when the pin sits at 0,0
            if (latLng?.latitude != 0.0 || latLng?.longitude != 0.0) {
                latLng?.let { currentLatLng ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        val locationName = Utils.getFullAddressFromLAtLng(
                            requireContext(),
                            currentLatLng
                        )
                        val completeLocationName = Utils.getFullAddressNameFromLAtLng(
                            requireContext(),
                            currentLatLng
                        )
                        // Only the first resolved name is kept, so later pin moves do not change
                        // the baseline used by openModal.
                        if (olderAddress.isEmpty()) {
                            olderAddress = locationName
                        }
                        withContext(Dispatchers.Main) {
                            setAddressFields(locationName, completeLocationName)
                        }
                    }
                }
                // For these four screens, a successful start of geocoding re-enables the save
                // button that findSourceScreen dimmed while waiting for a fix.
                binding.oldAddressModal.progressBar.visibility = View.INVISIBLE
                if (screenType == SourceScreen.ADDRESS_CHANGE || screenType == SourceScreen.CHAT_BOT || screenType == SourceScreen.WEB_VIEW || screenType == SourceScreen.CHAT_BOT_NEW_USER) {
                    binding.oldAddressModal.btnSaveLoc.alpha = 1.0f
                    binding.oldAddressModal.btnSaveLoc.isEnabled = true
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Last known fix from LocationManager: moves the camera if the map exists and refreshes the
     * customer count. latitude/longitude are left unchanged until the camera idle listener runs.
     */
    override fun getLastLocation(location: Location) {
        latLng = LatLng(location.latitude, location.longitude)
        if (this::mMap.isInitialized) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng!!, 16.0f))
        }
        viewModel.localityCustomerCount(latLng)
        CustomProgressDialog.dismiss()
    }

    /**
     * Only the first location in the result is used, and tracking is stopped after it, so each
     * startLocationTracking yields one camera move. An empty locations list would make the index
     * throw.
     */
    override fun onLocationReceived(locationResult: LocationResult) {
        val location = locationResult.locations[0]
        latLng = LatLng(location.latitude, location.longitude)
        if (this::mMap.isInitialized) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng!!, 16.0f))
        }
        CustomProgressDialog.dismiss()
        viewModel.localityCustomerCount(latLng)
        locationManager?.stopLocationTracking()
        if (screenType == SourceScreen.ADDRESS_CHANGE || screenType == SourceScreen.CHAT_BOT || screenType == SourceScreen.CHAT_BOT_NEW_USER || screenType == SourceScreen.WEB_VIEW) {
            binding.oldAddressModal.progressBar.visibility = View.INVISIBLE
            binding.oldAddressModal.btnSaveLoc.alpha = 1.0f
            binding.oldAddressModal.btnSaveLoc.isEnabled = true

        }
    }

    /**
     * Requests the map asynchronously; onMapReady runs later and starts the source-screen logic.
     * The !! throws if the layout has no map fragment under R.id.map.
     */
    private fun addListeners() {

        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)

        if (screenType == SourceScreen.LOGIN) {
            binding.mapLayout.root.visibility = View.VISIBLE
            binding.oldAddressModal.root.visibility = View.VISIBLE
            binding.oldAddressModal.bottomSheet2.visibility = View.VISIBLE
        }

        // Close handling in order: refer-and-earn finishes at once; the missing-address sheet
        // takes priority; otherwise the back stack is popped and the modal dismissed, and then,
        // depending on screenType, the activity finishes, rapid goes back to HomeLoadingActivity,
        // or product screens get their toolbar back.
        binding.topLayout.ivClose.setOnClickListener {
            if (is_from_refer_and_earn) {
                requireActivity().finish()
            } else {
                if (arguments != null && requireArguments().getBoolean(IS_SHOW_MISSING_ADDRESS_POPUP)) {
                    if (missingAddressBottomSheetFragment.isAdded || missingAddressBottomSheetFragment.isVisible) {
                        missingAddressBottomSheetFragment.dismiss()
                    }
                    missingAddressBottomSheetFragment.show(
                        requireActivity().supportFragmentManager,
                        "MissingAddressBottomSheetFragment"
                    )
                    return@setOnClickListener
                }
                // If the location-enable sheet is on the back stack for these screens, the whole
                // activity is finished, and the pop below also runs.
                if (screenType == SourceScreen.ADDRESS_CHANGE || screenType == SourceScreen.CHAT_BOT || screenType == SourceScreen.CHAT_BOT_NEW_USER || screenType == SourceScreen.WEB_VIEW) {
                    if (requireActivity().supportFragmentManager.backStackEntryCount > 0) {
                        val fragment =
                            requireActivity().supportFragmentManager.findFragmentByTag("LocationEnableBottomSheetDialogFragment")
                        if (fragment != null && fragment is LocationEnableBottomSheetDialogFragment) {
                            activity?.finish()
                        }
                    }
                }
                try {
                    popBackStack()
                    addressBottomSheetDialogFragment?.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // For these screens the map was opened as its own activity, so closing finishes
                // the activity after the pop.
                if (screenType == SourceScreen.WALLET || screenType == SourceScreen.RAPID_ORDER || screenType == SourceScreen.CHAT_BOT || screenType == SourceScreen.PRODUCT || screenType == SourceScreen.WEB_VIEW || screenType == SourceScreen.REVIEW || screenType == SourceScreen.PDP || screenType == SourceScreen.PLP || screenType == SourceScreen.SINGLE_DAY || screenType == SourceScreen.CHAT_BOT_NEW_USER) {
                    activity?.finish()
                }
                if (screenType == SourceScreen.RAPID) {
                    requireActivity().finish()
                    startActivity(Intent(requireContext(), HomeLoadingActivity::class.java))
                }
                if (screenType == SourceScreen.PRODUCT || screenType == SourceScreen.WEB_VIEW || screenType == SourceScreen.REVIEW || screenType == SourceScreen.PDP || screenType == SourceScreen.PLP) {
                    productViewModel.toolbarVisibility.set(true)
                }
            }
        }

        // isOpenRecently ignores presses within one second of the last accepted one. The lookup is
        // skipped while the text still shows the adjust-pin prompt; otherwise the answer reaches
        // handleResponse with isButtonPressed set.
        binding.oldAddressModal.btnSaveLoc.setOnClickListener {
            if (!isOpenRecently()) {
                Utils.hideKeyboard(this)
                isButtonPressed = true
                val editTextFullAddress: String =
                    binding.oldAddressModal.etLocalityAddress.text.toString()
                if (!editTextFullAddress.contentEquals(getString(R.string.adjust_pin_to_set_the_delivery_location))) {
                    viewModel.loadLocationFromLatLong(latLng)
                }
            }
        }

        // With permission (locate_me label) it asks for both the last known fix and fresh
        // tracking. Without it, PermissionDialogFragment replaces the container unless the
        // location-enable sheet is already on the back stack.
        binding.oldAddressModal.locateMeLayout.setOnClickListener {
            if (binding.oldAddressModal.placeSearch.text.equals(getString(R.string.locate_me))) {
                binding.oldAddressModal.progressBar.visibility = View.VISIBLE
                locationManager?.getLastLocation()
                locationManager?.startLocationTracking()
            } else {
                if (requireActivity().supportFragmentManager.backStackEntryCount <= 0) {
                    replaceFragment(
                        PermissionDialogFragment.newInstance(
                            homeURL,
                            referCode,
                            screenType?.name
                        ),
                        R.id.container,
                        false
                    )
                } else {
                    val fragment =
                        requireActivity().supportFragmentManager.findFragmentByTag("LocationEnableBottomSheetDialogFragment")
                    if (fragment != null && fragment is LocationEnableBottomSheetDialogFragment) {
                    } else {
                        replaceFragment(
                            PermissionDialogFragment.newInstance(
                                homeURL,
                                referCode,
                                screenType?.name
                            ),
                            R.id.container,
                            false
                        )
                    }
                }
            }
        }

        // Opens place search on top of this fragment; the chosen place comes back through
        // AddressViewModel's autoPlaceResponse.
        binding.topLayout.searchLayout.setOnClickListener {
            addFragment(
                PlaceAutoCompleteFragment.getInstance(
                    homeURL,
                    referCode,
                    screenType?.name
                ),
                R.id.container, true
            )
        }

        // For these screens, a user who has a profile but no location permission gets the
        // location-enable sheet at once. It is always tagged with the ADDRESS_CHANGE source,
        // whatever the actual screen.
        if (screenType?.name == "ADDRESS_CHANGE" || screenType?.name == "CHAT_BOT" || screenType?.name == "CHAT_BOT_NEW_USER" || screenType?.name == "WEB_VIEW") {
            if (binding.oldAddressModal.placeSearch.text.equals(getString(R.string.location_off)) && appSettings.hasProfileValue) {
                addFragment(
                    LocationEnableBottomSheetDialogFragment.newInstance(
                        homeURL, referCode, "ADDRESS_CHANGE"
                    ),
                    R.id.container, true
                )
            }
        }
    }

    /**
     * Shows an alert only when message is non-null and non-empty; any failure to build the dialog
     * is only printed.
     */
    private fun showError(message: String? = "") {
        try {
            if (message?.isNotEmpty() == true) {
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage(message)
                builder.setPositiveButton("Ok", null)
                builder.create().show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Continues only for a non-error response that has data. An optional membership id is written
     * into the stored membership details before the app navigates.
     */
    private fun handleSaveResponse(response: ProfileResponse?, isSkipped: Boolean = false) {
        try {
            if (response != null && !response.error) {
                if (response.data != null) {
                    response.data.membership_configuration_id?.toInt()?.let { prefId ->
                        val membershipDetails = appSettings.membershipDetails
                        membershipDetails.membership.is_customer_eligible_for_membership = prefId
                        appSettings.saveMembershipDetails(membershipDetails)
                    }
                    saveAndGoToHome(response.data, isSkipped)
                }
            }
        } catch (e: Exception) {
            showError()
            e.printStackTrace()
        }

    }

    /**
     * Stores the pin as the cached coordinates, converted to Float, so 12.9715987 is kept as about
     * 12.971599. It then navigates by LOGIN, askProfile, RAPID and isSkipped. The LOGIN start and
     * finish happen first, and the rest still runs on the finishing activity.
     */
    private fun saveAndGoToHome(dataModel: ProfileResponseModel, isSkipped: Boolean = false) {
        try {
            appSettings.rapidAvailable = false
            appSettings.setSavedLatitude(latLng?.latitude?.toFloat())
            appSettings.setSavedLongitude(latLng?.longitude?.toFloat())
            if (screenType == SourceScreen.LOGIN) {
                val intent = Intent(requireContext(), HomeLoadingActivity::class.java)
                intent.putExtra("homeUrl", homeURL)
                intent.putExtra("referCode", referCode)
                intent.putExtra("new", true)
                intent.putExtra("loginsActivity", true)
                startActivity(intent)
                requireActivity().finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // First-time path: the askProfile flag is cleared and the city/locality saved. RAPID goes
        // to home as a new login and other non-LOGIN screens go to plain home; LOGIN already left
        // above.
        if (appSettings.askProfile) {
            appSettings.askProfile = false
            appSettings.tempCityId = dataModel.city_id
            appSettings.saveSelectedLocation(
                dataModel.city_id, dataModel.locality_id, "", ""
            )
            if (screenType == SourceScreen.RAPID) {
                val intent = Intent(requireContext(), HomeLoadingActivity::class.java)
                intent.putExtra("homeUrl", homeURL)
                intent.putExtra("referCode", referCode)
                intent.putExtra("new", true)
                intent.putExtra("loginsActivity", true)
                startActivity(intent)
                requireActivity().finish()
            } else if (screenType != SourceScreen.LOGIN) {
                val intent = Intent(requireContext(), HomeLoadingActivity::class.java)
                intent.putExtra("homeUrl", homeURL)
                intent.putExtra("referCode", referCode)
                startActivity(intent)
                requireActivity().finish()
            }
        } else {
            // Returning path: a real save marks the profile as having an address. RAPID goes home
            // when the location is confirmed, or pops back and opens rapid home otherwise; a skip
            // ends the activity.
            appSettings.askProfile = false
            if (!isSkipped) {
                appSettings.hasProfileValue = true
            }
            appSettings.tempCityId = dataModel.city_id
            appSettings.saveSelectedLocation(
                dataModel.city_id, dataModel.locality_id, "", ""
            )
            if (screenType == SourceScreen.RAPID) {
                if (appSettings.rightLocation) {
                    val intent = Intent(requireContext(), HomeLoadingActivity::class.java)
                    intent.putExtra("homeUrl", homeURL)
                    intent.putExtra("referCode", referCode)
                    intent.putExtra("new", true)
                    intent.putExtra("loginsActivity", true)
                    startActivity(intent)
                    requireActivity().finish()
                } else {
                    isButtonPressed = false
                    popBackStack()
                    startActivity(Intent(requireContext(), RapidHomeActivity::class.java))
                }
            }
            if (isSkipped) {
                requireActivity().finish()
            }
        }


    }

    /**
     * Tells the user the area is not served; the positive button only writes a debug log, and the
     * flow stays on the map.
     */
    private fun showPopForNonServiceable(dataModel: LocalityCityResponseModel) {
        CDDialog.showDialog(
            activity = requireActivity(),
            title = "Sorry! We are not delivering in your area.",
            message = "Currently we are not delivering in your area. We are keep adding new areas and soon you will be able to get our products in your area too till then you can check our products.",
            positiveBtn = "OK, Explore",
            posListener = { dialog: DialogInterface, which: Int ->
                Log.d("new dialog", "have been awaken not")
            },
            dialogType = CDDialogType.V1
        )
    }


    override fun onResume() {
        super.onResume()
        Utils.hideKeyboard(this)
    }


    /**
     * screenType lives in the companion, so it outlives this view. It is set to RAPID here, and
     * any instance reading it before new arguments are parsed sees RAPID.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        screenType = SourceScreen.RAPID
    }

    /**
     * Checks only the fine-location permission and shows it through the label, colour and icon of
     * the locate-me row. It does not request the permission.
     */
    private fun isPermissionGranted() {
        val checkPermissionAccessFine = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (checkPermissionAccessFine == PackageManager.PERMISSION_GRANTED) {
            binding.oldAddressModal.placeSearch.text = getString(R.string.locate_me)
            binding.oldAddressModal.placeSearch.setTextColor(
                Color.parseColor(
                    "#00B86C"
                )
            )
            binding.oldAddressModal.imgDetectMyLocation.setImageResource(R.drawable.ic_gps)
            locationEnable = true
        } else {
            binding.oldAddressModal.placeSearch.text = getString(R.string.location_off)
            binding.oldAddressModal.placeSearch.setTextColor(Color.parseColor("#EF9400"))
            binding.oldAddressModal.imgDetectMyLocation.setImageResource(R.drawable.location_disable)
            locationEnable = false
        }
    }

    /**
     * Elapsed-realtime of the last accepted save press, used by isOpenRecently.
     */
    var mLastClickTime: Long = 0

    /**
     * Debounce: a press at 5000 ms is accepted; one at 5600 ms (600 < 1000) is rejected without
     * updating the time; one at 6100 ms (1100) is accepted.
     */
    fun isOpenRecently(): Boolean {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * Argument keys and shared state. Values here are process-wide, shared by every instance of
     * this fragment.
     */
    companion object {
        /**
         * Shared so the close button can dismiss the modal that openModal last showed, even from
         * another instance.
         */
        var addressBottomSheetDialogFragment: AddressBottomSheetDialogFragment? = null
        const val LAT = "lat"
        const val LNG = "lng"
        const val IS_LAT_LNG_FROM_INTENT = "from_intent"
        const val HOME_URL = "home_url"
        const val REFER_CODE = "refer_code"
        const val NAME = "name"
        const val ADDRESS1 = "address1"
        const val ADDRESS2 = "address2"
        const val ADDRESS3 = "address3"
        const val CITY_ID = "city_id"
        const val LOCALITY_ID = "locality_id"
        const val OLD_LOCALITY_ID = "old_locality_id"
        const val LOCALITY_NAME = "locality_name"
        const val CITY_NAME = "city_name"
        const val ADDRESS_CHANGED = "address_changed"
        const val IS_PROFILE_VIEW = "is_profile_view"
        const val SCREEN_TYPE = "source_screen"
        const val SOURCE_SCREEN = "source_screen"
        const val CAPTURE_DOOR_IMAGE_FLOW = "capture_door_image_address_flow"

        const val IS_SHOW_MISSING_ADDRESS_POPUP = "isShowMissingAddressUI"
        const val IS_SHOW_NEW_FRAGMENT = "show_new_fragment"
        const val IS_LOCATION_CHANGED_MANUALLY = "location_changed_manually"
        const val IS_FROM_REFER_AND_EARN = "refer_and_earn"

        /**
         * Both are set from the arguments in findDataFromArgument and read across the class.
         * Because they are companion fields, the latest parsed instance decides their values.
         */
        private var is_from_refer_and_earn = false
        private var screenType: SourceScreen? = null

        /**
         * Builds the argument bundle. Null coordinates are stored as null and read back as 0.0,
         * and sourceScreen is stored under SCREEN_TYPE, which has the same "source_screen" key
         * that findDataFromArgument reads as SOURCE_SCREEN.
         */
        fun newInstance(
            latitude: Double? = null,
            longitude: Double? = null,
            is_latlng_from_intent: Boolean = false,
            home_url: String? = null,
            refer_code: String? = null,
            name: String? = null,
            address1: String? = null,
            address2: String? = null,
            is_profile_view: Boolean? = false,
            sourceScreen: String? = null,
            isLocationChanged: Boolean = false,
            isShowMissingAddressUI: Boolean = false,
            isFromReferAndEarn: Boolean = false
        ): CompleteAddressFragment {
            val mapFragment = CompleteAddressFragment()
            mapFragment.arguments = bundleOf(
                LAT to latitude,
                LNG to longitude,
                IS_LAT_LNG_FROM_INTENT to is_latlng_from_intent,
                HOME_URL to home_url,
                REFER_CODE to refer_code,
                NAME to name,
                ADDRESS1 to address1,
                ADDRESS2 to address2,
                IS_PROFILE_VIEW to is_profile_view,
                SCREEN_TYPE to sourceScreen,
                IS_LOCATION_CHANGED_MANUALLY to isLocationChanged,
                IS_SHOW_MISSING_ADDRESS_POPUP to isShowMissingAddressUI,
                IS_FROM_REFER_AND_EARN to isFromReferAndEarn
            )
            return mapFragment
        }
    }

    /**
     * Called from the missing-address sheet; reopens the address form from the last locality
     * answer, which may still be null if no lookup has finished.
     */
    override fun onAddressClick() {
        openModal(latestLocalityCityModel?.data)
    }

}
