/*
 * Shows a bottom sheet with the grammage details of the product held in the activity-scoped
 * `ProductViewModel`, bound to the layout's model variable. The sheet is forced fully expanded
 * once shown. The cancel and confirm views both close it. If no product or grammage is loaded, it
 * dismisses itself while its view is being created.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentGrammageInfoBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates `Hilt_GrammageInfoBottomSheetFragment` as a subclass of
 * `BottomSheetDialogFragment`, and this class extends it.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class GrammageInfoBottomSheetFragment : Hilt_GrammageInfoBottomSheetFragment(), View.OnClickListener {
    private lateinit var binding: FragmentGrammageInfoBottomSheetBinding
    private val viewModel by activityViewModels<ProductViewModel>()

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // The expand is done in the show listener because the sheet's view can only be looked up
        // once the dialog is showing. Any exception is printed and the sheet keeps its default
        // state.
        bottomSheetDialog.setOnShowListener {
            try {
                (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let { bottomSheet ->
                        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentGrammageInfoBottomSheetBinding.inflate(inflater, container, false)
        initUI()
        setListener()
        return binding.root
    }

    fun initUI() {
        // The value is read once, so later changes to the product data do not update the sheet.
        viewModel.productResponseModel.value?.grammage?.run {
            binding.model = this
        } ?: dismiss()
    }

    fun setListener() {
        binding.imgCancel.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both views close the sheet, and clicks with any other id do nothing.
            R.id.imgCancel, R.id.tvConfirm -> dismiss()
        }
    }
}
