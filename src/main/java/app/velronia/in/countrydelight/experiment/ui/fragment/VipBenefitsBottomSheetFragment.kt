/*
 * Shows a VIP benefits bottom sheet. onCreateView inflates and stores the binding, then
 * onViewCreated logs an experiment event and makes the cross button dismiss the sheet. The binding
 * must be assigned in onCreateView before setListener reads it, or the lateinit access throws.
 */
package app.velronia.`in`.countrydelight.experiment.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentVipBenefitsBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentEventHandler
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment.ContinueAsNonVipInterface

class VipBenefitsBottomSheetFragment : BaseBottomSheetDialogFragment() {
    lateinit var binding: FragmentVipBenefitsBottomSheetBinding

    /**
     * Scoped to the host activity, so this fragment gets the same ProductViewModel instance as
     * other fragments of that activity.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    lateinit var continueAsNonVipInterface: ContinueAsNonVipInterface


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVipBenefitsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setListener()
    }

    override fun initUI() {
        // Runs on each view creation and passes the sheet's name as the last argument.
        ExperimentEventHandler.trialToRegularVipExperiment(
            "Yes",
            null,
            null,
            null,
            null,
            null,
            null,
            "VIP BENEFITS BOTTOM SHEET"
        )

    }

    override fun setListener() {
        binding.ivCrossButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Overrides the dialog theme so the sheet uses the cross-button bottom sheet style.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogWithCrossTheme
    }


}
