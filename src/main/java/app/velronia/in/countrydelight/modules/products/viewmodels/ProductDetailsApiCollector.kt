/*
 * Applies product-detail results to the view model. An error logs its message and raises
 * showError, and loading is ignored. A success with a body copies membership, extra keys, the
 * experiment flag, the wallet-address flag and VIP Daily fields onto the view model. Only then
 * does it post the whole response, so observers see those fields already set.
 */
package app.velronia.`in`.countrydelight.modules.products.viewmodels

import android.util.Log
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductDetailsResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailsApiCollector(private val viewModel: ProductViewModel) :
    FlowCollector<Result<ProductDetailsResponseModel>> {
    override suspend fun emit(value: Result<ProductDetailsResponseModel>) {
        when (value) {
            is Result.Loading -> {
                // DO NOTHING
            }

            is Result.Error -> {
                Log.e("getProductDetailsApiError", value.error.errorMessage)
                viewModel.showError.postValue(true)
            }

            is Result.Success -> {
                val productDetailsResponseModel = value.data
                productDetailsResponseModel?.let {
                    // An existing membershipInfo is kept, and the response's value is used only
                    // when none is set yet.
                    viewModel.membershipInfo = viewModel.membershipInfo
                        ?: productDetailsResponseModel.membershipInfo
                    // The precedence is the reverse of membership: a non-null product extraKeys
                    // replaces the current value, and a null one leaves the old value.
                    viewModel.extraKeys =
                        productDetailsResponseModel.product?.extraKeys ?: viewModel.extraKeys
                    // Only an exact 1 turns the experiment on, and any other value turns it off.
                    viewModel.pdpSubscriptionOfferExperiment =
                        productDetailsResponseModel.pdpExperiment == 1

                    // VIP Daily data
                    viewModel.vipDailyLogo = productDetailsResponseModel.vipDailyLogo
                    viewModel.VIPDailyCustomer = productDetailsResponseModel.vipDailyMember
                    // Eligibility depends only on whether a vipDaily object came back, apart from
                    // the member flag.
                    viewModel.VIPDailyEligible = productDetailsResponseModel.vipDaily != null
                    viewModel.vipDailyData = productDetailsResponseModel.vipDaily
                    viewModel.vipDailyCharges = productDetailsResponseModel.vipDailyCharges
                    viewModel.pdpWalletAddressFlow =
                        productDetailsResponseModel.pdpWalletAddressFlow ?: false

                    viewModel.mProductDetailsResponseModel.postValue(
                        productDetailsResponseModel
                    )
                }
            }
        }
    }
}
