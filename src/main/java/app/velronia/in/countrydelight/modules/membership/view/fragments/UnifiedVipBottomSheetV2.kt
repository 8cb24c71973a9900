/*
 * Builds the VIP plan sheet from an UpgradeMembershipNudge. newInstance packs the nudge, the
 * secondary-button flag and the source into the fragment arguments, onCreate reads them back into
 * fields, and onCreateView fills the layout from those fields. The Buy Now callback is held in a
 * plain field, not in the arguments, so it must be set with setOnClickBuyNow after creation, and a
 * fragment the system rebuilds starts without it. With no listener set, Buy Now only closes the
 * sheet.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.membership.data.models.UpgradeMembershipNudge
import app.velronia.`in`.countrydelight.utils.setStrikeOutText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The VIP plan sheet the product details screen shows from its savings strip. Unlike
 * UnifiedVipBottomSheet it leaves the purchase to the caller: Buy Now runs the listener set with
 * setOnClickBuyNow and closes the sheet.
 */
class UnifiedVipBottomSheetV2 : BottomSheetDialogFragment() {

    private var upgradeMembershipNudge: UpgradeMembershipNudge? = null
    private var isToShowSecondaryCta = true
    private var source: String? = null
    private var onClickBuyNow: (() -> Unit)? = null

    companion object {
        fun newInstance(
            upgradeMembershipNudge: UpgradeMembershipNudge,
            isToShowSecondaryCta: Boolean = true,
            source: String? = null
        ): UnifiedVipBottomSheetV2 {
            val fragment = UnifiedVipBottomSheetV2()
            val args = Bundle()
            // The nudge travels by Java serialization, so it survives the fragment being rebuilt,
            // unlike the Buy Now listener.
            args.putSerializable("upgradeMembershipNudge", upgradeMembershipNudge)
            args.putBoolean("isToShowSecondaryCta", isToShowSecondaryCta)
            args.putString("source", source)
            fragment.arguments = args
            return fragment
        }
    }

    fun setOnClickBuyNow(listener: () -> Unit) {
        onClickBuyNow = listener
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or mistyped argument leaves the nudge null; onCreateView then binds none of
        // the plan texts and keeps the layout's own.
        upgradeMembershipNudge = arguments?.getSerializable("upgradeMembershipNudge") as? UpgradeMembershipNudge
        // Falls back to true both when the key is absent and when there are no arguments at all,
        // matching the default in newInstance.
        isToShowSecondaryCta = arguments?.getBoolean("isToShowSecondaryCta", true) ?: true
        source = arguments?.getString("source")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(R.layout.fragment_unified_vip_bottom_sheet_v2, container, false)
        val tvMrpPrice = root.findViewById<TextView>(R.id.tvMrpPrice)
        val btnBuyNow = root.findViewById<Button>(R.id.btnBuyNow)
        val tvViewOtherPlans = root.findViewById<TextView>(R.id.tvViewOtherPlans)
        upgradeMembershipNudge?.let {
            root.findViewById<TextView>(R.id.tvTitle).text = it.upgradeMembershipNudgeTitle ?: ""
            root.findViewById<TextView>(R.id.tvSubTitle).text = it.upgradeMembershipNudgeSubtitle ?: ""
            // A missing validity still produces the suffix, giving " Days Plan" with nothing
            // before it.
            root.findViewById<TextView>(R.id.tvValidity).text =
                "${it.membershipPlanInfo?.membershipPlanDetailValidity ?: ""} Days Plan"
            btnBuyNow.text = it.primaryButtonText ?: "Buy Now"
            tvViewOtherPlans.text = it.secondaryButtonText ?: "View Other Plans"
            // The struck-out MRP shows only when price and selling price differ; both null counts
            // as equal, so it hides. For example, price 199 and selling price 149 show ₹199 struck
            // out and ₹149 as the price.
            if (it.membershipPlanInfo?.membershipPlanDetailPrice != it.membershipPlanInfo?.membershipPlanDetailSellingPrice) {
                tvMrpPrice.text = "₹" + (it.membershipPlanInfo?.membershipPlanDetailPrice ?: "")
                tvMrpPrice.setStrikeOutText()
                tvMrpPrice.visibility = View.VISIBLE
            } else {
                tvMrpPrice.visibility = View.GONE
            }
            root.findViewById<TextView>(R.id.tvPrice).text =
                "₹" + (it.membershipPlanInfo?.membershipPlanDetailSellingPrice ?: "")
            root.findViewById<TextView>(R.id.tvDiscount).text = it.membershipPlanInfo?.planSubTitle ?: ""
            val tvBenefit = root.findViewById<TextView>(R.id.tvBenefit)
            // A null or empty planTitle hides the benefit row rather than showing a blank one.
            if (it.membershipPlanInfo?.planTitle.isNullOrEmpty()) {
                tvBenefit.visibility = View.GONE
            } else {
                tvBenefit.text = it.membershipPlanInfo?.planTitle
                tvBenefit.visibility = View.VISIBLE
            }
        }
        // Set outside the nudge block, so the flag applies even when no nudge was passed.
        tvViewOtherPlans.visibility = if (isToShowSecondaryCta) View.VISIBLE else View.GONE
        root.findViewById<ImageView>(R.id.ivCross).setOnClickListener { dismiss() }
        // The caller's listener runs before dismiss is called.
        btnBuyNow.setOnClickListener {
            onClickBuyNow?.invoke()
            dismiss()
        }
        return root
    }
}
