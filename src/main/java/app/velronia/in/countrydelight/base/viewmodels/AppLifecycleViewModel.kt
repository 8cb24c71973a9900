package app.velronia.`in`.countrydelight.base.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Emits an event through [appForegroundEvent] when the app is reported
 * as having come to the foreground.
 */
class AppLifecycleViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * LiveData keeps the last Unit, so an observer attaching later still receives one event.
     */
    private val _appForegroundEvent = MutableLiveData<Unit>()
    val appForegroundEvent: LiveData<Unit> = _appForegroundEvent

    /**
     * Posts a foreground event to observers of [appForegroundEvent].
     */
    fun notifyAppForegrounded() {
        // postValue works off the main thread. Posts made before delivery merge into one event.
        _appForegroundEvent.postValue(Unit)
    }
}
