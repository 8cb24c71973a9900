/*
 * Bottom sheet that shows a hold message and a recharge amount rounded up, and hands that amount
 * to its host when the recharge button is tapped. The details come through newInstance arguments
 * and are read in onCreate. The host context must implement HoldBottomSheetClickListener, or
 * onAttach throws. The listener is cleared in onDetach.
 */
package app.velronia.`in`.countrydelight.products.subscriptions

import app.velronia.`in`.countrydelight.products.data.models.HoldOrderDetails
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.SheetHoldWalletLaunchBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.ceil

private const val ARG_HOLD_ORDER_DETAIL = "HOLD_ORDER_DETAIL"

class HoldOrderSheetFragment : BottomSheetDialogFragment() {
    private var holdDetails: HoldOrderDetails? = null
    private lateinit var binding: SheetHoldWalletLaunchBinding
    private var listener: HoldBottomSheetClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This cast is nullable, so a missing argument leaves holdDetails null, but
            // onCreateView then fails on its !!.
            holdDetails = it.getSerializable(ARG_HOLD_ORDER_DETAIL) as HoldOrderDetails?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetHoldWalletLaunchBinding.inflate(inflater, container, false)

        // ceil rounds up, so 149.2 becomes 150.0, and a Double prints with ".0", giving "₹ 150.0".
        val parsedInt = holdDetails!!.recharge_amount!!.toDouble()
        binding.tvSubLabelText.text = holdDetails!!.hold_message
        binding.tvAmountToRecharge.text = "₹ ${ceil(parsedInt)}"

        binding.btnWalletRecharge.setOnClickListener {
            // The host receives the same rounded value as text, tagged with source "Hold".
            listener!!.onRechargeNowClick(ceil(parsedInt).toString(), "Hold")
        }

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken from the attaching context, not from a parent fragment.
        if (context is HoldBottomSheetClickListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface HoldBottomSheetClickListener {
        fun onRechargeNowClick(amount: String, from: String)
    }

    /**
     * onCreateDialog passes this style through the theme property.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    companion object {
        @JvmStatic
        fun newInstance(holdDetails: HoldOrderDetails?) =
            HoldOrderSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_HOLD_ORDER_DETAIL, holdDetails)
                }
            }
    }
}
