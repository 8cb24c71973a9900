package app.velronia.`in`.countrydelight.new_home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts collecting the home screen states in [scope] to show the profile survey.
 */
internal fun launchProfileSurveyCollection(
    scope: CoroutineScope,
    activity: HomeActivity,
) {
    // Collection runs only as long as scope, so cancelling scope stops the survey checks.
    scope.launch {
        collectProfileSurveyState(activity)
    }
}
