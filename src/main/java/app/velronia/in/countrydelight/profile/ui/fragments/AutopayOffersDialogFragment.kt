/*
 * Builds an alert from the optional popup details: a title, the cashback lines that are present
 * joined as HTML, and one button. Every way of closing the dialog reaches onDismiss, which tells
 * the listener.
 */
package app.velronia.`in`.countrydelight.profile.ui.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.profile.data.models.AutopayCashbackModel

/**
 * Confirms an accepted autopay cancellation offer: heading, cashback details and an OK button.
 * Closing it in any way tells the listener.
 */
class AutopayOffersDialogFragment(
    private val details: AutopayCashbackModel.PostConfirmPopupDetails? = null
) : DialogFragment() {

    interface OffersDialogListener {
        fun onDismiss()
    }

    private var listener: OffersDialogListener? = null

    fun setListener(listener: OffersDialogListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Null parts are dropped before joining with <br>. Two present parts give "a<br>b", and
        // null details give an empty message.
        val message = listOfNotNull(details?.pop_cashback, details?.cashback_details, details?.cashback_transaction_details)
            .joinToString("<br>")
        return AlertDialog.Builder(requireContext())
            .setTitle(details?.heading)
            .setMessage(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(details?.ok_button_text ?: getString(R.string.ok), null)
            .create()
    }

    /**
     * This also runs for back presses and taps outside the dialog, so the listener fires on each
     * closing whatever the route.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }
}
