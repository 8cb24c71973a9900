/*
 * Reports a cart save to the shared ProductViewModel by posting true only on success; loading and
 * error leave every view model field untouched, so a failure produces no signal.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.common.retrofit.Result

import kotlinx.coroutines.flow.FlowCollector

class SaveCartCollector(private val viewModel: ProductViewModel) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        when (value) {
            is Result.Loading -> {
            }

            is Result.Success -> {
                viewModel.cartSavedMutableLiveData.postValue(true)
            }

            is Result.Error -> {
            }
        }
    }
}
