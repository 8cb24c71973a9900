package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.FragmentPrePostInterstitialBinding
import app.velronia.`in`.countrydelight.new_wallet.HyperServiceHolder
import app.velronia.`in`.countrydelight.new_wallet.data.model.InterstitialStatus
import app.velronia.`in`.countrydelight.new_wallet.data.model.PaymentScreenData
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOfferRequestModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.SingleAutoPayOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.AutoPayConfigViewModel
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.WalletActivityViewModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentRequestModel
import app.velronia.`in`.countrydelight.payment.data.models.RechargeConfirmationModel
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodList
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.payment.ui.activities.RechargeConfirmationActivity
import app.velronia.`in`.countrydelight.payment.viewmodels.PaymentActivityViewModel
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide
import com.bumptech.glide.Glide
import com.cd.downloader.util.Log
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.juspay.services.HyperServices
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class WalletInterstitialFragment : Hilt_WalletInterstitialFragment() {

    /**
     * Scoped to the host activity, so the interstitial config, prePostInterstitialModel,
     * appliedModel and the one-shot triggers showPaymentScreen and launchPaymentMethod are shared
     * with other fragments of that activity.
     */
    private val walletActivityViewModel: WalletActivityViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so saved methods, the selected method and transaction data belong
     * to this interstitial instance only.
     */
    private val paymentViewModel: PaymentActivityViewModel by viewModels()
    /**
     * Activity-scoped; goToPaymentMethod writes paymentDetailData into it before requesting single
     * autopay data.
     */
    private val autoPayConfigViewModel: AutoPayConfigViewModel by activityViewModels()
    /**
     * Created in initPrePostProperties and attached to three top-nav views in handlePrePostClicks;
     * it is null before that.
     */
    private var clickListener: View.OnClickListener? = null

    /**
     * Created in handleJuspaySdk once saved UPI methods arrive; it wraps the SDK and carries the
     * callback that receives its events.
     */
    private var hyperServicesHolder: HyperServiceHolder? = null
    /**
     * Copied from the holder after initiation; initiateJustPayCall sends the payment request
     * through it, and the ?. call does nothing while it is null.
     */
    private var hyperInstance: HyperServices? = null
    private var retryPayment = false
    /**
     * Set by Proceed and cleared when transaction details or an amounts error arrive. The
     * observers ignore results while it is false, because LiveData hands its last value to each
     * new observer, and a stale value would otherwise restart a payment when the view is
     * recreated.
     */
    private var paymentRequested = false
    lateinit var bindingInterstitial: FragmentPrePostInterstitialBinding
    /**
     * Recent UPI_APP methods from the saved-details call; provideCommonUpiList matches these
     * against the apps the SDK reports.
     */
    private var savedPaymentList: List<PaymentMethodModel> = emptyList()
    /**
     * Filled with cashback, amount, total and order id by the Proceed chain, then sent to the
     * confirmation screen when a direct SDK payment is charged.
     */
    private var cashbackData: RechargeConfirmationModel? =
        RechargeConfirmationModel("", "", "", "")

    /**
     * null until a choice is made; true means autopay (mandate fields in getRequest, autopay
     * extras in intents), false means recharge once. The payment row treats null like autopay.
     */
    var autopay: Boolean? = null
    private var isComeFromBackPress: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Enabled from creation, so system back reaches removeFragment and closes the interstitial
     * instead of using the default back handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            removeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered against the view lifecycle, so the callback is dropped when the view is
        // destroyed and added again for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        bindingInterstitial = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pre_post_interstitial,
            container,
            false
        )
        MoengageEventHandler.autoPayInterstitialShown(requireActivity())
        // Must run before handlePrePostClicks. It creates clickListener, which handlePrePostClicks
        // attaches to the top-nav views; in the other order those views would get a null listener.
        initPrePostProperties()
        handlePrePostClicks()
        return bindingInterstitial.root
    }

    private fun observeAmountAndCashback() {
        // First link of the Proceed chain, fed by managePaymentOptionSelection.
        paymentViewModel.amountsAndCashBack.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                }

                is Result.Success -> {
                    // Ignores results not triggered by a Proceed tap, including a last value
                    // replayed to a newly created view.
                    if (!paymentRequested) return@observe
                    val data = result.data
                    // Stores the values as ₹-prefixed display strings on cashbackData, which the
                    // confirmation screen receives if the SDK later reports the payment as
                    // charged.
                    cashbackData?.cashback =
                        "₹${Utils.getTrimmedValue(data?.data?.cashback.toString())}"
                    cashbackData?.amount =
                        "₹${Utils.getTrimmedValue(data?.data?.amount.toString())}"
                    cashbackData?.total =
                        "₹${
                            Utils.getTrimmedValue(
                                data?.data?.total_amount.toString()
                            )
                        }"
                    // Second link of the chain: asks for transaction details with a request built
                    // the same way. paymentRequested stays true, so the details observer accepts
                    // the response.
                    paymentViewModel.getPaymentTransactionDetails(
                        getRequest(true)
                    )
                }

                is Result.Error -> {
                    if (!paymentRequested) return@observe
                    // Ends the chain so that no later transaction-details value starts a payment,
                    // then hides the loader shown by Proceed and offers the retry dialog.
                    paymentRequested = false
                    CustomProgressDialog.dismiss()
                    showFailedWithRetry()
                }
            }
        }
    }

    private fun observerTransactionDetails() {
        // Last link of the Proceed chain: takes the created order and hands it to the SDK.
        paymentViewModel.transactionDetailsLiveData.observe(viewLifecycleOwner) {
            it?.let {
                if (!paymentRequested) return@observe
                // Cleared before the SDK call so that this value cannot trigger a second payment
                // if it is delivered again.
                paymentRequested = false
                paymentViewModel.transactionModel = it
                // Keeps the order id on cashbackData so the confirmation screen shows the order
                // that was sent for payment.
                cashbackData?.id = paymentViewModel.transactionModel?.data?.order_id.orEmpty()
                // With action upiTxn the SDK's process_result comes back to handleJustPayResponse,
                // which treats a payload without availableApps as this payment's outcome.
                initiateJustPayCall(it.data?.order_id, "upiTxn")
            }
        }
    }

    /**
     * Builds the SDK process request: an outer object with a fresh random requestId, the service
     * name and the mandate flag, wrapping an inner payload with the end URLs, order id, action and
     * the app to pay with.
     */
    private fun initiateJustPayCall(orderId: String?,action:String) {
        val juspay_payload = JSONObject()
        val payload = JSONObject()
        try {
            val endUrls = arrayOf(
                "https://api.dairyapp.example/api/jpay/return.*",
                "cdredirect"
            )
            payload.put("endUrls", JSONArray(endUrls))
            payload.put("orderId", orderId)
            payload.put("action", action)
            juspay_payload.put("requestId", UUID.randomUUID().toString())
            juspay_payload.put("service", "in.juspay.hyperapi")
            // Follows autopay; when autopay is null, JSONObject.put with a null value removes the
            // key, so the flag is simply absent.
            juspay_payload.put("shouldCreateMandate", autopay)
            // The method selected by showRecentUpiApp; its metadata is the package name written in
            // provideCommonUpiList, so payWithApp names that installed app.
            val upiApp = paymentViewModel.methodModelData.value as PaymentMethodModel?
            payload.put("payWithApp", upiApp?.metadata)
            payload.put("upiSdkPresent", true)
            payload.put("shouldCreateMandate", autopay)
            payload.put("showLoader", false)
            payload.put("displayNote", "Dairy App")
            juspay_payload.put("payload", payload)
            // Uses the instance stored by initiatePaymentsSDK; if the SDK was never started, this
            // call is skipped and no result event follows.
            hyperInstance?.process(juspay_payload)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Starts the saved-methods fetch that leads to SDK setup; initPrePostProperties calls it only
     * in the pre-interstitial redirect case.
     */
    private fun recentPaymentApi() {
        // Reads the int extra, 1 when it is absent, and passes it as text to getSavedDetails as
        // its first argument.
        val paymentSource = activity?.intent?.getIntExtra("payment_source", 1)
        val orderId = paymentSource.toString() ?: ""
        paymentViewModel.getSavedDetails(orderId,false)
    }

    private fun observerPaymentDetails() {
        // Reacts to the saved-methods result. A non-empty recent list starts the SDK to learn
        // which of these UPI apps are installed, and an empty one hides the payment row.
        paymentViewModel.savedData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> {
                }

                is Result.Success -> {
                    if (!result.data?.data?.recent_methods?.list.isNullOrEmpty()) {
                        // Keeps only methods whose type contains UPI_APP, ignoring case: type
                        // upi_app passes and CARD is dropped. The result can be empty and still
                        // goes on to SDK setup, where it later matches nothing.
                        val list: List<PaymentMethodModel>? =
                            result.data?.data?.recent_methods?.list?.mapNotNull {
                                it.takeIf {
                                    it.type?.contains(
                                        "UPI_APP",
                                        true
                                    ) == true
                                }
                            }?.toMutableList()
                        if (list != null) {
                            savedPaymentList = list
                            handleJuspaySdk()
                        }
                    } else {
                        // No recent methods: with the row GONE, the card click handlers act at
                        // once instead of only marking a selection.
                        bindingInterstitial.clAutopayRechargeOncePayment.visibility = View.GONE
                        CustomProgressDialog.dismiss()
                    }
                }

                is Result.Error -> {
                    // Errors are only logged; no dialog or layout change happens here.
                    CDEventHandler.logServerIssue(
                        screenName = "WalletInterstitialFragment",
                        action = "getRecentUpiPayment",
                        message = "Something went wrong, Please try later",
                        popUpType = "PopUp",
                        extraData = result.error.errorMessage,
                        statusCode = result.error.statusCode,
                        errorInfo = result.error.errorInfo
                    )
                }
            }
        }
    }

    /**
     * Intersects the saved UPI methods with the apps in the SDK's JSON. It parses availableApps
     * and drops two fixed package names. It then keeps saved methods of type exactly UPI_APP whose
     * title contains an app name, ignoring case, and writes that app's package name into the
     * method's metadata. Example: a saved method titled "XPay UPI" and an app named "xpay" with
     * package com.x.pay match, so metadata becomes com.x.pay. The result keeps the order of
     * savedPaymentList.
     */
    private fun provideCommonUpiList(response: String): List<PaymentMethodModel> {
        val upiApps = Gson().fromJson(response, UpiMethodList::class.java).availableApps
        val filtered = upiApps.filter { app ->
            app.packageName !in listOf(
                "com.axis.mobile", "com.msf.kbank.mobile",
            )
        }
        val matchedSavedMethods = mutableListOf<PaymentMethodModel>()
        for (method in savedPaymentList) {
            if (method.type == "UPI_APP" && filtered.isNotEmpty() && filtered.any { app ->
                    method.title?.contains(
                        app.appName,
                        ignoreCase = true
                    ) == true
                }) {
                matchedSavedMethods.add(method)
            }
        }
        matchedSavedMethods.forEach { method ->
            val matchingApp = filtered.first { app ->
                method.title?.contains(app.appName, ignoreCase = true) == true
            }
            // Changes the method objects in place; they are the same objects held in
            // savedPaymentList, so those entries carry the package too.
            method.metadata = matchingApp.packageName
        }
        return matchedSavedMethods
    }

    /**
     * The isAdded and activity check covers a saved-methods result that arrives after the fragment
     * is detached, where requireActivity would throw. Each call creates a new holder and sets its
     * callback before initiatePaymentsSDK runs.
     */
    private fun handleJuspaySdk() {
        if (isAdded && activity != null) {
            hyperServicesHolder = HyperServiceHolder(requireActivity())
            hyperServicesHolder!!.setCallback(createHyperPaymentsCallbackAdapter())
            // Hides any loader before the SDK starts; the initiate_result event shows it again and
            // process_result hides it.
            CustomProgressDialog.dismiss()
            initiatePaymentsSDK()
        } else {
            Log.e("WalletInterstitialFragment", "Fragment not attached to an activity")
        }
    }

    private fun initiatePaymentsSDK() {
        // Runs right after handleJuspaySdk assigns the holder, so the !! reads a live holder.
        // Initiation happens only when the holder reports it has not been initiated, and then the
        // UPI apps list is requested; a process_result payload carrying availableApps is what
        // showRecentUpiApp consumes.
        if (!hyperServicesHolder?.isInitiated!!) {
            hyperServicesHolder?.initiate()
        }
        // Stored so that initiateJustPayCall later sends the payment through the same instance.
        hyperInstance = hyperServicesHolder?.hyperServices
        hyperServicesHolder?.processJsonUpiApps()
    }

    /**
     * Routes SDK events: initiate_result shows the progress dialog, process_result hides it and
     * passes the event to handleJustPayResponse, and other events are ignored. Any exception, such
     * as a missing event key, is swallowed, so a malformed event changes nothing on screen.
     */
    private fun createHyperPaymentsCallbackAdapter(): HyperPaymentsCallbackAdapter {
        return object : HyperPaymentsCallbackAdapter() {
            override fun onEvent(jsonObject: JSONObject, responseHandler: JuspayResponseHandler?) {
                try {
                    val event = jsonObject.getString("event")
                    if (event == "initiate_result") {
                        CustomProgressDialog.show(requireContext())
                    }
                    if (event == "process_result") {
                        CustomProgressDialog.dismiss()
                        handleJustPayResponse(jsonObject)
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Sorts process_result payloads with action upiTxn. With availableApps the payload is the
     * installed-apps answer and fills the payment row; without it, the payload is a payment
     * outcome. Payloads with other actions are ignored, and a payload that is not JSON is printed
     * and dropped.
     */
    private fun handleJustPayResponse(data: JSONObject) {
        try {
            val payload = data.optString("payload")
            val jsonObject = JSONObject(payload)
            if (jsonObject.getString("action") == "upiTxn"){
                if (jsonObject.has("availableApps")){
                    showRecentUpiApp(payload)
                    paymentViewModel.appSettings.setJustpayJsonObject(data)
                }else{
                    handleJustPayPaymentResponse(data)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Selects the first matched app and shows it in the payment row, with the autopay card styled
     * as chosen to match autopay = true set in initPrePostProperties. When nothing matched and no
     * method was selected before, the row is hidden, so the cards act directly on tap.
     */
    private fun showRecentUpiApp(response: String) {
        val list = provideCommonUpiList(response)
        if (!list.isNullOrEmpty()) {
            paymentViewModel.methodModelData.value = list[0]
        }
        if (paymentViewModel.methodModelData.value != null) {
            bindingInterstitial.clAutopay.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_rectangle_corners_sixteen_solid_white_stroke_shamrock
            )
            bindingInterstitial.clRechargeOnce.background = null
            bindingInterstitial.imageAutopay.visibility = View.VISIBLE
            bindingInterstitial.rdAutopay.visibility = View.INVISIBLE
            bindingInterstitial.tvPaymentTitle.text = (paymentViewModel.methodModelData.value as PaymentMethodModel?)?.title
            // Loads the image only when it is set and the fragment has an activity, since
            // Glide.with(this) needs an attached fragment.
            if (!(paymentViewModel.methodModelData.value as PaymentMethodModel?)?.image.isNullOrEmpty() && activity != null) {
                Glide.with(this)
                    .load((paymentViewModel.methodModelData.value as PaymentMethodModel?)?.image)
                    .placeholder(R.drawable.ic_empty_rec)
                    .into(bindingInterstitial.imgPayment)
            }
            bindingInterstitial.clAutopayRechargeOncePayment.visibility = View.VISIBLE
        } else {
            bindingInterstitial.clAutopayRechargeOncePayment.visibility = View.GONE
        }
    }

    /**
     * Reads status and action from the payload. CHARGED opens the confirmation screen with
     * cashbackData from the Proceed chain, and any other status shows the failure toast. A missing
     * status or action throws, which shows the retry dialog instead.
     */
    private fun handleJustPayPaymentResponse(data: JSONObject) {
        try {
            val payload = data.optString("payload")
            val jsonObject = JSONObject(payload)
            val status = jsonObject.getString("status")
            val action = jsonObject.getString("action")
            if (status == "CHARGED") {
                UserExperiorEventHandler.walletRecharge(action, true)
                showWalletRechargeSuccess(isFromQuickRecharge = true)
            } else {
                UserExperiorEventHandler.walletRecharge(action, false)
                showFailedWithRetryToast()
            }
            // Ends the timer for every parsed outcome, charged or not.
            UserExperiorEventHandler.endTimerOnApiCall("JUSPAY orderID")
        } catch (e: Exception) {
            e.printStackTrace()
            showFailedWithRetry()
        }
    }

    /**
     * Shows a custom long toast only when the fragment, activity and root view are all in a usable
     * state; otherwise only a warning is logged.
     */
    private fun showFailedWithRetryToast() {
        try {
            val toast = Toast(requireContext())
            toast.duration = Toast.LENGTH_LONG
            if (this.isAdded && this.activity != null && !requireActivity().isFinishing && bindingInterstitial.main.isAttachedToWindow) {
                val inflater =
                    context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The root view is passed only so the toast layout gets layout params;
                // attachToRoot is false, so nothing is added to the screen.
                val layout = inflater.inflate(
                    R.layout.toast_payment_failure_text,
                    bindingInterstitial.main,
                    false
                )
                toast.view = layout
                toast.show()
            } else {
                Timber.tag("Toast").w("Activity/Fragment or View is not in a valid state to show Toast.")
            }
            retryPayment = true
        } catch (e: IllegalArgumentException) {
            Timber.tag("Toast").e("Failed to show Toast: ${e.message}")
        }
    }

    /**
     * Shows a modal dialog that the user cannot dismiss by tapping outside, so one of its two
     * buttons must be pressed.
     */
    private fun showFailedWithRetry() {
        CDDialog.showDialog(
            requireActivity(),
            "Error",
            "Payment failed, please try again later",
            "Retry",
            "Cancel",
            retryPaymentDialog,
            finishActivityPaymentDialog,
            cancelable = false,
            dialogType = CDDialogType.V2
        )
    }

    private val finishActivityPaymentDialog = DialogInterface.OnClickListener { _, _ -> }
    private val retryPaymentDialog = DialogInterface.OnClickListener { _, _ -> retryPayment = true }

    /**
     * Fills the whole screen from the view models, may start the saved-methods fetch, and
     * registers every observer for the current view.
     */
    private fun initPrePostProperties() {
        // Only an explicit true for the new-text flag picks the new label, so null falls back to
        // the old text.
        bindingInterstitial.tvSetAutoPay.text =
            if (CountryDelightApplication.getAppInstance()
                    .getAppSettings().getIsShowAutopayNewText() == true
            ) {
                getString(R.string.txt_new_auto_recharge)
            } else {
                getString(R.string.txt_auto_recharge)
            }

        // check for divider margin
        if (walletActivityViewModel.prePostInterstitialModel.isStaggeredCashback == true && !walletActivityViewModel.interstitialConfigApiResponse?.preInterstitialScreenInfo?.pendingCashbackText.isNullOrEmpty()) {
            // Applies 10dp side margins and a 20dp top margin to the divider when a staggered
            // cashback has pending text to show; the cast expects the divider's parent to be a
            // ConstraintLayout.
            val layoutParams = bindingInterstitial.dvCashBackDivider.layoutParams
            val marginLayoutParams = layoutParams as ConstraintLayout.LayoutParams
            marginLayoutParams.setMargins(
                Utils.dpToPx(10f).toInt(),
                Utils.dpToPx(20f).toInt(),
                Utils.dpToPx(10f).toInt(),
                0
            )
            bindingInterstitial.dvCashBackDivider.layoutParams = layoutParams
        }

        // The pre-interstitial with redirect enabled preselects autopay and starts the
        // saved-methods fetch. In other cases no fetch happens, and autopay stays null until a
        // card or the benefits flow sets it.
        if (walletActivityViewModel.interstitialConfigApiResponse?.preInterstitialScreenInfo != null && paymentViewModel.appSettings.isRedirectToPayment) {
            autopay = true
            recentPaymentApi()
        }
        setMotionLayoutWidth()
        setPrePostScreenData()
        setRechargeOnceData()
        setAutoPayData()
        // Shared by the three top-nav amount views: a tap on any of them logs a Different Amount
        // click and closes the interstitial.
        clickListener = View.OnClickListener {
            MoengageEventHandler.autoPayInterstitialClicked(
                requireActivity(),
                "Different Amount"
            )
            removeFragment()
        }
        // Starts the motion layout's transition one second after setup, on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            bindingInterstitial.motionLayout.transitionToEnd()
        }, 1000)
        // All these observers use the view lifecycle as owner, so they end with the view.
        observeApplyOffer()
        observeAmountAndCashback()
        observerAutoPayOffer()
        observerPaymentDetails()
        observerTransactionDetails()
        observeBenefitsBottomSheetRechargeClick()
    }

    // once laid out, give the benefits row the width of the auto pay cardView
    private fun setMotionLayoutWidth() {
        try {
            bindingInterstitial.cdAutoPay.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removes itself first, so the width is copied once, on the first layout pass
                    // where the card's width is known; before layout the width is zero.
                    bindingInterstitial.cdAutoPay.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                    val rcCardWidth: Int = bindingInterstitial.cdAutoPay.width
                    val layoutParams: ViewGroup.LayoutParams =
                        bindingInterstitial.llAvailBenifits.layoutParams
                    layoutParams.width = rcCardWidth
                    bindingInterstitial.llAvailBenifits.layoutParams = layoutParams
                }
            })
        } catch (e: Exception) {
            Log.v("test", e.message.toString())
        }
    }

    // set cashback image and cashback amount under the recharge once cardView
    private fun setRechargeOnceData() {
        // With no image URL, the no-cashback drawable is used only when the cashback text equals
        // the no string; otherwise the image from the layout stays.
        if (walletActivityViewModel.prePostInterstitialModel.rechargeOnceCashbackImgUrl
                .isNullOrEmpty()
        ) {
            if (walletActivityViewModel.prePostInterstitialModel
                    .rechargeOnceCashBack == getString(R.string.no)
            ) {
                bindingInterstitial.ivRechargeOnceCashback.setImageResource(R.drawable.no_cashback)
            }
        } else {
            bindingInterstitial.ivRechargeOnceCashback.loadImagesWithGlide(
                walletActivityViewModel.prePostInterstitialModel
                    .rechargeOnceCashbackImgUrl
            )
        }

        // The no string is shown as it is. Any other value gets a rupee prefix and a roboto_bold
        // typeface span over the whole text, so "50" shows as the rupee symbol followed by 50.
        if (walletActivityViewModel.prePostInterstitialModel
                .rechargeOnceCashBack == getString(R.string.no)
        ) {
            bindingInterstitial.tvRechargeOnceCashbackAmt.text =
                walletActivityViewModel.prePostInterstitialModel
                    .rechargeOnceCashBack
        } else {
            try {
                val maxCashback: String =
                    "${getString(R.string.rupee_symbol)}${walletActivityViewModel.prePostInterstitialModel.rechargeOnceCashBack}"
                val prefixSpannableString = SpannableString(maxCashback)

                val typefaceSpan = TypefaceSpan("roboto_bold")
                prefixSpannableString.setSpan(
                    typefaceSpan, 0, maxCashback.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                bindingInterstitial.tvRechargeOnceCashbackAmt.text = prefixSpannableString
            } catch (e: Exception) {
                Log.v("test", e.message.toString())
            }

        }
    }

    // set cashback image and cashback texts under the auto pay cardView, in the new or old design
    private fun setAutoPayData() {
        if (walletActivityViewModel.prePostInterstitialModel.autoPayCashbackImgUrl
                .isNullOrEmpty()
        ) {
            if (walletActivityViewModel.prePostInterstitialModel
                    .autoPayCashback == getString(R.string.no)
            ) {
                bindingInterstitial.ivAutopayCashback.setImageResource(R.drawable.no_cashback)
            }
        }

        // When an image URL is present it is loaded with loadImagesWithGlide; when it is absent,
        // the same no-cashback rule as on the recharge-once card applies.
        if (walletActivityViewModel.prePostInterstitialModel
                .autoPayCashbackImgUrl.isNullOrEmpty()
        ) {
            if (walletActivityViewModel.prePostInterstitialModel
                    .autoPayCashback == getString(R.string.no)
            ) {
                bindingInterstitial.ivAutopayCashback.setImageResource(R.drawable.no_cashback)
            }
        } else {
            bindingInterstitial.ivAutopayCashback.loadImagesWithGlide(
                walletActivityViewModel.prePostInterstitialModel
                    .autoPayCashbackImgUrl
            )
        }

        // Either the show-total-first setting or a staggered cashback selects the old design, with
        // the total cashback as the main amount and the split text below. Otherwise the new design
        // swaps them: the split text comes first, then the total followed by the cashback word.
        if (CountryDelightApplication.getAppInstance()
                .getAppSettings().getShowTotalCashbackFirst() || walletActivityViewModel.prePostInterstitialModel
                .isStaggeredCashback == true
        ) {
            bindingInterstitial.clNewCachbackDesign.visibility = View.GONE
            bindingInterstitial.clOldCachbackDesign.visibility = View.VISIBLE
            bindingInterstitial.tvOldAutopayCashBackAmt.text =
                autoPayCashbackText()
            bindingInterstitial.tvOldAutopayCashbackSplit.text =
                walletActivityViewModel.prePostInterstitialModel
                    .autoPayCashbackSplit
        } else {
            bindingInterstitial.clNewCachbackDesign.visibility = View.VISIBLE
            bindingInterstitial.clOldCachbackDesign.visibility = View.GONE
            bindingInterstitial.tvAutopayCashBackAmt.text =
                walletActivityViewModel.prePostInterstitialModel
                    .autoPayCashbackSplit
            bindingInterstitial.tvAutopayCashbackSplit.text =
                autoPayCashbackText() + " " + getString(R.string.cashback)
        }
    }

    private fun autoPayCashbackText(): String {
        val cashback = walletActivityViewModel.prePostInterstitialModel.autoPayCashback
        return if (cashback == getString(R.string.no)) cashback.toString()
        else getString(R.string.rupee_symbol) + cashback.toDouble().toInt()
    }

    // set title, subtitle, icon, lottie etc
    private fun setPrePostScreenData() {
        bindingInterstitial.tvInterstitialTitle.text =
            walletActivityViewModel.prePostInterstitialModel.interstitialTitle
        bindingInterstitial.tvWalletAmountMsg.text =
            walletActivityViewModel.prePostInterstitialModel.interstitialSubTitle
        if (!walletActivityViewModel.prePostInterstitialModel.walletIconUrl
                .isNullOrEmpty()
        ) {
            bindingInterstitial.walletImg.loadImagesWithGlide(
                walletActivityViewModel.prePostInterstitialModel.walletIconUrl
            )
        }

        if (!walletActivityViewModel.prePostInterstitialModel.walletLottieUrl
                .isNullOrEmpty()
        ) {
            Utils.setLottieAnimationFromUrl(
                bindingInterstitial.walletLottie,
                walletActivityViewModel.prePostInterstitialModel.walletLottieUrl
            )
        }


        // Parses the recharge amount and drops the fraction, so "500.0" shows as the rupee symbol
        // followed by 500.
        bindingInterstitial.tvRechargeAmount.text =
            getString(R.string.rupee_symbol) + walletActivityViewModel.prePostInterstitialModel
                .walletRechargeAmount.toDouble().toInt()
    }

    /*
    handle click events of Avail Autopay Benifits, Recharge Once and Autopay cards, payment row,
     Proceed button, back arrow and amount change views in top nav bar
      */
    private fun handlePrePostClicks() {

        // Opens the benefits bottom sheet in the child fragment manager.
        bindingInterstitial.clAutopayBenifits.setOnClickListener {
            val bottomSheet = AutPayBenifitsBottomFragment()
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
            MoengageEventHandler.autoPayInterstitialClicked(requireActivity(), "Autopay Benefits")
        }
        // Recharge-once card. With the payment row hidden it proceeds at once; with the row shown
        // it only moves the selected styling to this card, and Proceed or the payment row
        // continues from there. In both cases autopay becomes false.
        bindingInterstitial.cdRechargeOnce.setOnClickListener {
            trackEvents(true)
            MoengageEventHandler.autoPayInterstitialClicked(requireActivity(), "Recharge Once")
            if (bindingInterstitial.clAutopayRechargeOncePayment.visibility == View.GONE){
                handleRechargeOnceClick()
            }else{
                bindingInterstitial.clRechargeOnce.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_sixteen_solid_white_stroke_shamrock)
                bindingInterstitial.imageRechargeOnce.visibility = View.VISIBLE
                bindingInterstitial.imageAutopay.visibility = View.GONE
                bindingInterstitial.rdRechargeOnce.visibility = View.INVISIBLE
                bindingInterstitial.rdAutopay.visibility = View.VISIBLE
                bindingInterstitial.clAutopay.background = null
            }
            autopay = false

        }
        // Payment row: recharge once runs the recharge-once flow again, while autopay or no choice
        // yet opens the payment screen as autopay.
        bindingInterstitial.clPayment.setOnClickListener {
            if (autopay == false) {
                handleRechargeOnceClick()
            } else {
                goToPaymentMethod(
                    walletActivityViewModel.prePostInterstitialModel
                        .walletRechargeAmount.toDouble(),
                    getString(R.string.txt_autopay)
                )
            }
        }
        // Autopay card, the mirror of the recharge-once card: it acts at once when the row is
        // hidden and otherwise only marks itself selected; autopay becomes true.
        bindingInterstitial.cdAutoPay.setOnClickListener {
            trackEvents(false)
            MoengageEventHandler.autoPayInterstitialClicked(requireActivity(), "Autopay")
            if (bindingInterstitial.clAutopayRechargeOncePayment.visibility == View.GONE){
                goToPaymentMethod(
                    walletActivityViewModel.prePostInterstitialModel
                        .walletRechargeAmount.toDouble(),
                    getString(R.string.txt_autopay)
                )
            }else{
                bindingInterstitial.clAutopay.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_rectangle_corners_sixteen_solid_white_stroke_shamrock)
                bindingInterstitial.imageAutopay.visibility = View.VISIBLE
                bindingInterstitial.imageRechargeOnce.visibility = View.GONE
                bindingInterstitial.rdAutopay.visibility = View.INVISIBLE
                bindingInterstitial.rdRechargeOnce.visibility = View.VISIBLE
                bindingInterstitial.clRechargeOnce.background = null

            }
            autopay = true

        }

        bindingInterstitial.topNav.ivBackArrow.setOnClickListener {
            MoengageEventHandler.autoPayInterstitialClicked(requireActivity(), "Back Button")
            removeFragment()
        }
        // Proceed starts the direct UPI payment chain for the current choice and the selected app.
        bindingInterstitial.btnProceed.setOnClickListener {
            managePaymentOptionSelection()
        }
        bindingInterstitial.topNav.tvDifferent.setOnClickListener(clickListener)
        bindingInterstitial.topNav.tvAmount.setOnClickListener(clickListener)
        bindingInterstitial.topNav.ivAmtArrow.setOnClickListener(clickListener)
    }

    /**
     * Marks the chain as started, shows the loader and requests amounts and cashback;
     * observeAmountAndCashback continues from the result.
     */
    private fun managePaymentOptionSelection() {
        paymentRequested = true
        CustomProgressDialog.show(requireContext())
        paymentViewModel.getAmountsAndCashBack(
            getRequest( false)
        )
    }

    /**
     * Builds the payment request from the model and the host activity's intent. Mandate fields are
     * set only when autopay is true, with a zero duration; with false or null they keep the
     * model's defaults. payment_method is the selected method's method text in upper case, or null
     * when nothing is selected.
     */
    private fun getRequest(istransactionApi: Boolean): PaymentRequestModel {
        val amount = walletActivityViewModel.prePostInterstitialModel.walletRechargeAmount
        return PaymentRequestModel().apply {
            action = requireActivity().intent.getStringExtra("KEY_ACTION_PARAMETER")
            this.amount = amount
            is_updated = "true"
            mandate_amount = walletActivityViewModel.newAutoPayMandateAmount
            autopay_new_flow = walletActivityViewModel.isAutoPayNewFlowShow
            payment_method = (paymentViewModel.methodModelData.value as PaymentMethodModel?)?.method?.uppercase(
                Locale.getDefault()
            )
            is_fomo = false
            // 1 when the extra is absent; null only when the fragment has no activity.
            payment_source = activity?.intent?.getIntExtra("payment_source", 1)?.toString()
            if (autopay == true) {
                mandate_enabled = true
                mandate_wallet_amount =
                    walletActivityViewModel.prePostInterstitialModel.autoPayMandateAmount
                        ?.toString()
                autopay_id =
                    walletActivityViewModel.prePostInterstitialModel.autoPayId.orEmpty()
                mandate_duration = 0
            }
        }
    }

    /*
    on recharge once card click: fire apply offer api when the recharge once detail carries a
     cashback, otherwise go straight to the payment screen
      */
    private fun handleRechargeOnceClick() {
        if (walletActivityViewModel.interstitialConfigApiResponse
                ?.preInterstitialScreenInfo != null
        ) {
            if (walletActivityViewModel.prePostInterstitialModel
                    .rechargeOnceDetail != null
            ) {
                // Stores the amount as a whole-number text, so "499.0" becomes "499"; a
                // non-numeric amount stores null.
                walletActivityViewModel.rechargeAmount.set(
                    walletActivityViewModel.prePostInterstitialModel
                        .walletRechargeAmount.toDoubleOrNull()?.toInt()?.toString()
                )
                // No cashback on the recharge-once offer: clears any applied offer so that none is
                // sent to the payment screen.
                if (walletActivityViewModel.prePostInterstitialModel.rechargeOnceDetail
                        ?.cashback.isNullOrEmpty()
                ) {
                    walletActivityViewModel.appliedModel = null
                    goToPaymentMethod(walletActivityViewModel.prePostInterstitialModel
                        .walletRechargeAmount.toDoubleOrNull() ?: 0.0,
                        getString(R.string.txt_recharge_once))
                } else {
                    // Otherwise applies the offer; observeApplyOffer opens the payment screen once
                    // the response arrives.
                    walletActivityViewModel.rechargeOnceCardClicked = true
                    walletActivityViewModel.applyOfferAPI(
                        RechargeOfferRequestModel(
                            offer_id = walletActivityViewModel.prePostInterstitialModel
                                .rechargeOnceDetail?.offerId.orEmpty(),
                            coupon_code = walletActivityViewModel.prePostInterstitialModel
                                .rechargeOnceDetail?.couponCode.orEmpty(),
                            is_fomo = walletActivityViewModel.prePostInterstitialModel
                                .rechargeOnceDetail?.isFomo ?: false
                        )
                    )
                }
            } else {
                walletActivityViewModel.appliedModel = null
                goToPaymentMethod(walletActivityViewModel.prePostInterstitialModel
                    .walletRechargeAmount.toDoubleOrNull() ?: 0.0,
                    getString(R.string.txt_recharge_once))
            }
        } else {
            goToPaymentMethod(walletActivityViewModel.prePostInterstitialModel
                .walletRechargeAmount.toDoubleOrNull() ?: 0.0,
                getString(R.string.txt_recharge_once))
        }
    }

    /* handles the payment screen result: returns to the plan flow, closes this screen for
    the game flow, otherwise shows the recharge success screen
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Plan flow: reports success to the caller with result=true, and finishes the
                // activity only when isActivity is set.
                if (walletActivityViewModel.incomingFrom == "Plan") {
                    val intent = Intent()
                    intent.putExtra("result", true)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    if (walletActivityViewModel.isActivity) activity?.finish()
                } else if (walletActivityViewModel.incomingFrom == "Game") {
                    // Game flow: flags a refresh and removes this fragment if it is the one held
                    // in the container.
                    walletActivityViewModel.isRefresh.set(true)
                    val fragmentManager =
                        requireActivity().supportFragmentManager
                    val interstitialFragment =
                        fragmentManager.findFragmentById(R.id.container)
                    if (interstitialFragment != null && interstitialFragment is WalletInterstitialFragment) {
                        fragmentManager.beginTransaction().remove(interstitialFragment).commit()
                    }
                } else {
                    isComeFromBackPress.value = false
                    // Default flow: passes the returned intent, so the confirmation screen shows
                    // the data model from the payment screen.
                    showWalletRechargeSuccess(result.data)
                }
            } else {
                // Any result other than OK, including the user backing out of the payment screen,
                // closes the interstitial.
                removeFragment()
            }
        }

    /*opens the recharge confirmation screen and adds autopay keys in intent when autopay
    was chosen
     */
    private fun showWalletRechargeSuccess(data: Intent? = null, isFromQuickRecharge:Boolean = false) {
            // Builds the confirmation intent. The data model comes from cashbackData for a direct
            // SDK payment, or from the payment screen's result intent otherwise.
            val intent = Intent(context, RechargeConfirmationActivity::class.java)
            try {
                // If the result intent lacks a RechargeConfirmationModel, the cast throws and the
                // catch leaves the data extra out; the rest of the intent still goes.
                intent.putExtra("data", if (isFromQuickRecharge) cashbackData else data?.getSerializableExtra("data") as RechargeConfirmationModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            intent.putExtra("status", "Recharge successful!!")
            intent.putExtra("description", "We look forward to serving you soon.")
            intent.putExtra("popupData", walletActivityViewModel.rechargePopup)
            intent.putExtra(
                "lottie_url",
                walletActivityViewModel.walletScreenApiResponse.value?.lottieUrl
            )
            intent.putExtra("fromWallet", true)
            intent.putExtra("incoming_from", "WalletInterstitialFragment")
            intent.putExtra("recharge_applied_offer", walletActivityViewModel.appliedModel?.customerOfferId)
            try {
                // Autopay extras are added only for autopay, and the staggered text only when the
                // model flags a staggered cashback.
                if (autopay == true) {
                    if (walletActivityViewModel.prePostInterstitialModel
                            .isStaggeredCashback == true
                    ) intent.putExtra(
                        "autoPayStaggeredCashback",
                        walletActivityViewModel.interstitialConfigApiResponse
                            ?.preInterstitialScreenInfo?.pendingCashbackText
                    )

                    intent.putExtra("autopay", autopay)
                    intent.putExtra(
                        "balance",
                        walletActivityViewModel.prePostInterstitialModel
                            .autoPayMandateAmount.toString()
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            startActivity(intent)
    }

    /*
    observe apply offer api response, appliedModel stores the first active item in the list, if all
     items inactive, store null in it, if list is empty that is, if object is null in api response
      store null in applied model
      */
    private fun observeApplyOffer() {
        walletActivityViewModel.interstitialApplyOfferApiResponse.observe(viewLifecycleOwner,
            Observer { it ->
                (it ?: return@Observer).let { response ->
                    if (response.details?.offer_list.isNullOrEmpty()) {
                        walletActivityViewModel.appliedModel = null
                    } else {
                        val list = response.details?.offer_list?.filter { it.active == true }
                            ?.toMutableList()
                        if (list != null) {
                            if (list.isEmpty()) {
                                walletActivityViewModel.appliedModel = null
                            } else {
                                walletActivityViewModel.appliedModel = list[0]
                            }
                        }
                    }
                    // Clears the response after use, so that observing again on a new view does
                    // not replay it and open the payment screen twice; the null value is dropped
                    // by the guard above.
                    walletActivityViewModel.interstitialApplyOfferApiResponse.postValue(null)
                    // This response leads to the recharge-once payment screen, so autopay is set
                    // to false first.
                    autopay = false
                    goToPaymentMethod(walletActivityViewModel.prePostInterstitialModel
                        .walletRechargeAmount.toDoubleOrNull() ?: 0.0, getString(R.string.txt_recharge_once))
                }
            })
    }

    /*
    show autopay payment screen when the show payment screen flag is raised
      */
    private fun observeBenefitsBottomSheetRechargeClick() {
        // One-shot flag: it is reset to false before navigating, and the observer also fires on
        // that false value but ignores it.
        walletActivityViewModel.showPaymentScreen
            .observe(viewLifecycleOwner, Observer { tag ->
                if (tag){
                    walletActivityViewModel.showPaymentScreen.value = false
                    goToPaymentMethod(walletActivityViewModel.prePostInterstitialModel
                        .walletRechargeAmount.toDoubleOrNull() ?: 0.0, getString(R.string.txt_autopay))
                }
            })
    }

    /**
     * A launchPaymentMethod value of 1 opens the autopay payment screen with isAutoPayApiCalled
     * true, which skips the single-autopay request in goToPaymentMethod; resetting the value to -1
     * first makes the trigger fire only once.
     */
    private fun observerAutoPayOffer() {
        walletActivityViewModel.launchPaymentMethod.observe(
            viewLifecycleOwner
        ) { tag ->
            if (tag == 1) {
                walletActivityViewModel.launchPaymentMethod.value = -1
                goToPaymentMethod(
                    walletActivityViewModel.prePostInterstitialModel
                        .walletRechargeAmount.toDoubleOrNull() ?: 0.0,
                    getString(R.string.txt_autopay),
                    isAutoPayApiCalled = true
                )
            }
        }
    }

    /*
    go to payment flow: fire single autopay api when the autopay setup screen is enabled,
    otherwise open the payment detail screen
     */
    private fun goToPaymentMethod(
        enteredAmount: Double,
        paymentOption: String,
        isAutoPayApiCalled: Boolean = false
    ) {
        // Logs the add-money event; a failure in logging does not block navigation.
        try {
            UserExperiorEventHandler.addMoneyToWallet(
                enteredAmount.toString(), walletActivityViewModel.appliedModel?.couponCode
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Autopay with the setup screen enabled and a non-empty autopay id goes through
        // getSingleAutoPayData and returns without opening a screen here. A later
        // launchPaymentMethod value of 1 re-enters with isAutoPayApiCalled true and skips this
        // branch.
        if (paymentOption == getString(R.string.txt_autopay) && !isAutoPayApiCalled) {
            if (CountryDelightApplication.getAppInstance()
                    .getAppSettings()
                    .autoPaySetupScreenEnabled
            ) {
                // paymentDetailData is written even when autopayId is empty; in that case the code
                // falls through to the payment screen below.
                autoPayConfigViewModel.paymentDetailData = PaymentScreenData(
                    enteredAmount = enteredAmount,
                    autoPayId = walletActivityViewModel.autopayId,
                    walletLimit = enteredAmount.toString(),
                    actionVipOnHoldMembership = walletActivityViewModel.actionVipOnHoldMembership,
                    cancelPopup = walletActivityViewModel.cancelPopup.get(),
                    cancelPopupText = walletActivityViewModel.cancelPopupText.get(),
                    activity = "Wallet"
                )
                if (!walletActivityViewModel.autopayId.isNullOrEmpty()) {
                    walletActivityViewModel.currentFragment = "RechargeOnceInterstitial"
                    val amount =
                        walletActivityViewModel.prePostInterstitialModel.walletRechargeAmount
                    // The id and the amount are parsed and cut to whole numbers, so id "12.0"
                    // gives 12 and amount "500.0" gives 500.
                    walletActivityViewModel.getSingleAutoPayData(
                        SingleAutoPayOfferRequest(
                            autoPayId = walletActivityViewModel.autopayId
                                .toDouble().toInt(),
                            rechargeAmount = amount?.toDouble()?.toInt()
                        )
                    )
                    return
                }
            }
        }
        // Opens the payment screen. Autopay adds the mandate amount, the autopay id as
        // whole-number text and the pre-interstitial screen name. Every launch adds the cancel
        // popup values, the amount and the applied offer, which is null when no offer applies.
        val intent = Intent(requireContext(), PaymentDetailActivity::class.java)
        if (!walletActivityViewModel.actionVipOnHoldMembership.isNullOrEmpty()) {
            intent.putExtra(
                "KEY_ACTION_PARAMETER",
                walletActivityViewModel.actionVipOnHoldMembership
            )
        }
        try {
            if (paymentOption == getString(R.string.txt_autopay)) {
                intent.putExtra("autoPay", true)
                intent.putExtra(
                    "mandateAmount",
                    walletActivityViewModel.prePostInterstitialModel
                        .autoPayMandateAmount?.toString()
                )
                intent.putExtra(
                    "autoId",
                    walletActivityViewModel.prePostInterstitialModel
                        .autoPayId?.toDoubleOrNull()?.toInt()?.toString()
                )
                intent.putExtra("screenName", getString(R.string.txt_autopay_interstitial_pre))
            }
            intent.putExtra(
                "cancelPopup",
                walletActivityViewModel.cancelPopup.get()
            )
            intent.putExtra(
                "cancelPopupText",
                walletActivityViewModel.cancelPopupText.get()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        intent.putExtra("recharge_amount", enteredAmount)
        intent.putExtra(
            "offer",
            walletActivityViewModel.appliedModel
        )
        // Launched through startForResult, so the outcome is handled there.
        startForResult.launch(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
    }

    /**
     * Removes this fragment only when it is the one in the container; otherwise it tells the
     * activity, through showInterstitialFragment, to show the wallet fragment.
     */
    private fun removeFragment() {
        val fragmentManager =
            requireActivity().supportFragmentManager
        val paymentDetailFragment =
            fragmentManager.findFragmentById(R.id.container)
        if (paymentDetailFragment != null && paymentDetailFragment is WalletInterstitialFragment) {
            fragmentManager.beginTransaction().remove(paymentDetailFragment)
                .commit()
        } else {
            walletActivityViewModel.showInterstitialFragment
                .setValue(InterstitialStatus.WALLET_FRAGMENT.status)
        }
    }

    private fun setSpan(
        textArray: ArrayList<String>,
        fontType: ArrayList<String?>?,
        textcolorList: ArrayList<Int>?,
        boldType: ArrayList<Boolean>
    ): SpannableStringBuilder {
        val message = SpannableStringBuilder()
        for (index in textArray.indices) {
            try {
                val prefix: String = textArray[index]
                val prefixSpannableString = SpannableString(prefix)

                fontType?.get(index)?.let {
                    val typefaceSpan = TypefaceSpan(it)
                    prefixSpannableString.setSpan(
                        typefaceSpan,
                        0,
                        textArray[index].length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    Log.d("text size", textArray[index])
                }

                if (boldType[index]) prefixSpannableString.setSpan(
                    StyleSpan(Typeface.BOLD), 0, textArray[index].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                textcolorList?.let {
                    prefixSpannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                textcolorList[index]
                            )
                        ),
                        0,
                        textArray[index].length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                message.append(prefixSpannableString)
            } catch (e: Exception) {
                Log.d("exception", e.toString())
                e.printStackTrace()
            }
        }
        return message
    }

    /**
     * Sends the card-click event with the interstitial type, amounts, cashback values, autopay id
     * and offer details. Exceptions are printed and dropped, so tracking does not stop the click
     * handler.
     */
    private fun trackEvents(isRechargeOnceClicked: Boolean) = try {
        val eventName = if (isRechargeOnceClicked) {
            "Autopay_Interstitial_Recharge_Once_Clicked"
        } else {
            "Autopay_Interstitial_Autopay_Clicked"
        }
            MoengageEventHandler.autoPayInterstitialClicked(
                requireContext(),
                eventName,
                if (walletActivityViewModel.interstitialConfigApiResponse?.preInterstitialScreenInfo != null) "Pre Interstitial" else "Post Interstitial",
                walletActivityViewModel.prePostInterstitialModel
                    .walletRechargeAmount.toString(),
                walletActivityViewModel.prePostInterstitialModel
                    .autoPayCashback,
                walletActivityViewModel.prePostInterstitialModel
                    .autoPayCashbackSplit?.split(" ")?.get(1).orEmpty(),
                if (walletActivityViewModel.prePostInterstitialModel
                        .rechargeOnceCashBack == getString(R.string.no)
                ) "0" else walletActivityViewModel.prePostInterstitialModel
                    .rechargeOnceCashBack.orEmpty(),
                walletActivityViewModel.autopayId,
                walletActivityViewModel.appliedModel?.couponCode,
                walletActivityViewModel.appliedModel?.customerOfferId
            )
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
