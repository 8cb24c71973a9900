/*
 * Holds the state behind the chatbot support screens: the landing screen's regular and rapid
 * recent-order lists, conversation history, the running chat, file uploads, callback scheduling
 * and feedback. Requests run on an IO coroutine in viewModelScope and go through
 * ChatbotRepository, and most results are collected by collector objects that receive this view
 * model. The internal handle methods turn a result and the request that produced it into LiveData
 * and observable-field updates. Every chat request passes through startLoadReplyChat, which
 * remembers it so that an unauthorized error can repeat it after a token refresh. conversationId,
 * deliveryDate, productsList and fileList carry over between requests until
 * resetStartChatVariables or resetSupportVariables clears them.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.viewmodels

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.models.CommonFileUploadResponse
import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.base.viewmodels.BaseViewModel
import app.velronia.`in`.countrydelight.common.Resource
import app.velronia.`in`.countrydelight.common.retrofit.CDApiException
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.CallbackScheduleDetailsItem
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.CallbackScheduleResponseModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatBotWhatsAppRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatBotWhatsAppResponseModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotMenusModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotRatingRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotRatingResponseModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotRecentOrdersModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotReplyModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ConversationHistoryResponse
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ConversationResModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DateChatRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DiscountedProductsInfo
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DynamicMenu
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FeedbackFormModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FeedbackRatingModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FileModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.MembershipConsumptionDetails
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.MembershipDetailsV1
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ProductModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.RecentOrderModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Referral
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ReopenChatRequestModal
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.StartChatResponseModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.WrongProduct
import app.velronia.`in`.countrydelight.modules.chatbot.data.repository.ChatbotRepository
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.DateSelectionListener
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.UIComponents
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.URLUtils
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapter
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Built by Hilt injection. As a DateSelectionListener it receives date-strip selections through
 * onDateSelected, getSelectedDateIndex and setSelectedIndex.
 */
@HiltViewModel
class ChatbotViewModel @Inject constructor(
    baseRepo: BaseRepository,
    chatbotRepository: ChatbotRepository,
    application: Application
) : BaseViewModel(baseRepo, application), DateSelectionListener {

    /**
     * The repository passed to the constructor, kept internal so that code outside this class in
     * the module can reach it; every network call in this class goes through it.
     */
    internal val chatbotRepository: ChatbotRepository = chatbotRepository
    var chat_type = 0
    var isFeedbackSubmitted = false
    var isRapidLoading = false
    var fromPastOrders = false
    var isLastPage = false
    var isChatClose = false
    /**
     * startChat copies selectedOption, selectedText, allProductOutOfStock, orderId, helpData and
     * selectedProductV1 from this model; when it is null those fields are sent as null, and
     * selectedText as "".
     */
    var dateChatRequestModel: DateChatRequestModel? = null
    /**
     * loadChat reads the conversation, order, complaint source and complaint id from this model.
     */
    var supportChatModel: ChatRequestModel? = null
    /**
     * Set on the refreshChat request in the constructor, and set again afterwards whenever it is
     * non-null.
     */
    var transactionId: Int? = null
    /**
     * A non-zero quantity replaces the selected text of the next refreshChat request with the
     * quantity string passed through Utils.getTrimmedValue; 0.0 leaves the text alone.
     */
    var quantity = 0.0
    /**
     * Refilled from the response's extraData by each chat-response handler, except when the UI
     * component is CHECKBOX_LAYOUT, and sent as extraData by refreshChat.
     */
    var productsList = ArrayList<ProductModel>()
    /**
     * getUrlArrayAndFileType reads the uploaded URLs from this list, and handleFileUploadSuccess
     * writes into it.
     */
    var fileList = ArrayList<FileModel>()
    /**
     * The second choice in getTransactionIndex, used only when the response carries no membership
     * transaction index.
     */
    var transactionIndex: Int? = null
    /**
     * 0 means no conversation yet; handlers overwrite it only with a non-zero id from a response,
     * and refreshChat lets it override the model's id when it is non-zero.
     */
    var conversationId = 0
    var aiChatbotTimeout = ObservableBoolean(false)
    /**
     * Used to build a File for a new fileList entry when an upload succeeds while fileList is
     * empty.
     */
    var fileName: String? = null
    /**
     * Index in fileList that receives the uploaded URL; it must be a valid index whenever fileList
     * is non-empty, or the write throws IndexOutOfBoundsException.
     */
    var filePosition = 0
    /**
     * Page requested by getRegularRecentOrders; resetChatBotLandingFragmentVariables puts it back
     * to 1.
     */
    var regularOrdersPageNo = 1
    var regularOrdersLiveData: MutableLiveData<Result<SupportOrderDetailsModel>>? = MutableLiveData()
    var stepperProductList: MutableList<ProductModel> = ArrayList()
    var selectedSubSections: MutableList<SubSectionsItem> = ArrayList()
    var selectedWrongProducts: MutableList<SubSectionsItem> = ArrayList()
    var showIssueWithPrevious = false
    /**
     * Set true by refreshChat, fileUpload and submitFeedback, and cleared by the success and error
     * handlers of those calls.
     */
    val showProgressBar = MutableLiveData(false)
    val chatbotReplyApiProgress = MutableLiveData(false)
    val isError = MutableLiveData(false)
    val enableSubmit = MutableLiveData(false)
    val startChatResponseModel: MutableLiveData<StartChatResponseModel?> = MutableLiveData()
    val flagScrollToBottom = MutableLiveData(true)
    val isVisibleProductImage = MutableLiveData(false)
    /**
     * Chooses between rapid and regular endpoints in getRecentOrders, getCallChatbotReplay, reOpen
     * and submitFeedback, and the upload module path in fileUpload. The checks compare with true,
     * so a null value counts as regular.
     */
    var isRapid = ObservableField(false)
    var queryParams = ""
    var deliveryDate = ""
    var isFrom = ""
    var singleRecentOrder = MutableLiveData<SupportOrderDetailsModel.Order?>(null)
    var recentOrder = MutableLiveData<DeliveryDataModel.Deliveries?>(null)
    val message = ObservableField("")
    val phone = ObservableField("")
    val otp = ObservableField("")
    val showPhoneEditText = ObservableField(false)
    val showOTPEditText = ObservableField(false)
    val showSubmitButton = ObservableField(false)
    val showOptionMenu = ObservableField(true)
    val showTextMessage = ObservableField(true)
    val showVoiceNote = ObservableField(false)
    val showRecordedAudio = ObservableField(false)
    /**
     * The setValue calls in resetStartChatVariables and resetSupportVariables are synchronous and
     * need the main thread, while their postValue calls reach observers later.
     */
    val recentOrders: MutableLiveData<List<RecentOrderModel?>?> = MutableLiveData()
    val showProductsSearchLayout = ObservableField(false)
    val showLayoutMembershipBenefits = ObservableField(false)
    val showLayoutMembershipDetails = ObservableField(false)
    private val showLayoutAreyouSatisfied = ObservableField(false)
    val showLayoutMembershipProductBenefits = ObservableField(false)
    val showLayoutReferrals = ObservableField(false)
    /**
     * Sent as selectedProductNames by refreshChat; resetSupportVariables clears it together with
     * productsSearchList.
     */
    val productsSearchList = ArrayList<String>()
    val selectedProductsSearchList = ArrayList<String>()
    val refreshSearchAdapters = MutableLiveData<Boolean>()
    /**
     * Sent as referralsTransactions in the refreshChat request.
     */
    val selectedTransaction = ArrayList<Referral>()
    val showLayoutComplaintProgress = ObservableField(false)
    val reopenCallBack = MutableLiveData<Boolean>()
    val isApiCall = MutableLiveData(false)
    val chatbotRatingRequestModel = MutableLiveData(-1)
    val selectedReviewCategoryList = ArrayList<FeedbackRatingModel.Component.SubComponents.Option>()
    val selectedStarRatingValue = ObservableField<Int?>()
    val feedbackMessageValue = ObservableField<String?>()
    val complaintId = ObservableField<String?>()
    val feedbackSubmitted: MutableLiveData<ChatbotRatingResponseModel?> = MutableLiveData(null)
    /**
     * The wrong-product selections in the next list are sent as selectedWrongProducts by
     * refreshChat.
     */
    var wrongProductsSearchList = ArrayList<WrongProduct>()
    val selectedWrongProductsSearchList = ArrayList<WrongProduct>()
    val refreshWrongProductSearchAdapters = MutableLiveData<Boolean>()
    val feedbackBottomSheetDismissed = MutableLiveData(false)
    val showLayoutPaymentNotReflectedOnWallet = ObservableField(false)
    val showLayoutLastRemainingBenefit = ObservableField(false)
    val showLayoutMembershipCarryForward = ObservableField(false)
    val showLayoutMembershipConsumptionDetails = ObservableField(false)
    val showLayoutRechargeAndReplace = ObservableField(false)
    var showLayoutCallDeliveryPartner = ObservableField(false)
    var showLayoutdiscountedProductsInfo = ObservableField(false)
    var showBackFeedbackBottomSheet = ObservableField(false)
    val isFileUploadInProgress = MutableLiveData(false)
    /**
     * First element is the local file path, or the uploaded URL when no path exists; second is the
     * uploaded URL.
     */
    val fileUploadedUrl = MutableLiveData<Pair<String, String>?>(null)
    var liveDataToCollectImageSelection: MutableLiveData<Pair<String, String>>? = MutableLiveData()
    val isFileUploaded = MutableLiveData(false)
    var isMembershipDetailItemClick = ObservableField(false)
    /**
     * When set, refreshChat attaches it as membershipdetail; membershipConsumptionModel's value
     * goes in as the request's initial metaData.
     */
    var membershipDetailsModel = MutableLiveData<MembershipDetailsV1?>()
    var membershipConsumptionModel = MutableLiveData<MembershipConsumptionDetails.MembershipTransaction?>()
    val startDate = MutableLiveData<Date?>()
    val endDate = MutableLiveData<Date?>()
    val selectedDate = MutableLiveData<String?>(null)
    val listSupportChat: MutableList<ConversationResModel.Data> = ArrayList()
    var isMembershipCompositionItemClick = ObservableField(false)
    /**
     * When non-empty, refreshChat sends "You have selected: " followed by this value as the
     * selected text, ahead of any menu choice.
     */
    var mutableLiveDataForSelectedDate = MutableLiveData<String?>("")
    /**
     * User-picked discount rows; refreshChat sends them only when the current UI component is
     * PRODUCT_DISCOUNT_CHECKBOX and the list is non-empty.
     */
    var discountedProductsInfoList = ArrayList<DiscountedProductsInfo>()
    val header = ObservableField("")
    val subHeader = ObservableField("")
    /**
     * loadChat attaches the callback date, id and time slot only when all three of these values
     * are non-null.
     */
    val callBackDate = MutableLiveData<String>(null)
    val callBackTimeslot = MutableLiveData<String>(null)
    val callBackId = MutableLiveData<Int?>(null)
    var callbackScheduleDatesList: List<CallbackScheduleDetailsItem.BodyData?> = ArrayList()
    var callbackScheduled = MutableLiveData<Boolean>()
    val chatbotCallbackScheduleLiveData = MutableLiveData<CallbackScheduleResponseModel?>()
    var chatbotReplayResponseModelLiveData = MutableLiveData<ChatbotReplyModel?>()
    var chatbotFeedbackFormLiveData = MutableLiveData<FeedbackFormModel?>()
    val submitEnable = MutableLiveData(false)
    val submitHidden = MutableLiveData("-1")
    var mainContainer = SubSectionsItem()
    var selectedSubSection = SubSectionsItem()
    /**
     * Passed unchanged to both the rapid and the regular reply endpoints.
     */
    var actionKey = -1
    var showAiChatbot: Boolean? = false
    internal val submitFeedbackMutableLiveData: MutableLiveData<Result<ChatbotRatingResponseModel>?> = MutableLiveData()
    val submitFeedbackLiveData: LiveData<Result<ChatbotRatingResponseModel>?> = submitFeedbackMutableLiveData
    val isHistoryApiCall = MutableLiveData(false)
    val isRegularSelected = MutableLiveData(true)
    val isInstantSelected = MutableLiveData(false)
    /**
     * The adapters are created on first access and live as long as the view model.
     */
    val recentOrderAdapter: RecyclerAdapter<DeliveryDataModel.Deliveries> by lazy { RecyclerAdapter(
        R.layout.cell_recent_order_item_layout) }
    val chatbotMenusAdapter: RecyclerAdapter<DynamicMenu> by lazy { RecyclerAdapter(
        R.layout.layout_chatbot_menu_item) }
    val chatbotConversationAdapter: RecyclerAdapter<ConversationResModel.Data> by lazy {
        RecyclerAdapter(R.layout.layout_cell_conversations)
    }
    val chatbotRecentOrderListResModelLiveData = MutableLiveData<ChatbotRecentOrdersModel?>()
    val chatbotRecentOrderModel = MutableLiveData<ChatbotRecentOrdersModel?>()
    /**
     * The private backing field; the getter below exposes the same instance.
     */
    private val selectedDateIndex: MutableLiveData<Int> = MutableLiveData(0)
    val selectedDateIndexLiveData: MutableLiveData<Int>
        get() = selectedDateIndex
    val deliveriesLiveData = MutableLiveData<List<DeliveryDataModel.Deliveries>>()
    /**
     * Lists keyed by the date parameter; onDateSelected serves a hit without a request, and both
     * tab switches clear the map so that the lists from one tab are never shown for the other.
     */
    val cachedResponses = mutableMapOf<String, List<DeliveryDataModel.Deliveries>>()
    var dateParam = ""
    var reOpenResponseApiModelLiveData = MutableLiveData(false)
    val chatbotMenusListResModelLiveData = MutableLiveData<ChatbotMenusModel?>()
    val chatbotConversationsHistoryResModelLiveData = MutableLiveData<ConversationResModel?>()
    var fileModel = FileModel()
    val isNoDataPlaceHolderVisibility = MutableLiveData(false)
    val faqTitle = ObservableField<String>()
    /**
     * The landing activity's toolbar, bound in its layout; a screen with its own header hides it
     * and shows it again when it closes.
     */
    val actionBarVisibility = ObservableBoolean(true)
    val conversationIconVisibility = ObservableField<Boolean>()
    val conversationIcon = ObservableField(false)
    var botTitle = ""
    /**
     * The guard in getCallChatbotReplay: while it is true, further reply calls return at once.
     */
    val isProcessingRequest = MutableLiveData(false)
    /**
     * The landing screen's order lists: morning (regular) pages are appended by the landing
     * fragment, the rapid list is replaced on each result. Both live as long as the view model.
     */
    val recentMorningOrders = ArrayList<SupportOrderDetailsModel.Order>()
    val recentRapidOrders = ArrayList<SupportOrderDetailsModel.Order>()
    /**
     * Receives the conversation-history widget data requested by loadInitialData.
     */
    val chatbotConversationsHistory = MutableLiveData<Result<ConversationHistoryResponse>>()
    val chatbotRecentOrderModelLiveData = MutableLiveData<Resource<SupportOrderDetailsModel?>>()

    /**
     * screenTitle comes from BaseViewModel; the landing title is set once, when the view model is
     * created.
     */
    init {
        screenTitle.value = "Need Help?"
    }

    /**
     * Clears the per-conversation state before a new chat starts. The posted values arrive on the
     * main thread later, so observers can briefly see the old values.
     */
    fun resetStartChatVariables() {
        startChatResponseModel.postValue(null)
        isRapid.set(false)
        queryParams = ""
        deliveryDate = ""
        supportChatModel = null
        dateChatRequestModel = null
        singleRecentOrder.postValue(null)
        conversationId = 0
        selectedDate.postValue(null)
        quantity = 0.0
        transactionId = null
        transactionIndex = null
        productsList.clear()
        fileList.clear()
        feedbackBottomSheetDismissed.postValue(false)
        reOpenResponseApiModelLiveData.postValue(false)
        reopenCallBack.postValue(false)
        discountedProductsInfoList.clear()
        callBackDate.setValue(null)
        callBackId.setValue(null)
        callBackTimeslot.setValue(null)
        callbackScheduled.setValue(false)
        isError.setValue(false)
        selectedTransaction.clear()
    }

    /**
     * Hides each support layout, clears search selections, callback fields and feedback results,
     * and restores the default input layout (options menu and text message shown).
     */
    fun resetSupportVariables() {
        chatbotRecentOrderListResModelLiveData.postValue(null)
        enableSubmit.postValue(false)
        message.set("")
        phone.set("")
        otp.set("")
        showPhoneEditText.set(false)
        showOTPEditText.set(false)
        showSubmitButton.set(false)
        showOptionMenu.set(true)
        showTextMessage.set(true)
        showVoiceNote.set(false)
        showRecordedAudio.set(false)
        showProductsSearchLayout.set(false)
        showLayoutMembershipBenefits.set(false)
        showLayoutMembershipDetails.set(false)
        showLayoutMembershipProductBenefits.set(false)
        isMembershipDetailItemClick.set(false)
        isMembershipCompositionItemClick.set(false)
        mutableLiveDataForSelectedDate.setValue("")
        showLayoutReferrals.set(false)
        productsSearchList.clear()
        selectedProductsSearchList.clear()
        wrongProductsSearchList.clear()
        selectedWrongProductsSearchList.clear()
        showLayoutComplaintProgress.set(false)
        showLayoutAreyouSatisfied.set(false)
        showLayoutPaymentNotReflectedOnWallet.set(false)
        showLayoutLastRemainingBenefit.set(false)
        isFileUploaded.postValue(false)
        showLayoutMembershipConsumptionDetails.set(false)
        showLayoutMembershipCarryForward.set(false)
        showLayoutRechargeAndReplace.set(false)
        showLayoutCallDeliveryPartner = ObservableField(false)
        reOpenResponseApiModelLiveData.postValue(false)
        transactionIndex = null
        reopenCallBack.postValue(false)
        showLayoutdiscountedProductsInfo.set(false)
        discountedProductsInfoList.clear()
        callBackDate.setValue(null)
        callBackId.setValue(null)
        callBackTimeslot.setValue(null)
        callbackScheduled.setValue(false)
        chatbotCallbackScheduleLiveData.setValue(null)
        regularOrdersLiveData?.setValue(null)
        isError.setValue(false)
        selectedDate.postValue(null)
        submitFeedbackMutableLiveData.postValue(null)
        submitFeedbackMutableLiveData.postValue(null)
        submitHidden.postValue("-1")
    }

    /**
     * The flags and the date parameter are reset and the cache is cleared before the fetch, so the
     * request goes out with an empty date. The placeholder check reads the current
     * deliveriesLiveData, which still holds the previous list until the new result arrives.
     */
    fun onRegularSelected() {
        isRegularSelected.value = true
        isInstantSelected.value = false
        isRapid.set(false)
        dateParam = ""
        cachedResponses.clear()
        selectedDateIndex.postValue(0)
        checkNoDataPlaceHolderVisibility()
        getRecentOrders("")
    }

    /**
     * isRapid must be true before getRecentOrders runs, because the coroutine reads it to pick the
     * rapid endpoint. With no stored access token the fetch waits for refreshToken's callback.
     */
    fun onInstantSelected() {
        isRegularSelected.value = false
        isInstantSelected.value = true
        selectedDateIndex.postValue(0)
        dateParam = ""
        cachedResponses.clear()
        isRapid.set(true)
        checkNoDataPlaceHolderVisibility()
        if (CountryDelightApplication.getAppInstance().appSettings.accessTokenValue.isNullOrEmpty()) {
            refreshToken {
                getRecentOrders("")
            }
        } else {
            getRecentOrders("")
        }
    }

    /**
     * The index is not used here. For a date D, a cached list for D is posted straight to
     * deliveriesLiveData, and otherwise getRecentOrders(D) is requested.
     */
    override fun onDateSelected(index: Int, date: String) {
        dateParam = date
        val cachedData = cachedResponses[dateParam]
        if (cachedData != null) {
            deliveriesLiveData.postValue(cachedData)
        } else {
            getRecentOrders(dateParam)
        }
    }

    /**
     * Returns -1 when the backing value is null.
     */
    override fun getSelectedDateIndex(): Int = selectedDateIndex.value ?: -1

    /**
     * postValue makes the index visible on the main thread later, not at once.
     */
    override fun setSelectedIndex(index: Int) {
        selectedDateIndex.postValue(index)
    }

    /**
     * An empty param asks for the default list. isRapid is read inside the coroutine, so its value
     * at run time picks the endpoint.
     */
    fun getRecentOrders(param: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseFlow =
                if (isRapid.get() != true) {
                    chatbotRepository.getChatbotRegularRecentOrderResponse(param)
                } else {
                    chatbotRepository.getChatbotRapidRecentOrderResponse(param)
                }

            responseFlow.collect(RecentOrdersCollector(this@ChatbotViewModel))
        }
    }

    /**
     * What the landing screen shows first: the first page of regular recent orders and the
     * conversation-history widget. Rapid orders load when their tab is opened.
     */
    fun loadInitialData() {
        // Starts the regular orders fetch, then a separate request for conversation history page
        // "1" with page size "5" using the stored access token.
        getRegularRecentOrders()
        viewModelScope.launch(Dispatchers.IO) {
            val accessToken = CountryDelightApplication.getAppInstance().appSettings.accessTokenValue
            chatbotRepository.getChatBotConversationHistoryResponse("1", "5", accessToken)
                .collect { chatbotConversationsHistory.postValue(it) }
        }
    }

    /**
     * Asks for page regularOrdersPageNo of the regular recent orders; the result goes to
     * regularOrdersLiveData.
     */
    fun getRegularRecentOrders() {
        // Passes null as the date and the current regularOrdersPageNo; the collector receives this
        // view model.
        viewModelScope.launch(Dispatchers.IO) {
            chatbotRepository.getChatbotRegularRecentOrderResponse(null, regularOrdersPageNo)
                .collect(RecentOrdersCollector(this@ChatbotViewModel))
        }
    }

    /**
     * Rapid recent orders for the landing screen's rapid tab; isRapidLoading stays true while the
     * request is in flight.
     */
    fun loadRapidRecentOrders() {
        // Set before the coroutine starts, so a caller sees true at once; only the Success and
        // Error branches clear it, and Loading leaves it true.
        isRapidLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            chatbotRepository.getChatbotRapidRecentOrderResponse(null).collect { state ->
                when (state) {
                    is Result.Loading -> chatbotRecentOrderModelLiveData.postValue(Resource.Loading())
                    is Result.Success -> {
                        isRapidLoading = false
                        chatbotRecentOrderModelLiveData.postValue(Resource.Success(state.data))
                    }
                    is Result.Error -> {
                        isRapidLoading = false
                        chatbotRecentOrderModelLiveData.postValue(
                            Resource.Error(state.error.errorMessage, statusCode = state.error.statusCode.toIntOrNull())
                        )
                    }
                }
            }
        }
    }

    fun getChatbotMenusList() {
        viewModelScope.launch(Dispatchers.IO) {
            chatbotRepository.getChatbotMenusListResponse()
                .collect(ChatbotMenusCollector(this@ChatbotViewModel))
        }
    }

    /**
     * The ctaParam string is passed through to the repository unchanged.
     */
    fun getCallbackSchedule(ctaParam: String) {
        viewModelScope.launch(Dispatchers.IO) {
            chatbotRepository.getCallbackSchedule(ctaParam)
                .collect(CallbackScheduleCollector(this@ChatbotViewModel))
        }
    }

    /**
     * Enables submit only when the trimmed text is longer than 4 characters: "  help  " trims to 4
     * and stays disabled, while "help me" (7) enables it. The !! throws if message is ever set to
     * null.
     */
    fun onMessageChange() = when {
        message.get()!!.trim().length > 4 -> enableSubmit.postValue(true)
        else -> enableSubmit.postValue(false)
    }

    /**
     * Checks length only: "98765" (5) disables submit and any 10 or more characters enable it,
     * digits or not.
     */
    fun onPhoneChange() {
        if (TextUtils.isEmpty(phone.get())) {
            enableSubmit.postValue(false)
        } else {
            if (phone.get().toString().length >= 10) {
                enableSubmit.postValue(true)
            } else {
                enableSubmit.postValue(false)
            }
        }
    }

    /**
     * Same length-only rule as the phone check, with a minimum of 5 characters.
     */
    fun onOTPChange() {
        if (TextUtils.isEmpty(otp.get())) {
            enableSubmit.postValue(false)
        } else {
            if (otp.get().toString().length >= 5) {
                enableSubmit.postValue(true)
            } else {
                enableSubmit.postValue(false)
            }
        }
    }

    /**
     * forceVisible true shows the placeholder whatever the data is; otherwise it is shown when the
     * current deliveries list is null or empty.
     */
    fun checkNoDataPlaceHolderVisibility(forceVisible: Boolean = false) {
        var isEmpty = forceVisible
        if (!forceVisible)
            isEmpty = deliveriesLiveData.value.isNullOrEmpty()
        isNoDataPlaceHolderVisibility.postValue(isEmpty)
    }

    /**
     * Uses a different repository method from loadInitialData and hands the results to
     * ConversationHistoryCollector.
     */
    fun getConversationHistory(page: String = "1", pageSize: String = "5") {
        viewModelScope.launch(Dispatchers.IO) {
            val accessToken = CountryDelightApplication.getAppInstance().appSettings.accessTokenValue
            chatbotRepository.getChatBotConversationHistory(page, pageSize, accessToken)
                .collect(ConversationHistoryCollector(this@ChatbotViewModel))
        }
    }

    /**
     * The last chat request sent, replayed by handleErrorOfChatApi after a token refresh.
     */
    private var lastChatRequest: ChatbotRequestParam.StartChatRequest? = null

    /**
     * The request is recorded before the coroutine starts, so a retry repeats the latest request
     * even if an earlier one fails later.
     */
    private fun startLoadReplyChat(startChatRequest: ChatbotRequestParam.StartChatRequest) {
        lastChatRequest = startChatRequest
        viewModelScope.launch(Dispatchers.IO) {
            loadReplyChatWork(startChatRequest, this@ChatbotViewModel)
        }
    }

    /**
     * Logs the failure, hides progress and raises isError. type only labels the log entry. On
     * UN_AUTHORIZED the token is refreshed, and its callback re-sends lastChatRequest, or calls
     * startChat when none was recorded.
     */
    internal fun handleErrorOfChatApi(
        state: Result.Error,
        type: Int
    ) {
        CDEventHandler.logServerIssue(
            "ChatBotFragment",
            "startLoadReplyChat $type",
            getApplication<Application>().resources.getString(R.string.internet_error),
            "Toast Notification",
            state.error.errorMessage,
            state.error.statusCode,
            state.error.errorInfo
        )
        showProgressBar.postValue(false)
        isError.postValue(true)
        // On an unauthorized error the token is refreshed, and the last chat request sent is
        // repeated.
        if (state.error.type == CDApiException.Type.UN_AUTHORIZED) {
            refreshToken(onTokenRefreshed = {
                lastChatRequest?.let { startLoadReplyChat(it) } ?: startChat()
            })
        }
    }

    /**
     * Sends the result to the handler for the request's chat type; every path clears the progress
     * bar first.
     */
    internal fun handleSuccessOfChatApi(
        state: Result.Success<StartChatResponseModel>,
        startChatRequest: ChatbotRequestParam.StartChatRequest
    ) {
        showProgressBar.postValue(false)
        when (startChatRequest.chatType) {
            ChatType.START_CHAT_WITH_DELIVERY_DATE -> {
                // A missing or 0 id in the response keeps the conversationId already held.
                val responseConversationId = state.data?.conversationId
                if (responseConversationId != null && responseConversationId != 0) {
                    conversationId = responseConversationId
                }
                startChatResponseModel.postValue(state.data)
                flagScrollToBottom.postValue(true)
            }
            ChatType.LOAD_CHAT_REQUEST -> {
                handleLoadChatRequestResponse(state)
            }
            ChatType.LOAD_CHAT_FROM_DEEP_LINK -> {
                handleLoadChatFromDeepLinkResponse(state)
            }
            ChatType.REFRESH_CHAT -> {
                handleRefreshChatResponse(state)
            }
        }
    }

    /**
     * The response is posted before and after productsList is rebuilt; per LiveData's postValue
     * contract, if both posts land before the main thread runs, observers get only the later one.
     */
    private fun handleLoadChatRequestResponse(state: Result.Success<StartChatResponseModel>) {
        try {
            val data = state.data
            startChatResponseModel.postValue(data)
            val responseConversationId = data?.conversationId
            if (responseConversationId != null && responseConversationId != 0) {
                conversationId = responseConversationId
            }
            // A response without a delivery date keeps the previous deliveryDate, unlike the
            // refresh handler, which resets it to "".
            data?.deliveryDate?.let { this@ChatbotViewModel.deliveryDate = it }
            productsList.clear()
            // extraData is copied only when it is non-empty and the component is not
            // CHECKBOX_LAYOUT; otherwise productsList stays empty after the clear.
            if (data?.extraData?.isNotEmpty() == true && (data?.uiComponent != UIComponents.CHECKBOX_LAYOUT)) {
                for (product in (data.extraData ?: emptyList())) {
                    productsList.add(product)
                }
            }
            startChatResponseModel.postValue(data)
            flagScrollToBottom.postValue(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleLoadChatFromDeepLinkResponse(state: Result.Success<StartChatResponseModel>) {
        try {
            val data = state.data
            startChatResponseModel.postValue(data)
            // An orderType of 1 in complaint progress switches to rapid mode, so later reply,
            // reopen and feedback calls use rapid endpoints; nothing here switches it back.
            if (data?.complaintProgress != null && data?.complaintProgress?.orderType == 1) {
                isRapid.set(true)
            }
            val responseConversationId = data?.conversationId
            if (responseConversationId != null && responseConversationId != 0) {
                conversationId = responseConversationId
            }
            data?.deliveryDate?.let { deliveryDate = it }
            // Unlike a plain load, a deep-link load also drops any attached files.
            fileList.clear()
            productsList.clear()
            if (data?.extraData?.isNotEmpty() == true && (data?.uiComponent != UIComponents.CHECKBOX_LAYOUT)) {
                for (product in (data.extraData ?: emptyList())) {
                    productsList.add(product)
                }
            }
            startChatResponseModel.postValue(data)
            flagScrollToBottom.postValue(true)
        } catch (e: Exception) {
            e.printStackTrace()
            isError.postValue(true)
        }
    }

    private fun handleRefreshChatResponse(state: Result.Success<StartChatResponseModel>) {
        try {
            val data = state.data
            val responseConversationId = data?.conversationId
            if (responseConversationId != null && responseConversationId != 0) {
                conversationId = responseConversationId
            }
            // A response without a delivery date resets deliveryDate to "".
            deliveryDate = data?.deliveryDate ?: ""
            productsList.clear()
            if (data?.extraData?.isNotEmpty() == true && (data?.uiComponent != UIComponents.CHECKBOX_LAYOUT)) {
                for (product in (data.extraData ?: emptyList())) {
                    productsList.add(product)
                }
            }
            fileList.clear()
            startChatResponseModel.postValue(data)
            flagScrollToBottom.postValue(true)
            // Clears the date picked for this step so that it is not sent again.
            selectedDate.postValue(null)
        } catch (e: Exception) {
            e.printStackTrace()
            isError.postValue(true)
        }
    }

    /**
     * Combines fixed values with whatever dateChatRequestModel holds; the result is handled as
     * START_CHAT_WITH_DELIVERY_DATE.
     */
    fun startChat() {
        val request = DateChatRequestModel(
            "Android",
            "null",
            dateChatRequestModel?.selectedOption,
            dateChatRequestModel?.selectedText ?: "",
            dateChatRequestModel?.allProductOutOfStock,
            -1,
            0,
            arrayListOf(0),
            dateChatRequestModel?.orderId,
            dateChatRequestModel?.helpData,
            dateChatRequestModel?.selectedProductV1
        )
        startLoadReplyChat(
            ChatbotRequestParam.StartChatRequest(
                ChatType.START_CHAT_WITH_DELIVERY_DATE,
                forceUpDate = true,
                dateChatRequest = request
            )
        )
    }

    fun loadChat() {
        // loadPastConversation is true so the earlier messages come back; with no supportChatModel
        // the orderId sent is the string "null", since toString on a null receiver returns that.
        val chatRequestModel = ChatRequestModel(
            source = "Android",
            conversationId = supportChatModel?.conversationId,
            slots = ArrayList(),
            loadPastConversation = true,
            orderId = supportChatModel?.orderId.toString(),
            complaintSource = supportChatModel?.complaintSource,
            complaintId = supportChatModel?.complaintId
        )
        if (callBackDate.value != null && callBackId.value != null && callBackTimeslot.value != null) {
            // -1 is used only if the id turns null between the check above and this read.
            chatRequestModel.callbackId = callBackId.value ?: -1
            chatRequestModel.callbackDate = callBackDate.value
            chatRequestModel.callbackTimeSlot = callBackTimeslot.value
        }
        startLoadReplyChat(
            ChatbotRequestParam.StartChatRequest(
                ChatType.LOAD_CHAT_REQUEST, forceUpDate = true,
                chatRequest = chatRequestModel
            )
        )
    }

    fun getCallChatbotReplay(requestModel: ChatbotReplyModel) {
        // The flag is read and set on the caller's thread before the coroutine starts, so a second
        // tap during a request is dropped.
        if (isProcessingRequest.value == true) return
        else isProcessingRequest.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val callChatbotReplayFLow = when (isRapid.get()) {
                true -> {
                    chatbotRepository.startRapidChatReplay(
                        requestModel, actionKey
                    )
                }
                else -> {
                    chatbotRepository.getCallChatbotReplayApi(
                        requestModel, actionKey
                    )
                }
            }
            callChatbotReplayFLow.collect(CallChatbotReplayCollector(this@ChatbotViewModel, requestModel))
        }
    }

    /**
     * On UN_AUTHORIZED the token is refreshed, and only rapid chats retry the request once the
     * token is back. Progress and isError update at once, before any retry finishes.
     */
    internal fun handleReplyApiError(
        state: Result.Error,
        requestModel: ChatbotReplyModel
    ) {
        if (state.error.type == CDApiException.Type.UN_AUTHORIZED) {
            refreshToken(onTokenRefreshed = {
                if (isRapid.get() == true) {
                    viewModelScope.launch(Dispatchers.IO) {
                        replyApiErrorRetry(this@ChatbotViewModel, requestModel)
                    }
                }
            })
        }
        chatbotReplyApiProgress.postValue(false)
        isError.postValue(true)
    }

    /**
     * Does nothing unless the link has a non-empty "queryParams" value, which is passed through as
     * the request parameter.
     */
    fun loadConversationFromDeepLink(param: String) {
        val deepLinkQueryParams = URLUtils.getQueryParameters(param)
        deepLinkQueryParams?.let {
            it["queryParams"]?.let {
                if (it.isNotEmpty()) {
                    startLoadReplyChat(
                        ChatbotRequestParam.StartChatRequest(
                            ChatType.LOAD_CHAT_FROM_DEEP_LINK,
                            forceUpDate = true,
                            requestParam = it
                        )
                    )
                }
            }
        }
    }

    /**
     * ioDispatcher comes from BaseViewModel.
     */
    fun getFeedbackForm() {
        viewModelScope.launch(ioDispatcher) {
            chatbotRepository.getFeedbackFormApi()
                .collect(FeedbackFormCollector(this@ChatbotViewModel))
        }
    }

    /**
     * Returns at once when the chat is closed. position indexes the model's timeSlot, menu and
     * index lists, so it must be valid in each of them that is non-empty.
     */
    fun refreshChat(model: StartChatResponseModel, position: Int) {
        if (isChatClose) return
        showProgressBar.postValue(true)
        val urlFileTypePair = getUrlArrayAndFileType()
        val fileType = urlFileTypePair.first
        val fileUrlArray = urlFileTypePair.second
        val transactionIndex = getTransactionIndex(model, position)
        // Files of type 2 go in as image and files of type 1 as voiceNote; any other type sends
        // both lists empty.
        val request = ChatRequestModel(
            source = "Android",
            selectedOption = transactionIndex,
            lastConversationTS = model.chatTimestamp,
            conversationId = model.conversationId,
            allProductOutOfStock = model.allProductOutOfStock,
            sequence = model.sequence,
            timeslot = if (model.timeSlot.isNullOrEmpty())
                "" else model.timeSlot?.get(position)?.timeslotName ?: "",
            deliveryDate = deliveryDate,
            slots = model.slots,
            extraData = productsList,
            image = if (fileType == 2) fileUrlArray else ArrayList(),
            helpData = model.helpData,
            selectedProducts = model.selectedProducts,
            description = model.description,
            voiceNote = if (fileType == 1) fileUrlArray else ArrayList(),
            selectedProductNames = selectedProductsSearchList,
            selectedWrongProducts = selectedWrongProductsSearchList,
            referralsTransactions = selectedTransaction,
            orderId = model.orderId,
            transactionId = transactionId,
            metaData = membershipConsumptionModel.value
        )

        // Selected-text order: a picked date wins; otherwise the menu item at position, or the
        // last text line when there is no menu. A non-zero quantity then replaces either.
        if (mutableLiveDataForSelectedDate.value?.let { it.length > 0 } == true) {
            request.selectedText = "You have selected: " + mutableLiveDataForSelectedDate.value
        } else request.selectedText = if (model.menu.isNullOrEmpty())
            model.text?.lastOrNull() ?: ""
        else (model.menu?.get(position)).toString()

        if (quantity != 0.0) request.selectedText = Utils.getTrimmedValue(quantity.toString())
        if (model.autoRefundAmount.isNullOrEmpty().not()) {
            request.autoRefundAmount = model.autoRefundAmount
        }
        // The model's metaData replaces the membership consumption value given in the constructor.
        if (model.metaData != null) request.metaData = model.metaData
        // A non-zero held id overrides the model's conversationId set in the constructor.
        if (conversationId != 0) request.conversationId = conversationId
        if (transactionId != null) request.transactionId = transactionId
        if (membershipDetailsModel.value != null) {
            request.membershipdetail = membershipDetailsModel.value ?: MembershipDetailsV1()
        }
        if (model.discountedProductsInfo?.isNotEmpty() == true) {
            request.discountedProductsInfo = model.discountedProductsInfo
        }
        if (model.chargesInfo?.isNotEmpty() == true) {
            request.chargesInfo = model.chargesInfo
        }
        // Runs last, so for the discount UI components it can overwrite the discount info set
        // above.
        addDiscountedProductInfoToRequestAccordingToUIComponent(model, request)

        startLoadReplyChat(ChatbotRequestParam.StartChatRequest(
                ChatType.REFRESH_CHAT,
                forceUpDate = true,
                chatRequest = request)
        )
    }

    // Collects the uploaded file URLs; the type of the last uploaded file is returned with them.
    private fun getUrlArrayAndFileType(): Pair<Int, ArrayList<String>> {
        val fileUrlArray = ArrayList<String>()
        var fileType = 0
        // For [image a (type 2), voice note with empty URL, image b (type 2)] the result is (2,
        // [a, b]): entries without a URL are skipped and do not change the type.
        for (i in 0 until fileList.size) {
            if (fileList[i].url.isNullOrEmpty()) {
                continue
            }
            fileType = fileList[i].fileType
            fileList[i].url?.let { fileUrlArray.add(it) }
        }
        return Pair(fileType, fileUrlArray)
    }

    /**
     * Precedence: the response's membership transaction index, then the held transactionIndex,
     * then model.index[position]. The cast throws ClassCastException when that element is not an
     * Int.
     */
    private fun getTransactionIndex(model: StartChatResponseModel, position: Int): Int {
        return if (model.membershipConsumptionDetails?.transactionIndex != null)
            model.membershipConsumptionDetails?.transactionIndex ?: 0
        else if (transactionIndex != null) {
            transactionIndex ?: 0
        } else model.index[position] as Int
    }

    private fun addDiscountedProductInfoToRequestAccordingToUIComponent(
        model: StartChatResponseModel,
        request: ChatRequestModel
    ) {
        // Reads the uiComponent of the last posted chat response rather than of the model passed
        // in. PRODUCT_DISCOUNT_CHECKBOX sends the user's picks, and the two discount-issue
        // components resend the model's own list.
        when (startChatResponseModel.value?.uiComponent) {
            UIComponents.DISCOUNT_RELATED_ISSUE, UIComponents.PRODUCT_DISCOUNT -> {
                if (model.discountedProductsInfo?.isNotEmpty() == true) {
                    request.discountedProductsInfo = model.discountedProductsInfo
                }
            }
            UIComponents.PRODUCT_DISCOUNT_CHECKBOX -> {
                if (discountedProductsInfoList.isNotEmpty()) {
                    request.discountedProductsInfo = discountedProductsInfoList
                }
            }
            else -> {}
        }
    }

    /**
     * Does nothing without file data. The module path depends on rapid mode, and the sub-module on
     * the file type (1 for voice notes, anything else for images); the upload itself runs through
     * commonFileUpload from BaseViewModel.
     */
    fun fileUpload() {
        if (fileModel.data == null) return
        isFileUploadInProgress.postValue(true)
        isFileUploaded.postValue(false)
        showProgressBar.postValue(true)

        fileModel.module = if (isRapid.get() == true) "rapid/complaint" else "complaint"
        fileModel.subModule = if (fileModel.fileType == 1) "voiceNote" else "product/image"

        commonFileUpload(fileModel)
    }

    /**
     * Clears both progress flags so that the screen can be used again, and logs the failure under
     * the add-photos screen's name.
     */
    fun handleFileUploadError(state: Result.Error) {
        isError.postValue(true)
        showProgressBar.postValue(false)
        isFileUploadInProgress.postValue(false)
        CDEventHandler.logServerIssue(
            "ChatbotAddPhotosFragment",
            "fileUpload",
            getApplication<Application>().resources.getString(R.string.internet_error),
            "Toast Notification",
            state.error.errorMessage,
            state.error.statusCode,
            state.error.errorInfo
        )
    }

    fun handleFileUploadSuccess(state: Result.Success<CommonFileUploadResponse?>) {
        showProgressBar.postValue(false)
        isFileUploadInProgress.postValue(false)
        // A null body is replaced by an empty CommonFileUploadResponse before the checks.
        val fileUploadResponse: CommonFileUploadResponse =
            if (state.data != null) state.data as CommonFileUploadResponse else CommonFileUploadResponse()

        // Success needs error to be exactly false (null fails) and a non-empty URL; anything else
        // raises isError and leaves fileList untouched.
        if (fileUploadResponse.error == false && !fileUploadResponse.data?.url.isNullOrEmpty()) {
            fileUploadedUrl.postValue(
                Pair(
                    fileModel.data?.path ?: fileUploadResponse.data?.url ?: "", fileUploadResponse.data?.url.toString()
                )
            )
            // With files listed, the URL goes to the entry at filePosition; with none, a new entry
            // of type 1 is built from fileName and the URL.
            if (fileList.size > 0) {
                fileList[filePosition].url = fileUploadResponse.data?.url ?: null.toString()
            } else {
                val file = File(fileName.toString())
                fileList.add(
                    FileModel(
                        file.absolutePath,
                        (fileUploadResponse.data?.url ?: null).toString(),
                        1,
                        DateTimeUtils.getCurrentUnixTimeStamp(),
                        file,
                        true
                    )
                )
            }
            isFileUploaded.postValue(true)
        } else {
            isError.postValue(true)
            isFileUploaded.postValue(false)
        }
    }

    /**
     * The URL and request go to the repository unchanged, with rapid mode selecting the endpoint;
     * ReOpenCollector also receives the request.
     */
    fun reOpen(url: String, request: ReopenChatRequestModal) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseFlow =
                chatbotRepository.reOpenChatApi(url, request, isRapid.get() == true)
            responseFlow.collect(ReOpenCollector(this@ChatbotViewModel, request))
        }
    }

    /**
     * A missing star rating is sent as 0 and a missing message as ""; categories are sent as their
     * display texts.
     */
    fun submitFeedback(conversationId: Int) {
        showProgressBar.postValue(true)
        val rating = selectedStarRatingValue.get() ?: 0
        val message = feedbackMessageValue.get() ?: ""
        val selectedCategories = ArrayList<String>()
        for (item in selectedReviewCategoryList) {
            selectedCategories.add(item.displayText.toString())
        }
        val request = ChatbotRatingRequestModel(
            conversationId,
            message,
            selectedCategories,
            rating,
            complaintId.get()?.toString()
        )
        viewModelScope.launch(Dispatchers.IO) {
            val responseFlow =
                chatbotRepository.submitFeedback(request, isRapid.get() == true)
            responseFlow.collect(SubmitFeedbackCollector(this@ChatbotViewModel))
        }
    }

    val whatsAppResponseModelLiveData = MutableLiveData<ChatBotWhatsAppResponseModel?>()
    /**
     * A null argument sends no request.
     */
    fun getWhatsAppData(whatsAppData: ChatBotWhatsAppRequestModel? = null) {
        whatsAppData?.let {
            viewModelScope.launch(Dispatchers.IO) {
                val accessToken = CountryDelightApplication.getAppInstance().appSettings.accessTokenValue
                chatbotRepository.getWhatsAppData(accessToken, it)
                    .collect(WhatsAppDataCollector(this@ChatbotViewModel))
            }
        }
    }

    /**
     * A new LiveData instance replaces chatbotReplayResponseModelLiveData, so observers of the old
     * instance stop getting updates and must observe the new one.
     */
    fun resetNewChatbotFlowVariables() {
        submitEnable.postValue(false)
        fileUploadedUrl.postValue(null)
        chatbotReplayResponseModelLiveData = MutableLiveData()
        selectedSubSections = ArrayList()
        aiChatbotTimeout.apply { set(false) }
    }

    /**
     * Puts landing pagination and flags back to the first page.
     */
    fun resetChatBotLandingFragmentVariables() {
        regularOrdersPageNo = 1
        isRapidLoading = false
        fromPastOrders = false
        isLastPage = false
        showIssueWithPrevious = false
    }

    /**
     * Each value selects its own branch in handleSuccessOfChatApi.
     */
    enum class ChatType {
        START_CHAT_WITH_DELIVERY_DATE,
        LOAD_CHAT_REQUEST,
        LOAD_CHAT_FROM_DEEP_LINK,
        REFRESH_CHAT
    }

    sealed class ChatbotRequestParam {
        /**
         * START_CHAT_WITH_DELIVERY_DATE carries dateChatRequest, LOAD_CHAT_REQUEST and
         * REFRESH_CHAT carry chatRequest, and LOAD_CHAT_FROM_DEEP_LINK carries requestParam; every
         * call site in this class passes forceUpDate as true.
         */
        data class StartChatRequest(
            val chatType: ChatType,
            val forceUpDate: Boolean,
            val dateChatRequest: DateChatRequestModel? = null,
            val chatRequest: ChatRequestModel? = null,
            val requestParam: String? = null
        )
    }

}
