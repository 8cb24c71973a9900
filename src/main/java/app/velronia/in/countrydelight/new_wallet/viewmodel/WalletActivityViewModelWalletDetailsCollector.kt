/*
 * Collects the wallet details call and copies its balance and cancel popup settings into the view
 * model. Progress shows while the call loads, and the error flag is raised on failure.
 */
package app.velronia.`in`.countrydelight.new_wallet.viewmodel

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.new_wallet.data.model.WalletDetailsAPIResponseModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the wallet details call: the balance and the cancel popup fields are set from the answer.
 */
internal class WalletActivityViewModelWalletDetailsCollector(
    private val viewModel: WalletActivityViewModel
) : FlowCollector<Result<WalletDetailsAPIResponseModel>> {

    /**
     * Called once for each state the flow sends. Loading shows progress, and both Success and
     * Error hide it.
     */
    override suspend fun emit(value: Result<WalletDetailsAPIResponseModel>) {
        when (value) {
            is Result.Loading -> viewModel.showProgressBar.postValue(true)
            is Result.Success -> {
                viewModel.showProgressBar.postValue(false)
                // On a success with null data nothing is written, so the earlier balance and popup
                // fields stay as they were.
                value.data?.let {
                    // The balance is written twice, to balance and through walletBalance. Both use
                    // wallet_balance.toString(), so they match after each success.
                    viewModel.balance = it.wallet_balance.toString()
                    viewModel.walletBalance.set(it.wallet_balance.toString())
                    viewModel.cancelPopup.set(it.cancel_popup)
                    viewModel.cancelPopupText.set(it.cancel_popup_text)
                }
            }

            is Result.Error -> {
                CDEventHandler.logServerIssue(
                    "WalletActivityViewModel",
                    "getWalletDetails",
                    "Something went wrong, please try again later",
                    "PopUp",
                    value.error.errorMessage,
                    value.error.statusCode,
                    value.error.errorInfo
                )
                // Progress is hidden after the issue is logged, and then showError is raised for
                // the screen.
                viewModel.showProgressBar.postValue(false)
                viewModel.showError.postValue(true)
            }
        }
    }
}
