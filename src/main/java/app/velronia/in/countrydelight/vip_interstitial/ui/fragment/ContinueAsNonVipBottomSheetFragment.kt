/*
 * Shows a bottom sheet comparing the cart with and without VIP membership, reading both cart
 * models from the activity-scoped ProductViewModel. onCreateView inflates the binding, then
 * onViewCreated logs an experiment event, fills two price labels and wires the buttons. The VIP
 * and non-VIP buttons report the choice to the listener given to newInstance, then dismiss the
 * sheet.
 */
package app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentContinueAsNonVipBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentEventHandler
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel

class ContinueAsNonVipBottomSheetFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: FragmentContinueAsNonVipBottomSheetBinding
    /**
     * Scoped to the host activity, so the cart values prepared there are the ones shown here.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    /**
     * Set only by newInstance and not kept in arguments; a button click before it is assigned
     * only closes the sheet.
     */
    lateinit var continueAsNonVipInterface: ContinueAsNonVipInterface

    companion object {
        @JvmStatic
        fun newInstance(listener: ContinueAsNonVipInterface): ContinueAsNonVipBottomSheetFragment {
            val fragment = ContinueAsNonVipBottomSheetFragment()
            fragment.continueAsNonVipInterface = listener
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContinueAsNonVipBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both steps read binding, which onCreateView has already assigned.
        initUI()
        setListener()
    }

    override fun initUI() {
        // Runs on every view creation, so a recreated sheet logs the event again; below, totals of
        // 500.0 without VIP and 420.5 with VIP give 79.5, cut by toInt to 79, and a null total
        // counts as 0.
        ExperimentEventHandler.trialToRegularVipExperiment(
            "Yes",
            bottomSheetView = "NON VIP BOTTOM SHEET"
        )

        // Amount saved with VIP: cart total without VIP minus cart total with VIP
        binding.tvPoint1Price.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
            ((viewModel.getCartValueModelWithoutVIP().totalAmountToPay?.toDouble()
                ?: 0.0) - (viewModel.getCartValueModelWithVIP().totalAmountToPay?.toDouble() ?: 0.0)).toInt()
        )
        // The benefit comes from the non-VIP cart model, and a null value is shown as zero.
        binding.tvPoint2Price.text = PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
            viewModel.getCartValueModelWithoutVIP().membershipBenefit?.toDouble() ?: 0.0
        )
    }

    override fun setListener() {
        binding.apply {
            tvVipBtn.setOnClickListener {
                // The choice reaches the listener before the sheet is dismissed.
                if (::continueAsNonVipInterface.isInitialized) continueAsNonVipInterface.onSaveMoreAsVipCLicked()
                dismiss()
            }
            tvNonVipBtn.setOnClickListener {
                if (::continueAsNonVipInterface.isInitialized) continueAsNonVipInterface.onContinueAsNonVipCLicked()
                dismiss()
            }

            ivCrossButton.setOnClickListener {
                // Closes without calling the listener, so neither choice is reported.
                dialog?.dismiss()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogWithCrossTheme
    }

}
