/*
 * Builds the request map for applying a wallet recharge offer, then collects the repository's
 * result flow and mirrors each state onto the view model's LiveData. Loading shows the progress
 * bar, Success hides it and publishes the response, and Error logs a server issue and hides it.
 */
package app.velronia.`in`.countrydelight.new_wallet.viewmodel

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.experiment.utils.ExperimentNewSettings
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeOfferRequestModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler

internal suspend fun WalletActivityViewModel.applyOfferAPIWork(
    model: RechargeOfferRequestModel,
    expScreenName: String,
    maxAmount: String
) {
    val request = HashMap<String, String?>()
    request["offer_id"] = model.offer_id
    request["coupon_code"] = model.coupon_code
    // is_fomo is sent as its toString text because the map holds only strings.
    request["is_fomo"] = model.is_fomo.toString()
    // screenName is added only while the experimentPaymentScreenOffer flag is on.
    if (ExperimentNewSettings.getBoolValue("experimentPaymentScreenOffer")) {
        request["screenName"] = expScreenName
    }
    val amount = rechargeAmount.get()
    // An explicit max amount takes precedence over the entered recharge amount
    if (maxAmount.isEmpty()) {
        // With maxAmount empty, a typed amount of "200" is sent as "200". A null or empty typed
        // amount leaves recharge_amount out of the request.
        if (amount?.isNotEmpty() == true) {
            request["recharge_amount"] = amount
        }
    } else {
        request["recharge_amount"] = maxAmount
    }
    walletRepository.applyWalletRechargeOffer(request as HashMap<String, String>).collect { result ->
        when (result) {
            is Result.Loading -> showProgressBar.postValue(true)
            is Result.Success -> {
                showProgressBar.postValue(false)
                applyOfferAPIResponse.postValue(result.data)
                // The flag is cleared here, so only the first success after a recharge-once card
                // click is also posted to interstitialApplyOfferApiResponse.
                if (rechargeOnceCardClicked) {
                    rechargeOnceCardClicked = false
                    interstitialApplyOfferApiResponse.postValue(result.data)
                }
            }

            is Result.Error -> {
                CDEventHandler.logServerIssue(
                    "WalletActivityViewModel",
                    "applyWalletRechargeOffer",
                    "Something went wrong, please try again later",
                    "PopUp",
                    result.error.errorMessage,
                    result.error.statusCode,
                    result.error.errorInfo
                )
                showProgressBar.postValue(false)
            }
        }
    }
}
