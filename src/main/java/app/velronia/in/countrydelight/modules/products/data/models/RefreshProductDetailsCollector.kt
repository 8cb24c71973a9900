/*
 * Handles each result of a product details fetch by writing into the shared ProductViewModel. On
 * success it posts the details and stores their extra keys and membership info. On error it raises
 * the error flag, and it ignores loading.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductDetailsResponseModel

import kotlinx.coroutines.flow.FlowCollector

class RefreshProductDetailsCollector(private val viewModel: ProductViewModel) :
    FlowCollector<Result<ProductDetailsResponseModel?>> {
    override suspend fun emit(value: Result<ProductDetailsResponseModel?>) {
        when (value) {
            is Result.Success -> {
                // A success with null data changes nothing, so the previous details and fields
                // stay as they were.
                value.data?.let { productDetailsResponseModel ->
                    viewModel.mProductDetailsResponseModel.postValue(productDetailsResponseModel)
                    // These fields are assigned directly, so they change at once, while the
                    // LiveData update above reaches observers later on the main thread.
                    viewModel.extraKeys = productDetailsResponseModel.product?.extraKeys
                    viewModel.membershipInfo = productDetailsResponseModel.membershipInfo
                }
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
