/*
 * Groups the profile survey fetch and submit use cases into one injected value, so consumers take
 * a single dependency.
 */
package app.velronia.`in`.countrydelight.new_home.ui.usecase_states

import app.velronia.`in`.countrydelight.new_home.ui.usecase.ProfileSurveyUseCase
import javax.inject.Inject

data class HomeUseCaseStates @Inject constructor(
    val profileSurveyUseCase: ProfileSurveyUseCase,
    val submitProfileSurveyUseCase: SubmitProfileSurveyUseCase
)
