/*
 * Turns results of the extra-charges request into view-model state. Loading and error results are
 * ignored, and a success posts the response's charges data to the view model.
 */
package app.velronia.`in`.countrydelight.modules.products.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.products.data.models.ExtraChargesResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class ExtraChargesApiCollector(private val viewModel: ProductViewModel) :
    FlowCollector<Result<ExtraChargesResponseModel>> {


    override suspend fun emit(value: Result<ExtraChargesResponseModel>) {
        when (value) {
            is Result.Loading -> {
                // DO NOTHING
            }

            is Result.Error -> {
                // DO NOTHING
            }

            is Result.Success -> {
                val data = value.data
                // A success with a null body still posts, and it posts null.
                viewModel.mExtraChargesList.postValue(data?.chargesData)
            }
        }

    }
}
