/*
 * Publishes the feedback form on Success and raises isError on failure. Loading changes nothing
 * and the progress bar is never touched, so this request runs without a visible spinner.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FeedbackFormModel
import kotlinx.coroutines.flow.FlowCollector

class FeedbackFormCollector(private val viewModel: ChatbotViewModel) :
    FlowCollector<Result<FeedbackFormModel>> {
    override suspend fun emit(value: Result<FeedbackFormModel>) {
        when (value) {
            is Result.Loading -> {}
            is Result.Success -> viewModel.chatbotFeedbackFormLiveData.postValue(value.data)
            is Result.Error -> viewModel.isError.postValue(true)
        }
    }
}
