/*
 * Reports the outcome of reopening a chat. While the call runs the progress bar is shown. Success
 * posts only true, so observers learn that the reopen worked but get no data from the response.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ReopenChatRequestModal
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ReopenTicketResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * A reopened chat raises reOpenResponseApiModelLiveData; the screen then reloads the conversation.
 */
class ReOpenCollector(
    private val viewModel: ChatbotViewModel,
    private val request: ReopenChatRequestModal
) : FlowCollector<Result<ReopenTicketResponse>> {
    override suspend fun emit(value: Result<ReopenTicketResponse>) {
        when (value) {
            is Result.Loading -> viewModel.showProgressBar.postValue(true)
            is Result.Success -> {
                viewModel.showProgressBar.postValue(false)
                // The Boolean stays true after posting. A new observer, such as one added after
                // re-creation, receives true again.
                viewModel.reOpenResponseApiModelLiveData.postValue(true)
            }
            is Result.Error -> {
                // The bar is cleared before the error is raised. A failed reopen leaves
                // reOpenResponseApiModelLiveData unchanged.
                viewModel.showProgressBar.postValue(false)
                viewModel.isError.postValue(true)
            }
        }
    }
}
