/*
 * Shows a bottom sheet of membership cancellation reasons, opened fully expanded, where the user
 * picks a reason or types their own before confirming. The reasons list and a mode flag travel in
 * the fragment arguments, are read in onCreate and handed to the adapter when the view is built.
 * Adapter callbacks update the chosen reason and the typed text and switch the confirm button on
 * or off. Confirm reports the choice to the listener and dismisses, while the close button, the
 * cancel button and cancelling the dialog all notify the dismiss listener and clear the adapter's
 * selection. setListener must run before any of these, since the dismiss listener is lateinit.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.LayoutMembershipCancellationReasonsBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.membership.view.adapters.CancellationReasonsAdapter
import app.velronia.`in`.countrydelight.profile.interfaces.ReasonClickListener
import app.velronia.`in`.countrydelight.utils.CDEventHandler

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.ArrayList
import java.util.HashMap

private const val ARG_PARAM1 = "reasonsList"

class MembershipCancellationReasonBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutMembershipCancellationReasonsBinding
    private var listener: ReasonClickListener? = null
    private lateinit var dismissByTouchOutsideListener: BottomsheetDismissedWithoutSubmit
    private var isFromBottomSheet: Boolean = false
    /**
     * The confirm button is enabled only for a selected reason that is not the free-text option;
     * that option instead waits for typing.
     */
    private val reasonsAdapter: CancellationReasonsAdapter by lazy {
        CancellationReasonsAdapter(object : CancellationReasonsAdapter.SelectedReasonListener {
            override fun onReasonSelected(isSelected: Boolean, isOther: Boolean) {
                reason = reasonsAdapter.getReason()
                enableDisableButton(isSelected && !isOther)
            }

            // Typed text enables confirm only when it is longer than five characters, so six
            // characters enable it and five do not.
            override fun onTextChanged(text: String) {
                enableDisableButton(text.length > 5)
                userReason = text
            }
        })
    }
    /**
     * Filled from the arguments in onCreate; it stays empty if no arguments were set.
     */
    private var reasonsList: ArrayList<GetMembershipPlansModel.MembershipCancellationReasons> = arrayListOf()
    /**
     * The adapter's current pick, null until the adapter reports one; applyReason does nothing
     * while it is null.
     */
    private var reason: GetMembershipPlansModel.MembershipCancellationReasons? = null
    /**
     * Free text from the adapter, empty until the user types.
     */
    private var userReason = ""

    companion object {
        @JvmStatic
        fun newInstance(
            reasonsList: ArrayList<GetMembershipPlansModel.MembershipCancellationReasons>,
            isFromBottomSheet: Boolean = false
        ) = MembershipCancellationReasonBottomSheet().apply {
            // These keys must match the ones read back in onCreate.
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_PARAM1, reasonsList)
                putBoolean("isFromBottomSheet", isFromBottomSheet)
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // When the dialog shows, the sheet is forced to the expanded state so the whole list is
        // visible without dragging. If this fails, the error is printed and the sheet keeps its
        // default state.
        dialog.setOnShowListener { dialogInterface ->
            try {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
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
            isFromBottomSheet = it.getBoolean("isFromBottomSheet", false)
            reasonsList = it.getParcelableArrayList<GetMembershipPlansModel.MembershipCancellationReasons>(ARG_PARAM1) as ArrayList<GetMembershipPlansModel.MembershipCancellationReasons>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_membership_cancellation_reasons, container, false
        )
        initViews()
        return binding.root
    }

    private fun initViews() {
        // In bottom-sheet mode the cancel button is hidden, so only the close icon or cancelling
        // the dialog leaves without submitting.
        if (isFromBottomSheet) {
            binding.btnCancel.visibility = View.GONE
            binding.btnConfirm.text = getString(R.string.text_confirm_caps)
        }
        binding.rvReasons.adapter = reasonsAdapter
        reasonsAdapter.setReasonsList(reasonsList)
        // The starting button state follows whatever the adapter reports after the list loads, so
        // a preselected reason starts with confirm enabled.
        reason = reasonsAdapter.getReason()
        enableDisableButton(reason != null)
        binding.btnConfirm.setOnClickListener {
            applyReason()
        }
        // Logs the choice, notifies the dismiss listener and clears the adapter's flags and
        // selection before dismissing, in the same way as the close icon and onCancel.
        binding.btnCancel.setOnClickListener {
            val mp = HashMap<String, Any>()
            mp["CTA"] = "Don't Cancel"
            CDEventHandler.commonEvent(requireActivity(), "Autorenew Cancellation Reason Bottomsheet", mp)
            dismissByTouchOutsideListener.reasonNotSelectedAndDismissed()
            reasonsAdapter.setOther(false)
            reasonsAdapter.setSelected(false)
            reasonsAdapter.unselect()
            dismiss()
        }
        binding.imgCancel.setOnClickListener {
            val mp = HashMap<String, Any>()
            mp["CTA"] = "Close"
            CDEventHandler.commonEvent(requireActivity(), "Autorenew Cancellation Reason Bottomsheet", mp)
            dismissByTouchOutsideListener.reasonNotSelectedAndDismissed()
            reasonsAdapter.setOther(false)
            reasonsAdapter.setSelected(false)
            reasonsAdapter.unselect()
            dismiss()
        }
    }

    private fun applyReason() {
        val mp = HashMap<String, Any>()
        mp["CTA"] = if (isFromBottomSheet) "Confirm" else "Cancel Autorenew"
        CDEventHandler.commonEvent(requireActivity(), "Autorenew Cancellation Reason Bottomsheet", mp)
        // The first argument is always empty. The second is the typed text when the checked reason
        // expects input, otherwise the reason's label or an empty string. The third is always the
        // typed text.
        reason?.let { reason ->
            listener?.onReasonClick(
                "",
                if (reason.isChecked && reason.expect_input == true)
                    userReason
                else
                    reason.reason ?: "",
                userReason
            )
            dismiss()
        }
    }

    fun setListener(listener: ReasonClickListener, dismissByTouchOutsideListener: BottomsheetDismissedWithoutSubmit) {
        this.listener = listener
        this.dismissByTouchOutsideListener = dismissByTouchOutsideListener
    }

    /**
     * Runs when the dialog is cancelled, for example by a touch outside or the back key. Calls to
     * dismiss() do not reach it, so the buttons repeat this reset themselves.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismissByTouchOutsideListener.reasonNotSelectedAndDismissed()
        reasonsAdapter.setOther(false)
        reasonsAdapter.setSelected(false)
        reasonsAdapter.unselect()
        super.onCancel(dialog)
    }

    interface BottomsheetDismissedWithoutSubmit {
        fun reasonNotSelectedAndDismissed()
    }

    /**
     * Enabled means shamrock text, which outside bottom-sheet mode is replaced by pinkish orange
     * with the outlined background. Disabled means steel grey text, and the background changes
     * only outside bottom-sheet mode.
     */
    private fun enableDisableButton(enable: Boolean) {
        when {
            enable -> {
                binding.btnConfirm.isEnabled = true
                binding.btnConfirm.setTextColor(resources.getColor(R.color.shamrock))
                if (!isFromBottomSheet) {
                    binding.btnConfirm.setTextColor(resources.getColor(R.color.pinkish_orange))
                    binding.btnConfirm.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.selector_corners_eight_solid_white_stroke_pinkish_orange
                    )
                }
            }
            else -> {
                binding.btnConfirm.isEnabled = false
                binding.btnConfirm.setTextColor(resources.getColor(R.color.steel_grey))
                if (!isFromBottomSheet) {
                    binding.btnConfirm.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.shape_rectangle_corners_eight_stroke_pale_grey
                    )
                }
            }
        }
    }
}
