/*
 * Shows a bottom sheet with details from a FreeTestKitPopup model and closes it automatically.
 * newInstance stores the model in the arguments Bundle, onCreate reads it back, and onCreateView
 * hands it to the data-binding layout. Each time the fragment reaches onStart, a coroutine on
 * lifecycleScope waits three seconds and then dismisses the sheet; onStop cancels that coroutine.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.BottomsheetFreebiePdpBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.FreeProductsInfo.FreeTestKitPopup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BottomSheetFreebiePDP : BottomSheetDialogFragment(){

    private lateinit var binding: BottomsheetFreebiePdpBinding
    private var freeTestKitPopupModel: FreeTestKitPopup? = null
    private var dismissJob: Job? = null
    companion object {
        @JvmStatic
        fun newInstance(model: FreeTestKitPopup): BottomSheetFreebiePDP {
            val fragment = BottomSheetFreebiePDP()
            val args = Bundle()
            // The "freebies" key must match the key read back in onCreate, or the model comes back
            // null.
            args.putParcelable("freebies", model)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * onCreateDialog passes this style to the BottomSheetDialog through `theme`.
     */
    override fun getTheme() = R.style.BottomSheetDialogTheme
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            freeTestKitPopupModel = it.getParcelable("freebies")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetFreebiePdpBinding.inflate(inflater, container, false)
        // If the fragment was created without arguments, the model is null and the layout gets
        // null.
        binding.freeProduct = freeTestKitPopupModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Closes the sheet automatically after three seconds
        dismissJob = lifecycleScope.launch {
            delay(3000)
            dismiss()
        }
    }

    override fun onStop() {
        // Cancelling here keeps a pending dismiss from firing while the sheet is stopped, and the
        // next onStart starts a fresh three-second wait.
        dismissJob?.cancel()
        dismissJob = null
        super.onStop()
    }
}
