/*
 * Builds and shows custom alert dialogs in three variants that share one stored dialog. showDialog
 * has a title, an optional logo, a message and two buttons. showAlertOnly always hides the logo
 * and has no negative button. showOkOnly can add a Lottie animation loaded from a URL. Each
 * variant inflates its own layout and hides every text view whose argument is null, then calls
 * dismissDialog before it creates and stores the new dialog, so this object shows at most one
 * dialog at a time. Button handlers are attached after show(), and each one dismisses the dialog
 * before it forwards the click.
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

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide

object  CDDialogV2{
    /**
     * This field is separate from CDDialogMaterial's, so dismissing here does not close a dialog
     * shown by that object. It is lateinit and unset until one of the show methods first runs.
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
        // The layout is inflated with a null parent because the builder provides the container. A
        // null title, message or button text hides that view, while an empty string keeps the view
        // visible with no text.
        val view = activity.layoutInflater.inflate(R.layout.dialog_popup_v2, null)
        if (title == null)
            view.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        else
            view.findViewById<TextView>(R.id.tvTitle).text = title
        // The logo appears when it is forced or when logoUrl is non-empty. A URL is handed to
        // Glide only when logoUrl is non-null, and the placeholder shows until the image loads.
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
        // The previous dialog must be closed before the field is reassigned, since its reference
        // is lost afterward.
        dismissDialog()
        dialog = builder.create()
        // ColorDrawable(0) is transparent, so the window adds no background behind the layout.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setCancelable(cancelable)
        dialog.show()


        // A handler is attached only when a listener is passed. It dismisses the dialog and then
        // reports which = 0 to the caller.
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
        // The close icon gets its handler even when showClose is false, but it is GONE in that
        // case and cannot be tapped.
        view.findViewById<ImageView>(R.id.imageViewClose).setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * This variant uses a different style and layout from showDialog, always hides the logo and
     * has no negative button. Title, message and positive text follow the same null-hides rule.
     */
    fun showAlertOnly(activity: Activity,
                   title: String?,
                   message: String?,
                   positiveText: String?,
                   positiveListener: DialogInterface.OnClickListener? = null,
                   showClose : Boolean = false,
                   cancelable: Boolean = true,
                   animationUrl : String = ""

    )
    {
        val builder = AlertDialog.Builder(activity, R.style.AppTheme_AlertDialogV1)
        builder.setCancelable(cancelable)
        val view = activity.layoutInflater.inflate(R.layout.dialog_popup_v4, null)
        // The logo is hidden unconditionally, because this variant takes no logo arguments.
        view.findViewById<ImageView>(R.id.imageViewPopupLogo).visibility = View.GONE

        if (title == null)
            view.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        else
            view.findViewById<TextView>(R.id.tvTitle).text = title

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

        builder.setView(view)
        // This follows the same replace-then-store order as showDialog, sharing the one field, so
        // it also closes a dialog that showDialog opened on this object.
        dismissDialog()
        dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setCancelable(cancelable)
        dialog.show()


        // A handler is set only when positiveListener is non-null; it dismisses the dialog, then
        // forwards the click with which = 0.
        if (positiveListener != null) {
            view.findViewById<TextView>(R.id.btnPositive).setOnClickListener {
                dialog.dismiss()
                positiveListener.onClick(dialog, 0)
            }
        }


        view.findViewById<ImageView>(R.id.imageViewClose).setOnClickListener {
            dialog.dismiss()
        }
    }


    /**
     * This variant uses a white-themed style and its own layout, has a single positive button, and
     * can show a Lottie animation above the content.
     */
    fun showOkOnly(activity: Activity,
                      title: String?,
                      message: String?,
                      positiveText: String?,
                      positiveListener: DialogInterface.OnClickListener? = null,
                      showClose : Boolean = false,
                      cancelable: Boolean = true,
                    animationUrl: String = ""
    )
    {
        val builder = AlertDialog.Builder(activity, R.style.AppTheme_AlertDialogWhite)
        builder.setCancelable(cancelable)
        val view = activity.layoutInflater.inflate(R.layout.dialog_popup_v5, null)
        if (title == null)
            view.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        else
            view.findViewById<TextView>(R.id.tvTitle).text = title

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
        // animationUrl is a non-null String, so only an empty value hides the animation; the
        // default "" therefore hides it. Any other value makes the view visible and asks Lottie to
        // fetch the animation from that URL.
        if(animationUrl.isNullOrEmpty()) view.findViewById<LottieAnimationView>(R.id.lav).visibility = View.GONE
        else {
            view.findViewById<LottieAnimationView>(R.id.lav).apply{
                visibility = View.VISIBLE
                setAnimationFromUrl(animationUrl)
            }
        }

        builder.setView(view)
        // Any dialog this object already shows is closed first, whichever of the three methods
        // created it.
        dismissDialog()
        dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setCancelable(cancelable)
        dialog.show()


        if (positiveListener != null) {
            view.findViewById<TextView>(R.id.btnPositive).setOnClickListener {
                dialog.dismiss()
                positiveListener.onClick(dialog, 0)
            }
        }

        view.findViewById<ImageView>(R.id.imageViewClose).setOnClickListener {
            dialog.dismiss()
        }
    }


    /**
     * Both checks are needed: the field is unset until the first show call, and dismissing only
     * happens when the dialog is still showing.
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
