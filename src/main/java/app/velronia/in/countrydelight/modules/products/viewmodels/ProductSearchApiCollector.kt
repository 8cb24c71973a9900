/*
 * Applies search results to the view model. Errors log and raise showError, and loading is
 * ignored. A success with a body refills the searched product list and sets the redirect flags. It
 * then notifies the carousel, PLP widget and cart observers, records the first product's member
 * flag and VIP Daily fields, and finally re-runs the home search with the current input.
 */
package app.velronia.`in`.countrydelight.modules.products.viewmodels

import android.util.Log
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSearchResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class ProductSearchApiCollector(private val viewModel: ProductViewModel) :
    FlowCollector<Result<ProductSearchResponseModel>> {
    override suspend fun emit(value: Result<ProductSearchResponseModel>) {
        when (value) {
            is Result.Loading -> {
                // DO NOTHING
            }

            is Result.Error -> {
                Log.e("getProductForSearch", value.error.errorMessage)
                viewModel.showError.postValue(true)
            }

            is Result.Success -> {
                val searchResponseModel = value.data
                searchResponseModel?.let {
                    // Existing membership info wins, and the response only fills it when none is
                    // set.
                    viewModel.membershipInfo =
                        viewModel.membershipInfo ?: searchResponseModel.membershipInfo
                    // The list is cleared and refilled in place, so every holder of the same list
                    // sees the new contents. If the list is null, both calls are skipped and
                    // nothing is stored.
                    viewModel.homeSearchedProductsList?.clear()
                    viewModel.homeSearchedProductsList?.addAll(searchResponseModel.productsInfo)
                    viewModel.redirectToPLP = searchResponseModel.redirectToPlp ?: false
                    viewModel.redirectToReviewCart =
                        searchResponseModel.redirectToReviewCart ?: false
                    // These notifications go out before originalIsCustomerMember and the VIP Daily
                    // fields below are set. Any observer acting on them at once sees the previous
                    // values.
                    viewModel.notifyCarouselDataObserver()
                    viewModel.notifyPlpWidgetForHomeResponseObserver()
                    viewModel.notifyCartDataObserver()
                    // This is null when productsInfo is empty or the first product has no price
                    // info.
                    viewModel.originalIsCustomerMember =
                        searchResponseModel.productsInfo.firstOrNull()?.priceInfo?.isCustomerMember

                    // VIP Daily data
                    viewModel.vipDailyLogo = searchResponseModel.vipDailyLogo
                    viewModel.VIPDailyCustomer = searchResponseModel.vipDailyMember
                    viewModel.VIPDailyEligible = searchResponseModel.vipDaily != null
                    viewModel.vipDailyData = searchResponseModel.vipDaily
                    viewModel.vipDailyCharges = searchResponseModel.vipDailyCharges

                    // The search re-runs only when some input text exists, and it always passes
                    // false as the second argument.
                    if (!viewModel.homeSearchInputString.isNullOrEmpty())
                        viewModel.onTextChangedOnHomeSearch(
                            viewModel.homeSearchInputString,
                            false
                        )
                }
            }
        }
    }
}
