/*
 * Shows one step of a support chatbot conversation and turns the user's taps, typed text, product
 * picks and voice notes into calls on an OnSupportOptionClickListener. The current step is
 * startChatResponseModel in the activity-scoped ChatbotViewModel. onViewCreated reads its
 * uiComponent, and handleUiComponents switches on that value to set view-model visibility flags
 * and fill the matching list or layout. Selection state (search picks, stepper products, the
 * submit-enabled flag) also lives in the view model and comes back through LiveData observers that
 * redraw the widgets. optionClick must run before any user action, since every callback goes
 * through the lateinit listener. Voice notes are recorded with a MediaRecorder capped by a 40 s
 * CountDownTimer and played back with a MediaPlayer.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock.elapsedRealtime
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.CellSubCartSavingsDetailsBinding
import app.velronia.`in`.countrydelight.databinding.FragmentChatBotSupportBinding
import app.velronia.`in`.countrydelight.databinding.LayoutCellChatboatMembershipProductBinding
import app.velronia.`in`.countrydelight.databinding.LayoutCellPaymentNotReflectedWalletBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.AdditionalMenu
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.CallDeliverPartner
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.MembershipConsumptionDetails
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.MembershipDetailsV1
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.PaymentData
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ProductModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ProductNonBenefitList
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.RecentOrderModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Referral
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.StartChatResponseModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.WrongProduct
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.OnProductsSearchClickListener
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.OnWrongProductsSearchClickListener
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.ChatBotMembershipBenefitDetailsAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.ChatBotMembershipBenefitsAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.ChatBotMembershipDetailAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.ChatBotProductDiscountInfoAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.ComplaintStepperAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.LastRemainingBenefitAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.PaymentNotReflectedAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.RecentOrdersAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.ReferralsAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.SelectedProductsSearchAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.SelectedWrongProductsSearchAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.SupportOptionAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.WrongProductAdapter
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.UIComponents
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotUtils
import app.velronia.`in`.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import com.moengage.core.internal.utils.getSystemService
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.math.min
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class ChatBotSupportFragment : Hilt_ChatBotSupportFragment() {

    /**
     * Obtained with activityViewModels, so every fragment of the host activity shares this
     * instance, and the state of one chat step is still there when the next fragment reads it.
     */
    private val viewModel: ChatbotViewModel by activityViewModels()
    /**
     * Assigned in onCreateView. Any use before that, or from a callback that outlives the view,
     * throws because the lateinit property is unset.
     */
    internal lateinit var binding: FragmentChatBotSupportBinding
    /**
     * Set only through optionClick. Every click, observer and adapter callback below calls it, so
     * any of them firing before optionClick throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnSupportOptionClickListener
    /**
     * These adapter fields are replaced each time their setup method runs. The fragment keeps them
     * only so the latest instance stays reachable after it is attached to its RecyclerView or
     * AutoCompleteTextView.
     */
    private var paymentNotReflectedAdapter: PaymentNotReflectedAdapter? = null
    private var membershipDetailAdapter: ChatBotMembershipDetailAdapter? = null
    private var supportOptionAdapter: SupportOptionAdapter? = null
    private var discountedProductsInfoAdapter: ChatBotProductDiscountInfoAdapter? = null
    private var productsAdapter: ArrayAdapter<String>? = null
    private var wrongProductsAdapter: ArrayAdapter<WrongProduct>? = null
    private var membershipBenefitDetailsAdapter: ChatBotMembershipBenefitDetailsAdapter? = null
    private var referralsAdapter: ReferralsAdapter? = null
    /**
     * The list instance handed to RecentOrdersAdapter in onViewCreated. The recentOrders observer
     * clears and refills this same object, so the adapter's reference stays valid and
     * notifyDataSetChanged is enough to redraw it.
     */
    private val recentOrders = ArrayList<RecentOrderModel>()
    /**
     * Shared in the same way with remainingBenefitAdapter. setUpLastRemainingBenefitLayout refills
     * it in place rather than replacing it.
     */
    private val membershipTransactionList = arrayListOf<MembershipConsumptionDetails.MembershipTransaction>()
    /**
     * recordingTimer bounds a recording at 40 s and counts its whole seconds. playTimer spans
     * playback. Both are cancelled in onDestroyView so their callbacks stop once the view is gone.
     */
    private var recordingTimer: CountDownTimer? = null
    private var playTimer: CountDownTimer? = null
    /**
     * Built on first access, which is in setUpLastRemainingBenefitLayout after the list has been
     * filled. It holds the membershipTransactionList object itself, so later refills are visible
     * to it.
     */
    private val remainingBenefitAdapter by lazy {
        LastRemainingBenefitAdapter(
            membershipTransactionList,
            ::onBenefitItemClickListener
        )
    }
    /**
     * Handles a tap on a recent order by rewriting the shared chat model in place, then handing it
     * to the listener as a submission.
     */
    private val recentOrderClickListener = object : OnItemClickListener {
        override fun onItemClick(
            pos: Int,
            value: Any,
            view: View?,
            isChecked: Boolean,
            isClicked: Boolean
        ) {
            // The cast throws ClassCastException if the adapter ever passes something other than a
            // RecentOrderModel.
            val model = value as RecentOrderModel
            // menu and index are cleared before the insert, so each ends up holding exactly one
            // entry: this order's dates and index. Nothing happens to either if the list is null.
            viewModel.startChatResponseModel.value?.menu?.clear()
            viewModel.startChatResponseModel.value?.menu?.add(0, model.dates)
            viewModel.startChatResponseModel.value?.index?.clear()
            viewModel.startChatResponseModel.value?.index?.add(0, model.index)
            viewModel.startChatResponseModel.value?.let { listener.onSubmitRecentOrderClick(it) }
        }
    }

    /**
     * Non-null only between startRecording and completion or cancel. stopRecording treats null as
     * "nothing is being recorded" and returns.
     */
    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null
    /**
     * Whole seconds since recording began, written by the recording timer's onTick and reset to 0
     * when recording starts or the layout is reset. stopRecording compares it with 2 to decide
     * whether a take is kept.
     */
    internal var seconds = 0
    internal var isRecording = false

    /**
     * Starts empty and receives its contents through updateList in refreshSearchProductsObserver.
     * Created lazily, on first use in setUpProductsSearchUI or that observer.
     */
    private val selectedProductsAdapter: SelectedProductsSearchAdapter by lazy {
        SelectedProductsSearchAdapter(
            ArrayList(),
            object : OnProductsSearchClickListener {
                override fun onAddSelectedProduct(productName: String) {}
                // Removing a chip moves the name from the selected list back into the searchable
                // list. Raising refreshSearchAdapters then rebuilds both widgets and re-evaluates
                // the submit button.
                override fun onRemoveSelectedProduct(productName: String) {
                    viewModel.selectedProductsSearchList.remove(productName)
                    viewModel.productsSearchList.add(productName)
                    viewModel.refreshSearchAdapters.value = true
                }
            }
        )
    }

    private val selectedWrongProductsAdapter: SelectedWrongProductsSearchAdapter by lazy {
        SelectedWrongProductsSearchAdapter(
            ArrayList(),
            object : OnWrongProductsSearchClickListener {
                override fun onAddSelectedProduct(productName: WrongProduct) {}
                // Same move-back as the product search, using the WrongProduct lists and their own
                // refresh flag. remove takes out the first element equal to the argument.
                override fun onRemoveSelectedProduct(productName: WrongProduct) {
                    viewModel.selectedWrongProductsSearchList.remove(productName)
                    viewModel.wrongProductsSearchList.add(productName)
                    viewModel.refreshWrongProductSearchAdapters.value = true
                }
            }
        )
    }

    /**
     * Records which membership row was tapped in the view model before notifying the listener.
     * Downstream code can therefore read membershipDetailsModel and the "start-end" label when it
     * handles onMembershipClick.
     */
    private val membershipClickListener = object : OnItemClickListener {
        override fun onItemClick(
            pos: Int,
            value: Any,
            view: View?,
            isChecked: Boolean,
            isClicked: Boolean
        ) {
            val model = value as MembershipDetailsV1
            viewModel.membershipDetailsModel.value = model
            viewModel.mutableLiveDataForSelectedDate.value = model.startDate + "-" +  model.endDate
            // An observable flag telling other views that the next step came from a
            // membership-detail tap rather than an ordinary option.
            viewModel.isMembershipDetailItemClick.set(true)
            viewModel.startChatResponseModel.value?.let {
                listener.onMembershipClick(it, pos)
            }
        }
    }

    /**
     * Forwards check and uncheck on discount rows together with the current chat model. The
     * offerType argument is received but not forwarded.
     */
    private val productDiscountInfoAdapterClickListener =
        object : ChatBotProductDiscountInfoAdapter.OnSupportItemClickListener {
            override fun onCheckStepperItemListener(pos: Int, offerType: Int?) {
                viewModel.startChatResponseModel.value?.let {
                    listener.onProductDiscountInfoCheckedClick(it, pos)
                }
            }

            override fun onUncheckStepperItemListener(pos: Int, offerType: Int?) {
                viewModel.startChatResponseModel.value?.let {
                    listener.onProductDiscountInfoUnCheckedClick(it, pos)
                }
            }
        }

    /**
     * Last time, on the elapsedRealtime clock in ms, that isOpenRecently let a click through. It
     * starts at 0, so the first check passes.
     */
    var mLastClickTime: Long = 0
    /**
     * The date picker shown by showDatePicker. Null means none has been created, or the reference
     * was dropped by the visible-toggle branch.
     */
    private var datePickerDialog: BottomSheetDatePickerForPayment? = null
    /**
     * Rows whose PaymentData already has an id go straight to the listener as a transaction. Rows
     * without an id open a date picker, debounced by isOpenRecently.
     */
    private val calenderClickListener =
        object : PaymentNotReflectedAdapter.OnCalenderClickListener {
            override fun onItemClick(pos: Int, value: PaymentData) {
                if (value.id != null) {
                    viewModel.startChatResponseModel.value?.let { v -> listener.onTransactionClick(model = v, transactionModel = value) }
                } else {
                    if (!isOpenRecently()) {
                        // If the previous picker is still visible, a second tap only drops the
                        // reference and opens nothing. The tap after that opens a fresh picker.
                        if (datePickerDialog != null && datePickerDialog!!.isVisible) {
                            datePickerDialog = null
                        } else {
                            showDatePicker(value)
                        }
                    }
                }
            }

        }

    private val referralsClickListener =
        object : OnItemClickListener {
            override fun onItemClick(
                pos: Int,
                value: Any,
                view: View?,
                isChecked: Boolean,
                isClicked: Boolean
            ) {
                // The cast assumes ReferralsAdapter passes Referral items. A different type throws
                // ClassCastException.
                viewModel.startChatResponseModel.value?.let { listener.onReferralItemClickListener(it, value as Referral) }
            }
        }

    /**
     * Resets the shared view model once per fragment instance, before onCreateView binds it.
     * Otherwise flags from a previous step would still be set on the activity-scoped model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.resetSupportVariables()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_chat_bot_support, container, false)
        // Lets the layout's data-binding expressions observe viewModel LiveData. Without a
        // lifecycle owner, bound LiveData would not update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root

    }


    /**
     * Timers are cancelled and the recorder released before the view goes away, so no tick, finish
     * or recording outlives it. stopPlaying releases any player and its progress timer.
     */
    override fun onDestroyView() {
        recordingTimer?.cancel()
        recorder?.release()
        recorder = null
        isRecording = false
        stopPlaying()
        playTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Must be called before the user can interact, because every callback in this class
     * dereferences listener.
     */
    fun optionClick(supportOptionClickListener: OnSupportOptionClickListener){
        this.listener = supportOptionClickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bot's reply bubble is shown only when the step has at least one text line and is not
        // the FINAL_COMPLETION component. Otherwise it is hidden.
        if (viewModel.startChatResponseModel.value?.text != null &&
            (viewModel.startChatResponseModel.value?.text?.size ?: 0) > 0
            && viewModel.startChatResponseModel.value?.uiComponent != UIComponents.FINAL_COMPLETION) {
            binding.layoutCellReplyItem.clChatbotReply.visibility = View.VISIBLE
            // Shows the last line only. For text = [a, b, c], size 3 gives index 2, so "c" is
            // shown.
            binding.layoutCellReplyItem.textView.text =
                viewModel.startChatResponseModel.value?.text?.get((viewModel.startChatResponseModel.value?.text?.size
                    ?: 1) - 1)
        } else {
            binding.layoutCellReplyItem.clChatbotReply.visibility = View.GONE
        }

        // Passes false, so a SUPPORT_SIDE_IMAGE step starts with no options adapter until
        // isVisibleProductImage reports true.
        setSupportAdapter(false)
        binding.rvRecentOrders.adapter = RecentOrdersAdapter(recentOrders, recentOrderClickListener)
        // Observers are registered before handleUiComponents and checkAndPopulateRecentOrders
        // write to LiveData. LiveData delivers the latest value to them once the view lifecycle
        // starts.
        observeLiveData()
        handleUiComponents()
        applyListeners()
        checkAndPopulateRecentOrders()
    }

    /**
     * Copies recentOrders from the current step into its LiveData, so the display goes through the
     * observer. A null value hides the section.
     */
    private fun checkAndPopulateRecentOrders() {
        viewModel.recentOrders.value = viewModel.startChatResponseModel.value?.recentOrders
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeLiveData() {
        viewModel.recentOrders.observe(viewLifecycleOwner) {
            // The shared list is replaced with the new orders. An empty or null value only hides the
            // section.
            if (it != null && it.isNotEmpty()) {
                recentOrders.clear()
                // filterNotNull drops null entries the response may contain, so the adapter only
                // ever receives real orders.
                recentOrders.addAll(it.filterNotNull())
                binding.llRecentOrders.visibility = View.VISIBLE
                binding.rvRecentOrders.adapter?.notifyDataSetChanged()
            } else {
                binding.llRecentOrders.visibility = View.GONE
            }
        }
        // The submit button and send icon follow this LiveData. handleUiComponents and the search
        // observers set it, and null counts as disabled.
        viewModel.enableSubmit.observe(viewLifecycleOwner) {
            handleSubmitEnable(it)

        }
        viewModel.refreshSearchAdapters.observe(viewLifecycleOwner) {
            refreshSearchProductsObserver(it)
        }
        // Only a true value acts. It pushes the current selection into the chip list, clears the
        // typed query and rebuilds the dropdown adapter over the remaining wrong products.
        viewModel.refreshWrongProductSearchAdapters.observe(viewLifecycleOwner) {
            if (it == true) {
                selectedWrongProductsAdapter.updateList(viewModel.selectedWrongProductsSearchList)
                binding.viewProductSearch.autoCompleteProductSearch.text.clear()
                wrongProductsAdapter = WrongProductAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    android.R.id.text1,
                    viewModel.wrongProductsSearchList
                )
                binding.viewProductSearch.autoCompleteProductSearch.setAdapter(wrongProductsAdapter)
                // Submit tracks the selection only while the step is WRONG_PRODUCT_SEARCH. For
                // example, two chips enable it and zero disable it.
                viewModel.startChatResponseModel.value?.uiComponent?.let { uiComponent ->
                    if (uiComponent == UIComponents.WRONG_PRODUCT_SEARCH) {
                        viewModel.enableSubmit.value =
                            viewModel.selectedWrongProductsSearchList.size > 0
                    }
                }
            }
        }
        // Only true triggers a rebuild. That rebuild attaches the options adapter for
        // SUPPORT_SIDE_IMAGE steps once the side image has loaded.
        viewModel.isVisibleProductImage.observe(viewLifecycleOwner) {
            if (it == true) {
                setSupportAdapter(it)

            }
        }

        // A non-empty date is sent to the listener as a transaction with no PaymentData. An empty
        // string is turned into null. A null value is ignored, so a reset does not fire the
        // callback.
        viewModel.selectedDate.observe(viewLifecycleOwner) { date ->
            if (date != null) {
                if (date.isNotEmpty()) {
                    viewModel.startChatResponseModel.value?.let {
                        listener.onTransactionClick(it, date, null)
                    }
                } else {
                    viewModel.selectedDate.value = null
                }
            }
        }
    }

    /**
     * Refreshes the chip list with the current selection and clears the typed text. The dropdown's
     * ArrayAdapter is rebuilt over productsSearchList so it lists what is still selectable after
     * an add or remove.
     */
    private fun refreshSearchProductsObserver(it: Boolean) {
        if (it) {
            selectedProductsAdapter.updateList(viewModel.selectedProductsSearchList)
            binding.viewProductSearch.autoCompleteProductSearch.text.clear()
            productsAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                viewModel.productsSearchList
            )
            binding.viewProductSearch.autoCompleteProductSearch.setAdapter(productsAdapter)
            // Submit follows the selection count only on PRODUCT_SEARCH steps. One or more picks
            // enable it.
            viewModel.startChatResponseModel.value?.uiComponent?.let { uiComponent ->
                if (uiComponent == UIComponents.PRODUCT_SEARCH) {
                    viewModel.enableSubmit.value =
                        viewModel.selectedProductsSearchList.size > 0
                }
            }
        }
    }

    /**
     * Enabled gets the active background and send icon, and the icon becomes clickable. false or
     * null gets the grey background and disabled icon and blocks the icon click.
     */
    private fun handleSubmitEnable(isEnable: Boolean?) {
        if (isEnable == true) {
            binding.btnOptions.isEnabled = isEnable == true
            binding.btnOptions.setBackgroundResource(R.drawable.selector_login_btn_bg)
            binding.ivChatbotSubmitText.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_send_enable) })
            binding.ivChatbotSubmitText.isClickable = true
        } else {
            binding.btnOptions.isEnabled = isEnable == true
            binding.btnOptions.setBackgroundResource(R.drawable.bg_proceed_light_grey_blue)
            binding.ivChatbotSubmitText.setImageDrawable(activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_send_disable) })
            binding.ivChatbotSubmitText.isClickable = false
        }
    }

    /**
     * Rebuilds the options adapter from the current step each time. It is called from
     * onViewCreated and again when the product image becomes visible. Every callback passes the
     * current chat model to the listener.
     */
    private fun setSupportAdapter(isImageLoaded: Boolean) {
        supportOptionAdapter =
            SupportOptionAdapter(
                viewModel.startChatResponseModel.value,
                object : SupportOptionAdapter.OnSupportItemClickListener {
                    override fun onSupportItemClick(pos: Int) {
                        viewModel.startChatResponseModel.value?.let { listener.onSupportClick(it, pos) }
                    }

                    override fun onPickImageMenuClicked() {
                        viewModel.startChatResponseModel.value?.let { listener.onPickImageItemListener(it) }
                    }

                    override fun onCheckMultiItemListener(pos: Int) {
                        viewModel.startChatResponseModel.value?.let {
                            listener.onCheckMultiItemListener(
                                it,
                                pos
                            )
                        }
                    }

                    override fun onUncheckMultiItemListener(pos: Int) {
                        viewModel.startChatResponseModel.value?.let {
                            listener.onUncheckMultiItemListener(
                                it,
                                pos
                            )
                        }
                    }

                    // Quantity changes go to the listener with only the product id and new
                    // quantity, without the chat model.
                    override fun onChangeQuantityItemListener(id: Long, qty: Double) {
                        listener.onChangeQuantityItemListener(id, qty)
                    }

                    // The adapter supplies the model here, so this call does not read
                    // startChatResponseModel from the view model.
                    override fun onSingleProductItemClickListener(
                        productModel: ProductModel,
                        model: StartChatResponseModel
                    ) {
                        listener.onSingleProductItemClickListener(model, productModel)
                    }

                    // Checking a stepper row copies extraData[pos] into a ProductModel, adds it to
                    // stepperProductList and re-evaluates submit from the new size. The lookup
                    // does nothing if extraData or its element is null.
                    override fun onCheckStepperItemListener(pos: Int) {
                        viewModel.startChatResponseModel.value?.let { model ->
                            if (model.extraData != null) {
                                val orderItem =
                                    model.extraData?.get(pos)
                                if (orderItem != null) {
                                    val productModel = ProductModel(
                                        orderItem.quantity,
                                        orderItem.productId,
                                        orderItem.productName,
                                        orderItem.productUnit,
                                        orderItem.productImage,
                                        orderItem.stepCount,
                                        orderItem.url,
                                        false,
                                        orderItem.quantity
                                    )
                                    viewModel.stepperProductList.add(productModel)
                                    updateSubmitButtonWithCount(viewModel.stepperProductList.size)
                                }
                            }
                        }
                    }

                    // Unchecking builds a ProductModel only to get its productId. Submit is then
                    // re-evaluated from the remaining size, so removing the last item disables it.
                    override fun onUncheckStepperItemListener(pos: Int) {
                        viewModel.startChatResponseModel.value?.let { model ->
                            if (model.extraData != null) {
                                val orderItem =
                                    model.extraData?.get(pos)
                                if (orderItem != null) {
                                    val productModel = ProductModel(
                                        orderItem.quantity,
                                        orderItem.productId,
                                        orderItem.productName,
                                        orderItem.productUnit,
                                        orderItem.productImage,
                                        0.0,
                                        orderItem.url,
                                        false,
                                        orderItem.quantity
                                    )
                                    // Removes just the first entry with the same productId. For
                                    // ids [7, 9, 7], unchecking 7 leaves [9, 7].
                                    for (i in 0 until viewModel.stepperProductList.size) {
                                        if (viewModel.stepperProductList[i].productId == productModel.productId) {
                                            viewModel.stepperProductList.removeAt(i)
                                            break
                                        }
                                    }

                                    updateSubmitButtonWithCount(viewModel.stepperProductList.size)
                                }
                            }
                        }
                    }

                    override fun onAdditionalMenuClicked(additionalMenu: AdditionalMenu) {
                        viewModel.startChatResponseModel.value?.let {
                            listener.onAdditionalMenuClicked(it, additionalMenu)
                        }
                    }
                })
        // A side-image step keeps the list empty until isImageLoaded is true. Every other
        // component gets the adapter at once.
        if (viewModel.startChatResponseModel.value?.uiComponent == UIComponents.SUPPORT_SIDE_IMAGE) {
            if (isImageLoaded) {
                binding.rvOptions.adapter = supportOptionAdapter
            } else {
                binding.rvOptions.adapter = null
            }
        } else {
            binding.rvOptions.adapter = supportOptionAdapter
        }
        // Raised after the options change so that code observing the flag can scroll to the newest
        // content.
        viewModel.flagScrollToBottom.value = true
    }

    /**
     * Chooses the input UI for the current step. Steps needing a choice or input show submit but
     * start it disabled, and the observers or updateSubmitButtonWithCount enable it later.
     * Free-text steps hide submit and use the send icon instead.
     */
    private fun handleUiComponents() {
        when (viewModel.startChatResponseModel.value?.uiComponent) {
            UIComponents.STEPPERS -> {
                viewModel.showSubmitButton.set(true)
                viewModel.enableSubmit.value = false
            }
            UIComponents.CHECKBOX_LAYOUT -> {
                viewModel.showSubmitButton.set(true)
                viewModel.enableSubmit.value = false
            }
            UIComponents.MULTIPLE_IMAGES -> {
                viewModel.showSubmitButton.set(false)
            }
            UIComponents.EDITTEXT_LAYOUT -> {
                viewModel.showSubmitButton.set(false)
                binding.etEnterText.visibility = View.VISIBLE
                binding.clChatbotEditOptions.visibility = View.VISIBLE
                binding.ivChatbotSubmitText.visibility = View.VISIBLE
            }
            UIComponents.PHONE_NUMBER_LAYOUT -> {
                viewModel.showSubmitButton.set(true)
                viewModel.enableSubmit.value = false
                viewModel.showPhoneEditText.set(true)
                binding.clChatbotEditOptions.visibility = View.VISIBLE
            }
            UIComponents.OTP_LAYOUT -> {
                viewModel.showSubmitButton.set(true)
                viewModel.enableSubmit.value = false
                viewModel.showOTPEditText.set(true)
                binding.clChatbotEditOptions.visibility = View.VISIBLE
            }
            // Submit stays hidden until onRecordingComplete shows and enables it, so an empty
            // voice note cannot be submitted from here.
            UIComponents.VOICE_NOTE -> {
                viewModel.showSubmitButton.set(false)
                viewModel.enableSubmit.value = false
                viewModel.showVoiceNote.set(true)
            }
            UIComponents.TEXT_DESCRIPTION -> {
                viewModel.showSubmitButton.set(false)
                binding.etEnterText.visibility = View.VISIBLE
                binding.clChatbotEditOptions.visibility = View.VISIBLE
                binding.ivChatbotSubmitText.visibility = View.VISIBLE
            }
            UIComponents.PRODUCT_SEARCH -> {
                viewModel.showSubmitButton.set(true)
                viewModel.enableSubmit.value = false
                viewModel.showProductsSearchLayout.set(true)
                setUpProductsSearchUI(viewModel.startChatResponseModel.value)
            }
            // setUpMembershipBenefitsLayout and setUpMembershipBenefitDetailsLayout both fill
            // recyclerViewMembershipBenefitsProducts. The details variant sets
            // showLayoutMembershipBenefits itself.
            UIComponents.MEMBERSHIP_BENEFITS -> {
                viewModel.showSubmitButton.set(false)
                viewModel.showLayoutMembershipBenefits.set(true)
                viewModel.startChatResponseModel.value?.let { setUpMembershipBenefitsLayout(it) }
            }
            UIComponents.MEMBERSHIP_PRODUCT_NON_BENEFITS -> {
                viewModel.showSubmitButton.set(false)
                viewModel.showLayoutMembershipProductBenefits.set(true)
                viewModel.startChatResponseModel.value?.let { setUpNonMembershipBenefitsLayout(it) }
            }
            UIComponents.REFERRALS -> {
                viewModel.showSubmitButton.set(false)
                viewModel.showLayoutReferrals.set(true)
                viewModel.startChatResponseModel.value?.let { setUpReferralsLayout(it) }
            }
            UIComponents.COMPLAINT_PROGRESS -> {
                viewModel.showSubmitButton.set(false)
                viewModel.showLayoutComplaintProgress.set(true)
                setUpComplaintProgressLayout(viewModel.startChatResponseModel.value)
            }
            UIComponents.WRONG_PRODUCT_SEARCH -> {
                viewModel.showSubmitButton.set(true)
                viewModel.enableSubmit.value = false
                viewModel.showProductsSearchLayout.set(true)
                setUpWrongProductsSearchUI(viewModel.startChatResponseModel.value)
            }
            UIComponents.MEMBERSHIP_DETAILS -> {
                viewModel.showSubmitButton.set(false)
                viewModel.showLayoutMembershipDetails.set(true)
                viewModel.startChatResponseModel.value?.let { setUpShowMembershipDetailUI(it) }
            }
            // The feedback layout's like and dislike buttons replace the option list, and both
            // option menu and submit are hidden.
            UIComponents.ARE_YOU_SATISFIED -> {
                viewModel.showSubmitButton.set(false)
                viewModel.showOptionMenu.set(false)
                setUpShowAreYouSatisfiedUI()
            }
            UIComponents.MEMBERSHIP_BENEFIT_DETAILS -> {
                viewModel.showSubmitButton.set(false)
                viewModel.startChatResponseModel.value?.let { setUpMembershipBenefitDetailsLayout(it) }
            }
            UIComponents.PAYMENT_NOT_REFLECTED_ON_WALLET -> {
                viewModel.showSubmitButton.set(false)
                viewModel.showLayoutPaymentNotReflectedOnWallet.set(true)
                setUpPaymentNotReflectedOnWalletLayout(viewModel.startChatResponseModel.value)
            }
            UIComponents.MEMBERSHIP_CONSUMPTION_DETAILS -> {
                viewModel.showSubmitButton.set(false)
                viewModel.showLayoutLastRemainingBenefit.set(true)
                setUpLastRemainingBenefitLayout(viewModel.startChatResponseModel.value)
            }
            UIComponents.MEMBERSHIP_CARRY_FORWARD -> {
                viewModel.showSubmitButton.set(false)
                viewModel.showLayoutMembershipCarryForward.set(true)
                setUpMembershipCarryForwardLayout(viewModel.startChatResponseModel.value)
            }
            UIComponents.MEMBERSHIP_CONSUMPTION_PRODUCT_DETAILS -> {
                viewModel.showSubmitButton.set(false)
                viewModel.showLayoutMembershipConsumptionDetails.set(true)
                setUpMembershipConsumptionProductDetailsLayout(viewModel.startChatResponseModel.value)
            }
            UIComponents.RECHARGE_AND_REPLACE -> {
                viewModel.showSubmitButton.set(false)
                viewModel.showLayoutRechargeAndReplace.set(true)
                setUpRechanrgeAndReplaceLayout(viewModel.startChatResponseModel.value)
            }
            UIComponents.CALL_DELIVERY_PARTNER -> {
                viewModel.showSubmitButton.set(false)
                viewModel.showLayoutCallDeliveryPartner.set(true)
                setUpCallDeliveryPartnerLayout(viewModel.startChatResponseModel.value)
            }
            // All three discount components share one list setup. They differ in whether submit is
            // shown and whether the free-text box and send icon appear.
            UIComponents.DISCOUNT_RELATED_ISSUE -> {
                viewModel.showSubmitButton.set(false)
                setUpDiscountedProductsInfo(viewModel.startChatResponseModel.value)
            }
            UIComponents.PRODUCT_DISCOUNT_CHECKBOX -> {
                viewModel.showSubmitButton.set(true)
                setUpDiscountedProductsInfo(viewModel.startChatResponseModel.value)
            }
            UIComponents.PRODUCT_DISCOUNT -> {
                viewModel.showSubmitButton.set(false)
                setUpDiscountedProductsInfo(viewModel.startChatResponseModel.value)
                binding.etEnterText.visibility = View.VISIBLE
                binding.clChatbotEditOptions.visibility = View.VISIBLE
                binding.ivChatbotSubmitText.visibility = View.VISIBLE
            }
            UIComponents.PACKAGE_DELIVERY_DISCOUNT -> {
                viewModel.showSubmitButton.set(false)
                setUpPackageDeliveryDiscountLayout(viewModel.startChatResponseModel.value)
            }
            else -> {
                viewModel.showSubmitButton.set(false)
            }
        }
        viewModel.flagScrollToBottom.value = true
    }

    /**
     * One charge row per entry is appended into the recharge-and-replace container, which is also
     * made visible. Rows are appended without clearing, so repeated calls add duplicates. A null
     * or empty chargesInfo adds nothing and leaves the layout hidden.
     */
    private fun setUpPackageDeliveryDiscountLayout(responseModel: StartChatResponseModel?) {
        if (responseModel != null) {
            responseModel.chargesInfo?.let { chargesInfo ->
                val layoutInflater =
                    requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                if (chargesInfo.isNotEmpty()) {
                    viewModel.showLayoutRechargeAndReplace.set(true)
                    for (chargeData in chargesInfo) {
                        // Inflated with no parent so the row can be added by hand below. Layout
                        // params from the XML root are therefore not applied.
                        val subCartSavingsDetailsBinding = DataBindingUtil.inflate<CellSubCartSavingsDetailsBinding>(
                            layoutInflater,
                            R.layout.cell_sub_cart_savings_details,
                            null,
                            false
                        )
                        subCartSavingsDetailsBinding.chargeData = chargeData
                        // The label is dark and regular-weight at 12sp and the price is green. The
                        // text size is set after setTextAppearance, so the 12sp wins over the
                        // style's size.
                        subCartSavingsDetailsBinding.tvPriceLbl.setTextColor(requireContext().getColorStateList(R.color.dark))
                        subCartSavingsDetailsBinding.tvPrice.setTextColor(requireContext().getColorStateList(R.color.shamrock))
                        subCartSavingsDetailsBinding.tvPriceLbl.setTextAppearance(R.style.RegularPoppins)
                        subCartSavingsDetailsBinding.tvPriceLbl.textSize = 12f

                        binding.layoutRechargeAndReplace.rechargeAndReplaceDetailItem.addView(
                            subCartSavingsDetailsBinding.root
                        )

                    }
                }
            }
        }
    }

    /**
     * Builds the discount list only for a non-empty discountedProductsInfo. Its visibility flag is
     * set only then, so an empty list leaves the section hidden.
     */
    private fun setUpDiscountedProductsInfo(responseModel: StartChatResponseModel?) {
        if (responseModel != null) {
            responseModel.discountedProductsInfo?.let { discountedProductsInfo ->
                if (discountedProductsInfo.isNotEmpty()) {
                    discountedProductsInfoAdapter =
                        ChatBotProductDiscountInfoAdapter(
                            discountedProductsInfo,
                            responseModel.uiComponent, null, productDiscountInfoAdapterClickListener
                        )
                    binding.layoutCellProductRelatedIssue.rvListDiscountRelatedIssue.adapter =
                        discountedProductsInfoAdapter
                    viewModel.showLayoutdiscountedProductsInfo.set(true)
                }
            }
        }
    }

    /**
     * The title is replaced only when present. The call button is shown only for a non-empty
     * mobile number, and ctaText falls back to an empty label.
     */
    private fun setUpCallDeliveryPartnerLayout(responseModel: StartChatResponseModel?) {
        if (responseModel != null) {
            val mContactData: CallDeliverPartner? = responseModel.callDeliveryPartner
            if (mContactData != null) {
                if (!mContactData.title.isNullOrEmpty()) binding.tvTitle.text = mContactData.title.toString()
                val mobile = mContactData.mobile
                if (!mobile.isNullOrEmpty()) {
                    binding.btnCall.text = mContactData.ctaText ?: ""
                    binding.btnCall.visibility = View.VISIBLE
                    binding.btnCall.setOnClickListener {
                        // The number is read into a local val before this lambda so the non-null
                        // check still applies when the click runs.
                        ChatBotUtils.callData(mobile, requireContext())
                    }
                } else binding.btnCall.visibility = View.GONE
            }
        }

    }

    /**
     * Adds one payment row per PaymentData to the recharge-and-replace container, each with its
     * own calendar click. A null paymentData adds nothing.
     */
    private fun setUpRechanrgeAndReplaceLayout(responseModel: StartChatResponseModel?) {
        val layoutInflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        responseModel?.paymentData?.let { paymentDatas ->
            for (paymentData: PaymentData in paymentDatas) {
                val paymentNotReflectedWalletBinding =
                    DataBindingUtil.inflate<LayoutCellPaymentNotReflectedWalletBinding>(
                        layoutInflater,
                        R.layout.layout_cell_payment_not_reflected_wallet,
                        null,
                        false
                    )
                paymentNotReflectedWalletBinding.paymentdata = paymentData
                // Each row's lambda captures its own paymentData, so openCalendar receives the row
                // that was tapped.
                paymentNotReflectedWalletBinding.ivCalender.setOnClickListener { openCalendar(paymentData) }
                binding.layoutRechargeAndReplace.rechargeAndReplaceDetailItem.addView(
                    paymentNotReflectedWalletBinding.root
                )
            }
        }
    }

    /**
     * Debounced through isOpenRecently. It records the row's transactionIndex, which becomes null
     * when absent, then opens or drops the picker using the same visible-toggle rule as the
     * payment list.
     */
    private fun openCalendar(paymentData: PaymentData) {
        if (isOpenRecently()) {
            return
        }
        if (paymentData.transactionIndex != null) {
            viewModel.transactionIndex = paymentData.transactionIndex
        } else {
            viewModel.transactionIndex = null
        }
        if (datePickerDialog != null && datePickerDialog!!.isVisible) {
            datePickerDialog = null
        } else {
            showDatePicker(paymentData)
        }
    }

    /**
     * Attaches the benefit-details adapter and shows the benefits layout. The same RecyclerView is
     * filled by setUpMembershipBenefitsLayout for the other benefits component.
     */
    private fun setUpMembershipBenefitDetailsLayout(responseModel: StartChatResponseModel) {
        membershipBenefitDetailsAdapter =
            ChatBotMembershipBenefitDetailsAdapter(responseModel.membershipProductBenefitDetails)
        binding.recyclerViewMembershipBenefitsProducts.adapter = membershipBenefitDetailsAdapter
        viewModel.showLayoutMembershipBenefits.set(true)
    }

    /**
     * Only a non-null response with non-null paymentData creates the adapter. Otherwise the
     * RecyclerView keeps whatever adapter it had.
     */
    private fun setUpPaymentNotReflectedOnWalletLayout(responseModel: StartChatResponseModel?) {
        responseModel?.let { chatBotResponseModel ->
            chatBotResponseModel.paymentData?.let { paymentData ->
                paymentNotReflectedAdapter =
                    PaymentNotReflectedAdapter(paymentData, calenderClickListener)
                binding.recyclerViewPaymentNotReflected.adapter =
                    paymentNotReflectedAdapter
            }
        }
    }

    /**
     * The list is cleared before the refill, so a null response leaves it empty rather than stale.
     */
    private fun setUpLastRemainingBenefitLayout(responseModel: StartChatResponseModel?) {
        binding.membershipTransaction = responseModel?.membershipConsumptionDetails
        membershipTransactionList.clear()
        responseModel?.membershipConsumptionDetails?.membershipTransactions?.let {
            membershipTransactionList.addAll(
                it
            )
        }
        // Accessing the lazy adapter here creates it on first use, over the list that was just
        // filled.
        binding.rvMembershipTransaction.adapter = remainingBenefitAdapter
    }

    private fun setUpMembershipCarryForwardLayout(responseModel: StartChatResponseModel?) {
        binding.membershipCarryForward = responseModel?.membershipCarryForward
    }

    /**
     * The header text replaces tvItems only when present. A null header keeps the layout's own
     * text.
     */
    private fun setUpMembershipConsumptionProductDetailsLayout(responseModel: StartChatResponseModel?) {
        binding.membershipConsumptionProductDetails =
            responseModel?.membershipConsumptionProductDetails
        binding.membershipConsumptionProductDetails?.headerText?.let {
            binding.tvItems.text = it
        }
    }

    /**
     * Hides the option list and shows the like and dislike feedback row. The listeners set up in
     * applyListeners handle those buttons.
     */
    private fun setUpShowAreYouSatisfiedUI() {
        binding.rvOptions.visibility = View.GONE
        binding.linearLayoutFeedback.visibility = View.VISIBLE
    }


    /**
     * Implemented by the host and installed through optionClick. Most methods receive the current
     * StartChatResponseModel, which this fragment may already have changed, for example by
     * inserting the typed message at menu index 0.
     */
    interface OnSupportOptionClickListener {

        fun onSubmitClickEvent(model: StartChatResponseModel)

        fun onChangeQuantityItemListener(id: Long, qty: Double)

        fun onSupportClick(model: StartChatResponseModel, position: Int)

        fun onUncheckMultiItemListener(model: StartChatResponseModel, position: Int)

        fun onCheckMultiItemListener(model: StartChatResponseModel, pos: Int)

        fun onPickImageItemListener(model: StartChatResponseModel)

        /**
         * date defaults to null. A picked date arrives through the selectedDate observer, while a
         * payment row with an id arrives as transactionModel.
         */
        fun onTransactionClick(
                model: StartChatResponseModel,
                date: String? = null,
                transactionModel: PaymentData?
        )

        fun onMembershipClick(modelSelectedProduct: StartChatResponseModel, position: Int)

        fun onProductQuantity(
                modelSelectedProduct: StartChatResponseModel,
                pos: Int,
                qty: Double
        )

        fun onVoiceNoteSkipClicked(model: StartChatResponseModel)

        fun onSubmitRecentOrderClick(model: StartChatResponseModel)

        fun onReferralItemClickListener(model: StartChatResponseModel, referralData: Referral)

        fun onProductDiscountInfoCheckedClick(
            model: StartChatResponseModel,
            position: Int
        )

        fun onProductDiscountInfoUnCheckedClick(
            model: StartChatResponseModel,
            position: Int
        )

        fun onSingleProductItemClickListener(
            modelSelectedProduct: StartChatResponseModel,
            productModel: ProductModel
        )

        fun onAdditionalMenuClicked(model: StartChatResponseModel, additionalMenu: AdditionalMenu)

        fun onMembershipConsumptionClick(modelSelectedProduct: StartChatResponseModel,pos: Int)


    }


    /**
     * Any positive count enables submit and zero disables it. The stepper callbacks call this
     * after every add or remove.
     */
    fun updateSubmitButtonWithCount(productCount: Int) {
        viewModel.enableSubmit.value = productCount > 0
    }

    /**
     * Seeds productsSearchList with the step's product names, wires the dropdown and chip list,
     * then raises the refresh flag so the observer syncs chips and submit state.
     */
    private fun setUpProductsSearchUI(responseModel: StartChatResponseModel?) {
        viewModel.productsSearchList.clear()
        responseModel?.productNames?.let { viewModel.productsSearchList.addAll(it) }
        productsAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            viewModel.productsSearchList
        )
        binding.viewProductSearch.autoCompleteProductSearch.setAdapter(productsAdapter)
        binding.viewProductSearch.recyclerViewProductsList.adapter = selectedProductsAdapter
        viewModel.refreshSearchAdapters.value = true
        viewModel.flagScrollToBottom.value = true

        // Picking a suggestion moves it from the searchable list to the selection and triggers a
        // refresh. For example, picking "Milk" from [Milk, Curd] leaves [Curd] to search and
        // [Milk] selected.
        binding.viewProductSearch.autoCompleteProductSearch.setOnItemClickListener { adapterView, _, i, _ ->
            val selectedProduct = adapterView.getItemAtPosition(i).toString()
            viewModel.selectedProductsSearchList.add(selectedProduct)
            viewModel.productsSearchList.remove(selectedProduct)
            viewModel.refreshSearchAdapters.value = true
        }
    }

    /**
     * Same flow as setUpProductsSearchUI, with WrongProduct objects and a WrongProductAdapter that
     * shows them in the stock list item's text1 view.
     */
    private fun setUpWrongProductsSearchUI(responseModel: StartChatResponseModel?) {
        viewModel.wrongProductsSearchList.clear()
        responseModel?.wrongProducts?.let { viewModel.wrongProductsSearchList.addAll(it) }
        wrongProductsAdapter = WrongProductAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            android.R.id.text1,
            viewModel.wrongProductsSearchList
        )
        binding.viewProductSearch.autoCompleteProductSearch.setAdapter(wrongProductsAdapter)
        binding.viewProductSearch.recyclerViewProductsList.adapter = selectedWrongProductsAdapter
        viewModel.refreshWrongProductSearchAdapters.value = true
        viewModel.flagScrollToBottom.value = true

        binding.viewProductSearch.autoCompleteProductSearch.setOnItemClickListener { adapterView, _, i, _ ->
            val selectedProduct = adapterView.getItemAtPosition(i) as WrongProduct
            viewModel.selectedWrongProductsSearchList.add(selectedProduct)
            viewModel.wrongProductsSearchList.remove(selectedProduct)
            viewModel.refreshWrongProductSearchAdapters.value = true
        }
    }

    /**
     * The adapter lives only in this local and the RecyclerView, unlike the other adapters that
     * are kept in fields.
     */
    private fun setUpMembershipBenefitsLayout(responseModel: StartChatResponseModel) {
        val adapter = ChatBotMembershipBenefitsAdapter(responseModel.membershipProductBenefit)
        binding.recyclerViewMembershipBenefitsProducts.adapter = adapter
    }

    private fun setUpShowMembershipDetailUI(responseModel: StartChatResponseModel) {
        membershipDetailAdapter =
            ChatBotMembershipDetailAdapter(responseModel.membershipdetailV1, membershipClickListener)
        binding.rvMembershipDetails.adapter = membershipDetailAdapter
    }

    /**
     * Opens a picker only when the row asks for one through showDatePicker = true. The range
     * starts at DateTimeUtils.getDaysAgo(7) and ends at the current time, both formatted by
     * DateTimeUtils.getStringFromDate.
     */
    private fun showDatePicker(paymentData: PaymentData) {
        if (paymentData.showDatePicker == true) {
            val end = Calendar.getInstance().time
            datePickerDialog = BottomSheetDatePickerForPayment.newInstance(
                DateTimeUtils.getStringFromDate(
                    DateTimeUtils.getDaysAgo(7)
                ), DateTimeUtils.getStringFromDate(end)
            )
            datePickerDialog?.show(
                childFragmentManager, ""
            )
        }
    }

    /**
     * Stores the tapped transaction and its header text in the view model and sets the
     * consumption-click flag before notifying the listener, so the next step can read them.
     */
    internal fun onBenefitItemClickListener(membershipTransactionList: MembershipConsumptionDetails.MembershipTransaction,pos: Int) {
        viewModel.mutableLiveDataForSelectedDate.value = membershipTransactionList.headerText
        viewModel.membershipConsumptionModel.value = membershipTransactionList
        viewModel.isMembershipCompositionItemClick.set(true)
        viewModel.startChatResponseModel.value?.let {
            listener.onMembershipConsumptionClick(
                it,
                pos
            )
        }
    }

    /**
     * Binds the non-benefit summary and inflates one row per product detail into
     * layoutProductDetails.
     */
    private fun setUpNonMembershipBenefitsLayout(responseModel: StartChatResponseModel) {
        binding.membershipNonBenefit = responseModel.membershipProductNonBenefitData
        val layoutInflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        for (productDetail: ProductNonBenefitList in responseModel.membershipProductNonBenefitData.productDetails) {
            val membershipProductBenefitBinding =
                DataBindingUtil.inflate<LayoutCellChatboatMembershipProductBinding>(
                    layoutInflater,
                    R.layout.layout_cell_chatboat_membership_product,
                    null,
                    false
                )
            membershipProductBenefitBinding.productDetail = productDetail
            // Each row is inserted at index 0, so rows appear in reverse order. Products [A, B, C]
            // are shown as C, B, A above any views already in the container.
            binding.layoutProductDetails.addView(membershipProductBenefitBinding.root, 0)
        }
    }

    private fun setUpReferralsLayout(responseModel: StartChatResponseModel) {
        referralsAdapter = ReferralsAdapter(responseModel.referralsTransactions, referralsClickListener)
        binding.rvReferrals.adapter = referralsAdapter
    }

    /**
     * Missing progress data falls back to an empty step list and an empty status string. The
     * stepper adapter receives a mutable copy of the steps.
     */
    private fun setUpComplaintProgressLayout(responseModel: StartChatResponseModel?) {
        binding.layoutComplaintProgress.complaintProgress =
            responseModel?.complaintProgress
        val complaintStepList =
            responseModel?.complaintProgress?.complaintSteps ?: ArrayList()
        val complaintStatus =
            responseModel?.complaintProgress?.complaintStatus ?: ""

        val complaintAdapter =
            ComplaintStepperAdapter(complaintStepList.toMutableList(), complaintStatus)
        binding.layoutComplaintProgress.rvComplaintStatus.adapter = complaintAdapter

        // The post-resolution block appears only for a non-empty message.
        if (!responseModel?.postResolutionMsg.isNullOrEmpty()) {
            binding.clPostResolutionMsg.visibility = View.VISIBLE
            binding.tvPostResolutionTitle.text = responseModel?.postResolutionMsg
        } else binding.clPostResolutionMsg.visibility = View.GONE

    }

    /**
     * Wires the submit button, the send icon, the voice-note controls and the feedback buttons.
     * Each sends the current chat model to the listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun applyListeners() {
        // Builds the message from the input that matches the step. Other components submit an
        // empty string. The message is inserted at menu index 0 before the model goes to
        // onSubmitClickEvent.
        binding.btnOptions.setOnClickListener {
            val message = when (viewModel.startChatResponseModel.value?.uiComponent) {
                UIComponents.EDITTEXT_LAYOUT , UIComponents.TEXT_DESCRIPTION -> binding.etEnterText.text.toString()
                UIComponents.PHONE_NUMBER_LAYOUT -> viewModel.phone.get().toString()
                UIComponents.OTP_LAYOUT -> viewModel.otp.get().toString()
                else -> ""
            }
            viewModel.startChatResponseModel.value?.let { model ->
                model.menu?.add(0, message)
                listener.onSubmitClickEvent(model)
            }
            // The stepper selection is replaced with a new list after each submit, so the next
            // step starts with no chosen products.
            viewModel.stepperProductList = ArrayList()
        }

        // Hides the keyboard, then sends the typed text. Unlike btnOptions, this also covers
        // PACKAGE_DELIVERY_DISCOUNT and PRODUCT_DISCOUNT, and it leaves stepperProductList
        // untouched.
        binding.ivChatbotSubmitText.setOnClickListener {
            val imm = getSystemService(requireContext(), Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.root.windowToken, 0)

            val message = when (viewModel.startChatResponseModel.value?.uiComponent) {
                UIComponents.EDITTEXT_LAYOUT , UIComponents.TEXT_DESCRIPTION,UIComponents.PACKAGE_DELIVERY_DISCOUNT,UIComponents.PRODUCT_DISCOUNT -> binding.etEnterText.text.toString()
                UIComponents.PHONE_NUMBER_LAYOUT -> viewModel.phone.get().toString()
                UIComponents.OTP_LAYOUT -> viewModel.otp.get().toString()
                else -> ""
            }
            viewModel.startChatResponseModel.value?.let { model ->
                model.menu?.add(0, message)
                listener.onSubmitClickEvent(model)
            }
        }

        // Skipping goes straight to the listener, with no recording or file needed.
        binding.layoutRecordAudio.buttonVoiceNoteSkip.setOnClickListener {
            viewModel.startChatResponseModel.value?.let { model -> listener.onVoiceNoteSkipClicked(model) }
        }

        // Press-and-hold recording: ACTION_DOWN starts a take (or stops one already running) and
        // ACTION_UP ends it.
        binding.layoutRecordAudio.imgRecord.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN ->
                    checkPermissionAndRecordAudio()

                MotionEvent.ACTION_UP -> stopRecording()
            }
            // Returning true consumes the gesture, so this listener also receives the matching
            // ACTION_UP.
            return@setOnTouchListener true
        }

        binding.layoutPlayAudio.imageViewPlay.setOnClickListener {
            playAudio()
        }

        binding.layoutPlayAudio.imageViewCancel.setOnClickListener {
            cancelRecording()
        }

        // The feedback buttons reuse onSupportClick with fixed positions: like sends 0 and dislike
        // sends 1.
        binding.buttonDislike.setOnClickListener {
            viewModel.startChatResponseModel.value?.let {
                listener.onSupportClick(it, 1)
            }
        }

        binding.buttonLike.setOnClickListener {
            viewModel.startChatResponseModel.value?.let {
                listener.onSupportClick(it, 0)
            }
        }

     }

    /**
     * Each take goes to a new UUID-named file in the external cache directory, stored in
     * viewModel.fileName for later playback. Any exception is printed and the method returns
     * without starting the timer, so isRecording stays false.
     */
    private fun startRecording() {
        try {
            seconds = 0
            viewModel.fileName =
                "${requireContext().externalCacheDir?.absolutePath}/${UUID.randomUUID()
                    .toString()}.mp3"
            // MediaRecorder needs this order of calls: source, then output format, then file and
            // encoder, then prepare and start. Changing the order makes it throw
            // IllegalStateException.
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)

            }
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder?.setOutputFile(viewModel.fileName)
            recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder?.prepare()
            recorder?.start()
            startTimer()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

    }

    /**
     * A take of 2 or more counted seconds is kept. A shorter one is discarded with a toast asking
     * the user to hold longer. With no recorder the call does nothing.
     */
    internal fun stopRecording() {
        if (recorder != null) {
            // Example: releasing after the tick with 37950 ms left gives seconds = 2, so the take
            // is kept. Releasing before that tick leaves seconds at 1 or 0.
            if (seconds >= 2) {
                onRecordingComplete()
            } else {
                cancelRecording()
                Toast.makeText(context, getString(R.string.press_hold_for_2_sec), Toast.LENGTH_SHORT)
                        .show()
            }
        } else {
            return
        }
    }

    private fun startTimer() {
        seconds = 0
        isRecording = true
        // A 40 s countdown ticking every second. It only counts elapsed seconds and ends the take
        // when time runs out.
        recordingTimer = object : CountDownTimer(40000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed whole seconds. With 37950 ms left, (40000 − 37950) / 1000 = 2050 / 1000
                // = 2.
                seconds = (40000 - millisUntilFinished.toInt()) / 1000

            }

            // Reaching 40 s completes the recording just as a long enough release would.
            override fun onFinish() {
                onRecordingComplete()
            }

        }.start()
    }

    /**
     * Swaps the record control for the playback row and shows and enables submit, so a finished
     * voice note can be sent.
     */
    private fun onRecordingComplete() {
        viewModel.showVoiceNote.set(false)
        viewModel.showRecordedAudio.set(true)
        viewModel.showSubmitButton.set(true)
        viewModel.enableSubmit.value = true
        viewModel.flagScrollToBottom.value = true
        isRecording = false
        // The recorder is stopped, released and cleared so a later ACTION_UP is ignored. The timer is
        // cancelled so onFinish does not run completion a second time.
        recorder?.stop()
        recorder?.release()
        recorder = null
        recordingTimer?.cancel()
    }

    /**
     * Discards the take: resets the counter and progress, shows the record control again, hides
     * playback and submit, and releases the recorder. The file path stays in viewModel.fileName.
     */
    private fun cancelRecording() {
        resetAudioLayout()
        viewModel.showVoiceNote.set(true)
        viewModel.showRecordedAudio.set(false)
        viewModel.showSubmitButton.set(false)
        viewModel.flagScrollToBottom.value = true
        recorder?.release()
        recorder = null
        isRecording = false
    }

    /**
     * Clears the counter text and the progress bar, zeroes seconds and cancels the recording
     * timer.
     */
    private fun resetAudioLayout() {
        binding.layoutRecordAudio.tvCounter.text = ""
        binding.layoutPlayAudio.progressBarAudioLength.progress = 0
        seconds = 0
        recordingTimer?.cancel()
    }

    /**
     * Nothing plays without a recorded file name. Any earlier playback is stopped first, so only
     * one player exists at a time.
     */
    private fun playAudio() {
        if (viewModel.fileName.isNullOrEmpty())
            return

        stopPlaying()
        player = MediaPlayer()
        try {
            player?.apply {
                setDataSource(viewModel.fileName)
                // When playback ends, the player and its progress timer are released through
                // stopPlaying.
                setOnCompletionListener { stopPlaying() }
                prepare()
                start()
            }.also {
                startProgress()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }

    private fun startProgress() {
        try {
            val localSeconds = Ref.IntRef()
            // Playback progress runs for the player's duration. When that is unknown it falls back
            // to the recorded length, capped at the 40 s recording limit.
            val time = (player?.duration?.takeIf { it > 0 } ?: (min(40, seconds) * 1000)).toLong()
            // For example, a 5300 ms duration gives a 5300 ms timer, and an unknown duration with
            // seconds = 55 gives min(40, 55) × 1000 = 40000 ms. onFinish then releases the player.
            playTimer =
                    object : CountDownTimer(time, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            localSeconds.element = ((time - millisUntilFinished) / 1000).toInt()

                        }

                        override fun onFinish() {
                            stopPlaying()
                        }

                    }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no player exists, so calling it twice, or from both the completion
     * listener and the timer, has no further effect.
     */
    internal fun stopPlaying() {

        if (player != null) {
            player?.release()
            player = null
            playTimer?.cancel()
        }

    }

    /**
     * Registered as a field initializer, because registerForActivityResult has to be called before
     * the fragment is started. When permission is granted this callback does nothing more, so
     * recording begins on the next press.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                // Explain to the user that the feature is unavailable because the feature requires a permission that the user has denied.
                showPermissionError()
            }
        }

    /**
     * A press while recording is treated as a stop. Otherwise recording starts at once if
     * RECORD_AUDIO is already granted, or the system permission prompt is shown.
     */
    private fun checkPermissionAndRecordAudio() {

        if (isRecording) {
            isRecording = false
            stopRecording()
            return
        }

        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED -> {
                // You can use the API that requires the permission.
                startRecording()
            }
            else -> {
                // You can directly ask for the permission.
                requestPermissionLauncher.launch(
                    Manifest.permission.RECORD_AUDIO
                )
            }
        }
    }

    /**
     * A plain dialog with a single Ok button that only dismisses it.
     */
    private fun showPermissionError() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("Record audio permission required")
        builder.setPositiveButton("Ok", null)
        builder.create().show()
    }

    /**
     * Debounces clicks. It returns true if less than 1000 ms have passed since the last accepted
     * click, and records the time only when it returns false.
     */
    fun isOpenRecently(): Boolean {
        // Example: a first call at 5000 ms returns false and stores 5000. A call at 5600 returns
        // true and keeps 5000. A call at 6100 returns false and stores 6100.
        if (elapsedRealtime() - mLastClickTime < 1000) {
            return true
        }
        // get the current time
        mLastClickTime = elapsedRealtime()
        return false
    }



}
