/*
 * Shows a bottom sheet telling the user an order is on hold and offering a wallet recharge.
 * newInstance puts the hold details into the arguments bundle and keeps the click listener on the
 * instance. onCreate reads the details back, and onCreateView inflates the binding before filling
 * the text and wiring the button. A tap reports the rounded-up recharge amount to the listener.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.SheetHoldWalletLaunchBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.SubscriptionStatusResponseModel
import app.velronia.`in`.countrydelight.utils.AppConstants
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.math.ceil

class HoldOrderSheetFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {

    /**
     * When this is null, the amount falls back to recAmount and the message text is left empty.
     */
    private var holdDetails: SubscriptionStatusResponseModel.HoldOrderDetails? = null
    private lateinit var binding: SheetHoldWalletLaunchBinding
    /**
     * Set only in newInstance; when it is null, a tap on the recharge button does nothing.
     */
    private var itemClickListener: OnItemClickListener? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key matches the one written in newInstance; a missing or null entry leaves
        // holdDetails null.
        arguments?.let {
            holdDetails =
                it.getSerializable("subscriptionModel") as SubscriptionStatusResponseModel.HoldOrderDetails?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetHoldWalletLaunchBinding.inflate(inflater, container, false)
        // These run after inflation because both use binding, a lateinit that throws if read
        // before it is assigned.
        initUI()
        setListener()
        return binding.root
    }

    override fun initUI() {
        val amount =
            holdDetails?.recharge_amount?.toDouble() ?: AppConstants.getInstance().recAmount
        binding.tvSubLabelText.text = holdDetails?.hold_message
        // ceil rounds up to a whole rupee but still gives a Double, so 149.2 shows as "₹ 150.0".
        binding.tvAmountToRecharge.text = "Recharge amount: ₹ ${ceil(amount)}"
    }

    override fun setListener() {
        binding.btnWalletRecharge.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_wallet_recharge -> {
                // Falls back to the app-wide recAmount when no recharge amount is provided
                val amount =
                    holdDetails?.recharge_amount?.toDouble() ?: AppConstants.getInstance().recAmount
                // Passes position 0 and isRecharge, with the same rounded amount the sheet shows.
                itemClickListener?.onItemClick(0, ceil(amount), isRecharge = true)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            holdDetails: SubscriptionStatusResponseModel.HoldOrderDetails?,
            onItemClickListener: OnItemClickListener
        ): HoldOrderSheetFragment {
            val fragment = HoldOrderSheetFragment()
            fragment.itemClickListener = onItemClickListener
            val args = Bundle()
            with(args) {
                putSerializable("subscriptionModel", holdDetails)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
