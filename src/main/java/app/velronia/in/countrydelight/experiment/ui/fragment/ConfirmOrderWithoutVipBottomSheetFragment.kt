/*
 * Shows a bottom sheet with the money saved by ordering as VIP and lets the user pick VIP or carry
 * on without it. newInstance sets the listener and cart model as plain fields, not as Bundle
 * arguments. The savings figure is read from a ProductViewModel shared with the host activity.
 * Each button reports the choice through ContinueAsNonVipInterface and then dismisses the sheet.
 */
package app.velronia.`in`.countrydelight.experiment.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentConfirmOrderWithoutVipBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentEventHandler
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment.ContinueAsNonVipInterface

class ConfirmOrderWithoutVipBottomSheetFragment: BaseBottomSheetDialogFragment() {

    companion object {

        @JvmStatic
        fun newInstance(
            listener: ContinueAsNonVipInterface,
            cartModel : CartValueModel
        ): ConfirmOrderWithoutVipBottomSheetFragment {
            return ConfirmOrderWithoutVipBottomSheetFragment().apply {
                continueAsNonVipInterface = listener
                cartValueModel = cartModel
            }
        }
    }

    /**
     * Scoped to the activity, so this sheet reads the cart totals that the host screen has already
     * put there.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    private var cartValueModel: CartValueModel? = null
    lateinit var binding: FragmentConfirmOrderWithoutVipBottomSheetBinding
    /**
     * Set only by newInstance; the click handlers check isInitialized before calling it.
     */
    lateinit var continueAsNonVipInterface: ContinueAsNonVipInterface
    /**
     * onViewCreated calls initUI and setListener after this method, and both depend on binding
     * being set here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConfirmOrderWithoutVipBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setListener()
    }

    override fun initUI() {
        // Logs an event each time the view is created, then shows the savings. Null totals count
        // as 0.0 and toInt truncates, so 250.75 against 200.0 shows 50; if the VIP total is
        // higher, the figure is negative.
        ExperimentEventHandler.trialToRegularVipExperiment("Yes", experimentDescription = "CONFIRM ORDER WITHOUT VIP BOTTOM SHEET")
        // Savings shown is the difference between the non-VIP and VIP cart totals
        binding.tvSavings.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
            (viewModel.cartValueModelWithoutVIP.totalAmountToPay
                ?: 0.0).minus(viewModel.cartValueModelWithVIP.totalAmountToPay ?: 0.0).toInt()
        )
    }

    override fun setListener() {
        binding.ivCrossButton.setOnClickListener {
            dismiss()
        }

        binding.tvVipBtn.setOnClickListener {
            // The callback runs before dismiss; without a listener the button only closes the
            // sheet.
            if (::continueAsNonVipInterface.isInitialized) continueAsNonVipInterface.onSaveMoreAsVipCLicked()
            dismiss()
        }

        binding.tvNonVipBtn.setOnClickListener {
            if (::continueAsNonVipInterface.isInitialized) continueAsNonVipInterface.onContinueAsNonVipCLicked()
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogWithCrossTheme
    }

}
