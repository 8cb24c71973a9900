/*
 * Shows the membership plans a customer can switch, upgrade or renew to, and drives the purchase
 * from plan selection through to confirmation. Almost all state lives in the activity-scoped
 * MembershipViewModel: the fragment observes its LiveData, rebuilds plansList and the adapter from
 * the change-plan response, and reacts to selection, coupon and submit signals. A submit may first
 * pass through an upsell bottom sheet, and then calls renewMembership directly or shows a
 * pre-purchase dialog. Responses on applyMembershipResponseModel lead to a confirmation popup, a
 * confirmation screen, or a low-balance dialog that opens the payment screen. The payment result
 * comes back through startForResult, which retries the purchase with a numeric source code picked
 * from view-model flags.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.app.Activity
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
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
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel.MembershipPlan
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail
import app.velronia.`in`.countrydelight.modules.membership.data.models.MembershipCouponApplyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.MembershipPurchaseConfirmationResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.RenewMembershipModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIRequestModel
import app.velronia.`in`.countrydelight.modules.membership.utils.VipUpSellOfferSettings
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.membership.view.adapters.MembershipPlansAdapter
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Screen fragment. Its listeners are created as field initializers, so they exist before any
 * observer that uses them is registered in onViewCreated.
 */
class FragmentMembershipChangePlan : Fragment() {
    private lateinit var binding: FragmentMembershipNewPlansBinding
    val TAG = FragmentMembershipChangePlan::class.simpleName
    /**
     * Holds the coupon list bottom sheet most recently opened by the haveCouponTxtClicked
     * observer, so couponDialogDismissListener can close it once a coupon is applied.
     */
    private var fragmentMembershipCouponListbottomsheet: FragmentMembershipCouponListbottomsheet? = null
    /**
     * Activity-scoped, so selections, flags and cached responses outlive this fragment's view and
     * are shared with the host and the other membership fragments.
     */
    internal val viewModel: MembershipViewModel by activityViewModels()
    private val eventViewModel: EventViewModel by activityViewModels()

    /**
     * Handed to the adapter on every setPlans call. It is cleared and refilled from each non-error
     * change-plan response, and the selectedPlan observer changes its is_default flags in place.
     */
    var plansList: MutableList<MembershipPlan> = ArrayList()
    /**
     * Becomes true when a selected package arrives with a coupon applied, and false only when a
     * package arrives whose applied_detail reports no coupon. A package with a null applied_detail
     * leaves it unchanged.
     */
    private var iscouponApplied: Boolean? = false
    private var isShowCoupon: Boolean? = false
    /**
     * Id of the plan detail the coupon was applied to. The selectedPackage observer compares it
     * with later selections to decide whether the applied-coupon card still belongs to the chosen
     * plan.
     */
    private var iscouponAppliedMembershipPlanId: Int? = null
    /**
     * Lazy because requireContext() only works once the fragment is attached. The first access
     * happens in onCreateView.
     */
    internal val plansExpandableListAdapter: MembershipPlansAdapter by lazy {
        MembershipPlansAdapter(
            viewModel,
            requireContext()
        )
    }
    /**
     * Every pre-purchase, post-purchase and low-balance popup goes through this shared CDDialog,
     * and onCreateView closes any popup it still has open.
     */
    private val dialog: CDDialog = CDDialog
    /**
     * Added to the dispatcher only when the plans response asks for an upsell on back press. It is
     * removed again after a purchase and before the confirmation screen opens.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Hand the back press on to the host activity, which decides on the upsell offer
            isEnabled = false
            // Turning the callback off first stops the dispatcher from handing the same press
            // straight back to it, which would loop. It is turned on again afterwards so the next
            // back press is still caught.
            requireActivity().onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
    /**
     * Stays null until the user flips the auto-renew switch in the post-purchase popup. After that
     * it overrides the view model's isAutoRenewState when switchAutoRenewMembership is sent.
     */
    private var isAutoRenewState: Boolean? = null
    /**
     * These three values are copied from the selected package's applied detail, or from a coupon
     * response once its dialog is dismissed. The remove-coupon button sends them back.
     */
    private var mCouponCode: String? = null
    private var customerOfferId: String? = null
    private var cashbackOfferId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Data binding inflation, so the layout can bind to viewModel, which is set just below.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_membership_new_plans,
            container,
            false
        )
        // Closes any CDDialog popup left open before this screen's view is rebuilt.
        dialog.dismissDialog()
        binding.viewModel = viewModel
        viewModel.refreshVariables()
        binding.recyclerviewPlans.setAdapter(plansExpandableListAdapter)
        (binding.recyclerviewPlans.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // Returning true keeps the same ViewHolder for change notifications, so a row rebinds in
        // place instead of cross-fading between two holders when setPlans refreshes the list.
        val plansAnimator = object : DefaultItemAnimator() {
            override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
                return true
            }
        }
        binding.recyclerviewPlans.itemAnimator = plansAnimator
        return binding.root
    }

    /**
     * Resets the view model's per-visit flags before observing. Doing this first means the
     * observers registered below start from a clean state rather than from the previous visit's
     * last values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CDEventHandler.renewMembershipChangePlanViewed("Change Plan")
        viewModel.showBackButton.set(true)
        viewModel.refreshVariables()
        // submitButtonClicked and haveCouponTxtClicked are reset before their observers are
        // attached. Otherwise LiveData would redeliver a stale true and start a purchase or reopen
        // the coupon sheet as soon as the view appears.
        viewModel.submitButtonClicked.value = false
        viewModel.mutableCouponCode.postValue(null)
        viewModel.haveCouponTxtClicked.postValue(false)
        // Elvis binds tighter than the comparison, so a null value counts as 0. A positive value
        // loads upgrade plans for that value. Otherwise plans are fetched only when no change-plan
        // response is cached, so a cached list is reused on view recreation.
        if (viewModel.upgradePlanLiveData.value ?: 0 > 0) {
            viewModel.getUpgradePlans(viewModel.upgradePlanLiveData.value)
        } else if (viewModel.getChangeMembershipPlansAPIModel.value == null) {
            getMembershipPlans()
        }

        // The five observers are independent. Each one reacts to a different view-model LiveData
        // and is tied to viewLifecycleOwner, so it stops with the view.
        try {
            observeLiveData()
            observeUpgradeMembershipPlan()
            observeApplyMembershipPlan()
            observeMembershipPurchaseConfirmation()
            observeAppliedMembershipCoupon()
        } catch (_: Exception) {
        }

        // Remove-coupon button. When no coupon code has been stored, no API call is made, but the
        // removed action is still posted for the analytics events that read it.
        binding.tvRemoveButton.setOnClickListener {
            if (viewModel.changePlanLiveData.value == true) {
                viewModel.setForceShowPlan(true)
            }
            // Falls back to package id 0 when nothing is selected.
            val mainActivityPkgId = viewModel.selectedPackage.value?.id ?: 0
            mCouponCode?.let {
                viewModel.applyMembershipCouponAPI(
                    mainActivityPkgId,
                    it,
                    customerOfferId,
                    true,
                    CountryDelightApplication.getAppInstance().appSettings.membershipDetails.membership.is_customer_eligible_for_membership?.toString(),
                    cashbackOfferId
                )
            }
            // buttonActionCouponAppliedOrRemove is later read as text by the coupon success and
            // failure events to record whether the user applied or removed the coupon.
            viewModel.buttonActionCouponAppliedOrRemove.postValue(AppSettings.COUPON_REMOVED)

        }

        // Clears the redirect flag now that the change-plan screen is actually showing.
        viewModel.setRedirectToChangePlan(false)

        // Builds the screen-view event. Keys are added only when their source values exist. For
        // example, a member who is not on trial, with isAutoRenew true and remaining_days 10, gets
        // IsMember, IsTrial=false, AutoRenewToggle=true, BenefitLeft, DaysLeft=10 and
        // PauseVisible.
        val eventMap = HashMap<String, Any?>()
        var isVipTriallingLocal = false
        var isCustomerMember = false
        CountryDelightApplication.getAppInstance().appSettings?.membershipDetails?.membership?.let {
            isCustomerMember = it.is_customer_member
            eventMap["IsMember"] = isCustomerMember
        }
        CountryDelightApplication.getAppInstance().appSettings?.membershipDetails?.vipSaving?.isTrial?.let {
            isVipTriallingLocal = it
            eventMap["IsTrial"] = isVipTriallingLocal
        }

        viewModel.getMembershipPlansAPIModel.value?.let {
            it.renewal_membership_nudge?.membership_configuration_id?.let { membershipConfigId ->
                eventMap["MembershipConfigId"] = membershipConfigId
            }
            // AutoRenewToggle is left out while trialling.
            if (!isVipTriallingLocal) {
                it.isAutoRenew?.let { isAutoRenew ->
                    eventMap["AutoRenewToggle"] = isAutoRenew
                }
            }
            // BenefitLeft, DaysLeft and PauseVisible are sent only for members. BenefitLeft is
            // truncated to an Int, so 45.9 is logged as 45.
            if (isCustomerMember) {
                it.leftBenefitAmount?.toInt()?.let { leftBenefitedAmount ->
                    eventMap["BenefitLeft"] = leftBenefitedAmount
                }
                eventMap["DaysLeft"] = it.remaining_days
                eventMap["PauseVisible"] = it.pauseVip != null
            }
        }
        CDEventHandler.commonEvent(requireContext(), "Membership Plans Screen", eventMap)
    }

    /**
     * Shows the progress bar before requesting plans.
     */
    private fun getMembershipPlans() {
        viewModel.showProgressBar.postValue(true)
        viewModel.getMembershipPlans()
    }

    /**
     * Registers the selection, submit, payment-confirmation, plan and coupon-link observers.
     */
    private fun observeLiveData() {

        // The confirm button is enabled only while a package is selected.
        viewModel.selectedPackage.observe(viewLifecycleOwner) { it ->
            viewModel.enableConfirmButton.set(it != null)

            // Syncs the coupon card with the selected package's applied detail. The applied card
            // shows only when the screen allows coupons (isShowCoupon) and the detail asks for it;
            // otherwise the have-a-coupon link shows instead.
            it?.let { it1 ->
                it1.applied_detail?.let { appliedDetail: GetMembershipPlansModel.AppliedDetail ->
                    if (appliedDetail.is_coupon_applied) {
                        iscouponApplied = appliedDetail.is_coupon_applied
                        iscouponAppliedMembershipPlanId =
                            appliedDetail.membership_plan_detail_id
                        binding.textHaveCopunCode.visibility = View.GONE
                        if (isShowCoupon == true && appliedDetail.showAppliedCoupon == true) {
                            binding.appliedLyt.visibility = View.VISIBLE
                            binding.textHaveCopunCode.visibility = View.GONE
                        } else {
                            binding.appliedLyt.visibility = View.GONE
                            binding.textHaveCopunCode.visibility = View.VISIBLE
                        }
                        mCouponCode = appliedDetail.coupon_code
                        customerOfferId =
                            appliedDetail.customer_offer_id?.toString()
                        cashbackOfferId = appliedDetail.cashbackOfferId?.toString()
                        binding.tvCouponCode.text = appliedDetail.header
                        binding.tvCouponBenifit.text = appliedDetail.description
                        binding.tvRemoveButton.text = appliedDetail.button_name
                        // sub_description replaces the sub-text only when it is non-empty. An
                        // empty or null value leaves the previous text in place.
                        appliedDetail.sub_description.let { it ->
                            if (it != null && it.length > 0) {
                                binding.subDecpTxt.text = it
                            }
                        }
                    } else {
                        binding.textHaveCopunCode.visibility = View.VISIBLE
                        binding.appliedLyt.visibility = View.GONE
                        iscouponApplied = false
                    }
                }
            }
            // Runs after the applied-detail block, using the remembered coupon plan id. If the new
            // selection is that plan, the card rule above applies again. If it is another plan,
            // the card is hidden and the coupon link shows only when coupons are enabled.
            if (iscouponApplied == true && iscouponAppliedMembershipPlanId != null && it != null) {
                if (it.id == iscouponAppliedMembershipPlanId) {
                    binding.textHaveCopunCode.visibility = View.GONE
                    if (isShowCoupon == true && it.applied_detail?.showAppliedCoupon == true) {
                        binding.appliedLyt.visibility = View.VISIBLE
                        binding.textHaveCopunCode.visibility = View.GONE

                    } else {
                        binding.appliedLyt.visibility = View.GONE
                        binding.textHaveCopunCode.visibility = View.VISIBLE
                    }
                    return@observe
                } else {
                    if (isShowCoupon == true) {
                        binding.textHaveCopunCode.visibility = View.VISIBLE
                        binding.appliedLyt.visibility = View.GONE
                    } else {
                        binding.textHaveCopunCode.visibility = View.GONE
                        binding.appliedLyt.visibility = View.GONE
                    }

                }

            }
        }

        // Submit flow. The upsell bottom sheet is offered only when the response carries an
        // on-plans offer, the chosen package id is in lowerMembershipId, and
        // showUpShellOfferIfEligible is set. Every other case stores a null offer and goes
        // straight to expHandleConfirmButtonClicked.
        viewModel.submitButtonClicked.observe(viewLifecycleOwner) {
            if (it) {
                UserExperiorEventHandler.buyMembershipCTAClicked()
                MoengageEventHandler.buyMembershipCTAClicked(requireContext())
                try {
                    // Read once, so both listener branches below act on the package that was
                    // chosen when submit fired.
                    val userSelectedPackage = viewModel.userSelectedPackage
                    var renewDialog: DialogFragment? = null
                    if (viewModel.getChangeMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnPlans != null && viewModel.getChangeMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnPlans?.lowerMembershipId?.contains(
                            userSelectedPackage?.id
                        ) == true &&
                        viewModel.showUpShellOfferIfEligible
                    ) {
                        // Stores the offer so the payment result handler and the post-purchase
                        // listener can read it later.
                        VipUpSellOfferSettings.setUpSellOffer(viewModel.getChangeMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnPlans)
                        val membershipPlan =
                            viewModel.getChangeMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnPlans?.cashbackMembershipPlanDetail
                        // With no cashback plan in the offer, the purchase goes ahead with the
                        // chosen package. With no chosen package, renewDialog stays null, show()
                        // does nothing, and no purchase starts.
                        if (membershipPlan != null) {
                            if (userSelectedPackage != null) {
                                renewDialog = BetterOfferVipBottomSheetDialogFragment(
                                    userSelectedPackage,
                                    membershipPlan,
                                    object : BetterOfferVipListener {
                                        // Accepting the offer makes the cashback plan both the
                                        // actual and the selected package, and marks only that
                                        // detail as default in the selected plan.
                                        // isExpClaimOfferClicked makes every later source-code
                                        // choice return 30.
                                        override fun onApplyOfferClicked() {
                                            viewModel.actualSelectedPackage.value = membershipPlan
                                            viewModel.selectedPackage.value = membershipPlan
                                            viewModel.isExpClaimOfferClicked = true
                                            viewModel.selectedPlan.value?.membership_plan_details?.let { planList ->
                                                planList.forEach { planDetail ->
                                                    planDetail.is_default = planDetail.id == membershipPlan.id
                                                }
                                            }
                                            // Refreshes the rows so the new default detail shows
                                            // as selected.
                                            plansExpandableListAdapter.setPlans(plansList)

                                            viewModel.selectedPlan.value?.let { planDetailList ->
                                                binding.textSubtitle.text =
                                                    if (planDetailList.isAutoRenewAllowed) {
                                                        getString(R.string.auto_renew_description)
                                                    } else {
                                                        getString(R.string.one_time_description)
                                                    }
                                            }

                                            // Logs the offer purchase as in progress, with the
                                            // validity and price of the cashback plan.
                                            val expEventMap = HashMap<String, Any?>()
                                            expEventMap["Plan purchase"] = "in progress"
                                            expEventMap["final_validity"] =
                                                membershipPlan.validity
                                            expEventMap["final_plan_price"] =
                                                membershipPlan.selling_price
                                            CDEventHandler.commonEvent(
                                                requireActivity(),
                                                "vip_30day_bottomsheet",
                                                expEventMap
                                            )

                                            expHandleConfirmButtonClicked(membershipPlan)
                                        }
                                        // Declining the offer buys the originally chosen package.
                                        override fun onContinueAnywayClicked() {
                                            expHandleConfirmButtonClicked(userSelectedPackage)
                                        }
                                        override fun onDialogClosed() {}
                                    }
                                )
                            }
                            // Shown on childFragmentManager, so the sheet is tied to this
                            // fragment.
                            renewDialog?.show(childFragmentManager, "BetterOfferVipBottomSheetDialogFragment")
                        } else {
                            expHandleConfirmButtonClicked(userSelectedPackage)
                        }
                    } else {
                        VipUpSellOfferSettings.setUpSellOffer(null)
                        expHandleConfirmButtonClicked(userSelectedPackage)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        // Shows the post-purchase popup once the view model signals payment confirmation. The
        // popup's auto-renew switch starts from the apply response's is_auto_renew and
        // show_auto_renew. Its title falls back to a default string when the view model has none.
        viewModel.paymentConfirmationSubmitClicked.observe(viewLifecycleOwner) {
            if (it) {
                UserExperiorEventHandler.membershipBalanceDeductionConfirmed()
                UserExperiorEventHandler.membershipBalanceDeductionPopUpViewed()
                MoengageEventHandler.membershipBalanceDeductionConfirmed(
                    requireContext(),
                    viewModel.userSelectedPackage?.selling_price.toString(),
                    viewModel.userSelectedPackage?.price.toString(),
                    mCouponCode.toString(),
                    viewModel.userSelectedPackage?.id,
                    viewModel.getMembershipPlansAPIModel.value?.renewal_membership_nudge?.membership_configuration_id
                )
                MoengageEventHandler.membershipBalanceDeductionPopUpViewed(requireContext())
                // postPaymentPopUpConfirmation finishes the purchase on confirm, and
                // autoRenewSwitchChangeListener records any toggle before that.
                dialog.showMembershipDialog(
                    requireActivity(),
                    viewModel.getChangeMembershipPlansAPIModel.value?.afterPurchase?.popup_title,
                    viewModel.getChangeMembershipPlansAPIModel.value?.afterPurchase?.popup_sub_title,
                    viewModel.getChangeMembershipPlansAPIModel.value?.afterPurchase?.submit_text,
                    postPaymentPopUpConfirmation,
                    autoRenewSwitchChangeListener,
                    true,
                    viewModel.getChangeMembershipPlansAPIModel.value?.afterPurchase?.popup_logo.toString(),
                    false,
                    false,
                    viewModel.applyMembershipResponseModel.value?.is_auto_renew,
                    viewModel.applyMembershipResponseModel.value?.show_auto_renew,
                    viewModel.paymentConfirmationAutoRenewTitle
                        ?: getString(R.string.text_membership_auto_renew_default_text)
                )
            }
        }

        // Keeps default flags consistent with the selected plan. For example, with plans 1, 2 and
        // 3 and plan 2 selected, plan 2 becomes default, plans 1 and 3 lose their flag and their
        // details are all cleared, and plan 2's own details are left as they are.
        viewModel.selectedPlan.observe(viewLifecycleOwner) { it ->
            it?.let {
                plansList.forEach { mplan ->
                    mplan.is_default = it.id == mplan.id
                    if (it.id != mplan.id) {
                        mplan.membership_plan_details?.forEach { detail ->
                            detail.is_default = false
                        }
                    }
                }
                plansExpandableListAdapter.setPlans(plansList)
            }
        }


        // Opens the coupon list sheet when the coupon link is tapped. The lookup by tag skips
        // opening it again if a sheet with that tag is already attached.
        viewModel.haveCouponTxtClicked.observe(viewLifecycleOwner) {
            it?.let {
                if (it && childFragmentManager.findFragmentByTag("fragmentMembershipCouponListbottomsheet") == null) {
                    viewModel.setForceShowPlan(true)
                    // When no package is selected, the sheet is opened with package id 0.
                    var pkgId = 0
                    if (viewModel.selectedPackage.value?.id != null) {
                        pkgId = viewModel.selectedPackage.value?.id!!
                        fragmentMembershipCouponListbottomsheet =
                            FragmentMembershipCouponListbottomsheet.newInstance(
                                pkgId,
                                ""
                            )
                    } else {
                        fragmentMembershipCouponListbottomsheet =
                            FragmentMembershipCouponListbottomsheet.newInstance(
                                pkgId,
                                ""
                            )
                    }

                    fragmentMembershipCouponListbottomsheet?.show(
                        childFragmentManager,
                        FragmentMembershipCouponListbottomsheet.TAG
                    )
                }
            }
        }
    }

    /**
     * Starts the purchase for the given package, either directly or through the pre-purchase
     * dialog, whose confirm button calls prePaymentPopUpConfirmation.
     */
    internal fun expHandleConfirmButtonClicked(userPackage: MembershipPlanDetail?) {
        if (userPackage?.show_wallet_balance_popup != null && !userPackage.show_wallet_balance_popup) {
            // A direct purchase happens only when show_wallet_balance_popup is explicitly false. A
            // null flag or true shows the pre-purchase dialog instead. The chosen package's id is
            // sent, as the dialog's confirmation does.
            viewModel.renewMembership(
                RenewMembershipModel(
                    userPackage.id,
                    when {
                        // The first matching branch picks the source code. A claimed upsell gives
                        // 30. Coming from the unified bottom sheet gives 41 or 42 when it is not
                        // treated as unified (depending on isComingFromUpcomingOrder), and 29
                        // otherwise. Anything else gives 3 for a positive upgrade value and 2
                        // otherwise. For example, unified true, not-treated true and upcoming
                        // false gives 42.
                        viewModel.isExpClaimOfferClicked -> {
                            30
                        }

                        viewModel.isComingFromUnifiedBottomSheet -> {
                            if (viewModel.isNotTreatingAsUnified && viewModel.isComingFromUpcomingOrder) {
                                41
                            } else if (viewModel.isNotTreatingAsUnified && !viewModel.isComingFromUpcomingOrder) {
                                42
                            } else {
                                29
                            }
                        }
                        else -> {
                            if((viewModel.upgradePlanLiveData.value ?: 0) > 0) { 3 } else { 2 }
                        }
                    },
                    customer_offer_id = userPackage.applied_detail?.customer_offer_id,
                    cashback_offer_id = userPackage.applied_detail?.cashbackOfferId
                )
            )
        } else {
            // The logo is shown only when before_purchase has a non-empty popup_logo. The cross
            // button re-enables the upsell offer through prePaymentCrossButtonListener.
            dialog.showDialog(
                requireActivity(),
                userPackage?.before_purchase?.popup_title,
                userPackage?.before_purchase?.popup_sub_title,
                userPackage?.before_purchase?.submit_text,
                null,
                prePaymentPopUpConfirmation,
                null,
                prePaymentCrossButtonListener,
                !userPackage?.before_purchase?.popup_logo.isNullOrEmpty(),
                userPackage?.before_purchase?.popup_logo,
                true,
                false,
                null,
                CDDialogType.V1
            )
        }
    }

    /**
     * Resets the upgrade value so the next onViewCreated treats the screen as a plain change-plan
     * visit instead of reloading upgrade plans.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.upgradePlanLiveData.postValue(0)
        viewModel.setVipArrowClickedInTrialEnding(false)
    }

    /**
     * Handles the change-plan response. A redirection error hands control to the host activity.
     * Any other response sets up the upsell back handling, rebuilds plansList, applies the screen
     * texts and the coupon visibility, and applies any preselected plan.
     */
    private fun observeUpgradeMembershipPlan() {
        viewModel.getChangeMembershipPlansAPIModel.observe(viewLifecycleOwner) { response ->
            if (response?.error == true && response.vipDailyRedirectionScreen != null && response.vipDailyRedirectionScreen in 1..3) {
                // Only redirection screens 1 to 3 are handled here. The value is saved both in the
                // view model and in the persisted membership details before the host activity
                // makes its calls.
                viewModel.setVipDailyRedirectionScreen(response.vipDailyRedirectionScreen)
                var membershipData =
                    CountryDelightApplication.getAppInstance().appSettings.membershipDetails
                membershipData?.vipDailyRedirectionScreen = response.vipDailyRedirectionScreen
                CountryDelightApplication.getAppInstance().appSettings
                    .saveMembershipDetails(membershipData)
                viewModel.setVipDailyRenewPlan(response.renewPlan)
                (activity as? MembershipActivity)?.vipDailyApiCallsBasedOnRedirectionKey()
                // Clearing the response means a recreated view fetches plans again rather than
                // replaying this redirection.
                viewModel.getChangeMembershipPlansAPIModel.postValue(null)
            } else {
                response?.apply {
                    // The showUpSellBetterOffer flag is set when either kind of upsell offer is
                    // present.
                    if (upSellOfferInfo?.upSellOfferOnPlans != null) {
                        VipUpSellOfferSettings.setBooleanValue("showUpSellBetterOffer", true)
                    }

                    upSellOfferInfo?.let { upSell ->
                        upSell.upSellOfferOnBackPress?.let { backPress ->
                            VipUpSellOfferSettings.setBooleanValue("showUpSellBetterOffer", true)
                            if (backPress.showOfferOnBackPress != null && backPress.showOfferOnBackPress!!) {
                                // Removing before adding keeps the callback registered only once,
                                // even when responses repeat. Adding it with viewLifecycleOwner
                                // drops it when the view is destroyed, and because it is added
                                // last it runs ahead of earlier callbacks.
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
                    }
                }
                // Null responses, including the one posted after a redirection, are ignored here.
                // Otherwise the previously chosen actual package is cleared before the list is
                // rebuilt.
                response?.let {
                    viewModel.actualSelectedPackage.value = null
                    viewModel.setForceShowPlan(false)
                    plansList.clear()
                    // toMutableList copies the list but not its elements, so the is_default
                    // changes made below also change plansList.
                    response.membershipPlan?.let { plan ->
                        plansList.addAll(plan.toMutableList())
                        plansExpandableListAdapter.setPlans(plansList)
                    }
                    binding.tvTitle.text = response.screen_title
                    binding.buttonConfirm.text = response.purchase_button_text
                    if (response.change_plan_info_text != null) {
                        binding.textViewPlansHeading.visibility = View.VISIBLE
                        binding.textViewPlansHeading.text = response.change_plan_info_text
                    } else {
                        binding.textViewPlansHeading.visibility = View.GONE
                    }
                    // Remembered so the selectedPackage observer knows whether the coupon link may
                    // be shown.
                    isShowCoupon = response.show_coupon
                    if (response.show_coupon == true) {
                        binding.textHaveCopunCode.visibility = View.VISIBLE
                        binding.appliedLyt.visibility = View.GONE
                    } else {
                        binding.textHaveCopunCode.visibility = View.GONE
                    }
                    // Marks only the detail whose id matches preselectedPlanId as default and
                    // selects it through planClicked. If no id matches, every detail loses its
                    // default flag.
                    if (viewModel.preselectedPlanId != null) {
                        response.membershipPlan?.forEach { mplan ->
                            mplan.membership_plan_details?.forEach { planDetail ->
                                planDetail.is_default = false
                                if (planDetail.id == viewModel.preselectedPlanId) {
                                    planDetail.is_default = true
                                    viewModel.planClicked(planDetail, requireContext())
                                }
                            }
                        }
                        plansExpandableListAdapter.setPlans(plansList)
                        // Auto-buy clicks confirm for the preselected plan, then clears both
                        // values so the purchase is not triggered again by a later response.
                        if (viewModel.buyPreSelectedPlan) {
                            binding.buttonConfirm.performClick()
                            viewModel.preselectedPlanId = null
                            viewModel.buyPreSelectedPlan = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Confirm button of the pre-purchase dialog. submitButtonClicked is reset so that a
     * re-attached observer does not get true again and restart the flow. Nothing is sent when
     * there is no user-selected package.
     */
    private val prePaymentPopUpConfirmation =
        DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
            viewModel.submitButtonClicked.postValue(false)
            viewModel.userSelectedPackage?.let {
                viewModel.renewMembership(
                    RenewMembershipModel(
                        it.id,
                        when {
                            // Same order as expHandleConfirmButtonClicked, plus a home-banner
                            // branch before the fallback. From the home banner, the code is 27 if
                            // the VIP arrow was tapped while a trial was ending, and 12 otherwise.
                            viewModel.isExpClaimOfferClicked -> {
                                30
                            }
                            viewModel.isComingFromUnifiedBottomSheet -> {
                                if (viewModel.isNotTreatingAsUnified && viewModel.isComingFromUpcomingOrder) {
                                    41
                                } else if (viewModel.isNotTreatingAsUnified && !viewModel.isComingFromUpcomingOrder) {
                                    42
                                } else {
                                    29
                                }
                            }
                            viewModel.landingFromHomeBanner -> {
                                if (viewModel.vipArrowClickedInTrialEnding) {
                                    27
                                } else {
                                    12
                                }

                            }
                            else -> {
                                if (viewModel.upgradePlanLiveData.value ?: 0 > 0) { 3 } else { 2 }
                            }
                        },
                        customer_offer_id = it.applied_detail?.customer_offer_id,
                        cashback_offer_id = it.applied_detail?.cashbackOfferId
                    )
                )

            }
        }

    /**
     * Closing the pre-purchase dialog makes the upsell offer available again for the next submit.
     */
    private val prePaymentCrossButtonListener =
        DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
            viewModel.setShowUpShellOfferIfEligible(true)
        }

    /**
     * Confirm button of the post-purchase popup. It marks the purchase done, stops the upsell back
     * handling, logs a successful claim if the upsell was taken, sends the auto-renew choice, and
     * records the customer as a member in app settings.
     */
    private val postPaymentPopUpConfirmation =
        DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
            viewModel.setMembershipPurchased(true)
            viewModel.needToShowUpsellOnBackPress = false
            backCallback.remove()
            // Validity and price fall back to 0 when no offer was stored.
            if (viewModel.isExpClaimOfferClicked) {
                val upSellOffer = VipUpSellOfferSettings.getUpSellOffer()
                val expOfferSuccessEventMap = HashMap<String, Any?>()
                expOfferSuccessEventMap["Plan purchase"] = "successful"
                expOfferSuccessEventMap["final_validity"] =
                    upSellOffer?.cashbackMembershipPlanDetail?.validity ?: 0
                expOfferSuccessEventMap["final_plan_price"] =
                    upSellOffer?.cashbackMembershipPlanDetail?.selling_price ?: 0

                CDEventHandler.commonEvent(
                    requireActivity(),
                    "vip_30day_bottomsheet",
                    expOfferSuccessEventMap
                )
            }
            // The user's switch choice wins. Without a toggle, the view model's current auto-renew
            // state is sent.
            viewModel.switchAutoRenewMembership(
                SwitchAutoMembershipAPIRequestModel(
                    viewModel.customerMemberGroup,
                    isAutoRenewState
                        ?: viewModel.isAutoRenewState.get(),
                    viewModel.showAutoRenew.get(),
                    null,
                    null
                )
            )
            viewModel.setMembershipPurchasedConfirmed(true)
            UserExperiorEventHandler.membershipSuccess()
            MoengageEventHandler.membershipSuccess(requireContext())
            viewModel.userBecameMember.set(true)
            CountryDelightApplication.getAppInstance().appSettings.updateUserAsMember(true)
            if (viewModel.isComingFromUnifiedBottomSheet) {
                viewModel.setMembershipPurchasedFromUnifiedBottomSheet(true)
            }
            // If the membership screen is open, the user is sent back. Otherwise the view model is
            // asked to refresh the host activity.
            if (CountryDelightApplication.getAppInstance().appSettings.isMembershipScreenOpened) {
                requireActivity().onBackPressed()
            } else {
                viewModel.refreshActivity.postValue(true)
            }
        }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. Handles the return from the payment screen and retries the purchase
     * whatever the result code is.
     */
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val upSellOffer = VipUpSellOfferSettings.getUpSellOffer()
            if (result.resultCode == Activity.RESULT_OK) {
                upSellOffer?.let {
                    // Only an OK result that both reports the offer as claimed and has a stored
                    // offer with a cashback plan switches the selection to that plan.
                    if (result.data?.getBooleanExtra("isExpVIPOfferClaimed", false) == true) {
                        it.cashbackMembershipPlanDetail?.let { selectedUpSellPlanDetail ->
                            viewModel.actualSelectedPackage.value = selectedUpSellPlanDetail
                            viewModel.selectedPackage.value =
                                selectedUpSellPlanDetail
                            viewModel.isExpClaimOfferClicked = true
                        }

                    }
                }
            }
            // A renew button value of -1 outside the unified flow calls applyMembership. Every
            // other case renews the user-selected package, if there is one.
            if (viewModel.currentClickedRenewButton == -1 && !viewModel.isComingFromUnifiedBottomSheet) {
                viewModel.applyMembership()
            } else {
                viewModel.userSelectedPackage?.let { pkg ->
                    viewModel.renewMembership(
                        RenewMembershipModel(
                            pkg.id,
                            when {
                                viewModel.isExpClaimOfferClicked -> {
                                    30
                                }
                                viewModel.isComingFromUnifiedBottomSheet -> {
                                    if (viewModel.isNotTreatingAsUnified && viewModel.isComingFromUpcomingOrder) {
                                        41
                                    } else if (viewModel.isNotTreatingAsUnified && !viewModel.isComingFromUpcomingOrder) {
                                        42
                                    } else {
                                        29
                                    }
                                }
                                viewModel.landingFromHomeBanner -> {
                                    if (viewModel.vipArrowClickedInTrialEnding) {
                                        27
                                    } else {
                                        12
                                    }
                                }
                                else -> {
                                    // Unlike the other pickers, the fallback reuses
                                    // currentClickedRenewButton rather than 2. For example, a
                                    // renew button value of 5 with no flags set and an upgrade
                                    // value of 0 sends 5.
                                    if (viewModel.upgradePlanLiveData.value ?: 0 > 0) { 3 } else { viewModel.currentClickedRenewButton }
                                }
                            },
                            customer_offer_id = pkg.applied_detail?.customer_offer_id,
                            cashback_offer_id = pkg.applied_detail?.cashbackOfferId
                        )
                    )
                }
            }
        }

    /**
     * Records the user's auto-renew choice for postPaymentPopUpConfirmation.
     */
    private val autoRenewSwitchChangeListener =
        CompoundButton.OnCheckedChangeListener { _: CompoundButton, onChecked: Boolean ->
            isAutoRenewState = onChecked
        }

    /**
     * Recharge button of the low-balance dialog. It clears the apply response so that the observer
     * does not show the dialog again, then opens the payment screen.
     */
    private val paymentErrorClickListener =
        DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
            viewModel.applyMembershipResponseModel.postValue(null)
            UserExperiorEventHandler.paymentsScreenViewed()
            MoengageEventHandler.paymentsScreenViewed(requireContext())
            val intent = Intent(requireContext(), PaymentDetailActivity::class.java)
            intent.putExtra("activity", "Membership")
            intent.putExtra(
                "payment_source",
                3
            )
            // The amount is still readable here because postValue only applies the null after this
            // main-thread callback returns. A missing amount sends 0.0.
            intent.putExtra(
                "recharge_amount",
                viewModel.applyMembershipResponseModel.value?.amount ?: 0.0
            )
            val upSellOffer = VipUpSellOfferSettings.getUpSellOffer()
            upSellOffer?.let {
                // The claimed-offer extra is added only when the stored cashback plan is the
                // package being bought.
                if (it.cashbackMembershipPlanDetail != null && it.cashbackMembershipPlanDetail?.id == viewModel.userSelectedPackage?.id && viewModel.isExpClaimOfferClicked == true) {
                    intent.putExtra(
                        "isExpClaimOfferClicked",
                        viewModel.isExpClaimOfferClicked
                    )
                }
            }

            upSellOffer?.let {
                // Asks the payment screen to show the offer experiment only while the upsell is
                // still eligible for the chosen package.
                if (viewModel.showUpShellOfferIfEligible &&
                        it.lowerMembershipId?.contains(viewModel.userSelectedPackage?.id) == true) {
                    intent.putExtra(
                        "showVipOfferExperiment",
                        true
                    )
                }
            }

            // In the upgrade flow, 3 is stored as the renew button value, so startForResult's
            // fallback also sends 3.
            if (viewModel.upgradePlanLiveData.value ?: 0 > 0) {
                viewModel.setCurrentClickedRenewButton(3)
            }
            startForResult.launch(intent)
        }

    /**
     * Closing the low-balance dialog clears the response and makes the upsell offer available
     * again.
     */
    private val paymentErrorCrossClickListener =
        DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
            viewModel.applyMembershipResponseModel.postValue(null)
            viewModel.setShowUpShellOfferIfEligible(true)
        }

    /**
     * Routes each non-null apply result to one of three outcomes: success, low balance, or another
     * error.
     */
    private fun observeApplyMembershipPlan() {
        viewModel.applyMembershipResponseModel.observe(viewLifecycleOwner) { response: ApplyMembershipResponseModel? ->
            if (response != null) {
                if (!response.error) {
                    // When the membership screen is open, success goes straight to the payment
                    // confirmation popup.
                    if (CountryDelightApplication.getAppInstance().appSettings.isMembershipScreenOpened) {
                        viewModel.paymentConfirmationSubmitClicked.postValue(true)
                    } else {
                        // The confirmation screen is requested only when validityDays is above 0
                        // and both flags are present. For example, validityDays 0 falls back to
                        // the popup.
                        if (response.validityDays != null && response.validityDays!! > 0 && response.is_auto_renew != null && response.isUnlimited != null) {
                            viewModel.getMembershipPurchaseConfirmation(
                                response.validityDays!!,
                                response.isUnlimited!!,
                                response.is_auto_renew!!
                            )
                        } else {
                            viewModel.paymentConfirmationSubmitClicked.postValue(true)
                        }
                    }
                    // Clears the home-banner flag after a successful apply, so later source-code
                    // choices no longer return 12 or 27.
                    viewModel.landingFromHomeBanner = false
                } else if (response.amount != null && response.amount!! > 0.0) {
                    // An error with a positive amount is treated as low balance, and the recharge
                    // label depends on the isShowCDMoneyText setting.
                    val rechargeText =
                        if (CountryDelightApplication.getAppInstance().appSettings
                                .isShowCDMoneyText
                        ) {
                            getString(R.string.txt_recharge_cd_money)
                        } else {
                            getString(R.string.text_recharge_wallet)
                        }
                    dialog.showDialog(
                        requireActivity(),
                        getString(R.string.low_balance),
                        response.message,
                        rechargeText,
                        null,
                        paymentErrorClickListener,
                        paymentErrorCrossClickListener,
                        null,
                        false,
                        null,
                        true,
                        false,
                        null,
                        CDDialogType.V1,
                        false,
                        false,
                        null
                    )
                } else {
                    // Any other error shows the server message, or a generic message when there is
                    // none.
                    Utils.showToast(
                        requireActivity(),
                        response.message ?: getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    }

    /**
     * Shows the purchase confirmation screen from its response. On error it falls back to the
     * payment confirmation popup.
     */
    private fun observeMembershipPurchaseConfirmation() {
        viewModel.membershipPurchaseConfirmationResponse.observe(
            viewLifecycleOwner
        ) { response: MembershipPurchaseConfirmationResponseModel? ->
            if (response != null) {
                if (response.error == true) {
                    viewModel.paymentConfirmationSubmitClicked.postValue(true)
                } else {
                    // The back callback is removed before the fragment is replaced. The cast
                    // requires the host to be a MembershipActivity.
                    backCallback.remove()
                    (activity as MembershipActivity).replaceMyFragment(
                        MembershipPurchaseConfirmationFragment.Companion.newInstance(response)
                    )
                }
            }
        }
    }

    /**
     * Handles apply and remove coupon responses. An error response logs a failure event.
     * Separately, a response with both discount and applied details shows the success dialog; any
     * other response shows a toast, so an error without details triggers both.
     */
    private fun observeAppliedMembershipCoupon() {
        viewModel.applyMembershipCouponResponseLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (it.error == true) {
                    val map = java.util.HashMap<String, Any?>()
                    map["Status"] = "Failure"

                    CDEventHandler.commonEvent(requireActivity(), "VIP_page_coupon", map)
                    eventViewModel.insertEvent(
                        Event(
                            event = EventType.CLICK.type,
                            entityType = EntityType.VIP_TOUCH_POINT.type,
                            targetEntityType = EntityType.VIP_COUPON_BOTTOM_SHEET.type,
                            referralPageType = ReferralPage.VIP_COUPON_BOTTOM_SHEET.type
                        )
                    )
                }
                if (it.discountDetails != null && it.appliedDetail != null) {
                    val map = java.util.HashMap<String, Any?>()
                    // The event records Removed when the applied detail reports no coupon, and
                    // Success otherwise.
                    if (it.appliedDetail.isCouponApplied != true) {
                        map["Removed"] = true
                    } else {
                        map["Status"] = "Success"
                    }
                    CDEventHandler.commonEvent(requireActivity(), "VIP_page_coupon", map)
                    eventViewModel.insertEvent(
                        Event(
                            event = EventType.CLICK.type,
                            entityType = EntityType.VIP_TOUCH_POINT.type,
                            targetEntityType = EntityType.VIP_COUPON_BOTTOM_SHEET.type,
                            referralPageType = ReferralPage.VIP_COUPON_BOTTOM_SHEET.type
                        )
                    )


                    viewModel.setForceShowPlan(false)
                    val successView =
                        layoutInflater.inflate(R.layout.membership_coupon_sucess_layout, null)
                    // This local AlertDialog hides the dialog field inside this block, so the
                    // dismiss below closes the coupon success dialog.
                    val dialog =
                        AlertDialog.Builder(requireContext()).setView(successView).create()
                    dialog.window?.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                    )

                    dialog.show()
                    // The animation view stays hidden unless an animation URL exists, and the
                    // failure callback hides it again.
                    val view: LottieAnimationView =
                        successView.findViewById(R.id.lottie_anim_url)
                    view.visibility = View.GONE
                    it.discountDetails.animationUrl.let { animUrl ->
                        if (animUrl != null) {
                            Utils.setLottieAnimationFromUrl(
                                view,
                                animUrl
                            ) {
                                view.visibility = View.GONE
                            }
                            view.visibility = View.VISIBLE
                        }
                    }

                    successView.findViewById<TextView>(R.id.tv_title).text =
                        it.discountDetails.header
                    successView.findViewById<TextView>(R.id.tv_desc).text =
                        it.discountDetails.description
                    successView.findViewById<TextView>(R.id.btn_done).text =
                        it.discountDetails.ctaParameter
                    successView.findViewById<TextView>(R.id.btn_done).setOnClickListener {
                        dialog.dismiss()
                    }
                    // Runs for the done button and for any other dismissal, so the coupon state is
                    // always synced after the dialog closes.
                    dialog.setOnDismissListener { _ ->
                        couponDialogDismissListener(it)
                    }
                } else {
                    Utils.showToast(requireContext(), it.message.toString())
                    MoengageEventHandler.membershipCouponCodeAppliedSucess(
                        requireContext(),
                        viewModel.buttonActionCouponAppliedOrRemove.value.toString(),
                        "Fail",
                        ""
                    )
                }
            }
        }
    }

    /**
     * Syncs coupon state after the success dialog closes. When a coupon was applied, its code and
     * customer offer id are stored and the coupon list sheet is closed.
     */
    private fun couponDialogDismissListener(applyMembershipResponseModel: MembershipCouponApplyResponseModel) {
        applyMembershipResponseModel.let {
            if (it.appliedDetail?.isCouponApplied == true) {
                mCouponCode = it.appliedDetail.couponCode
                customerOfferId = it.appliedDetail.customerOfferId?.toString()

                viewModel.mutableCouponCode.postValue(null)
                fragmentMembershipCouponListbottomsheet?.dismiss()

            }
        }
        // The rest always runs. It resets the coupon link trigger and clears the coupon response
        // so it is not shown again when the view is recreated.
        viewModel.haveCouponTxtClicked.postValue(false)
        viewModel.applyMembershipCouponResponseLiveData.postValue(null)
        // Reloads plans using the current upgrade value, which may be 0 or null, so the list shows
        // prices after the coupon change.
        viewModel.getUpgradePlans(viewModel.upgradePlanLiveData.value)
        // Logs success with the applied or removed action and the stored code. A null code is
        // logged as the text "null".
        MoengageEventHandler.membershipCouponCodeAppliedSucess(
            requireContext(),
            viewModel.buttonActionCouponAppliedOrRemove.value.toString(),
            "Success",
            mCouponCode.toString()
        )
    }

    companion object {
        /**
         * Screen identifier constant kept in the companion object.
         */
        val FRAGMENT_NAME = "CHANGE_PLAN"

        /**
         * Creates the fragment with no arguments; all of its inputs come from the shared view
         * model.
         */
        @JvmStatic
        fun newInstance(): FragmentMembershipChangePlan {
            return FragmentMembershipChangePlan()
        }
    }
}
