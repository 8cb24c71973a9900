/*
 * Routes the chatbot menus request states to the view model. Loading turns on showProgressBar,
 * Success turns it off and publishes the menus, and Error turns it off and sets isError.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotMenusModel
import kotlinx.coroutines.flow.FlowCollector

class ChatbotMenusCollector(private val viewModel: ChatbotViewModel) :
    FlowCollector<Result<ChatbotMenusModel>> {
    override suspend fun emit(value: Result<ChatbotMenusModel>) {
        when (value) {
            is Result.Loading -> viewModel.showProgressBar.postValue(true)
            is Result.Success -> {
                // The progress bar is hidden before the menus are posted, so the flag is cleared
                // in both the Success and Error outcomes.
                viewModel.showProgressBar.postValue(false)
                viewModel.chatbotMenusListResModelLiveData.postValue(value.data)
            }
            is Result.Error -> {
                viewModel.showProgressBar.postValue(false)
                viewModel.isError.postValue(true)
            }
        }
    }
}
