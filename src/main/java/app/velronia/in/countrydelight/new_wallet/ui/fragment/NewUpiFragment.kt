/*
 * Shows a bottom sheet where the user types a UPI ID, picks from suggested handles, and hands the
 * entered ID to a WalletPaymentClickListener. onCreate reads the fragment arguments, then
 * onViewCreated wires the text watcher, the Apply and cancel buttons and the suggestion list. Each
 * edit revalidates the text to enable Apply and decides whether suggestions show. The listener has
 * to be set through setWalletPaymentClickListener before Apply is tapped, since a null listener is
 * skipped while the sheet still dismisses.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentAddUpiBinding
import app.velronia.`in`.countrydelight.new_wallet.interfaces.WalletPaymentClickListener
import app.velronia.`in`.countrydelight.payment.helpers.PaymentEventHandler
import app.velronia.`in`.countrydelight.payment.ui.adapters.BasicTextAdapter
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.afterTextChanged
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.regex.Pattern

class NewUpiFragment : BottomSheetDialogFragment(),
		BasicTextAdapter.OnTextClickListener {

	private lateinit var binding: FragmentAddUpiBinding
	private var amount: String? = null
	private var upiHandles: ArrayList<String>? = null
	private var walletPaymentClickListener: WalletPaymentClickListener? = null
	private var autopay: Boolean? = false
	private var isOneTapAutoPay = false

	override fun getTheme(): Int {
		return R.style.MyTransparentBottomSheetDialogTheme
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = BottomSheetDialog(requireContext(), theme)
		// With skipCollapsed set and the state forced to expanded, the sheet opens at full height
		// and dragging it down hides it instead of stopping at a collapsed height.
		dialog.behavior.skipCollapsed = true
		dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
		return dialog
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			amount = it.getString(ARG_PARAM1)
			upiHandles = it.getStringArrayList(ARG_PARAM2)
			// The default false means autopay stays non-null whenever arguments exist.
			autopay = it.getBoolean("autopay", false)
			isOneTapAutoPay = it.getBoolean("isOneTapAutoPay", false)

		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		dialog?.window?.setBackgroundDrawableResource(R.color.dialog_transparent)
		dialog?.setCancelable(true)
		this.binding = FragmentAddUpiBinding.inflate(inflater,container, false)
		binding.imgCancel.visibility = View.VISIBLE
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		MoengageEventHandler.paymentmethodAdd(requireContext(),"MF Payment Details capture","UPI","Payment method")
		binding.btnSave.text = getString(R.string.apply)
		binding.etNewUpi.afterTextChanged {
			// Suggestions show only while a name is being typed; once the text is empty or already
			// has an "@", the handle list is hidden.
			if(it.isEmpty() || it.contains("@"))
				binding.rvSuggestion.visibility = View.GONE
			else
				binding.rvSuggestion.visibility = View.VISIBLE
			binding.btnSave.isEnabled = validateUPI(it)
		}
		binding.etNewUpi.requestFocus()
		binding.btnSave.setOnClickListener {
			MoengageEventHandler.paymentmethodAdd(requireContext(),"MF Payment - Apply","UPI","Payment method")
			val upi = binding.etNewUpi.text.toString()
			Utils.hideKeyboard(this)
			walletPaymentClickListener?.onUpiPayBtnClick(upi)
			dismiss()
		}
		binding.imgCancel.setOnClickListener {
			// In one-tap autopay mode, cancelling also finishes the hosting activity before the
			// sheet is dismissed.
			if(isOneTapAutoPay){
				requireActivity().finish()
			}
			dismiss()
		}
		// The adapter is attached only when handles were passed, so an empty or missing list
		// leaves the suggestion view without an adapter.
		if(!upiHandles.isNullOrEmpty()){
			binding.rvSuggestion.adapter = BasicTextAdapter(upiHandles!!,this)
		}
	}

	fun setWalletPaymentClickListener(listener: WalletPaymentClickListener) {
		walletPaymentClickListener = listener
	}


	// Accepts any text of the form "<name>@<handle>"
	fun validateUPI(upi: String?): Boolean {
		// Each side of "@" needs at least one character: "abc@xyz" passes, but "@xyz" and "abc@"
		// fail, and "a@b@c" passes because the groups can span extra "@" signs.
		val regex = "^(.+)@(.+)$"
		val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
		val matcher = pattern.matcher(upi)
		return matcher.find()
	}

	override fun onTextClick(text: String) {
		try {
			val logViewProductList: HashMap<String, Any> = HashMap()
			// A null autopay and false both log "UPI"; only true logs "Autopay".
			logViewProductList["payment_method"] = if(autopay != null) if(autopay == true) "Autopay" else "UPI" else "UPI"
			logViewProductList["handle"] = text
			PaymentEventHandler.onUpiHandleSelection(requireContext(),logViewProductList)
		} catch (e: java.lang.Exception) {
			e.printStackTrace()
		}
		// The tapped handle is appended to whatever the user already typed, and the text watcher
		// then re-runs validation on the combined text.
		binding.etNewUpi.append(text)
	}

}

private const val ARG_PARAM1 = "amount"

private const val ARG_PARAM2 = "upi_handles"
