/*
 * Shows the gamification landing screen. It binds the activity-scoped GamificationViewModel to the
 * layout and rebuilds a progress bar, a sticker grid, a task list and a days-left or countdown
 * label from the order-task page of each non-null API response. Task and sticker taps arrive
 * through the listener interfaces: a task tap copies the task's fields into the shared view model,
 * then either opens a web view screen for virtual tasks or hands the action to sendTo. A sticker
 * tap either requests mystery-reward data or opens a details sheet, and onShowBottomReward later
 * shows a reward sheet or launches a reward activity with a shared-element transition. The view
 * model outlives this fragment's view, so the countdown seconds, the last played animation index
 * and the consumed taskId query param carry across view recreation.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentGamificationLandingBinding
import app.velronia.`in`.countrydelight.modules.chatbot.utils.ChatBotConstants.SupportActions
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.utils.CountDownTimerUtils
import app.velronia.`in`.countrydelight.modules.gamification.view.activities.ActivityGamifyBottomStickerReward
import app.velronia.`in`.countrydelight.modules.gamification.view.activities.GamificationBaseActivity
import app.velronia.`in`.countrydelight.modules.gamification.view.adapters.GamificationStickersAdapter
import app.velronia.`in`.countrydelight.modules.gamification.view.adapters.GamificationTasksAdapter
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationBottomSheetDismissListener
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationStickersListener
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationTaskListener
import app.velronia.`in`.countrydelight.modules.gamification.viewmodels.GamificationViewModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.sendTo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class FragmentGamificationLanding : Hilt_FragmentGamificationLanding(), GamificationTaskListener, GamificationStickersListener, GamificationBottomSheetDismissListener {
    private val TAG = FragmentGamificationLanding::class.simpleName
    private lateinit var binding: FragmentGamificationLandingBinding

    /**
     * Assigned only when the matching list in a response is non-empty, so neither adapter may be
     * read before such a response has arrived.
     */
    private lateinit var adapterTasks: GamificationTasksAdapter
    private lateinit var adapterStickers: GamificationStickersAdapter

    /**
     * Shared with the host activity and its other fragments, so every value written here, such as
     * gameTaskId or webViewURL, is visible outside this fragment.
     */
    private val viewModel: GamificationViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        // These flags live in the shared view model, so this screen reapplies its own header and
        // block visibility on every resume rather than once at creation.
        viewModel.showBgAnimation.set(true)
        viewModel.showBackArrow.set(true)
        viewModel.showTitleBlock.set(false)
        viewModel.showRewardsBlock.set(true)
        viewModel.showTnCBlock.set(true)
        // Shown on resume while placeOrder stays true, unless the sheet is already showing here or,
        // opened by a task's action, on the activity.
        if(viewModel.placeOrder && childFragmentManager.findFragmentByTag("Order") == null && requireActivity().supportFragmentManager.findFragmentByTag("Order") == null){
            val fragmentGamificationPlaceOrder = FragmentGamificationPlaceOrder()
            fragmentGamificationPlaceOrder.show(childFragmentManager,"Order")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gamification_landing, container, false)
        binding.viewModel = viewModel
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; on
        // re-creation LiveData redelivers its current value, so the UI is rebuilt without a new
        // request.
        observeLiveData()
        // The enter transition waits until the sticker list is about to draw, so the sticker views
        // used as shared elements are laid out before it starts.
        postponeEnterTransition()
        binding.recyclerViewStickers.doOnPreDraw {
            startPostponedEnterTransition()
        }
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    private fun observeLiveData() {
        viewModel.gamificationAPIResponseLiveData.observe(viewLifecycleOwner) { responseModel ->
            if (responseModel != null) {
                // The block has no suspending call, so it runs straight through on the main thread
                // as the response is delivered.
                lifecycleScope.launch {
                    if (responseModel.gameScreenDetails?.orderTaskPage != null) {
                        val dataModel = responseModel.gameScreenDetails!!.orderTaskPage!!

                        if (dataModel.progressColor != null) {
                            try {
                                // Color.parseColor throws on a string it cannot parse; the catch
                                // then applies a fixed fallback tint.
                                binding.stickerProgress.indeterminateTintList = ColorStateList.valueOf(Color.parseColor(dataModel.progressColor))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                binding.stickerProgress.indeterminateTintList = ColorStateList.valueOf(Color.parseColor("#FFCA1E"))

                            }
                        }
                        if (dataModel.progress != null) {
                            // Progress is treated as a fraction and scaled to a percentage, e.g.
                            // 0.456 becomes 45.6 and rounds to 46; a NaN makes roundToInt throw,
                            // and the catch sets 50.
                            val currentProgress = dataModel.progress!!.toDouble()
                            try {
                                binding.stickerProgress.progress = (currentProgress * 100).roundToInt()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                binding.stickerProgress.progress = 50
                            }
                        }

                        // A null isAnimation counts as false and hides the background animation.
                        viewModel.showBgAnimation.set(dataModel.isAnimation == true)

                        // Update the UI with data from the dataModel
                        if (dataModel.mediaStickers.size > 0) {
                            binding.recyclerViewStickers.visibility = View.VISIBLE
                            val listSticker = dataModel.mediaStickers
                            val stickerSelected =
                                viewModel.gamificationAPIResponseLiveData.value?.gameScreenDetails?.orderTaskPage?.stickerPopupDetails

                            // A new adapter is built on every emission; rewardBottomIndex comes
                            // from the sticker popup details and is null when the response has
                            // none.
                            adapterStickers = GamificationStickersAdapter(listSticker, this@FragmentGamificationLanding, 4, rewardBottomIndex = stickerSelected?.stickerSelectedIndex)
                            binding.recyclerViewStickers.adapter = adapterStickers
                            binding.recyclerViewStickers.adapter?.notifyDataSetChanged()
                        } else {
                            binding.recyclerViewStickers.visibility = View.GONE
                        }

                        if (dataModel.eligibleTasks.size > 0) {
                            binding.rvTasks.visibility = View.VISIBLE
                            val listTasks = dataModel.eligibleTasks
                            adapterTasks = GamificationTasksAdapter(listTasks, this@FragmentGamificationLanding)
                            binding.rvTasks.adapter = adapterTasks
                            binding.rvTasks.adapter?.notifyDataSetChanged()
                        } else {
                            binding.rvTasks.visibility = View.GONE
                        }

                        // Without a seconds value the label is static text: a timeText of "Ends
                        // in" and days of "3 days" give "Ends in 3 days", and with no days the
                        // label is hidden.
                        if(dataModel.timeLeftInSeconds == null){
                            if (!dataModel.timeLeftInDays.isNullOrEmpty()) {
                                binding.tvLeftDays.visibility = View.VISIBLE
                                if (!dataModel.timeText.isNullOrEmpty()) {
                                    binding.tvLeftDays.text = "${dataModel.timeText} ${dataModel.timeLeftInDays}"
                                } else {
                                    binding.tvLeftDays.text = dataModel.timeLeftInDays
                                }
                            } else {
                                binding.tvLeftDays.visibility = View.GONE
                            }
                        }else{
                            binding.tvLeftDays.visibility = View.VISIBLE
                            if(viewModel.countDownTimer==0L){ // Timer not started yet
                                // Seeded from the response only while the stored value is 0; after
                                // that the value kept by updateCountDownTimer is reused, so a
                                // redelivered response or recreated view continues from the last
                                // stored value instead of restarting.
                                viewModel.countDownTimer = dataModel.timeLeftInSeconds?:0L
                            }
                            CountDownTimerUtils.countdownTimer(binding.tvLeftDays,viewModel.countDownTimer,dataModel.timeText,::updateCountDownTimer)
                        }

                        // Open the task named by the "taskId" query param once, then drop the param
                        if (!viewModel.queryParams["taskId"].isNullOrEmpty()) {
                            val notificationTask = dataModel.eligibleTasks.firstOrNull {
                                // Task ids are compared as strings against the query param.
                                it.taskId.toString() == viewModel.queryParams["taskId"]
                            }
                            if (notificationTask != null) {
                                onTaskClick(notificationTask)
                            }
                            // The param is removed even when no task matched, so a later emission
                            // of the same response never opens a task again.
                            viewModel.queryParams.remove("taskId")
                        }
                    }
                }
            }
        }
    }

    /**
     * Storing the remaining seconds keeps the seeding check in observeLiveData from resetting the
     * countdown.
     */
    private fun updateCountDownTimer(timer:Long){
        viewModel.countDownTimer=timer
    }

    /**
     * A null task is ignored, including by the analytics call.
     */
    override fun onTaskClick(singleTask: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.EligibleTask?) {
        singleTask?.let { sTask ->
            CDEventHandler.gamificationTaskClicked(sTask, viewModel.queryParams["gameConfigId"] as String?
                , viewModel.queryParams["stepNumber"] as String?
                , sTask.taskOffers?.productOfferId, sTask.taskOffers?.productOfferName, sTask.taskOffers?.couponCode, !sTask.taskOfTheDayText.isNullOrEmpty())
            viewModel.gameTaskId = sTask.taskId
            viewModel.taskOfferId = sTask.taskOffers?.productOfferId
            viewModel.deliveryDate = sTask.deliveryDate
            viewModel.productId = sTask.productIds
            viewModel.sendOfferId = sTask.taskOffers?.sendOfferId == true
            viewModel.taskOfTheDay = !sTask.taskOfTheDayText.isNullOrEmpty()
            // The rapid-delivery choice is taken from the task only while no place-order flow is
            // active; otherwise the existing value is kept.
            if (!viewModel.placeOrder) {
                viewModel.isRapidDelivery = sTask.isRapidDefault
            }
            viewModel.isRapidTask = sTask.isRapidTask
            // Clears any express-checkout product left from an earlier task before the new task's
            // screen opens.
            viewModel.gamificationExpressCheckoutProductLiveData.postValue(null)
            if (sTask.action != null) {
                val action = sTask.action!!.toInt()
                // Virtual tasks open in this app's web view; a null actionParameter leaves
                // virtualTaskId set but opens nothing.
                if (action == SupportActions.VIRTUAL_TASK) {
                    viewModel.virtualTaskId = sTask.taskId
                    val actionParameter = sTask.actionParameter
                    actionParameter?.let {
                        // Append the current timestamp and the user's contact number as query params
                        val uri = Uri.parse(it).buildUpon()
                            .appendQueryParameter("ts", Date().time.toString())
                            .appendQueryParameter("mob", CountryDelightApplication.getAppInstance().appSettings.primaryContactNumber)
                            .build()

                        // The cast requires the host activity to be a GamificationBaseActivity;
                        // any other host throws ClassCastException here.
                        viewModel.webViewURL = uri.toString()
                        (activity as GamificationBaseActivity).replaceMyFragment(FragmentGamificationWebView.newInstance())
                    }
                } else {
                    val actionParameter = sTask.actionParameter
                    // Every other action code is passed to sendTo unchanged, together with a
                    // parameter that may be null.
                    requireActivity().sendTo(action, actionParameter)
                }
            }
        }
    }

    /**
     * A null sticker falls into the else branch: the event is still sent, but the name check stops
     * any sheet from opening.
     */
    override fun onStickerClick(sticker: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker?) {
        if (sticker?.isMysteryButton == true) {
            CDEventHandler.gamificationMysteryRewardTasksScreenClicked(viewModel.queryParams["gameConfigId"] as String?
                ,viewModel.queryParams["stepNumber"] as String?)
            // Only an explicit true hides the header; null and false both give false.
            if (sticker.hideHeader == true) {
                viewModel.isHideHeader = sticker.hideHeader
            } else {
                viewModel.isHideHeader = false
            }
            // The progress flag is set before the mystery-reward request starts.
            viewModel.showProgress.set(true)
            viewModel.getGamificationMysteryRewardData()
        }else{
            CDEventHandler.gamificationNonMysteryStickerClicked(viewModel.queryParams["gameConfigId"] as String?,viewModel.queryParams["stepNumber"] as String?,sticker)
            if(sticker?.stickerName?.isNotEmpty() == true){
                // The sheet gets this fragment as its dismiss listener and the sticker as a
                // Parcelable under "StickerData", and it is shown on the child fragment manager,
                // so it belongs to this fragment.
                val stickerDetailsBottomSheet = BottomSheetGamificationStickerDetails(this)
                val b = Bundle()
                b.putParcelable("StickerData", sticker)
                stickerDetailsBottomSheet.arguments = b
                stickerDetailsBottomSheet.show(this.childFragmentManager,"GamificationLanding")
            }
        }
    }
    /**
     * After a 500 ms delay it reads the latest response, not a copy taken when the call was made.
     * The launch is cancelled if the fragment is destroyed during the wait.
     */
    override fun onShowBottomReward(imageView: ImageView, rewardBottomIndex: Int) {
        lifecycleScope.launch {
            delay(500L)
            val dataModel = viewModel.gamificationAPIResponseLiveData.value?.gameScreenDetails?.orderTaskPage

            val rewardPopupDetails = dataModel?.rewardPopupDetails
            if (rewardPopupDetails != null) {
                activity?.let { mainActivity ->
                    val isBottomSheetOpen = mainActivity.supportFragmentManager.fragments.any { it is BottomSheetDialogFragment }
                    if (!isBottomSheetOpen) {
                        val bottomSheetReward = BottomSheetGamificationMysteryReward.newInstance(rewardPopupDetails, viewModel.isHideHeader)
                        bottomSheetReward.show(mainActivity.supportFragmentManager, "BottomSheetGamificationMysteryReward")
                    }
                }
            } else {
                // -1 means there is no reward to play, and the stored index stops a replay: with
                // lastPlayedAnimationIndex 2, a second call for index 2 does nothing, while index
                // 3 plays.
                if (rewardBottomIndex != -1 && rewardBottomIndex != viewModel.lastPlayedAnimationIndex) {
                    viewModel.lastPlayedAnimationIndex = rewardBottomIndex
                    // The fragment may have been detached during the delay, so the context is
                    // checked before starting the activity.
                    if (isAdded && context != null) {
                        val context = requireContext()
                        val intent = Intent(requireActivity(), ActivityGamifyBottomStickerReward::class.java)
                        val modal = viewModel.gamificationAPIResponseLiveData.value?.gameScreenDetails?.orderTaskPage?.stickerPopupDetails
                        intent.putExtra("stickerPopupDetailModel", modal)
                        // The image view becomes the shared element under the name from
                        // R.string.sharedImageIcon, which the reward activity must give its
                        // matching view for the transition to animate.
                        context.startActivity(
                            intent, ActivityOptions
                                .makeSceneTransitionAnimation(
                                    requireActivity(), imageView, context.getString(R.string.sharedImageIcon)
                                ).toBundle()
                        )
                    }
                }
            }
        }
    }

    private fun openVirtualTask(action: Int?, actionParameter: String?) {
        if (actionParameter != null) {
            viewModel.showCustomProgressDialog.postValue(true)
            MoengageEventHandler.sendMoEngageEventForVirtualTask(requireContext(), actionParameter)
        }
    }

    override fun onBottomSheetDismiss() {

    }

    companion object {
        @JvmStatic
        fun newInstance() = FragmentGamificationLanding()
    }
}
