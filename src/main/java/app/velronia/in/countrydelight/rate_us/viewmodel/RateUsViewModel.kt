/*
 * Runs the repository's rating submission in viewModelScope and republishes every Result its flow
 * emits through a read-only LiveData. Using postValue lets the emissions arrive from any thread,
 * and the collection is cancelled when the view model is cleared.
 */
package app.velronia.`in`.countrydelight.rate_us.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.rate_us.data.repository.RateUsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import javax.inject.Inject

/** Sends the user's rating and exposes each state of the call (loading, success, error) to RateUsActivity. */
@HiltViewModel
class RateUsViewModel @Inject constructor(
    private val rateUsRepository: RateUsRepository
) : ViewModel() {

    private val submitRatingMutableData = MutableLiveData<Result<ResponseBody>>()
    val submitRatingData: LiveData<Result<ResponseBody>> = submitRatingMutableData

    fun submitRatingData(requestMap: HashMap<String, Any>) {
        viewModelScope.launch {
            rateUsRepository.submitRatingData(requestMap).collect {
                // The cast takes the flow to carry Result values. The generic type is erased, so
                // only an item that is no Result at all would throw a ClassCastException here.
                @Suppress("UNCHECKED_CAST")
                submitRatingMutableData.postValue(it as Result<ResponseBody>)
            }
        }
    }
}
