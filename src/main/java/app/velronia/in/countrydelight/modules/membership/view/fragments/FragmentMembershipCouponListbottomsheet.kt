/*
 * Shows a bottom sheet where the user picks or types a membership coupon, and sends coupon-apply
 * requests through the activity-scoped MembershipViewModel. newInstance packs a plan id, an
 * optional coupon code and a member flag into the arguments, and onCreate reads them back.
 * onCreateView inflates the binding and starts the coupon list fetch. onViewCreated logs view
 * events, clears shared coupon state, attaches observers and wires the code field and the Apply
 * button. Apply requests come from three paths: the Apply button, a preset code from the
 * arguments, and a coupon detail set on mutableCouponCode, which is applied with its own plan id.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.FragmentMembershipCouponListBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.membership.view.adapters.CouponListAdapter
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.AppSettings
import app.velronia.`in`.countrydelight.utils.CDEventHandler

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Hilt needs the real superclass named in the annotation, because the class extends the Hilt_
 * base, which in turn extends BottomSheetDialogFragment.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class FragmentMembershipCouponListbottomsheet : Hilt_FragmentMembershipCouponListbottomsheet() {
    /**
     * Plan id from the arguments. The Apply button sends it only when isTreatingUserAsMember is
     * true, but a preset coupon code always sends it.
     */
    private var plna_ID: Int? = null
    private var couponCode: String? = null
    private var isTreatingUserAsMember = false
    private var dialog: BottomSheetDialog? = null
    /**
     * Set in onCreateView. Every access uses safe calls, so when the binding is null the UI step
     * is skipped instead of throwing.
     */
    private var binding: FragmentMembershipCouponListBinding? = null
    /**
     * Shared with the host activity, so its LiveData values outlive this sheet and can be seen
     * again when the sheet is reopened.
     */
    private val viewModel: MembershipViewModel by activityViewModels()
    private val eventViewModel: EventViewModel by activityViewModels()
    /**
     * Built lazily on first use in onCreateView. Both view models are passed in, so the adapter
     * works on the same shared state as this sheet.
     */
    private val adapter: CouponListAdapter by lazy {
        CouponListAdapter(viewModel, eventViewModel)
    }

    /**
     * Also read by onCreateDialog through the theme property, so the dialog gets this style.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CDEventHandler.commonEvent(requireActivity(), "VIP_page_coupon", HashMap<String, Any>().apply { this["Sheet_viewed"] = true })
        eventViewModel.insertEvent(Event(event = EventType.VIEW.type, entityType = EntityType.VIP_TOUCH_POINT.type, targetEntityType = EntityType.VIP_COUPON_BOTTOM_SHEET.type, referralPageType = ReferralPage.VIP_PAGE.type))
        // Both resets are applied before the observers below are attached. The view model is
        // activity-scoped, so this stops a coupon or button state from an earlier sheet being
        // delivered to this one.
        viewModel.mutableCouponCode.value = null
        viewModel.buttonActionCouponAppliedOrRemove?.value = ""
        // If attaching an observer throws, the error is printed and the rest of the setup still
        // runs.
        try {
            observeLiveData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only an explicit true forces the plan to show; null or false leaves it unchanged.
        if (viewModel.changePlanLiveData.value == true) {
            viewModel.setForceShowPlan(true)
        }
        binding?.etCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Fires each time the text becomes exactly one character. For example, typing "A"
                // fires it, and deleting "AB" back to "A" fires it again.
                if (p0.toString().length == 1) {
                    CDEventHandler.commonEvent(requireContext(), "Free VIP Interstitial Coupon Initiated", hashMapOf<String, Any>())
                }
                // Uses the untrimmed length: "SAVE" enables the button, while "SAV" greys it out
                // and disables it.
                if (p0.toString().length >= 4) {
                    binding?.btnApply?.setTextColor(resources.getColor(R.color.shamrock))
                    binding?.btnApply?.isEnabled = true
                    binding?.btnApply?.isFocusable = true
                    binding?.btnApply?.isClickable = true
                } else {
                    binding?.btnApply?.setTextColor(resources.getColor(R.color.cool_grey))
                    binding?.btnApply?.isEnabled = false
                    binding?.btnApply?.isFocusable = false
                    binding?.btnApply?.isClickable = false
                }
            }

        })
        binding?.btnApply?.setOnClickListener {
            // The click checks the trimmed text again. For example, "  AB  " has length 6 and
            // enables the button, but it trims to "AB" (length 2), so nothing is sent.
            if (!binding?.etCode?.text?.trim().isNullOrEmpty() && binding?.etCode?.text?.trim()
                    .toString().length >= 4
            ) {
                CDEventHandler.commonEvent(requireActivity(), "VIP_page_coupon", HashMap<String, Any>().apply {
                    this["Applied"] = true
                    this["CouponCode"] = binding?.etCode?.text?.trim().toString()
                })
                eventViewModel.insertEvent(
                    Event(
                        event = EventType.CLICK.type,
                        entityType = EntityType.VIP_TOUCH_POINT.type,
                        targetEntityType = EntityType.APPLIED.type,
                        referralPageType = ReferralPage.VIP_COUPON_BOTTOM_SHEET.type,
                        identifier = binding?.etCode?.text?.trim().toString()
                    )
                )
                // isTreating is always false here. The eligibility flag is sent as a string, or as
                // null when the setting is null.
                viewModel.applyMembershipCouponAPI(
                    if (isTreatingUserAsMember) plna_ID else null,
                    binding?.etCode?.text?.trim().toString(),
                    isTreating = false,
                    isCustomerEligibleForMembership = CountryDelightApplication.appInstance.appSettings.membershipDetails.membership.is_customer_eligible_for_membership
                        ?.toString()
                )
                // postValue queues the update onto the main thread, so observers see
                // COUPON_APPLIED after this click handler returns.
                viewModel.buttonActionCouponAppliedOrRemove.postValue(
                    AppSettings.COUPON_APPLIED
                )
            }

        }

        // A code passed in through newInstance is applied at once. Unlike the Apply button, this
        // always sends plna_ID, which may be null when the caller passes a coupon code without a
        // plan id.
        if (couponCode != "" && !couponCode.isNullOrEmpty()) {
            // Setting the text runs afterTextChanged, so a preset code of four or more characters
            // also enables the Apply button.
            binding?.etCode?.setText(couponCode)
            // Sends the trimmed text read back from the field, not the raw argument.
            viewModel.applyMembershipCouponAPI(
                plna_ID,
                binding?.etCode?.text?.trim().toString(), isTreating = false,
                isCustomerEligibleForMembership = CountryDelightApplication.appInstance.appSettings.membershipDetails.membership.is_customer_eligible_for_membership
                    ?.toString()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the fields keep their defaults: null ids and a false member flag.
        arguments?.let {
            // A missing key gives null, which fits the nullable casts.
            plna_ID = it.getSerializable("PARAM1") as Int?
            couponCode = it.getSerializable("PARAM2") as String?
            isTreatingUserAsMember = it.getBoolean("PARAM3", false)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Logged on every dismissal, whatever closed the sheet.
        CDEventHandler.commonEvent(requireActivity(), "VIP_page_coupon", HashMap<String, Any>().apply { this["Closed"] = true })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept in the field so that the show listener and the return value use the same instance.
        dialog = BottomSheetDialog(requireContext(), theme)
        // Open the sheet fully expanded with a wrap-content height
        dialog?.setOnShowListener { dialog: DialogInterface ->
            try {
                val bottomSheetDialog = dialog as BottomSheetDialog
                val sheet =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                sheet?.also {
                    val behaviour = BottomSheetBehavior.from<View?>(it)
                    val layoutParams = sheet.layoutParams
                    // WRAP_CONTENT makes the sheet height follow its content, and STATE_EXPANDED
                    // stops it from stopping at the peek height.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    sheet.setLayoutParams(layoutParams)
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Safe to assert non-null, because the field was assigned just above and nothing clears it
        // in between.
        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container; the dialog fragment places the returned root view itself.
        binding = FragmentMembershipCouponListBinding.inflate(inflater, container, false)
        binding?.also {
            it.recyclerViewCouponList.adapter = adapter
            // The fetch starts before the observers are attached in onViewCreated. LiveData gives
            // the latest value to an observer when it becomes active, so an early result still
            // reaches the list.
            viewModel.getMembershipCouponList()
        }

        return binding?.root
    }

    private fun observeLiveData() {
        // Only Success results are handled. Loading or error results leave the list as it is.
        viewModel.membershipCouponListLiveData.observe(this) { couponListResponse ->
            when (couponListResponse) {
                is Result.Success -> {
                    couponListResponse.data?.also {
                        // A null or empty details list hides the list and leaves the adapter's
                        // earlier items in place.
                        if (it.details.isNullOrEmpty()) {
                            binding?.recyclerViewCouponList?.visibility = View.GONE
                            return@observe

                        }
                        adapter.setList(it.details)
                        binding?.recyclerViewCouponList?.visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        }

        // Null values, such as the one set when the sheet opens, are skipped.
        viewModel.mutableCouponCode.observe(this) {
            it?.also { detail ->
                detail.membership_plans?.also {
                    // A request is sent only when both membership_plans and coupon_code are
                    // non-null. The plan id comes from converting membership_plans with toInt().
                    val planId = detail.membership_plans?.toInt()
                    detail.coupon_code?.also {
                        viewModel.applyMembershipCouponAPI(
                            planId, it, isTreating = false,
                            isCustomerEligibleForMembership = CountryDelightApplication.appInstance.appSettings.membershipDetails.membership.is_customer_eligible_for_membership
                                ?.toString()
                        )
                    }
                }

            }
        }
    }

    companion object {
        /**
         * The simple class name, available as a tag for callers when showing the sheet.
         */
        val TAG: String = FragmentMembershipCouponListbottomsheet::class.java.simpleName

        @JvmStatic
        fun newInstance(
            plna_ID: Int?,
            couponCode: String?,
            isTreatingUserAsMember: Boolean = false
        ): FragmentMembershipCouponListbottomsheet {
            // Values travel in the arguments Bundle, which survives fragment recreation, so
            // onCreate can restore them.
            return FragmentMembershipCouponListbottomsheet().apply {
                arguments = Bundle().apply {
                    putSerializable("PARAM1", plna_ID)
                    putSerializable("PARAM2", couponCode)
                    putBoolean("PARAM3", isTreatingUserAsMember)
                }
            }
        }
    }
}

private const val ARG_PARAM1 = "PARAM1"
private const val ARG_PARAM2 = "PARAM2"
private const val ARG_PARAM3 = "PARAM3"
