/*
 * Shows a non-dismissable bottom sheet during wallet payment that offers a bigger recharge with
 * cashback, or a one-time offer when the user presses back. The walletBottomSheetStatus in the
 * activity-scoped WalletPaymentViewModel picks one of two layouts in onCreateView, and
 * onViewCreated repeats the same check to run the matching setup and click-wiring pair. Offer data
 * is read from that shared view model (selectedR2offer, autoPayOfferData, rechargeAmount,
 * currentOfferCashback), and some paths write a new status back into it. Every button sends
 * analytics events, then forwards the choice to the WalletPaymentClickListener set through
 * setWalletClickListener, and then dismisses the sheet.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.BottomsheetFragmentR2OneTimeOfferBinding
import app.velronia.`in`.countrydelight.databinding.FragmentBetterOfferR2BottomSheetDialogBinding
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentEventHandler
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.new_wallet.data.model.WalletOfferStatusEnum
import app.velronia.`in`.countrydelight.new_wallet.interfaces.WalletPaymentClickListener
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentViewModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.loadImageWithGlide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

/**
 * Each instance inflates exactly one of the two bindings below, so every ?. call on the other
 * binding does nothing.
 */
class R2OfferBottomFragment : BottomSheetDialogFragment() {
    /**
     * Non-null only when onCreateView chose the regular offer layout, which covers both the
     * recharge offer and the autopay offer.
     */
    private var binding: FragmentBetterOfferR2BottomSheetDialogBinding? = null
    /**
     * Non-null only when the status was R2_ONE_TIME_OFFER_ON_BACK_PRESS at onCreateView time.
     */
    private var oneTimeOfferBinding: BottomsheetFragmentR2OneTimeOfferBinding? = null
    /**
     * Shared with the host activity and its other fragments, so status values written here are
     * visible to them after the sheet closes.
     */
    private val walletPaymentViewModel: WalletPaymentViewModel by activityViewModels()
    /**
     * Stays null until setWalletClickListener is called; buttons still log their events and
     * dismiss, but the pay call is skipped.
     */
    private var walletPaymentClickListener: WalletPaymentClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment builds the dialog in onCreateDialog before onCreateView, so the window is
        // already available here; dialog is null when the fragment is not shown as a dialog, and
        // then the call is skipped.
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_transparent)
        // The back-press one-time offer uses its own layout
        if (walletPaymentViewModel.walletBottomSheetStatus == WalletOfferStatusEnum.R2_ONE_TIME_OFFER_ON_BACK_PRESS.status) {
            // Inflated without the container; the dialog fragment attaches the returned root
            // itself.
            oneTimeOfferBinding = BottomsheetFragmentR2OneTimeOfferBinding.inflate(layoutInflater)
            return oneTimeOfferBinding?.root
        } else {
            binding = FragmentBetterOfferR2BottomSheetDialogBinding.inflate(layoutInflater)
            return binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // May be null, and Kotlin's toString() on a null receiver gives the text "null", so the
        // events below then carry "null" for the amount and cashback.
        val offerDetails = walletPaymentViewModel.selectedR2offer
        // With both flags off, a tap outside the sheet or a back press does not close it; only the
        // buttons that call dismiss() do.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        // Logs the experiment exposure with "yes" each time the view is created, for either
        // layout.
        ExperimentEventHandler.showBetterOfferR2BottomSheetExperiment("yes")
        // This check runs before initOneTimeR2OfferUI, which may change walletBottomSheetStatus to
        // R2_OFFER_SHOWED.
        if (walletPaymentViewModel.walletBottomSheetStatus == WalletOfferStatusEnum.R2_ONE_TIME_OFFER_ON_BACK_PRESS.status) {
            initOneTimeR2OfferUI()
            handleOneTimeR2OfferClick()
            MoengageEventHandler.walletPaymentR2BackPopupView(
                requireContext(),
                offerDetails?.rechargeAmount.toString(),
                offerDetails?.cashback.toString()
            )
        } else {
            // Fires the view event before initUI and the click handlers run, and passes the
            // offer's recharge amount and cashback as strings.
            MoengageEventHandler.walletPaymentR2PopupView(
                requireContext(),
                offerDetails?.rechargeAmount.toString(),
                offerDetails?.cashback.toString(),
                binding?.tvCurrentBalance?.text.toString()
            )
            // Texts are filled before the listeners are attached; each listener reads the view
            // model again at click time rather than using these values.
            initUI()
            handleOfferRechargeClicks()
        }
    }

    /**
     * The listener is a plain field and is not put in any saved state, so it must be set again on
     * each new instance before a button is tapped.
     */
    fun setWalletClickListener(listener: WalletPaymentClickListener) {
        walletPaymentClickListener = listener
    }

    /**
     * Read through the theme property in onCreateDialog, so both layouts use this style.
     */
    override fun getTheme(): Int {
        return R.style.MyTransparentBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // When shown, looks up the Material design_bottom_sheet container and sets its behavior to
        // STATE_EXPANDED, so the sheet opens fully instead of at the peek height.
        dialog.setOnShowListener { dialogInterface ->
            try {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialog
    }


    /**
     * Has two modes: a product card when the selected offer has offerType 1 and offerDetails, and
     * otherwise a recharge plus cashback breakdown; both modes then style the start and end
     * connector views.
     */
    private fun initOneTimeR2OfferUI() {
        val selectedOffer = walletPaymentViewModel.selectedR2offer
        // offerType 1 together with non-null offerDetails selects the product card; a null offer,
        // any other type, or missing details falls to the breakdown branch.
        if (selectedOffer != null &&
            selectedOffer.offerType == 1 &&
            selectedOffer.offerDetails != null
        ) {
            // Only the product mode moves the status to R2_OFFER_SHOWED; the breakdown mode leaves
            // it as R2_ONE_TIME_OFFER_ON_BACK_PRESS.
            walletPaymentViewModel.walletBottomSheetStatus = WalletOfferStatusEnum.R2_OFFER_SHOWED.status

            oneTimeOfferBinding?.apply {
                tvTitle.text = walletPaymentViewModel.selectedR2offer?.title
                tvTitleCard1.text = walletPaymentViewModel.selectedR2offer?.offerDetails?.productOfferText
                tvSubTitleCard1.text = walletPaymentViewModel.selectedR2offer?.offerDetails?.productOfferBoxText
                // A missing productOfferBoxAmount becomes the string "0.0" before
                // Utils.getTrimmedValue, and the rupee symbol string is placed in front of the
                // result.
                tvAmount.text =
                    "${getString(R.string.rupee_symbol)}${Utils.getTrimmedValue(walletPaymentViewModel.selectedR2offer?.offerDetails?.productOfferBoxAmount ?: "0.0")}"
                tvProductName.text = walletPaymentViewModel.selectedR2offer?.offerDetails?.productOfferName
                productImage.loadImageWithGlide(walletPaymentViewModel.selectedR2offer?.offerDetails?.productOfferImage)
                tvContinueWithoutOffer.setTextColor(requireContext().getColor(R.color.shamrock))
                tvContinueWithoutOffer.setText(getString(R.string.text_continue_without_offer))

                oneTimeOfferBinding?.clMain?.setBackgroundResource(R.drawable.r2_product_detail_bg)

                // The card gets the light yellow fill with 14dp for all four radius arguments,
                // while the two labels below pass 0f for the last two radii.
                clProductDetails.background = Utils.roundedCornersDrawable(
                    0,
                    requireContext().getColor(R.color.transparent),
                    requireContext().getColor(R.color.transparent),
                    requireContext().getColor(R.color.yellow_light_r2_new_bg),
                    requireContext().getColor(R.color.yellow_light_r2_new_bg),
                    Utils.dpToPx(14f),
                    Utils.dpToPx(14f),
                    Utils.dpToPx(14f),
                    Utils.dpToPx(14f),
                )
                tvTitleCard1.background = Utils.roundedCornersDrawable(
                    0,
                    requireContext().getColor(R.color.transparent),
                    requireContext().getColor(R.color.transparent),
                    requireContext().getColor(R.color.black_r2_label_bg),
                    requireContext().getColor(R.color.black_r2_label_bg),
                    Utils.dpToPx(14f),
                    Utils.dpToPx(14f),
                    0f,
                    0f,
                )
                tvProductName.background = Utils.roundedCornersDrawable(
                    0,
                    requireContext().getColor(R.color.transparent),
                    requireContext().getColor(R.color.transparent),
                    requireContext().getColor(R.color.red_r2_label_bg),
                    requireContext().getColor(R.color.red_r2_label_bg),
                    Utils.dpToPx(14f),
                    Utils.dpToPx(14f),
                    0f,
                    0f,
                )
                // Product mode shows the cancel icon and the product card and hides the recharge
                // breakdown; the else branch does the reverse, so there the user can only leave
                // through the two text buttons.
                clR2RechargeOffer.visibility = View.GONE
                imgCancel.visibility = View.VISIBLE
                clProductDetails.visibility = View.VISIBLE
            }

        } else {
            // The let runs even when the binding is null, and it? inside it guards the assignment.
            oneTimeOfferBinding?.imgCancel.let { it?.visibility = View.GONE }
            oneTimeOfferBinding?.clR2RechargeOffer.let { it?.visibility = View.VISIBLE }
            oneTimeOfferBinding?.clProductDetails.let { it?.visibility = View.GONE }
            oneTimeOfferBinding?.tvAmountForOneTimeOffer?.let {
                // A missing offer or recharge amount falls back to 0.0, so the text shows a
                // formatted zero.
                it.text = PriceUtils
                    .getFormattedPriceAsStringWithRupeeSymbol(
                        walletPaymentViewModel.selectedR2offer?.rechargeAmount?.toDouble() ?: 0.0
                    )
            }

            oneTimeOfferBinding?.tvCashback?.let {
                it.text = PriceUtils
                    .getFormattedPriceAsStringWithRupeeSymbol(
                        walletPaymentViewModel.selectedR2offer?.cashback?.toDouble() ?: 0.0
                    )
            }

            // Total is recharge plus cashback: for example 1000 and 150 give 1150, then formatted
            // with the rupee symbol; either missing value counts as 0.0.
            oneTimeOfferBinding?.tvTotal?.let {
                it.text = PriceUtils
                    .getFormattedPriceAsStringWithRupeeSymbol(
                        (walletPaymentViewModel.selectedR2offer?.rechargeAmount?.toDouble() ?: 0.0) +
                                (walletPaymentViewModel.selectedR2offer?.cashback?.toDouble() ?: 0.0)
                    )
            }

        }

        // Runs in both modes; the start view goes from white to steel_grey and the end view from
        // steel_grey to white, with the same 14dp, 14dp, 0f, 0f radii.
        oneTimeOfferBinding?.startingView?.background = Utils.roundedCornersDrawable(
            0,
            requireContext().getColor(R.color.transparent),
            requireContext().getColor(R.color.transparent),
            requireContext().getColor(R.color.white),
            requireContext().getColor(R.color.steel_grey),
            Utils.dpToPx(14f),
            Utils.dpToPx(14f),
            0f,
            0f,
        )
        oneTimeOfferBinding?.endingView?.background = Utils.roundedCornersDrawable(
            0,
            requireContext().getColor(R.color.transparent),
            requireContext().getColor(R.color.transparent),
            requireContext().getColor(R.color.steel_grey),
            requireContext().getColor(R.color.white),
            Utils.dpToPx(14f),
            Utils.dpToPx(14f),
            0f,
            0f,
        )
    }

    /**
     * Wires the three one-time-offer actions; each one reads selectedR2offer again when tapped and
     * then dismisses.
     */
    private fun handleOneTimeR2OfferClick() {
        oneTimeOfferBinding?.imgCancel?.let {
            it.setOnClickListener {
                val selectedOfferDetails = walletPaymentViewModel.selectedR2offer
                // Resets the status to NO_OFFER_SHOWED only for offerType 1, the only mode in
                // which imgCancel is made visible; otherwise the status is left as it is.
                if (selectedOfferDetails != null && selectedOfferDetails.offerType == 1) {
                    walletPaymentViewModel.walletBottomSheetStatus =
                        WalletOfferStatusEnum.NO_OFFER_SHOWED.status
                }
                dismiss()
            }
        }

        oneTimeOfferBinding?.tvApplyOffer?.let {
            it.setOnClickListener {
                val offerDetails = walletPaymentViewModel.selectedR2offer
                // The event name "MF Back Nudge Action" tells these back-press events apart from
                // the "MF Bottom Nudge Action" events of the regular sheet.
                MoengageEventHandler.walletPaymentBackR2Event(
                    requireContext(),
                    userAction = "Continue",
                    offerDetails?.rechargeAmount.toString(),
                    offerDetails?.cashback.toString(),
                    eventName = "MF Back Nudge Action"
                )
                ExperimentEventHandler.showBetterOfferR2BottomSheetExperiment(null, "continue_with_offer")
                // Passes the offer's recharge amount, or the string "0.0" when the offer or its
                // amount is missing.
                walletPaymentClickListener?.onR2PayWithOffer(walletPaymentViewModel.selectedR2offer?.rechargeAmount ?: "0.0")
                dismiss()

            }
        }

        oneTimeOfferBinding?.tvContinueWithoutOffer?.let {
            it.setOnClickListener {
                val offerDetails = walletPaymentViewModel.selectedR2offer
                MoengageEventHandler.walletPaymentBackR2Event(
                    requireContext(),
                    userAction = "Reject",
                    offerAmount = offerDetails?.rechargeAmount.toString(),
                    offerDetails?.cashback.toString(),
                    eventName = "MF Back Nudge Action"
                )
                ExperimentEventHandler.showBetterOfferR2BottomSheetExperiment(null, "continue_without_offer")
                // Unlike the cancel icon, this path leaves walletBottomSheetStatus unchanged
                // before it dismisses.
                walletPaymentClickListener?.onR2PayWithoutOffer()
                dismiss()
            }
        }
    }

    /**
     * Fills the regular layout: AUTO_PAY_OFFER_SHOWED uses autoPayOfferData, with an extra
     * penny-drop variant, and any other status uses selectedR2offer.
     */
    private fun initUI() {
        if (walletPaymentViewModel.walletBottomSheetStatus == WalletOfferStatusEnum.AUTO_PAY_OFFER_SHOWED.status) {
            binding?.apply {
                tvCurrentBalance.text = walletPaymentViewModel.rechargeAmount.get()?.toDouble()?.toInt()?.let {
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(it)
                }
                bgImg.setImageResource(R.drawable.coupon_bg)

                // The view model's currentOfferCashback is rounded to the nearest int before
                // formatting, so 49.5 shows as 50.
                tvCurrentCashback.text =
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                        walletPaymentViewModel.currentOfferCashback.roundToInt(),
                        true
                    )
                binding?.tvTitle?.text = walletPaymentViewModel.autoPayOfferData?.interstitialTitle
                binding?.tvAmount?.text = PriceUtils
                    .getFormattedPriceAsStringWithRupeeSymbol(walletPaymentViewModel.autoPayOfferData?.walletRechargeAmount?.toDouble() ?: 0.0)
                binding?.tvCashback?.text = PriceUtils
                    .getFormattedPriceAsStringWithRupeeSymbol(walletPaymentViewModel.autoPayOfferData?.autoPayCashback?.toDouble() ?: 0.0)
                // Autopay total is walletRechargeAmount plus autoPayCashback; each missing value
                // counts as 0.0.
                binding?.tvTotal?.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                    (walletPaymentViewModel.autoPayOfferData?.walletRechargeAmount?.toDouble() ?: 0.0) +
                            (walletPaymentViewModel.autoPayOfferData?.autoPayCashback?.toDouble() ?: 0.0)
                )

                // The button labels are replaced with the autopay texts; the penny-drop variant
                // below replaces the skip label again.
                tvApplyOffer.text = getString(R.string.autopay_recharge_text)
                tvContinueAnyway.text = getString(R.string.autopay_without_recharge_text)
                // The penny-drop variant overwrites values set just above: tvCashback becomes the
                // truncated cashback, tvAmount and tvTotal use the entered rechargeAmount instead
                // of walletRechargeAmount, and the exclusive-offer row replaces the add-money
                // rows.
                if (walletPaymentViewModel.autoPayOfferData?.isPennyDropCodeExecute == true) {
                    val walletAmount =
                        walletPaymentViewModel.rechargeAmount.get()?.toDouble()?.toInt()
                    val cashback: Double =
                        walletPaymentViewModel.autoPayOfferData?.autoPayCashback?.toDouble() ?: 0.0
                    // toInt truncates, so a cashback of 50.7 shows as 50 here, while tvGetCashBack
                    // below uses roundToInt and shows 51.
                    tvCashback.text =
                        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(cashback.toInt())
                    binding?.tvExclusiveOffer?.text = walletPaymentViewModel.autoPayOfferData?.interstitialTitle
                    binding?.tvExclusiveOffer?.visibility = View.VISIBLE
                    binding?.llPennyDrop?.visibility = View.VISIBLE
                    binding?.tvAutoRechargeWithXX?.visibility = View.VISIBLE
                    binding?.llExclusiveOffer?.visibility = View.GONE
                    binding?.llAddMoney?.visibility = View.GONE
                    binding?.tvContinueAnyway?.text = getString(R.string.text_skip_auto_recharge)
                    binding?.tvContinueAnyway?.isAllCaps= true
                    binding?.tvAmount?.text =
                        walletAmount?.let { PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(it) }
                    // The total is replaced only when walletAmount is non-null, for example 500
                    // plus 50.7 gives 550 after toInt; otherwise the autopay total set earlier
                    // stays.
                    walletAmount?.let {
                        binding?.tvTotal?.text =
                            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol((walletAmount + cashback).toInt())
                    }
                    // Each format argument is a formatted price string, or null when its source
                    // value is missing.
                    binding?.tvAddViaAutoRecharge?.text = getString(R.string.text_add_u20b9_via_auto_recharge,walletPaymentViewModel.rechargeAmount.get()?.toDouble()?.toInt()?.let { PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(it) })
                    binding?.tvGetCashBack?.text = getString(R.string.text_get_xx_cashback,PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(cashback.roundToInt()))
                    binding?.tvAutoRechargeWithXX?.text = getString(R.string.text_auto_recharge_with,walletPaymentViewModel.autoPayOfferData?.walletRechargeAmount?.toDouble()?.toInt()?.let {
                        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                            it
                        )
                    },walletPaymentViewModel.autoPayOfferData?.walletAmount?.toDouble()?.toInt()?.let {
                        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                            it
                        )
                    } )
                    // Loads the star icon and sizes it to the standard_14_dp dimension.
                    var starSymbolDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.star_icon_for_penny)
                    val starDrawableSize = resources.getDimensionPixelSize(R.dimen.standard_14_dp)
                    starSymbolDrawable?.setBounds(0,0,starDrawableSize,starDrawableSize)
                    // newDrawable().mutate() gives a separate instance so changes to it do not
                    // touch other users of the same resource, and the bounds are then set again on
                    // that new instance.
                    starSymbolDrawable = starSymbolDrawable?.constantState?.newDrawable()?.mutate()
                    starSymbolDrawable?.setBounds(0,0,starDrawableSize,starDrawableSize)
                    // The same instance is placed on both the left and the right side of the
                    // label.
                    binding?.tvExclusiveOffer?.setCompoundDrawablesWithIntrinsicBounds(starSymbolDrawable, null, starSymbolDrawable, null)
                    // compoundDrawablePadding is in raw pixels, not dp.
                    binding?.tvExclusiveOffer?.compoundDrawablePadding = 10
                }
                // Set in both autopay variants, even when the penny-drop variant has hidden
                // llAddMoney.
                tvAddMoney.text = ExperimentNewSettings
                    .changeRupeeSymbolToRoboto(
                    "Add ${
                        PriceUtils
                            .getFormattedPriceAsStringWithRupeeSymbol(
                                walletPaymentViewModel.autoPayOfferData?.walletRechargeAmount?.toDouble() ?: 0.0
                            )
                    } via auto-recharge, "
                )

                tvCashbackMoney.text = ExperimentNewSettings
                    .changeRupeeSymbolToRoboto(
                        "Get ${
                            PriceUtils
                                .getFormattedPriceAsStringWithRupeeSymbol(
                                    walletPaymentViewModel.autoPayOfferData?.autoPayCashback?.toDouble() ?: 0.0
                                )
                        } Cashback!"
                    )

            }
        } else {
            // Recharge-offer mode: amount, cashback and total come from selectedR2offer, and the
            // current amount and cashback come from the view model.
            binding?.apply {
                tvCurrentBalance.text = walletPaymentViewModel.rechargeAmount.get()?.toDouble()?.toInt()?.let {
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(it)
                }

                tvCurrentCashback.text = PriceUtils
                    .getFormattedPriceAsStringWithRupeeSymbol(
                        walletPaymentViewModel.currentOfferCashback.roundToInt(),
                        true
                    )
                tvTitle.text = walletPaymentViewModel.selectedR2offer?.title
                tvAmount.text = PriceUtils
                    .getFormattedPriceAsStringWithRupeeSymbol(walletPaymentViewModel.selectedR2offer?.rechargeAmount?.toDouble() ?: 0.0)

                tvCashback.text = PriceUtils
                    .getFormattedPriceAsStringWithRupeeSymbol(walletPaymentViewModel.selectedR2offer?.cashback?.toDouble() ?: 0.0)

                tvTotal.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                    (walletPaymentViewModel.selectedR2offer?.rechargeAmount?.toDouble()
                        ?: 0.0) + (walletPaymentViewModel.selectedR2offer?.cashback?.toDouble() ?: 0.0)
                )

                // Shows the gap between the offer's recharge amount and the entered amount: offer
                // 1000 and entered 600 give "Add ₹400 more, "; a missing value counts as 0.0.
                tvAddMoney.text = ExperimentNewSettings
                    .changeRupeeSymbolToRoboto(
                    "Add ${
                        PriceUtils
                            .getFormattedPriceAsStringWithRupeeSymbol(
                            (walletPaymentViewModel.selectedR2offer?.rechargeAmount?.toDouble()
                                ?: 0.0) - (walletPaymentViewModel.rechargeAmount.get()?.toDouble()
                                ?: 0.0)
                        )
                    } more, "
                )
                tvCashbackMoney.text = ExperimentNewSettings.changeRupeeSymbolToRoboto(
                    "Get ${
                        PriceUtils
                            .getFormattedPriceAsStringWithRupeeSymbol(
                                walletPaymentViewModel.selectedR2offer?.cashback?.toDouble() ?: 0.0
                            )
                    } Cashback!"
                )
            }
        }
    }

    /**
     * Wires the regular sheet's three actions; they are shared by the recharge-offer and autopay
     * modes.
     */
    private fun handleOfferRechargeClicks() {
        binding?.imgCancel?.let {
            it.setOnClickListener {
                ExperimentEventHandler.showBetterOfferR2BottomSheetExperiment(null, "close")
                // Closing always resets the status to NO_OFFER_SHOWED here, unlike the one-time
                // sheet, which resets it only for offerType 1.
                walletPaymentViewModel.walletBottomSheetStatus =
                    WalletOfferStatusEnum.NO_OFFER_SHOWED.status
                dismiss()
            }
        }

        binding?.tvApplyOffer?.let {
            it.setOnClickListener {
                val offerDetails = walletPaymentViewModel.selectedR2offer
                MoengageEventHandler.walletPaymentBackR2Event(
                    requireContext(),
                    userAction = "Continue",
                    offerAmount = offerDetails?.rechargeAmount.toString(),
                    offerDetails?.cashback.toString(),
                    eventName = "MF Bottom Nudge Action"
                )

                ExperimentEventHandler.showBetterOfferR2BottomSheetExperiment(null, "continue_with_offer")
                // Sends an extra interstitial click event with the activity as context, which the
                // reject path does not send.
                MoengageEventHandler.rechargeOnceInterstitial(
                    requireActivity(),
                    value = "Recharge_Increase_Interstitial_RechargeButtonClick",
                )
                // The status is read when the button is tapped, so the autopay mode pays
                // walletRechargeAmount and the other mode pays the offer's rechargeAmount, each
                // with "0.0" when missing.
                if (walletPaymentViewModel.walletBottomSheetStatus == WalletOfferStatusEnum.AUTO_PAY_OFFER_SHOWED.status) {
                    walletPaymentClickListener?.onR2PayWithOffer(walletPaymentViewModel.autoPayOfferData?.walletRechargeAmount ?: "0.0")
                } else{
                    walletPaymentClickListener?.onR2PayWithOffer(walletPaymentViewModel.selectedR2offer?.rechargeAmount ?: "0.0")
                }
                dismiss()
            }
        }

        binding?.tvContinueAnyway?.let {
            it.setOnClickListener {
                // The reject event always reports selectedR2offer values, in autopay mode as well.
                val offerDetails = walletPaymentViewModel.selectedR2offer
                MoengageEventHandler.walletPaymentBackR2Event(
                    requireContext(),
                    userAction = "Reject",
                    offerAmount = offerDetails?.rechargeAmount.toString(),
                    offerDetails?.cashback.toString(),
                    eventName = "MF Bottom Nudge Action"
                )

                ExperimentEventHandler.showBetterOfferR2BottomSheetExperiment(null, "continue_without_offer")
                walletPaymentClickListener?.onR2PayWithoutOffer()
                dismiss()
            }
        }
    }

}
