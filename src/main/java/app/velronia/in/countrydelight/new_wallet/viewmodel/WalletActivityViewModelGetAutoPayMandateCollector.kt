/*
 * Flow collector for the autopay mandate lookup. Loading shows the view model's progress bar,
 * Success hides it and posts the data to getAutoPayAPIResponse, and Error hides it and logs the
 * failure.
 */
package app.velronia.`in`.countrydelight.new_wallet.viewmodel

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.profile.data.models.AutoPayResponseModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import kotlinx.coroutines.flow.FlowCollector

internal class WalletActivityViewModelGetAutoPayMandateCollector(
    private val viewModel: WalletActivityViewModel
) : FlowCollector<Result<AutoPayResponseModel>> {

    override suspend fun emit(value: Result<AutoPayResponseModel>) {
        when (value) {
            is Result.Loading -> viewModel.showProgressBar.postValue(true)
            is Result.Success -> {
                viewModel.showProgressBar.postValue(false)
                viewModel.getAutoPayAPIResponse.postValue(value.data)
            }

            is Result.Error -> {
                viewModel.showProgressBar.postValue(false)
                // This failure is logged under the "AutoPay" screen name rather than
                // WalletActivityViewModel. showError is not set, so only the log and the hidden
                // spinner record the error.
                CDEventHandler.logServerIssue(
                    "AutoPay",
                    "getAutoPayMandate",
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
