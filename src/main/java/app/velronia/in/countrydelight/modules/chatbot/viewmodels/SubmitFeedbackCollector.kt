/*
 * Handles the feedback submission request. Success clears the progress bar, marks feedback as sent
 * and publishes the rating response. Every state, Loading included, is also forwarded to
 * submitFeedbackMutableLiveData.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotRatingResponseModel
import kotlinx.coroutines.flow.FlowCollector

class SubmitFeedbackCollector(private val viewModel: ChatbotViewModel) :
    FlowCollector<Result<ChatbotRatingResponseModel>> {
    override suspend fun emit(value: Result<ChatbotRatingResponseModel>) {
        when (value) {
            is Result.Loading -> {}
            is Result.Success -> {
                viewModel.showProgressBar.postValue(false)
                // This is a plain field, not LiveData. It is set at once, ahead of the posted
                // values, so code reading it right after sees true.
                viewModel.isFeedbackSubmitted = true
                viewModel.feedbackSubmitted.postValue(value.data)
            }
            is Result.Error -> viewModel.showProgressBar.postValue(false)
        }
        // This runs after the when for Loading, Success and Error alike. Its observer gets the
        // full Result.
        viewModel.submitFeedbackMutableLiveData.postValue(value)
    }
}
