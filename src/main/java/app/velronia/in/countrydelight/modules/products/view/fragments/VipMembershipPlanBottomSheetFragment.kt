/*
 * A bottom sheet that loads membership plans, lets the user add or remove a coupon on the selected
 * plan detail, and runs the purchase flow from confirmation to wallet recharge. onCreateView
 * builds the binding, registers the LiveData observers, then initUI resets shared state and
 * requests plans; from then on every screen change comes from an observer reacting to a
 * MembershipViewModel value. Buying goes from submitButtonClicked through an optional better-offer
 * sheet or a confirmation dialog to applyMembership. Its response either opens a low-balance
 * dialog that launches PaymentDetailActivity, or sets paymentConfirmationSubmitClicked, which
 * shows the after-purchase popup. The view model is activity-scoped, so values left by an earlier
 * showing of this sheet or by other screens of the same activity are visible here.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentVipMembershipPlanBottomSheetBinding
import app.velronia.`in`.countrydelight.databinding.MembershipCouponSucessLayoutBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.modules.experiment.views.fragments.BetterOfferVipBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyMembershipResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.MembershipCouponApplyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIRequestModel
import app.velronia.`in`.countrydelight.modules.membership.utils.VipUpSellOfferSettings
import app.velronia.`in`.countrydelight.modules.membership.view.adapters.MembershipPlansAdapter
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipCouponListbottomsheet
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import com.google.android.material.R.id.design_bottom_sheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment

/**
 * The three views routed to onClick are ivCancel, tvRemoveButton and tvApply; the remove icon and
 * all data-driven changes use lambdas and observers instead.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class VipMembershipPlanBottomSheetFragment : Hilt_VipMembershipPlanBottomSheetFragment(),
    View.OnClickListener {
    /**
     * Shared at activity scope and also handed to the layout binding and to
     * MembershipPlansAdapter, so all three read and write the same instance.
     */
    val viewModel by activityViewModels<MembershipViewModel>()
    private val viewModelProducts by activityViewModels<ProductViewModel>()
    private lateinit var binding: FragmentVipMembershipPlanBottomSheetBinding

    /**
     * Cleared and refilled on each plans response; the selectedPlan observer edits the is_default
     * flags of these same objects in place before passing the list to the adapter again.
     */
    var plansList = java.util.ArrayList<GetMembershipPlansModel.MembershipPlan>()
    /**
     * Null, false and true are all possible; only an explicit true, set from the selected
     * package's applied_detail, makes the second visibility pass in the selectedPackage observer
     * run.
     */
    private var isCouponApplied: Boolean? = false
    /**
     * Last coupon reported as applied, by either the selected package or a successful coupon
     * response; tvRemoveButton sends it back with the offer ids below, and no removal request goes
     * out while it is null.
     */
    private var mCouponCode: String? = null
    /**
     * Sent as the coupon offer id on removal, with an empty string used when it is null.
     */
    private var customerOfferId: String? = null
    private var cashbackOfferId: String? = null
    /**
     * Read in postPaymentPopUpConfirmation, with the view model's auto-renew state used when this
     * is null.
     */
    private var isAutoRenewState: Boolean? = null
    /**
     * Copied from show_coupon in each plans response; anything other than true keeps the
     * coupon-applied card hidden.
     */
    private var isShowCoupon: Boolean? = false
    /**
     * Plan detail id taken from applied_detail.membership_plan_detail_id; compared with the
     * selected package id to decide whether the applied-coupon card belongs to the current
     * selection.
     */
    private var isCouponAppliedMembershipPlanId: Int? = null

    /**
     * Lazy so that requireContext is only called once the fragment is attached; the first access
     * is in initUI.
     */
    val plansExpandableListAdapter: MembershipPlansAdapter by lazy {
        MembershipPlansAdapter(
            viewModel, requireContext()
        )
    }
    /**
     * Holds the last coupon list sheet created by the haveCouponTxtClicked observer.
     */
    private var fragmentMembershipCouponListBottomSheet: FragmentMembershipCouponListbottomsheet? =
        null
    /**
     * Refers to CDDialog itself rather than a new instance, so showDialog and showOkOnly are
     * called on that shared object.
     */
    private val dialog = CDDialog

    /**
     * Runs after onCreateView, so binding is already set when the watcher is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit clears an earlier error state and brings back the Apply text in place of
            // the remove icon. The setText("") calls in the observers also land here and leave
            // Apply disabled, because the length becomes 0.
            override fun afterTextChanged(s: Editable?) {
                binding.imgRemove.visibility = View.GONE
                binding.tvError.visibility = View.GONE
                binding.tvApply.visibility = View.VISIBLE
                // Fires each time the text reaches exactly one character, so typing "A" logs the
                // event, and so does deleting "AB" back to "A".
                if (s.toString().length == 1) {
                    CDEventHandler.commonEvent(
                        requireContext(), "Free VIP Interstitial Coupon Initiated", HashMap()
                    )
                }
                // Uses the untrimmed length; "AB  " (4 characters) enables Apply, but the tvApply
                // click trims it to "AB" and then does nothing.
                if (s.toString().length >= 4) {
                    binding.tvApply.setTextColor(resources.getColor(R.color.shamrock))
                    binding.tvApply.isEnabled = true
                    binding.tvApply.isFocusable = true
                    binding.tvApply.isClickable = true
                    binding.clApplyCoupon.setBackgroundResource(R.drawable.shape_rectangle_corners_eight_solid_white_stroke_shamrock)
                } else {
                    binding.tvApply.setTextColor(resources.getColor(R.color.cool_grey))
                    binding.tvApply.isEnabled = false
                    binding.tvApply.isFocusable = false
                    binding.tvApply.isClickable = false
                    binding.clApplyCoupon.setBackgroundResource(R.drawable.shape_rectangle_solid_white_stroke_coastal_mist)
                }
            }
        })
    }

    /**
     * Supplies the style used by onCreateDialog when it builds the BottomSheetDialog.
     */
    override fun getTheme() = R.style.CustomBottomSheetDialogTheme

    /**
     * Each time the dialog is shown, the sheet is forced into the expanded state so the plan list
     * does not open half collapsed. If the sheet view is missing, the listener returns early; any
     * exception is only printed, and the dialog still shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.setOnShowListener { dialog ->
            try {
                val d = dialog as BottomSheetDialog
                val bottomSheet: View =
                    d.findViewById(design_bottom_sheet)
                        ?: return@setOnShowListener
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return bottomSheetDialog
    }

    /**
     * binding must be assigned before observeData and observeApplyMembershipPlan, because every
     * observer writes to it; initUI then starts the plan request those observers react to.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVipMembershipPlanBottomSheetBinding
            .inflate(inflater, container, false).apply {
                // Gives the layout's data-binding expressions the same activity-scoped view model.
                setViewModel(this@VipMembershipPlanBottomSheetFragment.viewModel)
            }
        observeData()
        observeApplyMembershipPlan()
        initUI()
        setListener()
        return binding.root
    }

    /**
     * Resets values left in the shared view model by an earlier showing before new plans are
     * requested.
     */
    override fun initUI() {
        viewModel.refreshVariables()
        viewModel.setVIPBottomSheet(true)
        // Assigned synchronously rather than posted, so a true left over from an earlier purchase
        // is replaced before the observer becomes active and cannot start a purchase again.
        viewModel.submitButtonClicked.value = false
        // Posted, so these two resets take effect on a later main-thread pass rather than
        // immediately.
        viewModel.mutableCouponCode.postValue(null)
        viewModel.haveCouponTxtClicked.postValue(false)
        viewModel.getMembershipPlans()
        binding.rvPlans.adapter = plansExpandableListAdapter
        // Turning off change animations stops the rows from cross-fading each time setPlans is
        // called with the same list.
        binding.rvPlans.itemAnimator = object : DefaultItemAnimator() {
            init {
                supportsChangeAnimations = false
            }
        }
    }

    override fun setListener() {
        binding.ivCancel.setOnClickListener(this)
        binding.tvRemoveButton.setOnClickListener(this)
        binding.tvApply.setOnClickListener(this)
        // Clears the code that was rejected; the empty text goes through the watcher, which
        // disables Apply and greys its border.
        binding.imgRemove.setOnClickListener { view: View? ->
            binding.imgRemove.visibility = View.GONE
            binding.tvError.visibility = View.GONE
            binding.tvApply.visibility = View.VISIBLE
            binding.etCode.setText("")
            binding.clApplyCoupon.setBackgroundResource(R.drawable.shape_rectangle_solid_white_stroke_coastal_mist)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivCancel -> {
                val hashMap = HashMap<String, Any?>()
                MoengageEventHandler.singleCartEvent(
                    requireContext(), "PLP_VIP_drawer_closed", hashMap
                )
                dismiss()
            }

            // Removing a coupon reuses applyMembershipCouponAPI with true as the fourth argument,
            // where the Apply path passes false. COUPON_REMOVED is posted even when no request is
            // sent.
            R.id.tvRemoveButton -> {
                // In change-plan mode, the plan list is forced visible again before the removal
                // request.
                if (viewModel.changePlanLiveData.value == true) {

                    viewModel.setForceShowPlan(true)
                }
                // Falls back to 0 when no package is selected, so the request is still sent with a
                // placeholder plan id.
                var membershipId = 0
                val selectedPackage = viewModel.selectedPackage.value
                if (selectedPackage != null) {
                    membershipId = selectedPackage.id
                }
                if (mCouponCode != null) {
                    val couponCode = mCouponCode.toString()
                    var couponOfferId = ""
                    if (customerOfferId != null) {
                        couponOfferId = customerOfferId.toString()
                    }
                    // The eligibility argument is null when is_customer_eligible_for_membership is
                    // null, because of the ?. before toString.
                    viewModel.applyMembershipCouponAPI(
                        membershipId,
                        couponCode,
                        couponOfferId,
                        true,
                        CountryDelightApplication.getAppInstance().appSettings.membershipDetails
                            .membership.is_customer_eligible_for_membership
                            ?.toString(),
                        cashbackOfferId ?: ""
                    )
                }

                // This action value is later read by the dismiss listener of the success dialog
                // and sent as the event label.
                viewModel.buttonActionCouponAppliedOrRemove.postValue(AppSettings.COUPON_REMOVED)
            }

            R.id.tvApply -> {
                // Both checks use the trimmed text, so whitespace-only input or fewer than 4 real
                // characters sends nothing, even when the watcher has enabled the button.
                val codeStr = binding.etCode.text?.trim()
                if (codeStr.isNullOrEmpty()) {
                    return
                }
                val textLength = binding.etCode.text.toString().trim().length

                if (textLength >= 4) {
                    val selectedCard = viewModel.selectedPackage.value

                    // Without a selected package, nothing is sent and the action and keyboard are
                    // left as they are.
                    selectedCard?.let {
                        val membershipId = it.id
                        val couponCode = binding.etCode.text.toString().trim()
                        // Apply sends an empty customer offer id and takes the cashback offer id
                        // from the selected plan's applied_detail, with an empty string when
                        // either is missing.
                        viewModel.applyMembershipCouponAPI(
                            membershipId,
                            couponCode,
                            "",
                            false,
                            CountryDelightApplication.getAppInstance().appSettings.membershipDetails
                                .membership.is_customer_eligible_for_membership
                                ?.toString(),
                            it.applied_detail?.cashbackOfferId?.toString() ?: ""
                        )
                        // Posted before the response arrives, so the success dialog's dismiss
                        // listener reports it as the action that led to the coupon response.
                        viewModel.buttonActionCouponAppliedOrRemove.postValue(AppSettings.COUPON_APPLIED)
                        Utils.hideKeyboard(this)
                    }
                }
            }
        }
    }

    /**
     * Called from the refreshActivity observer; it clears view-model state and reloads the plans,
     * which reaches the getMembershipPlansAPIModel observer.
     */
    private fun refreshMembership() {

        viewModel.refreshVariables()
        getMembershipPlans()
    }

    /**
     * Clears change-plan mode before the reload, so later coupon responses take the normal dismiss
     * path.
     */
    private fun getMembershipPlans() {
        viewModel.showProgressBar.postValue(true)
        viewModel.changePlanLiveData.value = false
        viewModel.getMembershipPlans()
    }

    private fun observeData() {
        // Observed with the fragment as owner rather than viewLifecycleOwner. On error, it shows
        // the server message, swaps Apply for the remove icon and logs a failure. On success, it
        // resets the input and, when both discountDetails and appliedDetail are present, shows the
        // success dialog.
        viewModel.applyMembershipCouponResponseLiveData.observe(this) { couponResponse: MembershipCouponApplyResponseModel? ->
            couponResponse?.let {
                // Only an explicit true counts as failure; a null error flag is handled as
                // success.
                if (couponResponse.error == true) {
                    binding.imgRemove.visibility = View.VISIBLE
                    binding.tvApply.visibility = View.GONE
                    binding.tvError.text = couponResponse.message
                    binding.tvError.visibility = View.VISIBLE
                    binding.clApplyCoupon.setBackgroundResource(R.drawable.bg_coupon_et_error)

                    val hashMap1: HashMap<String, Any?> = HashMap()
                    hashMap1["Status"] = "Failure"
                    CDEventHandler.commonEvent(requireActivity(), "VIP_page_coupon", hashMap1)
                    publishEvent(
                        Event(
                            event = EventType.CLICK.type,
                            entityType = EntityType.VIP_TOUCH_POINT.type,
                            targetEntityType = EntityType.VIP_COUPON_BOTTOM_SHEET.type,
                            referralPageType = ReferralPage.VIP_COUPON_BOTTOM_SHEET.type,
                        )
                    )
                } else {
                    binding.imgRemove.visibility = View.GONE
                    binding.tvApply.visibility = View.VISIBLE
                    binding.tvError.visibility = View.GONE
                    binding.etCode.setText("")
                    binding.tvError.text = ""
                    binding.clApplyCoupon.setBackgroundResource(R.drawable.shape_rectangle_solid_white_stroke_coastal_mist)
                    // Both nested lets must pass; a success response missing either part still
                    // resets the input and logs nothing.
                    couponResponse.discountDetails?.let { discountDetails ->
                        couponResponse.appliedDetail?.let {
                            val hashMap: HashMap<String, Any?> = HashMap()
                            // The same response shape covers removal: isCouponApplied not true is
                            // logged as Removed, and true as Success.
                            if (couponResponse.appliedDetail.isCouponApplied != true) {
                                hashMap["Removed"] = true
                            } else {
                                hashMap["Status"] = "Success"
                            }
                            CDEventHandler.commonEvent(
                                requireActivity(), "VIP_page_coupon", hashMap
                            )
                            publishEvent(
                                Event(
                                    event = EventType.CLICK.type,
                                    entityType = EntityType.VIP_TOUCH_POINT.type,
                                    targetEntityType = EntityType.VIP_COUPON_BOTTOM_SHEET.type,
                                    referralPageType = ReferralPage.VIP_COUPON_BOTTOM_SHEET.type,
                                )
                            )
                            viewModel.setForceShowPlan(false)
                            // Built from its own binding and shown with a transparent window
                            // background, so only the layout's own shape is visible.
                            val sucessDialogLayoutBinding =
                                MembershipCouponSucessLayoutBinding.inflate(layoutInflater)
                            val alertDialog = AlertDialog.Builder(requireContext())
                                .setView(sucessDialogLayoutBinding.root).create()
                            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            alertDialog.show()
                            // The animation view starts hidden and is shown only when an animation
                            // URL is present; the callback passed to setLottieAnimationFromUrl
                            // hides it again.
                            sucessDialogLayoutBinding.lottieAnimUrl?.visibility = View.GONE

                            discountDetails.animationUrl?.let { animationUrl ->
                                sucessDialogLayoutBinding.lottieAnimUrl?.let { it1 ->
                                    Utils.setLottieAnimationFromUrl(
                                        it1,
                                        animationUrl
                                    ) { sucessDialogLayoutBinding.lottieAnimUrl.visibility = View.GONE }
                                }
                                sucessDialogLayoutBinding.lottieAnimUrl?.visibility = View.VISIBLE
                            }
                            // Title, description and button text all come from discountDetails;
                            // the includeLyt and view references are nullable, so missing views
                            // are skipped.
                            sucessDialogLayoutBinding.includeLyt?.tvTitle?.text = discountDetails.header
                            sucessDialogLayoutBinding.includeLyt?.tvDesc?.text = discountDetails.description
                            sucessDialogLayoutBinding.includeLyt?.btnDone?.text = discountDetails.ctaParameter
                            sucessDialogLayoutBinding.includeLyt?.btnDone?.setOnClickListener(View.OnClickListener {
                                alertDialog.dismiss()
                            })
                            // The coupon state only takes effect after the user closes the dialog.
                            // In change-plan mode, it re-shows the plan list, clears the
                            // change-plan model, closes the coupon list trigger, logs the event
                            // and returns without storing the coupon.
                            alertDialog.setOnDismissListener(DialogInterface.OnDismissListener {
                                if (viewModel.changePlanLiveData.value == true) {
                                    viewModel.setForceShowPlan(true)
                                    viewModel.getChangeMembershipPlansAPIModel.value = null
                                    viewModel.haveCouponTxtClicked.postValue(false)

                                    MoengageEventHandler.membershipCouponCodeAppliedSucess(
                                        requireContext(),
                                        viewModel.buttonActionCouponAppliedOrRemove.value.toString(),
                                        "Success",
                                        couponResponse.appliedDetail.couponCode.toString()
                                    )
                                    return@OnDismissListener
                                }
                                // Stores the applied code and offer ids so a later tvRemoveButton
                                // click can send them; on a removal response these fields keep
                                // their earlier values.
                                if (couponResponse.appliedDetail.isCouponApplied == true) {
                                    mCouponCode = couponResponse.appliedDetail.couponCode
                                    customerOfferId =
                                        couponResponse.appliedDetail.customerOfferId?.toString()
                                    cashbackOfferId =
                                        couponResponse.appliedDetail.cashbackOfferId?.toString()
                                    viewModel.mutableCouponCode.postValue(null)
                                }
                                // refreshActivity true leads back to refreshMembership through the
                                // observer below, reloading the plans with the new coupon state.
                                viewModel.refreshVariables()
                                viewModel.refreshActivity.postValue(true)
                                MoengageEventHandler.membershipCouponCodeAppliedSucess(
                                    requireContext(),
                                    viewModel.buttonActionCouponAppliedOrRemove.value.toString(),
                                    "Success",
                                    mCouponCode.toString()
                                )
                            })
                        }
                    }
                }
                // Clears the response after handling it, because LiveData redelivers its latest
                // value to an observer that becomes active again; the later null is skipped by the
                // ?.let.
                viewModel.applyMembershipCouponResponseLiveData.postValue(null)
            }
        }
        // Any true value reloads plans; a false value does nothing.
        viewModel.refreshActivity.observe(viewLifecycleOwner) { it: Boolean ->
            if (it) {
                refreshMembership()
            }
        }
        // Each plans response replaces the up-sell settings, resets the coupon input and refills
        // plansList.
        viewModel.getMembershipPlansAPIModel.observe(
            viewLifecycleOwner
        ) { membershipPlansModel: GetMembershipPlansModel? ->
            val upSellOfferOnPlans = membershipPlansModel?.upSellOfferInfo?.upSellOfferOnPlans
            // The flag is set to true only when both the model and its up-sell offer exist;
            // otherwise the stored offer is cleared to null.
            if (membershipPlansModel != null && upSellOfferOnPlans != null) {
                VipUpSellOfferSettings.setBooleanValue(
                    "showUpSellBetterOffer", true
                )
                VipUpSellOfferSettings.setUpSellOffer(upSellOfferOnPlans)
            } else {
                VipUpSellOfferSettings.setBooleanValue(
                    "showUpSellBetterOffer", false
                )
                VipUpSellOfferSettings.setUpSellOffer(null)
            }

            binding.imgRemove.visibility = View.GONE
            binding.tvApply.visibility = View.VISIBLE
            binding.tvError.visibility = View.GONE
            binding.etCode.setText("")
            binding.tvError.text = ""
            binding.clApplyCoupon.setBackgroundResource(R.drawable.shape_rectangle_solid_white_stroke_coastal_mist)

            // If membershipPlan is null, plansList is cleared but setPlans is not called, so the
            // adapter keeps whatever list it already holds.
            membershipPlansModel?.let {
                plansList.clear()
                membershipPlansModel.membershipPlan?.toMutableList()?.let { it1 ->
                    plansList.addAll(
                        it1
                    )
                    plansExpandableListAdapter.setPlans(plansList)
                }
                // Must be stored before the selectedPackage observer runs, since that observer
                // reads it to choose between the coupon input and the applied card.
                isShowCoupon = membershipPlansModel.show_coupon
                binding.tvAddVIP.text = membershipPlansModel.purchase_button_text
            }
        }
        // Decides whether the coupon input (clApplyCoupon) or the applied card (clCouponApplied)
        // is visible, and enables confirm only while a package is selected.
        viewModel.selectedPackage.observe(
            viewLifecycleOwner
        ) { selectedPackage: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail? ->
            viewModel.enableConfirmButton.set(null != selectedPackage)
            if (selectedPackage != null) {
                // First pass: when the package's own applied_detail reports a coupon, its code,
                // offer id and plan detail id are stored, and the applied card is shown only if
                // both isShowCoupon and showAppliedCoupon are true.
                selectedPackage.applied_detail?.let {
                    if (selectedPackage.applied_detail.is_coupon_applied == true) {

                        mCouponCode = selectedPackage.applied_detail.coupon_code
                        customerOfferId =
                            selectedPackage.applied_detail.customer_offer_id?.toString()
                        isCouponApplied = selectedPackage.applied_detail.is_coupon_applied
                        isCouponAppliedMembershipPlanId =
                            selectedPackage.applied_detail.membership_plan_detail_id
                        if (isShowCoupon == true && selectedPackage.applied_detail.showAppliedCoupon == true) {
                            binding.clCouponApplied.visibility = View.VISIBLE
                            binding.clApplyCoupon.visibility = View.GONE
                        } else {
                            binding.clCouponApplied.visibility = View.GONE
                            binding.clApplyCoupon.visibility = View.VISIBLE
                        }
                        binding.tvCouponCode.text = selectedPackage.applied_detail.header
                        binding.tvCouponBenifit.text = selectedPackage.applied_detail.description
                        binding.tvRemoveButton.text = selectedPackage.applied_detail.button_name
                        val subDescription = selectedPackage.applied_detail.sub_description
                        // An empty or null sub-description hides its view instead of showing blank
                        // space.
                        if (subDescription != null && subDescription.length > 0) {
                            binding.tvSubDescription.text = subDescription
                            binding.tvSubDescription.visibility = View.VISIBLE
                        } else {
                            binding.tvSubDescription.visibility = View.GONE
                        }
                    } else {
                        // applied_detail is present, but is_coupon_applied is false or null, so
                        // the input is shown and isCouponApplied is reset.
                        binding.clApplyCoupon.visibility = View.VISIBLE
                        binding.clCouponApplied.visibility = View.GONE
                        isCouponApplied = false
                    }
                }
                // A package with no applied_detail always shows the input and resets
                // isCouponApplied.
                if (selectedPackage.applied_detail == null) {
                    binding.clApplyCoupon.visibility = View.VISIBLE
                    binding.clCouponApplied.visibility = View.GONE
                    isCouponApplied = false
                }
                // Second pass, reached only when the first pass set isCouponApplied to true. For
                // example, if applied_detail.membership_plan_detail_id is 12 and the selected id
                // is 12, the card rule above is applied again. If the selected id is 15, the input
                // shows when isShowCoupon is true, and both views are hidden otherwise.
                if (isCouponApplied == true && isCouponAppliedMembershipPlanId != null) {
                    selectedPackage.let {
                        it.id?.let {
                            if (isCouponAppliedMembershipPlanId == it) {
                                binding.clApplyCoupon.visibility = View.GONE
                                if (isShowCoupon == true && selectedPackage?.applied_detail?.showAppliedCoupon == true) {
                                    binding.clCouponApplied.visibility = View.VISIBLE
                                    binding.clApplyCoupon.visibility = View.GONE
                                } else {
                                    binding.clCouponApplied.visibility = View.GONE
                                    binding.clApplyCoupon.visibility = View.VISIBLE
                                }
                            } else {

                                if (isShowCoupon == true) {
                                    binding.clApplyCoupon.visibility = View.VISIBLE
                                    binding.clCouponApplied.visibility = View.GONE

                                } else {
                                    binding.clApplyCoupon.visibility = View.GONE
                                    binding.clCouponApplied.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            } else {
                binding.clApplyCoupon.visibility = View.VISIBLE
                binding.clCouponApplied.visibility = View.GONE
                isCouponApplied = false
            }
        }

        // Reads userSelectedPackage, which can differ from selectedPackage. The better-offer sheet
        // is shown only when an up-sell offer exists, the selected id is in lowerMembershipId,
        // showUpShellOfferIfEligible is true, and a cashback plan exists.
        viewModel.submitButtonClicked.observe(
            viewLifecycleOwner
        ) { it: Boolean ->
            if (it) {
                UserExperiorEventHandler.buyMembershipCTAClicked()
                MoengageEventHandler.buyMembershipCTAClicked(requireContext())
                try {
                    val selectedPackage = viewModel.userSelectedPackage
                    val exitPlan =
                        viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnPlans
                    val lowerMembershipId =
                        viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnPlans?.lowerMembershipId
                    if (null != exitPlan && null != lowerMembershipId && lowerMembershipId.contains(
                            selectedPackage?.id
                        ) && viewModel.showUpShellOfferIfEligible
                    ) {
                        val cashbackOfferPlan =
                            viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnPlans?.cashbackMembershipPlanDetail
                        // When a cashback plan exists but the selected package is null, neither
                        // the sheet nor the confirm flow runs.
                        if (cashbackOfferPlan != null) {
                            if (selectedPackage != null) {
                                // The listener receives this fragment, the cashback plan wrapped
                                // in a Ref.ObjectRef holder, and the selected plan detail.
                                val betterOfferVipBottomSheetDialogFragment =
                                    BetterOfferVipBottomSheetDialogFragment(selectedPackage,
                                        cashbackOfferPlan,
                                        VipMembershipPlanOfferListener(
                                            this,
                                            Ref.ObjectRef<GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail>().apply { element = cashbackOfferPlan },
                                            selectedPackage
                                        ))
                                // Shown through the child fragment manager, so the sheet belongs
                                // to this fragment.
                                betterOfferVipBottomSheetDialogFragment.show(
                                    getChildFragmentManager(), "BetterOfferVipBottomSheetDialogFragment"
                                )
                            }
                        } else {
                            // Without a cashback plan, the purchase goes straight to the confirm
                            // flow.
                            this.expHandleConfirmButtonClicked(selectedPackage)
                        }
                    } else {
                        this.expHandleConfirmButtonClicked(selectedPackage)
                    }

                } catch (ex: Exception) {
                    // Any exception from the offer checks or the sheet is only printed, and the
                    // purchase does not continue.
                    ex.printStackTrace()
                }
            }
        }

        // Set to true by observeApplyMembershipPlan after a successful apply. It logs the purchase
        // with the selected package's prices and the coupon code, then shows an OK-only popup
        // whose button runs postPaymentPopUpConfirmation.
        viewModel.paymentConfirmationSubmitClicked.observe(
            viewLifecycleOwner
        ) { it: Boolean ->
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
                dialog.showOkOnly(
                    requireActivity(),
                    viewModel.getMembershipPlansAPIModel.value?.afterPurchase?.popup_title,
                    viewModel.getMembershipPlansAPIModel.value?.afterPurchase?.popup_sub_title,
                    viewModel.getMembershipPlansAPIModel.value?.afterPurchase?.submit_text,
                    postPaymentPopUpConfirmation,
                    false
                )
            }
        }
        // Only the chosen plan stays is_default, and the details of every other plan are
        // unselected. With plans 1, 2 and 3 and plan 2 chosen, plans 1 and 3 and all their details
        // become false, while plan 2's details keep their flags.
        viewModel.selectedPlan.observe(
            viewLifecycleOwner
        ) { selectedPlan: GetMembershipPlansModel.MembershipPlan? ->
            selectedPlan?.let {
                for (membershipPlan in plansList) {
                    membershipPlan.is_default = selectedPlan.id == membershipPlan.id
                    // If the current MembershipPlan is not selected, unselect its MembershipPlanDetail objects
                    if (selectedPlan.id != membershipPlan.id) {
                        for (planDetail in membershipPlan.membership_plan_details) {
                            planDetail.is_default = false
                        }
                    }
                }
                plansExpandableListAdapter.setPlans(plansList)
            }
        }
        // The tag checked here is a literal string, while the sheet is shown under
        // FragmentMembershipCouponListbottomsheet.TAG.
        viewModel.haveCouponTxtClicked.observe(
            viewLifecycleOwner
        ) { show: Boolean ->
            if (show && childFragmentManager.findFragmentByTag("fragmentMembershipCouponListbottomsheet") == null) {
                val planDetail = viewModel.selectedPackage.value
                // Uses the selected package id, or 0 when none is selected or its id is null.
                fragmentMembershipCouponListBottomSheet = planDetail?.id?.let { membershipPlanId ->
                    FragmentMembershipCouponListbottomsheet.newInstance(
                        membershipPlanId, ""
                    )
                } ?: run {
                    FragmentMembershipCouponListbottomsheet.newInstance(0, "")
                }

                fragmentMembershipCouponListBottomSheet?.show(
                    childFragmentManager, FragmentMembershipCouponListbottomsheet.TAG
                )
            }
        }

    }

    /**
     * A null or true show_wallet_balance_popup shows the before-purchase confirmation, whose
     * confirm button runs prePaymentPopUpConfirmation; only an explicit false applies the
     * membership immediately.
     */
    fun expHandleConfirmButtonClicked(userPackage: GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail?) {
        if (userPackage?.show_wallet_balance_popup == null || userPackage.show_wallet_balance_popup == true) {
            dialog.showDialog(
                requireActivity(),
                userPackage?.before_purchase?.popup_title,
                userPackage?.before_purchase?.popup_sub_title,
                userPackage?.before_purchase?.submit_text,
                null,
                prePaymentPopUpConfirmation,
                showLogo = true,
                dialogType = CDDialogType.V1
            )
        } else {
            // The second argument is 30 when isExpClaimOfferClicked is set and 17 otherwise, the
            // same choice made by every applyMembership call in this fragment.
            viewModel.applyMembership(null, if (viewModel.isExpClaimOfferClicked) 30 else 17)
        }
    }

    private val prePaymentPopUpConfirmation =
        DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
            viewModel.applyMembership(null, if (viewModel.isExpClaimOfferClicked) 30 else 17)
        }

    /**
     * Runs when the after-purchase popup's button is pressed. For a claimed offer, it logs the
     * cashback plan's validity and price, with 0 for any missing value. It then saves auto-renew,
     * marks the user as a member, refreshes products and subscriptions, and dismisses.
     */
    private val postPaymentPopUpConfirmation =
        DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
            if (viewModel.isExpClaimOfferClicked) {
                val map: HashMap<String, Any?> = HashMap()
                map["Plan purchase"] = "successful"

                map["final_validity"] =
                    viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnPlans?.cashbackMembershipPlanDetail?.validity
                        ?: 0
                map["final_plan_price"] =
                    viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnPlans?.cashbackMembershipPlanDetail?.selling_price
                        ?: 0
                CDEventHandler.commonEvent(requireActivity(), "vip_30day_bottomsheet", map)
            }
            // Uses the fragment's isAutoRenewState when it is set, and otherwise the view model's
            // current value.
            viewModel.switchAutoRenewMembership(
                SwitchAutoMembershipAPIRequestModel(
                    viewModel.customerMemberGroup,
                    isAutoRenewState ?: viewModel.isAutoRenewState.get(),
                    viewModel.showAutoRenew.get(),
                    null,
                    null
                )
            )
            CountryDelightApplication.getAppInstance().appSettings.forceUpdate = true
            CountryDelightApplication.getAppInstance().appSettings.forceRefreshNavigation = true
            UserExperiorEventHandler.membershipSuccess()
            MoengageEventHandler.membershipSuccess(requireContext())
            viewModel.userBecameMember.set(true)
            CountryDelightApplication.getAppInstance().appSettings.updateUserAsMember(true)
            // refreshActivity is posted only when the membership screen is not open.
            if (!CountryDelightApplication.getAppInstance().appSettings.isMembershipScreenOpened) {
                viewModel.refreshActivity.postValue(true)
            }
            viewModelProducts.refreshProducts()
            viewModelProducts.getSubscriptionListApi()
            dismiss()
        }

    /**
     * Pressed on the low-balance dialog; it opens PaymentDetailActivity with the recharge amount
     * from the apply response, or 0.0 when that is missing.
     */
    private val paymentErrorClickListener =
        DialogInterface.OnClickListener { dialog: DialogInterface?, id: Int ->
            UserExperiorEventHandler.paymentsScreenViewed()
            MoengageEventHandler.paymentsScreenViewed(requireContext())
            val intent =
                Intent(requireContext(), PaymentDetailActivity::class.java).putExtra(
                    "activity", "Membership"
                ).putExtra("payment_source", 3).putExtra(
                    "recharge_amount", viewModel.applyMembershipResponseModel.value?.amount ?: 0.0
                )
            // The claim flag is passed only when an up-sell cashback plan exists, the claim flag
            // is set, and the cashback plan's id equals the user's selected package id.
            if (viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnPlans != null && viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnPlans?.cashbackMembershipPlanDetail != null && viewModel.isExpClaimOfferClicked && viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnPlans?.cashbackMembershipPlanDetail?.id == viewModel.userSelectedPackage?.id) intent.putExtra(
                "isExpClaimOfferClicked",
                viewModel.isExpClaimOfferClicked
            )
            // Marks the payment screen for the offer experiment when the selected id is one of the
            // up-sell offer's lowerMembershipId values.
            if (viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnPlans != null && viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnPlans?.lowerMembershipId?.contains(
                    viewModel.userSelectedPackage?.id
                ) == true
            ) intent.putExtra(
                "showVipOfferExperiment", true
            )
            startForResult.launch(intent)

        }
    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, as registerForActivityResult requires. Results other than RESULT_OK are
     * ignored.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the payment screen reports isExpVIPOfferClaimed and an up-sell offer exists,
                // the selection is switched to the cashback plan before the retry.
                if (viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnPlans != null &&
                    result.data?.getBooleanExtra("isExpVIPOfferClaimed", false) == true
                ) {
                    val cashbackOfferPlan =
                        viewModel.getMembershipPlansAPIModel.value?.upSellOfferInfo?.upSellOfferOnPlans?.cashbackMembershipPlanDetail
                    if (cashbackOfferPlan != null) {
                        viewModel.actualSelectedPackage.value = cashbackOfferPlan
                        viewModel.selectedPackage.value = cashbackOfferPlan
                        viewModel.isExpClaimOfferClicked = true
                    }
                }
                // After a successful recharge, the membership apply is retried, using 30 when the
                // offer was claimed and 17 otherwise.
                viewModel.applyMembership(null, if (viewModel.isExpClaimOfferClicked) 30 else 17)
            }
        }
    /**
     * Closing the low-balance dialog clears the apply response, so it is not shown again when the
     * observer is redelivered.
     */
    private val paymentErrorCrossClickListener =
        DialogInterface.OnClickListener { dialog: DialogInterface?, id: Int ->
            viewModel.applyMembershipResponseModel.postValue(null)
        }

    /**
     * An error with an amount that is null or 0 or less shows a toast with the server message or a
     * generic string. An error with an amount above 0 opens the low-balance dialog; for example,
     * 150.0 later becomes the recharge_amount extra. A success posts
     * paymentConfirmationSubmitClicked.
     */
    private fun observeApplyMembershipPlan() {
        viewModel.applyMembershipResponseModel.observe(
            viewLifecycleOwner
        ) { applyFreeMembership: ApplyMembershipResponseModel? ->
            applyFreeMembership?.let { it ->
                if (it.error ?: false) {
                    if (it.amount == null || it.amount <= 0) {
                        Utils.showToast(
                            requireActivity(), it.message
                                ?: getString(R.string.something_went_wrong)
                        )
                    } else {
                        dialog.showDialog(
                            requireActivity(),
                            getString(R.string.low_wallet_balance),
                            it.message,
                            getString(R.string.recharge_now),
                            null,
                            paymentErrorClickListener,
                            paymentErrorCrossClickListener,
                            showLogo = true,
                            dialogType = CDDialogType.V1
                        )
                    }
                } else {
                    // The observer in observeData turns this into the after-purchase popup.
                    viewModel.paymentConfirmationSubmitClicked.postValue(true)
                }
            }
        }
    }
}
