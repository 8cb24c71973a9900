/*
 * Feeds the conversation history request into the view model. It drives isHistoryApiCall, not
 * showProgressBar, so loading history has its own indicator.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ConversationResModel
import kotlinx.coroutines.flow.FlowCollector

class ConversationHistoryCollector(private val viewModel: ChatbotViewModel) :
    FlowCollector<Result<ConversationResModel>> {
    override suspend fun emit(value: Result<ConversationResModel>) {
        when (value) {
            is Result.Loading -> viewModel.isHistoryApiCall.postValue(true)
            is Result.Success -> {
                viewModel.isHistoryApiCall.postValue(false)
                viewModel.chatbotConversationsHistoryResModelLiveData.postValue(value.data)
            }
            is Result.Error -> {
                // Only isError is shared with the other collectors. Error clears the history flag,
                // and an observer of isError cannot tell which call failed.
                viewModel.isHistoryApiCall.postValue(false)
                viewModel.isError.postValue(true)
            }
        }
    }
}
