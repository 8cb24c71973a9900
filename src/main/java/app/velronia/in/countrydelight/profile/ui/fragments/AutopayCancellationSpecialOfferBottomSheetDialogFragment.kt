/*
 * Builds the sheet from an AutopayCashbackModel that newInstance stores as a serialized argument,
 * and reads it back in onCreate before onCreateView fills the views from it. The host passes its
 * callbacks through setListener; the listener is held only in a field, so until it is set the two
 * buttons do nothing.
 */
package app.velronia.`in`.countrydelight.profile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.AutopayCancellationSpecialOfferBottomSheetFragmentBinding
import app.velronia.`in`.countrydelight.profile.data.models.AutopayCashbackModel
import app.velronia.`in`.countrydelight.utils.loadImageWithGlide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Offered when the user cancels autopay: keep autopay with the cashback offer, or cancel anyway.
 * Both choices go to the listener, which dismisses the sheet; the close icon only dismisses.
 */
class AutopayCancellationSpecialOfferBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Implemented by the host; the sheet only reports which button was tapped and leaves any
     * dismissal to it.
     */
    interface SpecialOfferListener {
        fun onAcceptOfferClick()
        fun onCancelAutopayClick()
    }

    private lateinit var binding: AutopayCancellationSpecialOfferBottomSheetFragmentBinding
    private var listener: SpecialOfferListener? = null
    private var model: AutopayCashbackModel? = null

    companion object {
        private const val ARG_MODEL = "model"

        @JvmStatic
        fun newInstance(model: AutopayCashbackModel) =
            AutopayCancellationSpecialOfferBottomSheetDialogFragment().apply {
                // Kept in the arguments bundle under ARG_MODEL so onCreate can read it again when
                // the fragment is recreated.
                arguments = Bundle().apply { putSerializable(ARG_MODEL, model) }
            }
    }

    fun setListener(listener: SpecialOfferListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The string-keyed getSerializable is deprecated from API 33; a missing or differently
        // typed value becomes null through the safe cast.
        @Suppress("DEPRECATION")
        model = arguments?.getSerializable(ARG_MODEL) as? AutopayCashbackModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AutopayCancellationSpecialOfferBottomSheetFragmentBinding.inflate(inflater, container, false)
        // With no model, every view keeps the content from the layout.
        model?.let { offer ->
            binding.walletImg.loadImageWithGlide(offer.icon)
            binding.tvCashback.text = offer.cashback
            binding.tvTransactionCount.text = offer.cashback_transaction
            // Each button label is replaced only when the model supplies one, so a null label
            // keeps the layout's text.
            offer.continue_button_text?.let { binding.btnContinue.text = it }
            offer.cancel_button_text?.let { binding.btnCancelAutopay.text = it }
        }
        binding.btnContinue.setOnClickListener { listener?.onAcceptOfferClick() }
        binding.btnCancelAutopay.setOnClickListener { listener?.onCancelAutopayClick() }
        binding.imgCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    /**
     * Gives the sheet the app's BottomSheetDialogTheme instead of the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
