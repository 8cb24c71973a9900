/*
 * Shows a bottom sheet telling the user their wallet balance is low, filled from whichever of two
 * activity-scoped view models publishes a low-balance model. onCreateView inflates the binding,
 * then calls initUI to attach observers and setListener to wire the close and recharge buttons,
 * then logs a "Viewed" event. The binding must exist before those two calls. Recharge forwards to
 * a listener supplied through setRechargeClickListener, dismisses the sheet and logs a "Clicked"
 * event.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentLowWalletBalanceBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnRechargeClickListener
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler

class LowWalletBalanceBottomSheetFragment : BaseBottomSheetDialogFragment() {
  private lateinit var binding: FragmentLowWalletBalanceBottomSheetBinding
  /**
   * Scoped to the host activity, so both view models are shared with it and with any other
   * fragment using the same scope.
   */
  private val viewModel: ProductViewModel by activityViewModels()
  private val aiViewModel: AiDietPlanViewModel by activityViewModels()
  /**
   * Stays null unless setRechargeClickListener is called, in which case recharge only dismisses
   * and logs.
   */
  private var onRechargeClickListener: OnRechargeClickListener? = null
  override fun getTheme(): Int {
    return R.style.CustomBottomSheetDialogTheme
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = BottomSheetDialog(requireContext(), theme)
    dialog.setOnShowListener { dialogInterface ->
      try {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // The sheet container is found by the Material library's id; if it is missing, the sheet
        // keeps its default state.
        val bottomSheet =
          bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
          val behavior = BottomSheetBehavior.from(bottomSheet)
          behavior.state = BottomSheetBehavior.STATE_EXPANDED // Auto open
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    return dialog
  }
  override fun initUI() {
    // Both observers write the same binding model, so the one that fires last decides what is
    // shown. No branch sets a view back to visible, so a view hidden here stays hidden until the
    // view is recreated.
    viewModel.lowWalletBalanceLiveData.observe(viewLifecycleOwner) {
      it?.let { m ->
        binding.model = m
        // An amount of exactly 0.0 hides its line; for example, 12.5 leaves it as laid out.
        if (m.reasonAmount == 0.0) {
          binding.tvReason.visibility = View.GONE
        }
        if (m.titleAmount == 0.0) {
          binding.tvTitle.visibility = View.GONE
        }
      }
    }
    aiViewModel.lowWalletBalanceLiveData.observe(viewLifecycleOwner) {
      it?.let { m ->
        binding.model = m
        if (m.reasonAmount == 0.0) {
          binding.tvReason.visibility = View.GONE
        }
        if (m.titleAmount == 0.0) {
          binding.tvTitle.visibility = View.GONE
        }
      }
    }
  }

  override fun setListener() {
    binding.imgCancel.setOnClickListener {
      dismiss()
    }
    binding.tvRecharge.setOnClickListener {
      // The callback runs before dismiss, while the sheet is still attached.
      onRechargeClickListener?.onRechargeClick()
      dismiss()
      val map = HashMap<String, String?>()
      map["Event Type"] = "Clicked"
      MoengageEventHandler.singleCartEvent(
        context = binding.root.context,
        eventName = "Low_wallet_balance_drawer",
        attributes = map
      )
    }

  }
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the dialog attaches the returned root itself.
    binding = FragmentLowWalletBalanceBottomSheetBinding.inflate(inflater, container, false)
    initUI()
    setListener()
    val map = HashMap<String, String?>()
    map["Event Type"] = "Viewed"
    MoengageEventHandler.singleCartEvent(
      context = binding.root.context,
      eventName = "Low_wallet_balance_drawer",
      attributes = map
    )

    return binding.root
  }
  fun setRechargeClickListener(listener: OnRechargeClickListener) {
    onRechargeClickListener = listener
  }
}
