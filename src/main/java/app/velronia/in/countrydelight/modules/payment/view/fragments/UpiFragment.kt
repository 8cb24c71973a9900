/*
 * Shows a bottom sheet where the user types a UPI ID, then passes that ID to the hosting context
 * along with the payment method the sheet was created for. newInstance stores the method under
 * "data", onCreate reads it back, and onAttach keeps the context as listener when it implements
 * UpiFragmentListener. Tapping pay dismisses the sheet and calls onUpiClick.
 */
package app.velronia.`in`.countrydelight.modules.payment.view.fragments

import app.velronia.`in`.countrydelight.utils.afterTextChanged
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.payment.models.PaymentMethodModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UpiFragment : BottomSheetDialogFragment() {

    interface UpiFragmentListener {
        fun onUpiClick(upiId: String, method: PaymentMethodModel)
    }

    /**
     * Set only in onAttach, and only when the context implements UpiFragmentListener; the pay
     * handler expects it to be set.
     */
    private var listener: UpiFragmentListener? = null
    private var methodModel: PaymentMethodModel? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is non-nullable, so the arguments must hold a PaymentMethodModel under
            // "data", which newInstance provides.
            methodModel = it.getSerializable("data") as PaymentMethodModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_upi, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<EditText>(R.id.et_upi).afterTextChanged {
            // Recomputed on every edit: "ab" leaves the button disabled, "a@b" enables it.
            requireView().findViewById<Button>(R.id.btn_pay).isEnabled = it.length > 2
        }
        requireView().findViewById<Button>(R.id.btn_pay).setOnClickListener {
            // Read exactly as typed, with no trimming, before the sheet is dismissed.
            val upiId = requireView().findViewById<EditText>(R.id.et_upi).text.toString()
            dismiss()
            listener!!.onUpiClick(upiId, methodModel!!)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UpiFragment.UpiFragmentListener) {
            listener = context
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object {
        @JvmStatic
        fun newInstance(methodModel: PaymentMethodModel): UpiFragment {
            val fragment = UpiFragment()
            val args = Bundle()
            args.putSerializable("data", methodModel)
            fragment.arguments = args
            return fragment
        }
    }
}
