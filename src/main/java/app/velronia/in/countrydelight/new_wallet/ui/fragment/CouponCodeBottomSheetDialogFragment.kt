/*
 * Shows a bottom sheet where the user enters a coupon code, sends it with the current recharge
 * amount to the activity-scoped WalletPaymentViewModel, and reacts to the payment UI state that
 * comes back. initViews clears earlier offer state and wires the buttons and text watcher, then
 * observeLiveData collects the state flow. Each applied-offer result is copied into
 * WalletActivityViewModel.applyOfferAPIResponse so the host can see it. An error keeps the sheet
 * open with the message. A success clears the field, notifies the optional listener, hides the
 * keyboard and dismisses.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentCouponCodeBottomSheetBinding
import app.velronia.`in`.countrydelight.new_wallet.data.model.request.ApplyOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentUiEvents
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentViewModel
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.WalletActivityViewModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CouponCodeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentCouponCodeBottomSheetBinding
    /**
     * Both view models are scoped to the host activity, so their state is shared with it and
     * outlives this sheet.
     */
    private val viewModel: WalletActivityViewModel by activityViewModels()
    private val walletPaymentViewModel: WalletPaymentViewModel by activityViewModels()
    /**
     * Stays null unless setListener is called; a success then only dismisses the sheet.
     */
    private var listener: CouponListener?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog from onCreateDialog already exists here, so its window background can be set
        // before the layout is inflated.
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_transparent)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_code_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etCouponCode.setText("")
        binding.etCouponCode.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etCouponCode, 0)
        binding.etCouponCode.setText("")

        initViews()

        observeLiveData()
    }

    private fun observeLiveData(){
        lifecycleScope.launch {
                // Collection runs while the fragment is at least CREATED, so state updates still
                // arrive when it is not started.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // collectLatest cancels handling of an older state once a newer one is
                    // emitted.
                    walletPaymentViewModel.walletPaymentUiStates.collectLatest { walletPaymentUiStates ->
                        if(walletPaymentUiStates.isLoading){
                            CustomProgressDialog.show(requireContext())
                        }else{
                            CustomProgressDialog.dismiss()
                        }
                        // A null appliedOffer means no result yet, and an offer whose error is
                        // null matches neither branch, so the UI is left unchanged.
                        walletPaymentUiStates.appliedOffer?.let {
                            // postValue forwards every result, success or error, to the
                            // activity-level LiveData.
                            viewModel.applyOfferAPIResponse.postValue(it)
                            if (it.error == true){
                                binding.imgRemove.visibility=View.VISIBLE
                                binding.tvError.text=it.message
                                binding.tvError.visibility=View.VISIBLE
                                binding.etCouponCode.setBackgroundResource(R.drawable.bg_coupon_et_error)
                            } else if (it.error == false) {
                                binding.imgRemove.visibility=View.GONE
                                binding.tvError.visibility=View.GONE
                                binding.etCouponCode.setText("")
                                binding.etCouponCode.setBackgroundResource(R.drawable.bg_coupon_et)
                                // The listener is only called on success and always with true; the
                                // error branch never calls it.
                                if (listener!=null){
                                    listener?.onAutopayCouponApplied(true)
                                }
                                hideKeybaord(binding.etCouponCode)
                                dismiss()
                            }
                        }
                    }

                }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(
            requireContext(), R.style.MyTransparentBottomSheetDialogTheme
        )

        return bottomSheetDialog
    }
    private fun initViews() {
        // This runs before observeLiveData starts collecting, so an offer applied in an earlier
        // session is not replayed, which would otherwise dismiss the sheet at once.
        walletPaymentViewModel.resetWalletPaymentUiStates()
        viewModel.applyOfferAPIResponse.value=null
        binding.imgCancel.setOnClickListener {
            viewModel.applyOfferAPIResponse.value=null
            binding.etCouponCode.setText("")
            hideKeybaord(binding.etCouponCode)
            dismiss()
        }
        binding.imgRemove.setOnClickListener {
            binding.etCouponCode.setText("")
            binding.tvError.visibility=View.GONE
            // Clearing the error restores this neutral outline, not the bg_coupon_et background
            // set after a success.
            binding.etCouponCode.setBackgroundResource(R.drawable.shape_rectangle_corners_eight_stroke_cool_grey)
            binding.imgRemove.visibility=View.GONE
        }
        binding.etCouponCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Any edit hides the error message; the remove icon then shows only while the text is
            // non-empty, so deleting the last character hides it.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.tvError.visibility=View.GONE
                binding.imgRemove.visibility=View.VISIBLE
                if (p0.toString().isEmpty()){
                    binding.imgRemove.visibility=View.GONE
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        // The field is trimmed first, so blank input such as "  " sends no request.
        binding.btnApply.setOnClickListener {
            val couponCode=binding.etCouponCode.text.toString().trim()
            if (couponCode.isNotEmpty()){
                // The recharge amount is read at click time, so it reflects the latest value held
                // by the payment view model.
                val totalAmount=walletPaymentViewModel.rechargeAmount.get()
                val sendOfferDataRequest= ApplyOfferRequest(couponCode=couponCode, rechargeAmount = totalAmount)
                walletPaymentViewModel.onWalletPaymentEvent(WalletPaymentUiEvents.GetAppliedOfferOnRechargeAmount(sendOfferDataRequest))
            }
        }

    }
    fun hideKeybaord(v: View) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The soft keyboard is hidden using the window token of the given view.
        imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
    }
    fun setListener(listener: CouponListener) {
        this.listener = listener
    }
    /**
     * Implemented by the host to learn that a coupon was accepted.
     */
    interface CouponListener {
        fun onAutopayCouponApplied(isSuccess: Boolean)
    }
}
