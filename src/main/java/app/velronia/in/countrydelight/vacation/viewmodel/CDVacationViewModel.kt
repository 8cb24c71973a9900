/*
 * Holds the vacation screen's state. Add, update, fetch and remove each launch an IO coroutine
 * that collects a repository flow and posts every emitted Result to its own LiveData. Fetch also
 * copies success and error outcomes into StateFlows for the list, the loading flag and the error
 * text. Removal is throttled to one request per two seconds using the monotonic clock, and its
 * LiveData can be reset to null.
 */
package app.velronia.`in`.countrydelight.vacation.viewmodel

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.vacation.data.models.VacationMeta
import app.velronia.`in`.countrydelight.vacation.data.models.VacationResponseModel
import app.velronia.`in`.countrydelight.vacation.data.repository.VacationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CDVacationViewModel @Inject constructor(private val vacationRepository: VacationRepository) : ViewModel() {
    private val _removeVacationMutableLiveData = MutableLiveData<Result<ResponseBody>>()
    val removeVacationLiveData: LiveData<Result<ResponseBody>> = _removeVacationMutableLiveData

    private val _addVacationMutableData = MutableLiveData<Result<VacationMeta>>()
    val addVacationData: LiveData<Result<VacationMeta>> = _addVacationMutableData

    private val _updateVacationMutableData = MutableLiveData<Result<VacationMeta>>()
    val updateVacationData: LiveData<Result<VacationMeta>> = _updateVacationMutableData

    private val _getVacationMutableData = MutableLiveData<Result<VacationResponseModel>>()
    val getVacationData: LiveData<Result<VacationResponseModel>> = _getVacationMutableData

    private val _vacationList = MutableStateFlow<List<VacationMeta>>(emptyList())
    val vacationList: StateFlow<List<VacationMeta>> = _vacationList

    /**
     * Starts true and is set false only on the first Success or Error from getVacation. Other
     * Result variants leave it unchanged, and nothing here sets it back to true.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _error = MutableStateFlow("")
    val error: StateFlow<String> = _error

    var vipPausedData = MutableLiveData<VacationResponseModel.VipPaused?>()
    /**
     * Starts at 0, so the first deleteVacation call made more than 2000 ms after boot passes the
     * throttle.
     */
    private var endVacationClickedTime = 0L

    fun addVacation(vacationModel: VacationMeta) {
        viewModelScope.launch (Dispatchers.IO) {
            vacationRepository.addVacationData(vacationModel).collect {
                // postValue is used because this runs off the main thread. Rapid emissions may be
                // merged, so observers can see only the last one.
                _addVacationMutableData.postValue(it)
            }
        }
    }

    fun refreshRemoveVacationLiveData() {
        // Observers of removeVacationLiveData must accept a null Result after this call.
        _removeVacationMutableLiveData.postValue(null)
    }

    fun updateVacation(vacationId: Int, vacationModel: VacationMeta) {
        viewModelScope.launch (Dispatchers.IO) {
            vacationRepository.updateVacationData(vacationId, vacationModel).collect {
                _updateVacationMutableData.postValue(it)
            }
        }
    }

    fun getVacation() {
        viewModelScope.launch(Dispatchers.IO) {
            vacationRepository.getVacationData().collect {
                // Every emission is posted here before the when, including variants the when
                // ignores.
                _getVacationMutableData.postValue(it)
                when(it) {
                    is Result.Success -> {
                        val response = it.data
                        // A null response or null vacations field becomes an empty list.
                        _vacationList.value = response?.vacations ?: emptyList()
                        _isLoading.value = false
                    }
                    is Result.Error -> {
                        _error.value = it.error.errorMessage
                        _isLoading.value = false
                    }
                    else -> {}
                }
            }
        }
    }

    fun clearError() {
        _error.value = ""
    }

    fun deleteVacation(vacationId: Int) {
        // Ignore repeated taps within two seconds
        if (SystemClock.elapsedRealtime() - endVacationClickedTime < 2000){
            return
        }
        // The time is stamped before the request starts, so even a failed removal blocks retries.
        // For example, a tap at 10,000 ms blocks one at 11,500 ms, and a tap at 12,100 ms passes.
        endVacationClickedTime = SystemClock.elapsedRealtime()
        viewModelScope.launch(Dispatchers.IO) {
            vacationRepository.removeVacation(vacationId).collect {
                _removeVacationMutableLiveData.postValue(it)
            }
        }
    }
}
