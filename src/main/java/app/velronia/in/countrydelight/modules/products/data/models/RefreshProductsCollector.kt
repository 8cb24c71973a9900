/*
 * Applies each result of a product list refresh to the shared ProductViewModel. On success it
 * rebuilds the cart from the newly fetched product objects and copies over each cart item's
 * quantity, recommendation flag, price-toast flag and frequency. It then rewrites the persisted
 * cart's product list and lets the view model process the response before it posts both the
 * products and the rebuilt cart. Loading and error toggle the progress bar, and error also raises
 * the error flag.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.products.data.models.CartProduct
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel

import kotlinx.coroutines.flow.FlowCollector

class RefreshProductsCollector(private val viewModel: ProductViewModel) :
    FlowCollector<Result<ProductResponseModel?>> {
    override suspend fun emit(value: Result<ProductResponseModel?>) {
        when (value) {
            is Result.Success -> {
                value.data?.let { it ->
                    val cartItems = viewModel.cartItems.value as ArrayList<ProductResponseModel.Category.Product>?
                    val updatedCartItemsList: ArrayList<ProductResponseModel.Category.Product> = ArrayList()
                    // Mirrors updatedCartItemsList as id and quantity pairs for the persisted
                    // cart.
                    val newCartProductList: ArrayList<CartProduct> = ArrayList()
                    // Map each cart item onto the freshly fetched product objects, keeping the cart state
                    cartItems?.forEach { cartItem ->
                        it.categoryDataList?.forEach { category ->
                            var productItem: ProductResponseModel.Category.Product? = null
                            // Categories with variants keep their products inside each variant, so
                            // those are searched instead of the category's own list; when several
                            // variants hold the id, the last match wins.
                            if (category.productVariantsInfo != null) {
                                category.productVariantsInfo.forEach { pinfo ->
                                    pinfo.productInfo?.find { product -> (product.id == cartItem.id) }?.let { cartProduct ->
                                        productItem = cartProduct
                                    }
                                }
                            }
                            else {
                                category.productInfo?.find { product -> (product.id == cartItem.id) }?.let { cartProduct ->
                                    productItem = cartProduct
                                }
                            }
                            // A cart item whose id no longer appears in any category is dropped
                            // from the rebuilt cart, while one found in several categories is
                            // added once per category.
                            productItem?.let { cproduct ->
                                cproduct.quantity = cartItem.quantity
                                cproduct.isFromRecomm = cartItem.isFromRecomm
                                cproduct.isPriceChangeToastShown = cartItem.isPriceChangeToastShown
                                cproduct.frequency = cartItem.frequency
                                updatedCartItemsList.add(cproduct)
                                newCartProductList.add(
                                    CartProduct(
                                        cproduct.id,
                                        cproduct.quantity
                                    )
                                )
                            }
                        }
                    }
                    (viewModel.cartPersistData.value)?.let { persistObject ->
                        persistObject.cartProductsInfo = newCartProductList
                    }
                    viewModel.membershipInfo = it.membershipInfo
                    viewModel.extraKeys = it.extraKeys
                    // The products and the cart are posted only once the processing job finishes,
                    // whether or not it failed, so observers see them after that work; the
                    // progress bar below is hidden before then.
                    viewModel.processDataForProducts(it).invokeOnCompletion { _ ->
                        viewModel.mProductResponseModel.postValue(it)
                        viewModel.cartItemsData.postValue(updatedCartItemsList)
                    }


                }
                viewModel.showProgressBar.postValue(false)
            }
            is Result.Error -> {
                viewModel.showError.postValue(true)
                viewModel.showProgressBar.postValue(false)
            }
            is Result.Loading -> {
                viewModel.showProgressBar.postValue(true)
            }
        }
    }
}
