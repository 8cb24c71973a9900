/*
 * Loads one order's details and exposes the results as LiveData. getOrderDetailData collects the
 * repository's flow on the IO dispatcher in viewModelScope. A failure posts true to showError, and
 * success posts the data to mutableOrderDetailsLiveData. Loading is only logged.
 */
package app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.data.models.OrderDetailResponseModel
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.repository.CommonRepository
import app.velronia.`in`.countrydelight.retrofit.ApiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderViewModel  : ViewModel() {
    val showProgressBar: MutableLiveData<Boolean> = MutableLiveData(false)
    val showError: MutableLiveData<Boolean> = MutableLiveData(false)
    private var mCommonRepository: CommonRepository = CommonRepository()

    public val mutableOrderDetailsLiveData: MutableLiveData<OrderDetailResponseModel> = MutableLiveData()


    fun getOrderDetailData(orderId: String){


        // Every call starts a separate collection. All of them are cancelled when the ViewModel is
        // cleared, since they run in viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            mCommonRepository.getDetails(orderId).collect {
                when (it) {
                    is ApiState.Loading -> {
                        Log.d("TAG", "callOrderDetailsApi: ")
                    }

                    is ApiState.Failure -> {
                        Log.d("TAG", "callOrderDetailsApi: ")
                        // Uses postValue instead of setValue because this code runs on an IO
                        // thread, not the main thread.
                        showError.postValue(true)
                    }

                    is ApiState.Success -> {
                        // postValue hands the value to the main thread, so observers receive it
                        // there.
                        mutableOrderDetailsLiveData.postValue(it.data)
                    }
                    else -> {
                        // Nothing to do here
                    }
                }
            }
        }
    }
}
