/*
 * Builds a custom AlertDialog from an inflated layout and shows it: the title, the message and
 * each button are hidden when their text is null, and the logo is hidden unless it is forced or a
 * URL is given. showDialog first calls dismissDialog and then stores the new dialog in the single
 * shared field, so this object shows at most one of its dialogs at a time. Click handlers are
 * attached after show(). Each button handler dismisses the dialog before it forwards the click.
 */
package app.velronia.`in`.countrydelight.utils

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import app.velronia.`in`.countrydelight.R

import com.bumptech.glide.Glide

object  CDDialogMaterial{
    /**
     * Set only by showDialog and never reset, so it keeps pointing at the last dialog even after
     * that dialog is dismissed. Because it is lateinit, dismissDialog must check isInitialized
     * before touching it.
     */
    private lateinit var dialog : AlertDialog
    fun showDialog(activity: Activity,
                   title: String?,
                   message: String?,
                   positiveText: String?,
                   negativeText: String? = null,
                   positiveListener: DialogInterface.OnClickListener? = null,
                   negativeListener: DialogInterface.OnClickListener? = null,
                   forceLogo: Boolean = false,
                   logoUrl: String? = null,
                   showClose : Boolean = false,
                   cancelable: Boolean = true)
    {
        val builder = AlertDialog.Builder(activity, R.style.AppTheme_AlertDialog)
        builder.setCancelable(cancelable)
        // The layout is inflated with no parent because the builder supplies the container. Every
        // optional view is toggled on this view before setView attaches it.
        val view = activity.layoutInflater.inflate(R.layout.dialog_popup_material, null)
        if (title == null)
            view.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        else
            view.findViewById<TextView>(R.id.tvTitle).text = title
        // forceLogo = true with a null logoUrl shows the image view without loading anything.
        // forceLogo = false with a null or empty logoUrl hides the logo.
        if(forceLogo || !logoUrl.isNullOrEmpty())
        {
            view.findViewById<ImageView>(R.id.imageViewPopupLogo).visibility = View.VISIBLE
            if (logoUrl != null) {
                Glide.with(view.context).load(logoUrl).placeholder(R.drawable.vip_icon_bottom_nav).into(
                    view.findViewById(R.id.imageViewPopupLogo))
            }
        }
        else
        {
            view.findViewById<ImageView>(R.id.imageViewPopupLogo).visibility = View.GONE
        }
        if(showClose)
        {
            view.findViewById<ImageView>(R.id.imageViewClose).visibility = View.VISIBLE
        }
        else
        {
            view.findViewById<ImageView>(R.id.imageViewClose).visibility = View.GONE
        }
        if (message == null)
            view.findViewById<TextView>(R.id.tv_message).visibility = View.GONE
        else
            view.findViewById<TextView>(R.id.tv_message).text = message
        if (positiveText == null)
            view.findViewById<TextView>(R.id.btnPositive).visibility = View.GONE
        else
            view.findViewById<TextView>(R.id.btnPositive).text = positiveText
        if (negativeText == null)
            view.findViewById<TextView>(R.id.btnNegative).visibility = View.GONE
        else
            view.findViewById<TextView>(R.id.btnNegative).text = negativeText

        builder.setView(view)
        // The earlier dialog is closed before the field is overwritten; once its reference is
        // replaced it could no longer be dismissed through this object.
        dismissDialog()
        dialog = builder.create()
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setCancelable(cancelable)
        dialog.show()


        // The button stays visible even when no listener is passed; a handler is set only when one
        // is given. The button dismisses first and then calls onClick with which = 0.
        if (positiveListener != null) {
            view.findViewById<TextView>(R.id.btnPositive).setOnClickListener {
                dialog.dismiss()
                positiveListener.onClick(dialog, 0)
            }
        }

        if (negativeListener != null) {
            view.findViewById<TextView>(R.id.btnNegative).setOnClickListener {
                dialog.dismiss()
                negativeListener.onClick(dialog, 0)
            }
        }
        view.findViewById<ImageView>(R.id.imageViewClose).setOnClickListener {
            dialog.dismiss()
        }

    }
    /**
     * This is safe to call before any dialog was created or after it was already closed, because
     * both cases are skipped.
     */
    fun dismissDialog()
    {
        if(this::dialog.isInitialized)
        {
            if(dialog.isShowing)
            {
                dialog.dismiss()
            }
        }

    }
}
