package app.velronia.`in`.countrydelight.profile.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import app.velronia.`in`.countrydelight.base.activity.BaseActivity
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel.PreferencesInfo
import app.velronia.`in`.countrydelight.profile.data.models.PrefModel
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestModel
import app.velronia.`in`.countrydelight.profile.viewmodels.ProfileActivityViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The user's profile, opened from the menu, server navigation and the autopay screens. It loads the
 * profile details and keeps the delivery preferences (modelPref) and the recorded voice note's
 * file name (fileName) that the preference edits work on; saveProfile sends one edited preference.
 */
@AndroidEntryPoint(BaseActivity::class)
class ProfileActivity : Hilt_ProfileActivity() {

    val viewModel: ProfileActivityViewModel by viewModels()

    /** The delivery preferences of the loaded profile; null until the details arrive. */
    var modelPref: PreferencesInfo? = null

    /** The voice note recorded on this screen and not yet saved, if any. */
    var fileName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        setListener()
        viewModel.getProfileDetails()
    }

    override fun initUI() {}

    override fun setListener() {
        viewModel.getProfileDetailsResponse.observe(this) { result ->
            progressDialog(result is Result.Loading)
            if (result is Result.Success) {
                viewModel.getProfileDetailsAPIModel.value = result.data
                modelPref = result.data.preferencesInfo.firstOrNull()
            }
        }
        viewModel.saveProfileResponse.observe(this) { result ->
            progressDialog(result is Result.Loading)
            // A saved preference shows as the profile reloads.
            if (result is Result.Success) viewModel.getProfileDetails()
        }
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
