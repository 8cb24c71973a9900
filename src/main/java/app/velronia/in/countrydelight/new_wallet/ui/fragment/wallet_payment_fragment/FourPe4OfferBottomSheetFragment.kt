/*
 * Shows a bottom sheet describing a single product offer, built from the product detail held by
 * the activity's shared WalletPaymentViewModel. onCreateView inflates the binding first, then
 * fills the views and wires the buttons. The view model's productDetailFor4Pe4BottomSheet must be
 * set before the sheet is shown, because it is read only once while the view is being built.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.Bottomsheet4pe4OfferBinding
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.loadImageWithGlide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FourPe4OfferBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var binding: Bottomsheet4pe4OfferBinding

    /**
     * Scoped to the host activity, so this sheet sees the same instance and data that the activity
     * set.
     */
    private val walletPaymentViewModel: WalletPaymentViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = Bottomsheet4pe4OfferBinding.inflate(inflater, container, false)
        // The binding must be assigned before these two calls, because both read the lateinit
        // binding.
        initUi()
        handleCLicks()
        return binding.root
    }

    private fun initUi() {
        // Makes the window background transparent so the sheet's own drawn background shows.
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_transparent)


        // Price per unit; falls back to 0.0 when no price or no non-zero quantity is known
        val priceForSingle = walletPaymentViewModel.productDetailFor4Pe4BottomSheet?.productPrice?.let {
            walletPaymentViewModel.productDetailFor4Pe4BottomSheet?.productQuantity
                ?.takeIf { quantity -> quantity.toDouble() != 0.0 }
                ?.let { quantity -> it / quantity }
        } ?: 0.0
        // For example, a price of 120.0 with a quantity of 4 gives "30.0", which is shown as the
        // struck-through unit price.
        val s = priceForSingle.toString()
        val spannable = SpannableString(s)
        // The strike covers the whole string, from index 0 to its length.
        spannable.setSpan(StrikethroughSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.clOrderDetail.background = Utils.roundedCornersDrawable(
            0,
            R.color.transparent,
            requireContext().getColor(R.color.white),
            0,
            0,
            Utils.dpToPx(16f),
            Utils.dpToPx(16f),
            Utils.dpToPx(16f),
            Utils.dpToPx(16f),
            false
        )
        binding.tvOrderTiming.text = getString(R.string.tomorrow_5am_7am)
        binding.ivProductImage.loadImageWithGlide(walletPaymentViewModel.productDetailFor4Pe4BottomSheet?.productUrl)
        binding.tvProductName.text = walletPaymentViewModel.productDetailFor4Pe4BottomSheet?.productName
        // When no offer price is known, the text shows ₹0.0.
        binding.tvOfferPrice.text = walletPaymentViewModel.productDetailFor4Pe4BottomSheet?.productLabel + " • ₹" + (walletPaymentViewModel.productDetailFor4Pe4BottomSheet?.productOfferPrice ?: 0.0)
        binding.tvActualPrice.text = spannable
        binding.tvSubscriptionType.text = walletPaymentViewModel.productDetailFor4Pe4BottomSheet?.productFrequency
        binding.tvQuantity.text = "x" + (walletPaymentViewModel.productDetailFor4Pe4BottomSheet?.productQuantity)
    }

    override fun getTheme(): Int {
        return R.style.MyTransparentBottomSheetDialogTheme
    }

    private fun handleCLicks() {
        binding.imgCancel.setOnClickListener {
            dismiss()
        }

        // This button only closes the sheet; it starts no further action here.
        binding.tvAddMoney.setOnClickListener {
            dismiss()
        }
    }
}
