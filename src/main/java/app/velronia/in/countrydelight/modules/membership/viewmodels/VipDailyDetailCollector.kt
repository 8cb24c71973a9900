/*
 * Feeds the VIP daily detail request into the view model. Loading shows the shared progress bar,
 * Success hides it and posts the payload to _vipDailyResponseModelLiveData, and Error only hides
 * it.
 */
package app.velronia.`in`.countrydelight.modules.membership.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipDailyResponseModel
import kotlinx.coroutines.flow.FlowCollector

class VipDailyDetailCollector(private val viewModel: MembershipViewModel) : FlowCollector<Result<VipDailyResponseModel>> {
    override suspend fun emit(value: Result<VipDailyResponseModel>) {
        when (value) {
            is Result.Success -> {
                viewModel.showProgressBar.postValue(false)
                viewModel._vipDailyResponseModelLiveData.postValue(value.data)
            }
            is Result.Error -> {
                // Errors leave _vipDailyResponseModelLiveData holding its previous value.
                viewModel.showProgressBar.postValue(false)
            }
            is Result.Loading -> {
                viewModel.showProgressBar.postValue(true)
            }
        }
    }

}
