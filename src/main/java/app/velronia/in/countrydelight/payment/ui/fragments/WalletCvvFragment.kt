/*
 * Shows a transparent bottom sheet that asks for a card CVV. Its title ends with the last four
 * characters of the payment method's title, and its Pay button shows the amount. newInstance puts
 * the method and the amount in the arguments and onCreate reads them. onViewCreated builds the
 * title, focuses the CVV field and opens the keyboard. Callers register callbacks through
 * setListener or setWalletPaymentClickListener, and Pay notifies whichever are set before
 * dismissing the sheet.
 */
package app.velronia.`in`.countrydelight.payment.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentCvvWalletBinding
import app.velronia.`in`.countrydelight.new_wallet.interfaces.WalletPaymentClickListener
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.utils.afterTextChanged
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val ARG_PARAM1 = "data"
/**
 * Key for the amount string shown on the Pay button; it is stored with putSerializable and read
 * back with getSerializable.
 */
private const val ARG_PARAM = "amount"

class WalletCvvFragment : BottomSheetDialogFragment() {
    private var methodModel: PaymentMethodModel? = null
    private var rechargeAmount: String? = null
    private lateinit var binding: FragmentCvvWalletBinding

    override fun getTheme() = R.style.MyTransparentBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            methodModel = it.getSerializable(ARG_PARAM1) as PaymentMethodModel
            rechargeAmount = it.getSerializable(ARG_PARAM) as String?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window background so the layout's own shape shows through; the dialog already
        // exists here because onCreateDialog runs before onCreateView.
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_transparent)
        dialog?.setCancelable(true)
        binding = FragmentCvvWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null amount becomes an empty string, giving "Pay ₹ " with no figure.
        binding.btnPay.text = "Pay ₹ ${rechargeAmount.orEmpty()}"
        // Takes the last four characters of the trimmed title, so " Visa 4321 " gives "4321"; a
        // trimmed title shorter than four characters, or a null title or model, gives an empty
        // string.
        val lastFourDigits = methodModel?.title?.trim()?.toString().orEmpty().let { text ->
            return@let if (text.length >= 4) text.substring(text.length - 4) else ""
        }
        binding.tvCardTitle.text = spannableText(getString(R.string.txt_card_payment),lastFourDigits)
        binding.etCvv.afterTextChanged {
            // Pay is enabled once the CVV field holds three or more characters.
            binding.btnPay.isEnabled = it.length >= 3
        }
        // Focusing the field first lets showSoftInput target it, so the keyboard rises as soon as
        // the sheet opens.
        binding.etCvv.requestFocus()
        val imm: InputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etCvv, 0)
        binding.btnPay.setOnClickListener {
            val cvv = binding.etCvv.text.toString()
            // Each listener that is set gets called: the method callback only when a model was
            // passed, and the wallet callback with the CVV alone. The sheet closes after both.
            methodModel?.let { listener?.onCvvPayClick(cvv, it) }
            walletPaymentClickListener?.onWalletCvvClick(cvv)
            dismiss()
        }
        binding.imgCancel.setOnClickListener {
            dismiss()
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.MyTransparentBottomSheetDialogTheme)
    }
    /**
     * Builds the title from str in steel grey followed by footerAmount in the dark colour. The
     * poppins_medium typeface is set on the first character and then on the rest, so the whole
     * text ends up in that typeface.
     */
    private fun spannableText(str: String,footerAmount : String): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append(str)
        try {
            spannableBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.steel_grey)),
                spannableBuilder.length - str.length, spannableBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // If str is empty these ranges do not fit and setSpan throws; the catch prints the
            // trace and the method goes on to append footerAmount.
            spannableBuilder.setSpan(TypefaceSpan("poppins_medium"), 0, 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        } catch(e : Exception ) {
            e.printStackTrace()
        }
        spannableBuilder.append(footerAmount)
        // The range covers only the appended characters: with a 20-character str and "4321" it
        // spans 20 to 24.
        spannableBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.dark)),
            spannableBuilder.length - footerAmount.length, spannableBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        try {
            // Starts at 1 because the first character received this typeface above; the two spans
            // together cover the full text.
            spannableBuilder.setSpan(TypefaceSpan("poppins_medium"), 1,spannableBuilder.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }catch(e : Exception){
            e.printStackTrace()
        }
        return spannableBuilder
    }

    interface CvvFragmentListener {
        fun onCvvPayClick(cvv: String, methodModel: PaymentMethodModel)
    }

    /**
     * Both callbacks are assigned from outside through the setters below, not from the host in
     * onAttach.
     */
    private var listener: CvvFragmentListener? = null
    private var walletPaymentClickListener: WalletPaymentClickListener? = null

    /**
     * For the wallet screen's saved-card payment: Pay hands the CVV to onWalletCvvClick.
     */
    fun setWalletPaymentClickListener(listener: WalletPaymentClickListener) {
        walletPaymentClickListener = listener
    }
    /**
     * Registers the callback that receives the CVV together with the payment method.
     */
    fun setListener(listener: CvvFragmentListener) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(
            methodModel: PaymentMethodModel, amount: String?
        ) =
            WalletCvvFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM, amount)
                    putSerializable(ARG_PARAM1, methodModel)
                }
            }
    }
}
