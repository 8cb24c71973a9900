/*
 * Handles a confirmed delete from the bottom sheet by clearing the voice note on the activity's
 * stored preferences, clearing the recorded file name, and saving a new preferences object whose
 * voice note is empty.
 */
package app.velronia.`in`.countrydelight.profile.ui.activities

import app.velronia.`in`.countrydelight.profile.data.models.GetProfileDetailsModel.PreferencesInfo
import app.velronia.`in`.countrydelight.profile.ui.fragments.DeleteConfirmationBottomSheetFragment

class ProfileActivityDeleteListener(private val activity: ProfileActivity) :
    DeleteConfirmationBottomSheetFragment.DeleteConfirmationListeners {
    override fun onClickPositive() {
        val preferencesInfo: PreferencesInfo? = activity.modelPref
        // This edits the activity's own object in place, so the in-memory copy already has no
        // voice note before the save.
        preferencesInfo?.voiceNote = ""
        activity.fileName = null
        val currentPreferencesInfo: PreferencesInfo? = activity.modelPref
        // When modelPref is null nothing is saved, and the safe call above does nothing either.
        if (currentPreferencesInfo != null) {
            // Save only the segment ids together with the cleared voice note
            val newPreferencesInfo: PreferencesInfo = PreferencesInfo()
            newPreferencesInfo.businessSegmentPreferenceId = currentPreferencesInfo.businessSegmentPreferenceId
            newPreferencesInfo.businessSegmentId = currentPreferencesInfo.businessSegmentId
            newPreferencesInfo.voiceNote = ""
            activity.saveProfile(newPreferencesInfo, 3)
        }
    }
}
