/*
 * Receives each Result from the free VIP extension request flow. Only a Success with a non-null
 * payload changes anything: that payload is posted to freeVipExtensionResponse, while Error and
 * Loading leave every view model field untouched.
 */
package app.velronia.`in`.countrydelight.modules.membership.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipExtensionResponseModel
import kotlinx.coroutines.flow.FlowCollector

class MembershipExtendDaysCollector( private val viewModel: MembershipViewModel) : FlowCollector<Result<VipExtensionResponseModel>> {
    override suspend fun emit(value: Result<VipExtensionResponseModel>) {
        when (value) {
            is Result.Success -> {
                // A Success carrying null data posts nothing, so observers keep the value they
                // last received.
                value.data?.let {
                    viewModel.freeVipExtensionResponse.postValue(it)
                }
            }
            is Result.Error -> {
            }
            is Result.Loading -> {
            }
        }
    }
}
