/*
 * Turns each state of the callback schedule request into view model LiveData. Loading shows the
 * progress bar; Success hides it and posts the schedule; Error hides it and raises isError.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.CallbackScheduleResponseModel
import kotlinx.coroutines.flow.FlowCollector

class CallbackScheduleCollector(private val viewModel: ChatbotViewModel) :
    FlowCollector<Result<CallbackScheduleResponseModel>> {
    override suspend fun emit(value: Result<CallbackScheduleResponseModel>) {
        when (value) {
            is Result.Loading -> viewModel.showProgressBar.postValue(true)
            is Result.Success -> {
                viewModel.showProgressBar.postValue(false)
                viewModel.chatbotCallbackScheduleLiveData.postValue(value.data)
            }
            is Result.Error -> {
                // postValue can run from any coroutine thread. Values posted before the main
                // thread runs are merged, so a quick Loading then Error may only show the final
                // false.
                viewModel.showProgressBar.postValue(false)
                viewModel.isError.postValue(true)
            }
        }
    }
}
