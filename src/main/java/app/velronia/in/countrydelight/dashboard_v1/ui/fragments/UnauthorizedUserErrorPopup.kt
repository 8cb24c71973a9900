package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Tells a user whose account the server has flagged (validation_error) why the action was
 * refused. It shows the server's title and message and closes on OK; nothing else happens.
 */
class UnauthorizedUserErrorPopup : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(ARG_TITLE).orEmpty())
            .setMessage(requireArguments().getString(ARG_MESSAGE).orEmpty())
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"

        fun newInstance(title: String, message: String): UnauthorizedUserErrorPopup {
            return UnauthorizedUserErrorPopup().apply {
                arguments = bundleOf(ARG_TITLE to title, ARG_MESSAGE to message)
            }
        }
    }
}
