/*
 * Runs the auto-pay (auto-recharge) setup screen, both for activating a new mandate and for
 * editing or cancelling an existing one. The offer, the selected tile indexes and the outgoing
 * payment data live in the activity-scoped AutoPayConfigViewModel, while ProfileActivityViewModel
 * carries the network calls whose results come back through observers registered in onCreateView.
 * Saving either opens PaymentDetailActivity, whose result is handled by startForResult, or posts
 * saveAutoPay and finishes the activity on success. Cancelling runs menu, then cashback lookup
 * (getCashbackDetails), then handleCashbackResponse, then a reason or special-offer sheet, then
 * removeAutoPay, and finally observeChangeAutoPay, which navigates away or shows an offer dialog.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.FragmentAutopayInterstitialBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatbotReplyModel
import app.velronia.`in`.countrydelight.modules.chatbot.ui.activities.ChatbotLandingActivity
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.AutoPayConfigViewModel
import app.velronia.`in`.countrydelight.payment.data.models.RechargeConfirmationModel
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.payment.ui.activities.RechargeConfirmationActivity
import app.velronia.`in`.countrydelight.profile.data.models.AutoPayResponseModel
import app.velronia.`in`.countrydelight.profile.data.models.AutopayCashbackModel
import app.velronia.`in`.countrydelight.new_profile.ReasonClickListener
import app.velronia.`in`.countrydelight.new_profile.ReasonsModel
import app.velronia.`in`.countrydelight.profile.ui.activities.ProfileActivity
import app.velronia.`in`.countrydelight.new_profile.AutoPayBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.profile.ui.fragments.AutopayCancellationSpecialOfferBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.profile.ui.fragments.AutopayInputReasonBottomSheetFragment
import app.velronia.`in`.countrydelight.profile.ui.fragments.AutopayMenuBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.profile.ui.fragments.AutopayOffersDialogFragment
import app.velronia.`in`.countrydelight.profile.ui.fragments.AutopayTransactionDetailBottomSheet
import app.velronia.`in`.countrydelight.profile.viewmodels.ProfileActivityViewModel
import app.velronia.`in`.countrydelight.utils.AutopayEventHandler
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.loadImageWithGlide
import app.velronia.`in`.countrydelight.utils.replaceFragment
import app.velronia.`in`.countrydelight.utils.anim_utils.AnimationUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class AutoPayInterstitialFragment : Hilt_AutoPayInterstitialFragment() {
    /**
     * Activity-scoped, so its LiveData and flows outlive this fragment; that is why the change
     * response is cleared on back and in onDestroy.
     */
    private val profileActivityViewModel: ProfileActivityViewModel by activityViewModels()
    /**
     * Holds autoPayOffer, isComeFor, the three selected tile indexes and paymentDetailData;
     * initProperties must fill the indexes before setUpUi reads them.
     */
    private val autoPayConfigViewModel: AutoPayConfigViewModel by activityViewModels()
    lateinit var binding: FragmentAutopayInterstitialBinding
    /**
     * Built only when the chat icon is clicked and the help section's action is 47; otherwise it
     * is set to null.
     */
    var chatBotV3RequestModel: ChatbotReplyModel? = null
    var autopayTransactionDetailBottomSheet: AutopayTransactionDetailBottomSheet? = null
    private val dialog = CDDialog
    /**
     * Set by a reason sheet and read by removeAutoPay and getCashbackDetails; it is null until a
     * reason has been picked.
     */
    private var reasonId: String? = null
    /**
     * Free-text cancellation reason sent as "reasons" by removeAutoPay; it stays empty when the
     * plain confirmation dialog is used.
     */
    private var reason = ""
    /**
     * Set when the special cancellation offer is accepted; while it is non-null, handleResponse
     * does not finish the activity, so observeChangeAutoPay can show the offer dialog.
     */
    var autopayOfferId: String? = null
    /**
     * Set to true only by accepting the special offer, and checked together with autopayOfferId
     * after a successful cancellation.
     */
    var isDirectCancelAutopay: Boolean? = false
    /**
     * When true, back clicks and onDestroy remove the fragment tagged "faqFragmentTag" instead of
     * this one; removeFaqFragment resets it to false.
     */
    var isFAQ = false
    /**
     * The existing mandate passed in the "model" argument; it stays null when the argument is
     * missing or of another type, and then save and cancel send a null or empty id.
     */
    private var autoPayResponseModel: AutoPayResponseModel? = null
    /**
     * Chosen by removeAutoPay for each request, and read by observeChangeAutoPay to decide whether
     * to write the app-setting flags.
     */
    private var disableAutopayOnSuccess = false
    /**
     * Read from the "isWallet" argument; getBoolean gives false for a missing key, so it is null
     * only when there are no arguments at all.
     */
    var isFromWallet: Boolean? = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Tied to the view lifecycle so the back callback goes away with the view; onDestroy also
        // removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_autopay_interstitial, container, false)
        AutopayEventHandler.onAutopayProfileView(requireContext())

        // Android 13 and later use the typed getter; older versions cast with as?, so a wrong type
        // yields null instead of throwing.
        val currentModel = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("model", AutoPayResponseModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("model") as? AutoPayResponseModel
        }
        isFromWallet = arguments?.getBoolean("isWallet")
        
        // Only a present model replaces the field, so a value set earlier is kept when the
        // argument is absent.
        currentModel?.let { autoPayResponseModel = it }
        
        // The entry-point label for the analytics event follows the launch source: "Wallet" when
        // opened from the wallet, "Menu" otherwise.
        if (isFromWallet == true) {
            MoengageEventHandler.editAutopay(requireContext(), "Wallet", "None")
        } else {
            MoengageEventHandler.editAutopay(requireContext(), "Menu", "None")
        }
        
        // Observers are registered before the UI is filled. initProperties must run before
        // setUpUi, because setUpUi indexes the tile lists with the indexes it sets.
        observeChangeAutoPay()
        observeSaveAutoPay()
        observeBottomSheetChanges()
        observeAutoPayCashback()
        titleObserver()
        observeAutoPayLastTransactionDetail()
        initProperties()
        setUpUi()
        dialog.dismissDialog()
        handleClicks()
        return binding.root
    }

    private fun initProperties() {
        // The last-transaction row is shown only when the app setting enables it.
        if (CountryDelightApplication.getAppInstance().appSettings.isAutoPayLastTransactionEnabled) binding.clViewTransaction.visibility =
            View.VISIBLE else binding.clViewTransaction.visibility = View.GONE
        
        // When the offer or its id is null, the stored id is the text "null", because toString is
        // called on a nullable value.
        autoPayConfigViewModel.paymentDetailData.autoPayId = autoPayConfigViewModel.autoPayOffer?.id.toString()
        
        // Preselect the tiles that match the offer's default values
        val rechargeModel = autoPayConfigViewModel.autoPayOffer?.mandateDetails?.recharge
        // Finds the position of defaultTile in the tiles, falling back to 0 when it is missing
        // (-1) or the tiles are null. For example, tiles [500, 1000, 2000] with default 1000 give
        // index 1, and a default of 750 gives 0.
        autoPayConfigViewModel.selectedAmountIndex = rechargeModel?.tiles?.indexOfFirst { it == rechargeModel.defaultTile }?.takeIf { it >= 0 } ?: 0
        // getDefaultCashback reads selectedAmountIndex, so it must run after the index is set
        // above.
        binding.rechargeSetup.tvToolTip.text = getDefaultCashback()
        
        val paymentDetailData = autoPayConfigViewModel.paymentDetailData
        // The default tile is used here rather than the tile at the selected index; the two match
        // whenever the default was found in the list.
        paymentDetailData.enteredAmount = rechargeModel?.defaultTile
        
        val walletBalanceThresholdModel = autoPayConfigViewModel.autoPayOffer?.mandateDetails?.walletBalanceThreshold
        autoPayConfigViewModel.paymentDetailData.walletLimit = walletBalanceThresholdModel?.defaultTile.toString()
        autoPayConfigViewModel.selectedWalletLimitIndex = walletBalanceThresholdModel?.tiles?.indexOfFirst { it == walletBalanceThresholdModel.defaultTile }?.takeIf { it >= 0 } ?: 0

        // The duration index is chosen only in the activation flow; otherwise the view model keeps
        // its earlier value, and duration is never shown.
        if (autoPayConfigViewModel.isComeFor == "ActivateAutoPay") {
            val durationModel = autoPayConfigViewModel.autoPayOffer?.mandateDetails?.duration
            autoPayConfigViewModel.selectedDurationIndex = durationModel?.tiles?.indexOfFirst { it == durationModel.defaultTile }?.takeIf { it >= 0 } ?: 0
        }
    }

    private fun observeBottomSheetChanges() {
        // Reacts only to true. It reads the current selected indexes, so each index must be within
        // the range of its tile list, or get throws.
        autoPayConfigViewModel.isChangesDone.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.btSave.visibility = View.VISIBLE

                // Builds the label as the rupee_symbol string followed by the tile truncated to an
                // Int; for example, a tile of 1500.0 shows as 1500 after the symbol.
                binding.rechargeSetup.tvLabelValue.text = "${requireContext().getString(R.string.rupee_symbol)}${
                    autoPayConfigViewModel.autoPayOffer?.mandateDetails?.recharge?.tiles?.get(
                        autoPayConfigViewModel.selectedAmountIndex
                    )?.toInt()
                }"

                binding.rechargeSetup.tvToolTip.text = getDefaultCashback()

                if (autoPayConfigViewModel.isComeFor == "ActivateAutoPay") {
                    binding.duration.tvLabelValue.text = "${
                        autoPayConfigViewModel.autoPayOffer?.mandateDetails?.duration?.tiles?.get(
                            autoPayConfigViewModel.selectedDurationIndex
                        )?.toInt()
                    } ${requireContext().getString(R.string.months_cap_m)}"
                }

                binding.walletLimit.tvLabelValue.text = "${requireContext().getString(R.string.rupee_symbol)}${
                    autoPayConfigViewModel.autoPayOffer?.mandateDetails?.walletBalanceThreshold?.tiles?.get(
                        autoPayConfigViewModel.selectedWalletLimitIndex
                    )?.toInt()
                }"

                // Keeps paymentDetailData in step with the new choice, because goToPaymentMethod
                // sends these values rather than the labels.
                autoPayConfigViewModel.paymentDetailData.enteredAmount =
                    autoPayConfigViewModel.autoPayOffer?.mandateDetails?.recharge?.tiles?.get(
                        autoPayConfigViewModel.selectedAmountIndex
                    )
                autoPayConfigViewModel.paymentDetailData.walletLimit =
                    autoPayConfigViewModel.autoPayOffer?.mandateDetails?.walletBalanceThreshold?.tiles?.get(
                        autoPayConfigViewModel.selectedWalletLimitIndex
                    ).toString()

                // Resetting to false stops the same change from being applied again when LiveData
                // redelivers its latest value to a new observer.
                autoPayConfigViewModel.isChangesDone.value = false
            }
        }
    }

    private fun handleClicks() {
        binding.clViewTransaction.setOnClickListener {
            // The row stays unclickable until a response carrying a detail reaches
            // observeAutoPayLastTransactionDetail, which turns it back on; this blocks repeated
            // requests.
            binding.clViewTransaction.isClickable = false
            profileActivityViewModel.getAutoPayLastTransactionDetail()
        }

        binding.ivOptions.setOnClickListener {
            // With the reason check on, cancelling goes through the menu sheet and the cashback
            // lookup. Otherwise a confirmation dialog calls removeAutoPay directly, without a
            // reason.
            if (autoPayResponseModel?.cancellationReasonCheck == true) {
                val autopayMenuFragment = AutopayMenuBottomSheetDialogFragment()
                autopayMenuFragment.setListener(object : AutopayMenuBottomSheetDialogFragment.MenuClickListener {
                    override fun onCancelAutopayClick() {
                        autopayMenuFragment.dismiss()
                        getCashbackDetails()
                    }
                })
                // On the child fragment manager, so the sheet belongs to this fragment.
                autopayMenuFragment.show(childFragmentManager, "autpay_menu")
            } else {
                dialog.showDialog(
                    requireActivity(),
                    getString(R.string.text_confirmation),
                    getString(R.string.are_you_sure_want_to_remove_auto_pay),
                    getString(R.string.text_confirm),
                    null,
                    removeAutoPayListener,
                    null,
                    dialogType = CDDialogType.V1
                )
            }
        }

        binding.rechargeSetup.clAutoPayEditField.setOnClickListener {
            // Each of the three edit rows logs its own label and then opens the same configure
            // sheet on the activity's fragment manager.
            MoengageEventHandler.autoPayEditInterstitial(
                requireContext(),
                binding.rechargeSetup.tvLabel.text.toString()
            )
            AutoPayConfigureBottomFragment().show(requireActivity().supportFragmentManager, "autoPayConfigBottomSheet")
        }

        binding.walletLimit.clAutoPayEditField.setOnClickListener {
            MoengageEventHandler.autoPayEditInterstitial(
                requireContext(),
                binding.walletLimit.tvLabel.text.toString()
            )
            AutoPayConfigureBottomFragment().show(requireActivity().supportFragmentManager, "autoPayConfigBottomSheet")
        }

        binding.duration.clAutoPayEditField.setOnClickListener {
            MoengageEventHandler.autoPayEditInterstitial(
                requireContext(),
                binding.duration.tvLabel.text.toString()
            )
            AutoPayConfigureBottomFragment().show(requireActivity().supportFragmentManager, "autoPayConfigBottomSheet")
        }

        binding.ivBack.setOnClickListener {
            // Clears the activity-scoped change response so a stale Success is not replayed to a
            // later observer.
            profileActivityViewModel.clearChangeAutoPayResponse()
            // The String? equals extension returns false for a null extra, so a launch without
            // "incoming_for" falls to the fragment-removal branch.
            if (requireActivity().intent.getStringExtra("incoming_for")
                    .equals("auto_pay_config")
            ) {
                requireActivity().finish()
            } else {
                // While an FAQ overlay is open, back removes only the overlay and this fragment
                // stays.
                if (isFAQ) removeFaqFragment() else removeFragment()
            }
        }

        binding.btSave.setOnClickListener {
            MoengageEventHandler.autoPayEditInterstitial(
                requireContext(),
                "Confirm",
                binding.rechargeSetup.tvLabelValue.text.toString(),
                binding.walletLimit.tvLabelValue.text.toString(),
                binding.duration.tvLabelValue.text.toString(),
                binding.rechargeSetup.tvToolTip.text.toString()
            )
            // The digits of the duration label become the month count, e.g. "12 Months" gives 12.
            // It must be set before saveData, because goToPaymentMethod sends it. Outside the
            // activation flow the duration label is never filled, and the month count stays null.
            autoPayConfigViewModel.paymentDetailData.months =
                binding.duration.tvLabelValue.text.filter { it.isDigit() }.toString().toIntOrNull()
            saveData()
        }
    }

    private fun setUpUi() {
        // The title is always the fixed setup string; titleObserver resets it to the same value on
        // every posted title.
        binding.tvTitle.text = getString(R.string.txt_auto_recharge_setup)

        // An offer with a frequency shows its frequency text and hides the wallet-limit row.
        // saveData then skips the payment check and sends frequency_id.
        if (autoPayConfigViewModel.autoPayOffer?.frequencyId != null) {
            binding.rechargeSetup.tvFrequency.text = autoPayConfigViewModel.autoPayOffer?.frequencyText
            binding.rechargeSetup.tvFrequency.visibility = View.VISIBLE
            binding.walletLimit.root.visibility = View.GONE
        }
        // Posting the title triggers titleObserver, which decides whether the options icon shows;
        // a null appText is posted as the text "null".
        profileActivityViewModel.screenTitle.postValue(autoPayConfigViewModel.autoPayOffer?.appText.toString())
        binding.rechargeSetup.tvLabel.text = autoPayConfigViewModel.autoPayOffer?.mandateDetails?.recharge?.label
        // Same index precondition as in observeBottomSheetChanges: selectedAmountIndex must be
        // within the recharge tiles.
        binding.rechargeSetup.tvLabelValue.text = "${requireContext().getString(R.string.rupee_symbol)}${
            autoPayConfigViewModel.autoPayOffer?.mandateDetails?.recharge?.tiles?.get(
                autoPayConfigViewModel.selectedAmountIndex
            )?.toInt()
        }"

        binding.walletLimit.tvLabelValue.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(requireContext(), R.drawable.threshold_rupee_icon),
            null,
            null,
            null
        )
        binding.walletLimit.tvLabel.text = autoPayConfigViewModel.autoPayOffer?.mandateDetails?.walletBalanceThreshold?.label
        binding.walletLimit.tvLabelValue.text = "${requireContext().getString(R.string.rupee_symbol)}${
            autoPayConfigViewModel.autoPayOffer?.mandateDetails?.walletBalanceThreshold?.tiles?.get(
                autoPayConfigViewModel.selectedWalletLimitIndex
            )?.toInt()
        }"

        binding.btSave.text = autoPayConfigViewModel.autoPayOffer?.mandateDetails?.confirmButtonText

        // Adds one row per benefit detail. The container comes from the binding inflated in this
        // onCreateView, so it starts empty each time the view is created.
        for (i in 0 until (autoPayConfigViewModel.autoPayOffer?.autoPayBenefitsInfo?.details?.size ?: 0)) {
            val view = LayoutInflater.from(context)
                .inflate(
                    R.layout.layout_autopay_benefits,
                    binding.clAutoPayBenefitsList,
                    false
                )
            // Each row's views are looked up by id inside the inflated row, before the row is
            // attached with addView.
            val tvBenefit = view.findViewById<TextView>(R.id.tvBenefitTitle)
            val tvSubTitle = view.findViewById<TextView>(R.id.tvBenefitSubtitle)
            val ivBenefit = view.findViewById<ImageView>(R.id.ivBenefit)
            ivBenefit.loadImageWithGlide(
                autoPayConfigViewModel.autoPayOffer?.autoPayBenefitsInfo?.details?.get(i)?.icon
            )
            tvBenefit.text =
                autoPayConfigViewModel.autoPayOffer?.autoPayBenefitsInfo?.details?.get(i)?.heading
            tvSubTitle.text =
                autoPayConfigViewModel.autoPayOffer?.autoPayBenefitsInfo?.details?.get(i)?.details
            binding.clAutoPayBenefitsList.addView(view)
        }
        // The benefit block is always made visible, even when there are no detail rows.
        binding.tvBenefitTitle.text =
            autoPayConfigViewModel.autoPayOffer?.autoPayBenefitsInfo?.label
        binding.clBenefit.visibility = View.VISIBLE

        // Uses context?.let, so the background stays null if the fragment has no context at this
        // point.
        binding.clViewTransaction.background = context?.let {
            Utils.roundedCornersDrawable(
                1, 0, 0,
                it.getColor(R.color.whispering_sky),
                it.getColor(R.color.autopay_benifits_light_yellow),
                Utils.dpToPx(16.0f), Utils.dpToPx(16.0f), Utils.dpToPx(16.0f), Utils.dpToPx(16.0f)
            )
        }

        binding.tvBenefitTitle.background = Utils.roundedCornersDrawable(
            0,
            requireContext().getColor(R.color.transparent),
            requireContext().getColor(R.color.transparent),
            requireContext().getColor(R.color.pinkish_orange),
            requireContext().getColor(R.color.color_orange),
            Utils.dpToPx(4.0f), Utils.dpToPx(4.0f), Utils.dpToPx(4.0f), Utils.dpToPx(4.0f)
        )

        binding.leftDivider.background = Utils.roundedCornersDrawable(
            0,
            requireContext().getColor(R.color.transparent),
            requireContext().getColor(R.color.transparent),
            requireContext().getColor(R.color.white),
            requireContext().getColor(R.color.pinkish_orange),
            Utils.dpToPx(0f), Utils.dpToPx(0f), Utils.dpToPx(0f), Utils.dpToPx(0f)
        )

        binding.rightDivider.background = Utils.roundedCornersDrawable(
            0,
            requireContext().getColor(R.color.transparent),
            requireContext().getColor(R.color.transparent),
            requireContext().getColor(R.color.pinkish_orange),
            requireContext().getColor(R.color.white),
            Utils.dpToPx(0f), Utils.dpToPx(0f), Utils.dpToPx(0f), Utils.dpToPx(0f)
        )

        // In the activation flow the duration is shown from the default index, the options icon is
        // hidden, and the save button is visible at once. In the edit flow the button appears only
        // after a change.
        if (autoPayConfigViewModel.isComeFor == "ActivateAutoPay") {
            binding.duration.clAutoPayEditField.visibility = View.GONE
            binding.duration.tvLabel.text =
                autoPayConfigViewModel.autoPayOffer?.mandateDetails?.duration?.label
            // Reads the tile at selectedDurationIndex, which initProperties sets only in this
            // flow; it is shown as a whole number followed by the months_cap_m string.
            binding.duration.tvLabelValue.text =
                "${autoPayConfigViewModel.autoPayOffer?.mandateDetails?.duration?.tiles?.get(autoPayConfigViewModel.selectedDurationIndex)?.toInt()} ${requireContext().getString(R.string.months_cap_m)}"
            binding.duration.tvLabelValue.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(requireContext(), R.drawable.duration_icon), null, null, null
            )
            binding.ivOptions.visibility = View.GONE
            binding.btSave.visibility = View.VISIBLE
            binding.clBenefit.background = Utils.roundedCornersDrawable(
                0,
                requireContext().getColor(R.color.transparent),
                requireContext().getColor(R.color.transparent),
                requireContext().getColor(R.color.whispering_sky),
                requireContext().getColor(R.color.autopay_screen_gradient_purple),
                Utils.dpToPx(16.0f), Utils.dpToPx(16.0f), Utils.dpToPx(0f), Utils.dpToPx(0f)
            )
            binding.clBenefitInnerCard.background = Utils.roundedCornersDrawable(
                0,
                requireContext().getColor(R.color.transparent),
                requireContext().getColor(R.color.transparent),
                requireContext().getColor(R.color.transparent),
                requireContext().getColor(R.color.white),
                Utils.dpToPx(16.0f), Utils.dpToPx(16.0f), Utils.dpToPx(16.0f), Utils.dpToPx(16.0f),
                false
            )
        } else {
            // The savings widget appears only outside the activation flow, and only when the offer
            // carries its info; its heading is parsed as legacy-mode HTML.
            if (autoPayConfigViewModel.autoPayOffer?.autopaySavingWidgetInfo != null) {
                binding.tvCashback.text =
                    autoPayConfigViewModel.autoPayOffer?.autopaySavingWidgetInfo?.heading?.let {
                        HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                binding.tvCashbackDesc.text = autoPayConfigViewModel.autoPayOffer?.autopaySavingWidgetInfo?.sub_heading
                binding.imgCashback.loadImageWithGlide(
                    autoPayConfigViewModel.autoPayOffer?.autopaySavingWidgetInfo?.savings_icon
                )
                binding.clCashback.background = Utils.roundedCornersDrawable(
                    0,
                    requireContext().getColor(R.color.transparent),
                    requireContext().getColor(R.color.transparent),
                    requireContext().getColor(R.color.color_sky),
                    requireContext().getColor(R.color.color_autopay_cashback_gradient_end),
                    Utils.dpToPx(8.0f), Utils.dpToPx(8.0f), Utils.dpToPx(8.0f), Utils.dpToPx(8.0f)
                )
                binding.clCashback.visibility = View.VISIBLE
                binding.imgCashback.visibility = View.VISIBLE
            }
            binding.clBenefit.background = Utils.roundedCornersDrawable(
                0,
                requireContext().getColor(R.color.transparent),
                requireContext().getColor(R.color.transparent),
                requireContext().getColor(R.color.whispering_sky),
                requireContext().getColor(R.color.autopay_benifits_light_yellow),
                Utils.dpToPx(16.0f), Utils.dpToPx(16.0f), Utils.dpToPx(16.0f), Utils.dpToPx(16.0f)
            )
        }
        // Posted a second time after the layout is filled, so titleObserver checks tvLabelValue
        // visibility again with the final UI.
        val autoPayTitle = autoPayConfigViewModel.autoPayOffer?.appText.toString()
        profileActivityViewModel.screenTitle.postValue(autoPayTitle)

        // Hands the offer's help section to the layout binding; it may be null.
        binding.setHelpModel(autoPayConfigViewModel.autoPayOffer?.helpSection)

        // Waits one second on the view model's main dispatcher before starting the chatbot icon
        // animation. It runs in the fragment's lifecycleScope.
        lifecycleScope.launch(profileActivityViewModel.mainDispatcher) {
            delay(1000)
            AnimationUtils.startChatbotFloatingAnimation(
                binding.rectangleView,
                binding.cdBotChatIcon
            )
        }
        binding.cdBotChatIcon.setOnClickListener {
            val intent = Intent(requireContext(), ChatbotLandingActivity::class.java)
            // Without a help section, only open_chat_screen is passed. With one, an action of 47
            // builds the reply model, any other action sends null, and an empty
            // flow_redirection_data is sent as null.
            autoPayConfigViewModel.autoPayOffer?.helpSection?.let { helpSection ->
                chatBotV3RequestModel = if (helpSection.action?.toInt() == 47) {
                    ChatbotReplyModel(
                        selectedSection = helpSection.section,
                        selectedSections = arrayListOf(),
                        configuration_name = helpSection.action_parameter,
                        action = helpSection.action?.toInt(),
                        flow_redirection_data = helpSection.flow_redirection_data?.ifEmpty { null }
                    )
                } else null
                intent.putExtra("KEY_SHOW_AI_CHATBOT", helpSection.show_ai_bot)
                intent.putExtra(
                    "chatbotV3RequestModel",
                    chatBotV3RequestModel
                )
            }
            intent.putExtra("open_chat_screen", true)
            startActivity(intent)
            // The help click is logged after the chatbot activity has been started.
            MoengageEventHandler.needHelpOptClicked(
                requireContext(), "Payment Screen",
                "AI BOT"
            )
        }
    }

    private fun autopayReasonDetails() {
        // Chooses between two sheets, where R is the reasons list and "warn" is the cashback
        // deduction flag. The list sheet is shown unless R is non-empty and warn is true, or R has
        // exactly one entry. For example, warn false with three reasons gives the list sheet, and
        // warn true with three reasons, or warn false with one reason, gives the text-input sheet.
        if (autoPayResponseModel == null || autoPayResponseModel!!.reasons == null || autoPayResponseModel!!.reasons!!.isEmpty() || autoPayCashbackResponseModel.warn_cancellation_cashback_deduction != true) {
            if (autoPayResponseModel == null || autoPayResponseModel!!.reasons == null || autoPayResponseModel!!.reasons!!.size != 1) {
                // When reasons is null, the sheet is null, nothing is shown, and the method still
                // returns.
                val autoPayBottomSheet =
                    autoPayResponseModel?.reasons?.let {
                        AutoPayBottomSheetDialogFragment.newInstance(
                            it.map { r -> ReasonsModel(r.id, r.reason, r.except_input, r.isChecked) }
                        )
                    }
                autoPayBottomSheet?.setListener(object : ReasonClickListener {
                    override fun onReasonClick(
                        id: String,
                        model: String,
                        userReason: String
                    ) {
                        this@AutoPayInterstitialFragment.reasonId = id
                        this@AutoPayInterstitialFragment.reason = userReason
                        removeAutoPay()
                        autoPayBottomSheet.dismiss()
                    }
                })
                // withResumed delays showing the sheet until the fragment is resumed, because
                // showing a DialogFragment after the state has been saved throws.
                lifecycleScope.launch {
                    withResumed {
                        autoPayBottomSheet?.show(childFragmentManager, "reason")
                    }
                }
                return
            }
        }

        // When deduction is warned, the cancel-charge text is shown; otherwise the
        // cancelled-success text is shown.
        val autoPayCancelChargeText: String?
        if (autoPayCashbackResponseModel.warn_cancellation_cashback_deduction == true) {
            autoPayCancelChargeText = autoPayResponseModel?.auto_recharge_cancel_charge_text
        } else {
            autoPayCancelChargeText = autoPayResponseModel?.auto_recharge_cancelled_success_text
        }

        val autoPayInputReasonDialog = AutopayInputReasonBottomSheetFragment.newInstance(
            autoPayCancelChargeText,
            autoPayResponseModel?.cancellation_reason_text,
            autoPayCashbackResponseModel.warn_cancellation_cashback_deduction ?: false
        )

        autoPayInputReasonDialog.setListener(object : AutopayInputReasonBottomSheetFragment.InputReasonSubmitListener {

            override fun onCrossClick() {
                crossClickMoengageEvent()
            }

            // This sheet is reached only when at least one reason exists, so index 0 is present;
            // its id is paired with the typed text.
            override fun onSubmitClick(reasonText: String) {
                reasonId = autoPayResponseModel?.reasons?.get(0)?.id
                this@AutoPayInterstitialFragment.reason = reasonText

                removeAutoPay()
                autoPayInputReasonDialog.dismiss()
            }

            // Keeps any earlier reasonId. When the cashback model carries an offer id, the
            // special-offer popup is shown first; otherwise the mandate is removed at once.
            override fun onCancelAutopayClick(reasonText: String) {
                this@AutoPayInterstitialFragment.reason = reasonText
                if (autoPayCashbackResponseModel.autopay_offer_id != null)
                    cancellationCashbackPopup(autoPayCashbackResponseModel)
                else
                    removeAutoPay()
                autoPayInputReasonDialog.dismiss()
            }
        })

        lifecycleScope.launch {
            withResumed {
                autoPayInputReasonDialog.show(childFragmentManager, "reason")
            }
        }
    }

    private fun getCashbackDetails() {
        // Sends the offer's default tiles, not the user's current selection. reason_id is whatever
        // an earlier reason pick left, and null on a first attempt.
        val rechargeAmount =
            autoPayConfigViewModel.autoPayOffer?.mandateDetails?.recharge?.defaultTile
        val walletAmount =
            autoPayConfigViewModel.autoPayOffer?.mandateDetails?.walletBalanceThreshold?.defaultTile.toString()
        val map = hashMapOf<String, String?>(
            "wallet_amount" to walletAmount,
            "recharge_amount" to rechargeAmount.toString(),
            "reason_id" to reasonId
        )
        // The cast is unchecked, so null values stay in the map. The answer arrives through
        // autopayCashbackResponse in observeAutoPayCashback.
        @Suppress("UNCHECKED_CAST")
        profileActivityViewModel.autopayCashbackData(map as HashMap<String, String>)
    }

    fun replaceMyFragment(fragment: Fragment) {
        replaceFragment(fragment, R.id.flContainer, false)
    }

    /**
     * Unlike the back icon, this callback never removes the FAQ overlay and always removes this
     * fragment when it does not finish the activity.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            profileActivityViewModel.clearChangeAutoPayResponse()
            if (requireActivity().intent.getStringExtra("incoming_for")
                    .equals("auto_pay_config")
            ) {
                requireActivity().finish()
            } else {
                removeFragment()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Supplies the menu whose menu_remove item onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_auto_pay, menu)
    }

    private fun removeFragment() {
        // Removes the fragment through the activity's fragment manager with a normal commit.
        requireActivity().supportFragmentManager.beginTransaction().apply {
            remove(this@AutoPayInterstitialFragment)
        }.commit()
    }

    private fun removeFaqFragment() {
        val fragmentManager = parentFragmentManager
        val fragment = fragmentManager.findFragmentByTag("faqFragmentTag")
        fragment?.let {
            // commitAllowingStateLoss lets this run from onDestroy, after the state may already be
            // saved.
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        isFAQ = false
        // Reposting the title makes titleObserver decide again whether the options icon shows, now
        // that the overlay is gone.
        profileActivityViewModel.screenTitle.postValue(autoPayConfigViewModel.autoPayOffer?.appText.toString())
    }

    private fun removeAutoPay(
        isCashbackOffer: Boolean = false,
        isFromCancellationPopup: Boolean = false
    ) {
        // Keeps only the digits of the labels, so the symbol followed by 1500 gives "1500". These
        // amounts go only to the analytics event; the request sends null amounts.
        val amount = binding.rechargeSetup.tvLabelValue.text.filter { it.isDigit() }.toString()
        val walletAmount = binding.walletLimit.tvLabelValue.text.filter { it.isDigit() }.toString()
        val autoPayId: String
        val extraInfo: String

        if (isCashbackOffer) {
            disableAutopayOnSuccess = false
            // An accepted cashback offer cancels by offer id, and an empty string when none was
            // stored; the event's extra info is the cashback model text.
            autoPayId = autopayOfferId ?: ""
            extraInfo = autoPayCashbackResponseModel.toString()
        } else {
            // The app-setting flags are written only once the server confirms the cancellation.
            // Cashback-offer cancellations leave them untouched.
            disableAutopayOnSuccess = true
            // Otherwise the mandate id from the "model" argument is used, or an empty string when
            // it is absent.
            autoPayId = autoPayResponseModel?.id ?: ""
            extraInfo = autoPayResponseModel.toString()
        }
        MoengageEventHandler.autoPayCancellation(
            requireContext(),
            reasonId ?: "",
            amount,
            walletAmount,
            autoPayId,
            "Autopay Id StackTrace",
            Utils.findCallerMethod(),
            extraInfo
        )
        // Both amount keys are always present with null values in a cancellation request.
        val map = hashMapOf<String, Any?>(
            "wallet_amount" to  null,
            "recharge_amount" to null
        )

        // Consent is added only when cancelling from the special-offer popup despite the offer.
        if (isFromCancellationPopup) {
            map["cancellation_consent"] = true
        }
        map["id"] = autoPayId
        map["reasonId"] = reasonId
        map["reasons"] = reason
        map["is_cancellation_offer"] = isCashbackOffer
        // The result comes back through changeAutoPayResponse, handled in observeChangeAutoPay.
        @Suppress("UNCHECKED_CAST")
        profileActivityViewModel.changeAutoPay(map as HashMap<String, Any>)
    }

    private fun saveData() {
        val amount = binding.rechargeSetup.tvLabelValue.text.filter { it.isDigit() }.toString()
        val walletAmount = binding.walletLimit.tvLabelValue.text.filter { it.isDigit() }.toString()
        // An empty digit string, such as a label whose tile value was null, marks the field with
        // an error and sends nothing.
        if (amount.isEmpty()) {
            binding.rechargeSetup.tvLabelValue.error =
                getString(R.string.text_please_enter_the_amount)
            return
        } else {
            // Offers without a frequency compare the new amount with the current recharge_amount,
            // which is 0.0 when unknown. For example, current 1000 and new 1500 go to payment; new
            // 800 falls through to saveAutoPay.
            if (autoPayConfigViewModel.autoPayOffer?.frequencyId == null) {
                val currentAmount = autoPayResponseModel?.recharge_amount?.toDouble() ?: 0.0
                if (currentAmount.isAmountGreater(amount)) {
                    // With no existing mandate the current amount is 0.0, so in the activation
                    // flow any amount above 0 goes to goToPaymentMethod, while "0" falls through
                    // to saveAutoPay.
                    if (autoPayConfigViewModel.isComeFor == "ActivateAutoPay") {
                        goToPaymentMethod()
                    } else takeToPayment(walletAmount, amount, autoPayResponseModel?.autopay_id.toString())
                    return
                }
            }
        }
        // The id is null when no model was passed. Success is handled in observeSaveAutoPay, which
        // finishes the activity.
        val id = autoPayResponseModel?.id
        val map = hashMapOf<String, Any?>(
            "wallet_amount" to walletAmount,
            "recharge_amount" to amount,
            "id" to id
        )
        if (autoPayConfigViewModel.autoPayOffer?.frequencyId != null) {
            map["frequency_id"] = autoPayConfigViewModel.autoPayOffer?.frequencyId
        }
        @Suppress("UNCHECKED_CAST")
        profileActivityViewModel.saveAutoPay(map as HashMap<String, Any>)
    }

    /**
     * Used by the plain confirmation dialogs; reasonId and reason keep whatever values they
     * already had, initially null and empty.
     */
    private val removeAutoPayListener = DialogInterface.OnClickListener { _, _ ->
        removeAutoPay()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Mirrors the options icon, but opens the reasons sheet directly without the cashback
        // lookup, and shows it on the activity's fragment manager.
        if (item.itemId == R.id.menu_remove) {
            if (autoPayResponseModel?.cancellationReasonCheck == true) {
                val autoPayBottomSheet =
                    autoPayResponseModel?.reasons?.let {
                        AutoPayBottomSheetDialogFragment.newInstance(
                            it.map { r -> ReasonsModel(r.id, r.reason, r.except_input, r.isChecked) }
                        )
                    }
                autoPayBottomSheet?.setListener(object :
                    ReasonClickListener {
                    override fun onReasonClick(
                        id: String,
                        model: String,
                        userReason: String
                    ) {
                        this@AutoPayInterstitialFragment.reasonId = id
                        this@AutoPayInterstitialFragment.reason = userReason
                        removeAutoPay()
                    }
                })

                autoPayBottomSheet?.show(
                    requireActivity().supportFragmentManager,
                    "reasons"
                )
                // Returns true even when reasons is null and no sheet was shown.
                return true
            } else dialog.showDialog(
                requireActivity(),
                getString(R.string.text_confirmation),
                getString(R.string.are_you_sure_want_to_remove_auto_pay),
                getString(R.string.text_confirm),
                null,
                removeAutoPayListener,
                null,
                dialogType = CDDialogType.V1
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun checkAndSetButton(walletAmount: String, rechargeAmount: String) {
        try {
            val wa = walletAmount.toDouble()
            val ra = rechargeAmount.toDouble()
            val wamt = autoPayResponseModel?.wallet_amount?.toDouble()
            val ramt = autoPayResponseModel?.recharge_amount?.toDouble()
            if (wa == wamt && ra == ramt) binding.btSave.visibility = View.GONE
            else binding.btSave.visibility =
                View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shows the tooltip only in the activation flow, when the cashback list is non-empty and its
     * entry at selectedAmountIndex is non-empty. For example, with entries ["", "5% back"], index
     * 1 shows "5% back" and index 0 hides it. The list needs an entry at that index, or get
     * throws.
     */
    private fun getDefaultCashback(): String {
        return if (!autoPayConfigViewModel.autoPayOffer?.mandateDetails?.recharge?.cashbackDetails.isNullOrEmpty()
            && autoPayConfigViewModel.autoPayOffer?.mandateDetails?.recharge?.cashbackDetails?.get(
                autoPayConfigViewModel.selectedAmountIndex
            )?.isNotEmpty() == true
            && autoPayConfigViewModel.isComeFor == "ActivateAutoPay"
        ) {
            binding.rechargeSetup.tvToolTip.visibility = View.VISIBLE
            autoPayConfigViewModel.autoPayOffer?.mandateDetails?.recharge?.cashbackDetails?.get(
                autoPayConfigViewModel.selectedAmountIndex
            ).toString()
        } else {
            binding.rechargeSetup.tvToolTip.visibility = View.GONE
            ""
        }
    }

    private fun removeDecimal(data: String): String {
        return try {
            val mData = data.replace(".00", "")
            mData
        } catch (e: Exception) {
            e.printStackTrace()
            data
        }
    }

    /**
     * The comparison is strict: an equal amount returns false. A string that fails to parse
     * returns true, which sends the user to payment.
     */
    private fun Double.isAmountGreater(amount: String): Boolean {
        return try {
            amount.toDouble() > this
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * The edit flow's payment launch sends the wallet-limit digits as mandateAmount; the outcome
     * comes back through startForResult.
     */
    private fun takeToPayment(walletAmount: String, rechargeAmount: String, autopayId: String) {
        val intent = Intent(requireActivity(), PaymentDetailActivity::class.java)
        intent.putExtra("autoPay", true)
        intent.putExtra("mandateAmount", walletAmount)
        intent.putExtra("autoId", autopayId)
        intent.putExtra("activity", "wallet")
        intent.putExtra("recharge_amount", rechargeAmount)
        intent.putExtra("payment_source", 2)
        startForResult.launch(intent)
    }

    private fun handleResponse() {
        // The deletion event is always logged. Navigation happens only when no offer was accepted,
        // so the offer dialog in observeChangeAutoPay can still show.
        AutopayEventHandler.onAutopayProfileDelete(requireContext())
        if (autopayOfferId == null) {
            // The activity is finished and replaced by the wallet or profile screen, depending on
            // where this flow was opened from.
            if (isFromWallet == true) {
                requireActivity().finish()
                startActivity(Intent(requireActivity(), WalletActivity::class.java))
            } else {
                requireActivity().finish()
                startActivity(Intent(requireActivity(), ProfileActivity::class.java))
            }
        }

    }

    private fun handleEditResponse() {
        // Logs the labels as they are shown, symbol included, then closes the activity.
        AutopayEventHandler.onAutopayProfileEdit(
            requireContext(),
            binding.walletLimit.tvLabelValue.text.toString(),
            binding.rechargeSetup.tvLabelValue.text.toString()
        )
        requireActivity().finish()

    }

    /**
     * With no argument, the generic something_went_wrong message is shown; the OK button only
     * closes the alert.
     */
    private fun showError(message: String = getString(R.string.something_went_wrong)) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(message)
        builder.setPositiveButton(
            getString(R.string.str_ok),
            null
        )
        val alert = builder.create()
        alert.show()
    }

    private fun observeChangeAutoPay() {
        // Only Success is handled here. A payload that is not a GeneralResponseModel leaves
        // response null, and then nothing happens.
        profileActivityViewModel.changeAutoPayResponse.observe(viewLifecycleOwner) {
            if (it is Result.Success) {
                val response = it.data as? GeneralResponseModel
                if (response != null && response.error) {
                    showError()
                } else {
                    response?.let {
                        if (disableAutopayOnSuccess) {
                            CountryDelightApplication.getAppInstance().appSettings.setIsAutoapyEnabled(false)
                            CountryDelightApplication.getAppInstance().appSettings.setIsAutoapy(true)
                        }
                        // handleResponse runs before the offer check. With an offer id set it
                        // leaves the activity open, so the dialog below can be shown on it.
                        handleResponse()
                        // After a direct cancellation with an accepted offer, show the offer confirmation
                        if (isDirectCancelAutopay == true && !autopayOfferId.isNullOrEmpty()) {
                            val offerDialogFragment = AutopayOffersDialogFragment(
                                autoPayCashbackResponseModel.post_confirm_popup_details
                            )
                            offerDialogFragment.setListener(object : AutopayOffersDialogFragment.OffersDialogListener {
                                override fun onDismiss() {
                                    // Closing the offer dialog is what finishes the activity in
                                    // the accepted-offer path.
                                    requireActivity().finish()
                                }
                            })
                            offerDialogFragment.show(childFragmentManager, "offer_dialog")
                        }
                    }
                }
            }
        }
    }

    private fun observeAutoPayCashback() {
        // Collected in the fragment's lifecycleScope rather than the view's; only a Success
        // carrying an AutopayCashbackModel reaches handleCashbackResponse.
        lifecycleScope.launch {
            profileActivityViewModel.autopayCashbackResponse.collectLatest {
                if (it is Result.Success<*>) (it.data as? AutopayCashbackModel)?.let { model -> handleCashbackResponse(model) }
            }
        }
    }

    private fun observeAutoPayLastTransactionDetail() {

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED. Each detail re-enables
            // the row and shows a new sheet once the fragment is resumed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                profileActivityViewModel.autoPayLastTransactionResponse.collectLatest { state ->
                    val detail = state.autopayLastTransaction ?: return@collectLatest
                    binding.clViewTransaction.isClickable = true
                    autopayTransactionDetailBottomSheet = AutopayTransactionDetailBottomSheet.newInstance(detail)
                    withResumed {
                        autopayTransactionDetailBottomSheet?.show(childFragmentManager, "autopay_transaction_detail")
                    }
                }
            }
        }
    }

    private fun observeSaveAutoPay() {
        profileActivityViewModel.saveAutoPayResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    // Loading shows the progress dialog, and both Success and Error dismiss it
                    // before acting.
                    CustomProgressDialog.show(requireContext())
                }

                is Result.Success -> {
                    CustomProgressDialog.dismiss()
                    handleEditResponse()
                }
                is Result.Error -> {
                    CustomProgressDialog.dismiss()
                    CDEventHandler.logServerIssue(
                        "EditAutoPayActivity",
                        "saveData",
                        "Something went wrong please try again later",
                        "PopUp",
                        it.error.errorMessage,
                        it.error.statusCode,
                        it.error.errorInfo
                    )
                    // An empty server message falls back to the generic message.
                    if (it.error.errorMessage.isEmpty()) showError() else showError(it.error.errorMessage)
                }
            }
        }
    }

    private fun titleObserver() {
        profileActivityViewModel.screenTitle.observe(viewLifecycleOwner) {
            val autoPayTitle = autoPayConfigViewModel.autoPayOffer?.appText.toString()
            // The options icon shows only outside the activation flow, while the recharge value is
            // visible and the posted title equals the offer's appText; any other posted title hides
            // it. The toolbar title is always the fixed setup string, whatever was posted.
            binding.ivOptions.visibility =
                if (autoPayConfigViewModel.isComeFor != "ActivateAutoPay" && binding.rechargeSetup.tvLabelValue.visibility == View.VISIBLE && it == autoPayTitle) View.VISIBLE else View.GONE
            binding.tvTitle.text = getString(R.string.txt_auto_recharge_setup)
        }
    }

    /**
     * Starts as an empty model and is replaced by each cashback response. autopayReasonDetails,
     * removeAutoPay and the offer dialog all read it.
     */
    var autoPayCashbackResponseModel: AutopayCashbackModel = AutopayCashbackModel()

    fun handleCashbackResponse(autopayCashbackModel: AutopayCashbackModel) {
        // Stored first, because autopayReasonDetails and the popups read the field rather than the
        // parameter.
        autoPayCashbackResponseModel = autopayCashbackModel
        // With deduction warned, the reason flow runs. Otherwise, including a null flag, the
        // special-offer popup is shown directly.
        if (autopayCashbackModel.warn_cancellation_cashback_deduction == true) autopayReasonDetails()
        else cancellationCashbackPopup(autopayCashbackModel)
    }

    private fun cancellationCashbackPopup(autopayCashbackModel: AutopayCashbackModel) {
        // When the fragment is detached or its state is saved, the popup is silently skipped and
        // is not retried.
        if (this.isAdded && !this.isStateSaved) {
            val fragment = AutopayCancellationSpecialOfferBottomSheetDialogFragment.newInstance(autopayCashbackModel)
            fragment.setListener(object : AutopayCancellationSpecialOfferBottomSheetDialogFragment.SpecialOfferListener {
                override fun onAcceptOfferClick() {
                    // A null offer id stays null, so handleResponse will still navigate away after
                    // the cancellation.
                    autopayOfferId = autopayCashbackModel.autopay_offer_id?.toString()
                    isDirectCancelAutopay = true
                    removeAutoPay(isCashbackOffer = true)
                    fragment.dismiss()
                }

                override fun onCancelAutopayClick() {
                    removeAutoPay(isFromCancellationPopup = true)
                    fragment.dismiss()
                }
            })
            // Shown on the parent fragment manager rather than the child one used by the other
            // sheets.
            fragment.show(getParentFragmentManager(), "autopay_cancel_offer")
        }
    }

    fun crossClickMoengageEvent() {
        // Logs the "Closed" outcome under the same entry-point label used when the screen opened.
        if (isFromWallet == true) {
            MoengageEventHandler.editAutopay(requireContext(), "Wallet", "Closed")
        } else {
            MoengageEventHandler.editAutopay(requireContext(), "Menu", "Closed")
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the fragment is created, as registerForActivityResult requires. Only RESULT_OK is acted on.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                showWalletRechargeSuccess(result.data)
            }
        }

    private fun showWalletRechargeSuccess(data: Intent?) {
        // Default with four empty strings, kept whenever the extra cannot be read.
        var model = RechargeConfirmationModel("", "", "", "")
        try {
            // On older versions a missing extra makes the non-null cast throw; the catch absorbs
            // this and the empty model is used.
            model = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                data?.getSerializableExtra("data", RechargeConfirmationModel::class.java) ?: model
            } else {
                @Suppress("DEPRECATION")
                data?.getSerializableExtra("data") as RechargeConfirmationModel
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val intent = Intent(requireActivity(), RechargeConfirmationActivity::class.java)
        intent.putExtra("status", "Recharge successful!!")
        intent.putExtra("description", "We look forward to serving you soon.")
        intent.putExtra("data", model)
        intent.putExtra("fromWallet", true)
        try {
            // The autopay flag and balance are passed on only when the returning result marks
            // autopay as true.
            val autoPay = data?.getBooleanExtra("autopay", false) ?: false
            if (autoPay) {
                val balance = data?.getStringExtra("balance")
                intent.putExtra("autopay", autoPay)
                intent.putExtra("balance", balance)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the activity-scoped change response so a new instance does not act on this one's
        // old Success.
        profileActivityViewModel.clearChangeAutoPayResponse()
        onBackPressedCallback.remove()
        if (isFAQ) {
            removeFaqFragment()

        }
    }

    private fun goToPaymentMethod() {
        val intent = Intent(requireContext(), PaymentDetailActivity::class.java)
        // The action parameter is sent only when it is non-empty.
        if (!autoPayConfigViewModel.paymentDetailData.actionVipOnHoldMembership.isNullOrEmpty())
            intent.putExtra(
                "KEY_ACTION_PARAMETER",
                autoPayConfigViewModel.paymentDetailData.actionVipOnHoldMembership
            )
        intent.putExtra("autoPay", true)
        // Reads paymentDetailData, filled by initProperties, by observeBottomSheetChanges and by
        // the save click's months. The result returns through startForResult.
        intent.putExtra("mandateAmount", autoPayConfigViewModel.paymentDetailData.walletLimit)
        intent.putExtra("autoId", autoPayConfigViewModel.paymentDetailData.autoPayId)
        intent.putExtra("cancelPopup", autoPayConfigViewModel.paymentDetailData.cancelPopup)
        intent.putExtra("cancelPopupText", autoPayConfigViewModel.paymentDetailData.cancelPopupText)
        intent.putExtra("activity", autoPayConfigViewModel.paymentDetailData.activity)
        intent.putExtra("months", autoPayConfigViewModel.paymentDetailData.months)
        // These two values are copied from the fragment's own arguments, not from the view model.
        intent.putExtra("isNewAutoPay", arguments?.getBoolean("isNewAutoPay"))
        intent.putExtra(
            "newAutoPayMandateAmount",
            arguments?.getString("newAutoPayMandateAmount")
        )
        intent.putExtra("recharge_amount", autoPayConfigViewModel.paymentDetailData.enteredAmount)
        intent.putExtra("payment_source", 2)
        startForResult.launch(intent)
    }
}
