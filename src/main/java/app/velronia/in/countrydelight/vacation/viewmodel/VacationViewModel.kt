/*
 * Exposes adding, updating, fetching and removing vacations to the UI through LiveData. Each
 * action launches a coroutine in viewModelScope on the IO dispatcher, collects the repository's
 * flow and posts every emitted Result to an internal mutable holder. The UI observes that holder
 * through a read-only LiveData. Because postValue is used, observers get values on the main
 * thread, and quickly repeated emissions may collapse to the latest one. Removal is throttled by a
 * timestamp, and its result can be reset to null.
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
import kotlinx.coroutines.launch

import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VacationViewModel @Inject constructor(private val vacationRepository: VacationRepository): ViewModel() {

    /**
     * Nullable so that refreshRemoveVacationLiveData can post null to clear the last removal
     * result.
     */
    internal val removeVacationMutableLiveData = MutableLiveData<Result<ResponseBody>?>()
   val removeVacationLiveData: LiveData<Result<ResponseBody>?> = removeVacationMutableLiveData

    internal val addVacationMutableData = MutableLiveData<Result<VacationMeta>>()
    val addVacationData: LiveData<Result<VacationMeta>> = addVacationMutableData

    internal val updateVacationMutableData = MutableLiveData<Result<VacationMeta>>()
    val updateVacationData: LiveData<Result<VacationMeta>> = updateVacationMutableData

    internal val getVacationMutableData = MutableLiveData<Result<VacationResponseModel>>()
    val getVacationData: LiveData<Result<VacationResponseModel>> = getVacationMutableData

    fun addVacation(vacationModel: VacationMeta){
        viewModelScope.launch(Dispatchers.IO) {
            vacationRepository.addVacationData(vacationModel).collect {
                // postValue is needed because this collector runs on an IO thread, where setValue
                // would throw.
                addVacationMutableData.postValue(it)
            }
        }
    }

    fun refreshRemoveVacationLiveData(){
        // Observers of removeVacationLiveData then receive null and must treat it as having no
        // removal result.
        removeVacationMutableLiveData.postValue(null)
    }

    fun updateVacation(vacationId: Int, vacationModel: VacationMeta){
        viewModelScope.launch(Dispatchers.IO) {
            vacationRepository.updateVacationData(vacationId,vacationModel).collect {
                updateVacationMutableData.postValue(it)
            }
        }
    }

    fun getVacation(){
        viewModelScope.launch(Dispatchers.IO) {
            vacationRepository.getVacationData().collect {
                getVacationMutableData.postValue(it)
            }
        }
    }

    /**
     * Holds the elapsedRealtime of the last accepted delete request and starts at 0.
     */
    private var endVacationClickedTime: Long = 0

    fun deleteVacation(vacationId: Int){

        // Ignore repeated requests within two seconds of the last one
        if (SystemClock.elapsedRealtime() - endVacationClickedTime < 2000) {
            return
        }

        // The time is stored before the request runs, so a failed removal also blocks retries for
        // two seconds. For example, a request at 10,000 ms sets this value, one at 11,500 ms gives
        // 1,500 < 2000 and is dropped, and one at 12,000 ms goes through.
        endVacationClickedTime = SystemClock.elapsedRealtime()

        viewModelScope.launch(Dispatchers.IO) {
            vacationRepository.removeVacation(vacationId).collect {
                removeVacationMutableLiveData.postValue(it)
            }
        }
    }
}
