/*
 * Shares three UI flags with observers, all starting false. Each setter uses postValue, so it can
 * be called from any thread, and rapid successive calls may deliver only the last value to
 * observers.
 */
package app.velronia.`in`.countrydelight.new_wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StateManagerViewModel: ViewModel() {
    val isCashbackPopupDismissed: MutableLiveData<Boolean> = MutableLiveData(false)
    val isAutoPayReactivatePopupDismissed: MutableLiveData<Boolean> = MutableLiveData(false)
    val hideHomeBottomNav: MutableLiveData<Boolean> = MutableLiveData(false)

    fun changePopupState(state: Boolean){
        isCashbackPopupDismissed.postValue(state)
    }

    fun refresh(state: Boolean){
        isAutoPayReactivatePopupDismissed.postValue(state)
    }

    fun hideBottomNav(state: Boolean){
        hideHomeBottomNav.postValue(state)
    }
}
