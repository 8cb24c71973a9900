/*
 * Turns the offer zone products result into view model state and then seeds the cart. On success
 * it refreshes membership info, extra keys, the category list and the product list. It marks each
 * product as an offer zone product, restores previous order quantities and keeps deep copies as
 * the originals. After a 200 ms pause it inserts every product with a positive quantity into the
 * cart and hides the progress bar. Loading shows the progress bar, while errors and null payloads
 * hide it and return before the cart step.
 */
package app.velronia.`in`.countrydelight.modules.products.viewmodels

import android.util.Log
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.products.data.models.OfferZoneProductsResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class OfferZoneProductsCollector(
    private val viewModel: ProductViewModel
) : FlowCollector<Result<OfferZoneProductsResponseModel>> {
    override suspend fun emit(value: Result<OfferZoneProductsResponseModel>) {
        when (value) {
            is Result.Success -> {
                val data = value.data
                if (data != null) {
                    viewModel.run {
                        // Set membership info only if not already set
                        membershipInfo = membershipInfo ?: data.membershipInfo
                        extraKeys = data.extraKeys

                        // Get category data
                        data.categoryDataList?.let {
                            // The category list is replaced only when the payload carries one. A
                            // null list leaves the previous categories in place.
                            listOfferZoneCategory.clear()
                            listOfferZoneCategory.addAll(it)
                        }

                        // Collect products from every product variant
                        val tempList = arrayListOf<ProductResponseModel.Category.Product>()
                        data.productVariantsInfo?.let {
                            it.forEach { productVarientInfo ->
                                productVarientInfo.productInfo?.forEach { product ->
                                    product.parentCategoryId = product.categoryId
                                    product.offerZoneProduct = true
                                    // A product ordered before, for example with
                                    // previousOrderQuantity 2, starts with quantity and
                                    // cartQuantity both set to 2. A null or zero count leaves both
                                    // unchanged.
                                    if ((product.previousOrderQuantity ?: 0) > 0) {
                                        product.quantity = product.previousOrderQuantity ?: 0
                                        product.cartQuantity = product.previousOrderQuantity ?: 0
                                    }
                                }
                                productVarientInfo.productInfo?.let {
                                    tempList.addAll(it)
                                }
                            }
                            // Only products whose previous order quantity is above zero are passed
                            // here, each as the result of deepCopy.
                            updateOldCartItems(
                                tempList.filter { (it.previousOrderQuantity ?: 0) > 0 }.map { it.deepCopy() }
                            )
                        }
                        // When productVariantsInfo is null, tempList stays empty, so the offer
                        // zone product list ends up cleared.
                        listOfferZoneProduct.clear()
                        listOfferZoneProduct.addAll(tempList)
                        // Keep deep copies of the products as their original state
                        listOfferZoneProductOriginal.addAll(listOfferZoneProduct.map {
                            it.deepCopy()
                        })

                        mOfferZoneProductsResponseModel.postValue(data)
                    }
                } else {
                    viewModel.showProgressBar.postValue(false)
                    return
                }
            }

            is Result.Error -> {
                viewModel.showProgressBar.postValue(false)
                Log.e("getOfferZone", value.error.errorMessage)
                return
            }

            is Result.Loading -> {
                viewModel.showProgressBar.postValue(true)
                return
            }
        }
        delay(200)
        viewModel.run {
            // Products whose quantity is above zero go to the cart, such as those restored from
            // previousOrderQuantity above.
            insertListProductToCart(
                listOfferZoneProduct.filter {
                    it.quantity > 0
                }
            )
        }
        viewModel.showProgressBar.postValue(false)
    }
}
