/*
 * Chatbot and support network calls for the chat screens, each a suspend function that makes one
 * request inside toResponse and returns its result. Two injected UserRestService instances are
 * used: the default one, and one marked @RapidAuthService for the rapid flows. Some methods always
 * use one service, and others pick one from an isRapid flag or a chat type or action. The class
 * holds no state beyond the two services, so the calls can be made in any order.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.data.repository

import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.qualifier.RapidAuthService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatBotWhatsAppRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotRatingRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotReplyModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DateChatRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ReopenChatRequestModal
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.SupportActions
import app.velronia.`in`.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel
import javax.inject.Inject
import okhttp3.MultipartBody

/**
 * Both services have the same type, so only the qualifier tells them apart; swapping the
 * parameters would send rapid calls through the default service.
 */
class ChatbotRepository @Inject constructor(
    private val userRestService: UserRestService,
    @RapidAuthService private val rapidUserRestService: UserRestService
) {

    // an empty param is sent as null
    suspend fun getChatbotRegularRecentOrderResponse(param: String?, page: Int? = null) =
        toResponse {
            userRestService.getRegularRecentOrdersList(if (param.isNullOrEmpty()) null else param, page)
        }

    /**
     * Applies the same empty-to-null rule as the regular version, but uses the rapid service and
     * takes no page.
     */
    suspend fun getChatbotRapidRecentOrderResponse(param: String?) =
        toResponse {
            rapidUserRestService.getSupportRapidRecentOrderDetails(if (param.isNullOrEmpty()) null else param)
        }

    suspend fun getChatbotMenusListResponse() =
        toResponse {
            userRestService.getChatbotMenusList()
        }

    suspend fun getChatBotConversationHistory(page: String?, pageSize: String?, rapidToken: String?) =
        toResponse {
            // page and pageSize are forwarded as strings unchanged, and rapidToken goes through
            // the default service as well.
            userRestService.getChatBotConversationHistory(page, pageSize, rapidToken)
        }

    /**
     * The same conversations call, read in the landing screen's shape (histories plus the
     * view-conversation widget).
     */
    suspend fun getChatBotConversationHistoryResponse(page: String?, pageSize: String?, rapidToken: String?) =
        toResponse {
            userRestService.getChatBotConversationHistoryResponse(page, pageSize, rapidToken)
        }

    suspend fun loadReplyChat(
        chatType: ChatbotViewModel.ChatType,
        chatRequest: ChatRequestModel?,
        dateChatRequestModel: DateChatRequestModel?
    ) = toResponse {
        // Only START_CHAT_WITH_DELIVERY_DATE calls replyChat with dateChatRequestModel. Every
        // other type, including the else branch, calls replyLoadChat with chatRequest and ignores
        // dateChatRequestModel. For example, REFRESH_CHAT sends chatRequest, even when a date
        // model is also passed.
        when (chatType) {
            ChatbotViewModel.ChatType.LOAD_CHAT_REQUEST ->
                userRestService.replyLoadChat(chatRequest)
            ChatbotViewModel.ChatType.START_CHAT_WITH_DELIVERY_DATE -> userRestService.replyChat(dateChatRequestModel)
            ChatbotViewModel.ChatType.REFRESH_CHAT -> userRestService.replyLoadChat(chatRequest)
            else -> userRestService.replyLoadChat(chatRequest)
        }
    }

    suspend fun loadConversationFromDeepLink(requestParam: String?) =
        toResponse {
            userRestService.loadConversationFromDeepLink(requestParam)
        }

    /**
     * A rapid start sends a DateChatRequestModel, while a rapid reply below sends a
     * ChatRequestModel.
     */
    suspend fun startRapidChat(dateChatRequestModel: DateChatRequestModel?) =
        toResponse {
            rapidUserRestService.startChat(dateChatRequestModel)
        }

    suspend fun loadReplyRapidChat(chatRequest: ChatRequestModel?) =
        toResponse {
            rapidUserRestService.replyChat(chatRequest)
        }

    suspend fun fileUpload(data: MultipartBody.Part?) = toResponse {
        // A null part is passed on to the service as it is.
        userRestService.fileUpload(data)
    }

    suspend fun getCallbackSchedule(url: String?) =
        toResponse {
            userRestService.getCallbackSchedule(url)
        }

    suspend fun submitFeedback(data: ChatbotRatingRequestModel, isRapid: Boolean) =
        toResponse {
            // The flag picks both the service and the endpoint: the rapid service uses
            // submitFeedbackRapid, and the default service uses submitFeedback.
            if (isRapid) {
                rapidUserRestService.submitFeedbackRapid(data)
            } else {
                userRestService.submitFeedback(data)
            }
        }

    /**
     * Despite the get prefix, this calls postWhatsAppData. whatsAppData defaults to null, so a
     * caller can send only the token.
     */
    suspend fun getWhatsAppData(rapidToken: String?, whatsAppData: ChatBotWhatsAppRequestModel? = null) =
        toResponse  {
            userRestService.postWhatsAppData(rapidToken, whatsAppData)
        }

    suspend fun getCallChatbotReplayApi(data: ChatbotReplyModel?, action: Int) =
        toResponse {
            // Only an exact match with ACTION_CHATBOT_V3 selects the V3 endpoint; any other action
            // value falls through to getChatbotReplayData.
            if (action == SupportActions.ACTION_CHATBOT_V3)
                userRestService.getChatbotReplayDataV3(data)
            else
                userRestService.getChatbotReplayData(data)
        }

    suspend fun startRapidChatReplay(data: ChatbotReplyModel?, action: Int) =
        toResponse {
            // Uses the same V3 test as the regular reply call, but with the rapid endpoints.
            if (action == SupportActions.ACTION_CHATBOT_V3)
                rapidUserRestService.getRapidChatbotReplayV3(data)
            else
                rapidUserRestService.getRapidChatbotReplay(data)
        }

    suspend fun reOpenChatApi(url: String?, model: ReopenChatRequestModal?, isRapid: Boolean) =
        toResponse {
            // The url is passed through unchanged to whichever service isRapid selects.
            if (isRapid) {
                rapidUserRestService.reopenChat(url, model)
            } else {
                userRestService.reopenChat(url, model)
            }
        }

    suspend fun getFeedbackFormApi() =
        toResponse {
            // Always uses the default service, with no rapid variant.
            userRestService.getFeedbackForm()
        }

}
