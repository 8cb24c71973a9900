/*
 * Shows the result screen after a wallet recharge: it reads the recharge details from the
 * launching intent, fetches the updated wallet balance, animates that balance as a counting
 * ticker, and then loads server-driven widgets into four containers. All timing runs on one
 * main-thread Handler: onCreate schedules the first balance request, and each balance response
 * either schedules the ticker, the widget request and an optional one-tap autopay sheet at fixed
 * delays, or goes through checkApiCallCount, which allows one retry before falling back to the
 * widgets. The shared fields delayMillis and apiCallCount carry that schedule between calls, and
 * updatedAmount carries the fetched balance into the ticker and the final labels. Widget clicks
 * come back through the listener callbacks, which open a web sheet, share a message, or open
 * membership or payment screens.
 */
package app.velronia.`in`.countrydelight.payment.ui.activities

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.ActivityRechargeConfirmationBinding
import app.velronia.`in`.countrydelight.databinding.RechargeConfirmationProductDetailBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.refer_and_earn.utils.WhatsAppShareUtils
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_wallet.data.model.Popup
import app.velronia.`in`.countrydelight.payment.data.models.RechargeConfirmationModel
import app.velronia.`in`.countrydelight.payment.ui.fragments.RechargeSuccessDialogFragment
import app.velronia.`in`.countrydelight.recharge_confirm.data.models.HomeScreenPopup
import app.velronia.`in`.countrydelight.order_confirm.data.models.OrderConfirmWidgetRequestModel
import app.velronia.`in`.countrydelight.order_confirm.data.models.OrderConfirmWidgetResponseModel
import app.velronia.`in`.countrydelight.order_confirm.data.models.SectionData
import app.velronia.`in`.countrydelight.recharge_confirm.data.models.UpdatedWalletResponseModel
import app.velronia.`in`.countrydelight.order_confirm.ui.fragment.AfterOrderWebFragment
import app.velronia.`in`.countrydelight.recharge_confirm.ui.fragment.RechargeConfirmWidgetsFragment
import app.velronia.`in`.countrydelight.order_confirm.viewmodels.RechargeConfirmationViewModel
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import com.bumptech.glide.Glide
import com.cd.downloader.util.Log
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the recharge confirmation flow and receives clicks from the RechargeConfirmWidgetsFragment
 * instances it places in container_1 to container_4.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class RechargeConfirmationActivity : Hilt_RechargeConfirmationActivity(),
    RechargeConfirmWidgetsFragment.RechargeConfirmWidgetClickListener {

    lateinit var binding: ActivityRechargeConfirmationBinding
    /**
     * Main-looper handler that owns every delayed step on this screen; onDestroy clears it so no
     * posted step touches the binding after teardown.
     */
    lateinit var handler: Handler

    /**
     * Whole-rupee string of the fetched balance, such as "1150" for 1150.75; it stays null until a
     * balance response succeeds, and the widget observers use that null case to show the plain
     * success label.
     */
    private var updatedAmount: String? = null
    private var model: RechargeConfirmationModel? = null
    private var totalHeight: Int = 0
    /**
     * Passed unchanged into every widget fragment this screen creates.
     */
    private var fromWallet: Boolean? = false
    var autoPay: Boolean = false
    /**
     * The value "Instant_plp" makes goToHome just finish this screen instead of restarting
     * HomeActivity.
     */
    private var INCOMING_FROM: String? = null

    private val viewModel : RechargeConfirmationViewModel by viewModels()
    /**
     * Drives the success dialog and the recharge-details tile when the combined-tile setting is
     * enabled.
     */
    private var popup : Popup? = null
    /**
     * Shown in the product-details layout at the moment the widget request is scheduled.
     */
    private var productOfferData: Popup? = null
    private var lottieUrl : String? = null
    /**
     * Sent as the last field of the widget request.
     */
    private var appliedOfferId : String? = null

    private val eventViewModel by viewModels<EventViewModel>()
    private var bSheet: AfterOrderWebFragment? = null
    /**
     * Shared delay in milliseconds that is rewritten between steps: 2000 at start, 2000 or 1000
     * after a failed balance call, and 2500 once the balance succeeds.
     */
    private var delayMillis: Int = 2 * 1000
    /**
     * Counts balance requests; setupdatingCashbackTitle increments it each time its posted step
     * runs.
     */
    private var apiCallCount = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_confirmation)
        window.statusBarColor = getColor(R.color.color_green)

        // The hard casts mean callers must supply both the "data" and "fromWallet" extras.
        model = intent.getSerializableExtra("data") as RechargeConfirmationModel
        fromWallet = intent.getSerializableExtra("fromWallet") as Boolean
        if(intent.hasExtra("recharge_applied_offer")) {
            appliedOfferId = intent.getStringExtra("recharge_applied_offer")
        }
        if(intent.hasExtra("r2_product_detail")){
            // API 33 and later use the typed overload, and older versions use the untyped call
            // with a safe cast.
            productOfferData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("r2_product_detail", Popup::class.java)
            } else {
                intent.getSerializableExtra("r2_product_detail") as? Popup
            }
        }
        if(intent.hasExtra("lottie_url")) {
            // An extra that is present but null is stored as "", which openRechargeDialog also
            // uses as its default.
            lottieUrl = intent.getStringExtra("lottie_url") ?: ""
        }
        if(intent.hasExtra("popupData")){
            popup = intent.getSerializableExtra("popupData") as? Popup
        }
        if (intent.hasExtra("incoming_from")) {
            INCOMING_FROM = intent.getStringExtra("incoming_from")
        }
        if (intent.hasExtra("autopay")) {
            autoPay = intent.getBooleanExtra("autopay", false)
        }

        // One-shot layout listener: it removes itself on the first pass, so the slide-in runs once
        // and only after rootLayout and its parent have real heights.
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (binding.rootLayout.visibility == View.VISIBLE) {
                    startScrollAnimation()
                }
            }
        })
        // Observers are registered before the handler is assigned, which works because LiveData
        // delivers values only once the activity is started.
        observeWidgetApiResponse()
        binding.tvTotal.text = model?.total
        binding.tvId.text = model?.id
        binding.tvCashback.text = model?.cashback
        binding.tvAmount.text = model?.amount
        binding.btnContinue.setOnClickListener {
            goToHome()
        }
        handleAutoPay()
        // The handler has to exist before the next call, because that call posts the first balance
        // request on it.
        handler = Handler(Looper.getMainLooper())
        setupdatingCashbackTitle()
    }

    /**
     * Places rootLayout so that only part of it is on screen, then animates translationY back to 0
     * over 500 ms so it slides up to its laid-out position. Example: with a parent height of 2000
     * and a root height of 1200, y is set to 2000 - 1200/1.2 = 1000.
     */
    fun startScrollAnimation() {
        val originalViewYOnScreen =
            (binding.rootLayout.parent as View).height - binding.rootLayout.height / 1.2f
        binding.rootLayout.y = originalViewYOnScreen

        val translateAnimator = ObjectAnimator.ofFloat(binding.rootLayout, "translationY", 0f)
        translateAnimator.duration = 500
        translateAnimator.start()
    }

    /**
     * Fills a product-detail layout from a Popup, hides the image when success_icon is empty and
     * otherwise loads it with Glide. A sub_header containing "$" is treated as holding a
     * highlighted word.
     */
    private fun productDetails(it: Popup, bind: RechargeConfirmationProductDetailBinding) {
        bind.root_2.visibility = View.VISIBLE
        bind.tvHeader.text = it.header
        if (!it.sub_header.isNullOrEmpty()) {
            if (it.sub_header!!.contains("$")) {
                val subHeader = it.sub_header!!
                val charsToFind = "$"
                // The highlighted part is wrapped in "$" markers
                val startIndex = subHeader.indexOfFirst { c -> charsToFind.contains(c) }
                val endIndex = subHeader.indexOfLast { c -> charsToFind.contains(c) }
                val oldWord = subHeader.substring(startIndex, endIndex + 1)
                val newWord = subHeader.substring(startIndex + 2, endIndex - 1)
                val result = subHeader.replace(oldWord, newWord)
                bind.tvSubHeader.text = spannableText(result, startIndex, endIndex - 3)
            } else {
                bind.tvSubHeader.text = it.sub_header
            }

        }
        if (it.success_icon.isNullOrEmpty()) {
            bind.productImage.visibility = View.GONE

        } else {

            Glide.with(this).load(it.success_icon).into(bind.productImage)
            bind.productImage.visibility = View.VISIBLE

        }
    }

    /**
     * Records the wallet page as the last visited page before the event reads its referral fields
     * back from it. The others field is pipe-joined as balance|amount|cashback|city; for example,
     * a balance of 1150.9 gives "1150|1000|50.0|" followed by the city name.
     */
    private fun triggerViewEvent(updatedWalletBalance: Double?) {
        CountryDelightApplication.addLastVisitedPage(ReferralPage.WALLET_PAGE)
        eventViewModel.insertEvent(
            Event(
                event = EventType.VIEW.type,
                entityType = EntityType.WALLET_RECHARGE_SUCCESSFUL.type,
                targetEntityType = TargetEntity.WALLET_RECHARGE_SUCCESSFUL.type,
                targetEntityId = TargetEntity.WALLET_RECHARGE_SUCCESSFUL.id,
                referralPageType = CountryDelightApplication.getLastVisitedPage().type,
                referralPageTypeValue = CountryDelightApplication.getLastVisitedPage().typeValue,
                others = "${updatedWalletBalance?.toInt()}|${model?.amount}|${model?.cashback}|${
                    CountryDelightApplication.getAppInstance().appSettings.cityName
                }"
            )
        )
    }

    /**
     * Fills the recharge-details layout from popup; any exception is only logged, so a malformed
     * popup leaves that layout as it was.
     */
    private fun setRechargeDetails() {
        try {
            if (popup != null) {
                popup?.let {
                    productDetails(it, binding.layoutRechargeDetails)
                }
            }
        } catch (e: Exception) {
            Log.v("error", e.message.toString())
        }
    }

    /**
     * Applies steel-grey regular text over the whole string, then layers orange semibold over the
     * half-open range from startIndex to endIndex. The first offset, length minus subTitle length,
     * is always 0 because the builder is created from subTitle alone.
     */
    private fun spannableText(
        subTitle: String,
        startIndex: Int,
        endIndex: Int
    ): SpannableStringBuilder {
        val sBuilder = SpannableStringBuilder(subTitle)
        sBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.steel_grey)),
            sBuilder.length - subTitle.length,
            sBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // API 28 added the TypefaceSpan constructor that takes a Typeface, so older versions fall
        // back to a family-name string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            sBuilder.setSpan(
                TypefaceSpan(
                    Typeface.create(
                        ResourcesCompat.getFont(
                            this,
                            R.font.poppins_regular
                        ), Typeface.NORMAL
                    )
                ),
                sBuilder.length - subTitle.length,
                subTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            sBuilder.setSpan(
                TypefaceSpan("poppins_regular"),
                sBuilder.length - subTitle.length,
                subTitle.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }



        // Added after the base spans, so inside the highlighted range the orange colour and
        // semibold face sit on top of the grey regular styling.
        sBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange)),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            sBuilder.setSpan(
                TypefaceSpan(
                    Typeface.create(
                        ResourcesCompat.getFont(
                            this,
                            R.font.poppins_semibold
                        ), Typeface.NORMAL
                    )
                ),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            sBuilder.setSpan(
                TypefaceSpan("poppins_semibold"),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return sBuilder
    }

    /**
     * Runs only for autopay recharges that carry a non-empty "balance" extra; it shows the autopay
     * detail block with the threshold amount and, if present, the pending cashback.
     */
    private fun handleAutoPay() {
        try {
            if (autoPay) {
                val txtAutoPayAmount = intent.getStringExtra("balance")
                //Below Balance
                if (!txtAutoPayAmount.isNullOrEmpty()) {
                    // A non-empty frequency replaces the below-balance row with the frequency row.
                    model?.let { resRecharge ->
                        if (!resRecharge.frequency.isNullOrEmpty()) {
                            binding.tvFrequency.text = resRecharge.frequency
                            binding.tvFrequency.visibility = View.VISIBLE
                            binding.tvFrequencyLbl.visibility = View.VISIBLE
                            binding.tvBelowBalanceLbl.visibility = View.GONE
                            binding.tvBelowBalance.visibility = View.GONE
                        }
                    }

                    binding.tvTitle.text = getString(R.string.txt_transaction_summary)
                    binding.clAutopayDetail.visibility = View.VISIBLE
                    binding.tvAmount.text = binding.tvAmount.text
                    binding.tvBelowBalance.text =
                        "\u20b9" + (txtAutoPayAmount.toDoubleOrNull()?.toInt()?.toString() ?: "0")
                    val pendingCashback = intent.getStringExtra("autoPayStaggeredCashback")
                    if (!pendingCashback.isNullOrEmpty()) {
                        binding.tvPendingCashback.visibility = View.VISIBLE
                        binding.tvPendingCashbackLbl.visibility = View.VISIBLE
                        binding.tvPendingCashback.text = pendingCashback
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when popup is null; otherwise it shows the success dialog with the lottie URL,
     * or "" when none was passed.
     */
    private fun openRechargeDialog() {
        val dialog =
            popup?.let { RechargeSuccessDialogFragment.newInstance(it, lottieUrl ?: "") }
        dialog?.show(supportFragmentManager, "recharge_popup")
    }

    /**
     * Opens the URL in a web bottom sheet and keeps it in bSheet; an empty URL is ignored.
     */
    override fun onSpinWheelClick(url: String) {
        try {
            if (url.isNotEmpty()) bSheet =
                AfterOrderWebFragment.newInstance(url).also {
                    it.show(supportFragmentManager, "sptw")
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the invite event, then shares msg to WhatsApp if it is installed and otherwise asks the
     * user to install it; any exception ends in a generic error toast.
     */
    override fun referClick(msg: String) {
        try {
            CDEventHandler.trackMoEngageSendInvites()
            if (WhatsAppShareUtils.isWhatsappInstalled(this@RechargeConfirmationActivity))
            // whatsapp installed!

                WhatsAppShareUtils.sendToWhatsapp(
                    this,
                    null,
                    "",
                    msg
                )
            else {
                WhatsAppShareUtils.showWhatsAppInstallRequestToast(
                    this@RechargeConfirmationActivity
                )
                return
            }
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun onAddNowVipClick() {
        gotoMembership()
    }

    override fun onKnowMoreCLick() {
        gotoMembership()
    }

    /**
     * Logs two analytics events before opening the payment screen in autopay mode.
     */
    override fun onAutoPayBannerCLick(sectionData: SectionData?) {
        MoengageEventHandler.apply {
            autoPayDetailsPage(this@RechargeConfirmationActivity, "Recharge confirmation")
            autoPayWidgetClicked(this@RechargeConfirmationActivity)
        }
        goToPaymentMethod(sectionData)
    }

    /**
     * Back is ignored while the updating-balance block is visible; the widget observers hide it
     * whether the widget call succeeds or fails. super is never called, so leaving always goes
     * through goToHome.
     */
    override fun onBackPressed() {
        if (binding.clUpdateAmount.visibility == View.GONE)
            goToHome()
    }

    override fun onDestroy() {
        // Drops all pending steps (balance fetch, ticker, widget load, scroll loop and one-tap
        // sheet) so none runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Opens PaymentDetailActivity for an autopay setup using the banner's section data; null IDs
     * or amounts become the string "null" through toString.
     */
    private fun goToPaymentMethod(sectionData: SectionData?) {
        val intent = Intent(this, PaymentDetailActivity::class.java)
        try {
            intent.putExtra("autoPay", true)
            intent.putExtra("mandateAmount", sectionData?.wallet_amount.toString())
            intent.putExtra("autoId", sectionData?.id.toString())

        } catch (e: Exception) {
            e.printStackTrace()
        }
        intent.putExtra("activity", "recharge_confirmation")
        intent.putExtra("recharge_amount", sectionData?.recharge_amount?.toDouble())
        intent.putExtra("payment_source", 10)
        startActivity(intent)
    }

    /**
     * Either finishes, when opened from "Instant_plp", or restarts HomeActivity. homeScreenPopup
     * travels as the "fraud_user_bottom_sheet" extra, and comingFromGetProduct adds FROM=Support.
     */
    private fun goToHome(
        comingFromGetProduct: Boolean = false,
        homeScreenPopup: HomeScreenPopup? = null
    ) {
        if (INCOMING_FROM.equals("Instant_plp")) {
            finish()
        } else {
            val intent = Intent(this, HomeActivity::class.java)
            // Clearing the task removes this screen and everything below it, so back from home
            // does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            homeScreenPopup?.let {
                intent.putExtra("fraud_user_bottom_sheet", it)
            }
            if(comingFromGetProduct)
                intent.putExtra("FROM", "Support")
            startActivity(intent)
        }
    }

    private fun gotoMembership() {
        CDEventHandler.orderConfirmationNonMembershipBanner()
        val intent = Intent(this, MembershipActivity::class.java)
        startActivity(intent)
    }

    /**
     * Registers both observers. The balance observer drives the retry and timing chain, and the
     * widget observer finishes the screen by revealing the content and attaching the section
     * fragments. jsonObject is built once and reused for every widget request.
     */
    private fun observeWidgetApiResponse() {
        val jsonObject = OrderConfirmWidgetRequestModel(
            "RECHARGE_CONFIRMATION",
            listOf(),
            false,
            appliedOfferId
        )

        viewModel.updatedBalanceAPIResponse.observe(this) {
            when (it) {
                is Result.Error -> {
                    // A failed balance call counts toward the retry limit.
                    checkApiCallCount(jsonObject)
                    UserExperiorEventHandler.endTimerOnApiCall(getString(R.string.txt_get_updated_balance))

                    CDEventHandler.logServerIssue(
                        "RECHARGE_CONFIRMATION",
                        "getUpdatedWalletBalance",
                        "No message shown to the user.",
                        "None",
                        it.error.errorMessage,
                        it.error.statusCode,
                        it.error.errorInfo
                    )
                }

                is Result.Loading -> {

                }

                is Result.Success -> {
                    val widgets: UpdatedWalletResponseModel? =
                        it.data
                    triggerViewEvent(widgets?.updated_Wallet_Balance)
                    //HS POPUP
                    if (widgets?.data?.validationError == true) {
                        // This does not return: the status check below still runs, so the delayed
                        // steps may still be scheduled.
                        goToHome(homeScreenPopup = widgets.data?.hsPopup)
                    }
                    // A null or non-SUCCESS status goes to the else branch and is treated like a
                    // failed call.
                    if (widgets?.status.equals("SUCCESS")) {
                        if (!model?.availableBalance.isNullOrEmpty()) {
                            // Cashback is derived only when isFromOneTap is exactly false.
                            // Example: a new balance of 1150, available balance "100" and amount
                            // "1000" give cashback "50.0".
                            if (model?.isFromOneTap == false)
                                model?.let {
                                    it.cashback = ((widgets?.updated_Wallet_Balance?.minus(
                                        model?.availableBalance?.toDoubleOrNull() ?: 0.0
                                    ))?.minus(
                                        model?.amount?.toDoubleOrNull() ?: 0.0
                                    ))?.toString() ?: "0"
                                }
                            binding.tvCashback.text = model?.cashback ?: "0.0"

                            // Each part is truncated before adding, so an amount of "1000" and a
                            // cashback of "50.75" show a total of 1050.
                            binding.tvTotal.text = ((model?.amount?.toDoubleOrNull()?.toInt() ?: 0) +
                                    (model?.cashback?.toDoubleOrNull()?.toInt() ?: 0)).toString()
                        }
                        if (widgets?.duration != null) {
                            binding.tvDuration.text = "${widgets.duration} Months"
                            binding.tvDuration.visibility = View.GONE
                        } else
                            binding.tvDuration.visibility = View.GONE
                        updatedAmount = widgets?.updated_Wallet_Balance?.toInt().toString()
                        // The ticker step uses delayMillis as it stands now, which is 2000 or 1000
                        // depending on the retry path.
                        handler.postDelayed({

                            setBalance(widgets?.updated_Wallet_Balance)
                            model?.cashback?.let {
                                if (it.isNotEmpty()) {
                                    // A non-empty cashback other than rupee-zero or "0" switches
                                    // the title to the adding-cashback text; otherwise the
                                    // updating text is kept.
                                    if (it != getString(R.string.txt_zero_with_rupee_symbol) && it != "0")
                                        binding.tvBalanceTitle.text =
                                            getString(R.string.txt_adding_cashback)
                                    else {
                                        binding.tvBalanceTitle.setUpdatingBalanceText(
                                            getString(R.string.txt_updating_wallet),
                                            getString(R.string.txt_updating_balance)
                                        )
                                    }
                                }
                            }
                            binding.lottieAnim.isVisible = false
                            binding.updatinglottieAnim.isVisible = false
                        }, delayMillis.toLong())


                        // From here on the widget load fires 2500 * 2 = 5000 ms after this
                        // response.
                        delayMillis = 2500
                        handler.postDelayed({
                            viewModel.getWidgets(jsonObject)
                            productOfferData?.let {
                                productDetails(it, binding.layoutProductDetails)
                                binding.layoutProductDetails.root_2.visibility = View.VISIBLE

                            }
                            setCombineTileCondition()
                        }, delayMillis * 2.toLong())


                        // For non-autopay recharges the one-tap sheet is checked at 6500 ms, after
                        // the widget request has gone out; a null mandate amount is sent as 0.
                        if (!autoPay)
                            handler.postDelayed({
                                val mandate = Utils.isShowOneTapAutoPay(
                                    "RECHARGE_CONFIRMATION"
                                )
                                if (mandate.first)

                                    Utils.showOneTapBottomFragment(
                                        null,
                                        supportFragmentManager,
                                        "RECHARGE_CONFIRMATION",
                                        mandate.second ?: 0,
                                        0.0
                                    )
                            }, 6500)
                    } else {
                        checkApiCallCount(jsonObject)
                    }
                }
            }
        }


        viewModel.widgetsAPIResponse.observe(this) {

            when (it) {
                is Result.Error -> {
                    binding.scrollViewRecharge.visibility = View.VISIBLE
                    // The scroll view has just become visible, so a fresh one-shot listener
                    // replays the slide-in on the next layout pass.
                    binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            if (binding.rootLayout.visibility == View.VISIBLE) {
                                startScrollAnimation()
                            }
                        }
                    })
                    binding.btnContinue.visibility = View.VISIBLE
                    binding.whiteView.visibility = View.VISIBLE

                    // Hiding this block also makes back presses go home again.
                    binding.clUpdateAmount.visibility = View.GONE

                    // No balance was ever fetched, so the success label and animation are shown in
                    // place of an amount.
                    if (updatedAmount.isNullOrEmpty()) {

                        binding.tvUpdatedBalance.visibility = View.INVISIBLE
                        binding.lottieAnimation.visibility = View.VISIBLE
                        binding.tvUpdatedWlletBalanceLbl.text =
                            getString(R.string.txt_recharge_successful)
                        binding.tvUpdatedWlletBalanceLbl.setPadding(
                            0,
                            Utils.dpToPx(21f,this).toInt(),
                            0,
                            Utils.dpToPx(24f,this).toInt()
                        )

                    } else {
                        binding.tvUpdatedBalance.text = "₹${updatedAmount}"
                        binding.tvUpdatedBalance.visibility = View.VISIBLE
                        binding.tvUpdatedWlletBalanceLbl.setUpdatingBalanceText(
                            getString(R.string.txt_updated_wallet_balance),
                            getString(R.string.txt_updated_balance)
                        )
                        binding.lottieAnimation.visibility = View.GONE
                    }
                    UserExperiorEventHandler.endTimerOnApiCall(getString(R.string.txt_get_widgets_url))

                    CDEventHandler.logServerIssue(
                        "RECHARGE_CONFIRMATION",
                        "getOrderConfirmWidgets",
                        "No message shown to the user.",
                        "None",
                        it.error.errorMessage,
                        it.error.statusCode,
                        it.error.errorInfo

                    )
                }

                is Result.Loading -> {

                }

                is Result.Success -> {
                    binding.scrollViewRecharge.visibility = View.VISIBLE
                    // Sections 1 to 4 map to container_1 to container_4; a null section or one
                    // with an empty type leaves its container untouched.
                    val widgets: OrderConfirmWidgetResponseModel? = it.data
                    binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            if (binding.rootLayout.visibility == View.VISIBLE) {
                                startScrollAnimation()
                            }
                        }
                    })

                    binding.btnContinue.visibility = View.VISIBLE
                    binding.whiteView.visibility = View.VISIBLE

                    binding.clUpdateAmount.visibility = View.GONE
                    if (updatedAmount.isNullOrEmpty()) {
                        binding.tvUpdatedBalance.visibility = View.INVISIBLE
                        binding.lottieAnimation.visibility = View.VISIBLE
                        binding.tvUpdatedWlletBalanceLbl.text =
                            getString(R.string.txt_recharge_successful)
                        binding.tvUpdatedWlletBalanceLbl.setPadding(
                            0,
                            Utils.dpToPx(21f,this).toInt(),
                            0,
                            Utils.dpToPx(24f,this).toInt()
                        )
                    } else {
                        binding.tvUpdatedBalance.text = "₹${updatedAmount}"
                        binding.tvUpdatedBalance.visibility = View.VISIBLE
                        binding.tvUpdatedWlletBalanceLbl.setUpdatingBalanceText(
                            getString(R.string.txt_updated_wallet_balance),
                            getString(R.string.txt_updated_balance)
                        )
                        binding.lottieAnimation.visibility = View.GONE
                    }

                    widgets?.section1?.let { section1 ->
                        if (section1.type.isNotEmpty()) {
                            // replace swaps any fragment already in the container, and
                            // commitAllowingStateLoss avoids the exception a plain commit throws
                            // if this arrives after the state is saved.
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.container_1,
                                    RechargeConfirmWidgetsFragment.newInstance(
                                        section1,
                                        fromWallet
                                    )
                                )
                                .commitAllowingStateLoss()
                        }
                    }

                    widgets?.section2?.let { section1 ->
                        if (section1.type.isNotEmpty())
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.container_2,
                                    RechargeConfirmWidgetsFragment.newInstance(
                                        section1,
                                        fromWallet
                                    )
                                )
                                .commitAllowingStateLoss()
                    }

                    widgets?.section3?.let { section1 ->
                        if (section1.type.isNotEmpty())
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.container_3,
                                    RechargeConfirmWidgetsFragment.newInstance(
                                        section1,
                                        fromWallet
                                    )
                                )
                                .commitAllowingStateLoss()
                    }

                    widgets?.section4?.let { section1 ->
                        if (section1.type.isNotEmpty())
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.container_4,
                                    RechargeConfirmWidgetsFragment.newInstance(
                                        section1,
                                        fromWallet
                                    )
                                )
                                .commitAllowingStateLoss()
                    }


                }
            }

        }

    }

    /**
     * Allows one retry. apiCallCount starts at 1 and becomes 2 when the first request runs, so a
     * first failure (2 <= 2) retries after 2000 ms and raises it to 3. A second failure (3 > 2)
     * skips the balance and loads the widgets after 1000 ms.
     */
    private fun checkApiCallCount(jsonObject: OrderConfirmWidgetRequestModel) {
        if (apiCallCount <= 2) {
            delayMillis = 2 * 1000;
            setupdatingCashbackTitle()
        } else {
            delayMillis = 1000;
            handler.postDelayed({
                viewModel.getWidgets(jsonObject)
                productOfferData?.let {

                    productDetails(it, binding.layoutProductDetails)
                    binding.layoutProductDetails.root_2.visibility = View.VISIBLE

                }
                setCombineTileCondition()
            }, delayMillis.toLong())
        }
    }


    private fun setPoductDetails() {
        if(productOfferData!=null){
            binding.layoutProductDetails.root_2.visibility = View.VISIBLE
            val productImage: ImageView = binding.layoutRechargeDetails.productImage
        }

    }

    /**
     * Reads a new AppSettings instance each time; when rechargeConfirmationEnabled is set, it
     * shows the success dialog and fills the recharge-details tile.
     */
    private fun setCombineTileCondition() {

            if (AppSettings().rechargeConfirmationEnabled) {
                openRechargeDialog()
                setRechargeDetails()
            }

    }

    /**
     * Posts one balance request after delayMillis: it bumps apiCallCount, swaps to the dots
     * animation, shows the updating title and calls the view model. A missing model id is sent as
     * "". It returns the Boolean from postDelayed.
     */
    private fun setupdatingCashbackTitle() = handler.postDelayed({
        apiCallCount++
        binding.updatinglottieAnim.setAnimation(R.raw.dots_lottie)
        binding.lottieAnim.visibility = View.GONE
        binding.updatinglottieAnim.visibility = View.VISIBLE
        binding.updatinglottieAnim.playAnimation()

        binding.tvBalanceTitle.setUpdatingBalanceText(
            getString(R.string.txt_updating_wallet),
            getString(R.string.txt_updating_balance)
        )
        viewModel.getUpdatedWalletBalance(model?.id ?: "")
    }, delayMillis.toLong())

    /**
     * Chooses between the two strings according to the app-wide isShowCDMoneyText setting.
     */
    private fun TextView.setUpdatingBalanceText(walletText: String, cdMoneyText: String) {
        this.text = if (CountryDelightApplication.getAppInstance().appSettings.isShowCDMoneyText)
            cdMoneyText
        else walletText
    }

    /**
     * Turns the balance into ten ascending lines and scrolls through them so the amount appears to
     * count up; a null balance shows nothing.
     */
    private fun setBalance(updatedWalletBalance: Double?) {
        val parts: List<Int>? = updatedWalletBalance?.let { divideAmountIntoParts(it) }
        val cumulativeSums = parts?.let { calculateCumulativeSums(it) }


        // Start scrolling
        if (cumulativeSums != null)
            displayCumulativeSumsInAscendingOrder(cumulativeSums)
    }


    /**
     * Splits the amount into ten equal whole parts by truncation, so 1155 gives ten parts of 115.
     */
    private fun divideAmountIntoParts(amount: Double): List<Int> {
        val partSize = amount / 10
        val parts = ArrayList<Int>(10)

        for (i in 0 until 10) {
            parts.add(partSize.toInt())
        }

        return parts
    }

    /**
     * Builds running totals with a rupee prefix, then replaces the last one with updatedAmount so
     * the final line is exact. Example: ten parts of 115 reach ₹1150, but for a balance of 1155
     * the tenth line becomes ₹1155.
     */
    private fun calculateCumulativeSums(parts: List<Int>): List<String> {
        val cumulativeSums = ArrayList<String>()
        var sum = 0

        for (part in parts) {
            sum += part
            cumulativeSums.add("\u20B9" + sum) // Prepend the Rupee symbol
        }

        // Remove the last item from cumulativeSums
        cumulativeSums.removeAt(cumulativeSums.size - 1)
        // Add updatedAmount to the end of cumulativeSums
        cumulativeSums.add("\u20B9" + updatedAmount)

        return cumulativeSums
    }

    private fun displayCumulativeSumsInAscendingOrder(cumulativeSums: List<String>) {
        // One line per total, so the text view grows to ten lines that the scroll container pans
        // through.
        val text = cumulativeSums.joinToString("\n") { (it) }

        binding.tvBalance.text = text

        // Ensure the text view is ready to get its height
        binding.tvBalance.post {
            totalHeight = binding.tvBalance.height
            startScroll()
        }
    }

    /**
     * Scrolls scrollViewText down one pixel every 2 ms until it reaches the text view's height.
     * With a 600 px height that is about 600 steps, so at least 1.2 s. The runnable reposts itself
     * on the shared handler, so onDestroy stops it.
     */
    private fun startScroll() {

        val totalLines = binding.tvBalance.height
        val scrollY = binding.scrollViewText.scrollY

        // Scroll the balance text from its current position towards its full height
        handler.postDelayed(object : Runnable {
            private var currentScrollY = scrollY

            override fun run() {
                if (currentScrollY < totalLines) {
                    currentScrollY++
                    binding.scrollViewText.scrollTo(0, currentScrollY)
                    handler.postDelayed(this, 2)
                }
            }
        }, 2);
    }

}
