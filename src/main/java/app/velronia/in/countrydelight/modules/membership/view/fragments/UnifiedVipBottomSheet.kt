/*
 * Shows a membership upgrade offer in a bottom sheet dialog that opens fully expanded, fills its
 * texts from a serialized nudge passed in its arguments, and logs impression and click analytics.
 * newInstance packs the nudge and three flags into the arguments, and onCreate reads them back
 * before onCreateView binds the views, so the fragment has to be built through newInstance. Both
 * buttons first check an app-wide redirection setting: when it is set they open MembershipActivity
 * with only that value and return, otherwise they go through redirectToMembership, which forwards
 * the flags and dismisses the sheet. Analytics go two ways: a local Event through EventViewModel
 * and a common event named "Unified_Bottomsheet" through CDEventHandler.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentUnifiedVipBottomSheetBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.UpgradeMembershipNudge
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventsConstants
import app.velronia.`in`.countrydelight.utils.setStrikeOutText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Hilt generates Hilt_UnifiedVipBottomSheet, which extends BottomSheetDialogFragment and injects
 * the dependencies before the superclass code runs.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class UnifiedVipBottomSheet : Hilt_UnifiedVipBottomSheet() {

    /**
     * Assigned in onCreateView, so any read before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentUnifiedVipBottomSheetBinding
    private var upgradeMembershipNudge: UpgradeMembershipNudge? = null
    /**
     * These defaults are overwritten in onCreate from the arguments bundle.
     */
    private var isToShowSecondaryCta = true
    private var isNotTreatingAsUnified = false
    private var isComingFromUpcomingOrder = false
    private val eventViewModel: EventViewModel by viewModels()

    companion object {
        // The argument keys written here must match the keys onCreate reads; the nudge goes in
        // through putSerializable.
        fun newInstance(
            upgradeMembershipNudge: UpgradeMembershipNudge,
            isToShowSecondaryCta: Boolean = true,
            isNotTreatingAsUnified: Boolean = false,
            isComingFromUpcomingOrder: Boolean = false,
        ): UnifiedVipBottomSheet {
            val fragment = UnifiedVipBottomSheet()
            val args = Bundle()
            args.putSerializable("upgradeMembershipNudge", upgradeMembershipNudge)
            args.putBoolean("isToShowSecondaryCta", isToShowSecondaryCta)
            args.putBoolean("isNotTreatingAsUnified", isNotTreatingAsUnified)
            args.putBoolean("isComingFromUpcomingOrder", isComingFromUpcomingOrder)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * onCreateDialog reads this style back through the theme property.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Expansion waits for the show callback because the sheet container is only laid out once
        // the dialog is shown.
        dialog.setOnShowListener { setupFullHeight(it as BottomSheetDialog) }
        // Only ACTION_UP of Back dismisses, so one press closes the sheet once; returning true
        // consumes the key, and any other key falls through to default handling.
        dialog.setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP)) {
                dismiss()
                true
            } else false
        }
        return dialog
    }

    /**
     * If the Material design_bottom_sheet container is not found, the sheet keeps its default
     * state; exceptions are printed and swallowed so the dialog still shows.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        try {
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * All four arguments are expected here, as newInstance writes them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        upgradeMembershipNudge =
            arguments?.getSerializable("upgradeMembershipNudge") as UpgradeMembershipNudge
        isToShowSecondaryCta = arguments?.getBoolean("isToShowSecondaryCta")!!
        isNotTreatingAsUnified = arguments?.getBoolean("isNotTreatingAsUnified")!!
        isComingFromUpcomingOrder = arguments?.getBoolean("isComingFromUpcomingOrder")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentUnifiedVipBottomSheetBinding.inflate(inflater, container, false)
        // A VIEW event is queued every time the view is created, not once per sheet instance.
        triggerEvent(EventType.VIEW.type)
        // Impression payload: Click is false, and PLAN_SHOWN is added only when plan info and its
        // detail id are both present.
        val map: HashMap<String, Any> = HashMap()
        map["Click"] = false
        upgradeMembershipNudge?.let { nudge ->
            nudge.membershipPlanInfo?.membershipPlanDetailId?.let { id ->
                if (nudge.membershipPlanInfo != null)
                    map[MoengageEventsConstants.AttributesKey.PLAN_SHOWN] = id
            }
        }
        CDEventHandler.commonEvent(requireContext(), "Unified_Bottomsheet", map)
        upgradeMembershipNudge?.let {
            binding.tvTitle.text = it.upgradeMembershipNudgeTitle ?: ""
            binding.tvSubTitle.text = it.upgradeMembershipNudgeSubtitle ?: ""
            // A validity of 30 gives "30 Days Plan"; with no plan info the text is " Days Plan".
            binding.tvValidity.text =
                "${it.membershipPlanInfo?.membershipPlanDetailValidity ?: ""} Days Plan"
            binding.btnBuyNow.text = it.primaryButtonText ?: "Buy Now"
            binding.tvViewOtherPlans.text = it.secondaryButtonText ?: "View Other Plans"
            if (isToShowSecondaryCta) {
                binding.tvViewOtherPlans.visibility = View.VISIBLE
            } else {
                binding.tvViewOtherPlans.visibility = View.GONE
            }
            // The struck-out MRP shows only when the two prices differ, e.g. price 199 and selling
            // price 149 show a struck "₹199" above "₹149"; if both are null they compare equal and
            // the MRP is hidden.
            if (it.membershipPlanInfo?.membershipPlanDetailPrice != it.membershipPlanInfo?.membershipPlanDetailSellingPrice) {
                binding.tvMrpPrice.text = "₹" + (it.membershipPlanInfo?.membershipPlanDetailPrice
                    ?: "")
                binding.tvMrpPrice.setStrikeOutText()
                binding.tvMrpPrice.visibility = View.VISIBLE
            } else {
                binding.tvMrpPrice.visibility = View.GONE
            }
            binding.tvPrice.text =
                "₹" + (it.membershipPlanInfo?.membershipPlanDetailSellingPrice ?: "")
            // The subtitle is split onto lines at ", ", so "10% off, free delivery" becomes two
            // lines; a comma with no space after it stays in place.
            if (it.membershipPlanInfo?.planSubTitle?.contains(",") == true) {
                binding.tvDiscount.text = (it.membershipPlanInfo?.planSubTitle ?: "").replace(
                    ", ",
                    "\n"
                )
            } else {
                binding.tvDiscount.text = it.membershipPlanInfo?.planSubTitle ?: ""
            }
            // The benefit line is hidden for a null or empty title.
            if (it.membershipPlanInfo?.planTitle.isNullOrEmpty()) {
                binding.tvBenefit.visibility = View.GONE
            } else {
                binding.tvBenefit.text = it.membershipPlanInfo?.planTitle
                binding.tvBenefit.visibility = View.VISIBLE
            }
        }
        binding.ivCross.setOnClickListener {
            dismiss()
        }
        // When the redirection setting is non-null, only that value is passed on and the handler
        // returns early: no click event, no plan preselection and no dismiss.
        binding.btnBuyNow.setOnClickListener {
            CountryDelightApplication.appInstance.appSettings.membershipDetails.vipDailyRedirectionScreen?.let {
                val intent = Intent(requireContext(), MembershipActivity::class.java).putExtra(
                    "vipDailyRedirectionScreen",
                    it
                )
                startActivity(intent)
                return@setOnClickListener
            }
            // Otherwise the click is logged and membership opens with this nudge's plan
            // preselected, which also dismisses the sheet before the common event is sent.
            triggerEvent(EventType.CLICK.type)
            redirectToMembership(upgradeMembershipNudge?.membershipPlanInfo?.membershipPlanDetailId)
            val map: HashMap<String, Any> = HashMap()
            map["Click"] = true
            map["CTA"] = "BUY NOW"
            upgradeMembershipNudge?.let { nudge ->
                nudge.membershipPlanInfo?.membershipPlanDetailId?.let { id ->
                    if (nudge.membershipPlanInfo != null)
                        map[MoengageEventsConstants.AttributesKey.PLAN_SHOWN] = upgradeMembershipNudge?.membershipPlanInfo?.membershipPlanDetailId!!
                }
            }
            CDEventHandler.commonEvent(requireContext(), "Unified_Bottomsheet", map)
        }
        // Uses the same early return on the redirection setting as the buy button.
        binding.tvViewOtherPlans.setOnClickListener {
            CountryDelightApplication.appInstance.appSettings.membershipDetails.vipDailyRedirectionScreen?.let {
                val intent = Intent(requireContext(), MembershipActivity::class.java).putExtra(
                    "vipDailyRedirectionScreen",
                    it
                )
                startActivity(intent)
                return@setOnClickListener
            }
            // Passing null leaves out planId and buyPreSelectedPlan, so the membership screen
            // opens without a chosen plan.
            redirectToMembership(null)
            val map: HashMap<String, Any> = HashMap()
            map["Click"] = true
            map["CTA"] = "View Other Plans"
            upgradeMembershipNudge?.let { nudge ->
                nudge.membershipPlanInfo?.membershipPlanDetailId?.let { id ->
                    if (nudge.membershipPlanInfo != null)
                        map[MoengageEventsConstants.AttributesKey.PLAN_SHOWN] = upgradeMembershipNudge?.membershipPlanInfo?.membershipPlanDetailId!!
                }
            }
            CDEventHandler.commonEvent(requireContext(), "Unified_Bottomsheet", map)
        }
        return binding.root
    }

    /**
     * The last visited page is set to HOME_SCREEN first, and the event then reads lastVisitedPage
     * for its referral type.
     */
    private fun triggerEvent(type: String) {
        CountryDelightApplication.addLastVisitedPage(ReferralPage.HOME_SCREEN)
        eventViewModel.insertEvent(
            Event(
                event = type,
                entityType = EntityType.VIP_TOUCHPOINT.type,
                targetEntityType = TargetEntity.UNIFIED_BOTTOMSHEET.type,
                referralPageType = CountryDelightApplication.lastVisitedPage.type
            )
        )
    }

    /**
     * The two preselection extras are added only for a non-null id, while the flags from the
     * arguments are forwarded in every case; dismiss runs after startActivity so the sheet closes
     * behind the new screen.
     */
    private fun redirectToMembership(id: Int?) {
        val intent = Intent(activity, MembershipActivity::class.java)
        if (id != null) {
            intent.putExtra("planId", id)
            intent.putExtra("buyPreSelectedPlan", true)
        }
        intent.putExtra("isComingFromUnifiedBottomSheet", true)
        intent.putExtra("isNotTreatingAsUnified", isNotTreatingAsUnified)
        intent.putExtra("isComingFromUpcomingOrder", isComingFromUpcomingOrder)
        startActivity(intent)
        dismiss()
    }
}
