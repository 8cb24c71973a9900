package app.velronia.`in`.countrydelight.profile.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.activity.BaseActivity
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.ActivityMyProfileBinding
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayOffers
import app.velronia.`in`.countrydelight.new_wallet.data.model.SingleAutoPayOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.AutoPayConfigViewModel
import app.velronia.`in`.countrydelight.profile.data.models.AutoPayResponseModel
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel.PreferencesInfo
import app.velronia.`in`.countrydelight.profile.data.models.PrefModel
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestModel
import app.velronia.`in`.countrydelight.profile.viewmodels.ProfileActivityViewModel
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The user's profile, opened from the menu, server navigation and the autopay screens. It loads the
 * profile details and keeps the delivery preferences (modelPref) and the recorded voice note's
 * file name (fileName) that the preference edits work on; saveProfile sends one edited preference.
 */
@AndroidEntryPoint(BaseActivity::class)
class ProfileActivity : Hilt_ProfileActivity() {

    val viewModel: ProfileActivityViewModel by viewModels()

    /** The AutoPay offer and choices the AutoPay settings (AutoPayInterstitialFragment) work on. */
    val autoPayConfigViewModel: AutoPayConfigViewModel by viewModels()

    /** The customer's AutoPay plan; null while they have none. */
    var mAutoPayResponseModel: AutoPayResponseModel? = null

    lateinit var binding: ActivityMyProfileBinding

    /** The delivery preferences of the loaded profile; null until the details arrive. */
    var modelPref: PreferencesInfo? = null

    /** The voice note recorded on this screen and not yet saved, if any. */
    var fileName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initUI()
        setListener()
    }

    /** Loaded on every return, so an edit made on the basic details screen shows here. */
    override fun onResume() {
        super.onResume()
        viewModel.getProfileDetails()
        viewModel.getAutoPay()
    }

    override fun initUI() {}

    override fun setListener() {
        binding.imgBack.setOnClickListener { onBackPressed() }
        // The account row opens the basic details (name, email, alternate number, health) for editing.
        binding.accountLayout.setOnClickListener {
            viewModel.getProfileDetailsAPIModel.value?.basicInfo?.let {
                startActivity(Intent(this, BasicProfileActivity::class.java).putExtra("profile", it))
            }
        }
        binding.imgRingBellArrow.setOnClickListener {
            modelPref?.let { it.ringBell = binding.imgRingBellArrow.isChecked; saveProfile(it, 1) }
        }
        viewModel.getProfileDetailsResponse.observe(this) { result ->
            progressDialog(result is Result.Loading)
            if (result is Result.Success) {
                viewModel.getProfileDetailsAPIModel.value = result.data
                modelPref = result.data.preferencesInfo.firstOrNull()
                show(result.data)
            }
        }
        viewModel.getAutoPayResponse.observe(this) { result ->
            if (result is Result.Success) {
                mAutoPayResponseModel = result.data.takeIf { !it.id.isNullOrEmpty() }
                binding.tvAutopayStatus.text = result.data.auto_recharge_details
            }
        }
        // The AutoPay row asks for the plan's offer; the AutoPay settings open with it.
        binding.clAutopay.setOnClickListener {
            viewModel.getSingleAutoPayData(
                SingleAutoPayOfferRequest(
                    autoPayId = mAutoPayResponseModel?.autopay_id?.toDoubleOrNull()?.toInt(),
                    rechargeAmount = mAutoPayResponseModel?.recharge_amount?.toDoubleOrNull()?.toInt()
                )
            )
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.autoPayOffer.collect { result ->
                    if (result is Result.Success<*>) onAutoPayOffers(result.data as? AutoPayOffers)
                }
            }
        }
        viewModel.saveProfileResponse.observe(this) { result ->
            progressDialog(result is Result.Loading)
            // A saved preference shows as the profile reloads.
            if (result is Result.Success) viewModel.getProfileDetails()
        }
    }

    /** Logs a click that edits the profile. */
    fun trackProfileEdit() {
        MoEAnalyticsHelper.trackEvent(this, "Profile - Edit Click", Properties().addAttribute("Profile Edit Click Status", true))
    }

    private fun show(details: GetProfileDetailsModel) {
        binding.tvTitle.text = details.basicInfo?.name
        binding.textViewPhoneNumber.text = details.basicInfo?.primaryContactNo
        binding.tvCompleteAddress.text = details.addressInfo?.address
        binding.tvTimeSlot.text = modelPref?.preferredTimeslotName
        binding.imgRingBellArrow.isChecked = modelPref?.ringBell == true
    }

    /**
     * Saves one delivery preference: its segment ids with the ring-bell choice, time slot, voice
     * note and door image it holds. editType names the edit (3: the voice note was removed); the
     * request carries the same fields whatever it is.
     */
    fun saveProfile(preferencesInfo: PreferencesInfo, editType: Int) {
        val pref = PrefModel(
            business_segment_preference_id = preferencesInfo.businessSegmentPreferenceId,
            ring_bell = preferencesInfo.ringBell,
            time_slot = preferencesInfo.preferredTimeslotId,
            voice_note = preferencesInfo.voiceNote,
            preference_segment_id = preferencesInfo.businessSegmentId,
            image = preferencesInfo.image
        )
        viewModel.saveProfile(ProfileRequestModel(pref_array = listOf(pref)))
    }
}
