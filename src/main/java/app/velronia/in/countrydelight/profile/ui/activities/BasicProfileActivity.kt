/*
 * Shows and edits a user's basic profile (name, email, alternate number and a list of health
 * details), starting from a BasicInfo passed in the intent. Tapping a row opens a dialog fragment,
 * and the fragment reports back through one of the listener callbacks. That callback stores the
 * new value, sets profileEditType and sends a ProfileRequestV1Model through the view model. A
 * single observer, registered in onCreate, waits on saveProfileV1Response and on success applies
 * the stored value to the views and to basicModel according to profileEditType. The profile is
 * sent to analytics on load and again after each successful health edit.
 */
package app.velronia.`in`.countrydelight.profile.ui.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.ActivityBasicProfileBinding
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel.BasicInfo
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel.HealthDetails
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestV1Model
import app.velronia.`in`.countrydelight.profile.ui.adapters.HealthDetailAdapter
import app.velronia.`in`.countrydelight.profile.ui.fragments.DateEditFragment
import app.velronia.`in`.countrydelight.profile.ui.fragments.EmailFragment
import app.velronia.`in`.countrydelight.profile.ui.fragments.HealthEditFragment
import app.velronia.`in`.countrydelight.profile.ui.fragments.HealthOptionEditFragment
import app.velronia.`in`.countrydelight.profile.viewmodels.ProfileActivityViewModel
import app.velronia.`in`.countrydelight.utils.Analytics
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import com.moengage.core.Properties
import dagger.hilt.android.AndroidEntryPoint

/**
 * The activity extends the Hilt-generated base class and receives its edit results through the
 * five listener interfaces it implements.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class BasicProfileActivity : Hilt_BasicProfileActivity(), EmailFragment.EmailFragmentListener,
    HealthDetailAdapter.HealthInfoClickListener,
    HealthEditFragment.HealthFragmentListener,
    DateEditFragment.DateFragmentListener,
    HealthOptionEditFragment.HealthOptionFragmentListener {

    private lateinit var binding: ActivityBasicProfileBinding
    /**
     * Set from the intent extra in onCreate; the methods below dereference it with !!, so they
     * assume onCreate has already run.
     */
    private var basicModel: BasicInfo? = null
    private val viewModel: ProfileActivityViewModel by viewModels()
    /**
     * Adapter position of the last tapped health row; refreshUI checks this index first.
     */
    private var rvPosition = 0
    /**
     * The last health detail sent for saving; refreshUI applies it only after the save succeeds.
     */
    private var updatedModel: HealthDetails? = null

    // Pending edit: 1 email, 2 alternate number, 3 name, 4 health detail
    private var profileEditType = -1
    /**
     * Pending text values, kept until the save response arrives; the observer then copies the
     * matching one into the views.
     */
    private var email = ""
    private var number = ""
    private var name = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBasicProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The "profile" extra must hold a BasicInfo; if it is missing, this cast to a non-null
        // type throws.
        basicModel = intent.getSerializableExtra("profile") as BasicInfo
        trackProfileEdit(basicModel!!)
        // Registered before any dialog can open, so every save started from the callbacks already
        // has an observer.
        observeSaveV1Profile()
        // Each of the three rows follows the same pattern: a non-empty value shows its text and
        // arrow, while a null or empty value shows the not-added text and the add button.
        if (basicModel!!.email != null && basicModel!!.email!!.isNotEmpty()) {
            binding.tvEmail.text = basicModel!!.email
            binding.addEmail.visibility = View.INVISIBLE
            binding.imgProfileArrow.visibility = View.VISIBLE
        } else {
            binding.tvEmail.text = getString(R.string.not_addded)
            binding.addEmail.visibility = View.VISIBLE
            binding.imgProfileArrow.visibility = View.INVISIBLE
        }

        if (basicModel!!.name != null && basicModel!!.name!!.isNotEmpty()) {
            binding.tvName.text = basicModel!!.name
            // The loaded name is also written to the application's settings, just as a successful
            // name save does later.
            CountryDelightApplication.getAppInstance().appSettings.fullname = basicModel!!.name
            binding.addName.visibility = View.INVISIBLE
            binding.imgProfileNameArrow.visibility = View.VISIBLE
        } else {
            binding.tvName.text = getString(R.string.not_addded)
            binding.addName.visibility = View.VISIBLE
            binding.imgProfileNameArrow.visibility = View.INVISIBLE
        }

        if (basicModel!!.secondaryContactNo != null && basicModel!!.secondaryContactNo!!.isNotEmpty()) {
            binding.tvAlternate.text = basicModel!!.secondaryContactNo
            binding.addAltNum.visibility = View.INVISIBLE
            binding.imgAddressArrow.visibility = View.VISIBLE
        } else {
            binding.tvAlternate.text = getString(R.string.not_addded)
            binding.addAltNum.visibility = View.VISIBLE
            binding.imgAddressArrow.visibility = View.INVISIBLE
        }
        // Unlike the rows above, the title and number fall back to an empty string, not the
        // not-added text.
        binding.tvTitle.text =
            if (basicModel!!.name == null || basicModel!!.name!!.isEmpty()) "" else basicModel!!.name
        binding.tvNumber.text =
            if (basicModel!!.primaryContactNo == null || basicModel!!.primaryContactNo!!.isEmpty()) "" else basicModel!!.primaryContactNo

        // When there are no health details, the list gets no adapter at all.
        if (basicModel!!.health_details != null && basicModel!!.health_details.isNotEmpty()) {
            val healthAdapter = HealthDetailAdapter(basicModel!!.health_details, this@BasicProfileActivity)
            binding.rvHealth.setAdapter(healthAdapter)
        }

        binding.addressLayout.setOnClickListener {
            // Opens the same dialog used for email and name, here with mode 1 for this row; the
            // displayed text, which may be the not-added string, is passed as the current value.
            val fragment = EmailFragment.newInstance(1, binding.tvAlternate.text.toString(), binding.tvNumber.text.toString())
            fragment.show(supportFragmentManager, "email")
        }
    }
    fun toolbarBack(view: View) {
        onBackPressed()
    }

    fun onEmailClick(view: View) {
        // Mode 0 is passed for the email row; the primary number goes along in every mode.
        val fragment = EmailFragment.newInstance(0, binding.tvEmail.text.toString(), binding.tvNumber.text.toString())
        fragment.show(supportFragmentManager, "email")
    }

    fun onNameClick(view: View) {
        val fragment = EmailFragment.newInstance(2, binding.tvName.text.toString(), binding.tvNumber.text.toString())
        fragment.show(supportFragmentManager, "name")
    }

    /**
     * The three text callbacks share one shape: remember the value, set the edit type the observer
     * reads, and send a request with only that field filled. For example, a name edit sends
     * ProfileRequestV1Model(null, name, null, null).
     */
    override fun onEmailEditClick(email: String) {
        this.email = email
        profileEditType = 1
        val reqModel = ProfileRequestV1Model(email)
        viewModel.saveProfileV1(reqModel)
    }

    override fun onNumberChangeClick(number: String) {
        this.number = number
        profileEditType = 2
        val reqModel = ProfileRequestV1Model(null, null, number, null)
        viewModel.saveProfileV1(reqModel)
    }

    override fun onNameEditClick(name: String) {
        this.name = name
        profileEditType = 3
        val reqModel = ProfileRequestV1Model(null, name, null, null)
        viewModel.saveProfileV1(reqModel)
    }

    /**
     * Chooses the editor from the detail: type "calendar" gets the date dialog, a non-empty
     * options list gets the option dialog, and anything else gets the free-text dialog.
     */
    override fun onItemClick(model: HealthDetails, position: Int) {
        rvPosition = position
        if (model.type.equals("calendar")) {
            val healthDateFragment = DateEditFragment.newInstance(model)
            healthDateFragment.show(supportFragmentManager, "calender option")
        } else if (model.options != null && model.options.isNotEmpty()) {
            val healthOptionEditFragment = HealthOptionEditFragment.newInstance(model)
            healthOptionEditFragment.show(supportFragmentManager, "health option")
        } else {
            val healthEditFragment = HealthEditFragment.newInstance(model)
            healthEditFragment.show(supportFragmentManager, "health")
        }
    }

    /**
     * The value is sent as a one-entry map keyed by the detail's name; a detail named height with
     * value 170 sends {height=170}.
     */
    override fun onSaveClick(updatedModel: HealthDetails) {
        this.updatedModel = updatedModel
        profileEditType = 4
        val payload: HashMap<String, String> = HashMap()
        payload[updatedModel.name] = updatedModel.value
        val reqModel = ProfileRequestV1Model(null, null, null, payload)
        viewModel.saveProfileV1(reqModel)
    }

    /**
     * Updates basicModel's copy of the detail, then rebuilds the adapter from scratch instead of
     * notifying a single item change.
     */
    private fun refreshUI(updatedModel: HealthDetails) {
        // Fast path: the tapped index still holds the edited detail. Otherwise every detail with
        // the same display_name receives the new value.
        if (basicModel!!.health_details[rvPosition].display_name == updatedModel.display_name) {
            basicModel!!.health_details[rvPosition].value = updatedModel.value
        } else {
            for (model in basicModel!!.health_details) {
                if (model.display_name == updatedModel.display_name) {
                    model.value = updatedModel.value
                }
            }
        }
        // Re-sends the whole profile, now including the new health value, to analytics.
        trackProfileEdit(basicModel!!)
        val healthAdapter = HealthDetailAdapter(basicModel!!.health_details, this@BasicProfileActivity)
        binding.rvHealth.setAdapter(healthAdapter)
        binding.rvHealth.invalidate()
    }

    /**
     * Builds both a MoEngage Properties object and a plain map with the same keys; null or empty
     * values become "". Each health detail adds one key under its name next to the four fixed
     * ones.
     */
    private fun trackProfileEdit(basicModel: BasicInfo) {
        try {
            val properties = Properties()
            val eventMap: MutableMap<String, String?> = HashMap()
            properties.addAttribute("Name", if (basicModel.name == null || basicModel.name!!.isEmpty()) "" else basicModel.name)
            properties.addAttribute("Email ID", if (basicModel.email == null || basicModel.email!!.isEmpty()) "" else basicModel.email)
            properties.addAttribute("Primary Number", if (basicModel.primaryContactNo == null || basicModel.primaryContactNo!!.isEmpty()) "" else basicModel.primaryContactNo)
            properties.addAttribute("Alternate Number", if (basicModel.secondaryContactNo == null || basicModel.secondaryContactNo!!.isEmpty()) "" else basicModel.secondaryContactNo)
            eventMap["Name"] =
                if (basicModel.name == null || basicModel.name!!.isEmpty()) "" else basicModel.name
            eventMap["Email ID"] =
                if (basicModel.email == null || basicModel.email!!.isEmpty()) "" else basicModel.email
            eventMap["Primary Number"] =
                if (basicModel.primaryContactNo == null || basicModel.primaryContactNo!!.isEmpty()) "" else basicModel.primaryContactNo
            eventMap["Alternate Number"] =
                if (basicModel.secondaryContactNo == null || basicModel.secondaryContactNo!!.isEmpty()) "" else basicModel.secondaryContactNo
            if (basicModel.health_details != null && basicModel.health_details.isNotEmpty()) {
                for (details in basicModel.health_details) {
                    properties.addAttribute(details.name, if (details.value == null || details.value!!.isEmpty()) "" else details.value)
                    eventMap[details.name] = if (details.value == null || details.value!!.isEmpty()) "" else details.value
                }
            }
            Analytics.trackMoe(this@BasicProfileActivity, "My Profile", properties, eventMap)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }

    private fun observeSaveV1Profile() {
        // The observer is tied to this activity's lifecycle. The progress dialog is shown on
        // Loading and dismissed on both Success and Error.
        viewModel.saveProfileV1Response.observe(this) {
            when (it) {
                is Result.Loading -> {
                    CustomProgressDialog.show(this)
                }

                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    // profileEditType holds only the kind of the most recent edit, so a response
                    // is applied for whichever edit was started last.
                    when (profileEditType) {
                        1 -> {
                            binding.tvEmail.text = email
                            // Email and name replace basicModel with a data-class copy, while the
                            // alternate number is set on the existing object; either way, later
                            // analytics calls see the new value.
                            basicModel = basicModel?.copy(email = email)
                            binding.addEmail.visibility = View.INVISIBLE
                            binding.imgProfileArrow.visibility = View.VISIBLE
                        }

                        2 -> {
                            binding.tvAlternate.text = number
                            basicModel?.secondaryContactNo = number
                            binding.addAltNum.visibility = View.INVISIBLE
                            binding.imgAddressArrow.visibility = View.VISIBLE
                        }

                        3 -> {
                            binding.tvName.text = name
                            basicModel = basicModel?.copy(name = name)
                            binding.addName.visibility = View.INVISIBLE
                            binding.imgProfileNameArrow.visibility = View.VISIBLE
                            binding.tvTitle.text = name
                            CountryDelightApplication.getAppInstance().appSettings.fullname = name
                        }

                        4 -> {
                            // Only the health branch rebuilds the list and fires analytics.
                            updatedModel?.let { it1 -> refreshUI(it1) }
                        }
                    }
                }

                is Result.Error -> {
                    // On error, the pending value stays stored and the views keep their previous
                    // text.
                    CustomProgressDialog.dismiss()
                }
            }
        }
    }
}
