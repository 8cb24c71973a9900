/*
 * Renders the membership screen for an existing member from the plans model held in an
 * activity-scoped MembershipViewModel, and turns its buttons into renewal, coupon, auto-renew,
 * upgrade and vacation actions. The LiveData observers registered in onViewCreated each redraw
 * part of the layout or open a dialog, and several post null or false back to the LiveData they
 * read once handled, so a redelivered value does not replay. The plans observer keeps the renewal
 * details of type 0 (one-time) and type 1 (auto) in fields, and the renewal buttons record which
 * button was pressed in the view model. Later popups, the wallet recharge result and the
 * post-payment confirmation read those values back. The auto-renew switch runs through a
 * one-second click throttle, an optional retention bottom sheet or a confirmation dialog, an
 * optional cancellation reasons sheet, and finally a switch request. The cancel and error paths
 * restore the switch from the view model's isAutoRenewState.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.app.Activity
import app.velronia.`in`.countrydelight.utils.binding_adapters.HomeBindingAdapters.Companion.setVipBenefitsAmount
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.FragmentMembershipIsMemberBinding
import app.velronia.`in`.countrydelight.databinding.LayoutActivateMembershipBenefitsBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel.RenewalMembershipNudge.RenewalDetails
import app.velronia.`in`.countrydelight.modules.membership.data.models.MembershipCouponApplyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.RenewMembershipModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIRequestModel
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.profile.interfaces.ReasonClickListener
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventsConstants
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.binding_adapters.HomeBindingAdapters
import app.velronia.`in`.countrydelight.vacation.ui.activities.VacationActivity
import app.velronia.`in`.countrydelight.vacation.viewmodel.VacationViewModel
import com.airbnb.lottie.LottieAnimationView
import com.cd.downloader.util.Log
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import kotlin.properties.Delegates
import androidx.fragment.app.Fragment

/**
 * Hilt injects this fragment through the Hilt_FragmentMembershipIsMember superclass named in the
 * header, and the Fragment::class argument names the class that superclass itself extends.
 */
@AndroidEntryPoint(Fragment::class)
class FragmentMembershipIsMember : Hilt_FragmentMembershipIsMember() {

    /**
     * Log tag, used only by the wallet recharge result callback to print the result code and data.
     */
    private val TAG = FragmentMembershipIsMember::class.java.simpleName
    /**
     * Assigned in onCreateView, so it must not be read before the view exists; every listener and
     * observer below reaches views through it.
     */
    lateinit var binding: FragmentMembershipIsMemberBinding
    /**
     * activityViewModels hands every fragment of the host activity the same MembershipViewModel,
     * so values such as currentClickedRenewButton, daysToExtend and the plans LiveData are shared
     * with the other membership fragments and outlive this view.
     */
    val viewModel: MembershipViewModel by activityViewModels()
    /**
     * Shared at activity scope like the membership view model; used here only to record coupon
     * touch-point events.
     */
    private val eventViewModel: EventViewModel by activityViewModels()
    /**
     * Activity-scoped; deleteVacation is called on it from the end-vacation button, and its
     * removeVacationLiveData is observed in observeLiveData.
     */
    private val vacationViewModel : VacationViewModel by activityViewModels()
    /**
     * Stays null until the "have coupon" text is tapped; kept so couponDialogDismissListener can
     * close the coupon list sheet after a coupon is applied successfully.
     */
    private var fragmentMembershipCouponListbottomsheet: FragmentMembershipCouponListbottomsheet? = null
    /**
     * Filled by the plans observer from the renewal detail whose type is 0; the one-time card, its
     * pre-purchase popup and its post-purchase popup read from it, and null hides the one-time
     * card.
     */
    private var oneTimeRenewalData: RenewalDetails? = null
    /**
     * Filled by the plans observer from the renewal detail whose type is 1; the auto-renew card
     * and its two popups read from it, and null hides that card.
     */
    private var autoRenewalData: RenewalDetails? = null

    /**
     * CDDialog is referenced by name rather than constructed, so every alert this fragment shows
     * or dismisses goes through that one shared object.
     */
    private val dialog = CDDialog
    /**
     * The reason and comments from the cancellation reasons sheet, sent with the next switch
     * request; both start empty and keep the last submitted values until the sheet submits again.
     */
    private var reason = ""
    private var comments = ""

    /**
     * The notNull delegate throws IllegalStateException if this is read before onCreateView
     * assigns it. It then holds the switch state from the latest accepted tap, and that value
     * picks both the confirmation text and the value sent in the switch request.
     */
    var is_auto_renew_checked by Delegates.notNull<Boolean>()

    /**
     * When non-null it wins over the view model's isAutoRenewState in the post-payment
     * confirmation request.
     */
    private var isAutoRenewState: Boolean? = null
    /**
     * Read from the arguments in onCreate; when true, onViewCreated taps the auto-renew switch
     * once and then clears it.
     */
    private var isAutoRenewClickedOnOrderStatus: Boolean = false

    // Timestamp of the last auto-renew toggle click, used to ignore rapid repeated clicks
    private var mLastReferralClickTime: Long = 0

    companion object {
        /**
         * Example: newInstance(true) stores true under "PARAM1", and onCreate reads it back; a
         * fragment built with the plain constructor has no arguments, so the flag keeps its
         * default of false.
         */
        @JvmStatic
        fun newInstance(isAutoRenewClickedOnOrderStatus: Boolean) =
            FragmentMembershipIsMember().apply {
                arguments = Bundle().apply {
                    putBoolean("PARAM1", isAutoRenewClickedOnOrderStatus)
                }
            }
    }

    /**
     * Only reads the launch flag; all view and observer setup waits for onCreateView and
     * onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The default of false covers a bundle without the key; null arguments leave the field
            // at its initial false.
            isAutoRenewClickedOnOrderStatus = it.getBoolean("PARAM1", false)
        }
    }

    /**
     * Inflates the data-binding layout and wires every click handler; none of these handlers
     * depends on observer state until it is tapped.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_membership_is_member, container, false)
        // Closes any alert still open on the shared CDDialog when the view is rebuilt, but only
        // while the host activity is not finishing.
        if (isAdded && dialog != null && requireActivity() != null && !requireActivity().isFinishing) {
            dialog.dismissDialog()
        }
        // The layout's binding expressions read their values from this view model.
        binding.viewModel = viewModel
        // Starts at false and keeps it if the observable holds null or reading it throws, so the
        // notNull field below is always assigned before any listener can read it.
        var autoRenewChecked = false
        try {
            autoRenewChecked = viewModel.isAutoRenewState.get() ?: false
        } catch (e: Exception) {
        }
        is_auto_renew_checked = autoRenewChecked
        // A click listener, unlike a checked-change listener, runs only on taps and performClick,
        // so the cancel and error handlers can set isChecked from code without starting the toggle
        // flow again.
        binding.switchAutoRenew.setOnClickListener(autoRenewSwitchChangeListener)

        // Tapping the one-time card starts the one-time renewal flow.
        binding.clOneTime.setOnClickListener {
            oneTimeRenewButtonClicked()
        }
        // Tapping the auto-renew card starts the auto renewal flow.
        binding.clAutoRenew.setOnClickListener {
            autoRenewButtonClicked()
        }
        binding.tvHaveCouponCode.setOnClickListener {
            // Passes the current plan detail id (null when no plans are loaded), an empty string
            // and true, and keeps the instance so a successful apply can dismiss it.
            fragmentMembershipCouponListbottomsheet = FragmentMembershipCouponListbottomsheet.newInstance(
                viewModel.getMembershipPlansAPIModel.value?.membershipPlanDetailId,
                "",
                true
            )
            // The !! cannot fail here because the field was assigned on the previous statement.
            fragmentMembershipCouponListbottomsheet!!.show(
                childFragmentManager,
                FragmentMembershipCouponListbottomsheet.TAG
            )
        }

        // Sends the applied coupon's code again, with an empty string for a null code, its offer
        // and cashback ids as strings or null, and the eligibility flag from app settings; with no
        // applied coupon the tap does nothing.
        binding.tvAppliedAddRemove.setOnClickListener {
            viewModel.getMembershipPlansAPIModel.value?.appliedDetail?.let { appliedDetail ->
                viewModel.applyMembershipCouponAPI(
                    0,
                    appliedDetail.coupon_code ?: "",
                    appliedDetail.customer_offer_id?.toString(),
                    true,
                    CountryDelightApplication.getAppInstance().appSettings.membershipDetails.membership.is_customer_eligible_for_membership?.toString(),
                    appliedDetail.cashbackOfferId?.toString()
                )
            }
        }

        // Acts only when the plans model carries a money-back guarantee: it logs a "Know More"
        // event and opens the info sheet built from that guarantee.
        binding.tvAutoRenewHelper.setOnClickListener {
            val autoBenefit = viewModel.getMembershipPlansAPIModel.value?.moneyBackGuaranteeWithAutoRenew
            autoBenefit?.let {
                val map = hashMapOf<String, Any?>()
                map["CTA"] = "Know More"
                CDEventHandler.commonEvent(
                    requireActivity(),
                    "Autorenew Bottomsheet Off State",
                    map
                )
                MoneyBackGuaranteeWithAutoRenewInfoBottomSheet.newInstance(autoBenefit)
                    .show(childFragmentManager, MoneyBackGuaranteeWithAutoRenewInfoBottomSheet::class.java.simpleName)
            }
        }
        // Logs the savings widget tap, with savings as an empty string when missing and the member
        // and trial flags only when app settings have them, then asks the host MembershipActivity
        // to show the benefits details; the cast throws under any other host.
        binding.btnBenefitsDetails.setOnClickListener {
            val map = hashMapOf<String, Any?>()
            map["Click"] = true
            map["Screen"] = "VIPScreen"
            map["CTA"] = "View Details"
            map["Savings"] = viewModel.getMembershipPlansAPIModel.value?.vipBenefits?.vipBenefitsSaved ?: ""
            CountryDelightApplication.getAppInstance().appSettings?.membershipDetails?.membership?.let {
                map["Member"] = it.is_customer_member
            }
            CountryDelightApplication.getAppInstance().appSettings?.membershipDetails?.vipSaving?.let {
                map["IsTrial"] = it.isTrial
            }

            CDEventHandler.commonEvent(
                requireContext(),
                "VIP Savings Widget",
                map
            )
            (activity as MembershipActivity).replaceMyFragment(FragmentVipBenefitsDetails.newInstance())
        }


        // Logs the plan benefit, days left, benefit left and plan days when plans are loaded, then
        // records button 2 before asking to change plan. The post-payment observer treats every
        // value other than 0, this 2 included, as auto renewal.
        binding.tvChangePlan.setOnClickListener {
            val map = hashMapOf<String, Any?>()
            map["CTA"] = "Change Plan"
            map["Screen"] = "Vip Screen"
            viewModel.getMembershipPlansAPIModel.value?.let {
                it.max_discount?.let {
                    map["Plan Benefit"] = it
                }
                map["Plan Days left"] = it.remaining_days
                it.leftBenefitAmount?.let { amount ->
                    map["Plan Benefit left"] = amount.toInt()
                }
                map["Plan Days"] = it.validity_in_days
            }
            CDEventHandler.commonEvent(
                requireActivity(),
                "Regular Membership Widget",
                map
            )
            viewModel.setCurrentClickedRenewButton(2)
            viewModel.changePlanClicked()
        }

        // Converts the stored vacation id to Int for the delete call; on success,
        // removeVacationLiveData in observeLiveData refetches the plans.
        binding.btnEndVacation.setOnClickListener {
            viewModel.getVacationId()?.let { vacationId -> vacationViewModel.deleteVacation(vacationId.toInt()) }
        }
        // Opens the vacation screen through the launcher below, so its result can trigger a
        // refresh.
        binding.btnMorePauseVip.setOnClickListener {
            val intent = Intent(requireActivity(), VacationActivity::class.java)
            vacationListActivityLauncher.launch(intent)
        }

        return binding.root
    }

    /**
     * Registered in a field initializer, which runs while the fragment is constructed, because
     * registerForActivityResult must be called before the fragment reaches STARTED.
     */
    private val vacationListActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK return resets the view model's variables and refetches plans; a
                // cancelled screen leaves the page as it was.
                viewModel.refreshVariables()
                viewModel.getMembershipPlans()
            }
        }

    /**
     * Registers all observers against the view lifecycle, schedules the one-tap autopay prompt
     * after a purchase, and replays the switch tap requested at launch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A failure inside observeLiveData is printed and skipped, so the observers registered
        // after it are still attached.
        try{
            observeLiveData()
        } catch (e : Exception) {
            e.printStackTrace()
        }
        // Right after a purchase, waits 1500 ms on the main looper and then asks Utils whether to
        // show the one-tap autopay sheet for "MEMBERSHIP_CONFIRMATION".
        if (viewModel.isMembershipPurchased) {
            Handler(Looper.getMainLooper()).postDelayed({
                // The fragment may have been detached during the delay, and the child fragment
                // manager cannot be used then.
                if (!isAdded) return@postDelayed
                val oneTapPair =
                    Utils.isShowOneTapAutoPay("MEMBERSHIP_CONFIRMATION")
                // The pair's first value decides whether the sheet is shown, and its second is
                // passed through, with 0 when it is null.
                if (oneTapPair.first) {
                    Utils.showOneTapBottomFragment(
                        null, getChildFragmentManager(), "MEMBERSHIP_CONFIRMATION",
                        oneTapPair.second ?: 0
                    )
                }
            }, 1500)
        }

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and attached again when a new view is created.
        observeGetMembershipPlan()
        observeApplyMembershipPlan()
        observeSwitchAutoRenewMembership()
        observeAppliedMembershipCoupon()
        // Asks the shared view model to show the back button while this page is displayed.
        viewModel.showBackButton.set(true)

        // The flag is cleared before the click, so a view rebuilt later from the back stack does
        // not repeat it. The throttle lets this first tap through because the stored click time
        // starts at 0.
        if (isAutoRenewClickedOnOrderStatus) {
            isAutoRenewClickedOnOrderStatus = false
            // performClick toggles the switch and runs autoRenewSwitchChangeListener exactly as a
            // user tap would.
            binding.switchAutoRenew.performClick()
        }
    }

    /**
     * Handles responses to coupon apply and remove. An error response is logged as a failure, a
     * response with both discount and applied details is either a removal or a success shown in a
     * custom dialog, and any other response becomes a toast.
     */
    private fun observeAppliedMembershipCoupon() {
        viewModel.run {
            applyMembershipCouponResponseLiveData.observe(viewLifecycleOwner, { data ->
                data?.let {
                    // An error logs the failure event without returning, so the checks below still
                    // run on the same response.
                    if (it.error == true) {
                        val map = hashMapOf<String, Any?>()
                        map["Status"] = "Failure"
                        CDEventHandler.commonEvent(
                            requireActivity(),
                            "VIP_page_coupon",
                            map
                        )
                        eventViewModel.insertEvent(
                            Event(
                                entityType = EntityType.VIP_TOUCH_POINT.type,
                                event = EventType.CLICK.type,
                                referralPageType = EntityType.VIP_COUPON_BOTTOM_SHEET.type,
                                referralPageTypeValue = ReferralPage.VIP_COUPON_BOTTOM_SHEET.type
                            )
                        )
                    }
                    // A success or removal needs both the discount details and the applied detail;
                    // with either missing, the server message is shown instead.
                    if (it.discountDetails != null && it.appliedDetail != null) {
                        // isCouponApplied being false or null counts as a removal: coupon state is
                        // reset, the page is refreshed and "Removed" is logged, and the success
                        // dialog is skipped.
                        if (it.appliedDetail.isCouponApplied != true) {
                            viewModel.haveCouponTxtClicked.postValue(false)
                            // LiveData hands its latest value to any observer that attaches later,
                            // so it is cleared to null here, and the null is ignored by data?.let
                            // above.
                            viewModel.applyMembershipCouponResponseLiveData.postValue(null)
                            viewModel.refreshActivity.postValue(true)
                            val map = hashMapOf<String, Any?>()
                            map["Removed"] = true
                            CDEventHandler.commonEvent(
                                requireActivity(),
                                "VIP_page_coupon",
                                map
                            )
                            eventViewModel.insertEvent(
                                Event(
                                    entityType = EntityType.VIP_TOUCH_POINT.type,
                                    event = EventType.CLICK.type,
                                    referralPageType = EntityType.VIP_COUPON_BOTTOM_SHEET.type,
                                    referralPageTypeValue = ReferralPage.VIP_COUPON_BOTTOM_SHEET.type
                                )
                            )
                            return@let
                        }
                        // From here on the coupon counts as applied: a success event is logged,
                        // the plan is no longer forced to show, and the celebration dialog opens.
                        val map = hashMapOf<String, Any?>()
                        map["Status"] = "Success"
                        CDEventHandler.commonEvent(
                            requireActivity(),
                            "VIP_page_coupon",
                            map
                        )
                        eventViewModel.insertEvent(
                            Event(
                                entityType = EntityType.VIP_TOUCH_POINT.type,
                                event = EventType.CLICK.type,
                                referralPageType = EntityType.VIP_COUPON_BOTTOM_SHEET.type,
                                referralPageTypeValue = ReferralPage.VIP_COUPON_BOTTOM_SHEET.type
                            )
                        )
                        viewModel.setForceShowPlan(false)
                        // Inflated with a null parent because the AlertDialog, not this fragment,
                        // hosts the view.
                        val dialogView =
                            layoutInflater.inflate(R.layout.membership_coupon_sucess_layout, null)
                        val alertDialog =
                            AlertDialog.Builder(requireContext()).setView(dialogView).create()
                        // A transparent window background lets the layout's own shape and corners
                        // show.
                        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        alertDialog!!.show()
                        val lottieAnimation: LottieAnimationView =
                            dialogView.findViewById(R.id.lottie_anim_url)
                        // The animation is hidden unless a URL is supplied; the lambda given to
                        // setLottieAnimationFromUrl hides it again whenever Utils calls it.
                        lottieAnimation.visibility = View.GONE
                        if (it.discountDetails.animationUrl != null) {
                            Utils.setLottieAnimationFromUrl(lottieAnimation, it.discountDetails.animationUrl) {
                                lottieAnimation.visibility = View.GONE
                            }
                            lottieAnimation.visibility = View.VISIBLE
                        }
                        // Title, description and button label come from the server's discount
                        // details.
                        dialogView.findViewById<TextView>(R.id.tv_title).text = it.discountDetails.header
                        dialogView.findViewById<TextView>(R.id.tv_desc).text = it.discountDetails.description
                        dialogView.findViewById<TextView>(R.id.btn_done).text = it.discountDetails.ctaParameter
                        dialogView.findViewById<TextView>(R.id.btn_done).setOnClickListener {
                            alertDialog.dismiss()
                        }
                        // Every way of closing the dialog, whether the done button, back or an
                        // outside touch, ends in couponDialogDismissListener with the response
                        // that opened it.
                        alertDialog.setOnDismissListener {
                            couponDialogDismissListener(data)
                        }
                    } else {
                        // Clearing the value after the toast stops a later observer from showing
                        // the same message again.
                        Utils.showToast(requireContext(), it.message.toString())
                        viewModel.applyMembershipCouponResponseLiveData.postValue(null)
                    }
                }
            })
        }
    }

    /**
     * Only a successful apply clears the typed coupon code and closes the coupon list sheet, if it
     * was opened. Every call resets the coupon text flag, clears the response and asks the
     * activity to refresh.
     */
    private fun couponDialogDismissListener(data: MembershipCouponApplyResponseModel?) {
        if (data?.appliedDetail != null && data.appliedDetail.isCouponApplied == true) {
            viewModel.mutableCouponCode.postValue(null)
            if (fragmentMembershipCouponListbottomsheet != null) {
                fragmentMembershipCouponListbottomsheet!!.dismiss()
            }
        }
        viewModel.haveCouponTxtClicked.postValue(false)
        viewModel.applyMembershipCouponResponseLiveData.postValue(null)
        viewModel.refreshActivity.postValue(true)
    }

    /**
     * Throttled on the stored click time: a tap 600 ms after the last accepted one returns early
     * without moving the stored time, while one at 1200 ms passes. The stored time is only updated
     * by taps that pass.
     */
    private val autoRenewSwitchChangeListener: View.OnClickListener = View.OnClickListener { view ->
        if (SystemClock.elapsedRealtime() - mLastReferralClickTime < 1000) return@OnClickListener
        mLastReferralClickTime = SystemClock.elapsedRealtime()
        val map = hashMapOf<String, Any?>()
        // Logs the state the view model held before this tap; the !! throws if that observable is
        // null.
        map["Current State"] =
            if (viewModel.isAutoRenewState.get()!!) "ON" else "OFF"
        CDEventHandler.commonEvent(
            requireActivity(), "Autorenew Toggle Current",
            map
        )
        try {
            // CompoundButton flips its checked state before calling click listeners, so this is
            // the new state. Example: the switch was on, the user taps it, and this becomes false.
            is_auto_renew_checked = (view as CompoundButton).isChecked
            // Turning auto-renew off while the plans offer a free extension or a money-back
            // guarantee opens a retention sheet instead of the confirmation dialog. Turning it on,
            // or off with neither offer, goes to the dialog.
            if (!is_auto_renew_checked && (viewModel.getMembershipPlansAPIModel.value?.moneyBackGuaranteeWithAutoRenew != null ||
                        viewModel.getMembershipPlansAPIModel.value?.freeExtension != null)
            ) {
                // When both offers exist the free extension sheet wins, and the money-back branch
                // is reached only without one.
                if (viewModel.getMembershipPlansAPIModel.value?.freeExtension != null) {
                    // freeExtension was checked non-null just above; validity and remaining days
                    // fall back to 0 when the plans model lacks them.
                    val vipExtensionBottomSheet =
                        VipExtensionBottomSheet.newInstance(
                            viewModel.getMembershipPlansAPIModel.value?.freeExtension!!,
                            viewModel.getMembershipPlansAPIModel.value?.validity_in_days
                                ?: 0,
                            viewModel.getMembershipPlansAPIModel.value?.remaining_days ?: 0,
                            VipExtensionAutoRenewListener(this@FragmentMembershipIsMember)
                        )
                    // Not cancelable, so back or an outside touch cannot close the sheet without
                    // one of its own actions.
                    vipExtensionBottomSheet.isCancelable = false
                    vipExtensionBottomSheet.show(
                        childFragmentManager,
                        VipExtensionBottomSheet::class.java.simpleName
                    )
                } else if (viewModel.getMembershipPlansAPIModel.value?.moneyBackGuaranteeWithAutoRenew != null) {
                    val moneyBackBenefit =
                        viewModel.getMembershipPlansAPIModel.value?.moneyBackGuaranteeWithAutoRenew
                    MoneyBackGuaranteeWithAutoRenewBottomSheet
                        .newInstance(
                            FragmentMembershipIsMemberMoneyBackGuaranteeListener(
                                this@FragmentMembershipIsMember
                            ),
                            moneyBackBenefit
                        )
                        .show(
                            childFragmentManager,
                            MoneyBackGuaranteeWithAutoRenewBottomSheet::class.java.simpleName
                        )
                }
            } else {
                // The message is the plans model's on-text when the new state is on and its
                // off-text otherwise. Confirm leads to renewPopUpConfirmation and cancel to
                // renewPopUpCancel; the false and "toggle" arguments are passed to CDDialog
                // unchanged.
                dialog.showAlertOnly(
                    requireActivity(),
                    getString(R.string.text_confirmation),
                    if (is_auto_renew_checked) viewModel.getMembershipPlansAPIModel.value?.auto_renew_on_text else viewModel.getMembershipPlansAPIModel.value?.auto_renew_off_text,
                    null,
                    getString(R.string.text_confirm),
                    renewPopUpConfirmation,
                    false,
                    "toggle",
                    renewPopUpCancel
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
//Auto renew popup diclear listeners

    private val renewPopUpConfirmation = DialogInterface.OnClickListener { dialog, id ->
        sendAutoRenewConfirmationPopupEvent("Confirm")
        // This path starts from the confirmation dialog rather than a bottom sheet, so the reasons
        // sheet is told false.
        onTurningAutoRenew(false)
    }

    /**
     * Cancelling puts both the switch and the field back to the view model's state, undoing the
     * flip the tap already made.
     */
    private val renewPopUpCancel = DialogInterface.OnClickListener { dialog, id ->
        sendAutoRenewConfirmationPopupEvent("Close")
        binding.switchAutoRenew.isChecked = viewModel.isAutoRenewState.get()!!
        is_auto_renew_checked = viewModel.isAutoRenewState.get()!!
    }

    /**
     * Used as the button listener of the switch error dialog, and restores the switch the same way
     * a cancel does.
     */
    private val renewPopUpOkayCancelOnError = DialogInterface.OnClickListener { dialog, id ->
        binding.switchAutoRenew.isChecked = viewModel.isAutoRenewState.get()!!
        is_auto_renew_checked = viewModel.isAutoRenewState.get()!!
    }

    /**
     * When the plans model asks for reasons and has a non-empty list, the reasons sheet is shown
     * and the request is sent only from its submit callback. Otherwise, including when no plans
     * are loaded, the request goes out at once.
     */
    fun onTurningAutoRenew(isFromBottomSheet: Boolean) {
        viewModel.getMembershipPlansAPIModel.value?.let {
            // The null check is followed by == true, so only an explicit true asks for reasons.
            if (it.isToInputReasons != null && it.isToInputReasons == true && !it.reasons.isNullOrEmpty()) {
                val reasons = it.reasons!!
                val bottomsheet = MembershipCancellationReasonBottomSheet.newInstance(
                    reasons,
                    isFromBottomSheet
                )
                bottomsheet.setListener(object : ReasonClickListener {
                    override fun onReasonClick(attributeName: String, reason: String, comments: String) {
                        // An empty reason falls back to the comments. Example: reason "" with
                        // comments "Too costly" stores "Too costly" in both fields.
                        this@FragmentMembershipIsMember.reason = if (reason.isNotEmpty()) reason else comments
                        this@FragmentMembershipIsMember.comments = comments
                        disableAutoRenew()
                    }
                }, object : MembershipCancellationReasonBottomSheet.BottomsheetDismissedWithoutSubmit {
                    override fun reasonNotSelectedAndDismissed() {
                        // Closing the sheet without submitting turns the switch back on.
                        binding.switchAutoRenew.isChecked = true
                    }
                })
                // The "reasons" tag names this sheet inside the child fragment manager.
                bottomsheet.show(childFragmentManager, "reasons")
                return
            }
        }

        disableAutoRenew()
    }

    /**
     * Sends the switch request with whatever is_auto_renew_checked holds, so requests to turn it
     * on come through here too, along with the stored reason and comments.
     */
    private fun disableAutoRenew() {
        viewModel.switchAutoRenewMembership(
            SwitchAutoMembershipAPIRequestModel(
                viewModel.customerMemberGroup,
                is_auto_renew_checked,
                viewModel.showAutoRenew.get(),
                reason,
                comments
            )
        )
    }

    /**
     * Logs which button of the confirmation dialog was pressed, with the text shown for the
     * current toggle state or an empty string when the plans model has none.
     */
    private fun sendAutoRenewConfirmationPopupEvent(cta: String) {
        val map: HashMap<String, Any?> =
            HashMap()
        map["CTA"] = cta
        map["Text"] =
            if (is_auto_renew_checked)
                viewModel.getMembershipPlansAPIModel.value?.auto_renew_on_text
                    ?: ""
            else viewModel.getMembershipPlansAPIModel.value?.auto_renew_off_text
                ?: ""
        CDEventHandler.commonEvent(
            requireActivity(),
            "Autorenew Confirmation Popup",
            map
        )
    }

    /**
     * Observes vacation removal, the post-payment confirmation trigger and the free VIP extension
     * response.
     */
    private fun observeLiveData() {
        // Loading and failure results are ignored; only a success refreshes the plans.
        vacationViewModel.removeVacationLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {

                }
                is Result.Success -> {
                    viewModel.refreshVariables()
                    viewModel.getMembershipPlans()
                    // Resets the removal LiveData so the success is not handled again when the
                    // view is recreated and the observer reattaches.
                    vacationViewModel.refreshRemoveVacationLiveData()
                }
                else -> {}
            }
        }
        viewModel.apply {
            // A true value is posted by the apply-membership observer after a successful purchase;
            // here it opens the after-purchase popup for the renewal type that was bought.
            paymentConfirmationSubmitClicked.observe(viewLifecycleOwner){
                if (it == true) {
                    try {
                        // Button 0 (one-time) uses the one-time after-purchase texts; 1 and 2 both
                        // use the auto renewal texts.
                        if (viewModel.currentClickedRenewButton == 0) {
                            dialog.showAlertOnly(
                                requireActivity(),
                                oneTimeRenewalData?.after_purchase?.popup_title,
                                oneTimeRenewalData?.after_purchase?.popup_sub_title,
                                oneTimeRenewalData?.after_purchase?.popup_sub_title_value,
                                oneTimeRenewalData?.after_purchase?.submit_text,
                                postPaymentPopUpConfirmation,
                                false,
                                oneTimeRenewalData?.after_purchase?.logo
                                    .toString()
                            )
                        } else {
                            dialog.showAlertOnly(
                                requireActivity(),
                                autoRenewalData?.after_purchase?.popup_title,
                                autoRenewalData?.after_purchase?.popup_sub_title,
                                autoRenewalData?.after_purchase?.popup_sub_title_value,
                                autoRenewalData?.after_purchase?.submit_text,
                                postPaymentPopUpConfirmation,
                                false,
                                autoRenewalData?.after_purchase?.logo.toString()
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Posted in finally so that, even if the dialog throws, each true opens at
                        // most one popup.
                        viewModel.paymentConfirmationSubmitClicked.postValue(false)
                    }
                }
            }
            // Handles the response to a free VIP extension: an error is ignored, a response with a
            // popup shows it first, and one without a popup refreshes the plans at once.
            freeVipExtensionResponse.observe(viewLifecycleOwner) { vipExtensionResponseModel ->
                vipExtensionResponseModel?.let {
                    // On error the response is left as it is, and nothing is refreshed.
                    if (it.error == true) return@let
                    it.data?.freeExtensionPopUP?.let { freeExtensionPopUp ->
                        val map: HashMap<String, Any?> = HashMap()
                        map["mds_viewed"] = "yes"
                        map["extension_pop_up_viewed"] = "yes"
                        CDEventHandler.commonEvent(
                            requireActivity(), "Exp_AutoRenew_BS", map
                        )

                        // The single button's handler, vipExtensionSuccessListener, does the same
                        // refresh as the branch below after logging the click.
                        dialog.showOkOnly(
                            requireActivity(),
                            freeExtensionPopUp.title ?: "",
                            freeExtensionPopUp.subTitle ?: "",
                            freeExtensionPopUp.ctaText,
                            vipExtensionSuccessListener,
                            false,
                            false,
                            "",
                            {},
                            freeExtensionPopUp.message ?: "",
                        )
                    } ?: run {
                        // With no popup to show, the refresh happens here directly.
                        viewModel.run {
                            refreshVariables()
                            showProgressBar.postValue(true)
                            // setValue applies at once on the main thread, while the postValue
                            // calls around it are applied later.
                            changePlanLiveData.value = false
                            freeVipExtensionResponse.postValue(null)
                            getMembershipPlans()
                            // Reset to 0 so a later free-extension call in the plans observer does
                            // not reuse the old day count.
                            daysToExtend = 0
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the click with a toggle status of 1, then resets the variables, shows progress, clears
     * the change-plan and extension values and refetches the plans.
     */
    private val vipExtensionSuccessListener = DialogInterface.OnClickListener { dialog, which ->
        with(hashMapOf<String, Any?>()) {
            this["clicked"] = "yes"
            this[MoengageEventsConstants.AttributesKey.TOGGLE_STATUS] = 1
            CDEventHandler.commonEvent(
                requireActivity(),
                "Exp_AutoRenew_BS",
                this
            )
        }
        viewModel.run {
            refreshVariables()

            showProgressBar.postValue(true)
            changePlanLiveData.value = false
            getMembershipPlans()
            freeVipExtensionResponse.postValue(null)
            // Cleared together with the extension response, so the next plans emission finds
            // nothing left to extend.
            daysToExtend = 0
        }
    }


    /**
     * Confirms a one-time renewal (second argument 0) of the plan in the renewal nudge, carrying
     * any applied offer and cashback ids. It is opened only after oneTimeRenewButtonClicked found
     * the nudge's plan available, and then the !! lookups held a value.
     */
    private val prePaymentPopUpConfirmation =
        DialogInterface.OnClickListener { dialog, id ->
            viewModel.renewMembership(
                RenewMembershipModel(
                    viewModel.getMembershipPlansAPIModel.value!!.renewal_membership_nudge!!.membership_plan_detail_id,
                    0,
                    customer_offer_id = viewModel.getMembershipPlansAPIModel.value?.appliedDetail?.customer_offer_id,
                    cashback_offer_id = viewModel.getMembershipPlansAPIModel.value?.appliedDetail?.cashbackOfferId
                ),
                disableCharges = true
            )
        }

    /**
     * Runs after the after-purchase popup is confirmed. It sends the auto-renew state (the
     * fragment's own value when set, otherwise the view model's), marks the user as a member in
     * the view model and in app settings, and then either leaves or refreshes the screen.
     */
    private val postPaymentPopUpConfirmation =
        DialogInterface.OnClickListener { dialog, id ->
            viewModel.switchAutoRenewMembership(
                SwitchAutoMembershipAPIRequestModel(
                    viewModel.customerMemberGroup,
                    isAutoRenewState ?: viewModel.isAutoRenewState.get(),
                    viewModel.showAutoRenew.get(),
                    null,
                    null
                )
            )
            viewModel.userBecameMember.set(true)
            CountryDelightApplication.getAppInstance().appSettings.updateUserAsMember(true)
            // When app settings say the membership screen is open, a back press leaves it;
            // otherwise the activity is asked to refresh.
            if (CountryDelightApplication.getAppInstance().appSettings.isMembershipScreenOpened) {
                requireActivity().onBackPressed()
            } else {
                viewModel.refreshActivity.postValue(true)
            }
        }

    /**
     * One-time renewal: logs plan details, records button 0 and, when the current plan can be
     * renewed, either renews at once or shows the pre-purchase popup; when it cannot, it goes to
     * change plan.
     */
    private fun oneTimeRenewButtonClicked() {
        val map = hashMapOf<String, Any?>()
        map["CTA"] = "onetime"
        map["Screen"] = "Vip Screen"
        viewModel.getMembershipPlansAPIModel.value?.let {
            it.max_discount?.let {
                map["Plan Benefit"] = it
            }
            map["Plan Days left"] = it.remaining_days
            it.leftBenefitAmount?.let { amount ->
                map["Plan Benefit left"] = amount.toInt()
            }
            map["Plan Days"] = it.validity_in_days
        }
        CDEventHandler.commonEvent(
            requireActivity(),
            "Regular Membership Widget",
            map
        )
        CDEventHandler.renewMembershipOneTimeClicked("Membership")
        // Recorded before any popup, so the post-payment observer and the recharge retry know
        // which renewal was chosen.
        viewModel.setCurrentClickedRenewButton(0)
        // A nudge that is null or whose plan is not available goes to change plan instead.
        if (viewModel.getMembershipPlansAPIModel.value?.renewal_membership_nudge?.current_plan_available == true) {
            try {
                // Only an explicit false for show_wallet_balance_popup renews at once; null or
                // true shows the pre-purchase popup, whose confirm button runs
                // prePaymentPopUpConfirmation.
                if (viewModel.selectedPackage.value?.show_wallet_balance_popup != null && viewModel.selectedPackage.value?.show_wallet_balance_popup == false) {
                    viewModel.renewMembership(
                        RenewMembershipModel(
                            viewModel.getMembershipPlansAPIModel.value!!.renewal_membership_nudge!!.membership_plan_detail_id,
                            0,
                            customer_offer_id = viewModel.getMembershipPlansAPIModel.value?.appliedDetail?.customer_offer_id,
                            cashback_offer_id = viewModel.getMembershipPlansAPIModel.value?.appliedDetail?.cashbackOfferId
                        ),
                        disableCharges = true
                    )
                } else {
                    dialog.showOkOnly(
                        requireActivity(),
                        oneTimeRenewalData?.before_purchase?.popup_title,
                        oneTimeRenewalData?.before_purchase?.popup_sub_title,
                        oneTimeRenewalData?.before_purchase?.submit_text,
                        prePaymentPopUpConfirmation,
                        true
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            viewModel.changePlanClicked()
        }
    }

    /**
     * Auto renewal follows the same pattern with button 1, but always shows its pre-purchase popup
     * when the current plan is available.
     */
    private fun autoRenewButtonClicked() {
        val map = hashMapOf<String, Any?>()
        map["CTA"] = "Renew Membership"
        map["Screen"] = "Vip Screen"
        viewModel.getMembershipPlansAPIModel.value?.let {
            it.max_discount?.let {
                map["Plan Benefit"] = it
            }
            map["Plan Days left"] = it.remaining_days
            it.leftBenefitAmount?.let { amount ->
                map["Plan Benefit left"] = amount.toInt()
            }
            map["Plan Days"] = it.validity_in_days
        }
        CDEventHandler.commonEvent(
            requireActivity(),
            "Regular Membership Widget",
            map
        )
        CDEventHandler.renewMembershipAutoRenewClicked("Membership")
        viewModel.setCurrentClickedRenewButton(1)
        if (viewModel.getMembershipPlansAPIModel.value?.renewal_membership_nudge?.current_plan_available == true) {
            // Confirming this popup renews with type 1 through the listener from showHidelayouts.
            autoRenewDialog()
        } else {
            viewModel.changePlanClicked()
        }
    }

    /**
     * Shows the auto renewal pre-purchase texts; a failure while showing is printed and the tap
     * does nothing more.
     */
    private fun autoRenewDialog() {
        try {
            dialog.showOkOnly(
                requireActivity(),
                autoRenewalData?.before_purchase?.popup_title,
                autoRenewalData?.before_purchase?.popup_sub_title,
                autoRenewalData?.before_purchase?.submit_text,
                showHidelayouts(),
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call builds a new listener that renews the nudge's plan with type 1 and any applied
     * offer ids; the !! lookups assume the nudge is still present when it is clicked.
     */
    private fun showHidelayouts(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ ->
            viewModel.renewMembership(
                RenewMembershipModel(
                    viewModel.getMembershipPlansAPIModel.value!!.renewal_membership_nudge!!.membership_plan_detail_id,
                    1,
                    customer_offer_id = viewModel.getMembershipPlansAPIModel.value?.appliedDetail?.customer_offer_id,
                    cashback_offer_id = viewModel.getMembershipPlansAPIModel.value?.appliedDetail?.cashbackOfferId
                ),
                disableCharges = true
            )
        }
    }

    /**
     * Receives the result of the wallet recharge screen opened from the low-balance dialog.
     * RESULT_OK retries the renewal with the recorded button as its type and the current offer
     * ids, and any other result only refreshes the activity.
     */
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            Log.d(TAG, "${result.resultCode}\n${result.data}")
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.renewMembership(
                    RenewMembershipModel(
                        viewModel.getMembershipPlansAPIModel.value!!.renewal_membership_nudge!!.membership_plan_detail_id,
                        viewModel.currentClickedRenewButton, customer_offer_id = viewModel.getMembershipPlansAPIModel.value?.appliedDetail?.customer_offer_id,
                        cashback_offer_id = viewModel.getMembershipPlansAPIModel.value?.appliedDetail?.cashbackOfferId
                    ),
                    disableCharges = true
                )
            } else {
                viewModel.refreshActivity.postValue(true)
            }
        }

    /**
     * Redraws the page on every plans emission: savings, coupon area, renewal cards and their
     * stored details, text colours, previous membership, auto-renew row, pause card, upgrade
     * nudge, benefits list and money-back helper, and finally starts a pending free extension.
     */
    private fun observeGetMembershipPlan() {
        viewModel.getMembershipPlansAPIModel.run {
            observe(viewLifecycleOwner, {
                // The savings block shows only when vipBenefits is present; nothing here hides it
                // again once shown.
                it?.vipBenefits?.let {
                    binding.clBenefitsSavedDetails.visibility = View.VISIBLE
                    binding.view.visibility = View.VISIBLE
                    Utils.setLottieAnimationFromUrl(
                        binding.lvSavedAmount,
                        it.imageUrl
                    )
                    // With formatted amount F and message M, the text is "F M", and F is also
                    // passed on its own to setVipBenefitsAmount.
                    binding.tvBenefitsSavedSubTitle.setVipBenefitsAmount(
                        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                            it.vipBenefitsSaved
                        )
                            .plus(" ")
                            .plus(
                                it.vipBenefitsSavedMessage
                            ),
                        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                            it.vipBenefitsSaved
                        )
                    )
                }

                it?.let {
                    // An applied coupon shows the applied card and hides "have coupon"; otherwise
                    // "have coupon" shows only when there is coupon prompt text, and the whole
                    // container hides when there is none.
                    it.appliedDetail?.let {
                        binding.tvAppliedTitle.text = it.header
                        binding.tvAppliedDescription.text = it.description
                        binding.tvAppliedAddRemove.text = it.button_name
                        binding.tvHaveCouponCode.visibility = View.GONE
                        binding.clCouponApplied.visibility = View.VISIBLE
                        binding.clHaveCouponCodeAndAppliedDetail.visibility = View.VISIBLE
                    } ?: run {
                        if (!it.memberCouponCodeText.isNullOrEmpty()) {
                            binding.tvHaveCouponCode.visibility = View.VISIBLE
                            binding.clCouponApplied.visibility = View.GONE
                            binding.clHaveCouponCodeAndAppliedDetail.visibility = View.VISIBLE
                        } else {
                            binding.tvHaveCouponCode.visibility = View.GONE
                            binding.clCouponApplied.visibility = View.GONE
                            binding.clHaveCouponCodeAndAppliedDetail.visibility = View.GONE
                        }
                    }
                    // Entries of type 0 become the one-time data and type 1 the auto data; null
                    // entries and other types are skipped, and a later entry of the same type
                    // replaces an earlier one. The fields are not cleared first, so a type missing
                    // from this emission keeps the value stored earlier.
                    it.renewal_membership_nudge?.let { nudge ->
                        nudge.renewal_details?.let { renewalDetails ->
                            renewalDetails.forEach {

                                if (it != null && it.type != null && it.type?.toInt() == 0) {
                                    oneTimeRenewalData = it
                                } else if (it != null && it.type != null && it.type?.toInt() == 1) {
                                    autoRenewalData = it
                                }
                            }
                        }
                    }
                }
                it?.let {
                    if (it.renewal_membership_nudge != null) {
                        // Each card shows only when its renewal type was found; the nudge itself
                        // decides whether the renewal area shows at all.
                        binding.renewalLayout.visibility = View.VISIBLE
                        if (oneTimeRenewalData != null) {
                            val backgroundGradient: Drawable? =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.shape_rectangle_corners_eight_solid_white_stroke_pale_grey
                                )
                            // mutate gives this view its own copy of the drawable's state, so the
                            // colour set here does not change other users of the same resource.
                            // The cast expects a shape drawable.
                            if (backgroundGradient != null) {
                                (backgroundGradient as GradientDrawable).also { drawable ->
                                    drawable.mutate()
                                    drawable.setColor(Color.parseColor(oneTimeRenewalData?.background_color))
                                }
                            }
                            binding.clOneTime.background = backgroundGradient

                            binding.tvOneTimeRenew.text = oneTimeRenewalData?.button_text
                            binding.tvOneTimeRenew.setTextColor(
                                Color.parseColor(oneTimeRenewalData?.button_text_color)
                            )
                            binding.tvOneTimeRenewSellingPrice.text =
                                "₹${oneTimeRenewalData?.selling_price}"
                            binding.tvOneTimeRenewSellingPrice.setTextColor(
                                Color.parseColor(
                                    oneTimeRenewalData?.price_text_color
                                )
                            )
                            // The MRP appears struck through only when it is above the selling
                            // price. Example: price 199 with selling price 149 shows 199 struck
                            // out, while a price of 149 hides the MRP.
                            oneTimeRenewalData?.price?.let {
                                if (it > oneTimeRenewalData?.selling_price!!) {
                                    binding.tvOneTimeRenewMrp.text = it.toString()
                                    binding.tvOneTimeRenewMrp.paintFlags =
                                        binding.tvOneTimeRenewMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                } else {
                                    binding.tvOneTimeRenewMrp.visibility = View.GONE
                                }
                            }
                            // A missing discount label hides the badge.
                            if (oneTimeRenewalData?.discount_label != null) {
                                binding.oneTimeRenewTvOffPercentage.text =
                                    oneTimeRenewalData?.discount_label
                            } else {
                                binding.oneTimeRenewTvOffPercentage.visibility = View.GONE
                            }
                        } else {
                            binding.clOneTime.visibility = View.GONE
                        }
                        if (autoRenewalData != null) {
                            val backgroundGradient: Drawable? =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.shape_rectangle_corners_eight_solid_dark_brown
                                )
                            if (backgroundGradient != null) {
                                (backgroundGradient as GradientDrawable).also { drawable ->
                                    drawable.mutate()
                                    drawable.setColor(Color.parseColor(autoRenewalData?.background_color))
                                }
                            }
                            binding.clAutoRenew.background = backgroundGradient

                            binding.textViewAutoRenew.text = autoRenewalData?.button_text
                            binding.textViewAutoRenew.setTextColor(
                                Color.parseColor(autoRenewalData?.button_text_color)
                            )
                            binding.tvSellingPrice.text =
                                "₹${autoRenewalData?.selling_price}"
                            // The selling price colour falls back to "#262623" when the server
                            // sends none.
                            binding.tvSellingPrice.setTextColor(
                                Color.parseColor(
                                    autoRenewalData?.sellingPriceTextColor
                                        ?: "#262623"
                                )
                            )
                            // Same rule as the one-time card, except that here the MRP gets a
                            // rupee sign and its own colour.
                            autoRenewalData?.price?.let {
                                if (it > autoRenewalData?.selling_price!!) {
                                    binding.tvMrp.text = "₹" + autoRenewalData?.price.toString()
                                    binding.tvMrp.setTextColor(
                                        Color.parseColor(
                                            autoRenewalData?.price_text_color
                                        )
                                    )
                                    binding.tvMrp.paintFlags =
                                        binding.tvMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                } else {
                                    binding.tvMrp.visibility = View.GONE
                                }
                            }
                            if (autoRenewalData?.discount_label != null) {
                                binding.tvOffPercentage.text = autoRenewalData?.discount_label
                            } else {
                                binding.tvOffPercentage.visibility = View.GONE
                            }
                        } else {
                            binding.clAutoRenew.visibility = View.GONE
                        }
                        // Both viewed events are sent whenever a nudge exists, even if one of the
                        // cards is hidden.
                        CDEventHandler.renewMembershipOneTimeViewed("Membership")
                        CDEventHandler.renewMembershipAutoRenewViewed("Membership")
                    } else {
                        binding.renewalLayout.visibility = View.GONE
                    }

                    // Remaining discount and remaining days turn red when their flags are set, and
                    // black otherwise.
                    if (it.show_discount_coloured) {
                        binding.tvRemainingDiscount.setTextColor(Color.RED)
                    } else {
                        binding.tvRemainingDiscount.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.black)
                        )
                    }

                    if (it.show_validity_coloured) {
                        binding.tvRemainingDays.setTextColor(Color.RED)
                    } else {
                        binding.tvRemainingDays.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.black)
                        )
                    }

                    // The layout2 section shows only when previous membership details exist.
                    if (it.previousMembershipDetails != null) {
                        binding.layout2.visibility = View.VISIBLE
                    } else {
                        binding.layout2.visibility = View.GONE
                    }
                    // With auto-renew shown, each emission also sends a switch request carrying
                    // the server's isAutoRenew value, and any response to it reaches
                    // observeSwitchAutoRenewMembership.
                    if (it.showAutoRenew == true) {
                        binding.layoutAutoRenew.visibility = View.VISIBLE
                        viewModel.switchAutoRenewMembership(
                            SwitchAutoMembershipAPIRequestModel(
                                viewModel.customerMemberGroup,
                                it.isAutoRenew,
                                viewModel.showAutoRenew.get(),
                                null,
                                null
                            ),
                        )
                    } else {
                        binding.layoutAutoRenew.visibility = View.GONE
                    }
                    // A fixed auto-renew text replaces the toggle: the row is shown even if
                    // showAutoRenew was false, and the switch is hidden.
                    if (!it.membership_auto_renew_text.isNullOrEmpty()) {
                        binding.layoutAutoRenew.visibility = View.VISIBLE
                        binding.tvAutoRenewal.text = it.membership_auto_renew_text
                        binding.switchAutoRenew.visibility = View.GONE
                    } else {
                        binding.switchAutoRenew.visibility = View.VISIBLE
                        // Both the toggle text and its value are needed to use the value;
                        // otherwise "Autorenew" is passed in its place.
                        if (!it.auto_renew_toggle_text.isNullOrEmpty() && !it.auto_renew_toggle_text_value.isNullOrEmpty()) {
                            Utils.spannableTextChangeView(
                                binding.tvAutoRenewal,
                                viewModel.getMembershipPlansAPIModel.value?.auto_renew_toggle_text,
                                viewModel.getMembershipPlansAPIModel.value?.auto_renew_toggle_text_value
                            )
                        } else {
                            Utils.spannableTextChangeView(
                                binding.tvAutoRenewal,
                                viewModel.getMembershipPlansAPIModel.value?.auto_renew_toggle_text,
                                "Autorenew"
                            )
                        }
                    }

                    // The pause card offers to end the vacation or to manage more pauses,
                    // depending on the button text.
                    if (it.pauseVip != null) {
                        binding.clVipPause.visibility = View.VISIBLE
                        binding.tvTitleVipPause.text = it.pauseVip?.pauseMembershipText
                        binding.tvTitleVipPause.visibility = View.VISIBLE
                        // Only the exact text "END VACATION" shows the end button and stores the
                        // vacation id the end button later uses.
                        if (it.pauseVip?.pausemembershipButtonText == "END VACATION") {
                            binding.btnEndVacation.visibility = View.VISIBLE
                            binding.btnMorePauseVip.visibility = View.GONE
                            binding.btnEndVacation.text = it.pauseVip?.pausemembershipButtonText
                            viewModel.setVacationId(it.pauseVip.vacationId)
                        } else {
                            binding.btnEndVacation.visibility = View.GONE
                            binding.btnMorePauseVip.visibility = View.VISIBLE
                            binding.btnMorePauseVip.text =
                                it.pauseVip?.pausemembershipButtonText
                        }
                        // While a vacation id is present the auto-renew switch ignores taps.
                        if (it.pauseVip?.vacationId != null) {
                            binding.switchAutoRenew.isClickable = false
                        } else {
                            binding.switchAutoRenew.isClickable = true
                        }
                    } else {
                        binding.clVipPause.visibility = View.GONE
                    }

                    // Shows the upgrade card only when an upgrade nudge exists, and hides it
                    // otherwise.
                    it.upgrade_membership_nudge?.let { upgradeNudge ->
                        binding.clActiveMembership.visibility = View.VISIBLE
                        binding.tvActiveMembershipTitle.text = upgradeNudge.upgrade_nudge_title
                        binding.tvViewMembership.text = upgradeNudge.upgradeButtonTitle
                        binding.tvActiveMemberDesc.text = upgradeNudge.upgrade_nudge_subtitle
                        binding.tvViewMembership.setOnClickListener {
                            val map = hashMapOf<String, Any?>()
                            map["Click"] = true
                            map["CTA"] = "Upgrade your Plans"
                            map["Screen"] = "Vip Screen"
                            CDEventHandler.commonEvent(
                                requireActivity(),
                                "Trial Membership Widget",
                                map
                            )
                            // Posts the upgrade configuration id, which is null when the nudge has
                            // no plan detail, for whoever observes upgradePlanLiveData.
                            viewModel.upgradePlanLiveData
                                .postValue(upgradeNudge.membership_plan_detail?.upgrade_membership_configuration_id)
                        }
                    } ?: run { binding.clActiveMembership.visibility = View.GONE }

                    // The benefits list shows only for a non-empty list, and is hidden when the
                    // list is empty or missing.
                    it.membership_Upgrade_Benefits?.let {
                        if (it.isNotEmpty()) {
                            binding.clBenefits.visibility = View.VISIBLE
                            // Old rows are removed first, so every emission rebuilds the list:
                            // three benefits give three rows no matter how many emissions came
                            // before.
                            binding.llBenefits.removeAllViews()
                            val inflater =
                                requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            for (benefits in it) {
                                val benefitsBinding: LayoutActivateMembershipBenefitsBinding =
                                    DataBindingUtil.inflate(
                                        inflater,
                                        R.layout.layout_activate_membership_benefits,
                                        null,
                                        false
                                    )
                                // Each row is bound to its own benefit model before being added.
                                benefitsBinding.setModel(benefits)
                                binding.llBenefits.addView(benefitsBinding.root)
                            }
                        } else {
                            binding.clBenefits.visibility = View.GONE
                        }
                    } ?: run { binding.clBenefits.visibility = View.GONE }
                }

                // The money-back helper shows its off-state text only while the view model says
                // auto-renew is off, and is hidden while it is on.
                it?.let {
                    if (it.moneyBackGuaranteeWithAutoRenew != null) {
                        if (it.moneyBackGuaranteeWithAutoRenew.autoRenewOffHelper != null) {
                            if (viewModel.isAutoRenewState.get() == false) {
                                binding.tvAutoRenewHelper.text =
                                    it.moneyBackGuaranteeWithAutoRenew.autoRenewOffHelper
                                binding.tvAutoRenewHelper.visibility = View.VISIBLE
                            } else {
                                binding.tvAutoRenewHelper.visibility = View.GONE
                            }
                        }
                    }
                }
                // A pending free extension uses the stored daysToExtend once, and the flag is then
                // cleared so the next emission does not repeat it.
                if (viewModel.isVipToBeExtendedForFree()) {
                    viewModel.membershipExtendDays(
                        vipDays = viewModel.daysToExtend,
                        isFreeExtension = true
                    )
                    viewModel.setVipToBeExtendedForFree(false)
                }
            })
        }
    }

    /**
     * Handles the result of buying or renewing a membership: errors become a toast or a
     * low-balance dialog, and success triggers the after-purchase popup.
     */
    private fun observeApplyMembershipPlan() {
        viewModel.applyMembershipResponseModel.run {
            observe(viewLifecycleOwner, {
                it?.let {
                    if (it.error) {
                        // An error amount that is null or at most 0 gives a toast, using the
                        // fallback string when there is no message; a positive amount, such as
                        // 120, opens the low-balance dialog with a recharge button.
                        if (it.amount == null || it.amount <= 0) {
                            Utils.showToast(requireActivity(),
                                it.message ?: getString(R.string.something_went_wrong))
                        } else {
                            dialog.showDialog(
                                requireActivity(),
                                getString(R.string.low_balance),
                                it.message,
                                getString(R.string.text_recharge_wallet),
                                null,
                                paymentErrorClickListener,
                                paymentErrorCrossClickListener,
                                null,
                                false,
                                null,
                                true,
                                false, null, CDDialogType.V1, false, false, null
                            )
                        }
                    } else {
                        // Logs the auto-renew state after the purchase; the !! throws if that
                        // observable is null.
                        val map: HashMap<String, Any?> =
                            HashMap()
                        map["New State"] =
                            if (viewModel.isAutoRenewState.get()!!) "ON" else "OFF"
                        CDEventHandler.commonEvent(
                            requireActivity(),
                            "Autorenew Toggle Confirmed",
                            map
                        )
                        // The observer in observeLiveData turns this true into the after-purchase
                        // popup.
                        viewModel.paymentConfirmationSubmitClicked.postValue(true)
                    }
                }
            })
        }
    }

    /**
     * Any non-null switch response is shown as an error dialog whose button restores the switch,
     * and is then cleared so it is shown only once.
     */
    private fun observeSwitchAutoRenewMembership() {
        viewModel.switchAutoMembershipAPIResponse.run {
            observe(viewLifecycleOwner, {
                it?.let {
                    dialog.showDialog(
                        requireActivity(),
                        getString(R.string.text_error),
                        it.message,
                        getString(R.string.text_confirm),
                        null,
                        renewPopUpOkayCancelOnError,
                        null,
                        null,
                        false,
                        null,
                        false,
                        false, null, CDDialogType.V1, false, false, null
                    )
                    // Cleared after the dialog is shown, so a view created later does not show the
                    // same message again.
                    viewModel.switchAutoMembershipAPIResponse.postValue(null)
                }
            })
        }
    }

    /**
     * Clears the purchase flag and closes any open shared dialog when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Reset so a later instance does not show the one-tap autopay prompt again for the same
        // purchase.
        viewModel.setMembershipPurchased(false)
        if (dialog != null && requireActivity() != null && !requireActivity().isFinishing) {
            dialog.dismissDialog()
        }
    }

    /**
     * The recharge button of the low-balance dialog opens the payment screen with source code 3
     * and the amount from the failed response, 0.0 when it is missing; its result goes to
     * startForResult.
     */
    private val paymentErrorClickListener = DialogInterface.OnClickListener { dialog, which ->
        val intent = Intent(requireContext(), PaymentDetailActivity::class.java)
        intent.putExtra("activity", "Membership")
        intent.putExtra(
            "payment_source",
            3
        )
        intent.putExtra(
            "recharge_amount",
            viewModel.applyMembershipResponseModel.value?.amount ?: 0.0
        )

        startForResult.launch(intent)
    }

    /**
     * Closing the low-balance dialog clears the response, so it is not shown again when the
     * observer reattaches.
     */
    private val paymentErrorCrossClickListener = DialogInterface.OnClickListener { dialog, which ->
        viewModel.applyMembershipResponseModel.postValue(null)
    }
}
