/*
 * onCreateView inflates the binding first, then initUI and setListener use it, so that order has
 * to stay. The sheet shares the host activity's AiDietPlanViewModel, and that is where it reads
 * the recommendation response and the requestModel it sends again.
 */
package app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentErrorBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel

/**
 * Shown when the diet plan recommendation comes back with an error: binds the error's data, and
 * "try again" sends the same recommendation request once more.
 */
class ErrorBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: FragmentErrorBottomSheetBinding
    private val viewModel by activityViewModels<AiDietPlanViewModel>()

    /**
     * Gives the sheet's dialog CustomBottomSheetDialogTheme.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentErrorBottomSheetBinding.inflate(inflater, container, false)
        initUI()
        setListener()
        return binding.root
    }

    override fun initUI() {
        // The model is read once, when the view is built, so later responses do not refresh the
        // sheet. With no response yet, it binds null.
        binding.model = viewModel.aiDietPlanRecommendationResponseModel.value?.data
    }

    override fun setListener() {
        binding.imgCancel.setOnClickListener {
            dismiss()
        }
        binding.tvTryAgain.setOnClickListener {
            // The request goes through the shared view model, so its result reaches the view
            // model's observers after this sheet has closed.
            viewModel.getAiDietPlanRecommendation(viewModel.requestModel)
            dismiss()
        }
    }
}
