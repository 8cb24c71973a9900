/*
 * Flow collector that maps each Result of an apply-offer request onto the shared
 * WalletActivityViewModel LiveData. Loading shows the progress bar. Success hides it and posts the
 * response to applyOfferAPIResponse. Error hides it and logs the failure under
 * applyRechargeOffersGET.
 */
package app.velronia.`in`.countrydelight.new_wallet.viewmodel

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeApplyOfferResponseModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state of its own, since every emission is written straight into the view model.
 */
internal class WalletActivityViewModelApplyOfferGetAPICollector(
    private val viewModel: WalletActivityViewModel
) : FlowCollector<Result<RechargeApplyOfferResponseModel>> {

    override suspend fun emit(value: Result<RechargeApplyOfferResponseModel>) {
        when (value) {
            is Result.Loading -> viewModel.showProgressBar.postValue(true)
            is Result.Success -> {
                viewModel.showProgressBar.postValue(false)
                viewModel.applyOfferAPIResponse.postValue(value.data)
            }

            is Result.Error -> {
                // An error here only hides the spinner and logs; showError is not set, so
                // observers get no error flag from this path.
                viewModel.showProgressBar.postValue(false)
                CDEventHandler.logServerIssue(
                    "WalletActivityViewModel",
                    "applyRechargeOffersGET",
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
