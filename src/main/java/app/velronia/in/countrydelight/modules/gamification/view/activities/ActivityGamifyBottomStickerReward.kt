/*
 * Shows a sticker reward popup. The sticker details arrive as a Parcelable intent extra, and Glide
 * loads the sticker image while the shared-element enter transition is held back. The details sit
 * in a bottom sheet with a themed gradient and status bar. After the animation time passes, the
 * sheet animates and the activity leaves through finishAfterTransition. Swiping the sheet to
 * hidden leaves the same way, so both paths end in the same exit.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ActivityGamifyBottomStickerRewardBinding
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.StickerPopupDetails
import app.velronia.`in`.countrydelight.modules.gamification.viewmodels.GamificationViewModel
import app.velronia.`in`.countrydelight.utils.changeStatusBarColor
import app.velronia.`in`.countrydelight.utils.setBottomSheetGradientBackground
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint(AppCompatActivity::class)
class ActivityGamifyBottomStickerReward : Hilt_ActivityGamifyBottomStickerReward() {

    private lateinit var binding: ActivityGamifyBottomStickerRewardBinding
    private lateinit var viewModel: GamificationViewModel
    /**
     * Stays null when the extra is missing, so later code reads it only through safe calls.
     */
    private var stickerPopupDetailModel: StickerPopupDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gamify_bottom_sticker_reward)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[GamificationViewModel::class.java]
        // Without the extra, a toast shows and finish() is requested. onCreate still runs to the
        // end, so the steps below must cope with a null model.
        if (intent.hasExtra("stickerPopupDetailModel")) {
            stickerPopupDetailModel =
                intent.getParcelableExtra("stickerPopupDetailModel")
            binding.model = stickerPopupDetailModel
        } else {
            Toast.makeText(this, getString(R.string.no_data_found), Toast.LENGTH_SHORT).show()
            finish()
        }
        // Holds the shared-element enter transition until the image load ends. Both listener
        // callbacks resume it, so a failed load does not leave the screen waiting.
        supportPostponeEnterTransition()
        Glide.with(this)
            .load(stickerPopupDetailModel?.stickerUrl)
            .dontAnimate().placeholder(R.drawable.ic_waiting)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    supportStartPostponedEnterTransition()
                    // Returning false lets Glide still update the target in its usual way.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    supportStartPostponedEnterTransition()
                    // Also resumes the transition on the image view's next pre-draw, after the
                    // loaded drawable has been laid out.
                    scheduleStartPostponedTransition(binding.imgReward)
                    return false
                }
            })
            .into(binding.imgReward)

        // animationTime is in seconds, so 3 becomes 3000 ms. A missing model or value falls back
        // to 5000 ms.
        val time = stickerPopupDetailModel?.animationTime?.let { it.toLong() * 1000 } ?: 5000L
        stickerPopupDetailModel?.let { popUpDetails ->
            binding.detailContainer.setBottomSheetGradientBackground(popUpDetails.themeColor)
            // Only the presence of whiteStatus is checked, not its value. Without it, the status
            // bar takes the popup's theme color.
            if (intent.hasExtra("whiteStatus")) {
                this@ActivityGamifyBottomStickerReward.changeStatusBarColor(
                    ""
                )
            }
            else
            {
                this@ActivityGamifyBottomStickerReward.changeStatusBarColor(
                    popUpDetails.themeColor
                )
            }
        }
        // After the delay, the sheet moves to translationY 0 at half alpha. The end of that
        // animation closes the activity through the shared-element exit.
        binding.detailContainer.postDelayed({
            binding.detailContainer.animate().translationY(0f).alpha(0.5f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        finishAfterTransition()
                    }
                })
        }, time)
        initBottomSheetBehavior()
    }

    /**
     * Resumes the postponed transition just before sharedElement's next draw. The listener removes
     * itself first so it fires only once, and returning true lets that draw go ahead.
     */
    private fun scheduleStartPostponedTransition(sharedElement: View) {
        sharedElement.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    sharedElement.viewTreeObserver.removeOnPreDrawListener(this)
                    startPostponedEnterTransition()
                    return true
                }
            }
        )
    }

    /**
     * skipCollapsed sends a dismissed sheet straight to hidden instead of stopping at collapsed.
     * Reaching STATE_HIDDEN closes the activity, just like the timed path.
     */
    private fun initBottomSheetBehavior() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.detailContainer)
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) finishAfterTransition()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

}
