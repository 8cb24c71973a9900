/*
 * Shows a feedback bottom sheet whose close button reports the wallet recharge amount through
 * MoengageEventHandler and then ends the host activity.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import app.velronia.`in`.countrydelight.databinding.BottomsheetSubmitFeedbackBinding
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentViewModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SubmitFeedbackBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetSubmitFeedbackBinding

    /**
     * Scoped to the host activity, so this reads the same WalletPaymentViewModel instance, and the
     * recharge amount, that other screens of that activity set.
     */
    private val walletPaymentViewModel: WalletPaymentViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetSubmitFeedbackBinding.inflate(inflater)
        // The binding must be assigned before this call, because the listener setup reads it.
        handleClicks()
        return binding.root
    }

    private fun handleClicks() {
        binding.close.setOnClickListener {
            // An unset (null) recharge amount is sent as an empty string.
            MoengageEventHandler.editWalletAmount(
                requireContext(),
                "Merged",
                walletPaymentViewModel.rechargeAmount.get() ?: ""
            )
            // Closing finishes the whole activity, not only this sheet.
            requireActivity().finish()
        }
    }
}
