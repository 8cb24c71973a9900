/*
 * Flow collector for the autopay cashback estimation call, writing each Result into
 * WalletActivityViewModel. Loading shows the progress bar. Success hides it and posts the response
 * to autoPayCashbackInterstitialResponse. Error logs the failure, hides the spinner and raises
 * showError.
 */
package app.velronia.`in`.countrydelight.new_wallet.viewmodel

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayCashBackEstimationResponse
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import kotlinx.coroutines.flow.FlowCollector

internal class WalletActivityViewModelAutoPayCashbackInterstitialCollector(
    private val viewModel: WalletActivityViewModel
) : FlowCollector<Result<AutoPayCashBackEstimationResponse>> {

    override suspend fun emit(value: Result<AutoPayCashBackEstimationResponse>) {
        when (value) {
            is Result.Loading -> viewModel.showProgressBar.postValue(true)
            is Result.Success -> {
                viewModel.showProgressBar.postValue(false)
                // An exception thrown while reading or posting the data is printed and turned into
                // the showError flag instead of propagating out of the flow collection.
                try {
                    val response = value.data
                    viewModel.autoPayCashbackInterstitialResponse.postValue(response)
                } catch (e: Exception) {
                    e.printStackTrace()
                    viewModel.showError.postValue(true)
                }
            }

            is Result.Error -> {
                // Error logs first, then hides the spinner and sets showError, so observers see
                // both the hidden progress bar and the error flag.
                CDEventHandler.logServerIssue(
                    "WalletActivityViewModel",
                    "getAutoPayCashbackInterstitial",
                    "Something went wrong, please try again later",
                    "PopUp",
                    value.error.errorMessage,
                    value.error.statusCode,
                    value.error.errorInfo
                )
                viewModel.showProgressBar.postValue(false)
                viewModel.showError.postValue(true)
            }
        }
    }
}
