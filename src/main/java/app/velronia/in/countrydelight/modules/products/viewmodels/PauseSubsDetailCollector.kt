/*
 * Handles the result of fetching pause subscription details and, on success, reloads the product
 * screen. A success sets the pause live data on the main thread. It then flags
 * pauseResumeSubscription, refetches products for the view model's date, empties the cart items
 * and refetches the subscription list. An error is reported to the event handler, raises the error
 * flag and clears the pause data without any refetch.
 */
package app.velronia.`in`.countrydelight.modules.products.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.products.data.models.PauseSubscriptionModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PauseSubsDetailCollector(
    private val viewModel: ProductViewModel
) : FlowCollector<Result<PauseSubscriptionModel?>> {
    override suspend fun emit(value: Result<PauseSubscriptionModel?>) {
        when (value) {
            is Result.Success -> {
                withContext(Dispatchers.Main) {
                    // Assigning value directly must happen on the main thread, which is why
                    // withContext switches there. The refetch steps below run only after this
                    // assignment completes.
                    viewModel.mutablePauseSubsLiveData.value = value.data
                }
            }

            is Result.Error -> {
                CDEventHandler.logServerIssue(
                    "PauseSubscriptionViewModel",
                    "getPauseSubsDetail",
                    "No message shown to the user.",
                    "None",
                    value.error.errorMessage,
                    value.error.statusCode,
                    value.error.errorInfo
                )
                viewModel.showError.postValue(true)
                viewModel.mutablePauseSubsLiveData.postValue(null)
                return
            }

            is Result.Loading -> return
        }
        viewModel.pauseResumeSubscription = true
        viewModel.getProductsFromApi(DateTimeUtils.getStringFromDate(viewModel.date))
        viewModel.cartItemsData.postValue(arrayListOf())
        viewModel.getSubscriptionListApi()
    }
}
