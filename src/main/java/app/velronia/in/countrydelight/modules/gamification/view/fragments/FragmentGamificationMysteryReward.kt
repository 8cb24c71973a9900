/*
 * Shows a mystery-reward screen built from the activity-wide gamification view model. An observer
 * on the mystery-reward data fills a stickers list, a reward card with a gradient background and a
 * list of pending tasks, with dividers. When the view is created, the footer (start button
 * colours, theme colour and a days or seconds timer) is styled once, from whatever value the view
 * model holds at that moment. The countdown's remaining seconds are written back into the view
 * model, so a recreated view resumes the timer. Start-button and pending-task clicks route through
 * sendTo with a numeric action.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentGamificationMysteryRewardBinding
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.utils.CountDownTimerUtils
import app.velronia.`in`.countrydelight.modules.gamification.view.adapters.GamificationStickersAdapter
import app.velronia.`in`.countrydelight.modules.gamification.view.adapters.GamificationUnrealisedTasksAdapter
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationPendingTaskClickListener
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationStickersListener
import app.velronia.`in`.countrydelight.modules.gamification.viewmodels.GamificationViewModel
import app.velronia.`in`.countrydelight.utils.sendTo
import app.velronia.`in`.countrydelight.utils.setFlatColor
import app.velronia.`in`.countrydelight.utils.setLinearGradientBackground
import app.velronia.`in`.countrydelight.widgets.DividerItemDecorator
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class FragmentGamificationMysteryReward : Hilt_FragmentGamificationMysteryReward(), GamificationStickersListener {
    private val TAG = FragmentGamificationMysteryReward::class.simpleName
    lateinit var binding: FragmentGamificationMysteryRewardBinding
    /**
     * Scoped to the activity, so this state is shared with the host and outlives this fragment's
     * views, including the saved countdown.
     */
    private val viewModel: GamificationViewModel by activityViewModels()
    lateinit var adapterUnrealisedTasks: GamificationUnrealisedTasksAdapter
    lateinit var adapterStickers: GamificationStickersAdapter
    companion object {

        @JvmStatic
        fun newInstance(): FragmentGamificationMysteryReward {
            val fragment = FragmentGamificationMysteryReward()
            return fragment
        }
    }

    /**
     * Each time the screen comes back to the foreground, these shared flags hide the background
     * animation and the title, rewards and terms blocks and show the back arrow.
     */
    override fun onResume() {
        super.onResume()
        viewModel.showBgAnimation.set(false)
        viewModel.showBackArrow.set(true)
        viewModel.showTitleBlock.set(false)
        viewModel.showRewardsBlock.set(false)
        viewModel.showTnCBlock.set(false)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_gamification_mystery_reward,
            container, false
        )
        // The observer is registered before the footer setup, and the footer setup reads the view
        // model's current value directly, so the footer is not restyled by later emissions.
        binding.viewModel = viewModel
        observeLiveData()
        checkAndShowCountDownTimer()
        binding.buttonStart.setOnClickListener { buttonStartClick() }
        return binding.root
    }

    private fun observeLiveData() {
        viewModel.gamificationAPIMysteryRewardLiveData.observe(viewLifecycleOwner) {
            // Null emissions are skipped, so the lists keep their last content.
            it ?: return@observe
            lifecycleScope.launch {
                // Stickers are taken from the view model's current value
                adapterStickers = GamificationStickersAdapter(
                    (viewModel.gamificationAPIMysteryRewardLiveData.value as GamificationAPIMysteryRewardModel?)?.stickers,
                    this@FragmentGamificationMysteryReward,
                    3
                )
                binding.rvStickers.adapter = adapterStickers

                // The background colour and pending tasks come from the emitted value, while the
                // name and subtext below are read from the view model's current value.
                val rewardData = it.rewardData
                with(binding.layoutRewardCard) {
                    parentLayout.setLinearGradientBackground(
                        rewardData?.rewardBgColor,
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        true
                    )
                    setTextColor(R.color.black)
                    tvRewardName.text = (viewModel.gamificationAPIMysteryRewardLiveData.value as GamificationAPIMysteryRewardModel?)?.rewardData?.rewardText
                    tvTaskDesc.text = (viewModel.gamificationAPIMysteryRewardLiveData.value as GamificationAPIMysteryRewardModel?)?.rewardData?.rewardSubText
                }
                adapterUnrealisedTasks = GamificationUnrealisedTasksAdapter(rewardData?.pendingTasks,pendingTaskClickListener)
                binding.layoutRewardCard.rvUnrealisedTasks.adapter = adapterUnrealisedTasks

                // Guarded so that repeated emissions add only one divider. On a second emission
                // the count is already 1 and nothing is added.
                if (binding.layoutRewardCard.rvUnrealisedTasks.itemDecorationCount == 0) binding.layoutRewardCard.rvUnrealisedTasks.addItemDecoration(
                    DividerItemDecorator(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_divider_pale_grey
                        )
                    )
                )
                // Refreshes the adapter that was just attached.
                binding.layoutRewardCard.rvUnrealisedTasks.adapter?.notifyDataSetChanged()
            }

        }
    }

    private fun checkAndShowCountDownTimer() {
        val footerData =
            (viewModel.gamificationAPIMysteryRewardLiveData.value as GamificationAPIMysteryRewardModel?)?.footerData
        footerData ?: return
        binding.apply {
            buttonStart.setLinearGradientBackground(
                footerData.buttonBgColor,
                GradientDrawable.Orientation.LEFT_RIGHT
            )
            // buttonTextColor is expected as hex digits without '#'. Color.parseColor throws
            // IllegalArgumentException on any string it cannot parse.
            binding.buttonStart.setTextColor(
                Color.parseColor(
                    "#${footerData.buttonTextColor}"
                )
            )
            // Takes the theme colour from the view model's query parameters; the cast admits a
            // missing key as null.
            containerBottom.setFlatColor(this@FragmentGamificationMysteryReward.viewModel.queryParams["themeColor"] as String?, true)
            // Example: with timeLeftInSeconds null and timeLeftInDays "3 days", the text is shown
            // as is. With both absent, tvTimer is hidden and, further down, so is layoutTimer.
            if (footerData.timeLeftInSeconds == null ) {
                if (footerData.timeLeftInDays.isNullOrEmpty()) {
                    tvTimer.visibility = View.GONE
                } else {
                    tvTimer.visibility = View.VISIBLE
                    tvTimer.text = footerData.timeLeftInDays
                }
            } else {
                tvTimer.visibility = View.VISIBLE
                // A stored value of 0 counts as no saved countdown. The first time, 120 seconds
                // from the server is stored. If the view is later recreated with 45 stored, the
                // timer restarts from 45 rather than 120.
                if (this@FragmentGamificationMysteryReward.viewModel.countDownTimer == 0L) {
                    this@FragmentGamificationMysteryReward.viewModel.countDownTimer = footerData.timeLeftInSeconds ?: 0
                }
                CountDownTimerUtils.countdownTimer(
                    tvTimer,
                    this@FragmentGamificationMysteryReward.viewModel.countDownTimer,
                    "",
                    ::updateCountDownTimer
                )
            }
            binding.footerData = footerData
            if (footerData.timeLeftInDays.isNullOrEmpty() && footerData.timeLeftInSeconds == null) {
                layoutTimer.visibility = View.GONE
            }
        }
    }

    /**
     * Callback given to CountDownTimerUtils. It keeps the latest remaining seconds in the view
     * model so a recreated view can resume from them.
     */
    private fun updateCountDownTimer(seconds: Long) {
        viewModel.countDownTimer = seconds
    }

    /**
     * The action string is converted with toInt, which throws NumberFormatException when it is not
     * numeric. The screen is then closed through onBackPressed, whether or not an action was sent.
     */
    private fun buttonStartClick() {
        val footerData =
            (viewModel.gamificationAPIMysteryRewardLiveData.value as GamificationAPIMysteryRewardModel?)?.footerData
        footerData ?: return
        footerData.action?.let { action ->
            requireActivity().sendTo(
                action.toInt(),
                footerData.actionParameter,
            )
        }
        requireActivity().onBackPressed()
    }

    /**
     * A null task, or a task without an action, is ignored. Otherwise the task's id, products,
     * delivery date and rapid flag are stored in the shared view model before navigating, so the
     * destination can read them from there.
     */
    private val pendingTaskClickListener = object : GamificationPendingTaskClickListener {
        override fun onPendingTaskClick(pendingTask: GamificationAPIMysteryRewardModel.PendingTasks?) {
            pendingTask ?: return
            pendingTask.action ?: return
            val action = pendingTask.action!!.toInt()
            viewModel.gameTaskId = pendingTask.taskId
            viewModel.productId = pendingTask.productIds
            viewModel.deliveryDate = pendingTask.deliveryDate
            viewModel.isRapidTask = pendingTask.isRapidTask
            requireActivity().sendTo(
                action, pendingTask.actionParameter
            )
        }
    }

    override fun onStickerClick(sticker: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker?) {

    }

    override fun onShowBottomReward(imageView: ImageView, rewardBottomIndex: Int) {}
}
