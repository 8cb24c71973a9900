/*
 * Shows a WebviewModel in a bottom sheet that opens expanded at full screen height. newInstance
 * stores the model in the arguments, onCreate reads it back, and onCreateView hands it to the
 * data-bound layout. onCreateDialog builds the dialog with this fragment's theme and resizes the
 * sheet once it is shown.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentLoadHtmlPageBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.WebviewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The single key that newInstance writes and onCreate reads.
 */
private const val ARG_PARAM1 = "data"

class LoadHTMLFragment : BottomSheetDialogFragment() {

    private var webviewModel: WebviewModel? = null
    private lateinit var binding: FragmentLoadHtmlPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When arguments exist they must hold a WebviewModel under this key, because the
            // non-null cast throws if it is absent.
            webviewModel = (it.getSerializable(ARG_PARAM1) as WebviewModel)
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme makes the dialog use BottomSheetDialogTheme from getTheme.
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Once shown, stretch the sheet to full height and expand it
        dialog.setOnShowListener { dialogInterface ->
            try {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                // design_bottom_sheet is the Material container that holds the fragment's view
                // inside the dialog.
                val bottomSheet = bottomSheetDialog.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                if (bottomSheet != null) {
                    bottomSheet.let {
                        val behavior = BottomSheetBehavior.from(it)
                        // The height is set before the state changes, so the expanded sheet covers
                        // the whole parent.
                        setupFullHeight(it)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            } catch (e: Exception) {
                // A failure here is only logged, and the sheet stays at its default height and
                // state.
                e.printStackTrace()
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // MATCH_PARENT is applied by reassigning layoutParams so the view requests a new layout.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_load_html_page,
            container,
            false
        )
        binding.apply {
            // Inside binding.apply, webviewModel refers to the binding's variable, so the
            // qualified name is needed to read the fragment field.
            webviewModel = this@LoadHTMLFragment.webviewModel
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: WebviewModel) =
            LoadHTMLFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                }
            }
    }
}
