/*
 * Shows the membership plans and drives their purchase, keeping its working state in a
 * MembershipViewModel scoped to the host activity. onViewCreated registers the observers. A buy
 * click may pass through a better-offer sheet before reaching expHandleConfirmButtonClicked, which
 * calls applyMembership directly or first shows a pre-purchase dialog whose confirm makes the same
 * call. The apply response then leads to one of three things: a low-balance dialog that launches
 * the payment screen and retries when it returns, a purchase-confirmation request, or the
 * post-purchase popup, whose confirm marks the user as a member and navigates. Coupon apply and
 * remove responses show a result dialog, and dismissing it resets the coupon LiveData and requests
 * a refresh. backCallback is attached to the back dispatcher only while the plan response enables
 * the back-press upsell.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.app.Activity
import app.velronia.`in`.countrydelight.utils.binding_adapters.HomeBindingAdapters.Companion.setVipBenefitsAmount
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments.UnauthorizedUserErrorPopup
import app.velronia.`in`.countrydelight.databinding.FragmentMembershipNewPlansBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.experiment.views.fragments.BetterOfferVipBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.modules.experiment.views.fragments.BetterOfferVipListener
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyMembershipResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.MembershipCouponApplyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIRequestModel
import app.velronia.`in`.countrydelight.modules.membership.utils.VipUpSellOfferSettings
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.membership.view.adapters.MembershipPlansAdapter
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.binding_adapters.HomeBindingAdapters
import com.airbnb.lottie.LottieAnimationView
import com.cd.downloader.util.Log
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap
import androidx.fragment.app.Fragment

private const val ARG_PARAM1 = "PARAM1"
private const val ARG_PARAM2 = "PARAM2"

/**
 * This explicit-base form of the Hilt annotation requires the class to extend
 * Hilt_FragmentMembershipNewPlans. That class performs the injection and itself extends Fragment.
 */
@AndroidEntryPoint(Fragment::class)
class FragmentMembershipNewPlans : Hilt_FragmentMembershipNewPlans() {

    private val TAG = FragmentMembershipNewPlans::class.simpleName
    private lateinit var binding: FragmentMembershipNewPlansBinding
    /**
     * Activity-scoped, so flags and selections written here survive this view's recreation.
     * FragmentMembershipNewPlansBackCallback and TargetedPlanOfferListener also read and change it
     * through this internal property.
     */
    internal val viewModel: MembershipViewModel by activityViewModels()
    private val eventViewModel: EventViewModel by activityViewModels()

    /**
     * Read from PARAM1. Only the post-purchase navigation uses it; the applyMembership source
     * number uses the view model's flag of the same name.
     */
    private var buyNowClickedOnOrderStatus: Boolean = false
    /**
     * Caller tag read from PARAM2. "CHAT_BOT" selects source 23 and makes a confirmed purchase
     * finish with RESULT_OK. onCreate replaces the empty default with null when the arguments lack
     * PARAM2.
     */
    private var isFrom: String? = ""
    /**
     * The coupon-list sheet shown last. It is kept so that couponDialogDismissListener can close
     * it after a coupon is applied successfully.
     */
    private var fragmentMembershipCouponListbottomsheet: FragmentMembershipCouponListbottomsheet? =
        null
    /**
     * Coupon state copied from the selected package's applied_detail or from a coupon response,
     * and sent back by the remove button. While mCouponCode is null, the remove button posts the
     * removed action but sends no request.
     */
    private var mCouponCode: String? = null
    private var customerOfferId: String? = null
    private var cashbackOfferId: String? = null

    /**
     * Built lazily because requireContext() needs an attached fragment. onCreateView is the first
     * place that touches it.
     */
    internal val plansExpandableListAdapter: MembershipPlansAdapter by lazy {
        MembershipPlansAdapter(
            viewModel,
            requireContext()
        )
    }

    /**
     * Same list instance that is handed to the adapter. The plan observer clears and refills it,
     * and the selectedPlan observer and the offer listeners change its default flags in place
     * before passing it back.
     */
    var plansList: MutableList<GetMembershipPlansModel.MembershipPlan> = ArrayList()
    /**
     * Set only from a selected package's applied_detail. It stays true after switching to a
     * package with no applied_detail, and the plan-id check in the selectedPackage observer then
     * decides what is visible.
     */
    private var iscouponApplied: Boolean? = false
    /**
     * Null until the user flips the auto-renew switch in the post-purchase popup. While it is
     * null, the view model's isAutoRenewState is sent instead.
     */
    private var isAutoRenewState: Boolean? = null
    /**
     * Copy of the latest plan response's show_coupon. Only the value true lets the coupon views
     * appear.
     */
    private var isShowCoupon: Boolean? = false
    /**
     * The plan detail id the applied coupon belongs to. It is compared with each newly selected
     * package id to hide the applied-coupon row on other packages.
     */
    private var iscouponAppliedMembershipPlanId: Int? = null
    /**
     * Alias for the CDDialog object. It shows the pre-purchase and low-balance dialogs, and
     * onCreateView dismisses any dialog it still has open.
     */
    private val dialog = CDDialog

    companion object {
        /**
         * Values go into the arguments Bundle under PARAM1 and PARAM2, so they survive the system
         * recreating the fragment. onCreate reads them back.
         */
        @JvmStatic
        fun newInstance(buyNowClickedOnOrderStatus: Boolean, isFrom: String?) =
            FragmentMembershipNewPlans().apply {
                arguments = Bundle().apply {
                    putBoolean("PARAM1", buyNowClickedOnOrderStatus)
                    putString("PARAM2", isFrom)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the field defaults stay in place: false and the empty string.
        arguments?.let {
            buyNowClickedOnOrderStatus = it.getBoolean("PARAM1", false)
            isFrom = it.getString("PARAM2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_membership_new_plans,
            container,
            false
        )
        // Closes any CDDialog still on screen before the new view is built.
        dialog.dismissDialog()
        // Gives the layout's binding expressions access to the shared view model.
        binding.viewModel = viewModel
        binding.recyclerviewPlans.apply {
            adapter = plansExpandableListAdapter
            // Reuse the same holder on updates so changed rows don't flicker
            itemAnimator = object : DefaultItemAnimator() {
                override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean =
                    true
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they detach in onDestroyView and are
        // registered again for each new view.
        try {
            observeLiveData()
            observeApplyMembershipPlan()
            observeMembershipPurchaseConfirmation()
            observeAppliedMembershipCoupon()
        } catch (e: Exception) {

        }
        viewModel.showBackButton.set(true)
        // Removing a coupon calls the coupon API again with the stored code and a true flag. Plan
        // id 0 is sent when no package is selected, and an empty offer id when customerOfferId is
        // null.
        binding.tvRemoveButton.setOnClickListener {
            val membershipPlanId = viewModel.selectedPackage.value?.id ?: 0
            mCouponCode?.let { it1 ->
                val offerId = customerOfferId ?: ""
                // Eligibility is passed as its string form, or null when the setting is null.
                val isCustomerEligibleForMembership = CountryDelightApplication.getAppInstance().appSettings.membershipDetails.membership.is_customer_eligible_for_membership
                viewModel.applyMembershipCouponAPI(
                    membershipPlanId,
                    it1, offerId, true, isCustomerEligibleForMembership?.toString(), cashbackOfferId
                )
            }
            // postValue delivers later on the main thread. couponDialogDismissListener and the
            // failure event later read this action value.
            viewModel.buttonActionCouponAppliedOrRemove.postValue(AppSettings.COUPON_REMOVED)
        }

        // Acts only when the cached plan response has vipBenefits. It logs the widget click,
        // adding the member and trial flags when they are known, then replaces this screen with
        // the benefits details. The cast requires the host to be MembershipActivity.
        binding.tvBenefitsDetails.setOnClickListener{
            val getMembershipPlansAPIModel =
                viewModel.getMembershipPlansAPIModel.value as GetMembershipPlansModel?
            getMembershipPlansAPIModel?.vipBenefits?.let {
                val item = HashMap<String, Any?>()
                item["Click"] = true
                item["Screen"] = "VIPScreen"
                item["CTA"] = "View Details"
                item["Savings"] = it.vipBenefitsSaved
                CountryDelightApplication.getAppInstance().appSettings?.membershipDetails?.membership?.is_customer_member?.let { isMember ->
                    item["Member"] = isMember
                }
                CountryDelightApplication.getAppInstance().appSettings?.membershipDetails?.vipSaving?.isTrial?.let { isTrial ->
                    item["IsTrial"] = isTrial
                }
                CDEventHandler.commonEvent(requireContext(), "VIP Savings Widget", item)
                (activity as MembershipActivity).replaceMyFragment(
                    FragmentVipBenefitsDetails.newInstance()
                )
            }
        }

        // Event handling
        val eventData = HashMap<String, Any?>()
        // The screen-view event is built from the plan response already cached in the view model.
        // If none has loaded yet, only IsMember and IsTrial are sent, and each only when known.
        var isTrial = false
        var isMembership = false

        CountryDelightApplication.getAppInstance().appSettings?.membershipDetails?.membership?.is_customer_member?.let {
            isMembership = it
            eventData["IsMember"] = it
        }
        CountryDelightApplication.getAppInstance().appSettings?.membershipDetails?.vipSaving?.isTrial?.let {
            isTrial = it
            eventData["IsTrial"] = it
        }
        val getMembershipPlansAPIModel =
            viewModel.getMembershipPlansAPIModel.value as GetMembershipPlansModel?
        getMembershipPlansAPIModel?.let {
            it.renewal_membership_nudge?.let {
                eventData["MembershipConfigId"] = it.membership_configuration_id
            }
        }
        // AutoRenewToggle is reported only for non-trial users. isTrial stays false when the trial
        // flag is unknown, so that case reports it too.
        if (!isTrial) {
            getMembershipPlansAPIModel?.isAutoRenew?.let {
                eventData["AutoRenewToggle"] = it
            }
        }
        // BenefitLeft, DaysLeft and PauseVisible are added only for members whose plan response is
        // loaded. PauseVisible is true exactly when pauseVip is present.
        if (isMembership && getMembershipPlansAPIModel != null) {
            getMembershipPlansAPIModel.leftBenefitAmount?.let {
                eventData["BenefitLeft"] = it.toInt()
            }
            eventData["DaysLeft"] = getMembershipPlansAPIModel.remaining_days

            if (getMembershipPlansAPIModel.pauseVip != null) {
                eventData["PauseVisible"] = true
            } else {
                eventData["PauseVisible"] = false
            }
        }
        CDEventHandler.commonEvent(requireContext(), "Membership Plans Screen", eventData)
    }

    /**
     * Clears the entry-point flags. The activity-scoped view model outlives this view, and without
     * this reset a later purchase would pick its source number from a stale flag.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.setVipStripeClickedOnPDP(false)
        viewModel.setVipStripeClickedOnPLP(false)
        viewModel.setBuyNowClickedOnOrderStatus(false)
        viewModel.setVipArrowClickedInTrialEnding(false)
        viewModel.setSeePlansClickedOnReviewCart(false)

    }

    /**
     *  This method is used for observing the livedata and updating UI accordingly.
     **/

    private fun observeLiveData() {
        // Each non-null plan response is handled in one of two ways: it triggers a redirection, or
        // it re-renders the offer, benefits, plan and coupon sections.
        viewModel.getMembershipPlansAPIModel.observe(viewLifecycleOwner) {
            if (it != null) {
                // An error response whose vipDailyRedirectionScreen is 1, 2 or 3 is saved to
                // membershipDetails and passed to MembershipActivity, which chooses its follow-up
                // calls. Any other value, for example 4 or null, falls through to normal
                // rendering.
                if (it.error && it.vipDailyRedirectionScreen != null && it.vipDailyRedirectionScreen?.toInt() in 1..3) {
                    viewModel.setVipDailyRedirectionScreen(it.vipDailyRedirectionScreen)
                    val membershipDetails =
                        CountryDelightApplication.getAppInstance().appSettings.membershipDetails
                    membershipDetails?.vipDailyRedirectionScreen = it.vipDailyRedirectionScreen
                    CountryDelightApplication.getAppInstance().appSettings.saveMembershipDetails(membershipDetails)
                    viewModel.setVipDailyRenewPlan(it.renewPlan)
                    (activity as? MembershipActivity)?.vipDailyApiCallsBasedOnRedirectionKey()
                } else {
                    // Either upsell placement sets showUpSellBetterOffer. This code only ever sets
                    // it to true, so a later response without an offer leaves it set.
                    if (it.upSellOfferInfo?.upSellOfferOnPlans != null) {
                        VipUpSellOfferSettings.setBooleanValue(
                            "showUpSellBetterOffer",
                            true
                        )
                    }
                    // A response with no back-press offer at all leaves backCallback registered or
                    // unregistered as it was.
                    if (it.upSellOfferInfo?.upSellOfferOnBackPress != null) {
                        VipUpSellOfferSettings.setBooleanValue(
                            "showUpSellBetterOffer",
                            true
                        )

                        // Removing before adding keeps backCallback registered once even when
                        // several responses arrive. Binding it to viewLifecycleOwner detaches it
                        // when the view is destroyed.
                        if (it.upSellOfferInfo?.upSellOfferOnBackPress?.showOfferOnBackPress != null && it.upSellOfferInfo?.upSellOfferOnBackPress?.showOfferOnBackPress == true) {
                            backCallback.remove()
                            viewModel.needToShowUpsellOnBackPress = true
                            requireActivity().onBackPressedDispatcher.addCallback(
                                viewLifecycleOwner,
                                backCallback
                            )
                        } else {
                            viewModel.needToShowUpsellOnBackPress = false
                            backCallback.remove()
                        }
                    }
                    // The benefits card is only ever made visible here. A response without
                    // vipBenefits leaves it as the layout or an earlier response set it.
                    if (it.vipBenefits != null) {
                        binding.clBenefitsVip.visibility = View.VISIBLE
                        it.vipBenefits?.let { pack ->
                            Utils.setLottieAnimationFromUrl(
                                binding.lvSavedAmount,
                                pack.imageUrl
                            )
                            binding.tvBenefitsSavedSubTitle.setVipBenefitsAmount(
                                "${
                                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                                        pack.vipBenefitsSaved
                                    )
                                } ${
                                    pack.vipBenefitsSavedMessage
                                }",
                                PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(pack.vipBenefitsSaved)
                            )
                        }
                    }
                    // The actual selection is reset on every refresh. plansList is refilled in
                    // place, and the adapter is told only when the response carries
                    // membershipPlan.
                    viewModel.actualSelectedPackage.value = null
                    plansList.clear()
                    it.membershipPlan?.let { memberPlan ->
                        plansList.addAll(memberPlan)
                        plansExpandableListAdapter.setPlans(plansList)
                    }
                    // When show_coupon is true, the have-coupon prompt shows and the applied row
                    // hides; the selectedPackage observer may swap them again. Any other value,
                    // null included, hides only the prompt.
                    isShowCoupon = it.show_coupon
                    if (it.show_coupon == true) {
                        binding.textHaveCopunCode.visibility = View.VISIBLE
                        binding.appliedLyt.visibility = View.GONE
                    } else {
                        binding.textHaveCopunCode.visibility = View.GONE
                    }

                }
            }
        }
        // Runs for every selection, including ones set from code by the offer listeners and
        // handleStartForResult. Confirm stays enabled only while a package is selected.
        viewModel.selectedPackage.observe(viewLifecycleOwner, {
            viewModel.enableConfirmButton.set(it != null)
            it?.let { membershipPlanDetail ->
                membershipPlanDetail.applied_detail?.let { pack ->
                    if(pack.is_coupon_applied){
                        iscouponApplied = pack.is_coupon_applied
                        iscouponAppliedMembershipPlanId = pack.membership_plan_detail_id
                        if (isShowCoupon == true){
                            if(pack.showAppliedCoupon == true) {
                                binding.appliedLyt.visibility = View.VISIBLE
                                binding.textHaveCopunCode.visibility = View.GONE
                            } else {
                                binding.appliedLyt.visibility = View.GONE
                                binding.textHaveCopunCode.visibility = View.VISIBLE
                            }
                        } else {
                            binding.appliedLyt.visibility = View.GONE
                            binding.textHaveCopunCode.visibility = View.VISIBLE
                        }
                        mCouponCode = pack.coupon_code
                        customerOfferId = pack.customer_offer_id?.toString()
                        cashbackOfferId = pack.cashbackOfferId?.toString()
                        binding.tvCouponCode.text = pack.header
                        binding.tvCouponBenifit.text = pack.description
                        binding.tvRemoveButton.text = pack.button_name

                        // The text is replaced only for a non-empty sub_description. Null or empty
                        // keeps the previous text.
                        if (pack.sub_description?.length ?: 0 > 0) {
                            binding.subDecpTxt.text = pack.sub_description
                        }
                    } else {
                        // A package whose applied_detail has no coupon shows the prompt even when
                        // show_coupon is false, and clears the applied flag.
                        binding.textHaveCopunCode.visibility = View.VISIBLE
                        binding.appliedLyt.visibility = View.GONE
                        iscouponApplied = false
                    }
                }
            }
            // This check runs after the block above and can override its visibility. Example: a
            // coupon applied on detail 12, then detail 15 selected, hides the applied row and
            // shows the prompt only if show_coupon is true. Reselecting 12 shows the row again
            // according to showAppliedCoupon.
            if (iscouponApplied == true && iscouponAppliedMembershipPlanId != null && it?.id != null) {
                val membershipPlanId = it.id

                // Check if the selected membership plan is different from the one for which the coupon was applied
                if (iscouponAppliedMembershipPlanId == null || membershipPlanId != iscouponAppliedMembershipPlanId?.toInt()) {
                    if (isShowCoupon == true) {
                        binding.textHaveCopunCode.visibility = View.VISIBLE
                        binding.appliedLyt.visibility = View.GONE
                    } else {
                        binding.textHaveCopunCode.visibility = View.GONE
                        binding.appliedLyt.visibility = View.GONE
                    }
                    } else {
                        binding.textHaveCopunCode.visibility = View.GONE

                        if (isShowCoupon == true) {
                            binding.appliedLyt.visibility = if (it.applied_detail?.showAppliedCoupon == true) View.VISIBLE else View.GONE
                            binding.textHaveCopunCode.visibility = if (it.applied_detail?.showAppliedCoupon == true) View.GONE else View.VISIBLE
                        } else {
                            binding.appliedLyt.visibility = View.GONE
                            binding.textHaveCopunCode.visibility = View.VISIBLE
                        }
                    }
                }
        })
        // Handles the buy click. When the on-plans upsell lists the chosen package id in
        // lowerMembershipId and upsell is still allowed, the offer is stored. If the offer has a
        // cashback plan, the better-offer sheet opens instead of buying. Example: with
        // lowerMembershipId [3, 4], package 4 opens the sheet, while package 7 clears the stored
        // offer and buys at once.
        viewModel.submitButtonClicked.observe(viewLifecycleOwner, Observer { submitClicked ->
            if (submitClicked) {
                UserExperiorEventHandler.buyMembershipCTAClicked()
                MoengageEventHandler.buyMembershipCTAClicked(requireContext())
                // Any exception on this path ends in a generic error toast.
                try {
                    val userSelectedPackage = viewModel.userSelectedPackage
                    val getMembershipPlansAPIModel =
                        viewModel.getMembershipPlansAPIModel.value as GetMembershipPlansModel?

                    if (getMembershipPlansAPIModel?.upSellOfferInfo?.upSellOfferOnPlans != null && (viewModel.getMembershipPlansAPIModel.value as GetMembershipPlansModel?)?.upSellOfferInfo?.upSellOfferOnPlans?.lowerMembershipId?.contains(
                            userSelectedPackage?.id
                        ) == true && viewModel.showUpShellOfferIfEligible
                    ) {
                        // Stored so that the payment launch, its result handler and the
                        // post-purchase analytics all read the same offer through getUpSellOffer.
                        VipUpSellOfferSettings.setUpSellOffer((viewModel.getMembershipPlansAPIModel.value as GetMembershipPlansModel?)?.upSellOfferInfo?.upSellOfferOnPlans)

                        val cashbackPlanDetail =
                            (viewModel.getMembershipPlansAPIModel.value as GetMembershipPlansModel?)?.upSellOfferInfo?.upSellOfferOnPlans?.cashbackMembershipPlanDetail
                        if (cashbackPlanDetail != null) {
                            // With no userSelectedPackage, no sheet is built and this click does
                            // nothing more.
                            val betterOfferDialog = userSelectedPackage?.let { selectedPackage ->
                                BetterOfferVipBottomSheetDialogFragment(
                                    selectedPackage,
                                    cashbackPlanDetail,
                                    object : BetterOfferVipListener {
                                            // Applying the offer switches the selection to the cashback plan
                                            // and sets the claim flag before buying, so source 30
                                            // is used.
                                            override fun onApplyOfferClicked() {
                                                cashbackPlanDetail.let {
                                                    viewModel.isExpClaimOfferClicked = true
                                                    viewModel.selectedPackage.value = it
                                                }
                                                expHandleConfirmButtonClicked(cashbackPlanDetail)
                                            }

                                            // Continuing keeps the original package. When back-press
                                            // upsell is active, eligibility is re-armed so the
                                            // offer can appear again.
                                            override fun onContinueAnywayClicked() {
                                                if (viewModel.needToShowUpsellOnBackPress) {
                                                    viewModel.setShowUpShellOfferIfEligible(true)
                                                }
                                                userSelectedPackage.let { expHandleConfirmButtonClicked(it) }
                                            }

                                            // Closing the sheet neither buys nor re-arms upsell
                                            // eligibility.
                                            override fun onDialogClosed() {}
                                    }
                                )
                            }
                            betterOfferDialog?.show(childFragmentManager, "BetterOfferVipBottomSheetDialogFragment")
                        } else {
                            // The offer matched but has no cashback plan: the offer stays stored
                            // and the user's own package is bought.
                            expHandleConfirmButtonClicked(userSelectedPackage)
                        }

                    } else {
                        VipUpSellOfferSettings.setUpSellOffer(null)
                        expHandleConfirmButtonClicked(userSelectedPackage)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Utils.showToast(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        })
        // Shows the post-purchase popup with the plan response's afterPurchase texts, seeded with
        // the view model's auto-renew state and visibility. Its confirm goes to
        // postPaymentPopUpConfirmation and its switch to autoRenewSwitchChangeListener. Both
        // purchase observers below trigger it.
        viewModel.paymentConfirmationSubmitClicked.observe(
            viewLifecycleOwner,
            Observer { paymentConfirmationClicked ->
                if (paymentConfirmationClicked) {
                    UserExperiorEventHandler.membershipBalanceDeductionConfirmed()
                    UserExperiorEventHandler.membershipBalanceDeductionPopUpViewed()

                    MoengageEventHandler.membershipBalanceDeductionConfirmed(
                        requireContext(),
                        "${viewModel.userSelectedPackage?.selling_price}",
                        "${viewModel.userSelectedPackage?.price}",
                        "$mCouponCode",
                        viewModel.userSelectedPackage?.id,
                        (viewModel.getMembershipPlansAPIModel.value as GetMembershipPlansModel?)?.renewal_membership_nudge?.membership_configuration_id
                    )
                    MoengageEventHandler.membershipBalanceDeductionPopUpViewed(requireContext())
                    CDDialog.showMembershipDialog(
                        requireActivity(),
                        (viewModel.getMembershipPlansAPIModel.value as GetMembershipPlansModel?)?.afterPurchase?.popup_title,
                        (viewModel.getMembershipPlansAPIModel.value as GetMembershipPlansModel?)?.afterPurchase?.popup_sub_title,
                        (viewModel.getMembershipPlansAPIModel.value as GetMembershipPlansModel?)?.afterPurchase?.submit_text,
                        postPaymentPopUpConfirmation,
                        autoRenewSwitchChangeListener,
                        true,
                        "${(viewModel.getMembershipPlansAPIModel.value as GetMembershipPlansModel?)?.afterPurchase?.popup_logo}",
                        false,
                        false,
                        viewModel.isAutoRenewState.get(),
                        viewModel.showAutoRenew.get(),
                        viewModel.paymentConfirmationAutoRenewTitle
                            ?: getString(R.string.text_membership_auto_renew_default_text)
                    )
                }
            })
        // Marks only the chosen plan as default and resets is_default on every package of the
        // other plans, leaving the chosen plan's packages as they are. Example: with plans 1 and 2
        // and plan 2 chosen, plan 1 and all its packages lose their default flag.
        viewModel.selectedPlan.observe(viewLifecycleOwner, Observer { selectedPlanItem ->
            selectedPlanItem?.let { selectedPlan ->
                plansList.forEach {
                    it.is_default = selectedPlan.id == it.id
                    if (selectedPlan.id != it.id) {
                        it.membership_plan_details.forEach { packages ->
                            packages.is_default = false
                        }
                    }
                }
                plansExpandableListAdapter.setPlans(plansList)
            }
        })
        // Shows the coupon list only when no fragment is attached under the looked-up tag. Without
        // a selected package, the sheet is created for plan id 0.
        viewModel.haveCouponTxtClicked.observe(viewLifecycleOwner, Observer { it ->
            if (it) {
                if (childFragmentManager.findFragmentByTag("fragmentMembershipCouponListbottomsheet")==null){
                    if (viewModel.selectedPackage.value?.id !=null) {
                        fragmentMembershipCouponListbottomsheet = FragmentMembershipCouponListbottomsheet.newInstance(viewModel.selectedPackage.value?.id,"")
                    } else {
                        fragmentMembershipCouponListbottomsheet = FragmentMembershipCouponListbottomsheet.newInstance(0,"")
                    }
                    fragmentMembershipCouponListbottomsheet?.show(childFragmentManager, FragmentMembershipCouponListbottomsheet.TAG)
                }
            }
        })
        // The empty observer keeps the LiveData returned by isClickedSinglePlan active for the
        // view's lifetime.
        viewModel.isClickedSinglePlan().observe(viewLifecycleOwner, Observer { })
    }

    /**
     * Starts the purchase of the given package; the submit observer, the offer listeners and the
     * back callback all call it. When show_wallet_balance_popup is exactly false, it applies at
     * once. When that flag is true or null, it first shows the before_purchase dialog, which must
     * be present.
     */
    internal fun expHandleConfirmButtonClicked(it: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail?) {
        if (it?.show_wallet_balance_popup != null && !it?.show_wallet_balance_popup!!) {
            // The source number comes from the first flag that is set: claimed offer 30, PDP
            // stripe 24, PLP stripe 25, order-status buy now 26, review-cart plans 20, chat bot
            // 23, otherwise 14. Example: a PLP-stripe user who claims the offer gets 30.
            // prePaymentPopUpConfirmation and handleStartForResult repeat this chain, so all three
            // must change together.
            viewModel.applyMembership(
                null,
                if (viewModel.isExpClaimOfferClicked) {
                    30
                } else if (viewModel.vipStripeClickedOnPDP) {
                    24
                } else if (viewModel.vipStripeClickedOnPLP) {
                    25
                } else if (viewModel.buyNowClickedOnOrderStatus) {
                    26
                } else if (viewModel.seePlansClickedOnReviewCart) {
                    20
                } else if (isFrom == "CHAT_BOT") {
                    23
                } else {
                    14
                }
            )
        } else {
            // The logo is shown only when popup_logo is non-empty. Confirm goes to
            // prePaymentPopUpConfirmation and the cross to prePaymentCrossButtonListener.
            dialog.showDialog(
                requireActivity(),
                it?.before_purchase!!.popup_title,
                it?.before_purchase!!.popup_sub_title,
                it?.before_purchase!!.submit_text,
                null,
                prePaymentPopUpConfirmation,
                null,
                prePaymentCrossButtonListener,
                it?.before_purchase!!.popup_logo?.isNotEmpty() == true,
                it?.before_purchase!!.popup_logo,
                true, false, null,
                CDDialogType.V1
            )
        }
    }

    /**
     * Closing the pre-purchase dialog with its cross makes the upsell eligible again, so the next
     * buy click can offer it.
     */
    private val prePaymentCrossButtonListener = DialogInterface.OnClickListener { _, _ ->
        viewModel.setShowUpShellOfferIfEligible(true)
    }
    /**
     * Applies after the user accepts the pre-purchase dialog. The source flags are read when the
     * button is clicked, not when the dialog opened.
     */
    private val prePaymentPopUpConfirmation = DialogInterface.OnClickListener { _, _ ->

        viewModel.applyMembership(
            null,
            if (viewModel.isExpClaimOfferClicked) {
                30
            } else if (viewModel.vipStripeClickedOnPDP) {
                24
            } else if (viewModel.vipStripeClickedOnPLP) {
                25
            } else if (viewModel.buyNowClickedOnOrderStatus) {
                26
            } else if (viewModel.seePlansClickedOnReviewCart) {
                20
            } else if (isFrom == "CHAT_BOT") {
                23
            } else {
                14
            }
        )
    }

    /**
     * Only records the choice locally. postPaymentPopUpConfirmation sends it.
     */
    private val autoRenewSwitchChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        isAutoRenewState = isChecked
    }

    /**
     * Confirms a finished purchase. It marks the purchase, stops the back-press upsell and
     * detaches backCallback, then sends the auto-renew choice: the switch value if the user
     * touched it, otherwise the view model's state. Finally it sets the settings refresh flags and
     * marks the user as a member.
     */
    private val postPaymentPopUpConfirmation = DialogInterface.OnClickListener { _, _ ->
        viewModel.setMembershipPurchased(true)
        viewModel.needToShowUpsellOnBackPress = false
        viewModel.setMembershipPurchasedConfirmed(true)
        backCallback.remove()
        // Offer analytics are sent only when the claimed offer was bought. A missing validity or
        // price is reported as 0.
        if (viewModel.isExpClaimOfferClicked) {
            val upSellOffer = VipUpSellOfferSettings.getUpSellOffer()

            val item = HashMap<String, Any?>()
            item["Plan purchase"] = "successful"
            item["final_validity"] =
                upSellOffer?.cashbackMembershipPlanDetail?.validity ?: 0
            item["final_plan_price"] =
                upSellOffer?.cashbackMembershipPlanDetail?.selling_price ?: 0
            CDEventHandler.commonEvent(
                requireActivity(),
                "vip_30day_bottomsheet",
                item
            )

        }
        viewModel.switchAutoRenewMembership(
            SwitchAutoMembershipAPIRequestModel(
                viewModel.customerMemberGroup, isAutoRenewState ?: viewModel.isAutoRenewState.get(),
                viewModel.showAutoRenew.get(), null, null
            )
        )


        CountryDelightApplication.getAppInstance().appSettings.isForceUpdate = true
        CountryDelightApplication.getAppInstance().appSettings.isForceRefreshNavigation = true
        UserExperiorEventHandler.membershipSuccess()
        MoengageEventHandler.membershipSuccess(requireContext())

        viewModel.userBecameMember.set(true)
        CountryDelightApplication.getAppInstance().appSettings.updateUserAsMember(true)
        // When isMembershipScreenOpened is set, the purchase leaves this screen. Order-status buy
        // now refreshes the activity; chat-bot entry returns RESULT_OK with isEdited=true and
        // finishes; any other entry goes back. When the setting is false, the activity is
        // refreshed instead.
        if (CountryDelightApplication.getAppInstance().appSettings.isMembershipScreenOpened) {
            if (buyNowClickedOnOrderStatus) {
                viewModel.refreshActivity.postValue(true)
            } else if (isFrom == "CHAT_BOT") {
                val intent = Intent()
                intent.putExtra("isEdited", true)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                // backCallback was removed above, so this back press is not intercepted by it.
                requireActivity().onBackPressed()
                requireActivity().finish()

            } else {
                requireActivity().onBackPressed()
            }
        } else {
            viewModel.refreshActivity.postValue(true)
        }
    }

    /**
     * Registered in a property initializer, during construction, because the Activity Result API
     * requires registration before the fragment is created.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleStartForResult(result)
    }

    /**
     * Runs whenever the payment screen returns, with any result code, and always retries
     * applyMembership. On RESULT_OK with isExpVIPOfferClaimed, the stored offer's cashback plan
     * becomes the selected package and the claim flag is set, so the retry uses source 30. With no
     * stored offer, the previous selection stays.
     */
    private fun handleStartForResult(result: ActivityResult) {
        Log.d(TAG, "${result.resultCode}\n${result.data}")
        val upSellOffer = VipUpSellOfferSettings.getUpSellOffer()
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.getBooleanExtra("isExpVIPOfferClaimed", false) == true) {
                upSellOffer?.cashbackMembershipPlanDetail?.let {
                    viewModel.actualSelectedPackage.value = it
                    viewModel.selectedPackage.value = it
                    viewModel.isExpClaimOfferClicked = true
                }

            }
        }
        viewModel.applyMembership(
            null,
            if (viewModel.isExpClaimOfferClicked) {
                30
            } else if (viewModel.vipStripeClickedOnPDP) {
                24
            } else if (viewModel.vipStripeClickedOnPLP) {
                25
            } else if (viewModel.buyNowClickedOnOrderStatus) {
                26
            } else if (viewModel.seePlansClickedOnReviewCart) {
                20
            } else if (isFrom == "CHAT_BOT") {
                23
            } else {
                14
            }
        )
    }

    /**
     * Recharge action of the low-balance dialog. It opens PaymentDetailActivity with the last
     * apply response's amount (0.0 if absent). isExpClaimOfferClicked is added only when the
     * claimed cashback plan is the package being bought. showVipOfferExperiment is added when
     * upsell is still allowed and the package is in the offer's lowerMembershipId.
     */
    private val paymentErrorClickListener = DialogInterface.OnClickListener { _, _ ->
        UserExperiorEventHandler.paymentsScreenViewed()
        MoengageEventHandler.paymentsScreenViewed(requireContext())

        val intent = Intent(requireContext(), PaymentDetailActivity::class.java)
        intent.putExtra("activity", "Membership")
        intent.putExtra("payment_source", 3)
        val responseModel = viewModel.applyMembershipResponseModel.value as ApplyMembershipResponseModel?
        intent.putExtra(
            "recharge_amount",
            responseModel?.amount ?: 0.0
        )
        val upSellOffer = VipUpSellOfferSettings.getUpSellOffer()
        val cashbackPlanDetail = upSellOffer?.cashbackMembershipPlanDetail
        if (cashbackPlanDetail != null && viewModel.isExpClaimOfferClicked
            && cashbackPlanDetail.id == viewModel.userSelectedPackage?.id
        ) {
            intent.putExtra("isExpClaimOfferClicked", viewModel.isExpClaimOfferClicked)
        }

        if (viewModel.showUpShellOfferIfEligible && upSellOffer?.lowerMembershipId?.contains(
                viewModel.userSelectedPackage?.id
            ) == true
        ) {
            intent.putExtra("showVipOfferExperiment", true)
        }
        // handleStartForResult receives the result.
        startForResult.launch(intent)
    }
    /**
     * Clears the apply response so LiveData does not deliver it again to the next observer, then
     * makes the upsell eligible again.
     */
    private val paymentErrorCrossClickListener = DialogInterface.OnClickListener { _, _ ->
        viewModel.applyMembershipResponseModel.postValue(null)
        viewModel.setShowUpShellOfferIfEligible(true)

    }

    /**
     * Handles getMembershipPurchaseConfirmation results. An error falls back to the post-purchase
     * popup. Success detaches backCallback and replaces this screen with the confirmation fragment
     * built from the response.
     */
    private fun observeMembershipPurchaseConfirmation() {
        viewModel.membershipPurchaseConfirmationResponse.observe(
            viewLifecycleOwner,
            Observer { data ->
                data?.let { pack ->
                    if (pack.error == true) {
                        viewModel.paymentConfirmationSubmitClicked.postValue(true)
                    } else {
                        backCallback.remove()
                        (activity as MembershipActivity).replaceMyFragment(
                            MembershipPurchaseConfirmationFragment.newInstance(pack)
                        )
                    }
                }
            })
    }

    /**
     * Routes each apply response in this order. A validation error shows the unauthorized-user
     * popup. An error with an amount above 0 offers a wallet recharge; an error without one, for
     * example amount 0, only shows a toast. A success with full validity data, outside the
     * membership screen, asks for a purchase confirmation. Anything else shows the post-purchase
     * popup.
     */
    private fun observeApplyMembershipPlan() {
        viewModel.applyMembershipResponseModel.observe(viewLifecycleOwner, Observer { data ->
            data?.let {
                if (data.data?.validation_error == true) {
                    UnauthorizedUserErrorPopup.newInstance(data.data?.title ?: "", data.data?.message ?: "")
                        .show(childFragmentManager, "fraud_user_popup")
                } else if (it.error) {
                    if (data.amount == null || data.amount!! <= 0) {
                        Utils.showToast(requireActivity(), data.message ?: getString(R.string.something_went_wrong))
                        return@Observer
                    }
                    // The button label follows the isShowCDMoneyText setting.
                    val btnData = if (CountryDelightApplication.getAppInstance().appSettings.isShowCDMoneyText)
                        getString(R.string.txt_recharge_cd_money)
                    else getString(R.string.text_recharge_wallet)
                    // Recharge goes to paymentErrorClickListener and the cross to
                    // paymentErrorCrossClickListener.
                    dialog.showDialog(
                        requireActivity(), getString(R.string.low_balance), data.message, btnData,
                        null, paymentErrorClickListener, paymentErrorCrossClickListener,
                        null, false, null, true, false, null,
                        CDDialogType.V1
                    )
                } else if (!CountryDelightApplication.getAppInstance().appSettings.isMembershipScreenOpened && it.validityDays != null &&
                    it.validityDays > 0 && it.is_auto_renew != null && it.isUnlimited != null
                ) {
                    viewModel.getMembershipPurchaseConfirmation(
                        it.validityDays,
                        it.isUnlimited,
                        it.is_auto_renew
                    )
                } else {
                    viewModel.paymentConfirmationSubmitClicked.postValue(true)
                }
            }
        })
    }

    /**
     * Handles coupon apply and remove responses. An error is logged as a failure. Any response
     * that carries both discountDetails and appliedDetail, an error one included, then gets a
     * result dialog and a Removed or Success event. Without both, the message is shown in a toast
     * and a Fail event is sent.
     */
    private fun observeAppliedMembershipCoupon() {
        viewModel.applyMembershipCouponResponseLiveData.observe(
            viewLifecycleOwner
        ) { data ->
            data?.let {
                if (data.error == true) {
                    val item = HashMap<String, Any?>()
                    item["Status"] = "Failure"
                    CDEventHandler.commonEvent(
                        requireActivity(),
                        "VIP_page_coupon",
                        item
                    )
                    eventViewModel.insertEvent(
                       Event(
                            0L,
                            EventType.CLICK.type,
                            null,
                            EntityType.VIP_TOUCH_POINT.type,
                            EntityType.VIP_COUPON_BOTTOM_SHEET.type,
                            null,
                            ReferralPage.VIP_COUPON_BOTTOM_SHEET.type
                        )
                    )
                }
                if (data.discountDetails != null && data.appliedDetail != null) {
                    val item = HashMap<String, Any?>()
                    if (data.appliedDetail?.isCouponApplied != true) {
                        item["Removed"] = true
                    } else {
                        item["Status"] = "Success"
                    }
                    CDEventHandler.commonEvent(
                        requireActivity(),
                        "VIP_page_coupon",
                        item
                    )
                    eventViewModel.insertEvent(
                       Event(
                            0L,
                            EventType.CLICK.type,
                            null,
                            EntityType.VIP_TOUCH_POINT.type,
                            EntityType.VIP_COUPON_BOTTOM_SHEET.type,
                            null,
                            ReferralPage.VIP_COUPON_BOTTOM_SHEET.type
                        )
                    )
                    viewModel.setForceShowPlan(false)
                    // Inflated without a parent because AlertDialog provides the container. The
                    // transparent window lets the layout's own background show.
                    val dialogView = layoutInflater.inflate(R.layout.membership_coupon_sucess_layout, null)
                    val alertDialog = AlertDialog.Builder(requireContext())
                        .setView(dialogView)
                        .create()
                    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    alertDialog.show()
                    val lottieAnimationView = dialogView.findViewById<LottieAnimationView>(R.id.lottie_anim_url)
                    // The animation view stays hidden unless an animation URL exists. The callback
                    // passed to the loader hides it again when invoked.
                    lottieAnimationView.visibility = View.GONE
                    data.discountDetails.animationUrl?.let {
                        Utils.setLottieAnimationFromUrl(lottieAnimationView,it, callBack = {
                            lottieAnimationView.visibility = View.GONE
                        })
                        lottieAnimationView.visibility = View.VISIBLE
                    }

                    dialogView.findViewById<TextView>(R.id.tv_title).text = data.discountDetails.header
                    dialogView.findViewById<TextView>(R.id.tv_desc).text = data.discountDetails.description
                    dialogView.findViewById<TextView>(R.id.btn_done).text = data.discountDetails.ctaParameter
                    dialogView.findViewById<TextView>(R.id.btn_done).setOnClickListener {
                        alertDialog.dismiss()
                    }

                    // Runs for the Done button and for any other dismissal alike, so the coupon
                    // state is always reset.
                    alertDialog.setOnDismissListener {
                        couponDialogDismissListener(data)
                    }
                } else {
                    // Reports the current apply or remove action as failed, with an empty coupon
                    // code.
                    Utils.showToast(requireContext(), data.message.toString())
                    MoengageEventHandler.membershipCouponCodeAppliedSucess(
                        requireContext(),
                        "${viewModel.buttonActionCouponAppliedOrRemove.value}",
                        "Fail",
                        ""
                    )
                }
            }
        }
    }

    /**
     * When the coupon dialog closes after an applied coupon, it stores the code and offer id for
     * the remove button, clears the pending code and closes the coupon list. In every case it
     * resets the click and response LiveData so they are not delivered again, and requests a
     * refresh.
     */
    private fun couponDialogDismissListener(data: MembershipCouponApplyResponseModel) {
        if (data.appliedDetail != null && data.appliedDetail?.isCouponApplied == true) {
            mCouponCode = data.appliedDetail?.couponCode
            // A missing customerOfferId is stored as null. The remove button then sends an empty
            // offer id.
            customerOfferId = data.appliedDetail?.customerOfferId?.toString()
            viewModel.mutableCouponCode.postValue(null)
            fragmentMembershipCouponListbottomsheet?.dismiss()
        }
        viewModel.haveCouponTxtClicked.postValue(false)
        viewModel.applyMembershipCouponResponseLiveData.postValue(null)
        viewModel.refreshActivity.postValue(true)
        // After a removal mCouponCode is unchanged here, so the event reports the earlier code.
        MoengageEventHandler.membershipCouponCodeAppliedSucess(
            requireContext(),
            "${viewModel.buttonActionCouponAppliedOrRemove.value}",
            "Success",
            "$mCouponCode"
        )
    }

    /**
     * Registered only by the plan observer when the back-press upsell is enabled. While
     * registered, it takes over back presses: it logs the click and makes the upsell eligible
     * again, without navigating.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val item = HashMap<String, Any?>()
            item["Click"] = true
            item["CTA"] = "Back Btn"
            CDEventHandler.commonEvent(
                requireActivity(),
                "VIP Exp BottomSheet Click",
                item
            )
            viewModel.setShowUpShellOfferIfEligible(true)
        }
    }
}
