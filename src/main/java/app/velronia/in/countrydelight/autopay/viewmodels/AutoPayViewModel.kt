/*
 * Each public call launches a coroutine on the IO dispatcher that collects a repository flow and
 * posts every emitted Result into its own LiveData. The UI observes that LiveData through
 * read-only getters. Change and save go through the same repository call but report to separate
 * streams. All jobs belong to viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package app.velronia.`in`.countrydelight.autopay.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.autopay.data.repository.AutoPayRepository
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.products.data.models.GeneralResponseModel
import app.velronia.`in`.countrydelight.profile.data.models.AutopayCashbackModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AutoPayViewModel @Inject constructor(private val repository: AutoPayRepository) : ViewModel() {

    /**
     * Only the LiveData view is exposed, so observers cannot push values.
     */
    private val changeAutoPayMutableData = MutableLiveData<Result<GeneralResponseModel>>()
    val changeAutoPayResponse: LiveData<Result<GeneralResponseModel>>
        get() {
            return changeAutoPayMutableData
        }

    private val saveAutoPayMutableData = MutableLiveData<Result<GeneralResponseModel>>()
    val saveAutoPayResponse: LiveData<Result<GeneralResponseModel>>
        get() {
            return saveAutoPayMutableData
        }
    private val autopayCashbackMutableData = MutableLiveData<Result<AutopayCashbackModel>>()
    val autopayCashbackResponse: LiveData<Result<AutopayCashbackModel>>
        get() {
            return autopayCashbackMutableData
        }

    val screenTitle: MutableLiveData<String> = MutableLiveData("")

    /**
     * Collection runs off the main thread, so postValue is needed; several emissions posted before
     * the main thread runs collapse to the latest.
     */
    fun changeAutoPay(request: HashMap<String, Any>, isCashbackOffer: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.changeAutoPayResponse(request).collect {
                changeAutoPayMutableData.postValue(it)
            }
        }
    }

    fun saveAutoPay(request: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.changeAutoPayResponse(request).collect {
                saveAutoPayMutableData.postValue(it)
            }
        }
    }
    /**
     * Each call starts a new collection without cancelling earlier ones, so results from
     * overlapping requests may arrive in any order.
     */
    fun autopayCashbackData(request: HashMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.autopaCashbackResponse(request).collect {
                autopayCashbackMutableData.postValue(it)
            }
        }
    }
}
