/*
 * Shows a one-button version of the custom alert dialog, inflated from its own layout. It hides
 * the title, message, logo, close icon or button when the argument is null or not requested. Like
 * CDDialogV3, it dismisses any dialog it still holds before creating, storing and showing the new
 * one, and it wires clicks only after show. It takes no negative button and no dismiss listener.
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

object CDDialogV4 {

    /**
     * Shared across calls. It still refers to the last dialog after that dialog is dismissed.
     */
    private lateinit var dialog: AlertDialog

    fun showDialog(
        activity: Activity,
        title: String?,
        message: String?,
        positiveText: String?,
        positiveListener: DialogInterface.OnClickListener? = null,
        alwaysShowLogo: Boolean = false,
        logoUrl : String? = null,
        showCloseButton : Boolean = false,
        cancelable: Boolean = true
    ) {

        val builder = AlertDialog.Builder(activity, R.style.AppTheme_AlertDialogV1)
        builder.setCancelable(cancelable)
        val view = activity.layoutInflater.inflate(R.layout.dialog_popup_v4, null)

        title?.let {
            view.findViewById<TextView>(R.id.tvDialogTitle).text = title
        } ?: run{
            view.findViewById<TextView>(R.id.tvDialogTitle).visibility = View.GONE
        }

        // A blank or null URL with alwaysShowLogo=false hides the logo. With alwaysShowLogo=true
        // and no URL, the view is shown with nothing loaded by this code.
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

        builder.setView(view)

        // Closes the dialog from the previous call, if it is still showing, so two dialogs from
        // this object never stack.
        dismissDialog()
        dialog = builder.create()
        dialog.setCancelable(cancelable)
        dialog.show()

        // With no listener, this code attaches no handler to the button. With a listener, the
        // dialog is dismissed first and 0 is passed as which.
        positiveListener?.let {
            view.findViewById<TextView>(R.id.btnPositive).setOnClickListener(View.OnClickListener {
                dialog.dismiss()
                positiveListener.onClick(dialog, 0)
            })
        }
        // Dismisses only, without calling positiveListener.
        view.findViewById<ImageView>(R.id.imageViewClose).setOnClickListener {
            dialog.dismiss()
        }
    }

    fun dismissDialog() {
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
    }
}
