/*
 * Shows a membership-upgrade offer in a bottom sheet, filled from a parcelled
 * GeneralResponseModel, and sends the user's choice back through an OnItemClickListener.
 * newInstance sets the listener on the instance and puts the model in the arguments. onCreate
 * reads the model back and, when no listener is set, takes the parent fragment as listener or
 * closes the sheet. onCreateView fills the texts and wires the buttons. Upgrade sends position 0
 * at once, while cancel first opens a confirm dialog whose continue button sends position 1 and
 * closes both windows.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.DialogMembershipUpgradeCancelBinding
import app.velronia.`in`.countrydelight.databinding.FragmentUpgradeMembershipBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class FragmentUpgradeMembershipBottomSheet : BaseBottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var binding: FragmentUpgradeMembershipBottomSheetBinding
    private var generalResponseModel: GeneralResponseModel? = null
    private var listener: OnItemClickListener? = null

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme ties the dialog to the CustomBottomSheetDialogTheme style returned by
        // getTheme.
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet view can only be found once the dialog is shown, so the state is set here. A
        // missing view is skipped, and any exception is printed, which leaves the behavior in its
        // default state.
        dialog.setOnShowListener { dialogInterface ->
            try {
                val bottomSheet =
                    (dialogInterface as BottomSheetDialog).findViewById<View?>(
                        com.google.android.material.R.id.design_bottom_sheet
                    )
                bottomSheet?.let {
                    val bottomSheetBehavior = BottomSheetBehavior.from(it)
                    // Expanded opens the whole sheet at once instead of stopping at its peek
                    // height.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null when the key is absent or newInstance got a null model; every text set in
            // initUI then comes out empty.
            generalResponseModel = it.getParcelable("generalResponseModel")
        }
        // The listener can't go into the arguments. A sheet that the framework makes again
        // (rotation, process restore) takes the screen that shows it as its listener where that
        // screen is one; else it closes, so the order can be placed again.
        if (listener == null) {
            listener = parentFragment as? OnItemClickListener
            if (listener == null) dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpgradeMembershipBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        // binding must be assigned before these calls because both use it. initUI also reads
        // generalResponseModel, which onCreate has already loaded by this point.
        initUI()
        setListener()
        return binding.root
    }

    override fun initUI() {
        binding.apply {
            tvTitle.text = generalResponseModel?.upgradeMembershipNudge?.upgradeMembershipPopupTitle
            tvSubtitle.text =
                generalResponseModel?.upgradeMembershipNudge?.upgradeMembershipPopupSubtitle
            tvMembershipPlanTitle.text =
                generalResponseModel?.upgradeMembershipNudge?.membershipPlanDetail?.upgradeMembershipPlanTitle
            tvMembershipPlanPrice.text =
                generalResponseModel?.upgradeMembershipNudge?.membershipPlanDetail?.upgradeMembershipPlanAmount
            tvUpgrade.text =
                generalResponseModel?.upgradeMembershipNudge?.upgradeMembershipPopupButton
        }
    }

    override fun setListener() {
        binding.apply {
            imgCancel.setOnClickListener(this@FragmentUpgradeMembershipBottomSheet)
            tvCancel.setOnClickListener(this@FragmentUpgradeMembershipBottomSheet)
            tvUpgrade.setOnClickListener(this@FragmentUpgradeMembershipBottomSheet)
        }
    }

    override fun onClick(v: View?) {
        // The close icon drops the sheet with no callback, the cancel text asks for confirmation
        // first, and upgrade reports position 0 with the model.
        when (v?.id) {
            R.id.imgCancel -> dismiss()
            R.id.tvCancel -> showConfirmMembershipCancelDialog()
            R.id.tvUpgrade -> listener?.onItemClick(0, generalResponseModel!!)
        }
    }

    /**
     * Builds a separate AlertDialog on top of the sheet, so that leaving the offer takes a second
     * tap.
     */
    private fun showConfirmMembershipCancelDialog() {
        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.AppTheme_AlertDialog
        ).create()
        val inflater = LayoutInflater.from(requireContext())
        // This local binding hides the sheet's binding field, so the views below belong to the
        // dialog layout.
        val binding = DialogMembershipUpgradeCancelBinding.bind(
            inflater.inflate(
                R.layout.dialog_membership_upgrade_cancel,
                null
            )
        )
        dialog.setView(binding.root)

        generalResponseModel?.let {
            binding.tvSubtitle.text = it.upgradeMembershipNudge?.upgradeMembershipCancelPopupBody
            // Options are matched by index: the first fills the continue button and the second the
            // explore button. With one option only the continue text changes; with none, both keep
            // their layout text.
            if (it.membershipOptions.isNotEmpty()) {
                binding.tvContinueWithoutMembership.text = it.membershipOptions[0].buttonText
                if (it.membershipOptions.size > 1) {
                    binding.tvExplore.text = it.membershipOptions[1].buttonText
                }
            }
        }

        // Explore closes only this dialog and leaves the sheet open on the offer.
        binding.tvExplore.setOnClickListener {
            dialog.dismiss()
        }

        binding.tvContinueWithoutMembership.setOnClickListener {
            // Reports position 1 first, then closes the sheet and this dialog.
            listener?.onItemClick(1, generalResponseModel!!)
            dismiss()
            dialog.dismiss()
        }

        // Taps outside the dialog don't close it, so the user has to choose one of its buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            onItemClickListener: OnItemClickListener,
            model: GeneralResponseModel?
        ): FragmentUpgradeMembershipBottomSheet {
            return FragmentUpgradeMembershipBottomSheet().apply {
                // The listener is set on the instance rather than put in the bundle, so only this
                // instance holds it.
                listener = onItemClickListener
                arguments = Bundle().apply {
                    putParcelable("generalResponseModel", model)
                }
            }
        }
    }
}
