/*
 * Runs a support chat driven by the server. Each user choice is added to the shared
 * selectedSubSections list in the activity-scoped ChatbotViewModel and sent with the single
 * ChatbotReplyModel through getCallChatbotReplay. The sections and footer of each reply are fed
 * into two ChatbotItemsAdapter lists with staggered delays and a typing loader. Clicks from the
 * adapters come in through ChatbotAdapterListener and are routed by submit type or by the
 * component's intentAction code; some open other screens whose results lead back to the same reply
 * call. When showAiChatbot is true, touches and scrolls reset an inactivity timer, and a timeout
 * resends the request built from the unresponsive section.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.ui.activity.AddressActivityBuffer
import app.velronia.`in`.countrydelight.address.ui.fragment.AddressBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.base.models.CommonFileUploadResponse
import app.velronia.`in`.countrydelight.common.di.module.MainDispatcher
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.FragmentChatbotQualityBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatBotWhatsAppRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatBotWhatsAppResponseModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotRatingResponseModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotReplyModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotScreenModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Data
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FeedbackFormModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.FileModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.HelpData
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Properties
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ViewComponent
import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotUtils
import app.velronia.`in`.countrydelight.modules.chatbot.view.fragments.ChatBotSelectPhotoSourceBottomSheetFragment
import app.velronia.`in`.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.modules.delivery_module.view.activities.DeliveryActivity
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentVipBenefitsDetails
import app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.WhatsAppShareUtils
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractStringModel
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapter
import app.velronia.`in`.countrydelight.vacation.ui.activities.VacationActivity
import app.velronia.`in`.countrydelight.widgets.VoiceRecorder
import com.google.gson.Gson
import com.moengage.core.internal.utils.CoreUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment

/**
 * Fragment for the new chatbot flow. The view model is scoped to the activity, so selections, the
 * main container and the LiveData values are shared with the activity's other fragments. onCreate
 * resets them before the first request is sent.
 */
@AndroidEntryPoint(Fragment::class)
class ChatbotNewFlowFragment : Hilt_ChatbotNewFlowFragment() {

    /**
     * Dispatcher used for the coroutines that add reply items with delays, so adapter changes run
     * on the thread that owns the views.
     */
    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher
    /**
     * Outer adapter with three fixed rows: recent order at chatOrderIndex, the message list at
     * chatAdapterIndex and the typing loader at chatLoaderIndex. setChatAdapters appends them in
     * that order, and the index fields rely on it.
     */
    private val chatScreenAdapter by lazy {
        RecyclerAdapter<ChatbotScreenModel>()
    }
    /**
     * Holds the conversation's message items (reply sections). It is nested inside row
     * chatAdapterIndex of chatScreenAdapter.
     */
    internal lateinit var qualityFlowAdapter: ChatbotItemsAdapter
    /**
     * Holds the reply's footer items, bound separately as binding.footerAdapter.
     */
    internal lateinit var footerViewAdapter: ChatbotItemsAdapter
    internal val suggestionsAdapter by lazy {
        RecyclerAdapter<AbstractStringModel>(R.layout.text_suggessions)
    }
    /**
     * Assigned in onCreateView. Anything that touches it, such as scrollToBottom or
     * updateUIForProcessingState, must run only after the view exists.
     */
    internal lateinit var binding: FragmentChatbotQualityBinding
    internal val viewModel: ChatbotViewModel by activityViewModels()
    val gson = Gson()
    /**
     * Taken from the KEY_ACTION argument. Branch 18 of checkIntentActionAndPerformAction copies it
     * back into viewModel.actionKey after branch 17 has overridden it.
     */
    private var actionKey: Int? = null
    private var datePickerDialog: BottomSheetDatePickerForPayment? = null
    /**
     * The subsection whose action opened another screen or the rating flow. The launcher callbacks
     * and feedback handlers read it later to send that choice to the reply API.
     */
    private var clickedSubSection: SubSectionsItem? = null
    private var backFeedbackBottomSheet: BackChatbotFeedbackBottomSheet? = null
    /**
     * Set to true by the VIP benefits callback before it sends the reply for the section that
     * opened that screen.
     */
    internal var isBackFromAnotherScreen = false

    /**
     * Set on ON_PAUSE and cleared on the next ON_RESUME, so a resume only checks for a refresh
     * after the fragment was paused.
     */
    private var isAppInBackground = false

    /**
     * Row positions inside chatScreenAdapter. They must match the order in setChatAdapters,
     * because getItemAt and setAt use them directly.
     */
    private var chatOrderIndex = 0
    private var chatAdapterIndex = 1
    private var chatLoaderIndex = 2
    /**
     * When true, the next reply clears both adapter lists before adding its items. It is reset at
     * the end of replyApiResponseObserver.
     */
    private var clearPrevLists = false

    //Voice
    internal lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * The permission launcher registered in onAttach passes its grant result to this recorder, if
     * one is set.
     */
    internal var voiceRecorder: VoiceRecorder? = null

    private var whatsAppDialog: BottomSheetWhatsAppDialog? = null
    /**
     * The input and send button the user last submitted from. replyApiResponseObserver re-enables
     * them when any reply value arrives, then forgets them.
     */
    internal var lastClickedSubmitButton: ImageView? = null
    internal var lastClickedEditText: EditText? = null
    internal var toggleButtonSubSection: SubSectionsItem? = null
    /**
     * The request that is sent each time. replyApiResponseObserver copies conversation state
     * (sequence, stacks, ids, timestamps) from each reply into it, so the next request continues
     * the same conversation.
     */
    private var requestModel: ChatbotReplyModel? = null
    /**
     * Welcome text from the arguments. It is shown once as a CD_MESSAGE at the top of the
     * messages.
     */
    private var cdMessage: String? = ""
    /**
     * Stored when the voice note upload starts. submitVoiceNoteRequest uses its id as
     * selectedSection once the uploaded URL comes back.
     */
    private var submitVoiceModel: SubSectionsItem? = null
    /**
     * Tells observeUploadedFileUrl which flow the next uploaded file URL belongs to. An empty
     * value means a quality-flow photo.
     */
    private var currentUploadType: String = ""
    /**
     * Time of the last accepted click, from SystemClock.elapsedRealtime, used by isOpenRecently.
     */
    private var mLastClickTime: Long = 0
    private val firstTimeDataLoadingDelay = 500L
    /**
     * Time the typing loader shows before each message after the first in a batch that starts with
     * a plain CD_MESSAGE.
     */
    internal val everyCdMessageDelay = 1000L


    //AI Chatbot Timer and Refresh
    private var isChatbotTimer: Int? = null
    /**
     * Updated on every touch, drag or data change in AI mode. refreshChat measures idle time from
     * it.
     */
    private var lastUserInteractionTime: Long = System.currentTimeMillis()

    private val adapterListener = ChatbotAdapterListener(this)

    /**
     * The action is stored as -1 when null. onCreate reads it back with getInt, so
     * viewModel.actionKey is always given a number when arguments exist.
     */
    companion object {
        fun newInstance(
            model: ChatbotReplyModel,
            cdMessage: String?,
            action: Int?
        ): ChatbotNewFlowFragment {
            val instance = ChatbotNewFlowFragment()
            val bundle = Bundle()
            bundle.putSerializable("KEY_INFO_MODEL", model)
            bundle.putSerializable("KEY_INFO_DATA", cdMessage)
            bundle.putInt("KEY_ACTION", action ?: -1)
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * registerForActivityResult must be called before the fragment is created, so the voice
     * permission launcher is registered here rather than when recording starts.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                voiceRecorder?.checkPermissionGranted(isGranted)
            }
    }

    /**
     * Clears the state left from any earlier flow first. Then it reads the arguments with the
     * typed getSerializable on API 33 and later, or a cast on older versions, and sends the first
     * reply request right away. The reply reaches replyApiResponseObserver after onViewCreated,
     * because LiveData delivers its latest value when the observer starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestModel = null
        cdMessage = null
        viewModel.resetNewChatbotFlowVariables()
        arguments?.let { bundle ->
            requestModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    "KEY_INFO_MODEL",
                    ChatbotReplyModel::class.java
                )
            } else {
                bundle.getSerializable("KEY_INFO_MODEL") as? ChatbotReplyModel
            }
            cdMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("KEY_INFO_DATA", String::class.java)
            } else {
                bundle.getSerializable("KEY_INFO_DATA") as? String
            }
            actionKey = bundle.getInt("KEY_ACTION")
        }
        // Sets the shared action key before the first request, so the request is built with it.
        actionKey?.let { viewModel.actionKey = it }
        requestModel?.let {
            viewModel.getCallChatbotReplay(it)
        }
        // Builds the adapters here, before onCreateView binds them to the layout.
        setChatAdapters()


        // The background timer is only used in AI chat mode.
        if (viewModel.showAiChatbot == true) {
            lifecycle.addObserver(LifecycleEventObserver { source, event ->

                when (event) {
                    // Pausing starts a timer whose callback does nothing. Whether to refresh is
                    // decided on resume by comparing idle time.
                    Lifecycle.Event.ON_PAUSE -> {
                        isAppInBackground = true
                        startBackgroundTimer()
                    }

                    Lifecycle.Event.ON_RESUME -> {
                        if (isAppInBackground) {
                            isAppInBackground = false
                            checkAndRefreshChat()
                        }
                    }

                    else -> {}
                }
            })

        }


    }

    /**
     * Does nothing until a reply has set isChatbotTimer.
     */
    private fun startBackgroundTimer() {
        isChatbotTimer?.let { timeout ->
            ChatBotUtils.startChatTimeout(timeout) {}
        }
    }

    /**
     * Stops the running timer before refreshChat decides from elapsed time whether to resend.
     */
    private fun checkAndRefreshChat() {
        ChatBotUtils.stopChatTimer()
        refreshChat()
    }


    /**
     * Resends only when the user has been idle for at least the timeout. For example, a timeout of
     * 5 gives 5 × 60 × 1000 = 300000 ms, so a refresh happens once at least 300000 ms have passed
     * since lastUserInteractionTime. The request is sent with the current selections and with
     * selectedSection taken from unresponsive_section.
     */
    private fun refreshChat() {
        isChatbotTimer?.let { timeout ->
            val currentTime = System.currentTimeMillis()
            val timeoutMillis = timeout * 60 * 1000

            if (currentTime - lastUserInteractionTime >= timeoutMillis) {
                requestModel?.let {
                    it.selectedSections = viewModel.selectedSubSections
                    requestModel?.selectedSection = it.unresponsive_section?.toInt()
                    requestModel?.unresponsive_section = it.unresponsive_section
                    requestModel?.chat_timeout = it.chat_timeout
                    requestModel?.let { cRequestModel ->
                        viewModel.aiChatbotTimeout.set(true)
                        viewModel.getCallChatbotReplay(cRequestModel)
                    }
                }
            }
        }
    }

    /**
     * If the adapters already exist, their lists are reused, so rebuilding them keeps the
     * conversation already shown. Every range insert into the message adapter scrolls the screen
     * to the bottom.
     */
    private fun setChatAdapters() {
        val qualityFlowAdapterList = if (::qualityFlowAdapter.isInitialized) qualityFlowAdapter.list else arrayListOf()
        qualityFlowAdapter =
            ChatbotItemsAdapter(
                qualityFlowAdapterList,
                requireContext(),
                adapterListener,
            )
        qualityFlowAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                scrollToBottom()
            }
        })

        chatScreenAdapter.append(
            arrayListOf(
                ChatbotScreenModel(chatOrderIndex).apply {
                    viewModel.recentOrder.value
                    itemVisible = View.GONE
                    layoutId = R.layout.chatbot_item_order_details
                },
                ChatbotScreenModel(chatAdapterIndex, null, qualityFlowAdapter).apply {
                    layoutId = R.layout.chatbot_item_messages_layout
                },
                //Loader at last position
                ChatbotScreenModel(chatLoaderIndex, null, null, viewModel.showAiChatbot == true).apply {
                    itemVisible = View.GONE
                    layoutId = R.layout.chatbot_item_message_loader
                }
            )
        )

        val footerViewAdapterList = if (::footerViewAdapter.isInitialized) footerViewAdapter.list else arrayListOf()
        footerViewAdapter =
            ChatbotItemsAdapter(
                footerViewAdapterList,
                requireContext(),
                adapterListener,
            )
    }

    /**
     * Hides the progress dialog and shows the footer, then waits firstTimeDataLoadingDelay so the
     * inserted rows can lay out before scrolling. With the usual three outer rows, itemCount 3
     * scrolls to position 2, the loader row.
     */
    private fun scrollToBottom() {
        lifecycleScope.launch {
            viewModel.showProgressBar.postValue(false)
            binding.rvFooterItems.visibility = View.VISIBLE
            delay(firstTimeDataLoadingDelay)
            val recyclerView = binding.rvChatScreen
            recyclerView.post {
                val scrollPosition = (binding.chatAdapter?.itemCount ?: 0) - 1
                recyclerView.smoothScrollToPosition(scrollPosition)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The conversation icon's visibility starts out matching the icon flag from the view
        // model.
        viewModel.conversationIconVisibility.set(viewModel.conversationIcon.get())
        binding = FragmentChatbotQualityBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.chatAdapter = chatScreenAdapter
        binding.footerAdapter = footerViewAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is the bot's title in AI mode and the generic support string otherwise.
        viewModel.screenTitle.value = if (viewModel.showAiChatbot == true) viewModel.botTitle else getString(R.string.support)
        setupUserInteractionListeners()
        observeLiveData()
    }


    //AdapterToOnClickInteractions

    internal fun onClickMembershipLedgerView(model: SubSectionsItem) {
        if (viewModel.selectedSubSections.none { it.id == viewModel.mainContainer.id }) {
            viewModel.selectedSubSections.add(
                0,
                viewModel.mainContainer.copy().apply { subSections = null })
        }
        addSelectedSectionAndCallReplyApi(model)
    }

    internal fun onCalendarImageClick(model: SubSectionsItem) {
        // Returns at once when called within 1000 ms of the last accepted click. If the picker is
        // showing, the click only drops the reference and does not open a second picker.
        if (isOpenRecently()) return // mis-clicking prevention, using threshold of 1000 ms
        when {
            datePickerDialog != null && datePickerDialog?.isVisible == true -> datePickerDialog =
                null

            else -> {
                viewModel.selectedSubSection = model
                showDatePicker(model)
            }
        }
    }

    /**
     * Routes a submit by the adapter's action type. Other types either run the component's
     * intentAction or add the item and send the reply.
     */
    internal fun onChatSubmitButtonClick(type: String, model: SubSectionsItem) {
        when (type) {
            "ACTION_QUALITY_PRODUCT_SUBMIT", "ACTION_CHECKBOX_WITHOUT_COLLAPSE_SUBMIT" -> {
                onClickQualityFlowStepperSubmit(model)
            }

            "ACTION_SEARCH_PRODUCT_SUBMIT" -> onClickSearchProductsSubmit(model)

            "ACTION_VOICE_NOTE_SUBMIT" -> onClickVoiceNoteSubmit(model)

            "ACTION_DISCOUNTED_PRODUCT_SUBMIT" -> onClickDiscountedProductsSubmit(model)

            else -> {
                if (model.viewComponent?.properties?.intentAction != null) {
                    checkIntentActionAndPerformAction(model)
                } else {
                    addSelectedSectionAndCallReplyApi(model)
                }
            }
        }
    }

    /**
     * A match in the footer replaces a match in the message list. If neither has one, an empty
     * SubSectionsItem is added. The clicked model is added after it, so each submit adds two
     * selections.
     */
    private fun onClickDiscountedProductsSubmit(model: SubSectionsItem) {
        //searching in viewModel.adapter structure
        var productViewOptionSubSection: SubSectionsItem? =
            findModelInAnyAdapter(qualityFlowAdapter, "PRODUCT_DISCOUNT_VIEW")

        //searching in viewModel.adapterFooterView structure
        val section = findModelInAnyAdapter(footerViewAdapter, "PRODUCT_DISCOUNT_VIEW")
        if (section != null) {
            productViewOptionSubSection = section
        }
        viewModel.selectedSubSections.add(productViewOptionSubSection ?: SubSectionsItem())
        addSelectedSectionAndCallReplyApi(model)
    }

    /**
     * Does nothing unless a recorded file name is set and not empty. After the upload, the URL
     * comes back through observeUploadedFileUrl, which sends the voice request because
     * currentUploadType is ACTION_VOICE_NOTE_SUBMIT.
     */
    private fun onClickVoiceNoteSubmit(model: SubSectionsItem) {
        submitVoiceModel = model
        viewModel.fileName?.let {
            if (!it.isEmpty()) {
                val file = it.let { fileName -> File(fileName) }
                val fileModel =
                    FileModel(
                        file.absolutePath ?: "",
                        null,
                        1,
                        DateTimeUtils.getCurrentUnixTimeStamp(),
                        file,
                        true
                    )
                viewModel.fileModel = fileModel
                viewModel.fileUpload()
                currentUploadType = "ACTION_VOICE_NOTE_SUBMIT"
            }
        }
    }

    /**
     * Same lookup as the discounted-products submit. The view model's wrong-product search results
     * are attached to the found SEARCH_PRODUCT item before it is added.
     */
    private fun onClickSearchProductsSubmit(model: SubSectionsItem) {
        //searching in viewModel.adapter structure
        var productViewOptionSubSection: SubSectionsItem? =
            findModelInAnyAdapter(qualityFlowAdapter, "SEARCH_PRODUCT")

        //searching in viewModel.adapterFooterView structure
        val section = findModelInAnyAdapter(footerViewAdapter, "SEARCH_PRODUCT")
        if (section != null) {
            productViewOptionSubSection = section
        }
        productViewOptionSubSection?.data?.wrongProducts = viewModel.wrongProductsSearchList
        viewModel.selectedSubSections.add(productViewOptionSubSection ?: SubSectionsItem())
        addSelectedSectionAndCallReplyApi(model)
    }

    /**
     * Unlike addSelectedSectionAndCallReplyApi, this does not add the clicked model. It only sends
     * its id as selectedSection, with the current selections and the main container at the front.
     */
    private fun onClickQualityFlowStepperSubmit(model: SubSectionsItem) {
        if (!viewModel.selectedSubSections.any { it.id == viewModel.mainContainer.id })
            viewModel.selectedSubSections.add(0, viewModel.mainContainer.copy())

        // Container-like selections are sent as copies with subSections set to null, so the
        // request carries no nested children while the adapter's own items keep theirs.
        requestModel?.selectedSections = viewModel.selectedSubSections.map { selectedSectionsIter ->
            if (listOf(
                    "CONTAINER",
                    "OFFER_CONTAINER",
                    "STEPPER",
                    "CHECKBOX_WITHOUT_COLLAPSE",
                    "COMBO_CONTAINER"
                )
                    .contains(selectedSectionsIter.viewComponent?.componentType)
            ) {
                selectedSectionsIter.copy().apply {
                    subSections = null
                }
            } else {
                selectedSectionsIter
            }
        } as ArrayList

        requestModel?.selectedSection = model.id
        // Falls back to an empty request model when none was passed in, so a request is still
        // sent.
        viewModel.getCallChatbotReplay(requestModel ?: ChatbotReplyModel())
    }

    /**
     * Creates a new image-collection LiveData on every click, so an observer added by an earlier
     * click sits on the old instance and no longer receives results. observeUploadedFileUrl passes
     * quality-flow uploads to this LiveData.
     */
    internal fun onAddPhotoClickForQualityFlow(model: SubSectionsItem) {
        viewModel.liveDataToCollectImageSelection = null
        viewModel.liveDataToCollectImageSelection = MutableLiveData()
        viewModel.liveDataToCollectImageSelection?.observe(viewLifecycleOwner) { response ->
            if (response.second.isNotEmpty()) {
                CustomProgressDialog.dismiss()
                val index = model.data?.radioPosition ?: 0
                addImagesInDataOnUploadSuccess(model, index, response.first, response.second)
                val clickedItem = model.subSections?.getOrNull(index)
                (clickedItem?.data?.currentAdapter as ChatbotItemsAdapter).updateList()

                // Copies the updated image lists onto the matching selections (matched by id), so
                // the next request carries the uploaded URLs.
                viewModel.selectedSubSections.forEach { currentSelectedSubSection ->
                    model.subSections?.forEach { modelsSubSection ->
                        if (currentSelectedSubSection.id == modelsSubSection.id) {
                            currentSelectedSubSection.data?.images = modelsSubSection.data?.images
                        }
                    }
                }
                // Runs again because a required image may now be present and enable the submit
                // button.
                checkEnableOfSubmitButton()
            }
        }
        val fragment = ChatBotSelectPhotoSourceBottomSheetFragment()
        fragment.addItemClick(object :
            ChatBotSelectPhotoSourceBottomSheetFragment.SelectSourceListener {
            override fun onGalleryClick() {
                // The picked image comes back through documentLauncher and handleSelectedImage.
                documentLauncher.launch("image/*")
            }

            override fun onCameraClick() {
                // Starts the camera at once if the permission is held. Otherwise the permission
                // launcher starts it after the permission is granted.
                if (Utils.arePermissionsGranted(
                        requireActivity(),
                        arrayOf(Manifest.permission.CAMERA)
                    )
                ) {
                    dispatchCamera()
                } else {
                    requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }

            override fun onDismissed() {}

        })
        fragment.show(childFragmentManager, "TAG")
    }

    /**
     * Only the child at radioPos keeps images. Every other child's remote and local image lists
     * are set to null. For example, with three children and radioPos 1, children 0 and 2 are
     * cleared and child 1 gets url added to images and path added to imagesLocal, creating both
     * lists if images was null.
     */
    private fun addImagesInDataOnUploadSuccess(
        subSectionsItem: SubSectionsItem,
        radioPos: Int,
        path: String,
        url: String
    ) {
        subSectionsItem.subSections?.forEachIndexed { index, model ->
            if (index != radioPos) {
                model.data?.images = null
                model.data?.imagesLocal = null
            } else {
                if (model.data?.images == null) {
                    model.data?.images = arrayListOf()
                    model.data?.imagesLocal = arrayListOf()
                }
                model.data?.images?.add(url)
                model.data?.imagesLocal?.add(path)
            }
        }
    }

    /**
     * Main way to send a choice: the model is added to the shared selections, and the request is
     * sent with those selections and the model's id as selectedSection. If requestModel is null,
     * the selection is still recorded but no request is sent.
     */
    internal fun addSelectedSectionAndCallReplyApi(model: SubSectionsItem) {
        viewModel.selectedSubSections.add(model)
        requestModel?.selectedSections = viewModel.selectedSubSections
        requestModel?.selectedSection = model.id
        requestModel?.let {
            viewModel.getCallChatbotReplay(it)
        }
    }

    // Returns the last item of the adapter's tree whose component type matches viewType
    private fun findModelInAnyAdapter(adapter: ChatbotItemsAdapter, viewType: String): SubSectionsItem? {
        var foundItem: SubSectionsItem? = null
        adapter.list?.forEach { item ->
            val section = checkInnerViewsForViewComponent(item, viewType)
            if (section != null) {
                foundItem = section
            }
        }
        return foundItem
    }

    /**
     * Checks the item itself, then its children in order, recursing depth-first, and returns the
     * first match or null.
     */
    private fun checkInnerViewsForViewComponent(
        item: SubSectionsItem,
        viewComponentName: String
    ): SubSectionsItem? {
        if (item.viewComponent?.componentType == viewComponentName) {
            return item
        }
        if (!item.subSections.isNullOrEmpty()) {
            for (subSection in item.subSections ?: arrayListOf()) {
                val section = checkInnerViewsForViewComponent(subSection, viewComponentName)
                if (section != null) {
                    return section
                }
            }
        }
        return null
    }

    /**
     * Rebinds an item only when it is a TOGGLE_BUTTON, and only goes into children of toggle
     * buttons. index is the item's position in its parent list, so notifyItemChanged targets the
     * right row of its own adapter.
     */
    private fun checkInnerViewsForToggleSubmit(item: SubSectionsItem, index: Int) {
        if (item.viewComponent?.componentType == "TOGGLE_BUTTON") {
            item.currentAdapter?.notifyItemChanged(index)
            if (!item.subSections.isNullOrEmpty()) {
                item.subSections?.forEachIndexed { pos, subSection ->
                    checkInnerViewsForToggleSubmit(subSection, pos)
                }
            }
        }
    }

    /**
     * Carries out the action coded in the component's intentAction. Some branches send the reply
     * at once. Others store clickedSubSection and send later from a launcher or listener callback.
     * A null or unlisted code falls through to a plain reply request.
     */
    internal fun checkIntentActionAndPerformAction(subSection: SubSectionsItem) {
        val props: Properties? = subSection.viewComponent?.properties
        when (props?.intentAction) {

            // ctaParam is split on commas. The first part, trimmed, is the recipient and the last
            // part is the subject when there are two or more parts. For example, "A, B" gives
            // recipient "A" and subject "B", while "A" alone gives no subject.
            1 -> {
                if (subSection.data?.ctaParam != null) {
                    if (subSection.data?.ctaParam?.isNotEmpty()!!) {
                        val paramList = subSection.data?.ctaParam?.split(",")
                        val strEmail = paramList?.first()?.trim().toString()
                        val subject: String?
                        if (paramList!!.size > 1) {
                            subject = paramList.last()?.trim().toString()
                        } else {
                            subject = null
                        }
                        ChatBotUtils.emailWithSubject(strEmail, subject, requireContext())
                    }
                }
            }

            // Calls the number in ctaParam. The reply request is also sent only when the
            // component's api_call property is true.
            0 -> {
                subSection.data?.ctaParam?.let {
                    ChatBotUtils.callData(
                        it.trim().toString(),
                        requireContext()
                    )
                }
                if (subSection.viewComponent?.properties?.api_call == true) {
                    addSelectedSectionAndCallReplyApi(subSection)
                }
            }

            2 -> {
                ChatBotUtils.redirectToTrackOrder(subSection, requireContext())
            }

            // Opens the add-photos screen with its texts and picker limit (6 by default).
            // currentUploadType makes observeUploadedFileUrl only reset the type on the first
            // upload from that flow, instead of sending it to the quality-flow image observer.
            4 -> {
                val fragment = ChatBotAddPhotosFragment()

                val bundle = Bundle()
                bundle.putInt(
                    "image_picker_count",
                    subSection.viewComponent?.properties?.imagePickerCount ?: 6
                )
                bundle.putString("screen_title", subSection.data?.screenTitle)
                bundle.putString("screen_description", subSection.data?.screenDescription)
                bundle.putString("button_text", subSection.data?.buttonText)
                bundle.putString("color_before_toggle", subSection.data?.colorBeforeToggle)
                bundle.putString("color_after_toggle", subSection.data?.colorAfterToggle)

                fragment.arguments = bundle

                fragment.addItemClick(object : OnItemClickListener {
                    override fun onItemClick(
                        position: Int,
                        model: Any,
                        view: View?,
                        isConfirm: Boolean,
                        isCancelled: Boolean,
                    ) {
                        //Add images to List
                        val imagesList = viewModel.fileList
                        // Collects each uploaded file's URL, skipping empty ones. All earlier
                        // selections are cleared, so the request carries only this subsection.
                        for (fileModel in imagesList) {
                            if (!fileModel.url.isNullOrEmpty()) {
                                if (subSection.data?.images == null) {
                                    subSection.data?.images = arrayListOf()
                                }
                                subSection.data?.images?.add(fileModel.url ?: "")
                            }
                        }
                        viewModel.selectedSubSections.clear()
                        addSelectedSectionAndCallReplyApi(subSection)

                    }
                })
                (activity as ChatbotLandingActivity).replaceMyFragment(fragment)
                currentUploadType = "ACTION_ADD_PHOTOS_SUBMIT"
                // Sets the reply LiveData to null, so a view recreated on return gets null instead
                // of the previous reply again.
                viewModel.chatbotReplayResponseModelLiveData.postValue(null)
            }

            // Opens the delivery screen for the subsection's date, or today when it has none, and
            // sends the reply at once without waiting for a result.
            5 -> {
                val date =
                    if (subSection.data?.date?.isNotEmpty() == true) DateTimeUtils.parseDateUserFormat(
                        subSection.data?.date ?: ""
                    ) else DateTimeUtils.getCurrentDate()
                CountryDelightApplication.isLOSBottomSheetShownOnce = false
                val deliveryIntent = Intent(context, DeliveryActivity::class.java)
                deliveryIntent.putExtra("date", date)
                deliveryIntent.putExtra("isRapidTrue", false)
                context?.startActivity(deliveryIntent)
                addSelectedSectionAndCallReplyApi(subSection)
            }

            // Setting the rating LiveData triggers observeSubmitClickForFeedback, which submits
            // only when the stored star value is above 0.
            7 -> {
                this.clickedSubSection = subSection
                viewModel.complaintId.set(null)
                viewModel.chatbotRatingRequestModel.value =
                    viewModel.selectedStarRatingValue.get()
            }

            // The reply is sent from handleLauncher, and only if the membership screen returns
            // RESULT_OK with isEdited set.
            9 -> {
                this.clickedSubSection = subSection
                val membershipIntent = Intent(context, MembershipActivity::class.java)
                membershipIntent.putExtra("screenType" , "CHAT_BOT")
                handleLauncher.launch(membershipIntent)
                CountryDelightApplication.getAppInstance().appSettings.setIsMembershipScreenOpened(true)
            }

            10 -> {
                redirectToWebView("https://help.example/app/faq?page=membership")
                viewModel.chatbotReplayResponseModelLiveData.postValue(null)
            }

            12 -> {
                redirectToWebView("https://help.example/app/faq?page=offer_zone")
                viewModel.chatbotReplayResponseModelLiveData.postValue(null)
            }

            // Hides the action bar while the VIP benefits screen shows (onResume shows it again).
            // When savings are viewed, the listener sends clickedSubSection.
            11 -> {
                this.clickedSubSection = subSection
                viewModel.actionBarVisibility.set(false)
                val vipBenefitsDetailsFragment = FragmentVipBenefitsDetails.newInstance()
                vipBenefitsDetailsFragment.setChatBotListener(
                    object : FragmentVipBenefitsDetails.ChatbotResultListener {
                        override fun onSavingsViewed() {
                            isBackFromAnotherScreen = true
                            addSelectedSectionAndCallReplyApi(clickedSubSection ?: SubSectionsItem())
                        }
                    })
                (activity as ChatbotLandingActivity).replaceMyFragment(
                    vipBenefitsDetailsFragment,
                    "Vip Benefits Details"
                )
                viewModel.chatbotReplayResponseModelLiveData.postValue(null)
            }

            // A user with a profile, or with the serviceability check set, goes to the address
            // screen. Anyone else goes to profile editing. Both results come back through their
            // launchers, which send clickedSubSection.
            15 -> {
                this.clickedSubSection = subSection
                val intent = Intent(requireContext(), AddressActivityBuffer::class.java)
                if (CountryDelightApplication.getAppInstance().appSettings.hasProfileValue) {
                    intent.putExtra("screenType", "CHAT_BOT")
                    addressLauncher.launch(intent)
                } else if (CountryDelightApplication.getAppInstance().appSettings.isServiceabilityCheck) {
                    intent.putExtra("screenType", "CHAT_BOT_NEW_USER")
                    addressLauncher.launch(intent)
                } else {
                    val profileIntent =
                        Intent(requireContext(), EditProfileWithMapActivity::class.java)
                    profileIntent.putExtra("fromSupport", true)
                    if (CountryDelightApplication.getAppInstance().appSettings.hasProfileValue)
                        profileIntent.putExtra("askName", false)
                    else profileIntent.putExtra("askName", true)
                    activityResultLauncher.launch(profileIntent)
                }
            }

            // Switches to rapid mode with a fixed action key and conversation id -1. If no access
            // token is stored, the token is refreshed first and the request is sent from its
            // callback.
            17 -> {
                viewModel.isRapid.set(true)
                viewModel.actionKey = 46
                requestModel?.conversationId = -1
                if (!CountryDelightApplication.getAppInstance().appSettings.accessTokenValue.isNullOrEmpty()) {
                    addSelectedSectionAndCallReplyApi(subSection)
                } else {
                    viewModel.refreshToken {
                        addSelectedSectionAndCallReplyApi(subSection)
                    }
                }
            }

            16 -> {
                this.clickedSubSection = subSection
                val intent = Intent(context, VacationActivity::class.java)
                intent.putExtra("screenType", "CHAT_BOT")
                handleLauncher.launch(intent)
                viewModel.chatbotReplayResponseModelLiveData.postValue(null)
            }

            // Leaves rapid mode and restores the action key from this fragment's arguments before
            // sending.
            18 -> {
                viewModel.isRapid.set(false)
                this.actionKey?.let { viewModel.actionKey = it }
                addSelectedSectionAndCallReplyApi(subSection)
            }

            // Like branch 17, but keeps this fragment's own action key instead of the fixed one.
            19 -> {
                viewModel.isRapid.set(true)
                actionKey?.let { viewModel.actionKey = it }
                requestModel?.conversationId = -1
                if (!CountryDelightApplication.getAppInstance().appSettings.accessTokenValue.isNullOrEmpty()) {
                    addSelectedSectionAndCallReplyApi(subSection)
                } else {
                    viewModel.refreshToken {
                        addSelectedSectionAndCallReplyApi(subSection)
                    }
                }
            }

            // The next reply clears both lists before its items are added.
            20 -> {
                clearPrevLists = true
                addSelectedSectionAndCallReplyApi(subSection)
            }

            // Pops the back stack to the landing fragment's entry. Flag 0 keeps that entry.
            // Nothing happens if no fragment has the landing tag.
            13 -> {
                val fm = requireActivity().supportFragmentManager
                val dashboardFragment = fm.findFragmentByTag(ChatbotLandingActivity.landingFragmentTag)
                if (dashboardFragment != null)
                    fm.popBackStack(
                        dashboardFragment::class.java.simpleName,
                        0
                    )
            }


            else -> {
                addSelectedSectionAndCallReplyApi(subSection)
            }
        }
    }

    /**
     * Replaces the current screen in the landing activity with an FAQ web view for the given URL.
     */
    private fun redirectToWebView(url: String) {
        (activity as ChatbotLandingActivity).replaceMyFragment(
            FaqWebViewFragment.newInstance(
                url
            )
        )
    }

    /**
     * Common function to check if any CONTAINER has an
     * expanded sub-section from a previous selection
     * And if it has, minimize it (keeping all its STEPPER collapsed)
     */
    internal fun minimizePreviousCheckbox(subSection: SubSectionsItem) {
        (qualityFlowAdapter.list ?: arrayListOf()).forEach { mainContainerItem ->
            if (mainContainerItem.viewComponent?.componentType == "CONTAINER") {    //  Check only CONTAINER
                // Searches the whole subtree of each CONTAINER. The clicked id is recorded
                // afterwards, so during the search previousExpandedStepperId still holds the
                // earlier click.
                checkIfHasMoreSubSectionsAndMinimizePrevious(
                    mainContainerItem.subSections,
                    subSection,
                    mainContainerItem
                )
                mainContainerItem.previousExpandedStepperId = subSection.id ?: -1
            }
        }
    }

    /**
     * For each STEPPER at any depth, the clicked one is toggled and the one expanded before is
     * collapsed. When the same stepper is clicked twice, the first branch matches, so it is
     * toggled rather than collapsed. Recursion goes into every child list, stepper or not.
     */
    private fun checkIfHasMoreSubSectionsAndMinimizePrevious(
        subSections: ArrayList<SubSectionsItem>?,
        subSection: SubSectionsItem,
        mainContainerItem: SubSectionsItem
    ) {
        for (i in 0 until (subSections?.size ?: 0)) {
            val viewType = subSections?.get(i)?.viewComponent?.componentType
            if (subSections != null && viewType == "STEPPER") {
                when (subSections[i].id) {
                    subSection.id -> { //  Inverse expand of clicked STEPPER
                        inverseExpand(subSections, i)
                    }
                    mainContainerItem.previousExpandedStepperId -> {
                        unExpand(subSections, i)
                    }
                }
            }
            val eachSectionItem = subSections?.get(i)?.subSections
            if (!eachSectionItem.isNullOrEmpty()) {
                checkIfHasMoreSubSectionsAndMinimizePrevious(eachSectionItem, subSection, mainContainerItem)
            }
        }
    }

    /**
     * Collapses the stepper. It is also unchecked when none of its children is selected, which
     * includes an empty child list. A null child list leaves it checked.
     */
    private fun unExpand(subSections: ArrayList<SubSectionsItem>?, i: Int) {
        subSections?.get(i)?.isExpanded = false
        if (subSections?.get(i)?.subSections?.none { it.isSelected } == true) {
            subSections[i].isSelected = false
        }
        subSections?.get(i)?.currentAdapter?.notifyItemChanged(i)
    }

    /**
     * Flips the expansion. Only on collapse is the stepper unchecked when none of its children is
     * selected, the same rule as unExpand.
     */
    private fun inverseExpand(subSections: ArrayList<SubSectionsItem>?, i: Int) {
        if (subSections != null) {
            subSections[i].isExpanded = !subSections[i].isExpanded
            when (subSections[i].isExpanded) {
                true -> {}
                false -> if (subSections[i].subSections?.none { it.isSelected } == true)
                    subSections[i].isSelected = false
            }
            subSections[i].currentAdapter?.notifyItemChanged(i)
        }
    }

    /**
     * Starts from the count of selections: none gives false, and a single CONTAINER or
     * OFFER_CONTAINER gives false. Then each selection may only turn the result to false. For
     * example, one selected STEPPER with no selected child gives true, then false. The result is
     * posted to submitEnable, whose observer updates both adapters.
     */
    internal fun checkEnableOfSubmitButton() {
        val subSections = viewModel.selectedSubSections
        val collapsibleListType: ArrayList<String> =
            arrayListOf(
                "CONTAINER",
                "OFFER_CONTAINER"
            )
        var enable = when {
            subSections.isEmpty() -> false
            subSections.size == 1 -> (subSections[0].viewComponent?.componentType !in collapsibleListType)
            else -> true
        }
        for (selectedSection in subSections) {
            enable = getEnableForStepperAndRadio(selectedSection, enable)
        }
        viewModel.submitEnable.value = enable
    }

    /**
     * Only turns false, never true. A checked STEPPER or CHECKBOX_WITHOUT_COLLAPSE needs at least
     * one selected child, and a selected RADIO_BUTTON_WITH_IMAGE whose isImageRequired is true
     * needs at least one image. An unchecked stepper and all other types leave the value
     * unchanged.
     */
    private fun getEnableForStepperAndRadio(model: SubSectionsItem?, bool0: Boolean): Boolean {
        var bool = bool0
        val isSelected = model?.isSelected == true
        val viewType = model?.viewComponent?.componentType
        val subSections = model?.subSections

        when (viewType) {
            "STEPPER", "CHECKBOX_WITHOUT_COLLAPSE" -> {
                if (isSelected) {      //  Stepper is checked
                    when {
                        subSections?.none { it.isSelected } == true -> {
                            bool = false             //  But no qty is selected
                        }
                    }
                } else {               //  Stepper is unchecked
                    //  So will be considered as true
                }
            }
            "RADIO_BUTTON_WITH_IMAGE" -> {
                if (model?.viewComponent?.isImageRequired != null && isSelected) {
                    if (model.viewComponent?.isImageRequired == true) {
                        if (model.data?.images.isNullOrEmpty()) {
                            bool = false
                        }
                    }
                }
            }
            else -> bool
        }
        return bool
    }

    /**
     * Registered as a property, which runs at construction and meets the rule that launchers are
     * registered before the fragment is created. A granted permission opens the camera.
     */
    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                dispatchCamera()
            } else {
                // Permission denied
                CoreUtils.showToast(requireActivity(), "Permission Denied")
            }
        }

    /**
     * Sends clickedSubSection when the address screen returns RESULT_OK, or when the address
     * sheet's flag for disabled location is set, whatever the result code.
     */
    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK || AddressBottomSheetDialogFragment.Companion.whenLocationIsDisabled) {
            val model = this.clickedSubSection ?: SubSectionsItem()
            addSelectedSectionAndCallReplyApi(model)
        }
    }

    /**
     * On success it first pops this fragment's child back stack at once, then sends
     * clickedSubSection.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            childFragmentManager.popBackStackImmediate()
            val model = this.clickedSubSection ?: SubSectionsItem()
            addSelectedSectionAndCallReplyApi(model)
        }
    }

    /**
     * Shared by the membership and vacation screens. The reply is only sent when the result intent
     * has isEdited set to true.
     */
    private val handleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data?.getBooleanExtra("isEdited", false) == true) {
                    val model = this.clickedSubSection ?: SubSectionsItem()
                    addSelectedSectionAndCallReplyApi(model)
                }
            }
        }

    /**
     * Gets the picked image's URI from the gallery. A cancelled pick gives null and is ignored.
     */
    private val documentLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            uri?.let {
                handleSelectedImage(it)
            }
        }

    /**
     * Resolves the URI to a file path, compresses the image and uploads it with the progress
     * dialog showing. A null or empty path does nothing. An exception is printed, and no upload or
     * message follows.
     */
    private fun handleSelectedImage(uri: Uri) {
        try {
            val filePath = ChatBotUtils.getRealPathFromURINew(requireContext(), uri)
            if (!filePath.isNullOrEmpty()) {
                val compressedImagePath = ChatBotUtils.compressImage(requireContext(), filePath)
                val compressedFile = File(compressedImagePath)
                val fileModel = FileModel(
                    compressedFile.absolutePath,
                    null,
                    2,
                    DateTimeUtils.getCurrentUnixTimeStamp(),
                    compressedFile,
                    true
                )
                viewModel.fileModel = fileModel
                CustomProgressDialog.show(requireActivity())
                viewModel.fileUpload()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The camera writes to the file given in EXTRA_OUTPUT, so the path is read back from
     * appSettings, where dispatchCamera stored it, rather than from the result intent.
     */
    private val cameraResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    val filePath = CountryDelightApplication.getAppInstance().appSettings.cameraFilePath
                    if (!filePath.isNullOrEmpty()) {
                        val compressedImagePath = ChatBotUtils.compressImage(requireContext(), filePath)
                        val currentUnixTimeStamp = DateTimeUtils.getCurrentUnixTimeStamp()
                        val compressedFile = File(compressedImagePath)
                        val fileModel = FileModel(
                            compressedImagePath,
                            null,
                            2,
                            currentUnixTimeStamp,
                            compressedFile,
                            true
                        )
                        viewModel.fileModel = fileModel
                        CustomProgressDialog.show(requireActivity())
                        viewModel.fileUpload()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Creates the target file and stores its path before launch, so cameraResultLauncher can find
     * it. The FileProvider authority is the package name plus ".provider". getUriForFile throws
     * when the file is not covered by that provider, and the catch then shows the
     * can't-open-camera message.
     */
    private fun dispatchCamera() {
        try {
            val photoFile = ChatBotUtils.createImageFile(requireContext())
            CountryDelightApplication.getAppInstance().appSettings.cameraFilePath = photoFile.absolutePath
            val photoURI = FileProvider.getUriForFile(
                requireContext(),
                requireActivity().packageName + ".provider",
                photoFile
            )
            val takePictureIntent = Intent(
                MediaStore.ACTION_IMAGE_CAPTURE
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            takePictureIntent.putExtra(
                "android.intent.extra.screenOrientation",
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            )
            cameraResultLauncher.launch(takePictureIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                requireContext(),
                getString(R.string.can_not_open_camera),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * All observers are bound to the view's lifecycle, so they stop when the view is destroyed and
     * get each LiveData's latest value again when a new view is created.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeLiveData() {
        viewModel.showProgressBar.observe(viewLifecycleOwner) { shouldShow: Boolean ->
            if (!shouldShow) CustomProgressDialog.dismiss() else CustomProgressDialog.show(
                requireActivity()
            )
        }

        //Processing Request Loading Observer
        viewModel.isProcessingRequest.observe(viewLifecycleOwner) {isProcessing ->
            updateUIForProcessingState(isProcessing)
        }

        viewModel.chatbotReplyApiProgress.observe(viewLifecycleOwner) { isInProgress ->
            changeLoadingMessageVisibility(null, isInProgress)
        }


        // Reads the recent order once when the view is created. It is not observed, so later
        // changes are not shown.
        viewModel.recentOrder.value?.let {
            setUpSingleRecentOrderLayout(
                it
            )
        }

        viewModel.fileUploadedUrl.observe(viewLifecycleOwner) { pairs ->
            observeUploadedFileUrl(pairs)
        }

        // A non-empty date from the picker sends the date selection. See
        // datePickerSelectedDateObserver.
        viewModel.selectedDate.observe(viewLifecycleOwner) { selectedDate ->
            datePickerSelectedDateObserver(selectedDate)
        }
        viewModel.chatbotReplayResponseModelLiveData.observe(viewLifecycleOwner) { model ->
            replyApiResponseObserver(model)
        }

        viewModel.submitEnable.observe(viewLifecycleOwner) {
            observeSubmitBtnEnable(it)
        }
        viewModel.submitHidden.observe(viewLifecycleOwner) {
            observeSubmitBtnVisibility(it)
        }
        // Any component can ask for a scroll to the bottom by setting this flag.
        viewModel.flagScrollToBottom.observe(viewLifecycleOwner) {
            if (it) scrollToBottom()
        }
        viewModel.whatsAppResponseModelLiveData.observe(viewLifecycleOwner) {
            observeWhatsAppApiResponse(it)
        }
        viewModel.chatbotRatingRequestModel.observe(
            viewLifecycleOwner
        ) { rating: Int? -> observeSubmitClickForFeedback(rating) }
        viewModel.submitFeedbackLiveData.observe(
            viewLifecycleOwner
        ) { response: Result<ChatbotRatingResponseModel>? ->
            observeFeedbackSubmitApiResponse(
                response
            )
        }

        viewModel.commonFileUploadResponseLiveData.observe(
            viewLifecycleOwner
        ) { result: Result<CommonFileUploadResponse?>? ->
            observeFileUploadSuccess(
                result
            )
        }
        viewModel.chatbotFeedbackFormLiveData.observe(
            viewLifecycleOwner
        ) { responseModel: FeedbackFormModel? ->
            observeFeedbackForm(
                responseModel
            )
        }

    }

    /**
     * Shows the feedback sheet for the back button with the form's sections. The sheet's submit
     * enable and visibility changes are applied to the sheet's own adapter. Closing the sheet
     * marks feedback as submitted and then triggers back navigation.
     */
    private fun observeFeedbackForm(responseModel: FeedbackFormModel?) {
        responseModel?.let {
            backFeedbackBottomSheet = BackChatbotFeedbackBottomSheet.Companion.newInstance(
                it.sections,
                adapterListener,
                object :
                    BackChatbotFeedbackBottomSheet.BackChatbotFeedbackBottomSheetListener {
                    override fun feedbackSubmitBtnEnable(b: Boolean, adapter: ChatbotItemsAdapter) {
                        enableSubmitInAdapter(adapter, b)
                    }

                    override fun feedbackSubmitBtnVisibility(
                        it: String,
                        adapter: ChatbotItemsAdapter
                    ) {
                        hideSubmitInAdapter(adapter, it)
                    }

                    override fun onCLosed() {
                        viewModel.isFeedbackSubmitted = true
                        requireActivity().onBackPressed()
                    }

                }
            )
            backFeedbackBottomSheet?.show(
                childFragmentManager,
                BackChatbotFeedbackBottomSheet::class.java.simpleName
            )
        }
    }

    /**
     * On error the view model handles the error and the message is shown in a toast. Loading shows
     * the progress dialog. A null result is ignored.
     */
    private fun observeFileUploadSuccess(result: Result<CommonFileUploadResponse?>?) {
        result?.let {
            when (it) {
                is Result.Error -> {
                    viewModel.handleFileUploadError(it)
                    CoreUtils.showToast(requireActivity(), it.error.errorMessage)
                }

                is Result.Loading -> viewModel.showProgressBar.postValue(true)
                is Result.Success -> viewModel.handleFileUploadSuccess(it)
            }
        }
    }

    /**
     * Runs for every reply value, including null. The inputs that were last disabled are
     * re-enabled and the processing state is cleared before the null check. Only a non-null reply
     * updates the lists, the submit state, the request state and the timer.
     */
    private fun replyApiResponseObserver(responseModel: ChatbotReplyModel?) {
        lastClickedEditText?.isEnabled = true
        lastClickedSubmitButton?.isEnabled = true
        lastClickedEditText = null
        lastClickedSubmitButton = null

        viewModel.isProcessingRequest.postValue(false)
        responseModel?.let {
            // Stop loading and start timer
            viewModel.chatbotReplyApiProgress.postValue(false)

            // Start the timer with the value from chat_timeout
            isChatbotTimer = it.chat_timeout
            // Each reply restarts the inactivity timer, and the timer calls refreshChat when it
            // fires.
            if (viewModel.showAiChatbot == true) {
                isChatbotTimer?.let { timeout ->
                    ChatBotUtils.startChatTimeout(timeout) {
                        refreshChat()
                    }
                }
            }

            //set Welcome Message
            if (!cdMessage.isNullOrEmpty()) {
                // The fixed id 1090 marks the welcome message. The any check keeps it from being
                // inserted more than once over later replies.
                val viewComponent = ViewComponent("CD_MESSAGE", false)
                val data = Data(null, null, text = cdMessage)
                val subSectionItem = SubSectionsItem(data, null, 1090, viewComponent)
                val messageList = qualityFlowAdapter.list ?: arrayListOf()
                val  alreadyAdded = messageList.isNotEmpty() && messageList.any { list -> list.id ==  subSectionItem.id}
                if(!alreadyAdded){
                    qualityFlowAdapter.list?.add(0, subSectionItem)
                    qualityFlowAdapter.notifyItemInserted(0)
                }
            }

            // Old removable items are pruned from the messages unless this is a timeout refresh.
            // The new sections are added after a 500 ms delay, and then one by one by
            // addItemsInRecyclerAdapter.
            if (it.section?.isNotEmpty() == true) {
                if (clearPrevLists) {
                    qualityFlowAdapter.list?.clear()
                }
                if(!viewModel.aiChatbotTimeout.get()) {
                    if (removeRemovableItemsAndUpdateAdapter(qualityFlowAdapter.list ?: arrayListOf())) {
                        qualityFlowAdapter.updateList()
                    }
                }
                CoroutineScope(mainDispatcher).launch {
                    delay(500)
                    addItemsInRecyclerAdapter(qualityFlowAdapter, it.section!!)
                }
            }
            // The footer is replaced each time, except on a timeout refresh, where its items stay
            // and the new footer is added after them.
            if (!viewModel.aiChatbotTimeout.get()) {
                footerViewAdapter.list?.clear()
            }
            footerViewAdapter.submitCurrentAction = "NO_ACTION"
            qualityFlowAdapter.submitCurrentAction = "NO_ACTION"
            viewModel.submitEnable.postValue(false)
            // Selections are kept only when the reply sends some back. The wrong-product picks and
            // the last uploaded URL are always reset.
            if (it.selectedSections.isNullOrEmpty()) viewModel.selectedSubSections.clear()
            viewModel.selectedWrongProducts.clear()
            viewModel.fileUploadedUrl.postValue(null)
            if (it.footer?.isNotEmpty() == true) {
                if (clearPrevLists) {
                    footerViewAdapter.list?.clear()
                }
                if(!viewModel.aiChatbotTimeout.get()) {
                    if (removeRemovableItemsAndUpdateAdapter(footerViewAdapter.list ?: arrayListOf())) {
                        footerViewAdapter.updateList()
                    }
                }
                // Footer items are added without the 500 ms delay used for the sections.
                addItemsInRecyclerAdapter(footerViewAdapter, it.footer!!)
            }
            viewModel.conversationIconVisibility.set(it.previous_conversation)
            viewModel.conversationIcon.set(it.previous_conversation)
            // Sets viewModel.mainContainer to the last container-type item, checking the footer
            // after the sections, so a footer container wins.
            findMainContainer(it.section ?: arrayListOf())
            findMainContainer(it.footer ?: arrayListOf())
            requestModel?.apply {
                this.sequence = it.sequence
                this.nodesStack = it.nodesStack
                this.sectionsStack = it.sectionsStack
                this.flowSelectedSectionMeta = it.flowSelectedSectionMeta
                this.metaData = it.metaData
                this.conversationId = it.conversationId
                this.chatTimestamp = it.chatTimestamp
                this.chat_timeout = it.chat_timeout
                this.unresponsive_section = it.unresponsive_section
                this.helpData = it.helpData
                this.orderId = it.orderId
                // Falls back to the reply's chatTimestamp when lastConversationTS is missing or
                // empty.
                this.lastConversationTS =
                    if (!it.lastConversationTS.isNullOrEmpty()) it.lastConversationTS else it.chatTimestamp
            }

            // Clearing the picked date keeps a re-delivered date from sending the date selection
            // again.
            viewModel.selectedDate.value = null

            checkForWhatsAppRedirection(it)

            // The timeout flag only applies to the one reply it was set for. It is cleared here
            // together with clearPrevLists.
            if(viewModel.aiChatbotTimeout.get()) viewModel.aiChatbotTimeout.set(false)
            clearPrevLists = false
            Utils.hideKeyboard(this)
            footerViewAdapter.emptyText()
        }
    }

    /**
     * Uses the same lookup as findModelInAnyAdapter: the last COMMENT_BOX found wins, and the
     * footer wins over the messages. The voice file URL goes into its text, and the request uses
     * the submit button's id as selectedSection.
     */
    private fun submitVoiceNoteRequest(voiceFileUrl: String?) {
        var productViewOptionSubSection: SubSectionsItem? = null
        var section: SubSectionsItem?

        //searching in viewModel.adapter structure
        for (i in qualityFlowAdapter.list ?: arrayListOf()) {
            section = checkInnerViewsForViewComponent(i, "COMMENT_BOX")
            if (section != null) {
                productViewOptionSubSection = section
            }
        }

        //searching in viewModel.adapterFooterView structure
        for (i in footerViewAdapter.list ?: arrayListOf()) {
            section = checkInnerViewsForViewComponent(i, "COMMENT_BOX")
            if (section != null) {
                productViewOptionSubSection = section
            }
        }

        productViewOptionSubSection?.data?.text = voiceFileUrl
        viewModel.selectedSubSections.add(productViewOptionSubSection ?: SubSectionsItem())
        requestModel?.selectedSection = submitVoiceModel?.id
        requestModel?.selectedSections = viewModel.selectedSubSections
        requestModel?.let {
            viewModel.getCallChatbotReplay(it)
        }
    }

    /**
     * A null date is ignored and an empty one is reset to null. A real date is written into the
     * stored date subsection and into helpData.selectedDate (helpData is created if missing), and
     * then the reply request is sent.
     */
    private fun datePickerSelectedDateObserver(selectedDate: String?) {
        if (selectedDate != null) {
            if (selectedDate.isNotEmpty()) {
                viewModel.selectedSubSection.data?.text = selectedDate
                viewModel.selectedSubSections.add(viewModel.selectedSubSection)
                requestModel?.selectedSections = viewModel.selectedSubSections
                requestModel?.selectedSection = viewModel.selectedSubSection.id

                requestModel?.let { requestModel ->
                    if (requestModel.helpData == null) {
                        requestModel.helpData = HelpData()
                    }
                    requestModel.helpData?.selectedDate = selectedDate
                    viewModel.getCallChatbotReplay(requestModel)
                }
            } else {
                viewModel.selectedDate.value = null
            }
        }
    }

    /**
     * Routes an uploaded file by currentUploadType: add-photos uploads only reset the type, voice
     * uploads send the voice request, and anything else goes to the quality-flow image observer.
     * The pair holds the local path and the remote URL, and both must be non-empty.
     */
    private fun observeUploadedFileUrl(pairs: Pair<String, String>?) {
        if (pairs != null) {
            val uploadFilePath = pairs.first
            val fileUrl = pairs.second
            if (uploadFilePath.isNotEmpty() && fileUrl.isNotEmpty()) {
                if (currentUploadType == "ACTION_ADD_PHOTOS_SUBMIT") {
                    currentUploadType = ""
                } else if (currentUploadType == "ACTION_VOICE_NOTE_SUBMIT") {
                    currentUploadType = ""
                    submitVoiceNoteRequest(fileUrl)
                } else {
                    viewModel.liveDataToCollectImageSelection?.value = pairs
                }
            }
        }
    }

    /**
     * Returns true within 1000 ms of the last accepted click. A rejected click does not move the
     * reference time. mLastClickTime starts at 0, so a first click more than 1000 ms after boot is
     * accepted.
     */
    internal fun isOpenRecently(): Boolean {
        val currentClickTime = SystemClock.elapsedRealtime()
        val elapsedTime = currentClickTime - mLastClickTime
        if (elapsedTime < 1000L) return true
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * Resets the rating to -1 after submitting, so when the value is delivered again the feedback
     * is not sent twice.
     */
    private fun observeSubmitClickForFeedback(rating: Int?) {
        if (rating != null && rating > 0) {
            viewModel.submitFeedback(viewModel.conversationId)
            viewModel.chatbotRatingRequestModel.value = -1
        }
    }

    /**
     * On success the submit button is hidden in both adapters. The reply for clickedSubSection is
     * sent only when this is not the back-button feedback sheet. If that sheet exists, it is
     * dismissed and back navigation follows.
     */
    private fun observeFeedbackSubmitApiResponse(response: Result<ChatbotRatingResponseModel>?) {
        when (response) {
            null -> {}
            is Result.Error -> {
                viewModel.isError.value = true
            }

            is Result.Loading -> {}
            is Result.Success -> {
                qualityFlowAdapter.isSubmitHidden = "-1"
                footerViewAdapter.isSubmitHidden = "-1"
                CoreUtils.showToast(
                    requireContext(),
                    response.data?.message ?: ""
                )

                if (viewModel.showBackFeedbackBottomSheet.get() == false)
                    addSelectedSectionAndCallReplyApi(clickedSubSection ?: SubSectionsItem())

                viewModel.isFeedbackSubmitted = true
                backFeedbackBottomSheet?.let {
                    it.dismiss()
                    it.requireActivity().onBackPressed()
                }
            }
        }
    }

    /**
     * Called from outside to start the back-button feedback. The form comes back through
     * chatbotFeedbackFormLiveData and observeFeedbackForm.
     */
    fun showBackFeedbackBottomSheet() {
        viewModel.getFeedbackForm()
    }

    /**
     * Runs only when the response reports no error. The value is reset to null afterwards, so it
     * is not shown again on the next delivery.
     */
    private fun observeWhatsAppApiResponse(chatBotWhatsAppResponseModel: ChatBotWhatsAppResponseModel?) {
        chatBotWhatsAppResponseModel?.let {
            if (chatBotWhatsAppResponseModel.error == false) {
                val data = chatBotWhatsAppResponseModel.data
                if (data != null) {
                    whatsAppDialog =
                        BottomSheetWhatsAppDialog.newInstance(data, 31)
                } else {
                    CoreUtils.showToast(
                        requireActivity(),
                        resources.getString(R.string.something_went_wrong)
                    )
                }
                whatsAppDialog?.show(requireActivity().supportFragmentManager, "")
            }
            viewModel.whatsAppResponseModelLiveData.value = null
        }
    }


    private fun observeSubmitBtnEnable(enable: Boolean?) {
        enableSubmitInAdapter(qualityFlowAdapter, enable)
        enableSubmitInAdapter(footerViewAdapter, enable)
    }

    /**
     * Stores the flag on the adapter, then rebinds the toggle-button rows so they pick it up.
     */
    private fun enableSubmitInAdapter(adapter: ChatbotItemsAdapter, enable: Boolean?) {
        adapter.isSubmitEnabled = enable == true
        adapter.list?.forEachIndexed { pos, subSection ->
            checkInnerViewsForToggleSubmit(subSection, pos)
        }
    }

    private fun observeSubmitBtnVisibility(it: String?) {
        hideSubmitInAdapter(qualityFlowAdapter, it)
        hideSubmitInAdapter(footerViewAdapter, it)

    }

    /**
     * null and "-1" are ignored. "0" sets isSubmitHidden to "1", and any other value sets it to
     * "0". For example, "1" gives "0".
     */
    private fun hideSubmitInAdapter(adapter: ChatbotItemsAdapter, it: String?) {
        it?.let {
            if (it != "-1") {
                adapter.isSubmitHidden = if (it == "0") "1" else "0"
                adapter.list?.forEachIndexed { pos, subSection ->
                    checkInnerViewsForToggleSubmit(subSection, pos)
                }
            }
        }
    }

    /**
     * Removes every item marked isRemovable at any depth, using the iterator so the list can
     * shrink during the loop. The flag is passed through the recursion, so the result is true if
     * anything at any depth was removed.
     */
    private fun removeRemovableItemsAndUpdateAdapter(itemsList: ArrayList<SubSectionsItem>, shouldUpdate: Boolean = false) : Boolean  {
        var shouldUpdateAdapter = shouldUpdate
        val iterator = itemsList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.viewComponent?.isRemovable == true) {
                iterator.remove()
                shouldUpdateAdapter = true
            }
            val eachSectionItem = item.subSections
            if (!eachSectionItem.isNullOrEmpty()) {
                shouldUpdateAdapter = removeRemovableItemsAndUpdateAdapter(eachSectionItem, shouldUpdateAdapter)
            }

        }
        return shouldUpdateAdapter
    }

    /**
     * Adds the items one at a time, waiting for each insert before the next delay. The delays
     * apply only to lists of more than 3 items: remainingValue / size seconds. For 10 items, index
     * 3 waits 300 ms, index 8 (divisible by 4) waits 400 ms, index 9 (divisible by 3) waits 300 ms
     * and index 7 waits 100 ms. A list of 3 items is added with no delay.
     */
    private fun addItemsInRecyclerAdapter(
        adapter: ChatbotItemsAdapter,
        list: List<SubSectionsItem>,
        loadingLayout: View? = null
    ) {
        CoroutineScope(mainDispatcher).launch {
            list.forEachIndexed { index, model ->
                findMainContainer(arrayListOf(model))
                val remainingValue = when {
                    index < 6 -> index
                    (index % 4 == 0) -> 4
                    (index % 3 == 0) -> 3
                    (index % 2 == 0) -> 2
                    else -> 1
                }
                addMessage(list, adapter, index, loadingLayout).await()
                delay(if (list.size > 3) (((remainingValue * 1.0) / list.size) * 1000).toLong() else 0)
            }
        }
    }

    /**
     * The loader condition checks the batch's first item, not the item being added. When a batch
     * starts with a CD_MESSAGE that has no children, every later item in it, whatever its type,
     * gets the one-second typing loader.
     */
    internal fun addMessage(
        list: List<SubSectionsItem>,
        adapter: ChatbotItemsAdapter,
        index: Int,
        loadingLayout: View?
    ): Deferred<Unit> {
        return GlobalScope.async(mainDispatcher) {
            // Show the typing loader before every following CD message
            if (index != 0 && list.first().viewComponent?.componentType == "CD_MESSAGE" && list.firstOrNull()?.subSections?.isNullOrEmpty() == true) {
                changeLoadingMessageVisibility(loadingLayout, true)
                delay(everyCdMessageDelay)
                changeLoadingMessageVisibility(loadingLayout, false)
            }
            // Appends at the end, so items already in the list stay above the new items and
            // the conversation keeps its order.
            adapter.list?.add(list[index])
            adapter.notifyItemInserted((adapter.list?.size ?: 1) - 1)
        }
    }

    /**
     * With no view given, the loader row at chatLoaderIndex in the outer adapter is shown or
     * hidden. With a view given, that view is changed directly.
     */
    internal fun changeLoadingMessageVisibility(loadingLayout: View?, visible: Boolean) {
        if (loadingLayout == null) {
            val items = chatScreenAdapter.getItemAt(chatLoaderIndex) as ChatbotScreenModel
            items.itemVisible = if(visible) View.VISIBLE else View.GONE
            chatScreenAdapter.setAt(chatLoaderIndex, items)
        } else {
            loadingLayout.visibility = if(visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Requests WhatsApp data only when the reply has whatsappData and the share helper reports
     * that WhatsApp can be opened. The result reaches observeWhatsAppApiResponse.
     */
    private fun checkForWhatsAppRedirection(chatbotReplayResponseModel: ChatbotReplyModel) {
        val whatsappData = chatbotReplayResponseModel.whatsappData
        if (!whatsappData.isNullOrEmpty()) {
            val redirectToWhatsApp = WhatsAppShareUtils.isWhatsappInstalledWithRedirection(requireActivity())
            if (redirectToWhatsApp) {
                viewModel.getWhatsAppData(
                    ChatBotWhatsAppRequestModel(
                        whatsappData
                    )
                )
            }
        }
    }

    /**
     * Of the four container types, the last match in the list becomes viewModel.mainContainer. A
     * list without one leaves the old value.
     */
    private fun findMainContainer(list: List<SubSectionsItem>) {
        for (mainContainer in list) {
            val viewType = mainContainer.viewComponent?.componentType
            if (viewType == "CONTAINER" || viewType == "MEMBERSHIP_CONTAINER" || viewType == "RATING_VIEW_CONTAINER" || viewType == "OFFER_CONTAINER") {
                viewModel.mainContainer = mainContainer
            }
        }
    }

    /**
     * Fills the order row with the delivery and a nested product adapter. A null delivery leaves
     * the row as it is.
     */
    private fun setUpSingleRecentOrderLayout(model: DeliveryDataModel.Deliveries?) {
        model?.let {
            val adapter = chatScreenAdapter
            val item = adapter.getItemAt(chatOrderIndex) as ChatbotScreenModel
            model.innerAdapter = RecyclerAdapter(R.layout.cell_new_delivered_prod)
            model.innerAdapter?.addItems(model.products ?: arrayListOf())
            item.orderData = model
            adapter.setAt(chatOrderIndex, item)
        }
    }

    /**
     * Opens the picker only when the subsection asks for one. The range runs from seven days ago
     * to today.
     */
    private fun showDatePicker(model: SubSectionsItem) {
        if (model.data?.showDatePicker == true) {
            datePickerDialog = BottomSheetDatePickerForPayment.newInstance(
                DateTimeUtils.getStringFromDate(DateTimeUtils.getDaysAgo(7)),
                DateTimeUtils.getStringFromDate(Calendar.getInstance().time)
            )
            datePickerDialog?.show(
                childFragmentManager,
                ""
            )
        }
    }

    /**
     * Every touch, drag and change of item data counts as user activity for the inactivity timer.
     * The touch listeners return false, so the normal scroll and click handling still runs.
     */
    private fun setupUserInteractionListeners() {
        //Screen Touch Listener
        binding.root.setOnTouchListener { _, _ ->
            handleUserInteraction()
            false
        }

        //Chat Screen Touch Listener
        binding.rvChatScreen.setOnTouchListener { _, _ ->
            handleUserInteraction()
            false
        }

        //Chat Screen Scroll Listener
        binding.rvChatScreen.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    handleUserInteraction()
                }
            }
        })


        //Chat Footer View Touch Listener
        binding.rvFooterItems.setOnTouchListener { _, _ ->
            handleUserInteraction()
            false
        }

        //Footer View Scroll Listener
        binding.rvFooterItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    handleUserInteraction()
                }
            }
        })

        //Suggestions Touch Listener

        binding.clSuggessions?.setOnTouchListener { _,_ ->
            handleUserInteraction()
            false
        }

        //Chat Screen Adapter Content Update Observer
        qualityFlowAdapter.list?.forEach { subSectionsItem ->
            subSectionsItem.currentAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver(){
                override fun onChanged() {
                    handleUserInteraction()
                }
            })
        }


        //Footer View Adapter Content Update Observer
        footerViewAdapter.list?.forEach { subSectionsItem ->
            subSectionsItem.currentAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver(){
                override fun onChanged() {
                    handleUserInteraction()
                }
            })
        }
    }

    /**
     * Shows the action bar again after screens such as VIP benefits hid it.
     */
    override fun onResume() {
        super.onResume()
        viewModel.actionBarVisibility.set(true)
    }

    private fun updateLastInteractionTime() {
        lastUserInteractionTime = System.currentTimeMillis()
    }

    /**
     * Does nothing outside AI mode. Otherwise it records the interaction time and restarts the
     * timer, which calls refreshChat when it expires.
     */
    private fun handleUserInteraction(){
        if (viewModel.showAiChatbot == true) {
            updateLastInteractionTime()
            ChatBotUtils.resetChatTimer {
                refreshChat()
            }
        }
    }

    /**
     * Stops the shared chat timer, so it cannot call refreshChat after this fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (viewModel.showAiChatbot == true) {
            ChatBotUtils.stopChatTimer()
        }
    }

    /**
     * Dims the footer to half opacity while a request is being processed.
     */
    private fun updateUIForProcessingState(isProcessing : Boolean){
        binding.rvFooterItems.alpha = if (isProcessing) 0.5f else 1.0f
    }
}
