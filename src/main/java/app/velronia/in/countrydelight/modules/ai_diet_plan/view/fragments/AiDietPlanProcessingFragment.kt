/*
 * Shows the diet plan processing screen while the activity-scoped view model fetches product extra
 * charges. Questionnaire data fills the layout model and the scanning animation. The
 * recommendation response decides between an error sheet and the review screen. onCreateView
 * assigns binding before any observer is registered, so observer callbacks can use it.
 */
package app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentAiDietPlanProcessingBinding
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.view.activities.AiDietPlanActivity
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel
import app.velronia.`in`.countrydelight.utils.Utils

class AiDietPlanProcessingFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so this fragment shares one view model instance with any other
     * fragment using activityViewModels in that activity.
     */
    private val viewModel: AiDietPlanViewModel by activityViewModels()
    private lateinit var binding: FragmentAiDietPlanProcessingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAiDietPlanProcessingBinding.inflate(inflater, container, false)
        initUI()
        setListener()
        // The fetch starts before observers attach; LiveData still delivers its latest value once
        // the view lifecycle becomes active.
        setObserver()
        return binding.root
    }

    override fun initUI() {
        // Runs on every view creation, so recreating the view sends the request again.
        viewModel.getProductsExtraChargesFromApi()
    }

    override fun setListener() {

    }

    private fun setObserver() {
        viewModel.aiDietPlanQuestionnairesResponseModel.observe(viewLifecycleOwner) { it ->
            if (it != null) {
                binding.model = it.data
                // Falls back to the bundled animation when the remote one can't be loaded
                Utils.setLottieAnimationFromUrl(
                    binding.lavScan,
                    it.data?.searchingLottie
                ) {
                    binding.lavScan.setAnimation(
                        R.raw.searching
                    )
                }
                binding.lavScan.playAnimation()
            }
        }
        viewModel.aiDietPlanRecommendationResponseModel.observe(viewLifecycleOwner) { it ->
            if (it != null) {
                // error is nullable, so only true shows the error sheet; false and null both go on
                // to the review screen.
                if (it.error == true)
                    ErrorBottomSheetFragment().show(
                        childFragmentManager,
                        ErrorBottomSheetFragment::class.java.simpleName
                    )
                else {
                    activity?.supportFragmentManager?.popBackStack()
                    (activity as? AiDietPlanActivity)?.replaceMyFragment(
                        AiDietPlanReviewFragment()
                    )
                }
            }
        }

    }
}
