/*
 * Passes the order confirmation screen result to the view model's live data. A success posts its
 * payload, an error is logged and then replaced by a response flagged as an error, and loading
 * posts nothing.
 */
package app.velronia.`in`.countrydelight.modules.products.viewmodels

import android.util.Log
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.products.data.models.OrderConfirmationScreenResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class OrderConfirmationScreenCollector(
    private val viewModel: ProductViewModel
) : FlowCollector<Result<OrderConfirmationScreenResponseModel>> {
    override suspend fun emit(value: Result<OrderConfirmationScreenResponseModel>) {
        when (value) {
            is Result.Success -> {
                viewModel.run {
                    // The payload is posted even when it is null, so observers can receive null on
                    // a success.
                    mOrderConfirmationScreenResponse.postValue(value.data)
                }
            }

            is Result.Error -> {
                Log.e("getOrderConfirmationScreenData", value.error.errorMessage)
                // On error, observers still receive a response flagged with error, so the
                // screen can react instead of waiting for data that never comes.
                viewModel.mOrderConfirmationScreenResponse.postValue(
                    OrderConfirmationScreenResponseModel(
                        error = true
                    )
                )
            }

            is Result.Loading -> {}
        }
    }
}
