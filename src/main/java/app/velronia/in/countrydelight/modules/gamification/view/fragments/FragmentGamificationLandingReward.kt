/*
 * Shows the reward screen of a gamification flow, with all data coming from the order-task page
 * inside the response LiveData of a GamificationViewModel shared with the host activity.
 * onCreateView inflates the data-bound layout and fills the sticker list. It then calls
 * initializeViews, which picks a redeemed or a pending reward card and sets up the footer timer.
 * The remaining countdown is written back to the view model through the timer callback, so a
 * recreated view continues from that value. The start button and the pending-task rows both launch
 * their action through sendTo.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentGamificationLandingRewardBinding
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel
import app.velronia.`in`.countrydelight.modules.gamification.utils.CountDownTimerUtils
import app.velronia.`in`.countrydelight.modules.gamification.view.adapters.GamificationStickersAdapter
import app.velronia.`in`.countrydelight.modules.gamification.view.adapters.GamificationUnrealisedTasksAdapter
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationPendingTaskClickListener
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationRewardsListener
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationStickersListener
import app.velronia.`in`.countrydelight.modules.gamification.viewmodels.GamificationViewModel
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.sendTo
import app.velronia.`in`.countrydelight.utils.setFlatColor
import app.velronia.`in`.countrydelight.widgets.DividerItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class FragmentGamificationLandingReward : Hilt_FragmentGamificationLandingReward(),
    GamificationStickersListener, GamificationRewardsListener {

    private lateinit var adapterStickers: GamificationStickersAdapter
    /**
     * Assigned only in the pending-status branch of initializeViews, so it stays uninitialized
     * when the reward is already redeemed.
     */
    private lateinit var adapterUnrealisedTasks: GamificationUnrealisedTasksAdapter
    private val TAG = FragmentGamificationLandingReward::class.simpleName
    /**
     * activityViewModels gives the same instance the activity and its other fragments use, so the
     * flags, timer and task fields below outlive this fragment's view.
     */
    private val viewModel: GamificationViewModel by activityViewModels()
    /**
     * Set in onCreateView; it is replaced every time the view is recreated.
     */
    private lateinit var binding: FragmentGamificationLandingRewardBinding

    companion object {
        @JvmStatic
        fun newInstance() = FragmentGamificationLandingReward()
    }

    /**
     * Runs on every return to the foreground, so these header and block flags are reapplied even
     * if another screen changed them on the shared view model.
     */
    override fun onResume() {
        super.onResume()
        viewModel.showBgAnimation.set(true)
        viewModel.showBackArrow.set(true)
        viewModel.showTitleBlock.set(false)
        viewModel.showRewardsBlock.set(true)
        viewModel.showTnCBlock.set(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_gamification_landing_reward,
            container,
            false
        )

        binding.viewModel = viewModel

        // The LiveData value is read once here, so a response that arrives later does not refresh
        // the stickers.
        var stickers =
            (viewModel.gamificationAPIResponseLiveData.value)?.gameScreenDetails?.orderTaskPage?.mediaStickers
        adapterStickers = GamificationStickersAdapter(stickers, this, 0)
        binding.rvStickers.apply {
            adapter = adapterStickers
        }
        binding.rvStickers.adapter?.notifyDataSetChanged()

        initializeViews()

        binding.buttonStart.setOnClickListener {
            buttonStartClick()
        }

        // The Boolean result of getDisplayWidth decides the timer size: when it is true, the timer
        // text becomes 16sp.
        if (Utils.getDisplayWidth(requireContext())) {
            binding.tvTimer.textSize = 16F
        }
        return binding.root
    }

    private fun initializeViews() {
        // With no response or no order-task page, the method returns early and the card and timer
        // keep their layout defaults. The start button listener is still attached afterwards.
        val orderTaskPage =
            (viewModel.gamificationAPIResponseLiveData.value)?.gameScreenDetails?.orderTaskPage
                ?: return

        // set theme color
        binding.containerBottom.setFlatColor(viewModel.queryParams["themeColor"], true)

        val rewardData: GamificationAPIMysteryRewardModel.RewardData
        // A null pendingStatus selects the redeemed card: white text, the bg_gaming_reward
        // background and no task list. Otherwise the pending card uses black text on a white
        // background and lists the unrealised tasks.
        if (orderTaskPage.pendingStatus == null) {
            // If redeemedStatus is also null, every field of this RewardData is null.
            rewardData = GamificationAPIMysteryRewardModel.RewardData(
                orderTaskPage.redeemedStatus?.rewardImage,
                orderTaskPage.redeemedStatus?.rewardTitle,
                orderTaskPage.redeemedStatus?.rewardSubTitle,
                orderTaskPage.redeemedStatus?.pendingTasks
            )
            binding.rewardDataModel = rewardData
            binding.layoutRewardCard.setShowCardUnrealisedTasks(false)
            binding.layoutRewardCard.parentLayout.setBackgroundResource(R.drawable.bg_gaming_reward)
            binding.layoutRewardCard.setTextColor(R.color.white)
        } else {
            rewardData = GamificationAPIMysteryRewardModel.RewardData(
                orderTaskPage.pendingStatus?.rewardImage,
                orderTaskPage.pendingStatus?.rewardTitle,
                orderTaskPage.pendingStatus?.rewardSubTitle,
                orderTaskPage.pendingStatus?.pendingTasks
            )
            binding.rewardDataModel = rewardData
            binding.layoutRewardCard.setShowCardUnrealisedTasks(true)
            binding.layoutRewardCard.parentLayout.setBackgroundResource(R.drawable.bg_gaming_reward_white)
            binding.layoutRewardCard.setTextColor(R.color.black)

            adapterUnrealisedTasks = GamificationUnrealisedTasksAdapter(
                rewardData.pendingTasks,
                pendingTaskClickListener
            )
            binding.layoutRewardCard.rvUnrealisedTasks.apply {
                adapter = adapterUnrealisedTasks
            }
            val itemDecorator = DividerItemDecorator(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_divider_pale_grey
                )
            )
            // The binding is new for each view, so each RecyclerView gets this divider only once.
            binding.layoutRewardCard.rvUnrealisedTasks.addItemDecoration(itemDecorator)
            binding.layoutRewardCard.rvUnrealisedTasks.adapter?.notifyDataSetChanged()

        }

        // A seconds value has priority over the days text. For example, timeLeftInSeconds 3600
        // starts a countdown. If it is null, a non-empty timeLeftInDays is shown as it is, and if
        // both are absent the timer is hidden.
        orderTaskPage.footerData?.let { footerData ->
            if (footerData.timeLeftInSeconds == null) {
                if (footerData.timeLeftInDays.isNullOrEmpty()) {
                    binding.tvTimer.visibility = View.GONE
                } else {
                    binding.tvTimer.visibility = View.VISIBLE
                    binding.tvTimer.text = footerData.timeLeftInDays
                }
            } else {
                binding.tvTimer.visibility = View.VISIBLE
                // A value of 0 counts as "not yet seeded". With a stored value of 1200 and a
                // server value of 3600, the countdown restarts from 1200.
                if (viewModel.countDownTimer == 0L)
                    viewModel.countDownTimer = footerData.timeLeftInSeconds ?: 0L
                CountDownTimerUtils.countdownTimer(
                    binding.tvTimer,
                    viewModel.countDownTimer,
                    ""
                ) {
                    updateCountDownTimer(it)
                }
            }
            // tvTimer is already GONE in this case, and this also hides its surrounding container.
            if (footerData.timeLeftInDays.isNullOrEmpty() && footerData.timeLeftInSeconds == null) {
                binding.layoutTimer.visibility = View.GONE
            }
        }
    }

    /**
     * Called from the countdown callback so that the shared view model always holds the latest
     * remaining time.
     */
    fun updateCountDownTimer(countDownTime: Long) {
        viewModel.countDownTimer = countDownTime
    }

    /**
     * Does nothing if the response or footerData is missing. Otherwise it launches the footer
     * action when there is one, then always goes back, so the screen also closes when no action is
     * set.
     */
    private fun buttonStartClick() {
        (viewModel.gamificationAPIResponseLiveData.value)?.let {
            it.gameScreenDetails?.orderTaskPage?.footerData?.let { footerData ->
                if (footerData.action != null) {
                    requireActivity().sendTo(
                        footerData.action!!,
                        footerData.actionParameter
                    )
                }
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Sticker taps have no effect on this screen.
     */
    override fun onStickerClick(sticker: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker?) {

    }

    /**
     * A task without an action is ignored completely, and none of its fields are stored.
     */
    private val pendingTaskClickListener = object : GamificationPendingTaskClickListener {
        override fun onPendingTaskClick(pendingTask: GamificationAPIMysteryRewardModel.PendingTasks?) {
            pendingTask?.let {
                if (it.action != null) {
                    // The task id, product ids and delivery date go into the shared view model
                    // before navigation, so they are already there when the action's screen opens.
                    viewModel.gameTaskId = pendingTask.taskId
                    viewModel.productId = pendingTask.productIds
                    viewModel.deliveryDate = pendingTask.deliveryDate
                    requireActivity().sendTo(
                        it.action!!,
                        it.actionParameter
                    )
                }
            }
        }
    }

    /**
     * Reward callbacks are required by GamificationRewardsListener but do nothing here.
     */
    override fun onRewardClick(gamificationStickersList: GamificationAPIRewardsHistoryModel.ListData?) {

    }

    override fun onShowBottomReward(imageView: ImageView, rewardBottomIndex: Int) {

    }

}
