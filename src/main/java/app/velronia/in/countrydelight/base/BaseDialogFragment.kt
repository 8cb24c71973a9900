/*
 * Gives Hilt-enabled dialogs the same toast, progress and event helpers as the bottom-sheet base,
 * plus a message dialog through CDDialog. Subclasses must implement initUI and setListener.
 */
package app.velronia.`in`.countrydelight.base

import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
abstract class BaseDialogFragment : Hilt_BaseDialogFragment() {

    abstract fun initUI()

    abstract fun setListener()

    /**
     * The viewModels delegate creates this lazily, scoped to this dialog, and publishEvent is its
     * only user.
     */
    private val eventViewModel: EventViewModel by viewModels()

    fun showToast(message: String) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * action is optional and is passed unchanged to CDDialog, so a message can be shown with no
     * callback.
     */
    fun showDialogMessage(
        message: String,
        action: (() -> Unit)? = null,
    ) {
        CDDialog.showMessage(
            context = requireContext(),
            message = message,
            action = action
        )
    }

    fun showProgress() {
        CustomProgressDialog.show(requireContext())
    }

    fun dismissProgress() {
        CustomProgressDialog.dismiss()
    }

    /**
     * Only an explicit true shows progress. False and null both dismiss it, so
     * progressDialog(null) calls dismissProgress.
     */
    fun progressDialog(isShow: Boolean?) {
        if (isShow == true) {
            showProgress()
        } else {
            dismissProgress()
        }
    }

    fun publishEvent(event: Event) {
        eventViewModel.insertEvent(event)
    }

}
