/*
 * Routes each result of the milk subscription offer interstitial request into the product view
 * model. A success publishes its payload, an error is only logged, and loading changes nothing.
 */
package app.velronia.`in`.countrydelight.modules.products.viewmodels

import android.util.Log
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.products.data.models.MilkSubOfferInterstitialResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MilkSubOfferInterstitialCollector(
    private val viewModel: ProductViewModel
) : FlowCollector<Result<MilkSubOfferInterstitialResponse>> {
    override suspend fun emit(value: Result<MilkSubOfferInterstitialResponse>) {
        when (value) {
            is Result.Success -> {
                val data = value.data
                // postValue can be called from any thread, and observers receive the value later
                // on the main thread. A null payload is posted as it is.
                viewModel.mMilkSubOfferInterstitialResponseModel.postValue(data)
            }

            is Result.Error -> {
                Log.e("getMilSubOfferInterstitialData", value.error.errorMessage)
            }

            is Result.Loading -> {}
        }
    }
}
