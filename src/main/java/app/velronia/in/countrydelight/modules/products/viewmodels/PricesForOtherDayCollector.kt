/*
 * Flattens the product prices for another day into a single list on the view model. Errors are
 * only logged and loading results are ignored.
 */
package app.velronia.`in`.countrydelight.modules.products.viewmodels

import android.util.Log
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class PricesForOtherDayCollector(
    private val viewModel: ProductViewModel
) : FlowCollector<Result<ProductResponseModel>> {
    override suspend fun emit(value: Result<ProductResponseModel>) {
        when (value) {
            is Result.Success -> {
                value.data?.let { data ->
                    viewModel.run {
                        val products = arrayListOf<ProductResponseModel.Category.Product>()
                        // Each category contributes the products of all its variants. A category's
                        // own productInfo is used only when its productVariantsInfo is null. For
                        // example, a category with two variants of three products each adds six
                        // products.
                        data.categoryDataList?.forEach { category ->
                            category.productVariantsInfo?.forEach { productVarientInfo ->
                                productVarientInfo.productInfo?.let { products.addAll(it) }
                            } ?: category.productInfo?.let { products.addAll(it) }
                        }
                        _productsDataForOtherDay.postValue(products)
                    }
                }
            }

            is Result.Error -> {
                Log.e("getPricesForOtherDayProducts", value.error.errorMessage)
            }

            is Result.Loading -> {}
        }
    }
}
