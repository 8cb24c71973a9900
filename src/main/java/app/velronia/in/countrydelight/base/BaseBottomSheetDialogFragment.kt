/*
 * Gives bottom sheets a shared toolkit of short toasts, a progress indicator through
 * CustomProgressDialog, and Event publishing through an EventViewModel. Subclasses supply initUI
 * and setListener.
 */
package app.velronia.`in`.countrydelight.base

import android.widget.Toast
import androidx.fragment.app.viewModels
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment: BottomSheetDialogFragment() {

    abstract fun initUI()

    abstract fun setListener()

    /**
     * The viewModels delegate creates this lazily on first use, scoped to this fragment, and
     * publishEvent is its only user.
     */
    private val eventViewModel: EventViewModel by viewModels()

    /**
     * requireActivity throws if the sheet is not attached, so call this only while it is attached.
     */
    fun showToast(message: String){
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    fun publishEvent(event: Event){
        eventViewModel.insertEvent(event)
    }

    fun showProgress() {
        CustomProgressDialog.show(requireContext())
    }

    fun dismissProgress() {
        CustomProgressDialog.dismiss()
    }


}
