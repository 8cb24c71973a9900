/*
 * Builds and shows a themed dialog with a title, a message and OK and cancel buttons, binding the
 * texts through a DialogModel. Each button runs its caller's callback and then dismisses the
 * dialog.
 */
package app.velronia.`in`.countrydelight.modules.base.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.DialogTitleMessageOkCancelBinding
import app.velronia.`in`.countrydelight.modules.base.models.DialogModel

object DialogUtils {
    fun showOkCancelDialog(context:Context, title:String? = null, message:String?, okButtonText:String?, cancelButtonText:String? = null, okButtonClickListener: () -> Unit, cancelButtonClickListener: () -> Unit, isCanceledOnTouchOutside:Boolean = false) {
        val dialog = AlertDialog.Builder(context, R.style.AppTheme_AlertDialog).create()
        // The view is inflated with no parent because the dialog supplies its own container
        // through setView.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_title_message_ok_cancel, null)
        val binding = DialogTitleMessageOkCancelBinding.bind(view)
        binding.model = DialogModel(title, message, okButtonText, cancelButtonText)
        dialog.setView(binding.root)
        binding.tvOk.setOnClickListener {
            okButtonClickListener()
            dialog.dismiss()
        }
        binding.tvCancel.setOnClickListener {
            cancelButtonClickListener()
            dialog.dismiss()
        }
        // With the default false, a tap outside leaves the dialog open, and a dismissal that way
        // would not run the cancel callback.
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        dialog.show()
    }
}
