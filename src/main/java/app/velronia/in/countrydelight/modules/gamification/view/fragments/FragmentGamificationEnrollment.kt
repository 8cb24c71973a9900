/*
 * Shows the screen for starting to collect, and styles its start button from the server's
 * settings. It shares the host activity's GamificationViewModel with the other gamification
 * fragments. Each fragment there sets the shared flags for the header blocks and background
 * animation. onCreateView inflates the layout and binds the view model. It then registers an
 * observer that colours the button, sets the animation flag and logs a screen-view event. The
 * observer uses binding, so binding must be set before observeLiveData runs.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentGamificationEnrollmentBinding
import app.velronia.`in`.countrydelight.modules.gamification.viewmodels.GamificationViewModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.setLinearGradientBackground
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class FragmentGamificationEnrollment : Hilt_FragmentGamificationEnrollment() {

    lateinit var binding: FragmentGamificationEnrollmentBinding
    /**
     * Scoped to the activity, so every flag set here also changes what the other gamification
     * fragments and the host see.
     */
    private val viewModel: GamificationViewModel by activityViewModels()
    /**
     * Resets the flags on every resume, since another fragment may have changed them while this
     * one was paused. Animation follows the last response, and is on when there is none yet.
     */
    override fun onResume() {
        super.onResume()
        val startPage = viewModel.gamificationAPIResponseLiveData.value?.gameScreenDetails?.startCollectingPage
        // Traced: no response yet gives true, isAnimation true gives true, and isAnimation false
        // or null gives false.
        viewModel.showBgAnimation.set(startPage == null || startPage.isAnimation == true)
        viewModel.showBackArrow.set(true)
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
            R.layout.fragment_gamification_enrollment,
            container,
            false
        )
        binding.viewModel = viewModel
        // Registered only after binding is assigned, because the observer writes to
        // binding.buttonStart.
        observeLiveData()
        return binding.root
    }


    private fun observeLiveData() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and a
        // recreated view registers a new one. Null emissions are ignored.
        viewModel.gamificationAPIResponseLiveData.observe(viewLifecycleOwner) {               //making sure Binding is done before
            if (it != null) {
                lifecycleScope.launch {
                    it.gameScreenDetails?.let { gameScreenDetails ->
                        gameScreenDetails.startCollectingPage?.let { data ->
                            binding.buttonStart.setLinearGradientBackground(
                                data.awardButtonBgColor, gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT
                            )
                            try {
                                // buttonTextColor is expected without the leading hash, so
                                // "FFFFFF" becomes "#FFFFFF". A malformed value throws, and the
                                // catch keeps the default colour.
                                binding.buttonStart.setTextColor(Color.parseColor("#" + data.buttonTextColor))
                            } catch (e: IllegalArgumentException) {
                                // Keep the layout's default text colour.
                            }
                            // This overrides what onResume set once a response arrives. Here a
                            // null isAnimation turns the animation off.
                            if(data.isAnimation == true){
                                viewModel.showBgAnimation.set(true)
                            }else{
                                viewModel.showBgAnimation.set(false)

                            }

                        }

                        // Logged on each non-null emission that has gameScreenDetails, even when
                        // startCollectingPage is null.
                        CDEventHandler.gamificationEnrollmentScreenViewed(model = gameScreenDetails)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = FragmentGamificationEnrollment()
    }
}
