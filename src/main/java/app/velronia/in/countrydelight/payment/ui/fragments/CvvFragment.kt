/*
 * Asks for a card's CVV in a bottom sheet before paying with a given payment method. newInstance
 * stores the PaymentMethodModel in the arguments and onCreate reads it back. onViewCreated enables
 * the pay button only once the entry is at least three characters long. Pressing pay sends the
 * typed CVV and the model to the host through CvvFragmentListener, picked up in onAttach, and then
 * closes the sheet.
 */
package app.velronia.`in`.countrydelight.payment.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentCvvBinding
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.utils.afterTextChanged
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val ARG_PARAM1 = "data"

class CvvFragment : BottomSheetDialogFragment() {

    /**
     * Nullable because it is filled only in onCreate when arguments exist; the pay handler asserts
     * it with !!.
     */
    private var methodModel: PaymentMethodModel? = null

    private lateinit var binding: FragmentCvvBinding

    private var listener: CvvFragmentListener? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Leaves the default bottom-sheet behavior untouched, so no expanded state or collapse skip is
     * forced here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            methodModel = it.getSerializable(ARG_PARAM1) as PaymentMethodModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCvvBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checked again on every text change. For example, 12 keeps the button disabled, while 123
        // or 1234 enables it; no upper length is checked here.
        binding.etCvv.afterTextChanged {
            binding.btnPay.isEnabled = it.length >= 3
        }
        binding.btnPay.setOnClickListener {
            val cvv = binding.etCvv.text.toString()
            // The host is called before dismiss, which is the reverse of the order used in the
            // card-options sheet.
            listener!!.onCvvPayClick(cvv, methodModel!!)
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = when (context) {
            is CvvFragmentListener -> context
            else -> return
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface CvvFragmentListener {
        fun onCvvPayClick(cvv: String, methodModel: PaymentMethodModel)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param methodModel Parameter 1.
         * @return A new instance of fragment CvvFragment.
         */
        @JvmStatic
        fun newInstance(methodModel: PaymentMethodModel) =
            CvvFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, methodModel)
                }
            }
    }
}
