/*
 * Maps the WhatsApp data request onto the view model. Loading turns on showProgressBar; Success
 * turns it off and publishes the WhatsApp response; Error turns it off and sets isError.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatBotWhatsAppResponseModel
import kotlinx.coroutines.flow.FlowCollector

class WhatsAppDataCollector(private val viewModel: ChatbotViewModel) :
    FlowCollector<Result<ChatBotWhatsAppResponseModel>> {
    override suspend fun emit(value: Result<ChatBotWhatsAppResponseModel>) {
        when (value) {
            is Result.Loading -> viewModel.showProgressBar.postValue(true)
            is Result.Success -> {
                viewModel.showProgressBar.postValue(false)
                viewModel.whatsAppResponseModelLiveData.postValue(value.data)
            }
            is Result.Error -> {
                // Error and Success both clear the bar first, so it is not left showing after
                // either outcome.
                viewModel.showProgressBar.postValue(false)
                viewModel.isError.postValue(true)
            }
        }
    }
}
