/*
 * Applies the outcome of one auto-renew switch request to the view model: loading shows the
 * progress bar, success settles isAutoRenewState against the requested value, and error hides the
 * bar and logs the failure.
 */
package app.velronia.`in`.countrydelight.profile.viewmodels

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIRequestModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIResponseModel
import app.velronia.`in`.countrydelight.utils.CDEventHandler

import kotlinx.coroutines.flow.FlowCollector

internal class SwitchAutoRenewMembershipCollector(private val viewModel: ProfileActivityViewModel, private val requestModel: SwitchAutoMembershipAPIRequestModel) : FlowCollector<Result<SwitchAutoMembershipAPIResponseModel?>> {
    override suspend fun emit(value: Result<SwitchAutoMembershipAPIResponseModel?>) {
        val result = value
        if (result is Result.Loading) {
            viewModel.showProgressBar.postValue(true)
        } else if (result is Result.Success) {
            val response = result.data
            // A null body counts as success and applies the requested value; only a non-null
            // response with error set reverts it. For example, requesting true and getting error
            // true leaves the state false.
            if (response != null && response.error) {
                // Only rejected responses are posted here.
                viewModel.switchAutoMembershipAPIResponse.postValue(response)
                // Server rejected the switch: restore the previous state
                viewModel.isAutoRenewState.set(!requestModel.is_auto_renew!!)
            } else {
                viewModel.isAutoRenewState.set(requestModel.is_auto_renew)
            }
            viewModel.showProgressBar.postValue(false)
        } else if (result is Result.Error) {
            // On error the toggle state is not touched; the bar is hidden and the details are
            // logged.
            viewModel.showProgressBar.postValue(false)
            CDEventHandler.logServerIssue(
                "MembershipViewModel",
                "switchAutoMembership",
                "No message shown to the user.",
                "None",
                result.error.errorMessage,
                result.error.statusCode,
                result.error.errorInfo
            )
        }
    }
}
