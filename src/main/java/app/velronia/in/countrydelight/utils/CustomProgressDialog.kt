/*
 * Keeps at most one progress dialog in a process-wide singleton, shared by every caller. show and
 * showCancelable build a new dialog only when none is stored or the stored one is not showing, so
 * calls made while it is visible do nothing. dismiss closes the dialog and clears the reference.
 * Creation errors, including a null context, are printed and swallowed.
 */
package app.velronia.`in`.countrydelight.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.velronia.`in`.countrydelight.R

object CustomProgressDialog {
    private var dialog: Dialog? = null
    private fun showDialog(context: Context?, isShowingDimBackground: Boolean) {
        try {
            // A null context throws here, before the assignment, so dialog keeps its previous
            // value.
            dialog = AlertDialog.Builder(context!!, R.style.AppTheme_Dialog)
                .setView(R.layout.progress).create()
            dialog!!.setCancelable(false)
            // Without dimming, the window background is transparent and the dim flag is cleared,
            // so the screen behind stays unshaded.
            if (!isShowingDimBackground) {
                dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            dialog!!.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun show(context: Context?, showDimBackground: Boolean = true) {
        if (dialog != null) {
            // A dialog that is already visible is kept as it is, even if the requested dim setting
            // differs.
            if (!dialog!!.isShowing) showDialog(context, isShowingDimBackground = showDimBackground)
        } else {
            showDialog(context, isShowingDimBackground = showDimBackground)
        }
    }

    /**
     * When no dialog exists or it is hidden, it is only released. Errors from dismissing are logged
     * rather than thrown.
     */
    fun dismiss() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The reference is cleared even if dismissing threw.
        dialog = null
    }

    private fun showCancelableDialog(context: Context?) {
        try {
            dialog = AlertDialog.Builder(context!!, R.style.AppTheme_Dialog)
                .setView(R.layout.progress).create()
            // A back press can close this dialog while it stays stored; the next show then finds
            // it not showing and builds a new one.
            dialog!!.setCancelable(true)
            dialog!!.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun showCancelable(context: Context?) {
        if (dialog != null) {
            if (!dialog!!.isShowing) showCancelableDialog(context)
        } else {
            showCancelableDialog(context)
        }
    }
}
