/*
 * Bottom sheet that shows a VIP Daily benefit message and reports analytics for two contexts
 * chosen by isFromFirstOrderStatusFragment. newInstance stores the data, flag, saving amount and
 * callback directly in fields. onCreateView then inflates the binding and runs initUI, which binds
 * the model, picks the description text and wires the buttons. onViewCreated logs the
 * order-confirmation event in that context only. The close and okay buttons log home-screen events
 * only outside that context, and okay also asks the activity-scoped MembershipViewModel to recheck
 * membership. Every dismissal ends by calling listener.
 */
package app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentDailyVipAvailedBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipDailyAvailedBottomSheet
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import java.util.HashMap
import java.util.Locale

class DailyVipAvailedBottomSheetFragment : BaseBottomSheetDialogFragment{

    constructor() : super()

    /**
     * Assigned in onCreateView; initUI and the click handlers depend on it being inflated first.
     */
    lateinit var binding: FragmentDailyVipAvailedBottomSheetBinding
    /**
     * True selects the order-confirmation behaviour: amount substitution and the confirmation
     * event. False selects home-screen button events and the membership check.
     */
    private var isFromFirstOrderStatusFragment: Boolean = false
    var listener: (() -> Unit)? = null
    /**
     * Null or 0.0 hides the description when substitution would apply.
     */
    private var savingAmount: Double? = null
    private var vipDailyAvailedVipDailyAvailedBottomSheetData: VipDailyAvailedBottomSheet? = null
    /**
     * Scoped to the host activity, so checkMembership acts on the same ViewModel the activity
     * holds.
     */
    private val membershipsViewModel: MembershipViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentDailyVipAvailedBottomSheetBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    /**
     * Runs for button, swipe and outside-touch dismissals alike, so listener fires once per
     * dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.invoke()
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFromFirstOrderStatusFragment) {
            executeEventAvailedBenefit()
        }
        // Skipped when no data was supplied, leaving the model set in initUI.
        vipDailyAvailedVipDailyAvailedBottomSheetData?.let {
            binding.model = it
        }
    }

    fun executeEventAvailedBenefit() {
        val attributes = HashMap<String, Any>()
        attributes["Screen"] = "Order Confirmation"
        attributes["Event Name"] = "Order Confirmation -  VIP Daily Availed BS"
        CDEventHandler.commonEvent(requireActivity(), "VIP Daily", attributes)
    }

    override fun setListener() {
    }


    /**
     * Called from onCreateView right after inflation, before the view is attached.
     */
    override fun initUI() {
        binding.model = vipDailyAvailedVipDailyAvailedBottomSheetData
        // Substitution happens only when both conditions hold. Otherwise the raw description,
        // including any "##amount" text, goes to the else branch.
        if (isFromFirstOrderStatusFragment && vipDailyAvailedVipDailyAvailedBottomSheetData?.description?.contains(
                "##amount"
            ) == true
        ) {
            // A null amount counts as zero here.
            if ((this.savingAmount ?: 0.0) == 0.0) {
                binding.tvEachOrderTV.visibility = View.GONE
            } else {
                // Locale.US keeps a dot separator, so 12.5 becomes "12.50" and replaces
                // "##amount".
                val formattedAmount = String.format(Locale.US, "%.2f", this.savingAmount);
                val description: String? =
                    vipDailyAvailedVipDailyAvailedBottomSheetData?.description?.replace(
                        "##amount",
                        formattedAmount
                    )
                binding.tvEachOrderTV.text = description
                binding.tvEachOrderTV.visibility = View.VISIBLE
            }


        } else {
            // A null description, or absent data, hides the text view.
            if (vipDailyAvailedVipDailyAvailedBottomSheetData?.description != null) {
                binding.tvEachOrderTV.text =
                    vipDailyAvailedVipDailyAvailedBottomSheetData?.description
                binding.tvEachOrderTV.visibility = View.VISIBLE
            } else {
                binding.tvEachOrderTV.visibility = View.GONE
            }
        }
        onClickView()
    }

    private fun onClickView() {
        binding.imgCancel.setOnClickListener {
            if (!isFromFirstOrderStatusFragment) {
                val attributes = HashMap<String, Any>()
                attributes["Event Name"] = "Homescreen - VIP confirmation BS - Close"
                attributes["Screen"] = "HomeScreen"
                CDEventHandler.commonEvent(requireActivity(), "VIP Daily", attributes)
            }
            dismiss()
        }
        // Outside the order-confirmation context, okay also triggers checkMembership before
        // logging and dismissing.
        binding.tvOkay.setOnClickListener {
            if (!isFromFirstOrderStatusFragment) {
                membershipsViewModel.checkMembership()
                val attributes = HashMap<String, Any>()
                attributes["Event Name"] = "Homescreen - VIP confirmation BS - OKAY"
                attributes["Screen"] = "HomeScreen"
                CDEventHandler.commonEvent(requireActivity(), "VIP Daily", attributes)
            }
            dismiss()
        }

    }

    companion object {
        /**
         * Sets fields on the new instance rather than a Bundle; the defaults give the home-screen
         * behaviour with no amount and no callback.
         */
        fun newInstance(
            vipDailyAvailedVipDailyAvailedBottomSheetData: VipDailyAvailedBottomSheet,
            isFromFirstOrderStatusFragment: Boolean = false,
            savingAmount: Double? = null,
            listener: (() -> Unit)? = null
        ): DailyVipAvailedBottomSheetFragment {
            val fragment = DailyVipAvailedBottomSheetFragment()
            fragment.vipDailyAvailedVipDailyAvailedBottomSheetData =
                vipDailyAvailedVipDailyAvailedBottomSheetData
            fragment.isFromFirstOrderStatusFragment = isFromFirstOrderStatusFragment
            fragment.savingAmount = savingAmount
            fragment.listener = listener
            return fragment
        }
    }
}
