/*
 * Holds two popup-dismissed flags as LiveData, both starting false, which callers set with
 * postValue so the setters can be called off the main thread.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StateManagerViewModel : ViewModel() {
    val isCashbackPopupDismissed = MutableLiveData<Boolean>(false)
    val isAutoPayReactivatePopupDismissed = MutableLiveData<Boolean>(false)

    fun changePopupState(newState: Boolean) {
        isCashbackPopupDismissed.postValue(newState)
    }

    fun refresh(refresh: Boolean) {
        isAutoPayReactivatePopupDismissed.postValue(refresh)
    }
}
