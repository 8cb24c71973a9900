package app.velronia.`in`.countrydelight.new_home.ui.usecase

import app.velronia.`in`.countrydelight.dashboard_v1.data.models.UserFamilyProfileFormModel
import app.velronia.`in`.countrydelight.modules.mini_app.data.repository.HomeRepository
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Fetches the family profile survey the home screen may show. Emits Loading first, then one
 * Success with the form or one Error, the same way SubmitProfileSurveyUseCase does.
 */
class ProfileSurveyUseCase @Inject constructor(private val homeRepository: HomeRepository) {
    operator fun invoke(): Flow<ResponseState<UserFamilyProfileFormModel>> = flow {
        emit(ResponseState.Loading())

        val data = homeRepository.getProfileSurveyData()
        if (data != null) {
            emit(ResponseState.Success(data))
        } else {
            emit(ResponseState.Error(data = true, error = "no data found"))
        }
    }.catch {
        emit(ResponseState.Error(data = true, error = "Something went wrong"))
    }
}
