/*
 * Maps the stop-VIP-daily request's Result states onto the shared progress bar and onto
 * _stopVipDailyResponseModelLiveData. That LiveData receives the payload only on Success, even
 * when the payload is null.
 */
package app.velronia.`in`.countrydelight.modules.membership.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.VipDailyForOneDayResponseModel
import kotlinx.coroutines.flow.FlowCollector

class StopVipDailyCollector(private val viewModel: MembershipViewModel) : FlowCollector<Result<VipDailyForOneDayResponseModel>> {
    override suspend fun emit(value: Result<VipDailyForOneDayResponseModel>) {
        when (value) {
            is Result.Success -> {
                viewModel.showProgressBar.postValue(false)
                viewModel._stopVipDailyResponseModelLiveData.postValue(value.data)
            }
            is Result.Error -> {
                // An Error only hides the progress bar, with no log or error flag, so observers
                // get no new response.
                viewModel.showProgressBar.postValue(false)
            }
            is Result.Loading -> {
                viewModel.showProgressBar.postValue(true)
            }
        }
    }

}
