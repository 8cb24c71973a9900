/*
 * Forwards the result of a membership renewal request to the shared ProductViewModel. Success
 * posts the response, error raises the error flag, and loading does nothing.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyMembershipResponseModel

import kotlinx.coroutines.flow.FlowCollector

class RenewMembershipPlansCollector(private val viewModel: ProductViewModel) :
    FlowCollector<Result<ApplyMembershipResponseModel?>> {
    override suspend fun emit(value: Result<ApplyMembershipResponseModel?>) {
        when (value) {
            is Result.Success -> {
                // Null data is posted as it is, so observers of this LiveData must handle null.
                viewModel.renewMembershipPlanResponseLiveData.postValue(value.data)
            }
            is Result.Error -> {
                viewModel.showError.postValue(true)
            }
            is Result.Loading -> {
                // Do Nothing
            }
        }
    }
}
