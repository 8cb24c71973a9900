/*
 * Flow collector for the autopay screen data, writing each Result into WalletActivityViewModel.
 * Loading shows the progress bar, and Success hides it and posts the response to autopayResponse.
 */
package app.velronia.`in`.countrydelight.new_wallet.viewmodel

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutopayResponse
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import kotlinx.coroutines.flow.FlowCollector

internal class WalletActivityViewModelGetAutopayInfoCollector(
    private val viewModel: WalletActivityViewModel
) : FlowCollector<Result<AutopayResponse>> {

    override suspend fun emit(value: Result<AutopayResponse>) {
        when (value) {
            is Result.Loading -> viewModel.showProgressBar.postValue(true)
            is Result.Success -> {
                viewModel.showProgressBar.postValue(false)
                viewModel.autopayResponse.postValue(value.data)
            }

            is Result.Error -> {
                // Error hides the spinner, logs the failure under autopay_screen, then sets
                // showError so observers can show a failure message.
                viewModel.showProgressBar.postValue(false)
                CDEventHandler.logServerIssue(
                    "WalletActivityViewModel",
                    "autopay_screen",
                    "Something went wrong, please try again later",
                    "PopUp",
                    value.error.errorMessage,
                    value.error.statusCode,
                    value.error.errorInfo
                )
                viewModel.showError.postValue(true)
            }
        }
    }
}
