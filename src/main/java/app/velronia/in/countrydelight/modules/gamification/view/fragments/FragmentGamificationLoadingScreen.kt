/*
 * Shows a loading layout that has no data or observers of its own. On each resume it hides the
 * background animation, back arrow, title, rewards and terms blocks in the activity-scoped
 * GamificationViewModel. Its view is inflated without setting a view model on the binding, so the
 * layout itself reads no shared state.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentGamificationLoaderScreenBinding
import app.velronia.`in`.countrydelight.modules.gamification.viewmodels.GamificationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class FragmentGamificationLoadingScreen : Hilt_FragmentGamificationLoadingScreen() {

    private lateinit var binding: FragmentGamificationLoaderScreenBinding
    /**
     * The same instance the enrollment fragment uses, so these flags overwrite whatever that
     * screen set.
     */
    private val viewModel: GamificationViewModel by activityViewModels()

    override fun onResume() {
        // The flags are reset on every resume, not once, because another fragment may have changed
        // them in between.
        super.onResume()
        viewModel.showBgAnimation.set(false)
        viewModel.showBackArrow.set(false)
        viewModel.showTitleBlock.set(false)
        viewModel.showRewardsBlock.set(false)
        viewModel.showTnCBlock.set(false)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_gamification_loader_screen,
            container,
            false
        )
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = FragmentGamificationLoadingScreen()
    }
}
