/*
 * Shows a bottom sheet where the user types an amount, and passes the raw text to the listener
 * registered through setListener. The pay button is enabled only while the field holds at least
 * two characters. A tap sends the text to the listener and then closes the sheet.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.utils.afterTextChanged
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LimitBalanceAutoPayFragment : BottomSheetDialogFragment() {
    private var listener: LimitFragmentListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing the theme from the getTheme override styles the dialog with
        // BottomSheetDialogTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_limit_balance_auto_pay, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<EditText>(R.id.et_amount).afterTextChanged {
            // Enable pay button once at least 2 characters are entered
            requireView().findViewById<Button>(R.id.btn_pay).isEnabled = it.length >= 2
        }
        requireView().findViewById<Button>(R.id.btn_pay).setOnClickListener {
            // The text is not parsed or checked, so typing 500 reaches onLimitEntered as the
            // string "500".
            val amount = requireView().findViewById<EditText>(R.id.et_amount).text.toString()
            listener!!.onLimitEntered(amount)
            // The sheet is dismissed only after the listener has handled the amount.
            dismiss()
        }
    }

    fun setListener(listener: LimitFragmentListener) {
        this.listener = listener
    }

    interface LimitFragmentListener {
        fun onLimitEntered(amount: String)
    }

    /**
     * onCreateDialog reads this value when it builds the BottomSheetDialog.
     */
    override fun getTheme() = R.style.BottomSheetDialogTheme

    companion object {
        @JvmStatic
        fun newInstance() = LimitBalanceAutoPayFragment()
    }
}
