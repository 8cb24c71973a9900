/*
 * Runs once for each state that collectProfileSurveyState collects. It touches the global
 * CustomProgressDialog, and for a due survey it also updates the home view model and starts a new
 * activity.
 */
package app.velronia.`in`.countrydelight.new_home

import android.content.Intent

import app.velronia.`in`.countrydelight.dashboard_v1.ui.UserFamilyProfileFormActivity
import app.velronia.`in`.countrydelight.new_wallet.data.model.HomeScreenUIStates
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

/**
 * Hides the progress dialog once loading ends and opens the profile survey form
 * when the survey has questions and is due today.
 */
internal fun handleProfileSurveyState(
    activity: HomeActivity,
    homeScreenUIStates: HomeScreenUIStates,
) {
    // While a state is still loading, any shown dialog stays up; the first state with isLoading
    // false closes it.
    if (!homeScreenUIStates.isLoading) {
        CustomProgressDialog.dismiss()
    }
    homeScreenUIStates.error
    val userFamilyProfileFormModel = homeScreenUIStates.profileSurveyState
    if (userFamilyProfileFormModel != null) {
        // Both checks must pass: for example, a survey with three questions opens only when
        // isUpdatedDateEqualToToday returns true for formIntervalCount, and an empty question list
        // never opens.
        if (!userFamilyProfileFormModel.questions.isEmpty() &&
            activity.isUpdatedDateEqualToToday(activity.formIntervalCount)
        ) {
            // The model is saved in the view model and also sent as an extra, so it must be
            // storable in an Intent. Each qualifying state starts another form activity.
            activity.homeViewModel.setUserFamilyProfileFormModel(userFamilyProfileFormModel)
            val intent = Intent(activity, UserFamilyProfileFormActivity::class.java)
            intent.putExtra("user_data", userFamilyProfileFormModel)
            activity.startActivity(intent)
        }
    }
}
