/*
 * Shows a full-height bottom sheet after an order is placed, which back or an outside touch cannot
 * dismiss. It tells the user how much membership saved on this order, how many membership days
 * remain and how much discount benefit is left. The cart travels in the fragment arguments and is
 * read in onCreate. The activity-shared ProductViewModel supplies the membership choice and plan
 * type, and ExperimentSettings holds the day counts and the remaining benefit. onViewCreated
 * attaches the tick-animation listener, logs an experiment event, fills the views and wires the
 * close button, and the content container is revealed only when the tick animation ends.
 */
package app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment

import android.animation.Animator
import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutVipInterstitialNewExperimentBinding
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentEventHandler
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.gone
import app.velronia.`in`.countrydelight.utils.visible
import app.velronia.`in`.countrydelight.vip_interstitial.utils.ExperimentSettings

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class OrderPlacedVipInterstitialBottomSheetFragment() : Hilt_OrderPlacedVipInterstitialBottomSheetFragment() {

    /**
     * Set only in onCreate, so reading it earlier throws; initUI runs later, from onViewCreated.
     */
    private lateinit var cartValueModel: CartValueModel

    /**
     * The cart goes into the arguments, which onCreate reads, so a sheet that the framework makes
     * again with the empty constructor (rotation, process restore) still has it.
     */
    constructor(cartValueModel: CartValueModel) : this() {
        arguments = Bundle().apply { putParcelable("cartValueModel", cartValueModel) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the sheet was built without the cart argument, for example by calling
        // the empty constructor directly.
        cartValueModel = requireArguments().getParcelable("cartValueModel")!!
    }

    /**
     * Scoped to the hosting activity, so membershipSelected and the plan fields reflect choices
     * made on earlier screens that share this ViewModel.
     */
    private val viewModel by activityViewModels<ProductViewModel>()
    private lateinit var binding: LayoutVipInterstitialNewExperimentBinding

    override fun initUI() {
        // Runs on every view creation, so a recreated sheet logs this event again.
        ExperimentEventHandler.trialToRegularVipExperiment(
            ctaValue = "Successful",
            screenValue = "ORDER PLACED SCREEN"
        )
        setNewOrderPlacedVipInterstitialScreenData()
    }

    override fun setListener() {
        binding.ivThatsAmazing.setOnClickListener {
            // Cancelling is turned off in onCreateDialog, so this button is the only way out that
            // this class provides.
            dialog?.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutVipInterstitialNewExperimentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached before initUI fills the views; clContainer is made visible only
        // from the listener's end callback.
        observeLottieAnimation()
        initUI()
        setListener()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)

        // The sheet view can be looked up once the dialog is showing; forcing MATCH_PARENT and
        // STATE_EXPANDED opens it at full height rather than at the peek height. If anything
        // throws, the trace is printed and the sheet keeps its default size.
        bottomSheetDialog.setOnShowListener {
            try {
                val dialog = it as BottomSheetDialog
                val bottomSheet =
                    dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)

                    setupFullHeight(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        return bottomSheetDialog
    }

    /**
     * Sets new redesigned order placed experiments data and UI
     */
    private fun setNewOrderPlacedVipInterstitialScreenData() {
        // When the benefits flag is on and membership is selected, this resets
        // totalRemainingBenefit to the plan's maximum_discount_amount before the
        // remaining-discount calculation below reads it.
        if (ExperimentSettings.getBoolValue("DISPLAY_MEMBER_SHIP_BENEFITS") && viewModel.membershipSelected) {
            ExperimentSettings.setDoubleValue(
                "totalRemainingBenefit",
                viewModel.membershipPlanDetail?.maximum_discount_amount?.toDouble()
            )
        }
        // Picks the VIP artwork for a selected membership and the trial artwork otherwise.
        if (viewModel.membershipSelected) {
            binding.ivSavedValue.setImageDrawable(
                ResourcesCompat.getDrawable(
                    requireActivity().resources,
                    R.drawable.saved_on_this_order_as_vip_experiment,
                    requireActivity().theme
                )
            )
        } else {
            binding.ivSavedValue.setImageDrawable(
                ResourcesCompat.getDrawable(
                    requireActivity().resources,
                    R.drawable.saved_on_this_order_as_trial_experiment,
                    requireActivity().theme
                )
            )
        }

        //SAVED VALUE
        binding.tvSavedValue.text =
            PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                (cartValueModel.membershipBenefit ?: 0.0).toInt()
            )


        //REMAINING DAYS
        binding.tvRemainingDays.text = Html.fromHtml(
            "<font color=\"#FFE174\"><b>${ExperimentSettings.getIntValue("vipMembershipRemainingDays")}</b></font>/${
                ExperimentSettings.getIntValue(
                    "vipMembershipTotalDays"
                )
            }", Html.FROM_HTML_MODE_COMPACT
        )

        //REMAINING DISCOUNT
        if (viewModel.membershipPlanSelectedType == 3) {
            // Plan type 3 shows the unlimited text in place of a rupee amount.
            binding.tvRemainingDiscountUnlimited.visible()
            binding.tvRemainingDiscount.gone()
        } else {
            binding.tvRemainingDiscountUnlimited.gone()
            binding.tvRemainingDiscount.visible()
            // Remaining benefit minus this order's benefit, floored at zero, with a null benefit
            // counted as 0. For example, a remaining benefit of 500 and a benefit of 120 formats
            // 380, while a benefit of 600 formats 0. Unlike the saved value above, which is
            // truncated with toInt, the Double difference is passed here.
            binding.tvRemainingDiscount.text = if (ExperimentSettings.getDoubleValue(
                    "totalRemainingBenefit"
                ) > (cartValueModel.membershipBenefit ?: 0.0)
            ) {
                PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                    ExperimentSettings.getDoubleValue("totalRemainingBenefit") - (cartValueModel.membershipBenefit
                        ?: 0.0)
                )
            } else PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(0)
        }
    }

    private fun observeLottieAnimation() {
        binding.lavTick.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                Log.e("binding.layoutVipInterstitialNewExperiment..lavTick", "onAnimationStart")
            }

            // Calling super runs the interface's default, which forwards to the one-argument
            // onAnimationEnd, so the reveal below also happens on this path.
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                super.onAnimationEnd(animation, isReverse)
                Log.e(
                    "binding.layoutVipInterstitialNewExperiment..lavTick",
                    "onAnimationEnd - $isReverse"
                )
            }

            override fun onAnimationEnd(animation: Animator) {
                Log.e("binding.layoutVipInterstitialNewExperiment..lavTick", "onAnimationEnd")
                // Swaps the finished tick for the content, then animates alpha to 1 and
                // translationY to the container's measured height over 2000 ms. setListener(null)
                // clears any listener left on that view's animator.
                binding.lavTick.visibility = View.GONE
                binding.clContainer.visibility = View.VISIBLE
                binding.clContainer.animate().setDuration(2000)
                    .translationY(binding.clContainer.height.toFloat()).alpha(1f).setListener(null)
            }

            override fun onAnimationCancel(animation: Animator) {
                Log.e("binding.layoutVipInterstitialNewExperiment..lavTick", "onAnimationCancel")
            }

            override fun onAnimationRepeat(animation: Animator) {
                Log.e("binding.layoutVipInterstitialNewExperiment..lavTick", "onAnimationRepeat")
            }

        })
    }


    /**
     * The sheet must already have layout params, as it does once it is attached and shown.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the params back is what makes the view take the new height at the next layout
        // pass.
        bottomSheet.layoutParams = layoutParams
    }
}
