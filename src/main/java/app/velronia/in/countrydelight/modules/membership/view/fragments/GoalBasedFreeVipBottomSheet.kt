/*
 * A bottom sheet that shows a free VIP reward for a savings goal, built from a serialized
 * VipGoalBottomSheetData passed in the arguments by newInstance and read back in onCreate.
 * onCreateView fills the texts and media, then logs a view event both through the EventViewModel
 * and MoengageEventHandler. The close and claim buttons each log a click the same two ways. On
 * claim the sheet notifies whichever of its two listeners are set, and when an
 * OnGoalSubmissionListener is set it starts the claim on the activity-scoped MembershipViewModel
 * and dismisses itself.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentGoalBasedFreeVipBottomSheetBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipGoalBottomSheetData
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.loadImagesWithGlide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class GoalBasedFreeVipBottomSheet : Hilt_GoalBasedFreeVipBottomSheet() {


  private lateinit var binding:
  FragmentGoalBasedFreeVipBottomSheetBinding
  private val eventViewModel by viewModels<EventViewModel>()
  /**
   * Scoped to the host activity rather than this fragment, so the same instance is shared with the
   * activity and lives on after the sheet is dismissed.
   */
  private val membershipViewModel by activityViewModels<MembershipViewModel>()
  private var vipGoalBottomSheetData: VipGoalBottomSheetData? = null
  private var listener: GoalBasedSavingsVipListener? = null

  /**
   * Each event first records HOME_SCREEN as the last visited page. targetEntityId goes through
   * Kotlin's nullable toString, so a missing data object or config id is sent as the text "null".
   */
  private fun triggerEvent(type: String, targetEntityType: String, refferalPageType: String) {
    CountryDelightApplication.addLastVisitedPage(
      ReferralPage.HOME_SCREEN
    )
    eventViewModel.insertEvent(
      Event(
        event = type,
        entityType = EntityType.PAGE.type,
        targetEntityType = targetEntityType,
        referralPageType = refferalPageType,
        targetEntityId = vipGoalBottomSheetData?.savingsBasedGoalConfigId.toString()
      )
    )
  }

  interface GoalBasedSavingsVipListener {
    fun claimSavingVipGoalBased()
  }

  /**
   * The two setListener overloads are told apart only by argument type. This one sets the listener
   * that is only told a claim was tapped.
   */
  fun setListener(listener: GoalBasedSavingsVipListener) {
    this.listener = listener
  }

  // DashboardV2Fragment: told the server's message once the goal is submitted.
  interface OnGoalSubmissionListener {
    fun onSuccess(redirectMessage: String)
  }

  private var submissionListener: OnGoalSubmissionListener? = null

  fun setListener(listener: OnGoalSubmissionListener) {
    this.submissionListener = listener
  }

  companion object {

    /**
     * The bundle key must stay the same as the one read in onCreate.
     */
    fun newInstance(vipGoalBottomSheetData: VipGoalBottomSheetData?): GoalBasedFreeVipBottomSheet {
      val fragment = GoalBasedFreeVipBottomSheet()
      val bundle = Bundle().apply {
        putSerializable("vipGoalBottomSheetData", vipGoalBottomSheetData)
      }
      fragment.setArguments(bundle)
      return fragment
    }
  }

  override fun getTheme(): Int {
    return R.style.CustomBottomSheetDialogTheme
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return BottomSheetDialog(requireContext(), theme)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs once per fragment instance. Arguments are kept by the framework, so the data is read
    // again after the fragment is recreated.
    vipGoalBottomSheetData = arguments?.getSerializable(
      "vipGoalBottomSheetData"
    ) as VipGoalBottomSheetData
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    binding = FragmentGoalBasedFreeVipBottomSheetBinding.inflate(inflater, container, false)
    binding.btnBuyNow.text = vipGoalBottomSheetData?.ctaText
    // The header and subheader share one view on two lines, for example "Save more" and "Get VIP
    // free" show as those two lines.
    binding.tvTitle.text = vipGoalBottomSheetData?.headerText + "\n"+vipGoalBottomSheetData?.subHeaderText
    binding.tvSubTitle.text = vipGoalBottomSheetData?.bottomText
    // Lottie and image loads are skipped when their URL is null or empty, leaving the layout's
    // defaults.
    if (!vipGoalBottomSheetData?.lottieUrl.isNullOrEmpty()) {
      Utils.setLottieAnimationFromUrl(binding.lottieAnimUrl, vipGoalBottomSheetData?.lottieUrl)
    }
    if(!vipGoalBottomSheetData?.imageUrl.isNullOrEmpty()){
      binding.ivLogo.loadImagesWithGlide(vipGoalBottomSheetData?.imageUrl)
    }
    binding.viewSubTitle.background = Utils.roundedCornersDrawable(Color.TRANSPARENT, requireContext().getColor(R.color.transparent),requireContext().getColor(R.color.transparent),requireContext().getColor(R.color.black_pepper),requireContext().getColor(
      R.color.black_pepper),Utils.dpToPx(4f),Utils.dpToPx(4f),Utils.dpToPx(4f),Utils.dpToPx(4f),true,requireContext().getColor(R.color.deep_charcoal))
    // Logs the close in both trackers before dismissing, so the events use the data while the
    // sheet is still attached.
    binding.ivCross.setOnClickListener {
      triggerEvent(
        EventType.CLICK.type,
        TargetEntity.CLOSE.type,
        ReferralPage.REWARD_BOTTOM_SHEET.type
      )
      MoengageEventHandler.goalBasedFreeVipBannerReward(
        context = requireContext(),
        clickType = true,
        configId = vipGoalBottomSheetData?.savingsBasedGoalConfigId.toString(),
        type = "bottomsheet",
        cta = "Close"
      )
      dismiss()
    }
    // The plain listener is called first, whether or not a submission listener is set.
    binding.btnBuyNow.setOnClickListener {
      triggerEvent(
        EventType.CLICK.type,
        TargetEntity.GRAB.type,
        ReferralPage.REWARD_BOTTOM_SHEET.type
      )
      MoengageEventHandler.goalBasedFreeVipBannerReward(
        context = requireContext(),
        clickType = true,
        configId = vipGoalBottomSheetData?.savingsBasedGoalConfigId.toString(),
        type = "bottomsheet",
        cta = "CLAIM NOW"
      )
      listener?.claimSavingVipGoalBased()
      // With a submission listener the sheet claims the goal itself and passes on the server's
      // message once the claim succeeds.
      submissionListener?.let { submission ->
        if (vipGoalBottomSheetData?.claimedEligible == true) {
          // The message callback is held by the activity-scoped view model, so onSuccess can
          // arrive after dismiss() below has already run.
          membershipViewModel.claimSavingsBasedGoals(
            requireContext(),
            vipGoalBottomSheetData?.savingsBasedGoalConfigId,
            vipGoalBottomSheetData?.customerBasedSavingsGoalId,
            vipGoalBottomSheetData?.membershipPlanDetailId
          ) { message -> submission.onSuccess(message) }
        }
        // Only reached with a submission listener. Without one, tapping the button leaves the
        // sheet open.
        dismiss()
      }

    }
    // The view event is logged on every onCreateView, so it repeats if the view is created again.
    triggerEvent(
      EventType.VIEW.type,
      TargetEntity.REWARD_BOTTOM_SHEET.type,
      ReferralPage.HOME_SCREEN.type
    )

    // clickType false with no cta marks this as the impression rather than a tap.
    MoengageEventHandler.goalBasedFreeVipBannerReward(
      context = requireContext(),
      clickType = false,
      configId = vipGoalBottomSheetData?.savingsBasedGoalConfigId.toString(),
      type = "bottomsheet"
    )
    return binding.root
  }

}
