/*
 * Collects the single AutoPay offer call and turns its states into the view model's progress flag
 * and its _autoPayOffer stream.
 */
package app.velronia.`in`.countrydelight.new_wallet.viewmodel

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayOffers
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the single autopay offer call: the offer is sent to autoPayOffer's collectors.
 */
internal class WalletActivityViewModelSingleAutoPayDataCollector(
    private val viewModel: WalletActivityViewModel
) : FlowCollector<Result<AutoPayOffers>> {

    /**
     * Called once for each state the flow sends. The emit into _autoPayOffer may suspend, which
     * holds the upstream until it returns.
     */
    override suspend fun emit(value: Result<AutoPayOffers>) {
        when (value) {
            is Result.Loading -> viewModel.showProgressBar.postValue(true)
            is Result.Success -> {
                viewModel.showProgressBar.postValue(false)
                // A success with null data only hides the progress, and nothing is emitted.
                value.data?.let { viewModel._autoPayOffer.emit(it) }
            }

            is Result.Error -> {
                viewModel.showProgressBar.postValue(false)
                // Unlike the wallet details collector, an error here does not set showError. It is
                // logged and the progress is hidden.
                CDEventHandler.logServerIssue(
                    "WalletActivityViewModel",
                    "getSingleAutoPayData",
                    "Something went wrong, please try again later",
                    "PopUp",
                    value.error.errorMessage,
                    value.error.statusCode,
                    value.error.errorInfo
                )
            }
        }
    }
}
