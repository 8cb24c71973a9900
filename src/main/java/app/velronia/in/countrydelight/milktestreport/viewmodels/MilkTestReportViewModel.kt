/*
 * Loads the milk test report for the UI. getMilkReportData() collects the repository flow on the
 * IO dispatcher inside viewModelScope and posts each Result into a private MutableLiveData, which
 * observers read through the read-only property of the same name. The progress, error and download
 * URL holders are public and are not set by this class.
 */
package app.velronia.`in`.countrydelight.milktestreport.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.milktestreport.data.models.MilkTestReportModel
import app.velronia.`in`.countrydelight.milktestreport.data.repository.MilkTestReportRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MilkTestReportViewModel @Inject constructor(private val repository: MilkTestReportRepository) : ViewModel() {
    val showProgressBar = MutableLiveData(false)
    val showError = MutableLiveData(false)
    val downloadUrl = MutableLiveData<String>()

    private val getMilkReportMutableData =
        MutableLiveData<Result<MilkTestReportModel>>()
    val getMilkReportData: LiveData<Result<MilkTestReportModel>> = getMilkReportMutableData

    fun getMilkReportData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMilkReportData().collect {
                // postValue is needed because collection runs off the main thread; emissions that
                // arrive close together may be merged so only the latest reaches observers.
                getMilkReportMutableData.postValue(it)
            }
        }
    }
}
