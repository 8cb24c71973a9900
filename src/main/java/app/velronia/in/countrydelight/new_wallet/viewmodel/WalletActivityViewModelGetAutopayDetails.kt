/*
 * Sends an autopay id, an amount and the new-flow flag to the repository, then collects the
 * result. Success publishes autoPayDetails, and Error logs the failure and raises showError.
 */
package app.velronia.`in`.countrydelight.new_wallet.viewmodel

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.utils.CDEventHandler

internal suspend fun WalletActivityViewModel.getAutopayDetailsWork(
    id: String,
    amount: String,
    isAutoPayNewFlow: Boolean
) {
    // Values are typed Any, so autopay_new_flow is passed as a Boolean rather than as text.
    val params = HashMap<String, Any>()
    params["autopay_id"] = id
    params["amount"] = amount
    params["autopay_new_flow"] = isAutoPayNewFlow

    walletRepository.getAutopayDetails(params).collect { result ->
        when (result) {
            is Result.Loading -> {}
            is Result.Success -> {
                showProgressBar.postValue(false)
                autoPayDetails.postValue(result.data)
            }

            is Result.Error -> {
                CDEventHandler.logServerIssue(
                    "WalletActivityViewModel",
                    "getAutopayDetails",
                    "Something went wrong, please try again later",
                    "PopUp",
                    result.error.errorMessage,
                    result.error.statusCode,
                    result.error.errorInfo
                )
                showProgressBar.postValue(false)
                showError.postValue(true)
            }
        }
    }
}
