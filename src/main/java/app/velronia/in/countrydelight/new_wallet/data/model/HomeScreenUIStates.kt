/*
 * Immutable snapshot of home screen state: loading and error flags plus optional profile survey
 * and form response data.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import app.velronia.`in`.countrydelight.dashboard_v1.data.models.UserFamilyProfileFormModel
import app.velronia.`in`.countrydelight.new_home.data.models.FormResponse

/**
 * Defaults give the idle state, with no loading, no error and no data.
 */
data class HomeScreenUIStates (
    val isLoading: Boolean = false,
    val error: Boolean = false,
    val profileSurveyState: UserFamilyProfileFormModel? = null,
    val formResponseState: FormResponse? = null
)
