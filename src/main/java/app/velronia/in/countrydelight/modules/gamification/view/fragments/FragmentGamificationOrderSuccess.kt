/*
 * Shows an express-checkout success bottom sheet and fills it from two LiveData streams on the
 * activity-scoped GamificationViewModel. onCreateDialog builds a dialog that, once shown, sizes
 * its sheet to its content and opens it fully expanded. onViewCreated takes the parent fragment as
 * the dismiss listener, starts the observers, colours the header from the view model's query
 * parameters and wires both buttons. Both streams render the same way: a Lottie animation when an
 * animation URL is present, otherwise a static check icon, plus a gradient on the submit button.
 * Closing notifies the parent and posts a refresh flag back to the view model.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentGamificationOrderSuccessBinding
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationExpressCheckoutResponseModel
import app.velronia.`in`.countrydelight.modules.gamification.view.listeners.GamificationBottomSheetDismissListener
import app.velronia.`in`.countrydelight.modules.gamification.viewmodels.GamificationViewModel
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.setGradientBackground
import app.velronia.`in`.countrydelight.utils.setLinearGradientBackground
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet shown once an express checkout completes. The place-order sheet that shows it is
 * the listener told when the sheet closes, so the framework can make it again (rotation, process
 * restore) with the no-argument constructor.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class FragmentGamificationOrderSuccess :
    Hilt_FragmentGamificationOrderSuccess() {

    private lateinit var binding: FragmentGamificationOrderSuccessBinding
    /**
     * Scoped to the host activity, so data posted by other screens of that activity is read here
     * and the refresh flag set on close reaches them.
     */
    private val viewModel: GamificationViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated and read in onDismiss, so it must be set before the sheet can be
     * closed.
     */
    private lateinit var listener: GamificationBottomSheetDismissListener
    /**
     * Also read through the theme property in onCreateDialog, so the dialog and the fragment share
     * this style.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    @SuppressLint("RestrictedApi")
    private fun setupHeight(bottomSheet: View) {
        // Replaces whatever height the sheet container had with WRAP_CONTENT, so the sheet is only
        // as tall as this layout.
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        bottomSheet.layoutParams = layoutParams
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val addMoreAmountBottomSheetDialogFragment = BottomSheetDialog(requireContext(), theme)

        // Runs after the dialog's views exist; the design_bottom_sheet container cannot be found
        // before the dialog is shown.
        addMoreAmountBottomSheetDialogFragment.setOnShowListener { dialog ->
            try {
                val bottomSheetDialog = dialog as BottomSheetDialog
                val parentLayout =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                // If the container is missing, the sheet keeps its default height and state.
                if (parentLayout != null) {
                    val bottomSheetBehavior: BottomSheetBehavior<View> =
                        BottomSheetBehavior.from(parentLayout)
                    setupHeight(parentLayout)
                    // Expanded at once so the whole content shows without stopping at the peek
                    // height.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

            } catch (e: Exception) {
                // Failures here are only logged; the dialog still shows with default sizing.
                e.printStackTrace()
            }
        }

        return addMoreAmountBottomSheetDialogFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentGamificationOrderSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails unless this sheet is shown as a child of a fragment that implements the
        // listener.
        listener = parentFragment as GamificationBottomSheetDismissListener
        // Observers start before any data is read; LiveData hands the latest value to a new
        // observer once it is active, so data posted earlier still renders.
        setObserver()
        try {
        // A missing themeColor key passes null on; any error is logged and the header keeps its
        // layout background.
        binding.cl1.setGradientBackground(
            viewModel.queryParams["themeColor"]
        )
        }
        catch (e:Exception)
        {
            e.printStackTrace()
        }
        binding.ivCrossButton.setOnClickListener {
            dismiss()
        }
        binding.tvSubmit.setOnClickListener {
            // Logs the continue event with empty properties; dismissing then goes through
            // onDismiss like any other close.
            MoEAnalyticsHelper.trackEvent(
                requireContext(),
                requireContext().resources.getString(R.string.event_game_express_checkout_continue_clicked),
                Properties()
            )
            dismiss()
        }
    }

    private fun setObserver() {
        // Observed with the fragment itself as lifecycle owner.
        viewModel.gamificationExpressCheckoutLiveData.observe(this) {
            // Null emissions are ignored, leaving what the sheet already shows.
            if (it != null) {
                binding.expressCheckout = it.express_checkout
                if (it.express_checkout?.animationUrl != null) {
                    Utils.setLottieAnimationFromUrl(binding.lavSuccess, it.express_checkout?.animationUrl!!)
                } else {
                    // Fallback when no animation URL is given.
                    binding.lavSuccess.setImageResource(app.velronia.`in`.countrydelight.R.drawable.ic_baseline_check_circle_24)
                }
                try {
                    // A bad or missing colour is logged and leaves the button with its layout
                    // background.
                    binding.tvSubmit.setLinearGradientBackground(
                        it.express_checkout?.ctaBgColor,
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        true,
                        false
                    )
                }
                catch (e:Exception)
                {
                    e.printStackTrace()
                }
            }
        }
        // This second stream writes the same views, so whichever of the two emits last decides
        // what is shown.
        viewModel.postGamificationExpressCheckOutForInstantLiveData.observe(this) {
            setDataToUi(it)
        }
    }

    /**
     * Runs on every way of closing: the cross, the submit button, a swipe or a tap outside. The
     * listener is told first, then the activity's gamification data is flagged for refresh. It
     * also runs when the sheet is torn down to be made again (rotation), once the state is saved:
     * that is no closing, and the listener closing itself then would throw.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isStateSaved) return
        listener.onBottomSheetDismiss()
        // postValue lets observers of the flag receive true on the main thread after this call
        // returns.
        viewModel.refreshGamificationApi.postValue(true)
    }

    /**
     * Same rendering as the first observer: binding data, animation or fallback icon, then the
     * button gradient.
     */
    private fun setDataToUi(response: GamificationExpressCheckoutResponseModel?) {
        if (response != null) {
            binding.expressCheckout = response.express_checkout
            if (response.express_checkout?.animationUrl != null) {
                Utils.setLottieAnimationFromUrl(
                    binding.lavSuccess,
                    response.express_checkout?.animationUrl!!
                )
            } else {
                binding.lavSuccess.setImageResource(app.velronia.`in`.countrydelight.R.drawable.ic_baseline_check_circle_24)
            }
            try {
                binding.tvSubmit.setLinearGradientBackground(
                    response.express_checkout?.ctaBgColor,
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    true,
                    false
                )
            }
            catch (e:Exception)
            {
                e.printStackTrace()
            }
        }
    }
}
