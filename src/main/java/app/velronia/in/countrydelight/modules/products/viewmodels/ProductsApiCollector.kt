/*
 * Drives the main products request. Loading switches the custom progress indicator on, and an
 * error logs, raises showError and switches it off. A success stamps the products API time and,
 * for customers without a subscription, stores the default order amount. It then sets membership
 * and extra-key flags and processes the response into the product list. Only after that job
 * completes does it post the response and insert products with a positive quantity into the cart.
 */
package app.velronia.`in`.countrydelight.modules.products.viewmodels

import android.util.Log
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class ProductsApiCollector(private val viewModel: ProductViewModel) :
    FlowCollector<Result<ProductResponseModel>> {
    override suspend fun emit(value: Result<ProductResponseModel>) {
        when (value) {
            is Result.Loading -> {
                viewModel.showCustomProgress.set(true);
            }

            is Result.Error -> {
                Log.e("getProductsFromApiError", value.error.errorMessage)
                viewModel.showError.postValue(true)
                viewModel.showCustomProgress.set(false)
            }

            is Result.Success -> {
                // The time is stamped before the null check, so a success with an empty body still
                // records a fetch time.
                CountryDelightApplication.getAppInstance().appSettings.setProductsAPITimeStamp()
                val productResponseModel = value.data
                productResponseModel?.let {
                    if (!CountryDelightApplication.getAppInstance().appSettings.hasSubscription) {
                        // A missing defaultAmountNewCustomer stores 0.0 rather than keeping the
                        // previous amount.
                        CountryDelightApplication.getAppInstance().appSettings.defaultAmountOrderFlow =
                            productResponseModel.extraKeys?.defaultAmountNewCustomer?.toFloat()
                                ?: 0.0f
                    }
                    viewModel.membershipInfo =
                        viewModel.membershipInfo ?: productResponseModel.membershipInfo
                    // extraKeys is overwritten even when the response carries null, unlike the
                    // detail collector.
                    viewModel.extraKeys = productResponseModel.extraKeys
                    viewModel.showMultiVariantNewDesignFlag =
                        viewModel.extraKeys?.showMultiVariantNewDesign ?: false
                    // The lock covers only starting processDataForProducts. The completion block
                    // may run after the lock is released.
                    synchronized(viewModel.listProduct) {
                        viewModel.processDataForProducts(productResponseModel)
                            .invokeOnCompletion {
                                viewModel.cartInsertionInProgress = true
                                viewModel.mProductResponseModel.postValue(productResponseModel)
                                // Only products with quantity above zero are inserted: quantities
                                // 2, 0 and 1 insert two products.
                                viewModel.insertListProductToCart(viewModel.listProduct.filter { it.quantity > 0 } as ArrayList<ProductResponseModel.Category.Product>)
                            }
                    }

                }
            }
        }
    }
}
