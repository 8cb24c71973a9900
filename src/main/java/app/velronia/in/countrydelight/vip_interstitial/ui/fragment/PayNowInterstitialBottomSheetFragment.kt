/*
 * Shows pay-now choices built from the cart total in the activity's shared ProductViewModel and
 * passes taps to a listener given by the caller. onCreateView inflates the binding. onViewCreated
 * then fills the three option rows and wires the clicks, so initUI and setListener need the
 * binding set first. onCreateDialog builds the dialog, and once it is showing it stretches the
 * sheet container and expands it.
 */
package app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentPayNowInterstitialBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen, non-cancellable sheet. Its buttons report to the listener passed in the
 * constructor. The listener can't go into the arguments: a sheet that the framework makes again
 * with the empty constructor (rotation, process restore) closes itself.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PayNowInterstitialBottomSheetFragment() :
    Hilt_PayNowInterstitialBottomSheetFragment() {

    /**
     * Set only by the one-argument constructor; when it is absent, onCreate dismisses the sheet.
     */
    lateinit var payNowInterstitialClickListeners: PayNowInterstitialClickListeners

    constructor(payNowInterstitialClickListeners: PayNowInterstitialClickListeners) : this() {
        this.payNowInterstitialClickListeners = payNowInterstitialClickListeners
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isInitialized on the property reference tests the lateinit field without throwing.
        if (!::payNowInterstitialClickListeners.isInitialized) dismiss()
    }

    /**
     * Scoped to the host activity, so the cart totals and payNowLayoutStyle are the same object
     * that other users of this activity's ProductViewModel see.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPayNowInterstitialBottomSheetBinding

    /**
     * All three rows get a model from the same cart total, with 0.0 used when it is null. Only the
     * first row is built unchecked; the other two are checked.
     */
    fun initUI() {
        binding.viewModel = viewModel
        binding.layout2PayOfferAmount.model =
            Utils.getEligibleOfferPayNowV2(
                amount = viewModel.cartValueModel.totalCartValue ?: 0.0,
                isChecked = false
            )
        binding.layout2PayCartValue.model =
            Utils.getEligibleOfferPayNowV2(
                amount = viewModel.cartValueModel.totalCartValue ?: 0.0,
                isChecked = true
            )
        binding.layout2PayViaWallet.model =
            Utils.getEligibleOfferPayNowV2(
                amount = viewModel.cartValueModel.totalCartValue ?: 0.0,
                isChecked = true
            )
        // Writes the second style into the shared view model, where anything else reading
        // payNowLayoutStyle picks it up.
        viewModel.payNowLayoutStyle.set(PayNowLayoutStyle.SECOND)
    }

    /**
     * Go back, continue and more options report to the listener and then dismiss. The three option
     * rows only report their position and leave the sheet open.
     */
    fun setListener() {
        binding.tvGoBack.setOnClickListener {
            payNowInterstitialClickListeners.onDismissClicked()
            dismiss()
        }
        binding.tvContinue.setOnClickListener {
            payNowInterstitialClickListeners.onContinueClicked()
            dismiss()
        }
        binding.ivMoreOptions.setOnClickListener {
            payNowInterstitialClickListeners.onMoreOptionsClicked()
            dismiss()
        }
        binding.layout2PayOfferAmount.root.setOnClickListener {
            // A row whose position is null reports 0.
            payNowInterstitialClickListeners.onItemClick(binding.layout2PayOfferAmount.position ?: 0)
        }
        binding.layout2PayCartValue.root.setOnClickListener {
            payNowInterstitialClickListeners.onItemClick(binding.layout2PayCartValue.position ?: 0)
        }
        binding.layout2PayViaWallet.root.setOnClickListener {
            payNowInterstitialClickListeners.onItemClick(binding.layout2PayViaWallet.position ?: 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        binding =
            FragmentPayNowInterstitialBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Runs after onCreateView, so the binding is ready for initUI and setListener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setListener()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet container is looked up once the dialog is showing, when its view hierarchy
            // is in place.
            setOnShowListener { dialogInterface ->
                try {
                    val behavior =
                        ((dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet))?.let { bottomSheet ->
                            BottomSheetBehavior.from(bottomSheet)
                                .also {
                                    setupFullHeight(bottomSheet)
                                }
                        }
                    // If the container isn't found, behavior is null and the state is left
                    // unchanged. Any exception here is printed, and the sheet keeps its default
                    // height and state.
                    behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Back presses and outside taps don't close it, so closing comes from the button
            // handlers.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // MATCH_PARENT makes the sheet fill its parent. Reassigning the params lets the view lay
        // itself out again.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
