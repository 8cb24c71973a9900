/*
 * Delivers recommendation results to the view model. Errors are only logged, loading is ignored,
 * and a success with a body posts its recommended products.
 */
package app.velronia.`in`.countrydelight.modules.products.viewmodels

import android.util.Log
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductRecommendationResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class ProductRecommendationCollector(private val viewModel: ProductViewModel) :
    FlowCollector<Result<ProductRecommendationResponseModel>> {
    override suspend fun emit(value: Result<ProductRecommendationResponseModel>) {
        when (value) {
            is Result.Loading -> {
                // DO NOTHING
            }

            is Result.Error -> {
                // No showError is raised here, unlike the detail and search collectors, so a
                // failed request changes no view state.
                Log.e("getProductRecommendation", value.error.errorMessage)
            }

            is Result.Success -> {
                val data = value.data
                // A success with a null body posts nothing and leaves the previous recommendations
                // in place.
                if (data != null) {
                    viewModel.mProductRecommendation.postValue(data.recommendedProducts)
                }
            }
        }
    }
}
