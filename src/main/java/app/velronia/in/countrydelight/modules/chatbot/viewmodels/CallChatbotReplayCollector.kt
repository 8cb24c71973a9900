/*
 * Maps each Result from the chatbot reply flow onto ChatbotViewModel LiveData: Loading turns
 * progress on, Success clears progress and the processing flag and then publishes the reply, and
 * Error clears the processing flag and passes the error on with the request.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotReplyModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The request is kept so that handleReplyApiError can send it again after a token refresh.
 */
class CallChatbotReplayCollector(
    private val viewModel: ChatbotViewModel,
    private val requestModel: ChatbotReplyModel
) : FlowCollector<Result<ChatbotReplyModel>> {
    override suspend fun emit(value: Result<ChatbotReplyModel>) {
        when (value) {
            is Result.Loading -> viewModel.chatbotReplyApiProgress.postValue(true)
            is Result.Success -> {
                // postValue can be called from any thread, so emit need not run on the main
                // thread.
                viewModel.chatbotReplyApiProgress.postValue(false)
                viewModel.isProcessingRequest.postValue(false)
                viewModel.chatbotReplayResponseModelLiveData.postValue(value.data)
            }
            is Result.Error -> {
                viewModel.isProcessingRequest.postValue(false)
                viewModel.handleReplyApiError(value, requestModel)
            }
        }
    }
}
