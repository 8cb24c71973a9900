/*
 * Shows a bottom sheet that compares a VIP membership plan with an upsell offer, logs analytics
 * when it is viewed and clicked, and reports the user's choice to a caller-supplied listener.
 * Offers and source flags travel through the arguments into fields in onCreate. onCreateView then
 * makes the binding, and onViewCreated sets the cancel rules before calling initUI and then
 * setListener. Both of those need the fields and the binding, so they run only after onCreate and
 * onCreateView. Each of the three buttons logs two events, dismisses the sheet and then calls one
 * listener method.
 */
package app.velronia.`in`.countrydelight.modules.experiment.views.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentBetterOfferVipBottomSheetDialogBinding
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentEventHandler
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.UpSellOffer
import app.velronia.`in`.countrydelight.modules.membership.utils.VipUpSellOfferSettings
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.HashMap

class BetterOfferVipBottomSheetDialogFragment() : BaseBottomSheetDialogFragment() {

	/**
	 * The offers and flags go into the arguments, which onCreate reads, so a sheet that the
	 * framework makes again with the empty constructor (rotation, process restore) still has them.
	 * The listener can't go there: a sheet made again without one closes itself.
	 */
	constructor(targetOffer: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail?, cashbackOfferObj: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail, betterOfferVipListener: BetterOfferVipListener, isFromInterstitial: Boolean = false, isFromIWillPayHigher:Boolean = false, vipUpSellOffer: UpSellOffer? = null, isFromBackPress: Boolean = false) : this() {
		listener = betterOfferVipListener
		arguments = Bundle().apply {
			putParcelable("vipOffer", targetOffer)
			putParcelable("cashbackOffer", cashbackOfferObj)
			putBoolean("isFromInterstitial", isFromInterstitial)
			putBoolean("isFromIWillPayHigher", isFromIWillPayHigher)
			putParcelable("vipUpSellOffer", vipUpSellOffer)
			putBoolean("isFromBackPress", isFromBackPress)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		requireArguments().let {
			vipOffer = it.getParcelable("vipOffer")
			// requireArguments throws if there are no arguments, and the !! throws if no cashback
			// offer was stored. The secondary constructor always stores a non-null one.
			cashbackOffer = it.getParcelable<GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail>("cashbackOffer")!!
			isFromInterstitial = it.getBoolean("isFromInterstitial")
			isFromIWillPayHigher = it.getBoolean("isFromIWillPayHigher")
			vipUpSellOffer = it.getParcelable("vipUpSellOffer")
			isFromBackPress = it.getBoolean("isFromBackPress")
		}
		// Every click handler calls listener, which throws UninitializedPropertyAccessException if
		// it was never set, so the sheet closes before any click can reach it.
		if (!::listener.isInitialized) dismiss()
	}

	override fun getTheme(): Int {
		return R.style.CustomBottomSheetDialogTheme
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = BottomSheetDialog(requireContext(), theme)
		// The design_bottom_sheet container only exists once the dialog is shown, so expansion
		// happens in the show listener. If that fails, the error is printed and the sheet keeps
		// its default state.
		dialog.setOnShowListener { di ->
			try {
				val d = di as BottomSheetDialog
				val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
				if (bottomSheet != null) {
					val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
					// Set the bottom sheet to initially be fully expanded
					bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
				}
			} catch (e: java.lang.Exception) {
				e.printStackTrace()
			}
		}
		return dialog
	}

	override fun initUI() {
		if(!isFromInterstitial) {
			// Outside the interstitial flow, the offer passed in the arguments is replaced by the
			// one from VipUpSellOfferSettings. Only interstitial callers choose which offer is
			// shown.
			vipUpSellOffer = VipUpSellOfferSettings.getUpSellOffer()
		}
		// The last argument is "yes" when the wallet already covers the cashback plan's price,
		// e.g. wallet 500 against price 299. The !! throws if the app instance, its settings or
		// walletValue is null.
		ExperimentEventHandler.showBetterOfferVIPBottomSheetExperiment("yes", vipOffer?.id.toString(), null, null, if (isFromInterstitial) "interstitial" else "vip_page", if (CountryDelightApplication.getAppInstance()?.appSettings?.walletValue!! >= cashbackOffer.selling_price) "yes" else "no")

		val eventBundle = HashMap<String, Any>()
		eventBundle["viewed"] = "yes"
		// With no upsell offer or offer info this gives "0CB"; a cashback value of 150 gives
		// "150CB".
		eventBundle["construct"] = "${vipUpSellOffer?.offerInfo?.cashbackValue ?: 0}CB"
		// The interstitial source wins when the back-press flag is also set.
		eventBundle["Source"] = if(isFromInterstitial) "interstitial" else if(isFromBackPress) "VIP_back_button" else "vip page"
		// click2 is only sent for interstitial callers. It is "pay_extra" on the pay-higher path
		// and the plan validity otherwise, e.g. "30d_plan"; a null vipOffer gives "0d_plan".
		if (isFromInterstitial && isFromIWillPayHigher) {
			eventBundle["click2"] = "pay_extra"
		} else if (isFromInterstitial) {
			eventBundle["click2"] = "${vipOffer?.validity ?: 0}d_plan"
		}

		CDEventHandler.commonEvent(
				requireActivity(),
				"vip_30day_bottomsheet",
				eventBundle
		)

		// Without a target plan the current-balance block is hidden. When it is shown, its
		// cashback column always reads zero.
		if (vipOffer == null) {
			binding.clCurrentBalance.visibility = View.GONE
		} else {
			binding.clCurrentBalance.visibility = View.VISIBLE
			binding.tvCost.text =
				PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(vipOffer?.selling_price ?: 0)
			binding.tvValidity.text = vipOffer?.validity
			binding.tvCashback.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(0)
		}
		// With no upsell offer, the button, title, subtitle and comparison texts keep whatever the
		// layout defines.
		vipUpSellOffer?.let { offer ->
			binding.tvApplyOffer.text = offer.primaryCtaText
			
			// Set secondary button text - use custom "SKIP & PAY HIGHER PRICES" text if from IWillPayHigher flow, hide it on back press
			if (isFromIWillPayHigher) {
				// This branch is checked first, so the pay-higher text wins when the back-press
				// flag is also set.
				binding.tvContinueAnyway.text = "SKIP & PAY HIGHER PRICES"
				binding.tvContinueAnyway.visibility = View.VISIBLE
			} else if(isFromBackPress){
				binding.tvContinueAnyway.visibility = View.GONE
			}
			else{
				binding.tvContinueAnyway.text = offer.secondaryCtaText ?: "CONTINUE WITH CURRENT PLAN"
				binding.tvContinueAnyway.visibility = View.VISIBLE
			}
			
			binding.tvMinimumRecharge.text = offer.title
			
			// If from IWillPayHigher or Back pressed, prefer the non-member subtitle
			binding.tvCashbackMoney.text = if (isFromIWillPayHigher || isFromBackPress) {
				// Falls back to the member subtitle when no non-member subtitle is given.
				Html.fromHtml(offer.nonMemberSubTitle ?: offer.subtitle, Html.FROM_HTML_MODE_COMPACT)
			} else {
				Html.fromHtml(offer.subtitle, Html.FROM_HTML_MODE_COMPACT)
			}
			
			// Populate comparison card UI
			offer.offerInfo?.let { info ->
				binding.tvPriceLabel.text = info.priceTitle
				binding.tvCashbackLabel.text = info.cashbackTitle
				binding.tvValidityLabel.text = info.validityTitle
				
				binding.tvVipPrice.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(info.priceValue ?: 0)
				// A missing validity is shown as "0 Days".
				binding.tvVipValidity.text = "${info.validityValue ?: 0} Days"
				binding.tvVipCashback.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(info.cashbackValue ?: 0)
			}
		}
	}

	/**
	 * Each handler dismisses first and then calls listener, so the sheet is already closing when
	 * the listener method runs.
	 */
	override fun setListener() {
		binding.imgCancel.setOnClickListener {
			ExperimentEventHandler.showBetterOfferVIPBottomSheetExperiment(null, null, "close", null, null, null)

			val eventBundle = HashMap<String, Any>()
			eventBundle["Closed"] = "yes"
			CDEventHandler.commonEvent(
				requireActivity(),
				"vip_30day_bottomsheet",
				eventBundle
			)
			dismiss()
			listener.onDialogClosed()
		}
		binding.tvApplyOffer.setOnClickListener {
			ExperimentEventHandler.showBetterOfferVIPBottomSheetExperiment(null, null, "continue_with_offer", null, null, null)

			val eventBundle = HashMap<String, Any>()
			eventBundle["clicked"] = "Continue with offer"
			CDEventHandler.commonEvent(
				requireActivity(),
				"vip_30day_bottomsheet",
				eventBundle
			)
			dismiss()
			listener.onApplyOfferClicked()
		}
		binding.tvContinueAnyway.setOnClickListener {
			ExperimentEventHandler.showBetterOfferVIPBottomSheetExperiment(null, null, "continue_without_offer", null, null, null)

			val eventBundle = HashMap<String, Any>()
			eventBundle["clicked"] = "Continue without offer"
			CDEventHandler.commonEvent(
				requireActivity(),
				"vip_30day_bottomsheet",
				eventBundle
			)
			dismiss()
			listener.onContinueAnywayClicked()
		}
	}

	/**
	 * Filled in onCreate from the arguments; reading it before then throws.
	 */
	lateinit var cashbackOffer: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail
	var vipOffer: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail? = null
	private var vipUpSellOffer: UpSellOffer? = null
	/**
	 * Only set by the secondary constructor; onCreate closes the sheet when it is missing.
	 */
	lateinit var listener: BetterOfferVipListener
	lateinit var binding: FragmentBetterOfferVipBottomSheetDialogBinding
	/**
	 * Both flags stay false unless the arguments set them, which also covers a sheet made without
	 * arguments.
	 */
	var isFromInterstitial: Boolean = false
	private var isFromIWillPayHigher:Boolean = false
	private var isFromBackPress:Boolean = false

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Uses the fragment's own layoutInflater rather than the inflater parameter; initUI and
		// setListener rely on this binding existing.
		binding = FragmentBetterOfferVipBottomSheetDialogBinding.inflate(layoutInflater)
		return binding.getRoot()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// Always prevent dismissing by clicking outside
		dialog?.setCanceledOnTouchOutside(false)
		
		// With the interstitial revamp experiment on for an eligible user, disable back button and prevent dismissing by swiping down
		if (ExperimentNewSettings.getBoolValue("experimentInterstitialRevamp") && ExperimentNewSettings.getIsEligibleForInterstitialRevampV4()) {
			// With cancelling off, leaving the sheet takes one of its buttons, and each of them
			// notifies the listener.
			dialog?.setCancelable(false)
		}
		// initUI fills the views before setListener wires the clicks; both read the binding made
		// in onCreateView.
		initUI()
		setListener()
	}
}
