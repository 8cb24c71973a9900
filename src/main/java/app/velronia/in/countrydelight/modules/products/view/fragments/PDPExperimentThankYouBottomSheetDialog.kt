/*
 * Shows a thank-you bottom sheet with a single close action. That action dismisses the sheet and
 * then forwards a back press to the host activity, so the activity's own back handling runs as
 * well. The sheet uses CustomBottomSheetDialogTheme rather than the base sheet theme. It opens
 * fully expanded and ignores taps outside it. It takes no arguments and no listener.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentPdpExperimentThankyouBottomsheetBinding
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PDPExperimentThankYouBottomSheetDialog : BaseBottomSheetDialogFragment() {

    lateinit var binding: FragmentPdpExperimentThankyouBottomsheetBinding

    companion object {
        /**
         * Nothing is passed in, so the sheet's behaviour depends only on its layout and the host
         * activity.
         */
        fun newInstance(): PDPExperimentThankYouBottomSheetDialog =
            PDPExperimentThankYouBottomSheetDialog()
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme).apply {
            setCanceledOnTouchOutside(false)
            // The sheet view exists only once the dialog shows, so expansion is set here; if the
            // view is missing it stays in its default state, and errors are only logged.
            setOnShowListener { dialogFace ->
                try {
                    val bottomSheetDialog = dialogFace as BottomSheetDialog
                    val bottomSheet: View? =
                        bottomSheetDialog.findViewById<View>(MaterialR.id.design_bottom_sheet)
                    if (bottomSheet != null) {
                        BottomSheetBehavior.from(bottomSheet).state =
                            BottomSheetBehavior.STATE_EXPANDED
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPdpExperimentThankyouBottomsheetBinding.inflate(inflater, container, false)
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        setListener()
    }

    /**
     * Left empty: no view needs setup beyond the inflated layout.
     */
    override fun initUI() {

    }

    override fun setListener() {
        binding.tvClose.setOnClickListener {
            this.dismiss()
            // Runs after dismiss, so besides closing the sheet the tap also triggers whatever back
            // handling the activity has.
            requireActivity().onBackPressed()
        }
    }
}
