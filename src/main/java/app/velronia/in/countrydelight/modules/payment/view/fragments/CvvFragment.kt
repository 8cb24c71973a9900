/*
 * Collects a card security code in a bottom sheet and hands it to the hosting context, together
 * with the card passed in at creation. newInstance stores the PaymentMethodModel under "data", and
 * onCreate reads it back. onViewCreated enables the pay button only while the entered text has at
 * least three characters. Pressing pay calls the listener set in onAttach and then dismisses the
 * sheet.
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

class CvvFragment : BottomSheetDialogFragment() {
    private var methodModel: PaymentMethodModel? = null

    /**
     * Stays null unless the host context implements CvvFragmentListener.
     */
    private var listener: CvvFragmentListener? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog keeps the default bottom-sheet behaviour, without the forced expansion the
        // other two sheets apply.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            methodModel = it.getSerializable("data") as PaymentMethodModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cvv, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val et = requireView().findViewById<EditText>(R.id.et_cvv)
        et.afterTextChanged {
            // Re-evaluated after every edit: "12" disables the button, while "123" or "1234"
            // enables it; no upper length is checked here.
            requireView().findViewById<Button>(R.id.btn_pay).isEnabled = it.length >= 3
        }
        requireView().findViewById<Button>(R.id.btn_pay).setOnClickListener {
            // Reads the text fresh at click time rather than from the watcher. The non-null
            // assertions require a host listener and the card arguments from newInstance.
            listener!!.onCvvPayClick(requireView().findViewById<EditText>(R.id.et_cvv).text.toString(),methodModel!!)
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(methodModel: PaymentMethodModel) = CvvFragment().apply {
            arguments =
                Bundle().apply {
                    putSerializable("data", methodModel)
                }
        }

    }

    interface CvvFragmentListener {
        fun onCvvPayClick(cvv: String,methodModel:PaymentMethodModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CvvFragmentListener) {
            listener = context
        }
    }
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
