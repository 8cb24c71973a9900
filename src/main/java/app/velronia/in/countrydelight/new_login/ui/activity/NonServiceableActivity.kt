/*
 * Lets the user pick a city and locality again when the current one cannot be served, saves that
 * choice as the profile address, then moves on. onCreate reads the referral extras, wires the
 * retry button, subscribes to the view model's save result and opens the city chooser. The
 * chooser's result feeds saveLocation, which asks the view model to save. The observed Result
 * drives the progress dialog and leads either to an error dialog or to saveAndGoToHome, which
 * writes app settings and then starts the next screen or returns RESULT_OK.
 */
package app.velronia.`in`.countrydelight.new_login.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.data.models.ProfileResponse
import app.velronia.`in`.countrydelight.address.data.models.ProfileResponseModel
import app.velronia.`in`.countrydelight.address.ui.activity.ChooseCityActivity
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.ActivityNonServiceableBinding
import app.velronia.`in`.countrydelight.modules.mini_app.view.HomeLoadingActivity
import app.velronia.`in`.countrydelight.profile.data.models.AddressModel
import app.velronia.`in`.countrydelight.profile.data.models.LocationModel
import app.velronia.`in`.countrydelight.profile.data.models.ProfilePrefModel
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestModel
import app.velronia.`in`.countrydelight.profile.viewmodels.ProfileActivityViewModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.ProfileEventHandler
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint(AppCompatActivity::class)
class NonServiceableActivity : Hilt_NonServiceableActivity() {

    private lateinit var binding: ActivityNonServiceableBinding
    /**
     * -1 means no city has been chosen yet; the result callback also falls back to -1 when the
     * chooser leaves out the extra.
     */
    private var cityId: Int = -1
    private var localityId: Int = -1
    /**
     * Both default to empty and are passed unchanged to whichever screen saveAndGoToHome starts.
     */
    private var referCode: String = ""
    private var homeUrl: String = ""
    private val viewModel: ProfileActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getRefer()
        binding = ActivityNonServiceableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvAgain.setOnClickListener {
            openChooseCity()
        }
        observeSaveProfile()
        // The city chooser opens when the screen is first created; the tvAgain button only
        // relaunches it after a cancel or failed save.
        if (savedInstanceState == null) {
            openChooseCity()
        }
    }

    private fun getRefer() {
        try {
            // A missing extra keeps the empty default, and a present but null extra also becomes
            // empty. Exceptions are only printed, so screen creation continues.
            if (intent.hasExtra("referCode")) {
                this.referCode = intent.getStringExtra("referCode") ?: ""
            }
            if (intent.hasExtra("homeUrl")) {
                this.homeUrl = intent.getStringExtra("homeUrl") ?: ""
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun openChooseCity() {
        val i = Intent(this, ChooseCityActivity::class.java)
        // These extras tell the chooser it was opened for a result from the otp flow; how it uses
        // them is up to ChooseCityActivity.
        i.putExtra("launchedForResult", true)
        i.putExtra("fromScreen", "otp")
        getResult.launch(i)
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires. A canceled result or one
     * without data is ignored, so the retry button is the only way back to the chooser.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it?.resultCode == RESULT_OK && it.data != null) {
                cityId = it.data?.getIntExtra("cityId", -1) ?: -1
                localityId = it.data?.getIntExtra("localityId", -1) ?: -1
                saveLocation()
            }
        }

    private fun saveLocation() {
        // Only cityId and localityId carry the user's choice; the coordinates are 0.0, 0.0 and the
        // other fields are blank or false.
        val profileRequestModel = ProfileRequestModel(
            false, "", "", "",
            ProfilePrefModel(false),
            AddressModel(
                null, null, null, cityId,
                localityId, LocationModel(0.0, 0.0)
            )
        )
        viewModel.saveProfile(profileRequestModel)
    }

    /**
     * The only call passes no isSkipped, so the saved event is reported with false. A null
     * response, an error flag, missing data or an exception during navigation all show the same
     * generic message.
     */
    private fun handleSaveResponse(response: ProfileResponse?, isSkipped: Boolean = false) {
        try {
            if (response != null) {
                if (response.error || response.data == null) {
                    showError(getString(R.string.something_went_wrong))
                } else {
                    ProfileEventHandler.onAddressSavedToBE(this, isSkipped)
                    saveAndGoToHome(response.data!!)
                }
            } else {
                showError(getString(R.string.something_went_wrong))
            }
        } catch (ex: Exception) {
            showError(getString(R.string.something_went_wrong))
            ex.printStackTrace()
        }
    }

    private fun saveAndGoToHome(dataModel: ProfileResponseModel) {
        // When askProfile is set, it is cleared. hasProfileValue is true only without the
        // loginsActivity extra, and that extra also picks the next screen. For example, with the
        // extra present, hasProfileValue becomes false and ApplyReferralActivity starts.
        if (CountryDelightApplication.getAppInstance().appSettings.askProfile) {
            CountryDelightApplication.getAppInstance().appSettings.askProfile =
                false
            CountryDelightApplication.getAppInstance().appSettings.hasProfileValue =
                !intent.hasExtra("loginsActivity")
            CountryDelightApplication.getAppInstance().appSettings.tempCityId =
                dataModel.city_id
            CountryDelightApplication.getAppInstance()
                .appSettings
                .saveSelectedLocation(
                    dataModel.city_id,
                    dataModel.locality_id, "", ""
                )
            if (intent.hasExtra("loginsActivity")) {
                val intent = Intent(this, ApplyReferralActivity::class.java)
                intent.putExtra("homeUrl", homeUrl)
                intent.putExtra("referCode", referCode)
                startActivity(intent)
            } else {
                val intent = Intent(this, HomeLoadingActivity::class.java)
                intent.putExtra("homeUrl", homeUrl)
                intent.putExtra("referCode", referCode)
                startActivity(intent)
            }
            finish()
        } else {
            CountryDelightApplication.getAppInstance().appSettings.askProfile =
                false
            CountryDelightApplication.getAppInstance().appSettings.hasProfileValue =
                true
            CountryDelightApplication.getAppInstance().appSettings.tempCityId =
                dataModel.city_id
            CountryDelightApplication.getAppInstance()
                .appSettings
                .saveSelectedLocation(
                    dataModel.city_id,
                    dataModel.locality_id, "", ""
                )
            setResult(RESULT_OK)
            finish()
        }
    }


    /**
     * The retry button is relabelled on every failure. The dialog only appears for a non-empty
     * message, so the Result.Error path, which uses the default "", changes only the label.
     */
    private fun showError(message: String? = "") {
        binding.tvAgain.text = getString(R.string.try_again)
        if (!message.isNullOrEmpty()) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(message)
            builder.setPositiveButton(getString(R.string.str_ok), null)
            builder.create().show()
        }
    }

    private fun observeSaveProfile() {
        viewModel.saveProfileResponse.observe(this) {
            // Loading shows the progress dialog; Success and Error both dismiss it before handling
            // the result.
            when (it) {
                is Result.Loading -> {
                    CustomProgressDialog.show(this)
                }
                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    handleSaveResponse(it.data)
                }
                is Result.Error -> {
                    CustomProgressDialog.dismiss()
                    run { showError() }
                }
            }
        }
    }
}
