/*
 * Plays a two-part curtain animation inside the gamification screen and reports its end through
 * the GamificationViewModel shared with the host activity. On resume it turns off the view model's
 * flags for the background animation, back arrow, title, rewards and T&C blocks. Once the view
 * exists, both curtain halves slide in and back out, and a one-second coroutine then clears
 * showCurtain.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentGamificationCurtainBinding
import app.velronia.`in`.countrydelight.modules.gamification.viewmodels.GamificationViewModel
import com.cd.downloader.util.Log
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class FragmentGamificationCurtain : Hilt_FragmentGamificationCurtain() {

    private lateinit var binding: FragmentGamificationCurtainBinding

    private val TAG = FragmentGamificationCurtain::class.java.simpleName

    /**
     * Scoped to the activity, so flag changes made here reach every view bound to the same view
     * model instance.
     */
    private val viewModel: GamificationViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(): FragmentGamificationCurtain {
            return FragmentGamificationCurtain()
        }
    }

    override fun onResume() {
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gamification_curtain, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "Curtain Loaded")

        // Slides from -1500 to 0 in 500 ms, then the single REVERSE repeat plays 0 back to -1500,
        // giving a 1000 ms cycle.
        ObjectAnimator.ofFloat(binding.viewLeftCurtain, "translationX", -1500f, 0f).apply {
            duration = 500
            repeatCount = 1
            repeatMode = ObjectAnimator.REVERSE
            start()
        }

        ObjectAnimator.ofFloat(binding.viewRightCurtain, "translationX", 1500f, 0f).apply {
            duration = 500
            repeatCount = 1
            repeatMode = ObjectAnimator.REVERSE
            start()
        }

        // Hide the curtain once both halves have closed and reopened
        lifecycleScope.launch {
            // 1000 ms covers the two 500 ms passes. If the fragment's lifecycle ends first,
            // lifecycleScope cancels this and showCurtain stays set.
            delay(1000)
            viewModel.showCurtain.set(false)
        }

        // Runs right after the animators start, because they run asynchronously.
        Log.d(TAG, "Curtain Ended")
    }
}
