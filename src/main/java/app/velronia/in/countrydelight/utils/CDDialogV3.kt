/*
 * Builds a custom-layout alert dialog from the arguments and shows it, holding at most one dialog
 * from this object at a time. Any null argument hides its part of the layout. showDialog dismisses
 * the previously stored dialog first, then creates, stores and shows the new one. Only after
 * showing does it attach click handlers that close the dialog and call the caller's listeners.
 * dismissDialog acts on whichever dialog was stored last.
 */
package app.velronia.`in`.countrydelight.utils

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import app.velronia.`in`.countrydelight.R

import com.bumptech.glide.Glide

object CDDialogV3 {

    /**
     * Keeps the last dialog created. It stays set after dismissal, so dismissDialog checks both
     * that it is initialized and that it is showing.
     */
    private lateinit var dialog: AlertDialog

    fun showDialog(
        activity: Activity,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String? = null,
        positiveListener: DialogInterface.OnClickListener? = null,
        negativeListener: DialogInterface.OnClickListener? = null,
        alwaysShowLogo: Boolean = false,
        logoUrl : String? = null,
        showCloseButton : Boolean = false,
        cancelable: Boolean = true,
        onDismissListener: DialogInterface.OnDismissListener? = null
    ) {

        val builder = AlertDialog.Builder(activity, R.style.AppTheme_AlertDialogV1)
        builder.setCancelable(cancelable)
        val view = activity.layoutInflater.inflate(R.layout.dialog_popup_v3, null)

        // Only null hides a text view. An empty string leaves the view visible with no text, and
        // the same holds for the message and both buttons below.
        title?.let {
            view.findViewById<TextView>(R.id.tvDialogTitle).text = title
        } ?: run{
            view.findViewById<TextView>(R.id.tvDialogTitle).visibility = View.GONE
        }

        builder.setOnDismissListener(onDismissListener)

        // The logo shows when forced or when a non-empty URL is given. For example,
        // alwaysShowLogo=false with logoUrl="" hides it, while alwaysShowLogo=true with
        // logoUrl=null shows the image view but loads nothing into it.
        if(alwaysShowLogo || !logoUrl.isNullOrEmpty()){
            view.findViewById<ImageView>(R.id.imageViewPopupLogo).visibility = View.VISIBLE
            logoUrl?.let {
                Glide.with(view.context)
                    .load(logoUrl)
                    .placeholder(R.drawable.vip_icon_bottom_nav)
                    .into(view.findViewById(R.id.imageViewPopupLogo))
            }
        }else{
            view.findViewById<ImageView>(R.id.imageViewPopupLogo).visibility = View.GONE
        }

        if (showCloseButton){
            view.findViewById<ImageView>(R.id.imageViewClose).visibility = View.VISIBLE
        }else{
            view.findViewById<ImageView>(R.id.imageViewClose).visibility = View.GONE
        }

        message?.let {
            view.findViewById<TextView>(R.id.tv_message).text = message
        } ?: run{
            view.findViewById<TextView>(R.id.tv_message).visibility = View.GONE
        }

        positiveText?.let {
            view.findViewById<TextView>(R.id.btnPositive).text = positiveText
        } ?: run{
            view.findViewById<TextView>(R.id.btnPositive).visibility = View.GONE
        }

        negativeText?.let {
            view.findViewById<TextView>(R.id.btnNegative).text = negativeText
        } ?: run{
            view.findViewById<TextView>(R.id.btnNegative).visibility = View.GONE
        }

        builder.setView(view)

        // Must run before the field is overwritten, or the earlier dialog could no longer be
        // reached through dismissDialog.
        dismissDialog()
        dialog = builder.create()
        dialog.setCancelable(cancelable)
        dialog.show()

        // Each button dismisses the dialog before calling its listener. Both buttons pass 0 as the
        // which argument.
        positiveListener?.let {
            view.findViewById<TextView>(R.id.btnPositive).setOnClickListener(View.OnClickListener {
                dialog.dismiss()
                positiveListener.onClick(dialog, 0)
            })
        }

        negativeListener?.let {
            view.findViewById<TextView>(R.id.btnNegative).setOnClickListener(View.OnClickListener {
                dialog.dismiss()
                negativeListener.onClick(dialog, 0)
            })
        }
        // Set on every call, even when the icon is hidden. It only dismisses and calls no button
        // listener.
        view.findViewById<ImageView>(R.id.imageViewClose).setOnClickListener {
            dialog.dismiss()
        }
    }

    fun dismissDialog() {
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
    }
}
