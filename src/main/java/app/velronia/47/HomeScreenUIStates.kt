package app.velronia.`47`

import app.velronia.`11`.UserFamilyProfileFormModel
import app.velronia.`42`.FormResponse

/**
 * Defaults give the starting state: not loading, no error, no survey or form data.
 */
data class HomeScreenUIStates (
    val isLoading: Boolean = false,
    val error: Boolean = false,
    val profileSurveyState: UserFamilyProfileFormModel? = null,
    val formResponseState: FormResponse? = null
)
