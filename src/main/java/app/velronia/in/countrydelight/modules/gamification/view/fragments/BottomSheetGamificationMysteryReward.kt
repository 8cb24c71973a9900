/*
 * Shows a mystery reward in a bottom sheet dialog that opens fully expanded, using a parcelable
 * model handed over through the arguments that newInstance builds. onCreate reads the model and
 * the header flag back from those arguments, and it shows a toast and dismisses when the model is
 * missing. onViewCreated then fills the data-binding layout. It chooses between a Lottie animation
 * and a static image, applies theme colors, and wires up the sticker list and the buttons. The
 * binding field is only set between onCreateView and onDestroyView, so code that touches views
 * must run inside that window.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutBottomSheetGamificationMysteryRewardBinding
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.view.adapters.GamificationStickersAdapter
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationStickersListener
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.sendTo
import app.velronia.`in`.countrydelight.utils.setGradientBackground
import app.velronia.`in`.countrydelight.utils.setLinearGradientBackground
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BottomSheetGamificationMysteryReward : Hilt_BottomSheetGamificationMysteryReward() {

    /**
     * Nullable so that onDestroyView can drop it. onViewCreated copies it into a non-null local
     * before use.
     */
    private var binding: LayoutBottomSheetGamificationMysteryRewardBinding? = null
    private var mysteryModel: GamificationAPIMysteryRewardModel? = null
    private var adapterStickers: GamificationStickersAdapter? = null
    /**
     * Set in onCreate from the arguments. newInstance always stores a boolean here, so it stays
     * null only when the fragment has no arguments at all.
     */
    private var isHeaderHidden: Boolean? = null

    companion object {
        const val TAG = "BottomSheetGamificationMysteryReward"
        private const val dataShare = "data_model"
        private const val isHideHeader = "is_hide_header"

        /**
         * A null model is still put into the bundle, and onCreate then reacts to it. A null
         * hideHeader is stored as false.
         */
        @JvmStatic
        fun newInstance(model: GamificationAPIMysteryRewardModel?, hideHeader: Boolean?) =
            BottomSheetGamificationMysteryReward().apply {
                arguments = Bundle().apply {
                    putParcelable(dataShare, model)
                    putBoolean(isHideHeader,hideHeader?:false)
                }
            }
    }

    /**
     * The dialog built in onCreateDialog passes this style on through the fragment's theme
     * property.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }
    /**
     * WRAP_CONTENT lets the sheet take the height of its content instead of the height of its
     * parent container.
     */
    private fun setupHeight(bottomSheet: View) {
        val lp = bottomSheet.layoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        bottomSheet.layoutParams = lp
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)

        // The bottom sheet container can only be looked up once the dialog is showing, so its
        // height and state are set here. Any exception is swallowed, which leaves the sheet as the
        // dialog first laid it out.
        bottomSheetDialog.setOnShowListener { dialog ->
            try {
                val d = dialog as BottomSheetDialog
                val bottomSheet =
                    d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    setupHeight(it)
                    // Immediately expand instead of peeking
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
            }
        }
        return bottomSheetDialog
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            try {
                mysteryModel = it.getParcelable(dataShare)
                // getBoolean returns false when the key is absent.
                isHeaderHidden = it.getBoolean(isHideHeader)
                // A missing model shows a "no data" toast and closes the sheet before any view is
                // built. Every later use of mysteryModel is null-safe.
                if (mysteryModel == null) {
                    Toast.makeText(context, getString(R.string.no_data_found), Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            LayoutBottomSheetGamificationMysteryRewardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Returning here when the binding is null skips all view setup. The outer catch logs
            // any other failure, and setup stops at that point.
            val binding = this.binding ?: return
            mysteryModel?.let { mysteryModel ->
                mysteryModel.let { model ->
                    binding.detailContainer.setGradientBackground(
                        csvThemeColor = model.themeColor,
                        roundedCorner = true
                    )
                }
                // model and rewardDataModel are data-binding variables that drive the layout's
                // expressions.
                with(binding)
                {
                    model = mysteryModel
                    rewardDataModel = mysteryModel.rewardData
                    // The card starts with unrealised tasks hidden, a gradient from rewardBgColor
                    // and black text. The colored flag further down can replace all three.
                    layoutCard.setShowCardUnrealisedTasks(false)
                    layoutCard.parentLayout.setLinearGradientBackground(
                        csvThemeColor = mysteryModel.rewardData?.rewardBgColor,
                        roundedCorner = true,
                        gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                    layoutCard.setTextColor(R.color.black)
                    buttonCollectOthers.setLinearGradientBackground(
                        csvThemeColor = mysteryModel.footerData?.buttonBgColor,
                        gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
                    )
                    // buttonTextColor is expected as bare hex digits, for example "FF0000" becomes
                    // "#FF0000". A null or malformed value makes parseColor throw, and the button
                    // then keeps its layout text color while the later steps still run.
                    try {
                        buttonCollectOthers.setTextColor(Color.parseColor("#${mysteryModel.footerData?.buttonTextColor}"))
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }
            val rewardModel = mysteryModel?.rewardData
            // A null or empty animation URL shows the static image. Otherwise the Lottie view is
            // shown and playback starts, and the trailing lambda swaps the Lottie view back out
            // for the static image.
            if (rewardModel?.rewardAnimation.isNullOrEmpty()) {
                binding.layoutCard.imgTask.visibility = View.VISIBLE
                binding.layoutCard.lottieTask.visibility = View.GONE
            } else {
                binding.layoutCard.imgTask.visibility = View.GONE
                binding.layoutCard.lottieTask.visibility = View.VISIBLE
                Utils.setLottieAnimationFromUrl(
                    binding.layoutCard.lottieTask,
                    rewardModel?.rewardAnimation,
                ) {
                    binding.layoutCard.lottieTask.visibility = View.GONE
                    binding.layoutCard.imgTask.visibility = View.VISIBLE
                }
                binding.layoutCard.lottieTask.playAnimation()
            }
            // The label joins the count and its text with a space, so 2 and "left" become "2
            // left". When rewardLeft is null, the view keeps its layout visibility.
            if (rewardModel?.rewardLeft != null) {
                binding.layoutCard.tvRemainingReward.visibility = View.VISIBLE
                binding.layoutCard.tvRemainingReward.text =
                    "${rewardModel.rewardLeft} ${rewardModel.rewardLeftText}"
            }

            // A null flag keeps the gradient and black text set above. true gives white text on
            // the reward drawable. false shows unrealised tasks on the white drawable with black
            // text.
            mysteryModel?.colored?.let {
                if (it) {
                    binding.layoutCard.setShowCardUnrealisedTasks(false)
                    binding.layoutCard.parentLayout.setBackgroundResource(R.drawable.bg_gaming_reward)
                    binding.layoutCard.setTextColor(R.color.white)
                } else {
                    binding.layoutCard.setShowCardUnrealisedTasks(true)
                    binding.layoutCard.parentLayout.setBackgroundResource(R.drawable.bg_gaming_reward_white)
                    binding.layoutCard.setTextColor(R.color.black)
                }
            }

            // The listener passed here has empty callbacks, so tapping a sticker does nothing in
            // this sheet.
            adapterStickers = GamificationStickersAdapter(
                mysteryModel?.stickers,
                stickerClickListener,
                3
            )
            binding.rvStickers.adapter = adapterStickers
            binding.rvStickers.adapter?.notifyDataSetChanged()

            // The collect button runs buttonAction. The cross icon only dismisses.
            binding.buttonCollectOthers.setOnClickListener {
                buttonAction()
            }
            binding.ivCrossButton.setOnClickListener { dismiss() }

            // A hidden header removes the title, the description and the sticker list. Otherwise
            // at most one of title and description is made visible: the title when headerText is
            // non-empty, or else the description when subHeaderText is non-empty. A view that is
            // not made visible keeps the visibility set in the layout.
            if(isHeaderHidden == true){
                binding.textviewBottomSheetTitle.visibility = View.GONE
                binding.textviewBottomSheetDescription.visibility = View.GONE
                binding.rvStickers.visibility = View.GONE
            }else{
                // The description is only revealed when there is no header text
                if(mysteryModel?.headerText!=null && mysteryModel?.headerText.orEmpty().isNotEmpty() ) binding.textviewBottomSheetTitle.visibility = View.VISIBLE
                else if(mysteryModel?.subHeaderText!=null && mysteryModel?.subHeaderText.orEmpty().isNotEmpty()) binding.textviewBottomSheetDescription.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing happens without footerData. With footerData, the sheet always dismisses, and it
     * first hands the numeric action and its parameter to sendTo when an action is present.
     */
    private fun buttonAction() {
        mysteryModel?.let {
            it.footerData?.let { footer ->
                footer.action?.let {
                    requireActivity().sendTo(
                        it.toInt(),
                        footer.actionParameter
                    )
                }
                dismiss()
            }
        }
    }

    /**
     * Both callbacks are empty, so the stickers are only displayed here.
     */
    private val stickerClickListener: GamificationStickersListener =
        object : GamificationStickersListener {
            override fun onShowBottomReward(imageView: ImageView, rewardBottomIndex: Int) {
            }

            override fun onStickerClick(sticker: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.MediaSticker?) {

            }

        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding on to destroyed views while it
        // outlives its view.
        binding = null
    }
}
