package app.velronia.`in`.countrydelight.modules.chatbot.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotReplyModel

/**
 * Loads, starts or refreshes a chat: the request's chatType picks the call (rapid chats go to the
 * rapid host), and the answer goes to the view model's success or error handler.
 */
suspend fun loadReplyChatWork(
    startChatRequest: ChatbotViewModel.ChatbotRequestParam.StartChatRequest,
    viewModel: ChatbotViewModel
) {
    val repository = viewModel.chatbotRepository
    val isRapid = viewModel.isRapid.get() == true
    val flow = when (startChatRequest.chatType) {
        ChatbotViewModel.ChatType.LOAD_CHAT_FROM_DEEP_LINK ->
            repository.loadConversationFromDeepLink(startChatRequest.requestParam)
        ChatbotViewModel.ChatType.START_CHAT_WITH_DELIVERY_DATE ->
            if (isRapid) repository.startRapidChat(startChatRequest.dateChatRequest)
            else repository.loadReplyChat(
                startChatRequest.chatType, startChatRequest.chatRequest, startChatRequest.dateChatRequest
            )
        else ->
            if (isRapid) repository.loadReplyRapidChat(startChatRequest.chatRequest)
            else repository.loadReplyChat(
                startChatRequest.chatType, startChatRequest.chatRequest, startChatRequest.dateChatRequest
            )
    }
    flow.collect { state ->
        when (state) {
            is Result.Loading -> viewModel.showProgressBar.postValue(true)
            is Result.Success -> viewModel.handleSuccessOfChatApi(state, startChatRequest)
            is Result.Error -> viewModel.handleErrorOfChatApi(state, startChatRequest.chatType.ordinal)
        }
    }
}

/**
 * Sends a reply again after its token was refreshed; only rapid chats retry, so it goes to the
 * rapid host.
 */
suspend fun replyApiErrorRetry(viewModel: ChatbotViewModel, requestModel: ChatbotReplyModel) {
    viewModel.chatbotRepository.startRapidChatReplay(requestModel, viewModel.actionKey)
        .collect(CallChatbotReplayCollector(viewModel, requestModel))
}
