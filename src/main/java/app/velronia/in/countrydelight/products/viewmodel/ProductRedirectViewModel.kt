/*
 * Runs an offer request off the main thread and exposes its results. Calling applyOfferData starts
 * a coroutine on the IO dispatcher, collects each result the repository emits, and posts it to a
 * LiveData that observers can only read.
 */
package app.velronia.`in`.countrydelight.products.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.products.data.repository.ProductRedirectRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProductRedirectViewModel @Inject constructor(
    private val repository: ProductRedirectRepository
) : ViewModel() {

    /**
     * This is written from an IO thread, so updates use postValue, because setValue must run on
     * the main thread.
     */
    private val applyOfferMutableData = MutableLiveData<Result<ResponseBody>>()

    val applyOfferData: LiveData<Result<ResponseBody>>
        get() = applyOfferMutableData

    fun applyOfferData(requestMap: HashMap<String, String>) {
        // Each call starts a separate collection, and all of them are cancelled when
        // viewModelScope is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.applyOfferData(requestMap).collect {
                applyOfferMutableData.postValue(it)
            }
        }
    }
}
