/*
 * Loads the bill for the month-year held in currentMonthAndYear and exposes the outcome as
 * LiveData for the screen to observe. getMonthlyBill collects the repository's Result stream and
 * turns each state into progress, error and bill values. Progress turns on at Loading and off at
 * Success or Error.
 */
package app.velronia.`in`.countrydelight.modules.bill.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.bill.data.models.MonthlyBillModel
import app.velronia.`in`.countrydelight.modules.bill.data.repository.MonthlyBillRepository
import app.velronia.`in`.countrydelight.utils.DateTimeUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BillResultViewModel @Inject constructor(private val repository: MonthlyBillRepository) : ViewModel() {

    val maxMonthIndex = 2
    var monthIndex = 2
    val showProgressBar = MutableLiveData(false)
    val showError = MutableLiveData(false)
    val showSummaryScreen = MutableLiveData(false)
    val downloadBill = MutableLiveData(false)
    val mutableMonthlyBillModelLiveData = MutableLiveData<MonthlyBillModel?>()
    /**
     * Starts at DateTimeUtils.getCurrentMonthYear(). getMonthlyBill reads it once at launch, so
     * set it before calling, and a null value is sent as an empty string.
     */
    var currentMonthAndYear = MutableLiveData(DateTimeUtils.getCurrentMonthYear())

    fun getMonthlyBill() {
        // Runs on the IO dispatcher, which is why every update below uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMonthlyBillData(currentMonthAndYear.value ?: "").collect {
                when (it) {
                    is Result.Loading -> {
                        showProgressBar.postValue(true)
                    }

                    is Result.Success -> {
                        showProgressBar.postValue(false)
                        mutableMonthlyBillModelLiveData.postValue(it.data)
                        // A success without data is shown like an Error: error flag raised and a
                        // null bill.
                        if (it.data == null) {
                            showError.postValue(true)
                            mutableMonthlyBillModelLiveData.postValue(null)
                        }
                    }

                    is Result.Error -> {
                        showProgressBar.postValue(false)
                        showError.postValue(true)
                        mutableMonthlyBillModelLiveData.postValue(null)
                    }
                }
            }
        }
    }
}
