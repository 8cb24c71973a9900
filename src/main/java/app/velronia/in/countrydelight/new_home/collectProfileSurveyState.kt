/*
 * Suspends for as long as the home screen state flow emits, passing each state to
 * handleProfileSurveyState; collectLatest cancels unfinished handling when a newer state arrives.
 */
package app.velronia.`in`.countrydelight.new_home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectProfileSurveyState(activity: HomeActivity) {
    activity.homeViewModel.homeScreenUiStates.collectLatest { task -> handleProfileSurveyState(activity, task) }
}
