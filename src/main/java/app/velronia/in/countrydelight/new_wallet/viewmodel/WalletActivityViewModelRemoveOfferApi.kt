/*
 * Asks the repository to remove a recharge offer and mirrors each state of that call into the view
 * model's LiveData: progress while it loads, the answer on success, and on failure a logged server
 * issue plus the error flag.
 */
package app.velronia.`in`.countrydelight.new_wallet.viewmodel

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.utils.CDEventHandler

internal suspend fun WalletActivityViewModel.removeOfferAPIWork(offerId: String, isFomo: Boolean) {
    // Both values travel as strings, so isFomo goes as "true" or "false".
    val request = HashMap<String, String>()
    request["customer_offer_id"] = offerId
    request["is_fomo"] = isFomo.toString()
    // collect suspends until the repository's flow completes, so the calling coroutine is held for
    // the whole call.
    walletRepository.removeRechargeOffers(request).collect { result ->
        when (result) {
            is Result.Loading -> showProgressBar.postValue(true)
            is Result.Success -> {
                showProgressBar.postValue(false)
                removeOfferAPIResponse.postValue(result.data)
            }

            is Result.Error -> {
                CDEventHandler.logServerIssue(
                    "WalletActivityViewModel",
                    "removeRechargeOffers",
                    "Something went wrong, please try again later",
                    "PopUp",
                    result.error.errorMessage,
                    result.error.statusCode,
                    result.error.errorInfo
                )
                // Progress is hidden on failure as well, so the spinner does not stay up after an
                // error.
                showProgressBar.postValue(false)
                showError.postValue(true)
            }
        }
    }
}
