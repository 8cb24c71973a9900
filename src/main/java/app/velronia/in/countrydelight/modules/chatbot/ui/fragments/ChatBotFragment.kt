/*
 * Runs the support chat screen: it asks the shared ChatbotViewModel to start, load or deep-link a
 * conversation, then turns each StartChatResponseModel it emits into rows of a flat IssueModel
 * list shown by ChatBotAdapter, plus a ChatBotSupportFragment in flContainer that offers the next
 * choices. Clicks from that child fragment, the chat adapter and the rating emojis come back
 * through the listener interfaces this class implements. Most handlers append the prompt and the
 * chosen answer to the list and call refreshChat with the model and a position to fetch the next
 * step. Indexes that map to an action in indexScreenMap instead open another screen, a web view or
 * a new-flow fragment, and three activity-result launchers resume the chat when those screens
 * return. The launcher callbacks and the fallback branch of redirectToActivity read
 * currentStartChatModel and currentStartChatIndex, which only handleIndexAndRedirect sets, so a
 * redirect must pass through it first.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.ui.activity.AddressActivityBuffer
import app.velronia.`in`.countrydelight.address.ui.fragment.AddressBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.CellNewDeliveredProdBinding
import app.velronia.`in`.countrydelight.databinding.CellSupportFeedbackBinding
import app.velronia.`in`.countrydelight.databinding.FragmentChatBotBinding
import app.velronia.`in`.countrydelight.databinding.LayoutCellSupportRecentOrdersProductsRowBinding
import app.velronia.`in`.countrydelight.modules.bill.view.activities.BillActivity
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.AdditionalMenu
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.CallbackScheduleDetailsItem
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatBotWhatsAppRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatHistoryModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotReplyModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.CustomerCareDetailsV1
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.DiscountedProductsInfo
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FeedbackRatingModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FileModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.HelpData
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.IndexScreenData
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.IssueModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.PaymentData
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ProductModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.RatingEmoji
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Referral
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.StartChatResponseModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel
import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity
import app.velronia.`in`.countrydelight.new_support.WriteToUsActivity
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.ChatBotAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.ChatbotRatingAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotUtils
import app.velronia.`in`.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.modules.delivery_module.view.activities.DeliveryActivity
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.WhatsAppShareUtils
import app.velronia.`in`.countrydelight.ReferAndEarnActivity
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.SupportActions
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.UIComponents
import app.velronia.`in`.countrydelight.modules.transactionhistory.view.activities.TransactionsHistoryActivity
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.offers.PromotionCodeActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.stories.ui.activity.StoryActivity
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.EventTracker
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserLoginLogoutUtils
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.sendTo
import app.velronia.`in`.countrydelight.vacation.ui.activities.VacationActivity

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.moengage.core.internal.utils.CoreUtils

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.Calendar
import java.util.Collections

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt entry point, so the activity-scoped view model and any injected members are available. The
 * implemented interfaces are how ChatBotSupportFragment, ChatBotAdapter and ChatbotRatingAdapter
 * report clicks back to this screen.
 */
@AndroidEntryPoint(Fragment::class)
class ChatBotFragment : Hilt_ChatBotFragment(), ChatBotSupportFragment.OnSupportOptionClickListener, OnItemClickListener,
    ChatbotRatingAdapter.EmojiClickListener , ChatBotAdapter.OnChatbotItemClickListener{

    /**
     * Inflated in onCreateView; every method that touches views assumes the view has been created.
     */
    private lateinit var binding: FragmentChatBotBinding
    /**
     * Scoped to the host activity, so values such as productsList, fileList and
     * discountedProductsInfoList are shared with other fragments that use activityViewModels and
     * outlive this fragment's view.
     */
    private val viewModel: ChatbotViewModel by activityViewModels()
    /**
     * Built in onCreate around list, before any view exists, so rows collected early are shown
     * once onCreateView attaches it.
     */
    private lateinit var chatBotAdapter: ChatBotAdapter
    /**
     * The whole transcript. Rows are appended in display order and only cleared on a successful
     * reopen; each change is pushed to the adapter with updateList.
     */
    private val list = ArrayList<IssueModel>()
    private var prevApiResponse: StartChatResponseModel? = null
    /**
     * The options fragment currently in flContainer; discount and checkbox handlers send it the
     * count for its submit button.
     */
    private var chatBotSupportFragment: ChatBotSupportFragment? = null
    /**
     * Set when the photo picker is opened; onSubmitClickEvent clears it instead of popping the
     * child back stack.
     */
    private var chatBotAddPhotosFragment: ChatBotAddPhotosFragment? = null
    /**
     * Stored together with chatPos when the chosen index is 56, just before openActivity runs.
     */
    private var chatResponseModel: StartChatResponseModel? = null
    private var chatPos: Int = 0
    private var chatbotRatingAdapter : ChatbotRatingAdapter?=null
    private val emojisList= ArrayList<RatingEmoji>()
    /**
     * Rating of the chosen emoji, 0 while none is chosen; handleFeedbackForm keeps the submit
     * button disabled at 0.
     */
    private var selectedRating = 0
    /**
     * Options of the currently chosen emoji, rendered as chips by setChipData; cleared on each new
     * emoji choice.
     */
    private var additionalFeedbacks =  ArrayList<FeedbackRatingModel.Component.SubComponents.Option>()
    /**
     * Position of the chosen emoji, -1 for none; tapping the same position again is ignored by
     * onItemClick.
     */
    private var selectedEmojiIndex = -1
    /**
     * Set by showFeedbackForm; the submit click, onItemClick and handlingOnNoChipSelection read
     * it, so they need the form to have been shown.
     */
    private lateinit var feedbackRatingModel: FeedbackRatingModel
    /**
     * Position of the last option routed through handleIndexAndRedirect, or null before any. The
     * launcher callbacks pass -1 or 1 when it is null.
     */
    private var currentStartChatIndex : Int ?= null
    /**
     * The model of the last option routed through handleIndexAndRedirect; reading it before that
     * call throws because it is lateinit.
     */
    private lateinit var currentStartChatModel: StartChatResponseModel
    /**
     * Products ticked in the discount checkbox list; updateDiscountedProductsInfoList publishes
     * them to the view model.
     */
    private var checkedProductList = ArrayList<DiscountedProductsInfo.Product>()
    private var uncheckedProductList = ArrayList<DiscountedProductsInfo.Product>()
    /**
     * Both dialogs are lateinit; the observers check isInitialized before dismissing them.
     */
    private lateinit var reopenDialog : BottomSheetReopenDialog
    private lateinit var callBackDialog : BottomSheetChatbotCallbackRequest
    /**
     * True when handleChatCloseUi hid the footer text; after a successful feedback submit the
     * footer is shown only in that case.
     */
    private var tvFooterTextVisibilityHide = false
    /**
     * Selected date taken from helpData in redirectToNewFlow and sent with analytics events from
     * both flows; empty until a new flow has run.
     */
    var date = ""

    /**
     * Result of the address screen. The chat is resumed on RESULT_OK, and also on any result while
     * AddressBottomSheetDialogFragment.whenLocationIsDisabled is set.
     */
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK || AddressBottomSheetDialogFragment.whenLocationIsDisabled) {
            refreshChatOnActivityResult()
        }
    }
    /**
     * Result of the vacation and membership screens; the chat is resumed only when the screen
     * returns RESULT_OK with isEdited set to true.
     */
    private val handleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data?.getBooleanExtra("isEdited", false) == true) {
            refreshChatOnActivityResult()
        }
    }
    /**
     * Result of the profile edit screen. Unlike refreshChatOnActivityResult, it refreshes with the
     * model held by the view model and falls back to position 1 when no position is stored.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val resultCode = result.resultCode
            if (resultCode == Activity.RESULT_OK) {
                // Called with refreshChat = false so the prompt and answer rows are added without
                // a second request, unless index 56 already added them. The only refresh for this
                // result is the one just below.
                if (currentStartChatModel.index.getOrNull(currentStartChatIndex ?: -1) != 56) {
                    redirectToOldFlow(currentStartChatModel, currentStartChatIndex ?: -1, false)
                }
                // Drops any child fragment left on top before the next step is requested.
                childFragmentManager.popBackStackImmediate()
                viewModel.startChatResponseModel.value?.let {
                    viewModel.refreshChat(
                        it, currentStartChatIndex ?: 1
                    )
                }
            }
        }
    /**
     * Shows the text box for chips that need written input and sets the submit button from the
     * current text: enabled only for 5 to 200 characters after trimming. A watcher then keeps the
     * button in step and copies the trimmed text to feedbackMessageValue, or an empty string when
     * the length is outside that range.
     */
    private fun feedBackEdittextRequiredHandling() {
        binding.clChatbotFeedback.tilWriteSomething.visibility = VISIBLE
        val trimmedText = binding.clChatbotFeedback.editText.text?.toString()?.trim()
        // A null text gives a null length, which is not in the range, so the button is disabled.
        if (trimmedText?.length in 5..200) {
            // Enable the button
            manageSubmitButtonState(true)
        } else {
            // Disable the button
            manageSubmitButtonState(false)
        }
        binding.clChatbotFeedback.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Example: "  good  " trims to 4 characters, so the button is disabled and the
                // view model receives an empty message.
                if (s.toString().trim().length in 5..200) {
                    // Enable the button
                    manageSubmitButtonState(true)
                    // The view model receives the text only from this watcher, so text typed
                    // before the watcher was attached is copied at the next edit.
                    viewModel.feedbackMessageValue.set(binding.clChatbotFeedback.editText.text.toString().trim())
                } else {
                    // Disable the button
                    manageSubmitButtonState(false)
                    viewModel.feedbackMessageValue.set("")
                }
            }
        })
    }

    /**
     * Starts the conversation as soon as the fragment is created, before its view exists, so
     * responses can arrive before observers are attached; LiveData delivers the latest value once
     * they are.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatBotAdapter = ChatBotAdapter(list, this)
        // Default delivery date, used unless a dated request replaces it below.
        viewModel.deliveryDate = "1"
        if (viewModel.dateChatRequestModel != null) {
            // When a dated request is pending, the delivery date is derived from the first
            // helpData entry before the chat starts; invokeOnCompletion fires after the job ends,
            // including when it is cancelled.
            val job = lifecycleScope.launch {
                // Reads index 0, so a non-null helpData is expected to hold at least one entry.
                viewModel.dateChatRequestModel?.helpData?.let {
                    viewModel.deliveryDate =
                        DateTimeUtils.getDeliveryDateFromSelectedDate(
                            it[0].selectedDate.toString()
                        ).toString()
                }
                // startChat waits for this job, so on this path it runs at least 200 ms after
                // onCreate.
                delay(200)
            }
            job.invokeOnCompletion {
                startChat()
            }
        } else {
            startChat()
        }
    }

    /**
     * Chooses how the conversation begins, in order of precedence: deep-link query parameters,
     * then an existing support chat reloaded with loadChat, otherwise a new chat.
     */
    private fun startChat() {
        if (!viewModel.queryParams.isNullOrEmpty()) {
           viewModel.queryParams?.let{
               viewModel.loadConversationFromDeepLink(it)
           }

        } else if (viewModel.supportChatModel != null) {
            viewModel.loadChat()
        } else {
            viewModel.startChat()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentChatBotBinding.inflate(inflater, container, false)
        // Assumes the RecyclerView keeps a SimpleItemAnimator. Change animations are turned off so
        // rebound rows do not cross-fade.
        val itemAnimator = (binding.rvMain.itemAnimator as SimpleItemAnimator)
        itemAnimator.supportsChangeAnimations = false
        // The adapter may already hold rows collected in onCreate; attaching it here shows them.
        binding.rvMain.adapter = chatBotAdapter
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Resets the title each time the screen returns to the foreground, after other screens may
        // have changed it.
        viewModel.screenTitle.value = getString(R.string.support)
        // Cleared here because redirectToActivity sets it just before launching
        // MembershipActivity.
        CountryDelightApplication.appInstance.appSettings.isMembershipScreenOpened = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives the view, so stale values are cleared before observers attach
        // and cannot replay an old submit or upload.
        viewModel.feedbackSubmitted.value = null
        viewModel.isFileUploaded.value = false
        observeLiveData()
        observeLogoutUser()
        observeFeedbackSubmitted()

        // Copies the complaint id and posts the chosen rating; the observer in
        // submitFeedBackObserver makes the actual submit call.
        binding.clChatbotFeedback.buttonSubmit.setOnClickListener {
            viewModel.complaintId.set(feedbackRatingModel.complaintId.toString())
            viewModel.chatbotRatingRequestModel.value = selectedRating
        }
    }

    private fun observeLiveData() {
        // Every emitted response is rendered by chatObserver, including the latest one replayed
        // when the view is recreated.
        viewModel.startChatResponseModel.observe(viewLifecycleOwner) { startChatResponseModel ->
            chatObserver(startChatResponseModel)
        }
        viewModel.flagScrollToBottom.observe(viewLifecycleOwner) { flagScrollToBottom ->
            if (flagScrollToBottom) {
                // Only a true flag scrolls; a false value does nothing.
                manageScroll()
            }
        }
        // Positive ratings submit feedback; submitFeedBackObserver then resets the value to -1 so
        // a replay does not submit again.
        viewModel.chatbotRatingRequestModel.observe(viewLifecycleOwner){ submitFeedBack->
            submitFeedBackObserver(submitFeedBack)
        }
        viewModel.feedbackBottomSheetDismissed.observe(viewLifecycleOwner) {
            if (it)
            {
                // Clears the rating view on the held response and renders that response again
                // through handleUiComponent.
                viewModel.startChatResponseModel.value?.ratingView = null
                handleUiComponent(viewModel.startChatResponseModel.value)
            }
        }
        viewModel.singleRecentOrder.observe(viewLifecycleOwner) {
            if (it != null) {
                setUpSingleRecentOrderLayout(it)
            }
        }
        viewModel.recentOrder.observe(viewLifecycleOwner) {
            if (it != null) {
                setUpRecentOrderProductLayout(it)
            }
        }
        // The WhatsApp hand-off that handleUiComponent asks for: the sheet offers the chat's WhatsApp link.
        viewModel.whatsAppResponseModelLiveData.observe(viewLifecycleOwner) { response ->
            response?.data?.takeIf { response.error == false }?.let { BottomSheetWhatsAppDialog.newInstance(it, 31).show(childFragmentManager, "") }
            // Reset after handling so the sheet is not shown again when the observer re-attaches.
            // The null written here re-enters this observer, where it is ignored.
            if (response != null) viewModel.whatsAppResponseModelLiveData.value = null
        }
        // A non-empty schedule list opens the callback request sheet; getCallbackSchedule, called
        // from a customer care row, produces it.
        viewModel.chatbotCallbackScheduleLiveData.observe(viewLifecycleOwner){
            it?.callbackScheduleDetails?.let { it1 -> showCallbackScheduleDialog(it1) }
        }
        // After a callback is booked, the sheet is dismissed if it was ever created, and an
        // existing support chat is reloaded to show the new state.
        viewModel.callbackScheduled.observe(viewLifecycleOwner){
            if (it){
                if (::callBackDialog.isInitialized) {
                    callBackDialog.dismiss()
                }
                if(viewModel.supportChatModel != null) {
                    viewModel.loadChat()
                }
            }

        }
        // A successful reopen hides the feedback and reopen panels, raises reopenCallBack, empties
        // the transcript and starts the conversation again from scratch.
        viewModel.reOpenResponseApiModelLiveData.observe(viewLifecycleOwner){
            if (it == true){
                if (::reopenDialog.isInitialized) {
                    reopenDialog.dismiss()
                }
                binding.clChatbotFeedback.clMain.visibility = GONE
                binding.layoutReopen.clMain.visibility = GONE
                viewModel.reopenCallBack.value = true
                list.clear()
                // Pushes the empty list so old rows disappear before the new conversation arrives.
                chatBotAdapter.updateList(list)
                startChat()
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun setUpRecentOrderProductLayout(recentOrder: DeliveryDataModel.Deliveries) {

        if (recentOrder != null) {
            val vii =
                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding.deliveriesModel = recentOrder
            binding.clProductInfo.visibility = VISIBLE
            recentOrder.products?.let {
                if (it.isNotEmpty()) {
                    for (productModel in it) {
                        val cellNewDeliveredProdBinding =
                            DataBindingUtil.inflate<CellNewDeliveredProdBinding>(
                                vii, R.layout.cell_new_delivered_prod, null, false
                            )
                        cellNewDeliveredProdBinding.model = productModel
                        binding.lySingleRecentOrder.addView(cellNewDeliveredProdBinding.root)
                    }
                }
            }
        }
    }

    /**
     * Chat history rows are appended first and the current response after them. loadChatHistory
     * only appends, and the adapter sees those rows when handleUiComponent calls updateList.
     */
    private fun chatObserver(startChatResponseModel: StartChatResponseModel?) {
        startChatResponseModel?.let {
            if (!it.chatHistory.isNullOrEmpty()) {
                loadChatHistory(it.chatHistory)
            }
            handleUiComponent(it)
        }
    }

    /**
     * Only a positive rating triggers the submit; the -1 written right after re-enters this
     * observer and fails the check.
     */
    private fun submitFeedBackObserver(submitFeedBack: Int?) {
        if (submitFeedBack != null && submitFeedBack > 0){
                viewModel.submitFeedback(viewModel.conversationId)
                viewModel.chatbotRatingRequestModel.value = -1
        }

    }

    @SuppressLint("InflateParams")
    private fun setUpSingleRecentOrderLayout(recentOrder: SupportOrderDetailsModel.Order) {
        if (recentOrder != null) {
            val vii =
                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding.singleOrder = recentOrder
            binding.clProductInfo.visibility = VISIBLE
            for (supportProduct in recentOrder.products) {
                val llFeedBackOptionsBinding =
                    DataBindingUtil.inflate<LayoutCellSupportRecentOrdersProductsRowBinding>(
                        vii, R.layout.layout_cell_support_recent_orders_products_row, null, false
                    )
                llFeedBackOptionsBinding.product = supportProduct
                binding.lySingleRecentOrder.addView(llFeedBackOptionsBinding.root)
            }
        }


    }


    /**
     * Scrolls at once, then again after the pending layout pass through post, so rows and child
     * fragments added in the same frame are measured before the final scroll.
     */
    private fun manageScroll() {
        binding.nestedScroll.fullScroll(View.FOCUS_DOWN)
        binding.nestedScroll.post {
            binding.nestedScroll.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Renders one response. A response with WhatsApp data only hides the menus and requests the
     * WhatsApp link; any other response adds its text rows, steppers, feedback form and then
     * follows its UI component or action.
     */
    private fun handleUiComponent(responseModal: StartChatResponseModel?) {
        responseModal?.let { responseModal ->
            if (!responseModal.whatsappData.isNullOrEmpty()) {
                // Menus and text input stay hidden on this path; getWhatsAppData sends a request
                // only when WhatsApp is installed.
                viewModel.showOptionMenu.set(false)
                viewModel.showTextMessage.set(false)
                getWhatsAppData(responseModal.whatsappData)
            } else {
                try {
                    viewModel.showTextMessage.set(true)
                    viewModel.showOptionMenu.set(true)
                    try {
                        responseModal.text?.let { text ->
                            for (i in 0..text.lastIndex - 1) {
                                list.add(IssueModel(1, text[i]))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (responseModal.uiComponent == UIComponents.SUPPORT_SIDE_IMAGE) {
                        // The image of a side-image component is shown as a type 2 row after the
                        // text rows.
                        responseModal.imageUrl?.let { list.add(IssueModel(2, it)) }
                    }
                    // One adapter update for all rows added above.
                    chatBotAdapter.updateList(list)
                    // Steppers are filled before the redirect below so the options fragment
                    // created there can use productsList.
                    checkAndAddSteppersInProductList(responseModal)
                    if (responseModal.feedbackRatingModel != null) {
                        showFeedbackForm(responseModal)
                    }
                    checkUIComponentAndRedirect(responseModal)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * This functions is for updating the quantities of the requested products.
     * For the UI componenet : 3
     */
    private fun checkAndAddSteppersInProductList(responseModal: StartChatResponseModel) {
        // for UI componenet 3 we will populate the existing list and show steppers
        if (viewModel.productsList.size == 0) {
            // Fills only while productsList is empty, so a later response does not add the same
            // products again and quantities changed through onChangeQuantityItemListener are kept.
            if (!(responseModal.extraData.isNullOrEmpty()) && responseModal.uiComponent == UIComponents.STEPPERS) {
                responseModal.extraData?.let {
                    for (model in it) {
                        viewModel.productsList.add(model)
                    }
                }
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun checkUIComponentAndRedirect(responseModal: StartChatResponseModel) {
        when (responseModal.uiComponent) {
            UIComponents.FINAL_COMPLETION -> {
                // The local is named for the photo picker but holds an options fragment, which
                // becomes the chatBotSupportFragment field and receives clicks through
                // optionClick.
                val chatBotAddPhotosFragment = ChatBotSupportFragment()
                chatBotSupportFragment = chatBotAddPhotosFragment
                chatBotAddPhotosFragment.optionClick(this)
                val fragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.replace(binding.flContainer.id, chatBotAddPhotosFragment)
                    .commit()
                viewModel.flagScrollToBottom.value = true
                // Closing UI is drawn after the options fragment is attached.
                handleChatCloseUi(responseModal)
            }

            UIComponents.WRITE_TO_US -> {
                startActivity(Intent(requireContext(), WriteToUsActivity::class.java))
                // Opens the write-to-us screen and backs out of this chat.
                activity?.onBackPressed()
            }

            UIComponents.COMPLAINT_PROGRESS -> {
                // The text input is hidden while a complaint progress is shown.
                viewModel.showTextMessage.set(false)
                var complaintStatus = ""
                if (responseModal.complaintProgress != null){
                    complaintStatus = responseModal.complaintProgress?.complaintStatus?:""
                }

                // The reopen panel appears only when the status is "R" and showReopenButton holds
                // the string "true".
                if (complaintStatus == "R"){
                   if (responseModal.complaintProgress?.reopenInfo != null) {
                       if (responseModal.complaintProgress?.reopenInfo?.showReopenButton == true.toString()){
                           binding.layoutReopen.root.visibility = VISIBLE
                           binding.layoutReopen.complaintProgress = responseModal.complaintProgress
                           binding.layoutReopen.btnReopen.setOnClickListener {
                               // Opens the reopen sheet; a successful reopen comes back through
                               // reOpenResponseApiModelLiveData.
                               showReopenDialog(responseModal)
                           }
                       }
                   }
                }

                // Sample customer care entries; they are not passed on below
                val arrayList = ArrayList<CustomerCareDetailsV1>()
                val list = ArrayList<CustomerCareDetailsV1.BodyData>()
                val selectedList = ArrayList<CustomerCareDetailsV1.BodyData>()
                val bodyData = CustomerCareDetailsV1.BodyData("text" ,"text1","")
                list.add(bodyData)
                val bodyData2 = CustomerCareDetailsV1.BodyData("text" ,"text2","")
                list.add(bodyData2)
                val bodyData3 = CustomerCareDetailsV1.BodyData("text" ,"text3","")
                list.add(bodyData3)
                arrayList.add(CustomerCareDetailsV1(bodyData2,"button"))
                selectedList.add(bodyData3)
                arrayList.add(CustomerCareDetailsV1(bodyData,"text"))
                // Renders the customer care rows returned with the complaint progress, then routes
                // the response's action through sendTo.
                handleReopenCloseUi(responseModal.complaintProgress?.customerCareDetailsV1)
                sendTo(responseModal)
            }
            else -> {
                sendTo(responseModal)
            }
        }
    }
    /**
     * Asks the view model for the WhatsApp hand-off only when WhatsApp is installed; otherwise
     * nothing is requested and the menus stay hidden.
     */
    private fun getWhatsAppData(whatsAppData: String?) {
        if (WhatsAppShareUtils.isWhatsappInstalled(requireContext())) {
            viewModel.getWhatsAppData(ChatBotWhatsAppRequestModel(whatsAppData))
        }
    }

    /**
     * Appends one row per history entry, keeping the entry's own row type and text; nothing is
     * pushed to the adapter here.
     */
    private fun loadChatHistory(chatHistory: List<ChatHistoryModel>?) {
        if (!chatHistory.isNullOrEmpty()) {
            for (model in chatHistory) {
                list.add(IssueModel(model.type, model.text))
            }
        }
    }

    /**
     * Opens the screen named by the response action. Whatever the action, or with none, a new
     * ChatBotSupportFragment then replaces flContainer and the list scrolls down, so the chat is
     * ready when the user comes back.
     */
    private fun sendTo(responseModal: StartChatResponseModel) {
        when (responseModal.action) {
            SupportActions.SINGLE_DAY_SCREEN -> {
                // The products list opens for tomorrow: today plus one calendar day.
                val tomorrowDate = Calendar.getInstance().apply {
                    add(Calendar.DATE, 1)
                }.time

                val intent = Intent(context, ProductsActivity::class.java)
                    .putExtra("navigate", "productList")
                    .putExtra("date", tomorrowDate)
                startActivity(intent)
            }
            SupportActions.PRODUCTS_SCREEN -> {
                // Tags the home screen launch with FROM set to "Support".
                val home = Intent(requireActivity(), HomeActivity::class.java)
                home.putExtra("FROM", "Support")
                startActivity(home)

            }
            SupportActions.VACATION_SCREEN -> {
                startActivity(Intent(requireActivity(), VacationActivity::class.java))
            }
            SupportActions.WALLET_SCREEN -> {
                val wallet = Intent(requireActivity(), WalletActivity::class.java)
                try {
                    // The parameter is parsed as a double and truncated. Example: "250.75" becomes
                    // 250.75, then 250, sent as "250". A non-numeric value throws, the exception
                    // is printed, and the wallet opens without an amount.
                    responseModal.parameter?.toDouble()?.toInt()?.let { rechargeAmount ->
                        wallet.putExtra("recharge_amount", rechargeAmount.toString())
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
                startActivity(wallet)
            }
            SupportActions.TRANSACTION_SCREEN -> {
                startActivity(
                    Intent(
                        requireContext(),
                        TransactionsHistoryActivity::class.java
                    )
                )
            }

            SupportActions.NEW_BILL_SCREEN -> {
                startActivity(Intent(requireContext(), BillActivity::class.java))
            }
            SupportActions.OFFER_SCREEN -> {
                startActivity(Intent(requireContext(), PromotionCodeActivity::class.java))
            }
            SupportActions.PRODUCT_DETAIL_PAGE -> {
                // Hands the action and parameter to the sendTo extension on the activity.
                responseModal.action?.let { action ->
                    activity?.sendTo(action, responseModal.parameter)
                }
            }
            SupportActions.REFERRAL_SCREEN -> {
                startActivity(
                    Intent(
                        requireContext(),
                        ReferAndEarnActivity::class.java
                    ).putExtra("origin", "DeliveryActivity:ScreenRedirectAPIEvent")
                )
            }
            SupportActions.SHARE -> {
                // Plain text share with the parameter as the body.
                startActivity(Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, responseModal.parameter)
                    type = "text/plain"
                })
            }
            SupportActions.EXTERNAL_SCREEN -> {
                // Opens the parameter as a URI in whatever app handles it; any failure, including
                // no app to open it, is printed and the chat continues.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(responseModal.parameter)
                        )
                    )
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }

            SupportActions.STORY_SCREEN ->{
                startActivity(Intent(requireContext(), StoryActivity::class.java).putExtra("media_id", responseModal.parameter))
            }
            SupportActions.LOGOUT -> {
                // Asks the view model to log out and closes the activity; observeLogoutUser
                // handles the response while the view is alive.
                viewModel.logoutApiCall()
                activity?.finish()
            }
            SupportActions.MEMBER_SCREEN->{
                    // Starts the membership screen from the host activity.
                    activity?.let { launchMembershipActivity(it, requireActivity()) }
            }
            SupportActions.SINGLE_DAY_CALENDAR_PAST_ORDER->{
                // An empty parameter means today; otherwise the parameter is parsed with the user
                // date format.
                val mDate =
                    if (responseModal.parameter.isNullOrEmpty()) DateTimeUtils.getCurrentDate() else DateTimeUtils.parseDateUserFormat(
                        responseModal.parameter ?: ""
                    )

                // Cleared before opening DeliveryActivity for the chosen date.
                CountryDelightApplication.isLOSBottomSheetShownOnce = false
                val intent =  Intent(context, DeliveryActivity::class.java)
                intent.putExtra("date", mDate)
                intent.putExtra("isRapidTrue", false)
                context?.startActivity(intent)
            }
        }

        // Runs after every action above, including when another screen was just started.
        val chatBotSupportFragment = ChatBotSupportFragment()
        this.chatBotSupportFragment = chatBotSupportFragment
        chatBotSupportFragment.optionClick(this)
        val ft =childFragmentManager.beginTransaction()
        ft.replace(binding.flContainer.id, chatBotSupportFragment).commit()
        viewModel.flagScrollToBottom.value = true
    }

    /**
     * Builds the rating form from the response, then stores the model for the submit click and
     * option taps and binds it to the form layout.
     */
    private fun showFeedbackForm(responseModal: StartChatResponseModel) {
        if (responseModal.feedbackRatingModel != null)
        {
            responseModal.feedbackRatingModel?.let {
                handleFeedbackForm(it)
                feedbackRatingModel = it
                binding.clChatbotFeedback.model = feedbackRatingModel
            }
        }
    }

    /**
     * Marks the chat closed and draws the closing UI: the last text line as a row, the footer, the
     * closed view and call and email buttons taken from the response.
     */
    private fun handleChatCloseUi(responseModal: StartChatResponseModel) {
        viewModel.isChatClose = true
        try {
            responseModal.text?.let {
                if (it.isNotEmpty()) {
                    // Adds only the last text line; handleUiComponent already added the lines
                    // before it.
                    list.add(IssueModel(1, it[it.lastIndex]))
                    chatBotAdapter.updateList(list)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        responseModal.footerText?.let {
            // The footer is shown only when it has text and no rating form is present; otherwise
            // it is hidden and the flag lets a successful feedback submit show it later. A null
            // footer changes nothing.
            if (it.isNotEmpty() && responseModal.feedbackRatingModel == null) {
                binding.tvFooterText.text = it
                binding.tvFooterText.visibility = VISIBLE
                tvFooterTextVisibilityHide = false
            } else {
                binding.tvFooterText.visibility = GONE
                tvFooterTextVisibilityHide = true
            }
        }

        binding.chatClosedView.visibility = VISIBLE
        // The final-completion path does not go through sendTo, so a logout action is handled
        // here.
        if (responseModal.action != null && responseModal.action == SupportActions.LOGOUT) {
            viewModel.logoutApiCall()
        }
        responseModal.number?.let { number ->
            binding.buttonCallUs.visibility = (if (number.isNotEmpty()) VISIBLE else GONE)
            if (number.isNotEmpty()) {
                binding.buttonCallUs.setOnClickListener {
                    // The click handler keeps the number from this response.
                    ChatBotUtils.callData(number, requireContext())
                }
            }
            binding.linearLayoutCallEmail.visibility = if (number.isNotEmpty()) VISIBLE else GONE
        }


        responseModal.email?.let { email ->
            if (email.isNotEmpty()) {
                binding.linearLayoutCallEmail.visibility = VISIBLE
                binding.buttonEmailUs.visibility = VISIBLE
                binding.buttonEmailUs.setOnClickListener {
                    // The subject may be null; it comes from the response alongside the email.
                    ChatBotUtils.emailWithSubject(
                        email,
                        responseModal.emailSubject,
                        requireContext()
                    )
                }
            } else {
                binding.buttonEmailUs.visibility = GONE
            }
        }
    }
    private fun handleReopenChatObserver(chatClose: Boolean) {
    }
    /**
     * Shows the closed view only when the list is non-null and rebuilds the customer care rows.
     * The list is reversed in place and each row is inserted at the top, which restores the server
     * order. Example: A, B, C becomes C, B, A; inserting C, then B, then A at index 0 leaves A, B,
     * C on screen.
     */
    private fun handleReopenCloseUi(responseModal: List<CustomerCareDetailsV1>?) {
        // A null list hides the closed view and leaves the callback rows untouched.
        binding.chatClosedView.visibility = if (responseModal != null) VISIBLE else GONE
        binding.tvFooterText.visibility = GONE
        viewModel.flagScrollToBottom.value = true
        val vii =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if(responseModal != null){
            if (responseModal.isNotEmpty()){
                binding.layoutRequestCallback.visibility = VISIBLE
                // Old rows are removed first so a repeat render does not add to them.
                binding.lytCallbackRequest.removeAllViews()
                // Reverses the list held by the response model itself, so the reversed order stays
                // on that model.
                Collections.reverse(responseModal)
                for (data in responseModal){
                    customerCareDetailsView(vii,data,responseModal)
                }
            }
            else{
                binding.layoutRequestCallback.visibility = GONE
            }
        }
        // Writes false so a true left from an earlier reopen does not reset the chat when the
        // observer re-attaches.
        viewModel.reOpenResponseApiModelLiveData.postValue(false)

    }
    @SuppressLint("PrivateResource")
    private fun customerCareDetailsView(vi: LayoutInflater, model: CustomerCareDetailsV1,customerCareDetailsV1: List<CustomerCareDetailsV1>) {
        val layoutInflater = DataBindingUtil.inflate<CellSupportFeedbackBinding>(
            vi, R.layout.cell_support_feedback, null, false
        )
        layoutInflater.tvTitle.text = model.body.text
        if (model.type == "text"){
            layoutInflater.tvTitle.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)
            layoutInflater.tvTitle.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            layoutInflater.tvTitle.textSize= 12F
            context?.getColor(R.color.dark)
                ?.let { layoutInflater.tvTitle.setTextColor(it) }
        }else{
            layoutInflater.tvTitle.typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_semibold)
            layoutInflater.tvTitle.textSize= 14F
            context?.getColor(R.color.color_light_green_background)
                ?.let { layoutInflater.tvTitle.setTextColor(it) }
            layoutInflater.clMain.setOnClickListener {
                when(model.body.buttonType) {
                    "callback" -> {
                        // Requests the callback schedule for this row's ctaParam; the answer
                        // arrives through chatbotCallbackScheduleLiveData and opens the callback
                        // sheet.
                        viewModel.getCallbackSchedule(model.body.ctaParam ?: "")
                    }
                    "email"-> {
                        emailData(model)
                    }
                    "call"->{
                        callData(model)
                    }
                }
            }
        }

        // After the reversal, first() is the entry that ends up at the bottom of the list, so the
        // bottom row has no divider.
        if (model == customerCareDetailsV1.first()){
            layoutInflater.viewLayout.visibility = View.GONE
        }
        // Inserted at index 0; see the ordering example above handleReopenCloseUi.
        binding.lytCallbackRequest.addView(layoutInflater.root,0)
    }

    @SuppressLint("PrivateResource")
    private fun emailData(responseModal: CustomerCareDetailsV1) {
        if (!responseModal.body.buttonType.isNullOrEmpty()) {
            if (!responseModal.body.ctaParam.isNullOrEmpty()) {
                if (responseModal.body.ctaParam.length > 0) {
                    val parts =
                        responseModal.body.ctaParam.split(",")

                    val menuFirst = parts.first().trim()
                    val menusLast = if (parts.size > 1) parts.last().trim() else null

                    ChatBotUtils.emailWithSubject(
                        menuFirst,
                        menusLast,
                        requireContext()
                    )
                }
            }
        }
    }

    private fun callData(responseModal: CustomerCareDetailsV1) {
        // Dials the trimmed ctaParam; an empty or null value does nothing.
        if (!responseModal.body.ctaParam.isNullOrEmpty()){
            ChatBotUtils.callData(responseModal.body.ctaParam.trim(), requireContext())
        }
    }
    /**
     * Logs a screen-change event and starts MembershipActivity from the host. The incoming_from
     * extra is added only when incomingFromProducts is true; this class calls it with the default
     * false.
     */
    private fun launchMembershipActivity(host: Activity, activity: Activity, incomingFromProducts: Boolean = false) {
        EventTracker.trackEvent(
            EventTracker.EventType.SCREEN_CHANGE,
            activity.javaClass.simpleName,
            "Launching Activity",
            "Membership Activity"
        )
        val intent = Intent(activity, MembershipActivity::class.java)
            .also {
                if (incomingFromProducts) {
                    it.putExtra("incoming_from", 50001)
                }
            }
        host.startActivity(intent)
    }
    /**
     * Shows the rating form. One emoji is built for each component whose rating is above 0, with
     * index rating - 1. Example: a component rated 3 becomes the emoji at index 2 carrying rating
     * 3; a component with a missing or zero rating is skipped. The submit button starts enabled
     * only if a rating was already chosen.
     */
    private fun handleFeedbackForm(feedbackRatingModel: FeedbackRatingModel){
        // The adapter is created around emojisList before the list is refilled; setList below
        // refreshes it.
        chatbotRatingAdapter = ChatbotRatingAdapter(this,emojisList)
        binding.clChatbotFeedback.clMain.visibility = VISIBLE
        binding.clChatbotFeedback.recyclerViewRatingIcons.adapter = chatbotRatingAdapter
        binding.clChatbotFeedback.tvTitle.text = feedbackRatingModel.title
        emojisList.clear()
        feedbackRatingModel.components?.forEach {
            val displayText = it.displayText ?:""
            if ((it.ratings?.rating?:0) > 0) {
                val emojisModel =
                    RatingEmoji(
                        (it.ratings?.rating?:0) - 1, false,displayText,(it.ratings?.ratingDescription ?: ""), it.ratings?.rating ?: 0,it.subComponents)
                emojisList.add(emojisModel)
            }
        }
        chatbotRatingAdapter?.setList()
        binding.clChatbotFeedback.recyclerViewRatingIcons.visibility = VISIBLE
        // Renders chips for any options still held, with -1 as the emoji position, so clearing
        // every chip disables submit.
        setChipData(additionalFeedbacks,-1)

        if (selectedRating >0) {
                manageSubmitButtonState(true)
        }
        else{
            manageSubmitButtonState(false)
        }
    }

    /**
     * Routes a tapped option. The new flow is used when the tapped position equals
     * newQualityFlowIndex and the index maps to ACTION_CHATBOT_V2; otherwise
     * handleIndexAndRedirect runs and returns true when a mapped action took over. Reaching the
     * end, position 40 opens the photo picker.
     */
    override fun onSupportClick(model: StartChatResponseModel, itemClickPos: Int) {
        prevApiResponse = model
        // The tapped position must be a valid position in model.index.
        val valueAtIndex = model.index[itemClickPos]
        // A missing newQualityFlowIndex becomes -1, which no tapped position matches.
        val mNewQualityFlowIndex = model.newQualityFlowIndex ?:-1
        var actionAtIndex: Int? = null

        model.indexScreenMap?.let {
           actionAtIndex = getActionForIndex(valueAtIndex, it)
        }
        // Check if action is not null, then handle it
        if (itemClickPos == mNewQualityFlowIndex && actionAtIndex != null && actionAtIndex!! == SupportActions.ACTION_CHATBOT_V2) {
            if (itemClickPos >= 0 && itemClickPos == mNewQualityFlowIndex) {
                redirectToNewFlow(model, itemClickPos)
            }
        }
        else {
            if(handleIndexAndRedirect(model, itemClickPos)){
                return
            }
        }

        // Compares the tapped position itself, not the index value, with 40, and also requires
        // that position to exist in model.index.
        if (itemClickPos > 0 && itemClickPos < model.index.size && itemClickPos == 40) {
            val chatBotAddPhotosFragment = ChatBotAddPhotosFragment()
            this.chatBotAddPhotosFragment = chatBotAddPhotosFragment
            val bundle = Bundle()
            // Picker limit from the response, 6 when absent.
            bundle.putInt("image_picker_count", model.imagePickerCount ?:6)
            chatBotAddPhotosFragment.arguments = bundle
            chatBotAddPhotosFragment.addItemClick(this)
            (activity as ChatbotLandingActivity).replaceMyFragment(chatBotAddPhotosFragment)
        }
    }
    /**
     * Opens ChatbotNewFlowFragment with a reply built from the response: the first text line, the
     * first helpData entry, and a section id. With the default action of -1 the section is the raw
     * index value; with a real action it is the sectionId that indexScreenMap gives for that
     * index, or null when no entry matches.
     */
    private fun redirectToNewFlow(model: StartChatResponseModel, pos:Int, action: Int? = -1) {
        var text : String? = null
        model.text?.takeIf { it.isNotEmpty() }
            ?.let {  // Safely executes only when text is not null and not empty
                text = it[0]
            }

        // Add data to helpData list
        val helpData = model.helpData.takeIf { !it.isNullOrEmpty() }?.let {
            // Handle date and timeslot
            date = it[0].selectedDate.toString()

            HelpData(
                businessSegmentId = it[0].businessSegmentId,
                selectedDate = it[0].selectedDate,
                selectedDivision = it[0].selectedDivision,
                 newNumber = it[0].newNumber
            )

        }
        model.addMoEngage?.let {
            // An addMoEngage value of 0 gives "Morning"; any other value gives "Instant".
            val orderTypeValue = if (it == "0".toInt()) "Morning" else "Instant"
            val isFrom = viewModel.isFrom
            // Constant for 'isFrom' based on view model
            val isFromValue = if (isFrom.isNullOrEmpty()) "Chatbot" else viewModel.isFrom ?:""
            // Constants for various values for analytics events
            val event = "Recent Orders"
            // The label at this position, or an empty string when the menu is null or shorter.
            val subTopicValue = model.menu?.getOrNull(pos) ?: ""
            handleMoEngageEvent(isFromValue, event, orderTypeValue, subTopicValue, date)
        }
        val newChatReplyModel: ChatbotReplyModel = ChatbotReplyModel(
            action = null,
            selectedSection = if (action != -1){
                getSectionIdFromAction(model.index[pos],model.indexScreenMap ?: mutableListOf())
            } else {
                model.index[pos]
            },
            conversationId = model.conversationId,
            helpData = helpData,
            chatTimestamp = model.chatTimestamp,
            orderId = model.orderId,
            sequence = model.sequence,
        )
        val chatBotAddPhotosFragment = ChatbotNewFlowFragment.newInstance(newChatReplyModel,text,action)
        (activity as ChatbotLandingActivity).replaceMyFragment(chatBotAddPhotosFragment)
    }
    /**
     * Continues the old flow for a tapped position: pops any child fragment, adds the last text
     * line as a prompt row and the chosen label as an answer row, sends the analytics event, then
     * either opens the address or profile screen for index 56 or asks for the next step. With
     * refreshChat false, the rows are added but no request is sent.
     */
    private fun redirectToOldFlow(model: StartChatResponseModel, pos:Int, refreshChat: Boolean = true) {
        childFragmentManager.popBackStackImmediate()
        val menuValue =
            when {
                // With no menu but with time slots, the answer is the name of the slot at this
                // position; otherwise it is the menu label, empty when absent.
                model.menu.isNullOrEmpty() && !model.timeSlot.isNullOrEmpty() -> model.timeSlot?.get(
                    pos
                )?.timeslotName

                else -> { model.menu?.getOrNull(pos)?:""
                }
            }
        list.add(IssueModel(1, model.text?.lastOrNull() ?: ""))
        list.add(IssueModel(0, menuValue))
        model.addMoEngage?.let {
            val orderTypeValue = if (it == "0".toInt()) "Morning" else "Instant"
            val isFrom = viewModel.isFrom
            // Constant for 'isFrom' based on view model
            val isFromValue = if (isFrom.isNullOrEmpty()) "Chatbot" else viewModel.isFrom ?:""
            // Constants for various values for analytics events
            val event = "Recent Orders"
            val subTopicValue = model.menu?.getOrNull(pos) ?: ""
            handleMoEngageEvent(isFromValue, event, orderTypeValue, subTopicValue, date)
        }
        chatBotAdapter.updateList(list)
        // Index 56 hands off to openActivity and returns without a refresh; the launcher callbacks
        // resume the chat when that screen returns.
        if (model.index[pos] == 56) {
            chatResponseModel = model
            chatPos = pos
            openActivity(model)
            return
        }
        if (refreshChat) {
            viewModel.refreshChat(
                model, pos
            )
        }
    }
    /**
     * Records the model and position for later redirects, then looks up the index value in
     * indexScreenMap. A mapped action is launched with its ctaParam and true is returned. With no
     * map or no match, redirectToActivity(-1) continues the old flow and false is returned, so
     * onSupportClick goes on to its photo picker check.
     */
    private fun handleIndexAndRedirect(model: StartChatResponseModel, pos: Int) : Boolean {
        val valueAtIndex = model.index[pos]
        currentStartChatModel = model
        currentStartChatIndex = pos
        if(model.indexScreenMap == null){
            // Trigger the action
            redirectToActivity(requireContext(),-1)
            return false
        }
        // Check if there is an associated action for the current index
        var actionAtIndex: Int? = null
        // Safe call to getActionForIndex only if indexScreenMap is not null

        model.indexScreenMap?.let {
            actionAtIndex = getActionForIndex(valueAtIndex, it)
        }
        // Check if action is not null, then handle it
        actionAtIndex?.let { action ->
            // Trigger the action
            redirectToActivity(requireContext(), action, model.indexScreenMap?.let { getParamForIndex(valueAtIndex, it) })
            // Navigate with the found action
            return true
        } ?: run {
            // Trigger the action
            redirectToActivity(requireContext(),-1)
        }
        return false
    }
    /**
     * First entry whose indexId matches wins; null when none matches.
     */
    private fun getActionForIndex(index: Int, indexScreenMap: List<IndexScreenData>): Int? {
        return indexScreenMap.find { it.indexId == index }?.action
    }
    private fun getSectionIdFromAction(indexId: Int, indexScreenMap: MutableList<IndexScreenData>): Int? {
        // Find the IndexScreenData object with the given indexId
            return indexScreenMap.find { it.indexId == indexId }?.sectionId
    }
    private fun getParamForIndex(index: Int, indexScreenMap: List<IndexScreenData>): String? {
        return indexScreenMap.find { it.indexId == index }?.ctaParam
    }
    /**
     * Opens the screen for an action. Vacation and membership results come back through
     * handleLauncher, the web view is shown as a fragment with param, and the address action picks
     * a screen from the profile settings. ACTION_CHATBOT_V2 and V3 open the new flow with the
     * action, so the section id is looked up; any other action, including -1, continues the old
     * flow with a refresh.
     */
    private fun redirectToActivity(context: Context, action: Int, param: String? = "") {
        when (action) {
            SupportActions.VACATION_SCREEN ->{
                val intent = Intent(context, VacationActivity::class.java)
                intent.putExtra("screenType", "CHAT_BOT")
                handleLauncher.launch(intent)
            }
            SupportActions.MEMBER_SCREEN ->{
                val intent = Intent(context, MembershipActivity::class.java)
                intent.putExtra("screenType", "CHAT_BOT")
                handleLauncher.launch(intent)
                // Set so onResume can clear it when this screen comes back.
                CountryDelightApplication.appInstance.appSettings.isMembershipScreenOpened = true
            }
            SupportActions.WEB_VIEW ->{
                val fragment = FaqWebViewFragment.newInstance(param)
                (activity as ChatbotLandingActivity).replaceMyFragment(fragment)
            }
            // With a profile the address screen opens as "CHAT_BOT"; without one it opens as
            // "CHAT_BOT_NEW_USER" when the serviceability check is on, and otherwise the profile
            // edit screen opens with its own launcher.
            SupportActions.AddressActivity ->{
                val deliverAddressIntent = Intent(requireContext(), AddressActivityBuffer::class.java)
                if (CountryDelightApplication.appInstance.appSettings.hasProfileValue) {
                    deliverAddressIntent.putExtra(
                        "screenType",
                        "CHAT_BOT"
                    )
                    addressLauncher.launch(deliverAddressIntent)
                } else {
                    if (CountryDelightApplication.appInstance.appSettings.isServiceabilityCheck) {
                        deliverAddressIntent.putExtra(
                            "screenType",
                            "CHAT_BOT_NEW_USER"
                        )
                        addressLauncher.launch(deliverAddressIntent)
                    } else {
                        val editProfile =
                            Intent(requireContext(), EditProfileWithMapActivity::class.java)
                                .putExtra("fromSupport", true)
                        if (CountryDelightApplication.appInstance.appSettings.hasProfileValue) {
                            editProfile.putExtra("askName", false)
                        } else {
                            editProfile.putExtra("askName", true)
                        }
                        activityResultLauncher.launch(editProfile)
                    }
                }
            }
            else -> {
                if (action == SupportActions.ACTION_CHATBOT_V2 || action == SupportActions.ACTION_CHATBOT_V3) {
                    // Both flows read the model and position recorded by handleIndexAndRedirect;
                    // -1 is passed when none was recorded.
                    redirectToNewFlow(currentStartChatModel, currentStartChatIndex ?: -1, action)
                } else {
                    redirectToOldFlow(currentStartChatModel, currentStartChatIndex ?: -1)
                }
            }
        }

    }

    override fun onImageShow(isShow: Boolean) {
        // Posts true to isVisibleProductImage whatever isShow is.
        viewModel.isVisibleProductImage.postValue(true)
    }

    /**
     * Called when the options fragment submits. When the photo picker was opened, only the
     * reference is cleared; otherwise the child back stack is popped. The prompt row is added and,
     * for text-description and discount components, the first menu entry is appended to the
     * description before the component-specific handling runs.
     */
    override fun onSubmitClickEvent(model: StartChatResponseModel) {
        try {
            chatBotAddPhotosFragment?.let {
                chatBotAddPhotosFragment = null
            } ?: childFragmentManager.popBackStack()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        list.add(IssueModel(1, (model.text?.lastOrNull() ?: "")))
        if (model.uiComponent == UIComponents.TEXT_DESCRIPTION || model.uiComponent == UIComponents.PRODUCT_DISCOUNT || model.uiComponent == UIComponents.PACKAGE_DELIVERY_DISCOUNT){
           if (model.description.isNullOrEmpty()) {
               model.description = ArrayList()
           }
           model.description?.add(model.menu?.get(0).toString())
        }
        checkUIComponentAndPerformAction(model)
    }

    /**
     * Builds the answer for the submitted component. Most branches compose a text, add it as a
     * type 0 row, write it into menu slot 0 and refresh at position 0, so the request carries the
     * text just written. Components not listed go to multipleImages.
     */
    private fun checkUIComponentAndPerformAction(model: StartChatResponseModel) {
        when (model.uiComponent) {
            UIComponents.STEPPERS -> {
                // One line per product follows the heading, in the form name : quantity unit.
                var menuText = getString(R.string.according_to_you_delived_item_are)
                viewModel?.productsList?.let {
                    it.forEach {  model->
                        menuText += "\n${model.productName} : ${model.quantity} ${model.productUnit}"
                    }
                }
                list.add(IssueModel(0, menuText))
                model.menu?.set(0,menuText)
                chatBotAdapter.updateList(list)
                viewModel.refreshChat(model, 0)
            }

            UIComponents.CHECKBOX_LAYOUT -> {
                var menuText = getString(R.string.your_selected_item_are)
                viewModel?.productsList?.let {
                    it.forEach { model ->
                        menuText += "\n${model.productName} : ${model.quantity} ${model.productUnit}"
                    }
                }
                list.add(IssueModel(0, menuText))
                model.menu?.set(0,menuText)

                chatBotAdapter.updateList(list)
                viewModel.refreshChat(model, 0)
            }

            // These components already hold the answer in menu slot 0, so it is shown and sent
            // unchanged.
            UIComponents.EDITTEXT_LAYOUT, UIComponents.PHONE_NUMBER_LAYOUT, UIComponents.OTP_LAYOUT, UIComponents.TEXT_DESCRIPTION, UIComponents.PRODUCT_DISCOUNT, UIComponents.PACKAGE_DELIVERY_DISCOUNT -> {
                list.add(IssueModel(0, model.menu?.get(0).toString()))
                chatBotAdapter.updateList(list)
                viewModel.refreshChat(model, 0)
            }

            UIComponents.WRONG_PRODUCT_SEARCH -> {
                var menuText = getString(R.string.your_selected_item_are)
                // Only product names are listed for the wrong-product search.
                viewModel.selectedWrongProductsSearchList.forEach {
                    menuText += "\n${it.productName}"
                }
                list.add(IssueModel(0, menuText))
                model.menu?.set(0, menuText)
                chatBotAdapter.updateList(list)
                viewModel.refreshChat(model, 0)
            }
            UIComponents.PRODUCT_SEARCH -> {
                var menuText = getString(R.string.your_selected_item_are)
                viewModel.selectedProductsSearchList.forEach {
                    menuText += "\n${it}"
                }
                list.add(IssueModel(0, menuText))
                model.menu?.set(0, menuText)
                chatBotAdapter.updateList(list)
                viewModel.refreshChat(model, 0)
            }
            // The menu becomes the single entry "Voice Note". Without a recorded file name nothing
            // is shown or sent. With one, a type 4 row is added, fileList is reset to that file
            // and the upload starts; the refresh waits for isFileUploaded to turn true.
            UIComponents.VOICE_NOTE -> {
                model.menu?.clear()
                model.menu?.add(0, "Voice Note")
                viewModel.isFileUploaded.value = false
                if (!viewModel.fileName.isNullOrEmpty()) {
                    list.add(IssueModel(4, viewModel.fileName.toString()))
                    chatBotAdapter.updateList(list)
                    viewModel.fileList.clear()
                    viewModel.filePosition = 0
                    val file = File(viewModel.fileName ?: "")
                    val timeStamp = DateTimeUtils.getCurrentUnixTimeStamp()
                    viewModel.fileModel = FileModel(file.absolutePath, null, 1, timeStamp, file,true)
                    viewModel.fileList.add(viewModel.fileModel)
                    // Earlier observers are removed first so each completed upload triggers
                    // exactly one refresh.
                    viewModel.isFileUploaded.removeObservers(viewLifecycleOwner)
                    viewModel.isFileUploaded.observe(viewLifecycleOwner) {
                        if (it) {
                            // Reset before refreshing so a replayed true does not refresh twice.
                            viewModel.isFileUploaded.value = false
                            viewModel.refreshChat(model, 0)
                        }
                    }
                    viewModel.fileUpload()
                }
            }

            UIComponents.PRODUCT_DISCOUNT_CHECKBOX -> {
                // Reads the entry built by updateDiscountedProductsInfoList, so at least one check
                // or uncheck click must have happened first.
                val productsList = viewModel.discountedProductsInfoList[0].products
                var menuText = "You have selected:\n" +
                        productsList?.joinToString(separator = "\n") {
                        it.name ?: ""
                        }
                list.add(IssueModel(0, menuText))
                model.menu?.set(0, menuText)
                chatBotAdapter.updateList(list)
                viewModel.refreshChat(model, 0)
            }

            else -> {
                multipleImages(model)
            }
        }
    }

    /**
     * Skipping the voice note answers with "No Voice Note" and moves on with a refresh at position
     * 0.
     */
    override fun onVoiceNoteSkipClicked(model: StartChatResponseModel) {
        childFragmentManager.popBackStackImmediate()
        list.add(IssueModel(1, model.text?.lastOrNull() ?: ""))
        model.menu?.clear()
        model.menu?.add(0,"No Voice Note")
        val menus = model.menu?.get(0)
        list.add(IssueModel(0, menus.toString()))
        chatBotAdapter.updateList(list)
        viewModel.refreshChat(model,0)
    }

    /**
     * Shows the chosen membership detail as a type 6 row and refreshes with the chosen index after
     * 120 ms; the delay runs in the fragment's lifecycle scope and is cancelled with it.
     */
    override fun onMembershipClick(model: StartChatResponseModel, index: Int) {
        childFragmentManager.popBackStackImmediate()
        val menuValue = model.membershipdetailV1[index]
        list.add(IssueModel(1, model.text?.lastOrNull() ?: ""))
        list.add(IssueModel(6, menuValue))
        chatBotAdapter.updateList(list)
        lifecycleScope.launch {
            delay(120)
            viewModel.refreshChat(model, index)
        }

    }

    /**
     * Shows the chosen membership transaction as a type 7 row, or an empty one when absent, and
     * refreshes at position 0 after 120 ms.
     */
    override fun onMembershipConsumptionClick(
        model: StartChatResponseModel,
        index: Int
    ) {
        childFragmentManager.popBackStackImmediate()
        list.add(IssueModel(1, model.text?.lastOrNull() ?: ""))
        list.add(IssueModel(7, model.membershipConsumptionDetails?.membershipTransactions?.get(index) ?: ""))
        chatBotAdapter.updateList(list)
        lifecycleScope.launch {
            delay(120)
            viewModel.refreshChat(model,0)
        }

    }

    /**
     * Adds the product at this position to the checked list once and removes it from the unchecked
     * list; a position past the end is ignored. The shared info list and the submit count are then
     * rebuilt.
     */
    override fun onProductDiscountInfoCheckedClick(model: StartChatResponseModel, index: Int) {
        model.discountedProductsInfo?.get(0)?.apply {
            products?.apply {
                if (index < size) {
                    val selectedProduct = this[index]
                    if (!checkedProductList.contains(selectedProduct)) {
                        checkedProductList.add(selectedProduct)
                    }
                    uncheckedProductList.remove(selectedProduct)
                }
            }
        }

        updateDiscountedProductsInfoList(model)
    }

    /**
     * Moves the product at this position from the checked list to the unchecked list; a position
     * past the end is ignored.
     */
    override fun onProductDiscountInfoUnCheckedClick(
        model: StartChatResponseModel,
        index: Int
    ) {
        model.discountedProductsInfo?.get(0)?.apply {
            products?.apply {
                if (index < size) {
                    val selectedProduct = this[index]
                    uncheckedProductList.add(selectedProduct)
                    checkedProductList.remove(selectedProduct)
                }
            }
        }

        updateDiscountedProductsInfoList(model)
    }

    /**
     * Replaces the view model's discount list with one entry that keeps the first info's title,
     * subtitle and footer but holds only the checked products, then shows their count on the
     * submit button.
     */
    private fun updateDiscountedProductsInfoList(model: StartChatResponseModel) {
        viewModel.discountedProductsInfoList.clear()
        viewModel.discountedProductsInfoList.add(
            DiscountedProductsInfo(
                model.discountedProductsInfo?.get(0)?.title ,
                model.discountedProductsInfo?.get(0)?.subtitle,
                checkedProductList,
                model.discountedProductsInfo?.get(0)?.footerDetail
            )
        )
        chatBotSupportFragment?.updateSubmitButtonWithCount(checkedProductList.size)
    }

    /**
     * A picked transaction is answered with its transaction id and stored as transactionId.
     * Without one, the view model's selected date is used and becomes the only helpData entry;
     * when that date is empty nothing is added or sent.
     */
    override fun onTransactionClick(
        model: StartChatResponseModel,
        date: String?,
        transactionModel: PaymentData?
    ) {
        var menuText = ""
        if (transactionModel != null) {
            menuText = "You have selected : ${transactionModel.transactionId}"
            val menuText1 = model.text?.lastOrNull() ?: ""
            list.add(IssueModel(1, menuText1))
            list.add(IssueModel(0, menuText))
            viewModel.transactionId = transactionModel.id
            chatBotAdapter.updateList(list)
            viewModel.refreshChat(model, 0)
        } else {
            val date = viewModel.selectedDate.value
            if (!date.isNullOrEmpty()) {
                menuText = "You have selected : $date"
                val menuText1 = model.text?.lastOrNull() ?: ""
                list.add(IssueModel(1, menuText1))
                list.add(IssueModel(0, menuText))
                val helpDataList: ArrayList<HelpData> = ArrayList<HelpData>()
                helpDataList.add(HelpData(selectedDate = date, selectedDivision = ""))
                model.helpData = helpDataList
                chatBotAdapter.updateList(list)
                viewModel.refreshChat(model, 0)
            }
        }
    }

    /**
     * Answers with the menu label at this position followed by the trimmed quantity, stores the
     * quantity in the view model and refreshes with the same position.
     */
    override fun onProductQuantity(model: StartChatResponseModel, index: Int, quantity: Double) {
        childFragmentManager.popBackStackImmediate()
        val menuText = model.text?.lastOrNull() ?: ""
        list.add(IssueModel(1, menuText))
        list.add(IssueModel(0, "${model.menu?.get(index)} ${Utils.getTrimmedValue(quantity.toString())}"))
        chatBotAdapter.updateList(list)
        viewModel.quantity = quantity
        viewModel.refreshChat(model, index)
    }

    /**
     * Handles an emoji tap. The same position again is ignored. Otherwise the text, chips and
     * selected categories are reset, the chips are rebuilt from the options of the component at
     * this position, and the emoji whose index equals emojiIndex becomes the selected rating.
     */
    override fun onItemClick(position: Int, emojiIndex: Int) {
        if (selectedEmojiIndex == position)
        {
            return
        }
        selectedEmojiIndex = position
        additionalFeedbacks.clear()
        binding.clChatbotFeedback.editText.text?.clear()
        viewModel.selectedReviewCategoryList.clear()
        binding.clChatbotFeedback.tilWriteSomething.visibility = GONE
        binding.clChatbotFeedback.chipGroup.removeAllViews()
        binding.clChatbotFeedback.textViewOptionText.text = feedbackRatingModel.components?.get(position)?.subComponents?.title
        binding.clChatbotFeedback.textViewOptionText.visibility = VISIBLE

        feedbackRatingModel.components?.get(position)?.subComponents?.let { subComponents ->
            subComponents.options?.let {
                for (option in it){
                    additionalFeedbacks.add(option)
                }
            }
            setChipData(additionalFeedbacks,position)
        }

        emojisList.forEach {
            it.isSelected = false
            if (it.index == emojiIndex){
                it.isSelected = true
                selectedRating = it.selectedRating
                viewModel.selectedStarRatingValue.set(selectedRating)
            }
        }
        // Enabled here, then possibly disabled by the checks below.
        binding.clChatbotFeedback.buttonSubmit.isEnabled = true
        binding.clChatbotFeedback.buttonSubmit.visibility = VISIBLE
        binding.clChatbotFeedback.optionLly.visibility = VISIBLE
        chatbotRatingAdapter?.setList()
        // All chips were just rebuilt, so none is checked yet: a required component leaves submit
        // disabled until a chip is chosen, while an optional one reaches
        // checkChipGroupSelectionAndSetUI with an empty selection and enables it.
        if (feedbackRatingModel.components?.get(position)?.subComponents?.isRequired == true) {
            if (binding.clChatbotFeedback.chipGroup.checkedChipIds.isNotEmpty()){
                checkChipGroupSelectionAndSetUI()
            }
            else{
                manageSubmitButtonState(false)    // Disable the button
            }
        } else {
            checkChipGroupSelectionAndSetUI()
        }
        viewModel.flagScrollToBottom.value = true
    }
    /**
     * Adds one chip per option. Checking or unchecking a chip updates its style and the selected
     * categories, then sets the text box and submit button: text is asked for when any selected
     * option needs it, otherwise submit is enabled; with no chip checked,
     * handlingOnNoChipSelection decides. emojiIndex is captured when the chips are built.
     */
    private fun setChipData(feedbackTilesList: ArrayList<FeedbackRatingModel.Component.SubComponents.Option>,emojiIndex: Int) {
        feedbackTilesList.forEach { isData ->
            val chip: Chip = getChip(isData)
            chip.setOnCheckedChangeListener { _, isChecked ->
                handleChipSelectionStyle(isChecked, chip, isData)
                if (binding.clChatbotFeedback.chipGroup.checkedChipIds.isNotEmpty()) {
                    var isTextInputRequired = false
                    viewModel.selectedReviewCategoryList.forEach {
                        if(it?.textInputRequired == true){
                            isTextInputRequired = true
                        }
                    }
                   if (isTextInputRequired){
                       feedBackEdittextRequiredHandling()
                   }
                   else{
                       binding.clChatbotFeedback.editText.setText("")
                       binding.clChatbotFeedback.tilWriteSomething.visibility = GONE
                       manageSubmitButtonState(true)
                   }
                }
                else {
                    handlingOnNoChipSelection(emojiIndex)
                }
            }
            binding.clChatbotFeedback.chipGroup.addView(chip)
        }
    }

    /**
     * With no chip checked the text is cleared and hidden. Submit stays disabled for -1, the value
     * passed from handleFeedbackForm, and for a required component; an optional component allows
     * submit.
     */
    private fun handlingOnNoChipSelection(emojiIndex: Int) {
        binding.clChatbotFeedback.editText.setText("")
        binding.clChatbotFeedback.tilWriteSomething.visibility = GONE
        if (emojiIndex != -1) {
            if (feedbackRatingModel.components?.get(emojiIndex)?.subComponents?.isRequired == true) {
                manageSubmitButtonState(false)
            }
            else{
                manageSubmitButtonState(true)
            }
        }
        else {
            manageSubmitButtonState(false)
        }
    }

    /**
     * The tag holds the display text. The chip takes its shape from CustomChipChoice, then its
     * background and text colours are set to the unselected look.
     */
    private fun getChip(isData: FeedbackRatingModel.Component.SubComponents.Option): Chip {
        val chip = Chip(context).apply {
            text = isData.displayText
            tag = isData.displayText
            isClickable = true
            isCheckable = true
            isFocusable = true
            isCheckedIconVisible = false
            val chipDrawable = ChipDrawable.createFromAttributes(
                requireContext(),
                null,
                0,
                R.style.CustomChipChoice
            )
            this.setChipDrawable(chipDrawable)
            chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.pale_aqua)) // Set background color here
            setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.steel_grey))
        }
        return chip
    }

    /**
     * Runs before the listener reads checkedChipIds, so selectedReviewCategoryList already
     * reflects this change when text input is checked.
     */
    private fun handleChipSelectionStyle(isChecked: Boolean, chip: Chip, isData: FeedbackRatingModel.Component.SubComponents.Option) {
        if (isChecked) {
            chip.chipBackgroundColor =
                requireActivity().getColorStateList(R.color.shamrock_opaque_ten)
            chip.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.shamrock))
            viewModel.selectedReviewCategoryList.add(isData)
        } else {
            chip.chipBackgroundColor = requireActivity().getColorStateList(R.color.pale_aqua)
            chip.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.steel_grey))
            viewModel.selectedReviewCategoryList.remove(isData)
        }
    }

    /**
     * The reopen button is wired only when complaintProgress has reopenInfo, so the dialog is
     * created before show is called.
     */
    private fun showReopenDialog(responseModal: StartChatResponseModel) {
        if(responseModal.complaintProgress != null){
            reopenDialog = BottomSheetReopenDialog.newInstance(responseModal.complaintProgress?.reopenInfo)
        }
        reopenDialog.show(childFragmentManager,"")

    }
    private fun showCallbackScheduleDialog(callbackScheduleDetails: List<CallbackScheduleDetailsItem?>) {
            // An empty schedule list opens nothing.
            if (callbackScheduleDetails.isNotEmpty()) {
                callBackDialog = BottomSheetChatbotCallbackRequest()
                callBackDialog.show(childFragmentManager, "")
            }
        }
    /**
     * true enables the submit button with the green background; false disables it and shows the
     * grey one.
     */
    private fun manageSubmitButtonState(shouldRestore: Boolean) {
        if (shouldRestore) {
            // Enable the button
            binding.clChatbotFeedback.buttonSubmit.isEnabled = true
            binding.clChatbotFeedback.buttonSubmit.isClickable = true
            binding.clChatbotFeedback.buttonSubmit.setBackgroundResource(R.drawable.bg_rectangle_green_auto_renew)
        } else {
            // Disable the button
            binding.clChatbotFeedback.buttonSubmit.isEnabled = false
            binding.clChatbotFeedback.buttonSubmit.isClickable = false
            binding.clChatbotFeedback.buttonSubmit.setBackgroundResource(R.drawable.shape_rectangle_corners_eight_solid_fog_grey)
        }
    }

    /**
     * Enables submit unless a selected option needs text, in which case 5 to 200 trimmed
     * characters are required.
     */
    private fun checkChipGroupSelectionAndSetUI() {
        var isTextInputRequired = false
        viewModel.selectedReviewCategoryList.forEach {
            if(it?.textInputRequired == true){
                isTextInputRequired = true
            }
        }
        if (isTextInputRequired){
            val trimmedText = binding.clChatbotFeedback.editText.text?.toString()?.trim()
            if (trimmedText?.length in 5..200) {
                manageSubmitButtonState(true)
            }
            else{
                manageSubmitButtonState(false)
            }
        }
        else{
            manageSubmitButtonState(true)
        }
    }

    /**
     * A successful logout signs the user out through UserLoginLogoutUtils; an error is logged and
     * shown as a toast; loading does nothing.
     */
    private fun observeLogoutUser() {
        viewModel.logoutResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {}
                is Result.Success -> {
                    UserLoginLogoutUtils.logoutUser(requireActivity())
                }
                is Result.Error -> {
                    CDEventHandler.logServerIssue(
                        "UserLoginLogoutUtils",
                        "logoutUser",
                        "Something went wrong",
                        "Toast Notification",
                        result.error.errorMessage,
                        result.error.statusCode,
                        result.error.errorInfo
                    )
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * On success the message is shown, the rating form is hidden and the footer is shown only if
     * handleChatCloseUi had hidden it; an error raises isError.
     */
    private fun observeFeedbackSubmitted() {
        viewModel.submitFeedbackLiveData.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                when (result) {
                    is Result.Loading -> {}
                    is Result.Success -> {
                        CoreUtils.showToast(requireContext(), result.data?.message ?: "")
                        binding.clChatbotFeedback.clMain.visibility = GONE
                        if (tvFooterTextVisibilityHide) {
                            binding.tvFooterText.visibility = VISIBLE
                        } else {
                            binding.tvFooterText.visibility = GONE
                        }
                    }
                    is Result.Error -> {
                        viewModel.isError.value = true
                    }
                }
            }
        }
    }

    /**
     * Every generic item click submits the response currently held by the view model; the click
     * details are not used.
     */
    override fun onItemClick(
        position: Int,
        model: Any,
        view: View?,
        isConfirm: Boolean,
        isCancelled: Boolean
    ) {
        viewModel.startChatResponseModel.value?.let { onSubmitClickEvent(it) }
    }

    /**
     * Copies the product at this position from extraData into productsList and shows the new
     * count; nothing checks whether the same product is already there.
     */
    override fun onCheckMultiItemListener(model: StartChatResponseModel, pos: Int) {
        model.extraData?.let { extraData ->
            extraData[pos]?.let { product ->
                val productModel =
                    ProductModel(
                        quantity = product.quantity,
                        productId = product.productId,
                        productName = product.productName,
                        productUnit = product.productUnit,
                         productImage = product.productImage,
                         stepCount = product.stepCount,
                        maxQty = product.maxQty,
                        url = product.url
                    )
                viewModel.productsList.add(productModel)
            }
        }
        chatBotSupportFragment?.updateSubmitButtonWithCount(viewModel.productsList.size)
    }

    /**
     * Removes the first product with the same productId, using the iterator so removal during the
     * walk is allowed, then shows the new count.
     */
    override fun onUncheckMultiItemListener(model: StartChatResponseModel, pos: Int) {
        model.extraData?.let { extraData ->
            extraData[pos]?.let { product ->
                val productModel =
                    ProductModel(
                        quantity = product.quantity,
                        productId = product.productId,
                        productName = product.productName,
                        productUnit = product.productUnit,
                         productImage = product.productImage,
                        url = product.url,
                        maxQty = product.maxQty,
                    )
                val id = productModel.productId

                val iterator = viewModel.productsList.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    if (element.productId == id) {
                        iterator.remove()
                        break
                    }
                }

            }
        }
        chatBotSupportFragment?.updateSubmitButtonWithCount(viewModel.productsList.size)
    }

    /**
     * Updates the quantity of the first product with a matching id; an unknown id changes nothing.
     */
    override fun onChangeQuantityItemListener(id: Long, qty: Double) {

        for (i in 0..viewModel.productsList.size - 1) {
            if (viewModel.productsList[i].productId == id) {
                viewModel.productsList[i].quantity = qty
                break
            }
        }
    }

    /**
     * Opens the photo picker as a replacement fragment in the host activity, limited to
     * imagePickerCount or 6.
     */
    override fun onPickImageItemListener(model: StartChatResponseModel) {
        val chatBotAddPhotosFragment = ChatBotAddPhotosFragment()
        this.chatBotAddPhotosFragment = chatBotAddPhotosFragment

        val bundle = Bundle()
        bundle.putInt(
            "image_picker_count",
            model.imagePickerCount ?:6
        )
        chatBotAddPhotosFragment.arguments = bundle

        chatBotAddPhotosFragment.addItemClick(this)
        (activity as ChatbotLandingActivity).replaceMyFragment(chatBotAddPhotosFragment)
    }

    /**
     * Adds only the answer row from menu slot 0, with no prompt row, and refreshes at position 0.
     */
    override fun onSubmitRecentOrderClick(model: StartChatResponseModel) {
        childFragmentManager.popBackStackImmediate()
        list.add(IssueModel(0, model.menu?.get(0).toString()))
        chatBotAdapter.updateList(list)
        viewModel.refreshChat(model, 0)
    }

    /**
     * Makes the tapped product the only entry in productsList and sends it as the single menu
     * answer.
     */
    override fun onSingleProductItemClickListener(model: StartChatResponseModel, productModel: ProductModel) {
        viewModel.productsList.clear()
        viewModel.productsList.add(productModel)
        childFragmentManager.popBackStackImmediate()
        list.add(IssueModel(1, model.text?.lastOrNull() ?: ""))
        val menuText = getString(R.string.your_selected_item_are) + "\n${productModel.productName} : ${productModel.quantity} ${productModel.productUnit}"
        list.add(IssueModel(0, menuText))
        model.menu?.clear()
        model.menu?.add(0, menuText)
        chatBotAdapter.updateList(list)
        viewModel.refreshChat(model, 0)
    }

    /**
     * Stores the referral as the only selected transaction and sends its title as the single menu
     * answer.
     */
    override fun onReferralItemClickListener(
        model: StartChatResponseModel,
        referralModel: Referral
    ) {
        childFragmentManager.popBackStackImmediate()
        list.add(IssueModel(1, model.text?.lastOrNull() ?: ""))
        viewModel.selectedTransaction.clear()
        viewModel.selectedTransaction.add(referralModel)
        val menuText = "You have selected: \n${referralModel.title}"
        list.add(IssueModel(0, menuText))
        model.menu?.clear()
        model.menu?.add(0, menuText)
        chatBotAdapter.updateList(list)
        viewModel.refreshChat(model, 0)
    }

    /**
     * Rewrites the menu and index to one entry each and clears helpData, so the refresh at
     * position 0 sends only the additional menu choice.
     */
    override fun onAdditionalMenuClicked(model: StartChatResponseModel,additionalMenu:AdditionalMenu){
        childFragmentManager.popBackStackImmediate()
        list.add(IssueModel(1, model.text?.lastOrNull() ?: ""))
        list.add(IssueModel(0, additionalMenu.text ?: ""))
        chatBotAdapter.updateList(list)
        model.menu?.clear()
        model.menu?.add(0, additionalMenu.text ?: "")
        model.index.clear()
        model.index.add(0, additionalMenu.index ?: 0)
        model.helpData = null
        viewModel.refreshChat(model, 0)
    }

    /**
     * Forwards the help option click to the MoEngage handler, with null in the fifth argument.
     */
    private fun handleMoEngageEvent(
        isFrom: String,
        eventName: String ="Recent Orders",
        orderType: String,
        subTopic: String,
        date: String
    ) {
        MoengageEventHandler.needHelpOptClicked(
            requireContext(),
            isFrom,
            eventName,
            subTopic,
            null,
            date,
            orderType
        )
    }

    /**
     * Acts only when screenRedirect is 1, choosing the same screens as the address action in
     * redirectToActivity; results come back through addressLauncher or activityResultLauncher.
     */
    private fun openActivity(tempResponseModel: StartChatResponseModel) {
        if (tempResponseModel.screenRedirect == 1) {

            val intent = Intent(requireContext(), AddressActivityBuffer::class.java)
            if (CountryDelightApplication.appInstance.appSettings.hasProfileValue) {
                intent.putExtra("screenType", "CHAT_BOT")
                addressLauncher.launch(intent)
            } else {
                if (CountryDelightApplication.appInstance.appSettings.isServiceabilityCheck) {
                    intent.putExtra("screenType", "CHAT_BOT_NEW_USER")
                    addressLauncher.launch(intent)
                } else {
                    val editProfile = Intent(requireContext(), EditProfileWithMapActivity::class.java)
                        .putExtra("fromSupport", true)
                    if (CountryDelightApplication.appInstance.appSettings.hasProfileValue) {
                        editProfile.putExtra("askName", false)
                    } else {
                        editProfile.putExtra("askName", true)
                    }
                    activityResultLauncher.launch(editProfile)
                }

            }
        }
    }

    private fun refreshChatOnActivityResult() {

        // Adds the prompt and answer rows without a request, unless index 56 already added them,
        // pops the child stack again, then refreshes once with the stored position. If no
        // position is stored, no refresh is sent.
        if (currentStartChatModel.index.getOrNull(currentStartChatIndex ?: -1) != 56) {
            redirectToOldFlow(currentStartChatModel, currentStartChatIndex ?: -1, false)
        }
        childFragmentManager.popBackStackImmediate()
        currentStartChatIndex?.let {
            viewModel.refreshChat(
                currentStartChatModel, it
            )
        }
    }

    /**
     * Builds the answer for the remaining components: a heading, one line per product, then a type
     * 3 row for each file with a non-empty url, showing the local path when file data exists and
     * the url otherwise. The text becomes the single menu entry and is sent at position 0.
     */
    private fun multipleImages(model: StartChatResponseModel) {
        var menuText = getString(R.string.issue_with_other_order)

        if (model.uiComponent == UIComponents.MULTIPLE_IMAGES) {
            // Multiple-image answers use deliveryPreferenceImage as the heading, or
            // you_have_issue_with when it is null.
            menuText =  model.deliveryPreferenceImage ?: getString(R.string.you_have_issue_with)
        }

        viewModel?.productsList?.let {
            it.forEach { model->
                menuText += "\n${model.productName} : ${model.quantity} ${model.productUnit}"
            }
        }
        list.add(IssueModel(0, menuText))
        viewModel?.fileList?.forEach { item ->
            item.url?.apply {
                if (this.isNotEmpty()){
                    list.add(IssueModel(3, (item.data?.path ?: item.url)))
                }
            }

        }
        model.menu?.clear()
        model.menu?.add(0, menuText)
        chatBotAdapter.updateList(list)
        viewModel.refreshChat(model, 0)
    }
}
