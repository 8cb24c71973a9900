package app.velronia.`in`.countrydelight.modules.chatbot.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Regular and rapid recent orders answer in the same model; every state goes to
 * regularOrdersLiveData, whose observer reads Loading, Success and Error.
 */
class RecentOrdersCollector(private val viewModel: ChatbotViewModel) :
    FlowCollector<Result<SupportOrderDetailsModel>> {
    override suspend fun emit(value: Result<SupportOrderDetailsModel>) {
        when (value) {
            is Result.Loading -> viewModel.isApiCall.postValue(true)
            is Result.Success -> viewModel.isApiCall.postValue(false)
            is Result.Error -> viewModel.isApiCall.postValue(false)
        }
        viewModel.regularOrdersLiveData?.postValue(value)
    }
}
