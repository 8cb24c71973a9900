/*
 * Lets the user pin a delivery address on a map and save it to their profile. Whenever the map
 * camera settles, its centre becomes latLng and is turned into text in the locality field. A
 * bottom sheet switches between two states. Collapsed, map gestures are on and only the locality
 * row, divider and save button show. Expanded, the full form shows and the map is locked. The
 * device position comes from the fused location provider once permission and location settings
 * allow it, and search or city-chooser screens can replace the pin or the city and locality.
 * Saving validates the form and sends a ProfileRequestModel1 through the view model; the observed
 * reply updates the shared profile and settings, fires analytics and finishes.
 */
package app.velronia.`in`.countrydelight.profile.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.ui.activity.ChooseCityActivity
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.ActivityEditProfileWithMapBinding
import app.velronia.`in`.countrydelight.profile.data.models.Profile
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestModel1
import app.velronia.`in`.countrydelight.profile.viewmodels.ProfileActivityViewModel
import app.velronia.`in`.countrydelight.utils.Analytics
import app.velronia.`in`.countrydelight.utils.AppConstants
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.EventHandler
import app.velronia.`in`.countrydelight.utils.ProfileEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.HashMap
import androidx.activity.viewModels

@AndroidEntryPoint(AppCompatActivity::class)
class EditProfileWithMapActivity : Hilt_EditProfileWithMapActivity(), OnMapReadyCallback {
    private val TAG = EditProfileWithMapActivity::class.java.simpleName
    /**
     * Rebuilt by checkAndAskUserToEnableLocation on each requestLocation call that has permission,
     * just before updates are requested with it.
     */
    private var mLocationRequest: LocationRequest? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Assigned only in onMapReady; reading it earlier throws UninitializedPropertyAccessException,
     * so every camera or gesture call depends on the map being ready.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Current pin position, set by camera idle, a location fix or a search result; while null the
     * request carries empty lat and lng strings.
     */
    private var latLng: LatLng? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Read from the "fromSupport" extra; when true a successful save returns RESULT_OK to the
     * caller before finishing.
     */
    private var isFromSupport = false
    /**
     * City and locality names and ids start from app settings in setDefaultCityAndLocality and are
     * replaced by chooseCityResultLauncher; an empty or null name stops a save silently.
     */
    private var cityName: String? = null
    private var localityName: String? = null
    private var mCityId = 0
    private var mLocalityId = 0
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * When true, the search menu item is hidden and any drag of the bottom sheet snaps it back to
     * expanded.
     */
    private var isNoLocation = false
    /**
     * Profile being edited; getIntentData makes it non-null unless reading the extras throws.
     */
    private var mProfile: Profile? = null
    /**
     * From the "askName" extra, default true; when false the name, bell-preference views are
     * hidden and the saved name comes from mProfile.firstName.
     */
    private var takeName = true
    /**
     * Holds the "activity" extra, or empty when it is absent.
     */
    private var acti: String = ""
    /**
     * Last request sent, kept so handleResponse can copy its fields into mProfile once the server
     * replies.
     */
    private var prModel: ProfileRequestModel1? = null
    private val profileViewModel: ProfileActivityViewModel by viewModels()

    private lateinit var binding: ActivityEditProfileWithMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileWithMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Places is set up once per process; the guard avoids initialising it again when this
        // screen is reopened.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(applicationContext, "YOUR_PLACES_API_KEY")
        }
        // Must run before the sheet and save logic, which read takeName and mProfile.
        getIntentData()
        setUpMapAndBottomSheetView()
        observerSaveEditProfile()
        binding.layoutBottomSheet.imgDetectMyLocation.setOnClickListener {
            ProfileEventHandler.onCurrentLocationClick(this)
            requestLocation()
        }
        binding.layoutBottomSheet.btnSave.setOnClickListener {
            handleSaveClick()
        }
        binding.layoutBottomSheet.tvChange.setOnClickListener {
            changeCityLocality()
        }
        // Seeds the city and locality ids and label from stored settings so a save works without
        // visiting the city chooser.
        setDefaultCityAndLocality()

        // The locality field starts read-only. It becomes editable when the sheet expands, when
        // the form is opened by the save button, or when a location fix arrives.
        disableSociety()
        // Re-runs onPrepareOptionsMenu so the search item reflects isNoLocation.
        invalidateOptionsMenu()
        binding.layoutBottomSheet.imgClose.setOnClickListener { onBackPressed() }

    }

    override fun onBackPressed() {
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so back first collapses an expanded sheet
        // and only leaves the screen from the collapsed state.
        if (bottomSheetBehavior != null && bottomSheetBehavior?.state == 3) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Once the flat field has at least three non-blank characters, the button takes the
        // save-address label, which handleSaveClick treats as "form is open, submit now".
        binding.layoutBottomSheet.etFlat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.trim().length >= 3) {
                    binding.layoutBottomSheet.btnSave.text = getString(R.string.txt_save_address)
                }
            }
        })
        // Tapping the locality layout only moves focus to it; whether it accepts text depends on
        // enableSociety or disableSociety.
        binding.layoutBottomSheet.etLayoutLocality.setOnClickListener {
            it.requestFocus()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100: location permission request
        if (requestCode == 100) {
            requestLocation(true)
        }
    }

    /**
     * Resolves the profile in order: the serializable "profile" extra, then a clone of the shared
     * profile, then a blank Profile, so edits never touch the shared object until a save succeeds.
     */
    private fun getIntentData() {
        try {
            mProfile = intent.getSerializableExtra("profile") as Profile?
            isFromSupport = intent.getBooleanExtra("fromSupport", false)
            if (mProfile == null) {
                mProfile = AppConstants.instance.profile?.clone() as Profile?
            }
            if (mProfile == null) {
                mProfile = Profile()
            }
            takeName = intent.getBooleanExtra("askName", true)
            if (intent.hasExtra("activity")) {
                acti = intent.getStringExtra("activity") ?: ""
                // Only the presence of the "activity" extra triggers the address-mandatory event;
                // its value is not checked.
                ProfileEventHandler.onAddressMandatory(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works in two phases keyed on the button label. If the lowercased label is not "save
     * address", the click opens the form and returns. It reveals every field, hides the name views
     * when takeName is false, flags a short flat entry, relabels the button, locks the map and
     * unlocks the locality field. Otherwise the click validates and submits.
     */
    private fun handleSaveClick() {
        if ((binding.layoutBottomSheet.btnSave.text.toString()
                .lowercase() != "save address")
        ) {
            TransitionManager.beginDelayedTransition(binding.mainView)
            var childCount = binding.layoutBottomSheet.bottomSheet.childCount
            for (i in 0 until childCount) {
                binding.layoutBottomSheet.bottomSheet.getChildAt(i).visibility = View.VISIBLE
            }
            if (!takeName) {
                binding.layoutBottomSheet.etLayoutName.visibility = View.GONE
                binding.layoutBottomSheet.textView49.visibility = View.GONE
                binding.layoutBottomSheet.textView50.visibility = View.GONE
                binding.layoutBottomSheet.switchPref.visibility = View.GONE
            }

            // A flat entry under three characters is flagged here, but the form still switches to
            // submit mode; the second click repeats the check.
            if (binding.layoutBottomSheet.etFlat.text.toString().trim()
                    .trim().length < 3) {
                binding.layoutBottomSheet.etFlat.error =
                    getString(R.string.please_enter_min_3_char_for_flat_house_building)
                binding.layoutBottomSheet.etFlat.requestFocus()
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }

            binding.layoutBottomSheet.btnSave.text = getString(R.string.txt_save_address)
            mMap.uiSettings?.setAllGesturesEnabled(false)
            enableSociety()
            return
        }
        val name: String = binding.layoutBottomSheet.etName.text.toString().trim()
        val flat: String = binding.layoutBottomSheet.etFlat.text.toString().trim()
        val layoutLoc: String =
            binding.layoutBottomSheet.etLocality.text.toString().trim()
        try {
            // The event fires before validation. Then a null or empty locality or city name ends
            // the click with no message and no request.
            trackAddAddress()
            if (localityName == null || localityName!!.isEmpty()) {
                return
            }
            if (cityName == null || cityName!!.isEmpty()) {
                return
            }
            ProfileEventHandler.onAddressSaveClick(this, flat, layoutLoc, localityName!!,cityName!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only the first failing rule is reported: name (only when takeName), empty flat, flat
        // under 3 chars, empty locality, locality under 5 chars. For example, flat "A1" passes the
        // empty check but fails the 3-character one. Each failure expands the sheet so the error
        // is visible.
        if (name.isEmpty() && takeName) {
            binding.layoutBottomSheet.etName.error = getString(R.string.please_fill_name)
            binding.layoutBottomSheet.etName.requestFocus()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } else if (flat.isEmpty()) {
            binding.layoutBottomSheet.etFlat.error = getString(R.string.please_fill_flat_house_building)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } else if (flat.trim().length < 3) {
            binding.layoutBottomSheet.etFlat.error = getString(R.string.please_enter_min_3_char_for_flat_house_building)
            binding.layoutBottomSheet.etFlat.requestFocus()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } else if (layoutLoc.isEmpty()) {
            binding.layoutBottomSheet.etLocality.error = getString(R.string.please_fill_socity_locality)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } else if (layoutLoc.trim().length < 5) {
            binding.layoutBottomSheet.etLocality.error = getString(R.string.please_enter_min_5_char_for_society_locality)
            binding.layoutBottomSheet.etLocality.requestFocus()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            val pref =
                if (binding.layoutBottomSheet.switchPref.isChecked) "true" else "false"
            // The bell preference is sent as "true" or "false" only when the name section was
            // shown; otherwise it goes as an empty string.
            val ringBell = if (takeName) pref else ""
            var lat = ""
            var lng = ""
            if (latLng != null) {
                lat = latLng!!.latitude.toString()
                lng = latLng!!.longitude.toString()
            }
            var fullName = name
            // Without the name section the stored first name is reused, or empty if the profile
            // has none.
            if (!takeName) {
                try {
                    fullName = mProfile?.firstName ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The app-wide name is set before the request, so it changes even if the server later
            // rejects the save.
            CountryDelightApplication.getAppInstance().appSettings.fullname = fullName
            try {
                // The combined address joins flat and locality with an underscore, e.g. "12B" and
                // "Green Park Road" give "12B_Green Park Road"; both parts are also sent
                // separately.
                prModel = ProfileRequestModel1(
                    fullName,
                    ringBell,
                    "${flat}_$layoutLoc",
                    mLocalityId,
                    mCityId,
                    mProfile,
                    lat,
                    lng,
                    flat,
                    layoutLoc
                )
                // The outcome arrives in observerSaveEditProfile; prModel is stored first so
                // handleResponse can read it.
                profileViewModel.saveEditProfileWithMap(prModel)
            } catch (e: Exception) {
                e.printStackTrace()
                handleError(getString(R.string.something_wrong))
            }
        }
    }


    /**
     * Reports the pin, names and raw locality text for analytics, using empty strings where values
     * are null; failures are only printed.
     */
    private fun trackAddAddress() {
        try {
            var lat = ""
            var lng = ""
            if (latLng != null) {
                lat = latLng!!.latitude.toString()
                lng = latLng!!.longitude.toString()
            }
            val locality: String = this.localityName ?: ""
            val city = this.cityName ?: ""
            val address: String = binding.layoutBottomSheet.etLocality.text.toString()
            ProfileEventHandler.onSaveAddressClick(this, lat, lng, locality, city, false, address, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Loading needs no action. Success and Error both dismiss the progress dialog, which
     * requestLocation may have left showing. Success hands the body and stored request to
     * handleResponse; Error logs the server details and shows the generic failure dialog.
     */
    private fun observerSaveEditProfile() {
        profileViewModel.saveEditProfileWithMapLiveData.observe(this) { result ->
            when (result) {
                is Result.Loading -> {
                }
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    handleResponse(result.data, prModel)
                }
                is Result.Error -> {
                    //Show Error
                    CustomProgressDialog.dismiss()
                    CDEventHandler.logServerIssue(
                        "EditProfileWithMapActivity",
                        "saveToServer",
                        "Something went wrong, Please try again",
                        "PopUp",
                        result.error.errorMessage,
                        result.error.statusCode,
                        result.error.errorInfo
                    )
                    handleError(getString(R.string.something_wrong))
                }
            }
        }
    }


    /**
     * Reads the body as JSON and branches on its "error" flag. False copies the saved fields into
     * mProfile and persists the city and locality, then tracks and finishes. True shows the
     * server's "message". A null body, bad JSON or missing keys end in a generic error dialog.
     */
    private fun handleResponse(response: ResponseBody?, profileRequestModel: ProfileRequestModel1?) {
        try {
            if (response == null) {
                handleError(getString(R.string.something_wrong))
                return
            }
            // ResponseBody.string() consumes the stream, so the body can be read only once here.
            val jsonObject = JSONObject(response.string())
            if (!jsonObject.getBoolean("error")) {

                CountryDelightApplication.getAppInstance().appSettings.rapidAvailable = false
                // City and locality come from this screen's ids and names, not from the request
                // model.
                mProfile?.city = mCityId.toLong()
                mProfile?.address = profileRequestModel?.address
                mProfile?.adr1 = profileRequestModel?.address_line_1
                mProfile?.adr2 = profileRequestModel?.address_line_2

                CountryDelightApplication.getAppInstance().appSettings.tempCityId = mCityId
                mProfile?.locality = mLocalityId.toString()
                mProfile?.setCity_name(cityName)
                mProfile?.setLocality_name(localityName)
                mProfile?.secondaryContactNumber = profileRequestModel?.secondary_contact_no
                mProfile?.firstName = profileRequestModel?.first_name
                mProfile?.email = profileRequestModel?.email
                mProfile?.ringBell = profileRequestModel?.ring_bell
                // Read before being set true so the event below can tell a first-time profile from
                // an update.
                val hasProfile: Boolean =
                    CountryDelightApplication.getAppInstance().appSettings.hasProfileValue

                CountryDelightApplication.getAppInstance().appSettings.hasProfileValue = true


                // Persists the chosen ids and names so the next visit's setDefaultCityAndLocality
                // starts from them.
                CountryDelightApplication.getAppInstance().appSettings
                    .saveSelectedLocation(mCityId, mLocalityId, cityName, localityName)

                // Replaces the shared profile with the edited copy, making the save visible
                // elsewhere.
                AppConstants.instance.profile = mProfile
                UserExperiorEventHandler.onAddressSaved(hasProfile)
                EventHandler.profileAddressSaved(
                    this,
                    CountryDelightApplication.getAppInstance().appSettings.primaryContactNumber,
                    mCityId.toString(),
                    mLocalityId.toString()
                )
                if (mProfile != null)
                    trackMoEngae(mProfile!!)

                // Only the support flow returns RESULT_OK; other callers get the activity closed
                // with no result set.
                if (isFromSupport) {
                    setResult(RESULT_OK, Intent())
                    finish()
                } else if (!hasProfile) {
                    finish()
                } else {
                    finish()
                }
            }else{
                handleError(jsonObject.getString("message"))
                UserExperiorEventHandler.nonServiceScreenViewed("Locality Address")
            }

        } catch (e: Exception) {
            e.printStackTrace()
            handleError(getString(R.string.something_went_wrong))
        }

    }

    /**
     * Shows a dialog whose single Ok button just dismisses it; the screen stays open.
     */
    private fun handleError(message: String) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setNegativeButton("Ok", null)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * The city chooser's answer comes back through chooseCityResultLauncher.
     */
    private fun changeCityLocality() {
        val intent = Intent(this, ChooseCityActivity::class.java)
        intent.putExtra("fromScreen", "EditProfileWithActivity")
        intent.putExtra("launchedForResult", true)
        chooseCityResultLauncher.launch(intent)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Assumes menu_search has at least one item; that first item is hidden while isNoLocation
        // is true.
        menu.getItem(0).isVisible = !isNoLocation
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The chosen place returns through locationRequestResultLauncher.
            R.id.action_search -> {
                ProfileEventHandler.onSearchLocationClick(this)
                val intent = Intent(this, PlaceAutoCompleteActivity::class.java)
                locationRequestResultLauncher.launch(intent)
            }
            // The toolbar up arrow behaves like back, so it collapses an expanded sheet first.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Only the location-settings resolution result is handled. Acceptance retries requestLocation;
     * cancellation moves the map to the fixed default position.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 101: location settings resolution request
            LOCATION_SETTINGS_RESPONSE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.d(TAG, "GPS is Turned On")
                    requestLocation()
                }
                Activity.RESULT_CANCELED -> {
                    Log.d(TAG, "Request User to turn on Location")
                    animateUserToDefaultLocation()
                }
                else -> {}
            }
        }
    }

    /**
     * Also ends the progress dialog started by requestLocation. The camera goes to fixed
     * coordinates at zoom 16, and when it settles the idle listener sets latLng and fills the
     * locality text.
     */
    private fun animateUserToDefaultLocation() {
        CustomProgressDialog.dismiss()
        mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(28.419, 77.038),
                16.0f
            )
        )
    }

    /**
     * The map loads asynchronously and calls onMapReady later. The sheet opens expanded, and its
     * callback keeps form visibility, map gestures and locality editing in step with the sheet
     * state. Errors during setup are swallowed.
     */
    private fun setUpMapAndBottomSheetView() {
        try {
            val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
            mapFragment?.getMapAsync(this)
            bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.layoutBottomSheet.bottomSheetMain)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(p0: View, state: Int) {
                    when (state) {
                        // Expanded state shows the full form and relabels the button so the next
                        // click submits. It also locks the map so the pin cannot move while
                        // typing.
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            TransitionManager.beginDelayedTransition(binding.mainView)
                            val childCount: Int = binding.layoutBottomSheet.bottomSheet.childCount
                            for (i in 0 until childCount) {
                                binding.layoutBottomSheet.bottomSheet.getChildAt(i)
                                    .setVisibility(View.VISIBLE)
                            }
                            binding.layoutBottomSheet.btnSave.setText("Save Address")
                            mMap.uiSettings?.setAllGesturesEnabled(false)
                            if (!takeName) {
                                binding.layoutBottomSheet.etLayoutName.visibility = View.GONE
                                binding.layoutBottomSheet.textView49.visibility = View.GONE
                                binding.layoutBottomSheet.textView50.visibility = View.GONE
                                binding.layoutBottomSheet.switchPref.visibility = View.GONE
                            }
                            enableSociety()
                        }
                        // Collapsed state keeps only the locality layout, save button and divider.
                        // It hides the keyboard, lets the map be panned again and locks the
                        // locality field so camera moves can fill it.
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            TransitionManager.beginDelayedTransition(binding.mainView)
                            val childCount: Int = binding.layoutBottomSheet.bottomSheet.childCount
                            for (i in 0 until childCount) {
                                binding.layoutBottomSheet.bottomSheet.getChildAt(i).visibility =
                                    if (binding.layoutBottomSheet.bottomSheet.getChildAt(i).id == R.id.et_layout_locality
                                        || binding.layoutBottomSheet.bottomSheet.getChildAt(i).id == binding.layoutBottomSheet.btnSave.id
                                        || binding.layoutBottomSheet.bottomSheet.getChildAt(i).id == R.id.divider
                                    ) View.VISIBLE else View.GONE
                            }
                            Utils.hideKeyboard(this@EditProfileWithMapActivity, p0)
                            mMap.uiSettings?.setAllGesturesEnabled(true)

                            disableSociety()

                        }

                        // While isNoLocation is true the sheet cannot be pulled down; any drag
                        // forces it back to expanded.
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            if (isNoLocation) bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                        else -> {}
                    }
                }

                override fun onSlide(p0: View, p1: Float) {}
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Stores the map and starts locating the device. Every time the camera stops it takes the
     * centre as latLng and rewrites the locality text, replacing anything typed there.
     */
    override fun onMapReady(map: GoogleMap) {
        mMap = map
        requestLocation()
        mMap.setOnCameraIdleListener {
            latLng = mMap.cameraPosition.target
            latLng?.let {
                getAddressFromLatLng()
            }
        }
    }

    /**
     * Fills the locality field with the address text Utils builds for the current pin; nothing
     * happens while latLng is null.
     */
    private fun getAddressFromLatLng() {
        if (latLng != null)
            binding.layoutBottomSheet.etLocality.setText(Utils.getFullAddressFromLAtLng(this,latLng!!))
    }

    /**
     * Shows progress, then needs at least one of fine or coarse location. Without either, it asks
     * (unless called back from the permission result) and falls back to the default position. With
     * one, it checks device settings and requests updates. A null looper delivers callbacks on the
     * calling thread's looper, here the main thread.
     */
    private fun requestLocation(fromPermissions: Boolean = false) {
        CustomProgressDialog.show(this)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (!fromPermissions)
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), 100
                )
            animateUserToDefaultLocation()
        } else {
            checkAndAskUserToEnableLocation()
            mLocationRequest?.let {
                fusedLocationClient.requestLocationUpdates(it,
                    locationCallback, null)
            }
        }
    }

    /**
     * Builds a high-accuracy request (5 s interval, 2 s fastest) and asks the settings client
     * whether the device can meet it. On RESOLUTION_REQUIRED it opens the system dialog with code
     * 101, answered in onActivityResult. Other failures are ignored, so progress may remain until
     * a fix or fallback.
     */
    @SuppressLint("MissingPermission")
    private fun checkAndAskUserToEnableLocation() {
        mLocationRequest = LocationRequest.create()
        mLocationRequest?.let { it ->
            it.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            it.interval = 5000L
            it.fastestInterval = 2000L
            val builder = LocationSettingsRequest.Builder().addLocationRequest(it)
            builder.setAlwaysShow(true)
            val result: Task<LocationSettingsResponse> = LocationServices.getSettingsClient(applicationContext).checkLocationSettings(builder.build())
            result.addOnCompleteListener { task: Task<LocationSettingsResponse> ->
                try {
                    task.getResult(ApiException::class.java)
                    Log.d(TAG, "Location/GPS is turned on For the device")
                } catch (e: ApiException) {
                    when (e.statusCode) {
                        CommonStatusCodes.RESOLUTION_REQUIRED -> try {
                            Log.d(TAG, "GPS is not Turned On. Request user to turn on Location")
                            val resolvableApiException: ResolvableApiException = e as ResolvableApiException
                            resolvableApiException.startResolutionForResult(this, LOCATION_SETTINGS_RESPONSE)
                        } catch (exception: IntentSender.SendIntentException) {
                            exception.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses only the first location of the batch. It centres the camera at zoom 16 and closes
     * progress. Updates are then removed, so each requestLocation yields one fix, and the locality
     * field is unlocked.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.locations[0]
            latLng = LatLng(location?.latitude ?: 0.0, location.longitude)
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng!!, 16.0f))
            CustomProgressDialog.dismiss()
            stopLocationUpdates()
            UserExperiorEventHandler.deliveryLocationConfirmed()
            enableSociety()
        }
    }


    /**
     * Removes location updates from the FusedLocationApi.
     */
    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * TYPE_NULL and losing focus keep the keyboard from opening, so the field only shows text set
     * from the map.
     */
    private fun disableSociety() {
        binding.layoutBottomSheet.etLocality.isEnabled = false
        binding.layoutBottomSheet.etLocality.inputType = InputType.TYPE_NULL
        binding.layoutBottomSheet.etLocality.isFocusable = false
        binding.layoutBottomSheet.etLocality.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    /**
     * Restores a postal-address keyboard and touch focus so the user can correct the text filled
     * from the map.
     */
    private fun enableSociety() {
        binding.layoutBottomSheet.etLocality.isEnabled = true
        binding.layoutBottomSheet.etLocality.inputType =
            InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
        binding.layoutBottomSheet.etLocality.isFocusable = true
        binding.layoutBottomSheet.etLocality.isFocusableInTouchMode = true
        binding.layoutBottomSheet.etLocality.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
    }

    /**
     * On RESULT_OK with data it takes the new names. The ids keep their current values when the
     * extras are missing, and the label shows "locality, city". Any other outcome leaves the old
     * values and shows a toast.
     */
    private val chooseCityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                cityName = result.data?.getStringExtra("cityName")
                localityName = result.data?.getStringExtra("localityName")
                mCityId = result.data?.getIntExtra("cityId", mCityId) ?: mCityId
                mLocalityId = result.data?.getIntExtra("localityId", mLocalityId) ?: mLocalityId
                binding.layoutBottomSheet.tvLocalityName.text = "${localityName}, ${cityName}"
            } else {
                Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_LONG).show()
            }
        }

    /**
     * On a chosen place it collapses the sheet and moves the camera, then fills the locality from
     * the new pin. Missing coordinates read as 0.0. A -1.0 in either coordinate triggers
     * requestLocation instead.
     */
    private val locationRequestResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null && result.resultCode == Activity.RESULT_OK) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                val lat = result.data?.getDoubleExtra("latitude", 0.0) ?: 0.0
                val lng = result.data?.getDoubleExtra("longitude", 0.0) ?: 0.0
                if (lat == -1.0 || lng == -1.0) {
                    requestLocation()
                    return@registerForActivityResult
                }
                latLng = LatLng(lat, lng)
                mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng!!,
                        16.0f
                    )
                )
                getAddressFromLatLng()
            }

        }


    /**
     * Loads stored city and locality ids and names, e.g. names "Sector 5" and "Springfield" give
     * the label "Sector 5, Springfield"; failures only print.
     */
    @SuppressLint("SetTextI18n")
    private fun setDefaultCityAndLocality() {
        try {
            mCityId = CountryDelightApplication.getAppInstance().appSettings.cityId
            mLocalityId = CountryDelightApplication.getAppInstance().appSettings.localityId
            cityName = CountryDelightApplication.getAppInstance().appSettings.cityName
            localityName = CountryDelightApplication.getAppInstance().appSettings.localityName
            binding.layoutBottomSheet.tvLocalityName.text = "${localityName}, ${cityName}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sends the saved profile to several analytics channels in turn: the UserExperior handler,
     * Firebase, MoEngage event properties plus a parallel map with nulls turned into "", MoEngage
     * user attributes and an AppsFlyer event. Any exception stops the remaining calls and is only
     * printed.
     */
    private fun trackMoEngae(profile: Profile) {
        UserExperiorEventHandler.fullAddressConfirmed(profile.localityName ?: "")
        trackFirebase(profile)

        try {
            val properties = Properties()
            properties.addAttribute(
                "Alternative Contact Number",
                profile.secondaryContactNumber
            )
            properties.addAttribute("Email", profile.email)
            properties.addAttribute("Locality", profile.localityName)
            properties.addAttribute("City", profile.cityName)
            properties.addAttribute("Ring Bell Option", profile.ringBell)
            properties.addAttribute(
                "Mobile Number",
                CountryDelightApplication.getAppInstance().appSettings.primaryContactNumber
            )

            val attributeMap = HashMap<String, Any?>()
            attributeMap["Alternative Contact Number"] = profile.secondaryContactNumber ?: ""
            attributeMap["Email"] = profile.email ?: ""
            attributeMap["Locality"] = profile.localityName ?: ""
            attributeMap["City"] = profile.cityName ?: ""
            attributeMap["Ring Bell Option"] = profile.ringBell ?: ""
            attributeMap["Mobile Number"] = CountryDelightApplication.getAppInstance().appSettings.primaryContactNumber
            Analytics.trackMoe(this, "Profile - Saved", properties, attributeMap)

            MoEHelper.getInstance(this).setUserAttribute("City ID", profile.city)
            MoEHelper.getInstance(this).setUserAttribute("Locality ID", profile.locality ?: "")
            MoEHelper.getInstance(this).setUserAttribute("Locality", profile.localityName ?: "")
            MoEHelper.getInstance(this).setUserAttribute("City", profile.cityName ?: "")
            AppsFlyerLib.getInstance().logEvent(
                this,
                "UpdateProfile", null
            );
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs Profile_Updated with the profile's contact, locality, city and bell fields; nothing is
     * logged if analytics was not obtained in onCreate.
     */
    private fun trackFirebase(profile: Profile) {
        try {
            val params = Bundle()
            params.putString("Alternative_Number", profile.secondaryContactNumber)
            params.putString("Email", profile.email)
            params.putString("Locality", profile.localityName)
            params.putString("City", profile.cityName)
            params.putString("Bell_Option", profile.ringBell)
            firebaseAnalytics?.logEvent("Profile_Updated", params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUserCountText(text: String) {
        binding.layoutBottomSheet.tvUserCount.text = text
    }

    /**
     * Fires on every stop, including after a successful save finishes the screen.
     */
    override fun onStop() {
        super.onStop()
        EventHandler.profileEditBackClick(this,
            CountryDelightApplication.getAppInstance().appSettings.primaryContactNumber)
    }
}

private const val LOCATION_SETTINGS_REQUEST: Int = 100
/**
 * Request code for the location-settings resolution dialog, shared by
 * checkAndAskUserToEnableLocation and onActivityResult.
 */
private const val LOCATION_SETTINGS_RESPONSE: Int = 101
