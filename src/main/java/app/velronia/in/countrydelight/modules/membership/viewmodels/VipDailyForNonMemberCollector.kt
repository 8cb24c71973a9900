/*
 * Routes the non-member VIP daily request's Result into the view model. Loading shows the progress
 * bar, and Success hides it and posts the payload, possibly null, to
 * _vipDailyForNonMemberResponseModelLiveData. Error only hides the bar.
 */
package app.velronia.`in`.countrydelight.modules.membership.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.membership.data.models.NonVipDailyResponseModel
import kotlinx.coroutines.flow.FlowCollector

class VipDailyForNonMemberCollector(private val viewModel: MembershipViewModel) : FlowCollector<Result<NonVipDailyResponseModel>> {
    override suspend fun emit(value: Result<NonVipDailyResponseModel>) {
        when (value) {
            is Result.Success -> {
                viewModel.showProgressBar.postValue(false)
                viewModel._vipDailyForNonMemberResponseModelLiveData.postValue(value.data)
            }
            is Result.Error -> {
                viewModel.showProgressBar.postValue(false)
            }
            is Result.Loading -> {
                // The other collectors in this package set the same showProgressBar field, so on
                // one view model the last posted value decides whether the bar is shown.
                viewModel.showProgressBar.postValue(true)
            }
        }
    }

}
