/*
 * Feeds the milk subscription interstitial result into the product view model. Successful payloads
 * are published to its live data, errors are logged, and loading results are ignored.
 */
package app.velronia.`in`.countrydelight.modules.products.viewmodels

import android.util.Log
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.products.data.models.MilkSubscriptionInterstitialResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MilkSubscriptionInterstitialCollector(
    private val viewModel: ProductViewModel
) : FlowCollector<Result<MilkSubscriptionInterstitialResponse>> {
    override suspend fun emit(value: Result<MilkSubscriptionInterstitialResponse>) {
        when (value) {
            is Result.Success -> {
                // A success with a null payload is dropped, so observers keep the last value they
                // received instead of getting null.
                value.data?.let {
                    viewModel._milkSubscriptionInterstitialData.postValue(value.data!!)
                }
            }

            is Result.Error -> {
                Log.e("getMilkSubscriptionInterstitialData", value.error.errorMessage)
            }

            is Result.Loading -> {}
        }
    }
}
