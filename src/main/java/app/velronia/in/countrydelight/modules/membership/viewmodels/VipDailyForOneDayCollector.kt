/*
 * Handles the one-day VIP daily request. Loading shows the progress bar, Success hides it and
 * posts the payload to _vipDailyForOneDayResponseModelLiveData, and Error only hides it. It takes
 * the same response type as StopVipDailyCollector but writes to a different LiveData.
 */
package app.velronia.`in`.countrydelight.modules.membership.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.VipDailyForOneDayResponseModel
import kotlinx.coroutines.flow.FlowCollector

class VipDailyForOneDayCollector(private val viewModel: MembershipViewModel) : FlowCollector<Result<VipDailyForOneDayResponseModel>> {
    override suspend fun emit(value: Result<VipDailyForOneDayResponseModel>) {
        when (value) {
            is Result.Success -> {
                viewModel.showProgressBar.postValue(false)
                viewModel._vipDailyForOneDayResponseModelLiveData.postValue(value.data)
            }
            is Result.Error -> {
                viewModel.showProgressBar.postValue(false)
            }
            is Result.Loading -> {
                viewModel.showProgressBar.postValue(true)
            }
        }
    }
}
