/*
 * Forwards two repository flows to the UI as read-only LiveData. Each public call launches a
 * coroutine in viewModelScope on the IO dispatcher, collects every Result the flow emits and posts
 * it to the matching holder. Observers can then follow loading, success and error states. The
 * widget call also starts a timer when Loading arrives and ends it on Success or Error.
 */
package app.velronia.`in`.countrydelight.order_confirm.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.order_confirm.data.models.OrderConfirmWidgetRequestModel
import app.velronia.`in`.countrydelight.order_confirm.data.models.OrderConfirmWidgetResponseModel
import app.velronia.`in`.countrydelight.recharge_confirm.data.models.UpdatedWalletResponseModel
import app.velronia.`in`.countrydelight.order_confirm.data.repository.RechargeRepository
import app.velronia.`in`.countrydelight.utils.UserExperiorEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RechargeConfirmationViewModel @Inject constructor(
    private val rechargeRepository: RechargeRepository
) : ViewModel() {

    /**
     * Only this class writes these backing holders, and views read them through the LiveData
     * properties below.
     */
    private val widgetsAPIResponseMutableData = MutableLiveData<Result<OrderConfirmWidgetResponseModel?>>()
    private val updatedBalanceAPIResponseMutableData = MutableLiveData<Result<UpdatedWalletResponseModel?>>()

    val widgetsAPIResponse: LiveData<Result<OrderConfirmWidgetResponseModel?>> = widgetsAPIResponseMutableData
    val updatedBalanceAPIResponse: LiveData<Result<UpdatedWalletResponseModel?>> = updatedBalanceAPIResponseMutableData



    fun getWidgets(model: OrderConfirmWidgetRequestModel) {
        // Collection runs off the main thread, so postValue is required rather than setValue.
        // Values posted in quick succession may be merged, so an observer can see only the latest.
        viewModelScope.launch(Dispatchers.IO) {
            rechargeRepository.confirmWidgetData(model).collect { widgetsAPIResponse ->
                widgetsAPIResponseMutableData.postValue(widgetsAPIResponse)
                // All three branches use the same label, so a Loading followed by Success or Error
                // starts and ends one measurement.
                if(widgetsAPIResponse is Result.Loading){
                    UserExperiorEventHandler.startTimerOnApiCall("Get Widgets Url")
                }
                else if(widgetsAPIResponse is Result.Success){
                    UserExperiorEventHandler.endTimerOnApiCall("Get Widgets Url")
                }
                else if(widgetsAPIResponse is Result.Error){
                    UserExperiorEventHandler.endTimerOnApiCall("Get Widgets Url")
                }


            }
        }
    }

    fun getUpdatedWalletBalance(transactionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Every emission is forwarded as it is, with no timing.
            rechargeRepository.getUpdatedWalletBalance(transactionId).collect { response ->
                updatedBalanceAPIResponseMutableData.postValue(response)
            }
        }
    }
}
