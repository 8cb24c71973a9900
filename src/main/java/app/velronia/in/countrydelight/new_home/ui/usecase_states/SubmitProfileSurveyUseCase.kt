/*
 * Turns a repository survey submission into a cold flow that emits Loading first, then Success
 * with the form response or an Error.
 */
package app.velronia.`in`.countrydelight.new_home.ui.usecase_states

import app.velronia.`in`.countrydelight.modules.mini_app.data.repository.HomeRepository
import app.velronia.`in`.countrydelight.new_home.data.models.FormResponse
import app.velronia.`in`.countrydelight.new_home.data.models.SubmitProfileSurveyRequest
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.ResponseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class SubmitProfileSurveyUseCase @Inject constructor(private val homeRepository: HomeRepository ){
    operator fun invoke(requestData: SubmitProfileSurveyRequest) :
            Flow<ResponseState<FormResponse>> = flow {
        emit(ResponseState.Loading())

        // Runs only when the flow is collected, and on every new collection; a null result counts
        // as no data rather than as a failure.
        val data = homeRepository.getSubmitProfileSurveyData(requestData)
        if (data != null) {
            emit(ResponseState.Success(data))
        } else {
            emit(ResponseState.Error(data =true, error = "no data found"))
        }
    } .catch {
        emit(ResponseState.Error(data=true, error = "Something went wrong"))
    }
}
