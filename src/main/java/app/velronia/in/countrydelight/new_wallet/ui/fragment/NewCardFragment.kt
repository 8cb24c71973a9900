/*
 * Shows a bottom sheet where the user enters card number, name, expiry and CVV, then hands the
 * card to the host through WalletPaymentClickListener. Arguments read in onCreate decide whether
 * the save checkbox is hidden, whether an applied-offer banner appears and what the pay button
 * says. Text watchers keep the save button enabled only while the fields reach minimum lengths and
 * insert the expiry slash. On save, a card with an offer is sent to the activity-scoped
 * WalletPaymentViewModel for validation, and the observer started in onCreateView pays and
 * dismisses once the offer proves applicable. A card without an offer is passed to the listener at
 * once.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentAddCardBinding
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.ValidateJusPayOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.interfaces.WalletPaymentClickListener
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentUiEvents
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentViewModel
import app.velronia.`in`.countrydelight.payment.data.models.NewCardModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.afterTextChanged
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class NewCardFragment : BottomSheetDialogFragment() {
    lateinit var binding : FragmentAddCardBinding
    /**
     * Nullable only when no arguments were given; Bundle getters return 0.0 or false for absent
     * keys, so with arguments these always hold a value.
     */
    private var rechargeAmount: Double? = null
    private var isAutoPay: Boolean? = null
    private var isShowJusPayOffer: Boolean? = null
    /**
     * When true, cancelling the sheet also finishes the host activity.
     */
    private var isOneTapAutoPay = false
    private var walletPaymentClickListener: WalletPaymentClickListener? = null
    /**
     * Scoped to the activity, so the state and the offer response are shared with the screen that
     * opened this sheet.
     */
    private val walletPaymentViewModel by activityViewModels<WalletPaymentViewModel>()
    /**
     * Holds the last card built by saveCard; the observer reuses it when the offer validation
     * result arrives.
     */
    var cardModel=NewCardModel()
    override fun getTheme(): Int {
        return R.style.MyTransparentBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            theme
        )
        // With skipCollapsed and the expanded state set together, the sheet opens fully and is
        // never left half open.
        dialog.behavior.skipCollapsed = true // No more transition from collapsed to expanded
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, which depends on isAutoPay and isShowJusPayOffer already being
        // set.
        arguments?.let {
            rechargeAmount = it.getDouble("rechargeAmount")
            isAutoPay = it.getBoolean("isAutoPay")
            isShowJusPayOffer =  it.getBoolean("isShowJusPayOffer")
            isOneTapAutoPay = it.getBoolean("isOneTapAutoPay", false)
        }
    }

    private fun handleClicks() {
        binding.etCvv.afterTextChanged { s->
            try {
                // All three listeners apply the same rule: number over 11 characters, expiry over
                // 4 and CVV over 2, so "4111111111111111", "07/27" and "123" enable the button
                // while "07/2" does not.
                binding.btnSave.isEnabled = (binding.etNumber.text.toString().length > 11 && binding.etValid.text.toString().length > 4 && s.length > 2)
            } catch (e: Exception) {
                e.printStackTrace()
                binding.btnSave.isEnabled = true
            }
        }
        binding.etNumber.afterTextChanged { s ->
            try {
                binding.btnSave.isEnabled = (s.length > 11 && binding.etValid.text.toString().length > 4 && binding.etCvv.text.toString().length > 2)
            } catch (e: Exception) {
                e.printStackTrace()
                binding.btnSave.isEnabled = true
            }
        }
        binding.etValid.afterTextChanged { s ->
            try {
                binding.btnSave.isEnabled = (binding.etNumber.text.toString().length > 11 && s.length > 4 && binding.etCvv.text.toString().length > 2)
            } catch (e: Exception) {
                e.printStackTrace()
                binding.btnSave.isEnabled = true
            }
        }

        // Inserts "/" after the month and removes it again on backspace
        binding.etValid.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value: String = s.toString()
                // Typing the second month digit (start 1) appends the slash, so "0" then "7"
                // becomes "07/"; the setText call fires this watcher again, but at length 3
                // neither branch matches, so it stops.
                if (value.length == 2 && start == 1) {
                    binding.etValid.setText("$value/")
                } else if (value.length == 2 &&  before == 1) {
                    val temp = value.substring(0, 1)
                    binding.etValid.setText(temp)
                }
                // setText puts the cursor at the start, so it is moved back to the end to let
                // typing continue.
                binding.etValid.text?.let { binding.etValid.setSelection(it.length) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.btnSave.setOnClickListener {
            // Demands a slash besides the lengths, since saveCard splits the expiry on it.
            if (binding.etNumber.text.toString().length >=  12 && binding.etValid.text.toString().length >= 5
                && binding.etValid.text.toString().contains("/")){
                saveCard()
            }
        }
        binding.imgRemoveCoupon.setOnClickListener {
            // Setting the field on the current state value clears the stored response without
            // emitting a new state.
            walletPaymentViewModel.walletPaymentUiStates.value.validateJusPayOfferResponse = null
            dismiss()
        }
        binding.imgCancel.setOnClickListener {
            // Cancelling exits the whole activity in the one-tap autopay flow, not just the sheet.
            if (isOneTapAutoPay) {
                requireActivity().finish()
            }
            walletPaymentViewModel.walletPaymentUiStates.value.validateJusPayOfferResponse = null
            dismiss()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_transparent)
        dialog?.setCancelable(true)
        binding = FragmentAddCardBinding.inflate(inflater, container, false)
        // Starts collecting before the clicks are wired, so a validation result arriving later is
        // handled by this sheet.
        setObserver()
        //visible the transparent imge image to cancle the sheet
        binding.imgCancel.visibility = View.VISIBLE
        //hide checkbox if it is from auto pay
        if (isAutoPay == true) {
            binding.cbSave.visibility = View.GONE
        }
        if (isShowJusPayOffer == true){
            binding.clBgOffer.visibility = View.VISIBLE
            arguments?.let {
                // Wraps the coupon code in quotes followed by the applied text, e.g. 'SAVE10' plus
                // the string resource.
                binding.txtCouponCode.text = "'"+it.getString("couponCode")+"' "+getString(R.string.applied_text)
                binding.txtCouponDescription.text = it.getString("couponDescription")
            }
        }
        handleClicks()
        return binding.root
    }
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MoengageEventHandler.paymentmethodAdd(requireContext(),"MF Payment Details capture","Credit Card/Debit Card","Payment method")
        try {
            // Only a positive amount relabels the button; 0.0, the value when the argument is
            // missing, keeps the layout's own label.
            rechargeAmount?.let {
                if (it >0.0){
                    // toInt truncates, so 499.75 is stored as "499" while the button shows the
                    // trimmed amount.
                    walletPaymentViewModel.rechargeAmount.set(rechargeAmount?.toInt()?.toString())
                    binding.btnSave.text="ADD MONEY \u20b9${Utils.getTrimmedValue(it)}"
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setWalletPaymentClickListener(listener: WalletPaymentClickListener){
        walletPaymentClickListener = listener
    }

    /**
     * Marks every failing field with an error, but builds and sends the card only when all checks
     * in the final condition pass.
     */
    private fun saveCard() {
        MoengageEventHandler.paymentmethodAdd(requireContext(),"MF Payment - Apply","Credit Card/Debit Card","Payment method")
        val number = binding.etNumber.text.toString()
        val name = binding.etName.text.toString()
        val expiry = binding.etValid.text.toString()
        val cvv = binding.etCvv.text.toString()
        if (isAutoPay == true) binding.cbSave.isChecked = true
        val isSave = binding.cbSave.isChecked
        if (number.length < 12) {
            binding.etNumber.error = getString(R.string.please_enter_correct_number)
        }
        if (expiry.length < 5) {
            binding.etValid.error = getString(R.string.please_fill_detail_in_format)
        }
        if (cvv.length < 3) {
            binding.etCvv.error = getString(R.string.please_enter_correct_cvv)
        }
        if (!expiry.contains("/")) {
            binding.etValid.error = getString(R.string.please_fill_detail_in_format)
        }
        // For "07/27" this gives month "07" and year "27".
        val cardInfo  = expiry.split("/")
        val expMonth = cardInfo[0]
        // The check is true when the month is not a number (null is not false) or lies outside 1
        // to 12, so "13" and "ab" both get the month error.
        if(expMonth.toDoubleOrNull()?.let { it < 1 || it > 12 } != false) {
            binding.etValid.error = getString(R.string.please_enter_correct_month)
        }
        val expYear  = cardInfo[1]
        // Requires an expiry of exactly 5 characters, which is stricter than the enabling rule of
        // more than 4.
        if(number.length >= 12 && expiry.length == 5 && (cvv.length >= 3) && expiry.contains("/") && expMonth.toDoubleOrNull()?.let { it >= 1 && it <= 12 } == true){
            cardModel = NewCardModel(number, name, expMonth, expYear, cvv, isSave,arguments?.getString("couponCode"),arguments?.getString("offerId"))
            // With an offer, payment waits for the validation result seen by setObserver instead
            // of going to the listener here.
            if (isShowJusPayOffer == true){
                binding.errorMessage.visibility = View.GONE
                walletPaymentViewModel.onWalletPaymentEvent(WalletPaymentUiEvents.ValidateJusPayOffer(ValidateJusPayOfferRequest(
                    cardModel.cardNumber,cardModel.offerCode)))
            }
            else {
                walletPaymentClickListener?.onNewCardPayBtnClick(cardModel)
                // Clears any earlier offer response so the observer does not act on it while the
                // sheet is dismissed.
                walletPaymentViewModel.walletPaymentUiStates.value.validateJusPayOfferResponse = null
                Utils.hideKeyboard(this)
                dismiss()
            }
        }
    }
   /**
    * Runs in the fragment's lifecycleScope, so collection lasts until the fragment is destroyed.
    */
   private fun setObserver(){
       lifecycleScope.launch {
           launch {
               // collectLatest drops work for an older state when a newer one arrives; only states
               // carrying a validation response are acted on.
               walletPaymentViewModel.walletPaymentUiStates.collectLatest{
                   it.validateJusPayOfferResponse?.let { walletPaymentUIStates ->
                       Glide.with(requireContext()).asDrawable()
                           .load(walletPaymentUIStates.offerValidationResponse?.instrumentIconUrl)
                           .into(object : CustomTarget<Drawable>() {
                               override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                   // Glide delivers the card network icon asynchronously; its
                                   // bounds are fixed to 20 dp square because setCompoundDrawables
                                   // uses the given bounds as they are.
                                   resource.setBounds(
                                       0,
                                       0,
                                       Utils.dpToPx(20f).toInt(),
                                       Utils.dpToPx(20f).toInt()
                                   )
                                   binding.etNumber.setCompoundDrawables(null, null, resource, null)
                               }
                               override fun onLoadCleared(placeholder: Drawable?) {}
                           })
                       // An applicable offer pays with the extra true argument, unlike the plain
                       // path in saveCard, then clears the response and closes the sheet.
                       if (walletPaymentUIStates.offerValidationResponse?.isOfferApplicable == true) {
                           walletPaymentClickListener?.onNewCardPayBtnClick(cardModel, true)
                           binding.errorMessage.visibility = View.GONE
                           walletPaymentViewModel.walletPaymentUiStates.value.validateJusPayOfferResponse = null
                           Utils.hideKeyboard(this@NewCardFragment)
                           dismiss()
                       }
                       else {
                           // A rejected offer keeps the sheet open, marks the number box red and
                           // shows the error text, which saveCard hides again on the next attempt.
                           binding.textInputLayout.setBoxStrokeColor(resources.getColor(R.color.redColor))
                           binding.errorMessage.visibility = View.VISIBLE
                       }
                   }
               }
           }
       }
   }
}
