/*
 * Shows a success bottom sheet after feedback is sent. newInstance puts a serializable map in the
 * fragment arguments under "dialogData". onCreateView binds that map to the layout and loads a
 * Lottie animation from the map's "anim_url" entry. The dialog opens fully expanded and cannot be
 * cancelled by back press or an outside tap, so the cross and close buttons are the way out. Both
 * buttons dismiss the sheet and then notify the FragmentSuccessCallback. The callback lives only
 * in a field, so each new instance needs setListener called on it.
 */
package app.velronia.`in`.countrydelight.rating_and_review.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.BottomsheetSuccessLayoutBinding
import app.velronia.`in`.countrydelight.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ProductFeedbackSuccessBottomSheet : Hilt_ProductFeedbackSuccessBottomSheet() {


    /**
     * When this is null, dismissing the sheet notifies nobody.
     */
    private var mListener: FragmentSuccessCallback? = null

    interface FragmentSuccessCallback {
        fun onSuccessDismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
        // Back press and outside taps are both disabled, so closing the sheet normally goes
        // through goBackAndDismiss and its callback.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener {
            try {
                // Finds the sheet's container view by the Material library id, so that its
                // BottomSheetBehavior can be reached.
                val bottomSheet = (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    // Forces the expanded state, so the content is not first shown at the
                    // collapsed peek height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                // If expanding fails, the error is only logged and the dialog is still shown.
                e.printStackTrace()
            }

        }
        return dialog
    }

    private lateinit var binding: BottomsheetSuccessLayoutBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = BottomsheetSuccessLayoutBinding.inflate(inflater, container, false)
        arguments?.let{
            // The key must match the one newInstance writes.
            binding.dataMap = it.getSerializable("dialogData") as HashMap<String, Any>
        }
        // Reads "anim_url" from the bound map as a String URL for the Lottie view.
        Utils.setLottieAnimationFromUrl(binding.lottieCenter, (binding.dataMap?.get("anim_url")) as String)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivCrossButton.setOnClickListener {
            goBackAndDismiss()
        }
        binding.btnClose.setOnClickListener {
            goBackAndDismiss()
        }
    }

    private fun goBackAndDismiss(){
        dismiss()
        // The listener runs after dismiss() has been requested.
        mListener?.onSuccessDismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(map: HashMap<String, Any>) = ProductFeedbackSuccessBottomSheet().apply {
            arguments = Bundle().apply {
                // Storing the map in the arguments bundle lets it survive the fragment being
                // recreated, unlike the listener field.
                putSerializable("dialogData", map)
            }
        }
    }

    fun setListener(listener: FragmentSuccessCallback){
        mListener = listener
    }
}
