/*
 * Builds and shows one custom-layout alert dialog for an Activity and keeps the latest one in a
 * shared field, so each new call first closes any dialog that is still showing. Title and
 * description are rendered as legacy-mode HTML, and any null text hides its view. Click handlers
 * are attached after show(), and each one dismisses the dialog before calling the caller's
 * listener with which = 0.
 */
package app.velronia.`in`.countrydelight.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import app.velronia.`in`.countrydelight.R

object CDDialogV6 {
    /**
     * Holds only the most recently created dialog and is shared by every caller because this is an
     * object.
     */
    private lateinit var dialog: AlertDialog
    @SuppressLint("MissingInflatedId")
    fun showDialog(
        cxt: Activity,
        title: String?,
        description: String?,
        positiveAction: String?,
        negativeAction: String? = null,
        actionClickListener: DialogInterface.OnClickListener? = null,
        negativeActionClickListener: DialogInterface.OnClickListener? = null,
        isCancelable: Boolean = true,
        listener: DialogInterface.OnDismissListener? = null
    ) {
        val alertDialog = AlertDialog.Builder(cxt, R.style.AppTheme_AlertDialogV1)
        alertDialog.setCancelable(isCancelable)
        val inflater = cxt.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_popup_v6_experiment, null)

        title?.let {
            dialogView.findViewById<TextView>(R.id.tv_title).text =
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } ?: run { dialogView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE }
        // Set on the builder, so the created dialog carries it; it also fires when dismissDialog
        // or a click handler closes the dialog.
        alertDialog.setOnDismissListener(listener)
        description?.let {
            dialogView.findViewById<TextView>(R.id.tv_message).text =
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } ?: run { dialogView.findViewById<TextView>(R.id.tv_message).visibility = View.GONE }

        positiveAction?.let {
            dialogView.findViewById<TextView>(R.id.btnPositive).text = it
        } ?: run { dialogView.findViewById<TextView>(R.id.btnPositive).visibility = View.GONE }

        negativeAction?.let {
            dialogView.findViewById<TextView>(R.id.btnNegative).text = it
        } ?: run { dialogView.findViewById<TextView>(R.id.btnNegative).visibility = View.GONE }

        alertDialog.setView(dialogView)
        // Closes the previous dialog while the field still points to it; after the next line that
        // reference is lost.
        dismissDialog()
        dialog = alertDialog.create()
        dialog.setCancelable(isCancelable)

        dialog.show()

        // The positive listener goes on the whole card layout, so a tap anywhere on it counts, not
        // only on btnPositive.
        actionClickListener?.let {
            dialogView.findViewById<ConstraintLayout>(R.id.cardViewExperiment).setOnClickListener {
                dialog.dismiss()
                // Runs after dismiss, so the listener receives an already closed dialog and the
                // same which value 0 as the negative button.
                actionClickListener.onClick(dialog, 0)
            }
        }

        negativeActionClickListener?.let {
            dialogView.findViewById<TextView>(R.id.btnNegative).setOnClickListener {
                dialog.dismiss()
                negativeActionClickListener.onClick(dialog, 0)

            }
        }
    }

    fun dismissDialog() {
        // The isInitialized check keeps a call made before any showDialog from throwing on the
        // unset lateinit field.
        if (::dialog.isInitialized && dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
