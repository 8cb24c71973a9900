/*
 * Shows a bottom sheet where the user types a UPI ID and then reports it, together with the
 * payment method supplied at creation, to the hosting context. newInstance stores the method in
 * the arguments bundle and onCreate reads it back. onAttach adopts the host as the listener when
 * it implements UpiFragmentListener. The Pay button closes the sheet before handing both values to
 * that listener.
 */
package app.velronia.`in`.countrydelight.payment.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentUpiBinding
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.utils.afterTextChanged
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bundle key under which newInstance stores the payment method and onCreate reads it back.
 */
private const val ARG_PARAM1 = "data"

class UpiFragment : BottomSheetDialogFragment() {
    private var methodModel: PaymentMethodModel? = null
    /**
     * Set only in onAttach, and only if the host context implements UpiFragmentListener; while it
     * stays null, Pay just closes the sheet.
     */
    private var listener: UpiFragmentListener? = null

    private lateinit var binding: FragmentUpiBinding

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog with the style returned by getTheme, so the sheet and the fragment use
        // one theme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is non-null, so the bundle must hold a PaymentMethodModel under this key,
            // which newInstance provides.
            methodModel = it.getSerializable(ARG_PARAM1) as PaymentMethodModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etUpi.afterTextChanged {
            // Pay stays disabled until the entry has at least three characters: "ab" keeps it off
            // and "abc" turns it on.
            binding.btnPay.isEnabled = it.length > 2
        }
        binding.btnPay.setOnClickListener {
            val upiId = binding.etUpi.text.toString()
            // The text is read before dismiss, and the listener receives it once the sheet is
            // closed.
            dismiss()
            listener?.onUpiClick(upiId, methodModel!!)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UpiFragmentListener) {
            listener = context
        }
    }

    interface UpiFragmentListener {
        fun onUpiClick(upiId: String, methodModel: PaymentMethodModel)
    }

    companion object {
        @JvmStatic
        fun newInstance(methodModel: PaymentMethodModel) =
                UpiFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(ARG_PARAM1, methodModel)
                    }
                }
    }
}
