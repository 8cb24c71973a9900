/*
 * Loads the buffer order list for one day. fetchForDate stores the date, and fetchOrderList turns
 * it into a parameter map pushed into a private LiveData. switchMap then starts a repository
 * request for each new map, and a MediatorLiveData relays its results. An unauthorized error
 * triggers a token refresh whose callback rebuilds the request from the stored date.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.view_models

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.base.viewmodels.BaseViewModel
import app.velronia.`in`.countrydelight.common.ErrorType
import app.velronia.`in`.countrydelight.common.Resource
import app.velronia.`in`.countrydelight.rapid_delivery.model.BufferResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.repository.RapidSingleDayBufferRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RapidSingleDayBufferViewModel @Inject constructor(
    private val rapidSingleDayBufferRepository: RapidSingleDayBufferRepository,
    baseRepository: BaseRepository,
    application: Application
): BaseViewModel(baseRepository, application) {

    /**
     * Kept so the retry after a token refresh can rebuild the same request; fetchOrderList does
     * nothing while it is null.
     */
    var date: String? = null

    private val _fetchOrderListPrivate = MutableLiveData<HashMap<String, Any>>()
    /**
     * Each new params value drops the previous repository source and observes a fresh one, so only
     * the latest request's results reach observers.
     */
    val orderListLiveData: LiveData<Resource<BufferResponseModel>> =
        _fetchOrderListPrivate.switchMap {
            val orderListLiveData =
                rapidSingleDayBufferRepository.fetchOrderList(params = it)

            val finalResult = MediatorLiveData<Resource<BufferResponseModel>>()

            finalResult.addSource(orderListLiveData) { result ->
                finalResult.value = when (result) {
                    is Resource.Success -> Resource.Success(result.data)
                    is Resource.Error -> {
                        when (result.statusCode) {
                            // Retry the request once the token has been refreshed
                            ErrorType.UNAUTHORIZED.value -> {
                                refreshToken { fetchOrderList() }
                            }
                            else -> {
                            }
                        }
                        // The error is still emitted when a refresh is started, so observers see
                        // the unauthorized result before any retried load.
                        result
                    }
                    is Resource.Loading -> Resource.Loading()
                }
            }
            finalResult
        }

    fun fetchForDate(date: String) {
        this.date = date
        fetchOrderList()
    }

    private fun fetchOrderList() {
        val date = this.date
        if (date != null) {
            val params = hashMapOf<String, Any>()
            // Using the same value for both bounds limits the query to the single stored day.
            params["fromDate"] = date
            params["toDate"] = date
            _fetchOrderListPrivate.value = params
        }
    }

}
