/*
 * Base bottom sheet dialog that applies the app's custom bottom sheet theme and opens the sheet
 * fully expanded instead of at its collapsed peek height. Subclasses get this by extending it, and
 * the expansion runs through a show listener each time the dialog appears.
 */
package app.velronia.`in`.countrydelight.common.views

import android.app.Dialog
import android.os.Bundle
import android.view.View

import app.velronia.`in`.countrydelight.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class CDBottomSheetDialogFragment: BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dial ->
            try {
                val bottomSheetDialog = dial as BottomSheetDialog
                // Looks up the Material library's internal sheet container, the view that carries
                // the BottomSheetBehavior. If it is missing, the sheet keeps its default state.
                val sheetInternal = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (sheetInternal != null) {
                    val behavior = BottomSheetBehavior.from(sheetInternal)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: java.lang.Exception) {
                // Failures are only logged, so the sheet still shows, just not forced open.
                e.printStackTrace()
            }
        }

        return dialog
    }
}
