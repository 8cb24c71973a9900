/*
 * Once saving a spin wheel result succeeds, applies the won price segment to the product the wheel
 * was spun for. It finds that product's entry in the view model's spin wheel config, takes the
 * price info at the allotted segment index, and assigns it to the matching product in both the
 * main list and the searched list. Errors are only logged, and loading does nothing.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import android.util.Log

import app.velronia.`in`.countrydelight.common.retrofit.Result

import kotlinx.coroutines.flow.FlowCollector

class SaveSpinWheelResultCollector(
    private val viewModel: ProductViewModel,
    private val allottedSegmentIndex: Int
) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        when (value) {
            is Result.Loading -> {
            }

            is Result.Success -> {
                val spinWheelConfigAPIResponse =
                    (viewModel.spinWheelConfigAPIResponse.value)
                spinWheelConfigAPIResponse?.let { spinWheelData ->
                    val productSpinWheelInfo =
                        spinWheelData.productSpinWheelInfo?.find {
                            it.productId ==
                                    (viewModel.spinWheelSelectedProductModel?.id)
                        }
                    // The allotted index must lie within priceInfo's bounds, since get throws
                    // otherwise.
                    productSpinWheelInfo?.let { productSpinWheelInfo ->
                        productSpinWheelInfo.priceInfo?.get(
                            allottedSegmentIndex
                        )?.let { segment ->
                            val prod =
                                (viewModel.listProduct.find { (viewModel.spinWheelSelectedProductModel != null) && (it.id == viewModel.spinWheelSelectedProductModel!!.id) })
                            // If no product is selected or none matches, the main list stays
                            // unchanged, and the searched list is still updated on its own.
                            prod?.priceInfo = segment
                            val prodSearch =
                                (viewModel.searchedProductsList.find { (viewModel.spinWheelSelectedProductModel != null) && (it.id == viewModel.spinWheelSelectedProductModel!!.id) })
                            prodSearch?.priceInfo = segment
                        }
                    }
                }

            }

            is Result.Error -> {
                Log.e(
                    "saveSpinWheelResult",
                    value.error.errorMessage
                )
            }
        }
    }
}
