/*
 * Shows either FAQ or terms-and-conditions text from the cached gamification response in a web
 * view. It shares the activity-scoped GamificationViewModel with the other gamification screens.
 * onResume switches off that model's header, rewards, terms, animation and progress flags.
 * onCreateView binds the model, labels two tabs and shows the FAQ first. Later tab selections swap
 * the content, and all text reaches the layout only through setText.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentGamificationTermsFaqBinding
import app.velronia.`in`.countrydelight.modules.gamification.viewmodels.GamificationViewModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.WebviewModel
import app.velronia.`in`.countrydelight.utils.onTab
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class FragmentGamificationTermsFAQ : Hilt_FragmentGamificationTermsFAQ() {
    /**
     * Assigned in onCreateView, so setText and the tab listener must not run before the view
     * exists.
     */
    private lateinit var binding: FragmentGamificationTermsFaqBinding
    /**
     * Same instance across the activity, so the flags set below also change what sibling fragments
     * and the host show.
     */
    private val viewModel: GamificationViewModel by activityViewModels()

    companion object{
        @JvmStatic
        fun newInstance(): FragmentGamificationTermsFAQ {
            return FragmentGamificationTermsFAQ()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the flags are reapplied when this screen returns to the front.
        viewModel.showBgAnimation.set(false)
        viewModel.showBackArrow.set(false)
        viewModel.showTitleBlock.set(false)
        viewModel.showRewardsBlock.set(false)
        viewModel.showTnCBlock.set(false)
        viewModel.showBgAnimation.set(false)
        viewModel.showProgress.set(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gamification_terms_faq, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Tab 0 shows the FAQ, any other tab the terms and conditions
        binding.tabView.onTab { position ->
            viewModel.gamificationAPIResponseLiveData.value?.gameScreenDetails?.orderTaskPage?.termCondition?.let {
                if (position==0) {
                    setText(it.faqContent?.toString())
                } else {
                    setText(it.tcContent?.toString())
                }
            }
        }
        // Shows the FAQ before any tab event fires, matching tab 0. If the response has no value
        // yet, nothing is shown.
        setText(viewModel.gamificationAPIResponseLiveData.value?.gameScreenDetails?.orderTaskPage?.termCondition?.faqContent?.toString())
        // Labels are null when the response or term block is missing.
        binding.tabView.getTabAt(0)?.text = viewModel.gamificationAPIResponseLiveData.value?.gameScreenDetails?.orderTaskPage?.termCondition?.ctaText1Option1
        binding.tabView.getTabAt(1)?.text = viewModel.gamificationAPIResponseLiveData.value?.gameScreenDetails?.orderTaskPage?.termCondition?.ctaText1Option2
        binding.imageViewBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        return binding.root
    }

    private fun setText(faqText:String?) {
        // Null text leaves the previous webviewModel in place, so the earlier content stays on
        // screen.
        if (faqText!=null) {
            val model= WebviewModel(null,null,false,"",faqText)
            binding.webviewModel = model
        }
    }


}
