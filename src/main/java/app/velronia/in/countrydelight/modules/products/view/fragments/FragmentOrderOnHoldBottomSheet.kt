/*
 * Shows a bottom sheet that warns about an order on hold and offers an upgrade, driven entirely by
 * the HoldDetailsModel passed in through arguments. onCreate reads the model, onCreateView binds
 * it and adjusts colour and layout, and onViewCreated logs analytics and wires the two buttons.
 * One check, whether cta_action is null, decides both the layout and where the upgrade button
 * leads.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.HoldDetailsModel
import app.velronia.`in`.countrydelight.databinding.BottomsheetOrderOnHoldBinding
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.sendTo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bundle key written by newInstance and read back in onCreate, so both must use this same
 * constant.
 */
private const val UPGRADE_MEMBERSHIP_NUDGE = "upgradeMembershipNudge"

class FragmentOrderOnHoldBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomsheetOrderOnHoldBinding


    /**
     * Filled in onCreate, which runs before onCreateView, so the view setup and both click
     * handlers can read it.
     */
    private lateinit var upgradeMembershipNudge: HoldDetailsModel

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Expects the fragment to be built through newInstance, because a missing argument makes
        // the non-null cast throw.
        upgradeMembershipNudge =
            arguments?.getParcelable<HoldDetailsModel>(UPGRADE_MEMBERSHIP_NUDGE) as HoldDetailsModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottomsheet_order_on_hold,
            container,
            false
        )
        binding.membershipUpgradeNudge = upgradeMembershipNudge
        // A supplied colour string goes through Color.parseColor, which accepts forms like
        // "#RRGGBB" and throws on text it cannot parse. A null value falls back to the app's
        // colour resource.
        val alertTextColor = upgradeMembershipNudge.upgrade_nudge_alert_text_color
        if (alertTextColor != null) {
            binding.tvLowOnVipBenefit.setTextColor(Color.parseColor(alertTextColor))
        } else {
            binding.tvLowOnVipBenefit.setTextColor(
                requireActivity().resources.getColor(
                    R.color.pinkish_orange_two
                )
            )
        }
        // With a CTA action the VIP image is hidden and the message gets left, top, right and
        // bottom margins of 16, 31, 16 and 0 dp, converted by Utils.dpToPx.
        if (upgradeMembershipNudge.cta_action != null) {
            binding.IVVipMembership.visibility = View.GONE
            val params = binding.tvMembershipMessage
                .layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                Utils.dpToPx(16f)
                    .toInt(), Utils.dpToPx(31f).toInt(), Utils.dpToPx(16f).toInt(), 0
            )
            // Assigning the edited params back makes the view lay out again with the new margins.
            binding.tvMembershipMessage.layoutParams = params
        } else {
            binding.IVVipMembership.visibility = View.VISIBLE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs an impression with Click=false each time the view is created. Both buttons log the
        // same event name with Click=true and their own CTA label.
        val properties: HashMap<String, Any> = HashMap()
        properties["Click"] = false
        properties["Screen"] = "HomeScreen"
        CDEventHandler.commonEvent(
            requireActivity(),
            "On Hold Low wallet alert",
            properties
        )
        binding.ivCrossButton.setOnClickListener { _ ->
            val properties2: HashMap<String, Any> = HashMap()
            properties2["Click"] = true
            properties2["CTA"] = "Close"
            properties2["Screen"] = "HomeScreen"
            CDEventHandler.commonEvent(
                requireActivity(),
                "On Hold Low wallet alert",
                properties2
            )
            dismiss()
        }
        binding.btnUpgrade.setOnClickListener { _ ->
            val properties1: HashMap<String, Any> = HashMap()
            properties1["Click"] = true
            properties1["CTA"] = "Upgrade Button"
            properties1["Screen"] = "HomeScreen"
            CDEventHandler.commonEvent(
                requireActivity(),
                "On Hold Low wallet alert",
                properties1
            )
            // Same null test as in onCreateView, so a sheet that showed the VIP image always leads
            // to MembershipActivity.
            if (upgradeMembershipNudge.cta_action != null) {
                // A null recharge amount is sent as "0.0", and 150.0 is sent as "150.0".
                activity?.sendTo(
                    upgradeMembershipNudge.cta_action!!,
                    (upgradeMembershipNudge.recharge_amount ?: 0.0).toString()
                )
            }else {
                val intent = Intent(context, MembershipActivity::class.java)
                intent.putExtra("key_membership_renew_nudge_clicked", true)
                startActivity(intent)
            }
            // Dismisses after either navigation path.
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(upgradeMembershipNudge: HoldDetailsModel) =
            FragmentOrderOnHoldBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(UPGRADE_MEMBERSHIP_NUDGE, upgradeMembershipNudge)
                }
            }
    }
}
