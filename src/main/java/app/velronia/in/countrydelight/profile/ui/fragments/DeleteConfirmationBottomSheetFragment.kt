/*
 * Shows a confirmation bottom sheet whose title, subtitle and two button labels come from fragment
 * arguments. The texts are passed to the layout through data binding. The cross and cancel views
 * only close the sheet. The delete view calls the listener registered through setListener and
 * leaves dismissing to that listener. setListener must run before delete is tapped, because the
 * lateinit field would otherwise throw.
 */
package app.velronia.`in`.countrydelight.profile.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentDeleteConfirmationBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeleteConfirmationBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentDeleteConfirmationBinding
    private lateinit var mListener: DeleteConfirmationListeners

    override fun getTheme() = R.style.CustomBottomSheetDialogTheme
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // With skipCollapsed set, the sheet opens fully expanded, and dragging it down hides it
        // instead of stopping at the collapsed height.
        bottomSheetDialog.behavior.skipCollapsed = true
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeleteConfirmationBinding.inflate(inflater, container, false)
        // If there are no arguments, the bound texts stay unset. Any key stored as null also binds
        // null.
        arguments?.let {
            binding.title = it.getString(TITLE)
            binding.subTitle = it.getString(SUB_TITLE)
            binding.negativeText = it.getString(NEGATIVE_TITLE)
            binding.positiveText = it.getString(POSITIVE_TITLE)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivCrossButton.setOnClickListener {
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // The sheet stays open here, so onClickPositive must dismiss it if it should close.
        binding.tvDelete.setOnClickListener {
            mListener.onClickPositive()
        }
    }

    interface DeleteConfirmationListeners{
        fun onClickPositive()
    }

    fun setListener(listeners: DeleteConfirmationListeners){
        mListener = listeners
    }

    companion object {
        /**
         * These keys serve both as the write keys in newInstance and as the read keys in
         * onCreateView. A reassigned value therefore applies to both only for sheets created after
         * the change.
         */
        var TITLE = "TITLE"
        var SUB_TITLE = "SUB_TITLE"
        var NEGATIVE_TITLE = "NEGATIVE_TITLE"
        var POSITIVE_TITLE = "POSITIVE_TITLE"


        /**
         * Every text is optional, and any omitted one is stored in the bundle as null.
         */
        @JvmStatic
        fun newInstance(title: String? = null, subTitle: String? = null, negativeText: String? = null, positiveText  : String? = null) =
            DeleteConfirmationBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(SUB_TITLE, subTitle)
                    putString(NEGATIVE_TITLE, negativeText)
                    putString(POSITIVE_TITLE, positiveText)
                }
            }
    }
}
