/*
 * Reflects the VIP benefit details request in the view model. Loading shows the progress bar,
 * Success hides it and posts the payload to _vipBenefitDetails, and Error only hides it.
 */
package app.velronia.`in`.countrydelight.modules.membership.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipBenefitsResponseModel
import kotlinx.coroutines.flow.FlowCollector

class VipBenefitDetailsCollector(private val viewModel: MembershipViewModel) : FlowCollector<Result<VipBenefitsResponseModel>> {
    override suspend fun emit(value: Result<VipBenefitsResponseModel>) {
        when (value) {
            is Result.Success -> {
                viewModel.showProgressBar.postValue(false)
                // value.data may be null, and null is posted as-is, replacing any details posted
                // earlier.
                viewModel._vipBenefitDetails.postValue(value.data)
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
