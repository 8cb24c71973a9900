/*
 * Base class for the app's fragments. Subclasses must supply initUI and setListener, and they get
 * helpers for toasts, message dialogs, a progress dialog and event reporting. Event calls go
 * through an EventViewModel scoped to this fragment, and toasts are posted through the fragment's
 * lifecycleScope.
 */
package app.velronia.`in`.countrydelight.base

import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
abstract class BaseFragment : Hilt_BaseFragment() {
    /**
     * Created lazily on first use by publishEvent or sendAppsFlyerEvent, and scoped to this
     * fragment, so each fragment instance has its own EventViewModel.
     */
    private val eventViewModel: EventViewModel by viewModels()

    abstract fun initUI()
    abstract fun setListener()

    fun showToast(message: String) {
        // Launching on Dispatchers.Main lets callers on any thread request a toast, and the launch
        // is tied to the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
        }
    }

    fun showDialogMessage(message: String, action: (() -> Unit)? = null) {
        CDDialog.showMessage(requireContext(), message, action)
    }

    fun showProgress() {
        CustomProgressDialog.show(requireContext())
    }

    fun dismissProgress() {
        CustomProgressDialog.dismiss()
    }

    fun progressDialog(isShow:Boolean?){
        // Only true shows the dialog, while both false and null dismiss it.
        if(isShow == true){
            showProgress()
        }else{
            dismissProgress()
        }
    }

    fun publishEvent(event: Event){
        eventViewModel.insertEvent(event)
    }

    fun sendAppsFlyerEvent(screenName:String,eventName:String){
        eventViewModel.sendAppsFlyerEvent(screenName,eventName)
    }

}
