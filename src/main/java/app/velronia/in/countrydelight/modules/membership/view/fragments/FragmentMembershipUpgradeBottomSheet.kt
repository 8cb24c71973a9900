/*
 * Shows a membership upgrade nudge as a bottom sheet, with an optional block for the amount saved
 * through VIP benefits, and sends the upgrade tap to the nudge's CTA action or to
 * MembershipActivity. newInstance puts the nudge and benefits into the fragment arguments, and
 * onCreate reads them back under the same keys. onCreateView binds them to the layout and adjusts
 * the alert colour, image and message margins based on whether cta_action is present.
 * onViewCreated logs a view event and wires the close and upgrade buttons, and each button logs
 * analytics before dismissing.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.HoldDetailsModel
import app.velronia.`in`.countrydelight.databinding.BottomsheetMembershipVipUpgradeBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipSaving.VipBenefit
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.sendTo
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Hilt generates the Hilt_ base class, which extends BottomSheetDialogFragment, so the
 * viewModels() delegate below can obtain an injected EventViewModel.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
public class FragmentMembershipUpgradeBottomSheet : Hilt_FragmentMembershipUpgradeBottomSheet() {

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    private lateinit var binding: BottomsheetMembershipVipUpgradeBinding
    /**
     * Set only in onCreate, so any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var upgradeMembershipNudge: HoldDetailsModel
    private var vipBenefits: VipBenefit? = null
    private val eventViewModel: EventViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(upgradeMembershipNudge: HoldDetailsModel, vipBenefits: VipBenefit? = null): FragmentMembershipUpgradeBottomSheet {
            val fragmentBottomSheet = FragmentMembershipUpgradeBottomSheet()
            val args = Bundle()
            args.putParcelable("upgradeMembershipNudge", upgradeMembershipNudge)
            args.putSerializable("vipSavedBenefits", vipBenefits)
            fragmentBottomSheet.arguments = args
            return fragmentBottomSheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was built without newInstance or the key is missing, for
        // example through the bare constructor.
        upgradeMembershipNudge = arguments?.getParcelable<HoldDetailsModel>("upgradeMembershipNudge")!!
        // The safe cast gives null when the entry is absent or holds another type, and that null
        // hides the savings block in onCreateView.
        vipBenefits = arguments?.getSerializable("vipSavedBenefits") as? VipBenefit
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.bottomsheet_membership_vip_upgrade,
                container,
                false
            )

        // Without vipBenefits the savings block keeps whatever visibility the layout gives it.
        vipBenefits?.let {
            binding.clBenefitsSavedAmount.visibility = View.VISIBLE
            Utils.setLottieAnimationFromUrl(binding.lvSavedAmount, it.imageUrl)
            it.vipBenefitsSaved?.let { amount ->
                binding.tvAmountSaved.text =
                    PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(amount.toDouble(), false)
            }
            binding.tvAmountSavedSubTitle.text = it.vipBenefitsSavedMessage
        }

        binding.membershipUpgradeNudge = upgradeMembershipNudge

        // Color.parseColor throws IllegalArgumentException on a malformed colour string. The elvis
        // branch runs only when the colour is null, because let returns Unit, which is non-null.
        upgradeMembershipNudge.upgrade_nudge_alert_text_color?.let {
            binding.tvLowOnVipBenefit.setTextColor(Color.parseColor(it))
        } ?: let {
            binding.tvLowOnVipBenefit.setTextColor(
                requireActivity().resources.getColor(
                    R.color.pinkish_orange_two
                )
            )
        }

        // When a CTA action exists, the VIP image is hidden and the message gets 16dp side margins
        // and a 31dp top margin. As above, the elvis branch runs only when cta_action is null.
        upgradeMembershipNudge.cta_action?.let {
            binding.IVVipMembership.visibility = View.GONE
            val layoutParams =
                binding.tvMembershipMessage.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                Utils.dpToPx(16f).toInt(),
                Utils.dpToPx(31f).toInt(),
                Utils.dpToPx(16f).toInt(),
                0
            )
            // Assigning the params back makes the view lay out again with the new margins.
            binding.tvMembershipMessage.layoutParams = layoutParams
        } ?: let {
            binding.IVVipMembership.visibility = View.VISIBLE
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        triggerEvent(EventType.VIEW.type)

        val properties: HashMap<String, Any> = hashMapOf()
        properties["Click"] = false
        properties["Screen"] = "HomeScreen"
        // Click=false marks this as an impression, under the same event name that the button taps
        // use.
        CDEventHandler.commonEvent(requireActivity(), "Trial Membership Widget", properties)

        binding.ivCrossButton.setOnClickListener {
            val properties: HashMap<String, Any> = hashMapOf()
            properties["Click"] = true
            properties["CTA"] = "close"
            properties["Source"] = "HomeScreen"
            CDEventHandler.commonEvent(requireActivity(), "Trial Membership Widget", properties)

            dismiss()
        }

        binding.btnUpgrade.setOnClickListener {

            triggerEvent(EventType.CLICK.type)

            val map: HashMap<String, Any> = HashMap()
            map["Click"] = true
            map["CTA"] = "Upgrade Button"
            map["Source"] = "HomeScreen"
            CDEventHandler.commonEvent(requireActivity(), "Trial Membership Widget", map)

            // A missing recharge_amount is sent as "0.0".
            if (upgradeMembershipNudge.cta_action != null) {
                activity?.sendTo(
                    upgradeMembershipNudge.cta_action!!,
                    (upgradeMembershipNudge.recharge_amount ?: 0.0).toString()
                )
            } else {
                val intent = Intent(context, MembershipActivity::class.java)
                intent.putExtra("key_membership_renew_nudge_clicked", true)
                startActivity(intent)
            }
            // The sheet closes after either route.
            dismiss()
        }
    }

    /**
     * Records HOME_SCREEN as the last visited page before building the event, then reads the last
     * visited page back for the event's final field. The same entity and target types are used for
     * both view and click events.
     */
    private fun triggerEvent(type: String) {
        CountryDelightApplication.addLastVisitedPage(ReferralPage.HOME_SCREEN)
        eventViewModel.insertEvent(
            Event(
                0,
                type,
                null,
                EntityType.VIP_TOUCHPOINT.type,
                TargetEntity.TRIAL_BOTTOMSHEET.type,
                null,
                CountryDelightApplication.getLastVisitedPage().type
            )
        )
    }
}

private const val UPGRADE_MEMBERSHIP_NUDGE = "upgradeMembershipNudge"

private const val VIP_SAVED_BENEFITS = "vipSavedBenefits"
