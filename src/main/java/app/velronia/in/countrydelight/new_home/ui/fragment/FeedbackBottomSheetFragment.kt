/*
 * Shows a feedback prompt as a bottom sheet that opens fully expanded and fills its title,
 * description and button text from a model passed in its arguments. Callers build it with
 * newInstance, which stores the model under the key that onCreate reads back before onViewCreated
 * fills the views. Callers must call setListener for clicks to be reported. Both the cross button
 * and submit close the sheet through dismiss, so onDismiss tells the listener about every close.
 */
package app.velronia.`in`.countrydelight.new_home.ui.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.PopupHomepageTakeFeedbackBinding
import app.velronia.`in`.countrydelight.modules.mini_app.data.model.FeedbackCTAModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class FeedbackBottomSheetFragment : Hilt_FeedbackBottomSheetFragment() {

    private var feedbackModel: FeedbackCTAModel? = null
    private lateinit var binding: PopupHomepageTakeFeedbackBinding

    /**
     * This is not kept in the arguments, so after the fragment is recreated it stays null until
     * setListener is called again.
     */
    private var mListener: FeedBackDialogListener? = null

    interface FeedBackDialogListener {
        fun onFeedbackSubmitClick()
        fun onFeedbackSheetDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This is a non-null cast, so arguments that hold no model under this key throw here.
            feedbackModel = it.getSerializable("model_Info") as FeedbackCTAModel
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        // When shown, it finds the sheet's container and forces it expanded, so the sheet does not
        // stop at its peek height.
        dialog.setOnShowListener { d ->
            try {
                val bottomSheetDialog = d as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PopupHomepageTakeFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every close, whether from the cross button, submit, back press or a tap
        // outside.
        mListener?.onFeedbackSheetDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set main title
        binding.tvTitle.text = feedbackModel?.title
        // Set sub title
        binding.tvDecp.text = feedbackModel?.description
        // Set button name
        binding.btnSubmit.text = feedbackModel?.button_txt

        binding.ivCrossButton.setOnClickListener {
            goToHome()
        }

        // It does nothing without a listener. With one, it calls onFeedbackSubmitClick first, and
        // the dismiss that follows then calls onFeedbackSheetDismiss.
        binding.btnSubmit.setOnClickListener {
            mListener?.let {
                it.onFeedbackSubmitClick()
                goToHome()
            }
        }

    }

    fun setListener(listener: FeedBackDialogListener){
        mListener = listener
    }

    companion object {

        @JvmStatic
        fun newInstance(
            model : FeedbackCTAModel
        ) =
            FeedbackBottomSheetFragment().apply {
                // This uses the same key that onCreate reads, and the model must be Serializable.
                arguments = Bundle().apply {
                    putSerializable("model_Info", model)
                }
            }
    }

    private fun goToHome() {
        this.dismiss()
    }
}
